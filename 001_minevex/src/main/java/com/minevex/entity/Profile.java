/*
 * Holds one customer's profile as four string properties: first name, last name, customer ID and
 * birth date, each with a getter and a setter. Every accessor writes an INFO record naming the
 * class, the method and the value read or written, so each property access shows up in the log.
 * ProfileServices reads the first name when deciding whether to report a save, and sets the
 * customer ID when building a profile.
 */
package com.minevex.entity;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This entity represents all of the data that  
 * can be saved in a user's profile.
 */
public class Profile
{
    private Logger logger =
        Logger.getLogger("com.minevex.entity.Profile");
    /**
     * All four properties are plain strings with no parsing or checking; BirthDate is stored
     * exactly as given, and each property is null until its setter runs.
     */
    private String FirstName;
    private String LastName;
    private String CustomerID;
    private String BirthDate;

    public Profile()
    {
    }

    public String getBirthDate()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getBirthDate",
                    BirthDate);

        return BirthDate;
    }

    /**
     * The argument is logged before it is stored, so the log shows the incoming value even when it
     * is null.
     */
    public void setBirthDate(String BirthDate)
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "setBirthDate",
                    BirthDate);

        this.BirthDate = BirthDate;
    }

    public String getCustomerID()
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "getCustomerID",
                    CustomerID);

        return CustomerID;
    }

    public void setCustomerID(String CustomerID)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "setCustomerID",
                    CustomerID);

        this.CustomerID = CustomerID;
    }

    public String getFirstName()
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "getFirstName",
                    FirstName);

        return FirstName;
    }

    public void setFirstName(String FirstName)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "setFirstName",
                    FirstName);

        this.FirstName = FirstName;
    }

    public String getLastName()
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "getLastName",
                    LastName);

        return LastName;
    }

    public void setLastName(String LastName)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "setLastName",
                    LastName);

        this.LastName = LastName;
    }
}
