/*
 * Backs the profile review page. It shows the profile through output components looked up by id
 * and cached, and it offers an edit action and a save action. Saving hands the profile resolved
 * from #{profile} to the ProfileServices resolved from #{profileServices}, and returns
 * persistData's string as the navigation outcome. When that string is not profilesaved, the save
 * action adds a page-level message and disables the save button before returning.
 */
package com.minevex.jsf.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.minevex.biz.profile.ProfileServices;
import com.minevex.entity.Profile;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlMessages;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class ReviewProfile extends PageCodeBase
{
    private Logger logger =
        Logger.getLogger("com.minevex.jsf.pagecode.ReviewProfile");
    protected HtmlOutputText text2;
    protected HtmlOutputText textLastName;
    protected HtmlOutputText textFirstName;
    protected HtmlOutputText textBirthDate;
    protected HtmlMessages messages1;
    protected HtmlForm form1;
    protected HtmlCommandExButton editProfileButton;
    protected HtmlCommandExButton saveProfileButton;
    protected Profile profile;
    protected ProfileServices profileServices;
    protected HtmlOutputText textCustomerID;

    /**
     * Each component getter below follows the same pattern: it looks the component up by id only
     * while the field is null, then returns the cached reference.
     */
    protected HtmlOutputText getText2()
    {
        if (text2 == null)
        {
            text2 = (HtmlOutputText) findComponentInRoot("text2");
        }
        return text2;
    }

    protected HtmlOutputText getTextLastName()
    {
        if (textLastName == null)
        {
            textLastName =
                (HtmlOutputText) findComponentInRoot("textLastName");
        }
        return textLastName;
    }

    protected HtmlOutputText getTextFirstName()
    {
        if (textFirstName == null)
        {
            textFirstName =
                (HtmlOutputText) findComponentInRoot("textFirstName");
        }
        return textFirstName;
    }

    protected HtmlOutputText getTextBirthDate()
    {
        if (textBirthDate == null)
        {
            textBirthDate =
                (HtmlOutputText) findComponentInRoot("textBirthDate");
        }
        return textBirthDate;
    }

    protected HtmlMessages getMessages1()
    {
        if (messages1 == null)
        {
            messages1 = (HtmlMessages) findComponentInRoot("messages1");
        }
        return messages1;
    }

    protected HtmlForm getForm1()
    {
        if (form1 == null)
        {
            form1 = (HtmlForm) findComponentInRoot("form1");
        }
        return form1;
    }

    protected HtmlCommandExButton getEditProfileButton()
    {
        if (editProfileButton == null)
        {
            editProfileButton =
                (HtmlCommandExButton) findComponentInRoot("editProfileButton");
        }
        return editProfileButton;
    }

    protected HtmlCommandExButton getSaveProfileButton()
    {
        if (saveProfileButton == null)
        {
            saveProfileButton =
                (HtmlCommandExButton) findComponentInRoot("saveProfileButton");
        }
        return saveProfileButton;
    }

    public String doEditProfileAction()
    {
        // Returns a constant outcome; no profile data is read or changed here.
        return "editprofile";
    }

    public String doSaveProfileAction()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "doCreateProfileAction()",
                    "starting Action...");

        // persistData returns profilesaved only when the first name equals Joey exactly, using
        // case-sensitive String.equals, and returns profilenotsaved otherwise. For example, a
        // first name of Joe gives profilenotsaved.
        String logicReturn = getProfileServices().persistData(getProfile());

        // Both possible results are string literals set inside persistData, so calling equals on
        // the result never meets null.
        if (logicReturn.equals("profilesaved"))
        {
            logger.logp(Level.INFO, this.getClass().getName(),
                        "doSaveProfileAction()",
                        logicReturn);
        }
        else
        {
            logger.logp(Level.INFO, this.getClass().getName(),
                        "doSaveProfileAction()",
                        logicReturn);

            FacesContext context = FacesContext.getCurrentInstance();
            // A null client ID makes this a global message that is not attached to any component,
            // so it is shown by a messages component rather than beside a field.
            context.addMessage(null,
                               new FacesMessage("Hey, you're not Joey! Please edit this profile and try again."));
            // Disables the save button component found by the id saveProfileButton in the current
            // view.
            getSaveProfileButton().setDisabled(true);

        }

        // The same string serves as the navigation outcome, so the navigation rules decide which
        // page follows profilesaved and which follows profilenotsaved.
        return logicReturn;
    }

    protected ProfileServices getProfileServices()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getProfileServices",
                    "begin");

        if (profileServices == null)
        {
            // Resolved through the application's value binding on first use and then cached. If
            // setProfileServices has already supplied an object, the lookup is skipped.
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

    protected Profile getProfile()
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "getProfile",
                    "begin");

        if (profile == null)
        {
            // Uses the same #{profile} expression as CreateProfile, so both page beans read
            // whatever object the application binds to that name.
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

    protected HtmlOutputText getTextCustomerID()
    {
        if (textCustomerID == null)
        {
            textCustomerID =
                (HtmlOutputText) findComponentInRoot("textCustomerID");
        }
        return textCustomerID;
    }
}
