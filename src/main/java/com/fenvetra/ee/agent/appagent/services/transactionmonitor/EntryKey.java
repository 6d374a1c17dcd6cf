package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Key of an entry point seen during a business transaction discovery session: the entry point
 * type and the context (name) it was seen in.
 */
public final class EntryKey {

    private final String type;
    private final String context;
    private final int hash;

    public EntryKey(String type, String context) {
        this.type = type;
        this.context = context;
        this.hash = 31 * (type == null ? 0 : type.hashCode()) + (context == null ? 0 : context.hashCode());
    }

    public String getType() {
        return type;
    }

    public String getContext() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryKey)) {
            return false;
        }
        EntryKey other = (EntryKey) o;
        return (type == null ? other.type == null : type.equals(other.type))
                && (context == null ? other.context == null : context.equals(other.context));
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return type + ":" + context;
    }
}
