/*
 * Value key for a business transaction, equal when both the name and the entry point type are
 * equal; null is equal only to null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/** The key of a business transaction counted by a live mode session: its name and entry point type. */
public final class BtKey {

    private final String btName;
    private final String entryPointName;

    public BtKey(String btName, String entryPointName) {
        this.btName = btName;
        this.entryPointName = entryPointName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BtKey)) {
            return false;
        }
        BtKey other = (BtKey) o;
        return (btName == null ? other.btName == null : btName.equals(other.btName))
                && (entryPointName == null ? other.entryPointName == null : entryPointName.equals(other.entryPointName));
    }

    @Override
    public int hashCode() {
        // Computes 31 * name hash + entry point hash, with null counting as 0, so keys equal by
        // equals() hash the same; two null fields give 0.
        return 31 * (btName == null ? 0 : btName.hashCode()) + (entryPointName == null ? 0 : entryPointName.hashCode());
    }
}
