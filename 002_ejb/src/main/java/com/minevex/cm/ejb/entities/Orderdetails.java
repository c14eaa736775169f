/*
 * Maps one order line, with its price, quantity and product code, as a JPA entity, and declares
 * named queries over all lines. Its ordernumber field is the owning side of the link to Orders,
 * stored in the ORDERNUMBER column.
 */
package com.minevex.cm.ejb.entities;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@NamedQueries({
  @NamedQuery(name="getOrderdetails"                 ,query="SELECT o FROM Orderdetails o"                                                          ),
  @NamedQuery(name="getOrderdetailsOrdered"          ,query="SELECT o FROM Orderdetails o ORDER BY o.orderlinenumber"                               ),
  @NamedQuery(name="getOrderdetailsByProductcode"    ,query="SELECT o FROM Orderdetails o WHERE o.productcode = :productcode"                       ),
})
@Entity
public class Orderdetails implements Serializable {
  @Id
  private short       orderlinenumber;
  private double      priceeach;
  private short       quantityordered;
  private String      productcode;
  // Because this side owns the join column, the foreign key is written from this field. It holds
  // an Orders entity, not a number.
  @ManyToOne
  @JoinColumn(name="ORDERNUMBER")
  private Orders      ordernumber;

  public short getOrderlinenumber() {
    return orderlinenumber;
  }

  public void setOrderlinenumber(short orderlinenumber) {
    this.orderlinenumber = orderlinenumber;
  }

  public double getPriceeach() {
    return priceeach;
  }

  public void setPriceeach(double priceeach) {
    this.priceeach = priceeach;
  }

  public short getQuantityordered() {
    return quantityordered;
  }

  public void setQuantityordered(short quantityordered) {
    this.quantityordered = quantityordered;
  }

  public String getProductcode() {
    return productcode;
  }

  public void setProductcode(String productcode) {
    this.productcode = productcode;
  }

  public Orders getOrdernumber() {
    return ordernumber;
  }

  public void setOrdernumber(Orders ordernumber) {
    this.ordernumber = ordernumber;
  }
}
