package com.ibm.faces.component.html;

import javax.faces.component.UIPanel;

/**
 * Stand-in for the IBM JSF widget library's input helper, which no registry serves.
 * Its browser-side typing aids are not rebuilt: it sits on its input and renders nothing.
 */
public class HtmlInputHelperAssist extends UIPanel
{
}
