package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * The BCI engine as the kernel's component hands it out (see {@link BCIEngine}).
 */
public interface BciEngineService extends com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineService {
}
