/*
 * Backs the page shown after a profile is saved. Each getter finds its component by id through
 * findComponentInRoot the first time it is called and keeps it in a field, and the single action
 * sends the user back to editing. Unlike the other page beans, it holds no profile or service
 * reference and does no logging, and its profile fields are output text components rather than
 * inputs.
 */
package com.minevex.jsf.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlScriptCollector;

import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlMessages;
import javax.faces.component.html.HtmlOutputText;

public class ProfileSaved extends PageCodeBase
{
    protected HtmlScriptCollector scriptCollector1;
    protected HtmlOutputText textCustomerID;
    protected HtmlOutputText textLastName;
    protected HtmlOutputText textFirstName;
    protected HtmlOutputText textBirthDate;
    protected HtmlMessages messages1;
    protected HtmlCommandExButton button1;
    protected HtmlForm form1;

    protected HtmlScriptCollector getScriptCollector1()
    {
        // The field is assigned only while it is null, so once a component is found it is reused
        // for the life of this object.
        if (scriptCollector1 == null)
        {
            scriptCollector1 =
                (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
        }
        return scriptCollector1;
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

    protected HtmlCommandExButton getButton1()
    {
        if (button1 == null)
        {
            button1 = (HtmlCommandExButton) findComponentInRoot("button1");
        }
        return button1;
    }

    protected HtmlForm getForm1()
    {
        if (form1 == null)
        {
            form1 = (HtmlForm) findComponentInRoot("form1");
        }
        return form1;
    }

    public String doButton1Action()
    {
        // Returns the same editprofile outcome as ReviewProfile's edit action, so both buttons
        // lead wherever that outcome is mapped.
        return "editprofile";
    }
}
