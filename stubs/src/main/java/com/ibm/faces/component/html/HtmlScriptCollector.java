package com.ibm.faces.component.html;

import javax.faces.component.UIPanel;

/**
 * Stand-in for the IBM JSF widget library's script collector, which no registry serves.
 * The pages use no widget scripts, so it only renders its children.
 */
public class HtmlScriptCollector extends UIPanel
{
}
