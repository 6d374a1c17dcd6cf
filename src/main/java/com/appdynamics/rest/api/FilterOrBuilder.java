/*
 * Read-only accessors for a filter or statistics record: an optional string id, label and path,
 * several optional 64-bit numbers, an int status and a double average. Each optional field has a
 * has* presence check, and the string fields also return their raw UTF-8 bytes.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FilterOrBuilder extends MessageOrBuilder {
    public boolean hasId();

    public String getId();

    public ByteString getIdBytes();

    /**
     * Start time, end time and duration are 64-bit longs, and nothing in this interface fixes
     * their unit.
     */
    public boolean hasStartTime();

    public long getStartTime();

    public boolean hasEndTime();

    public long getEndTime();

    public boolean hasDuration();

    public long getDuration();

    public boolean hasCount();

    public double getAverage();

    public boolean hasMin();

    public long getMin();

    public boolean hasMax();

    public long getMax();

    public boolean hasSum();

    public long getSum();

    public boolean hasTotal();

    public long getTotal();

    public boolean hasLabel();

    public String getLabel();

    public ByteString getLabelBytes();

    public boolean hasHost();

    public long getPort();

    public boolean hasPath();

    public String getPath();

    public ByteString getPathBytes();

    /**
     * Status is the only integer field here read as an int rather than a long.
     */
    public boolean hasStatus();

    public int getStatus();

    public boolean hasTimeout();

    public long getTimeout();

    public boolean hasRetries();

    public long getRetries();

    public boolean hasCode();

    public long getCode();
}
