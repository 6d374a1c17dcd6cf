/*
 * Adds to TimestampedContext the read-side context a response needs: property source, agent and
 * account names, controller host, enabled and dirty flags, and a piggyback object.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.util.spi.PropertySource;

public interface ResponseContext extends TimestampedContext
{
	public PropertySource getPropertySource();

    public String getAgentName();

    public String getAccountName();

    public boolean isEnabled();

    public String getControllerHost();

    public StringBuilder formatError(Throwable throwable);

    public ResponsePiggyBackObject getPiggyBackObject();

    public boolean isDirty();
}
