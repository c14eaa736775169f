/*
 * Appends a fixed suffix to a customer id, logs the suffixed id at INFO, and returns it.
 */
package com.minevex.web;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExampleUtil {

    private Logger logger = Logger.getLogger("com.minevex.web.ExampleUtil");

    public String customerIdValidation(String customerId) {
        // A null id yields "null_0000", because string concatenation never throws on null.
        customerId = customerId + "_0000";
        logger.logp(Level.INFO, this.getClass().getName(), "customerIdValidation", "id: " + customerId);
        return customerId;
    }
}
