package com.minevex.jsf;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

/**
 * This phaselistener logs the beforePhase and AfterPhase
 * events for each phase of the JSF lifecycle.
 */
public class MyPhaseListener implements PhaseListener
{

    private Logger logger =
        Logger.getLogger("com.minevex.jsf.PhaseListenerImpl");

    public void afterPhase(PhaseEvent event)
    {

        logger.logp(Level.INFO, this.getClass().getName(),
                    "afterPhase",
                    event.getPhaseId().toString());
    }

    public PhaseId getPhaseId()
    {
        // ANY_PHASE makes JSF call both hooks around every lifecycle phase. Each phase a request
        // runs therefore logs two lines.
        return PhaseId.ANY_PHASE;
    }

    public void beforePhase(PhaseEvent event)
    {
        logger.logp(Level.INFO, this.getClass().getName(),
                    "beforePhase",
                    event.getPhaseId().toString());
    }


}	//end of MyPhaseListener
