/*
 * Checked exception holding only a message; the package-visible constructor ignores its helper
 * argument.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

class JaxrsException extends Exception
{
    private JaxrsException(String message)
    {
        super(message);
    }

    JaxrsException(String message, JaxRsHelper ignoredHelper)
    {
        this(message);
    }
}
