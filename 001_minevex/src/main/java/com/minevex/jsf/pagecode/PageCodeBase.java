package com.minevex.jsf.pagecode;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Base of the page beans: the current faces context and a look-up of the current view's
 * components by their id.
 */
public abstract class PageCodeBase
{
    protected FacesContext getFacesContext()
    {
        return FacesContext.getCurrentInstance();
    }

    /**
     * Returns the component of the current view whose id (not client id) is the given one, or
     * null when the view holds none.
     */
    protected UIComponent findComponentInRoot(String id)
    {
        return findComponent(getFacesContext().getViewRoot(), id);
    }

    private static UIComponent findComponent(UIComponent base, String id)
    {
        if (id.equals(base.getId()))
        {
            return base;
        }
        Iterator<UIComponent> kids = base.getFacetsAndChildren();
        while (kids.hasNext())
        {
            UIComponent found = findComponent(kids.next(), id);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
