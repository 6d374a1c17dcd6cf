/*
 * Plain mutable holder of five long statistics that travels between agent and controller as a
 * serialized Java object or, by its ProtoField numbers, as a message of Metrics.proto. The setters
 * and the five-argument constructor store values as given, so nothing keeps min at or below max or
 * sum in line with count.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * The aggregate of one metric over one reporting interval: sum, count, min, max and current (last) value.
 */
@ProtoMessage(protoFile = "Metrics.proto")
public class RawMetricValue implements SingularitySerializable {

    /**
     * ProtoExclude keeps this Java serialization constant out of the protobuf message.
     */
    @ProtoExclude
    private static final long serialVersionUID = 1L;

    /**
     * Field numbers 2 through 6 fix each value's place in the message.
     */
    @ProtoField(2)
    private long sum;

    @ProtoField(3)
    private long count;

    @ProtoField(4)
    private long min;

    @ProtoField(5)
    private long max;

    @ProtoField(6)
    private long current;

    public RawMetricValue() {
    }

    public RawMetricValue(long sum, long count, long min, long max, long current) {
        this.sum = sum;
        this.count = count;
        this.min = min;
        this.max = max;
        this.current = current;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    @Override
    public String toString() {
        return print();
    }

    public String print() {
        // For the values (10, 2, 3, 7, 7) this yields "sum=10 count=2 min=3 max=7 current=7".
        return "sum=" + sum + " count=" + count + " min=" + min + " max=" + max + " current=" + current;
    }
}
