package com.appdynamics.ee.agent.proxy;

/**
 * A backend that a language agent's exit call resolved to: the backend's id at the controller and
 * the component (tier) it belongs to, if the controller named one.
 */
public class BackendInfo {

    private final long backendId;
    private final String componentId;

    BackendInfo(long backendId, String componentId) {
        this.backendId = backendId;
        this.componentId = componentId;
    }

    /** The id of the component the backend resolves to; null while it resolves to none. */
    public String getComponentId() {
        return componentId;
    }

    @Override
    public String toString() {
        return "backend " + backendId + (componentId != null ? " -> component " + componentId : "");
    }
}
