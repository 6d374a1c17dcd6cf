/*
 * Pairs a DBServerType with a String-to-Long map of counts. The empty constructor leaves both
 * null, and the getter returns the stored map itself, not a copy.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import java.util.HashMap;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class DBTypeCounts {
    private DBServerType dbType;
    private HashMap<String, Long> counts;

    public DBTypeCounts() {
    }

    public DBServerType getDbType() {
        return dbType;
    }

    public void setDbType(DBServerType dbType) {
        this.dbType = dbType;
    }

    public HashMap<String, Long> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<String, Long> counts) {
        this.counts = counts;
    }
}
