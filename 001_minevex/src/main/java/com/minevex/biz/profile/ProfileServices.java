package com.minevex.biz.profile;

import com.minevex.entity.Profile;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Business service behind the #{profileServices} binding. Its return strings double as JSF
 * navigation outcomes, so they must match what the page beans compare against.
 */
public class ProfileServices
{
    private Logger logger =
        Logger.getLogger("com.minevex.example.prez");

    /**
     * TODO - You have to fill in some code to save the 
     * profile data and return a profilesaved or
     * profilenotsaved String.
     * @param profile
     * @return String
     */
    public String persistData(Profile profile)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "persistData",
                    "FirstName: " +
                    profile.getFirstName());

        // This is the default outcome. ReviewProfile checks only for "profilesaved", so any other
        // value counts as not saved.
        String returnString = "profilenotsaved";

        // The match is exact and case-sensitive. A null first name throws NullPointerException
        // here.
        if (profile.getFirstName().equals("Joey"))
        {
            logger.logp(Level.INFO, this.getClass().getName(),
                        "persistData",
                        "I should save the profile here...");

            returnString = "profilesaved";
        }

        return returnString;
    }

    /**
     * TODO - You have to fill in some code to get the
     * profile data.
     * @param profileID
     * @return Profile
     */
    public Profile getProfile(String profileID)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "getProfile",
                    "Profile ID: " +
                    profileID);

        // The result carries only the given ID. The name and birth date fields stay null.
        Profile profile = new Profile();

        profile.setCustomerID(profileID);

        return profile;

    }
}
