/*
 * Pairs a segment id with a caller chain list and defines equality and hashing over both, so
 * instances can serve as set members or map keys.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

import java.util.List;

public class CallSite
{
    long id;
    List<CallerChainEntry> entries;

    public CallSite(long segmentId, List<CallerChainEntry> callerChainEntries)
    {
        this.id = segmentId;
        this.entries = callerChainEntries;
    }

    public long getId()
    {
        return this.id;
    }

    public List<CallerChainEntry> getEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        CallSite callSite = (CallSite)o;

        if (this.id != callSite.id) return false;
        // Lists match when both are null or when NullSafeEquals.listsEqual agrees; a null list
        // never equals a non-null one.
        if (this.entries != null ? !NullSafeEquals.listsEqual(this.entries, callSite.entries) : callSite.entries != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into an int by xoring its high and low halves, e.g. id 0x100000002
        // gives 1 ^ 2 = 3.
        int result = (int)(this.id ^ this.id >>> 32);
        // Uses the usual 31-multiplier combination; a null list contributes 0, consistent with
        // equals treating two null lists as equal.
        result = 31 * result + (this.entries != null ? CollectionUtils.hashCodeOf(this.entries) : 0);
        return result;
    }
}
