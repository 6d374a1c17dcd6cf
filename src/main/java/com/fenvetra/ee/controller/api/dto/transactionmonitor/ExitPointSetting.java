/*
 * Immutable enabled flag, created and read within this package only.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public class ExitPointSetting 
{
	final boolean enabled;
    ExitPointSetting(boolean enabled) {
	    this.enabled = enabled;
	}
}
