/*
 * Backs the profile-creation page. It finds the page's input components by id on first use and
 * caches them in fields, and it resolves the profile and profileServices objects once each through
 * JSF value bindings. When the customer ID input changes, customerIdChanged runs the new value
 * through ExampleUtil and writes the result back into that input. The create button's action does
 * no work of its own and only returns the navigation outcome complete.
 */
package com.minevex.jsf.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlInputHelperAssist;
import com.minevex.biz.profile.ProfileServices;
import com.minevex.entity.Profile;
import com.minevex.web.ExampleUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.event.ValueChangeEvent;

public class CreateProfile extends PageCodeBase
{
    /**
     * Set by setProfileService or created with new in getProfileService. This field is separate
     * from profileServices, which comes from the #{profileServices} binding, so the two may hold
     * different objects.
     */
    protected ProfileServices profileService;

    private Logger logger =
        Logger.getLogger("com.minevex.jsf.pagecode.CreateProfile");

    protected HtmlInputText textCustomerID;
    protected HtmlInputText textLastName;
    protected HtmlInputText textFirstName;
    protected HtmlInputText textBirthDate;
    protected HtmlInputHelperAssist assist1;
    protected ExampleUtil exampleUtil;
    protected ProfileServices profileServices;
    protected HtmlOutputText text2;
    protected HtmlCommandExButton createProfileButton;
    protected Profile profile;

    protected HtmlCommandExButton getCreateProfileButton()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getCreateProfileButton",
                    "begin");

        // Component lookups are cached: findComponentInRoot runs only while the field is null, so
        // a lookup that finds nothing is tried again on the next call.
        if (createProfileButton == null)
        {
            createProfileButton =
                (HtmlCommandExButton) findComponentInRoot("createProfileButton");
        }
        return createProfileButton;
    }

    public String doCreateProfileAction()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "doCreateProfileAction()",
                    "starting Action...");

        // The outcome string is returned unconditionally and is what the navigation rules match
        // on; nothing is read from the inputs or saved here.
        return "complete";
    }

    protected Profile getProfile()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getProfile",
                    "begin");

        // The #{profile} expression is resolved once per instance. After that, or after
        // setProfile, the cached object is returned without consulting the binding again.
        if (profile == null)
        {
            profile =
                (Profile) getFacesContext().getApplication().createValueBinding("#{profile}").getValue(getFacesContext());
        }

        return profile;
    }

    protected void setProfile(Profile profile)
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "setProfile",
                    "begin");

        this.profile = profile;
    }

    /**
     * This method can be used to perform further validations
     * on the data entered for customer ID before it's
     * displayed by the JSF and returned to the server.
     * @param valueChangeEvent
     */
    public void customerIdChanged(ValueChangeEvent valueChangeEvent)
    {

        // toString is called directly on the new value, so this listener expects the event to
        // carry a non-null value.
        String newCustomerId =
            valueChangeEvent.getNewValue().toString();


        logger.logp(Level.INFO, this.getClass().getName(),
                    "ValueChangeListener.customerIdChanged",
                    "New Value: " +
                    newCustomerId);

        String returnValue =
            getExampleUtil().customerIdValidation(newCustomerId);

        // Setting the value on the component replaces what was typed with whatever
        // customerIdValidation returned, so the page shows that result.
        getTextCustomerID().setValue(returnValue);

    }

    /**
     * @param exampleUtil  The ExampleUtil to set
     */
    public void setExampleUtil(ExampleUtil exampleUtil)
    {
        this.exampleUtil = exampleUtil;
    }

    /**
     * Gets the exampleUtil property of this bean.
     *
     * @return corresponding property
     */
    public ExampleUtil getExampleUtil()
    {
        if (exampleUtil == null)
        {
            // Created on demand unless setExampleUtil supplied one first.
            exampleUtil = new ExampleUtil();
        }
        return exampleUtil;
    }

    protected ProfileServices getProfileServices()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getProfileServices",
                    "begin");

        if (profileServices == null)
        {
            // Looked up through the application's value binding the first time and then cached,
            // the same way ReviewProfile obtains its ProfileServices.
            profileServices =
                (ProfileServices) getFacesContext().getApplication().createValueBinding("#{profileServices}").getValue(getFacesContext());
        }

        return profileServices;
    }

    protected void setProfileServices(ProfileServices profileServices)
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "setProfilesServices",
                    "begin");

        this.profileServices = profileServices;
    }

    /**
     * @param profileService  The ProfileService to set
     */
    public void setProfileService(ProfileServices profileService)
    {
        this.profileService = profileService;
    }

    public ProfileServices getProfileService()
    {
        if (profileService == null)
        {
            profileService = new ProfileServices();
        }
        return profileService;
    }

    protected HtmlInputText getTextCustomerID()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "geTextCustomerID",
                    "begin");

        if (textCustomerID == null)
        {
            textCustomerID =
                (HtmlInputText) findComponentInRoot("textCustomerID");
        }
        return textCustomerID;
    }

    protected HtmlInputText getTextLastName()
    {
        if (textLastName == null)
        {
            textLastName =
                (HtmlInputText) findComponentInRoot("textLastName");
        }
        return textLastName;
    }

    protected HtmlInputText getTextFirstName()
    {
        if (textFirstName == null)
        {
            textFirstName =
                (HtmlInputText) findComponentInRoot("textFirstName");
        }
        return textFirstName;
    }

    protected HtmlInputText getTextBirthDate()
    {
        if (textBirthDate == null)
        {
            textBirthDate =
                (HtmlInputText) findComponentInRoot("textBirthDate");
        }
        return textBirthDate;
    }


    /**
     * Uses the same lazy lookup as the text inputs, for the component with id assist1.
     */
    protected HtmlInputHelperAssist getAssist1()
    {
        if (assist1 == null)
        {
            assist1 =
                (HtmlInputHelperAssist) findComponentInRoot("assist1");
        }
        return assist1;
    }

}
