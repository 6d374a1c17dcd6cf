/*
 * Parameters of a transient operation that names a method to instrument: an operation type, the
 * class and method names, and a pause flag. They are filled in all at once by the four-argument
 * constructor, or field by field after the no-argument one.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * Asks the agent to add or remove an interceptor on a method for a transient (live) session.
 */
public class InstrumentationOperation implements ITransientOperationParameters {

    private static final long serialVersionUID = 1L;

    private String operationType;
    private String className;
    private String methodName;
    /**
     * There is no setter for this field, so after the no-argument constructor it stays false; only
     * the four-argument constructor can make it true.
     */
    private boolean shouldPause;

    public InstrumentationOperation() {
    }

    public InstrumentationOperation(String operationType, String className, String methodName, boolean shouldPause) {
        this.operationType = operationType;
        this.className = className;
        this.methodName = methodName;
        this.shouldPause = shouldPause;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public boolean isShouldPause() {
        return shouldPause;
    }

    @Override
    public String toString() {
        // Lists all four fields; a null string prints as "null".
        return "InstrumentationOperation[" + "operationType=" + operationType + ", " + "className=" + className + ", " + "methodName=" + methodName + ", " + "shouldPause=" + shouldPause + "]";
    }
}
