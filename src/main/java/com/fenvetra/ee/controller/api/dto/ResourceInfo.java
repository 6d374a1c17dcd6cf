/*
 * Serializable transfer object for a titled, timestamped resource that carries its own pairs array
 * and a deprecated legacy pairs array besides the inherited name=value pairs. There is no
 * constructor taking pairs, so the inherited array starts null.
 */
package com.fenvetra.ee.controller.api.dto;

public class ResourceInfo extends NameValueHolder {
    private static final long serialVersionUID = 1L;
    private long timestamp;

    private String title;
    private NameValuePair[] pairs;


    @Deprecated
    private NameValuePair[] legacyPairs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public NameValuePair[] getPairs() {
        return pairs;
    }

    public void setPairs(NameValuePair[] pairs) {
        this.pairs = pairs;
    }

    @Deprecated
    public NameValuePair[] getLegacyPairs() {
        return legacyPairs;
    }

    @Deprecated
    public void setLegacyPairs(NameValuePair[] legacyPairs) {
        this.legacyPairs = legacyPairs;
    }
}
