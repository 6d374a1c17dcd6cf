package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Told when the controller's backend discovery configurations of custom exit points were applied,
 * so backends are resolved by the new configurations from then on.
 */
public interface BackendNotifier {
    void onBackendConfigsChanged(BackendResolver resolver);
}
