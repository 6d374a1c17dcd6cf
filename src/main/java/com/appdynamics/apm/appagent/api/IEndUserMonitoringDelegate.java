package com.appdynamics.apm.appagent.api;

/**
 * The agent's end-user monitoring as the public API hands it out.
 */
public interface IEndUserMonitoringDelegate {

    /** Whether the end-user monitoring header is injected into the page the current request writes. */
    boolean doInjectHeader();

    /** Whether the end-user monitoring footer is injected into the page the current request writes. */
    boolean doInjectFooter();
}
