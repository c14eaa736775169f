package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlCommandButton;

/**
 * Stand-in for the IBM JSF widget library's extended command button, which no registry serves.
 * It is the standard command button: it renders, can be disabled and fires its action.
 */
public class HtmlCommandExButton extends HtmlCommandButton
{
}
