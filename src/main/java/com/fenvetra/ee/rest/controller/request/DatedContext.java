/*
 * Combines ResponseContext and EventDataHandler and adds one setter that assigns a Date.
 */
package com.fenvetra.ee.rest.controller.request;

import java.util.Date;

public interface DatedContext extends ResponseContext, EventDataHandler
{
	public void setDate(Date date);
}
