package com.appdynamics.instrumentation.sdk;

/**
 * One instrumentation rule of a plugin: how the class and the method are matched, the parameter
 * types that single out an overload, and, for a rule inside a method, where in the method it
 * applies and what it collects there.
 */
public interface Rule {

    SDKClassMatchType getClassMatchType();

    SDKStringMatchType getClassStringMatchType();

    String getClassMatchString();

    SDKStringMatchType getMethodStringMatchType();

    String getMethodMatchString();

    /** The parameter types of the matched method, or null for every overload. */
    String[] getParamClasses();

    /** Whether the rule applies inside the method (the settings below) rather than at its begin and end. */
    boolean hasMidMethodInfo();

    String getLocalVarNameToMatch();

    String getFieldNameToMatch();

    String getInvokeMethodToMatch();

    /** Whether the matched variable or field is read (else written). */
    boolean isRead();

    int getOccurrences();

    int getLineNumber();

    boolean isAbsoluteLineNumber();

    /** Whether the rule applies before the matched point (else after it). */
    boolean isBefore();

    String getLocalVarNameToCollect();
}
