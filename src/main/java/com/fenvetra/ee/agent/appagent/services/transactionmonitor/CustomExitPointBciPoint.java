package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;

/**
 * The probe of a custom exit point: the id of the custom exit point definition it was installed for and
 * the exit point name (id) its calls are reported and suppressed under.
 */
public interface CustomExitPointBciPoint extends BciPoint {

    long getDefinitionId();

    String getExitPointName();
}
