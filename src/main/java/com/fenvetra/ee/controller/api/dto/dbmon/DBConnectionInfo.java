/*
 * Carries one database connection's descriptive fields (name, host, schema, URL) plus a timestamp
 * and a long duration as a plain bean. The empty constructor leaves every field null or zero until
 * its setter fills it.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import java.util.Date;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class DBConnectionInfo {
    private String name;
    private String host;
    private String schema;
    private String url;
    private Date lastUpdated;
    private long duration;

    public DBConnectionInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * The Date reference is stored as given, not copied, so later changes to the caller's Date
     * object also change what getLastUpdated returns.
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
