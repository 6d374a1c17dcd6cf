/*
 * Value key pairing a profiled name and value, so that equal pairs, nulls included, find the same
 * entry in a hash-based cache.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/** The key of a profiled value in a payload profiling session: the name and the value. */
public final class ProfileItemKey {

    private final String name;
    private final String value;

    public ProfileItemKey(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileItemKey)) {
            return false;
        }
        ProfileItemKey other = (ProfileItemKey) o;
        return (name == null ? other.name == null : name.equals(other.name))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Combines both hashes as 31 times the name's hash plus the value's hash, with null
        // counting as 0; for example, name hash 1 and value hash 2 give 33.
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
