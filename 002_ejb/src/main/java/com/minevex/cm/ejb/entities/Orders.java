/*
 * Maps an order as a JPA entity, with its customer number, status, free-text comments, three
 * timestamps and its list of lines. The named queries declared here are the ones OrdersManager
 * runs by name. Each filtering query binds one named parameter, and that name must match the
 * string passed to setParameter.
 */
package com.minevex.cm.ejb.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Every filter is a single equality test, and no query here has an ORDER BY, so result order is
 * left to the database.
 */
@NamedQueries({
  @NamedQuery(name="getOrders"                       ,query="SELECT o FROM Orders o"                                                                ),
  @NamedQuery(name="getOrdersByOrderdate"            ,query="SELECT o FROM Orders o WHERE o.orderdate = :orderdate"                                 ),
  @NamedQuery(name="getOrdersByShippeddate"          ,query="SELECT o FROM Orders o WHERE o.shippeddate = :shippeddate"                             ),
  @NamedQuery(name="getOrdersByCustomernumber"       ,query="SELECT o FROM Orders o WHERE o.customernumber = :customernumber"                       ),
  @NamedQuery(name="getOrdersByRequireddate"         ,query="SELECT o FROM Orders o WHERE o.requireddate = :requireddate"                           ),
  @NamedQuery(name="getOrdersByStatus"               ,query="SELECT o FROM Orders o WHERE o.status = :status"                                       ),
})
@Entity
public class Orders implements Serializable {
  // The key is a short, so order numbers range from -32768 to 32767, and it is assigned by the
  // caller, since nothing here generates it.
  @Id
  private short     ordernumber;
  // @Lob maps the comments to a large-object column, so the text is not bounded by an ordinary
  // string column length.
  @Lob
  private String    comments;
  private short     customernumber;
  private String    status;
  // Each date keeps both day and time because of TIMESTAMP, which is why OrdersManager binds its
  // date parameters with the same temporal type.
  @Temporal(TemporalType.TIMESTAMP)
  private Date      orderdate;
  @Temporal(TemporalType.TIMESTAMP)
  private Date      shippeddate;
  @Temporal(TemporalType.TIMESTAMP)
  private Date      requireddate;
  // This is the inverse side. Adding a line to this list alone does not set its foreign key;
  // Orderdetails.setOrdernumber must be called too. EAGER fetching loads the lines with the order,
  // so the list stays readable after OrdersManager closes its EntityManager. The lines are created,
  // merged and removed with their order.
  @OneToMany(mappedBy="ordernumber", fetch=FetchType.EAGER, cascade=CascadeType.ALL)
  private List<Orderdetails>  orderdetailsCollection;

  public short getOrdernumber() {
    return ordernumber;
  }

  public void setOrdernumber(short ordernumber) {
    this.ordernumber = ordernumber;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public short getCustomernumber() {
    return customernumber;
  }

  public void setCustomernumber(short customernumber) {
    this.customernumber = customernumber;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Date getOrderdate() {
    return orderdate;
  }

  public void setOrderdate(Date orderdate) {
    this.orderdate = orderdate;
  }

  public Date getShippeddate() {
    return shippeddate;
  }

  public void setShippeddate(Date shippeddate) {
    this.shippeddate = shippeddate;
  }

  public Date getRequireddate() {
    return requireddate;
  }

  public void setRequireddate(Date requireddate) {
    this.requireddate = requireddate;
  }

  public List<Orderdetails> getOrderdetailsCollection() {
    return orderdetailsCollection;
  }

  public void setOrderdetailsCollection(List<Orderdetails> orderdetailsCollection) {
    this.orderdetailsCollection = orderdetailsCollection;
  }
}
