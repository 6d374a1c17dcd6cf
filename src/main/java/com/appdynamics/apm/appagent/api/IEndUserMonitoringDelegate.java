package com.appdynamics.apm.appagent.api;

/**
 * The agent's end-user monitoring as the public API hands it out.
 */
public interface IEndUserMonitoringDelegate {
}
