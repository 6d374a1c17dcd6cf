/*
 * Supplies one custom exit point definition and whether it is enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

public interface CustomExitPointProvider {

    boolean isEnabled();

    CustomExitPointDefinition getDefinition();
}
