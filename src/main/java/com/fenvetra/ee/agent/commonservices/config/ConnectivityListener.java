package com.fenvetra.ee.agent.commonservices.config;

/**
 * Listens to agent connectivity changes.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(ConnectivityEvent connectivityEventVo);
}
