package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * The point inside a method where an Instrumentation SDK rule collects data (see
 * {@link MidMethodRuleBuilder}): the access of a local variable or field, or the call of a method,
 * the given occurrence of it, or a line number; before or after it; and the local variable collected
 * there. Carried by the rule's probe handle (JavaMethodInterceptorSpec).
 */
public final class MidMethodRule {

    /** What the point matches on. */
    public enum Target {
        LOCAL_VARIABLE,
        FIELD,
        INVOKED_METHOD,
        LINE_NUMBER
    }

    private final Target target;
    private final String name;
    private final boolean read;
    private final int occurrences;
    private final int lineNumber;
    private final boolean absoluteLineNumber;
    private final boolean before;
    private final String collectedLocalVariable;

    MidMethodRule(Target target, String name, boolean read, int occurrences, int lineNumber,
                  boolean absoluteLineNumber, boolean before, String collectedLocalVariable) {
        this.target = target;
        this.name = name;
        this.read = read;
        this.occurrences = occurrences;
        this.lineNumber = lineNumber;
        this.absoluteLineNumber = absoluteLineNumber;
        this.before = before;
        this.collectedLocalVariable = collectedLocalVariable;
    }

    @Override
    public String toString() {
        return "MidMethodRule[" + target + (name != null ? " " + name : "") + (target == Target.LOCAL_VARIABLE
                || target == Target.FIELD ? (read ? " read" : " write") : "") + ", occurrences=" + occurrences
                + ", line=" + lineNumber + (absoluteLineNumber ? " (absolute)" : "") + (before ? ", before" : ", after")
                + ", collect=" + collectedLocalVariable + "]";
    }
}
