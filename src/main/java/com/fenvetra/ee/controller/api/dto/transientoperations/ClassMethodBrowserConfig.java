/*
 * Carries the transient session id, the operation id and the target class name of a class or
 * method browse request as serializable parameters. The fields come either from the three-argument
 * constructor or from the no-argument one followed by setters.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * Asks the agent for the classes (or the methods of one class) it has loaded, within a transient discovery session.
 */
public class ClassMethodBrowserConfig implements ITransientOperationParameters {

    private static final long serialVersionUID = 1L;

    private String transientSessionId;
    private String transientSessionOpId;
    private String targetClassName;

    /**
     * Leaves all three fields null. targetClassName has no setter, so after this constructor it
     * stays null, and only the three-argument constructor can set it.
     */
    public ClassMethodBrowserConfig() {
    }

    public ClassMethodBrowserConfig(String transientSessionId, String transientSessionOpId, String targetClassName) {
        this.transientSessionId = transientSessionId;
        this.transientSessionOpId = transientSessionOpId;
        this.targetClassName = targetClassName;
    }

    public String getTransientSessionId() {
        return transientSessionId;
    }

    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }

    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }

    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }

    public String getTargetClassName() {
        return targetClassName;
    }

    @Override
    public String toString() {
        return "ClassMethodBrowserConfig[" + "transientSessionId=" + transientSessionId + ", " + "transientSessionOpId=" + transientSessionOpId + ", " + "targetClassName=" + targetClassName + "]";
    }
}
