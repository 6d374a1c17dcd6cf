/*
 * Carries the class names returned for a class browse operation as a serializable result; toString
 * prints them through Arrays.toString, which shows a null array as null.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * The classes the agent found for a class browse request.
 */
public class ClassBrowseOperationResult implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private String[] classNames;

    public String[] getClassNames() {
        return classNames;
    }

    public void setClassNames(String[] classNames) {
        this.classNames = classNames;
    }

    @Override
    public String toString() {
        return "ClassBrowseOperationResult[" + "classNames=" + java.util.Arrays.toString(classNames) + "]";
    }
}
