package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * One execution of an instrumented method as an interceptor sees it: the object the method
 * runs on, its class and method name, its arguments, and at the end its return value
 * or the exception it threw.
 */
public class MethodExecutionEnvironment {
    private final Object invokedObject;
    private final String className;
    private final String methodName;
    private final Object[] paramValues;
    private Object returnValue;
    private Throwable thrownException;
    private Object state;

    public MethodExecutionEnvironment(Object invokedObject, String className, String methodName, Object[] paramValues) {
        this.invokedObject = invokedObject;
        this.className = className;
        this.methodName = methodName;
        this.paramValues = paramValues;
    }

    public Object getInvokedObject() {
        return invokedObject;
    }

    public String getClassName() {
        return className;
    }

    /** The class name, or the invoked object's class name when none was passed. */
    public String safeGetClassName() {
        if (className != null) {
            return className;
        }
        return invokedObject == null ? null : invokedObject.getClass().getName();
    }

    public String getMethodName() {
        return methodName;
    }

    public String getClassAndMethodName() {
        return safeGetClassName() + "." + methodName;
    }

    public Object[] getParamValues() {
        return paramValues;
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
    }

    public Throwable getThrownException() {
        return thrownException;
    }

    public void setThrownException(Throwable thrownException) {
        this.thrownException = thrownException;
    }

    /** What the interceptor returned at the method's start, handed back at its end. */
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return toString(invokedObject, className, methodName, paramValues, thrownException, returnValue);
    }

    public static String toString(Object invokedObject, String className, String methodName, Object[] params) {
        return toString(invokedObject, className, methodName, params, null, null);
    }

    /** Describes a method execution for log messages, never failing on the objects' toString. */
    public static String toString(Object invokedObject, String className, String methodName, Object[] params,
                                  Throwable thrown, Object returnValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(className).append('.').append(methodName).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(safeToString(params[i]));
            }
        }
        sb.append(')');
        if (invokedObject != null) {
            sb.append(" on ").append(safeToString(invokedObject));
        }
        if (thrown != null) {
            sb.append(" threw ").append(thrown);
        } else if (returnValue != null) {
            sb.append(" returned ").append(safeToString(returnValue));
        }
        return sb.toString();
    }

    private static String safeToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return String.valueOf(o);
        } catch (Throwable t) {
            return o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
        }
    }
}
