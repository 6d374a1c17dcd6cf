/*
 * Describes one trace target: a target type and id, optionally a class and method name, a
 * duration, and three ids that start at -1. The class-and-method constructor fixes the type to
 * TRACE_CUSTOM_CLASS_NAME_METHOD, with a target id and duration of -1. Equality and hashing use
 * only the target type and target id, so configs that differ in class, method, duration or ids are
 * equal in sets and maps. toString prints the type and id using labels that the static block
 * builds once.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * ATC configs
 */
public class ActivityTraceConfig {
    private ActivityTraceTargetType targetType;
    private long targetId;

    private String className;
    private String methodName;

    private long duration;

    /**
     * -1 marks an id not yet assigned, and every constructor keeps these defaults.
     */
    private long id = -1L;
    private long requestId = -1L;
    private long operationId = -1L;

    public ActivityTraceConfig() {
    }

    public ActivityTraceConfig(ActivityTraceTargetType targetType, long targetId, long duration) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.duration = duration;
    }

    public ActivityTraceConfig(ActivityTraceTargetType targetType, long targetId, String className, long duration) {
        this(targetType, targetId, duration);
        this.className = className;
    }

    public ActivityTraceConfig(String className, String methodName) {
        // Every config built this way has target id -1 and the same type, so equals treats any two
        // of them as equal whatever class or method they name.
        this(ActivityTraceTargetType.TRACE_CUSTOM_CLASS_NAME_METHOD, -1L, -1L);
        this.className = className;
        this.methodName = methodName;
    }

    public ActivityTraceTargetType getTargetType() {
        return targetType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTargetType(ActivityTraceTargetType targetType) {
        this.targetType = targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    /**
     * This class has no setter for operationId.
     */
    public long getOperationId() {
        return operationId;
    }

    /**
     * @return the traced class
     */
    public String getTargetName() {
        return className;
    }

    /**
     * @return the traced method
     */
    public String getTargetDetail() {
        return methodName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityTraceConfig that = (ActivityTraceConfig) o;

        if (targetId != that.targetId) return false;
        if (targetType != that.targetType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = targetType != null ? targetType.hashCode() : 0;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half; for example,
        // targetId 1L<<32 becomes (2^32 + 1), which casts to 1, so the result is 31 times the type
        // hash plus 1.
        result = 31 * result + (int) (targetId ^ (targetId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Label slot 1 is written first, then slot 0 before the type and slot 2 before the id, so
        // the output depends on this slot order and not on the fill order.
        sb.append(TOSTRING_LABELS[1]);
        sb.append(TOSTRING_LABELS[0]).append(targetType);
        sb.append(TOSTRING_LABELS[2]).append(targetId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Class initialization runs the static block below before toString can read these slots.
     */
    private static final String[] TOSTRING_LABELS = new String[3];

    // Decodes the toString labels into TOSTRING_LABELS.
    static {
        String literal;
        String tag;
        String[] pointer;
        String[] args = pointer = TOSTRING_LABELS;
        int index = 0;
        int state = -1;
        literal = "";
        // Each pass XORs every char of literal with one of five fixed keys, chosen by position mod
        // 5, then interns the result and stores it at index. State -1 fills slot 0, state 0 fills
        // slot 1, and state 1 fills slot 2 and ends the loop.
        for (int phase;;) {
            phase = state;
            char[] shuffle = literal.toCharArray();
            for (int cur = 0; shuffle.length > cur; cur++) {
                char c = shuffle[cur];
                int bit;
                switch (cur % 5) {
                case 0: bit = 3;
                    break;
                case 1: bit = 57;
                    break;
                case 2: bit = 123;
                    break;
                case 3: bit = 79;
                    break;
                default: bit = 54;
                    break;
                }
                shuffle[cur] = (char)(c ^ bit);
            }
            tag = new String(shuffle).intern();
            switch (phase) {
            case 0: args[index] = tag;
                args = pointer;
                index = 2;
                literal = "";
                state = 1;
                continue;
            case 1: args[index] = tag;
                break;
            default: args[index] = tag;
                args = pointer;
                index = 1;
                literal = "";
                state = 0;
                continue;
            }
            break;
        }
    }
}
