package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * Builds the {@link MidMethodRule} of an Instrumentation SDK rule from its mid-method settings. The
 * match calls given an empty name are ignored; {@link #build()} rejects (returns null) settings that
 * name no point or more than one.
 */
public final class MidMethodRuleBuilder {
    private MidMethodRule.Target target;
    private String name;
    private boolean read;
    private int occurrences;
    private int lineNumber;
    private boolean absoluteLineNumber;
    private boolean before;
    private String collectedLocalVariable;
    private int targets;

    public MidMethodRuleBuilder matchLocalVariable(String variableName, boolean read, int occurrences) {
        if (isSet(variableName)) {
            setTarget(MidMethodRule.Target.LOCAL_VARIABLE, variableName, occurrences);
            this.read = read;
        }
        return this;
    }

    public MidMethodRuleBuilder matchField(String fieldName, boolean read, int occurrences) {
        if (isSet(fieldName)) {
            setTarget(MidMethodRule.Target.FIELD, fieldName, occurrences);
            this.read = read;
        }
        return this;
    }

    public MidMethodRuleBuilder matchInvokedMethod(String methodName, int occurrences) {
        if (isSet(methodName)) {
            setTarget(MidMethodRule.Target.INVOKED_METHOD, methodName, occurrences);
        }
        return this;
    }

    public MidMethodRuleBuilder atLineNumber(int lineNumber, boolean absolute) {
        this.lineNumber = lineNumber;
        this.absoluteLineNumber = absolute;
        return this;
    }

    public MidMethodRuleBuilder before(boolean before) {
        this.before = before;
        return this;
    }

    public MidMethodRuleBuilder collectLocalVariable(String variableName) {
        this.collectedLocalVariable = isSet(variableName) ? variableName : null;
        return this;
    }

    /** The rule, or null when the settings name no point (no target and no line) or more than one target. */
    public MidMethodRule build() {
        MidMethodRule.Target point = target;
        if (targets > 1) {
            return null;
        }
        if (point == null) {
            if (lineNumber <= 0) {
                return null;
            }
            point = MidMethodRule.Target.LINE_NUMBER;
        }
        return new MidMethodRule(point, name, read, occurrences, lineNumber, absoluteLineNumber, before,
                collectedLocalVariable);
    }

    private void setTarget(MidMethodRule.Target target, String name, int occurrences) {
        this.target = target;
        this.name = name;
        this.occurrences = occurrences;
        targets++;
    }

    private static boolean isSet(String value) {
        return value != null && value.length() > 0;
    }
}
