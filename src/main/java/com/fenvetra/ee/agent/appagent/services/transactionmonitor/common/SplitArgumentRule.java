package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * One argument rule of a method transaction split (see {@link MethodSplitMatchRule}): the call matches
 * when its argument at the configured index has the configured value (compared as a string).
 */
class SplitArgumentRule {
    private final int argIndex;
    private final String argName;
    private final String argValue;

    SplitArgumentRule(int argIndex, String argName, String argValue) {
        this.argIndex = argIndex;
        this.argName = argName;
        this.argValue = argValue;
    }

    boolean matches(Object[] methodArgs) {
        if (methodArgs == null || argIndex < 0 || argIndex >= methodArgs.length || methodArgs[argIndex] == null) {
            return false;
        }
        return argValue.equals(String.valueOf(methodArgs[argIndex]));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitArgumentRule)) {
            return false;
        }
        SplitArgumentRule other = (SplitArgumentRule) o;
        return argIndex == other.argIndex && argName.equals(other.argName) && argValue.equals(other.argValue);
    }

    @Override
    public int hashCode() {
        return (31 * argIndex + argName.hashCode()) * 31 + argValue.hashCode();
    }

    @Override
    public String toString() {
        return "[" + argIndex + "] " + argName + "=" + argValue;
    }
}
