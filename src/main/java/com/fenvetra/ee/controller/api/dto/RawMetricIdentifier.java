/*
 * Names a metric either by a numeric id or by a name plus its time rollup, cluster rollup, hole
 * handling and agent type. equals() and hashCode() use the name when it is set and the id
 * otherwise. toString() and print() choose the same way by checking whether the id is positive.
 * Every field except id is transient, so Java's default serialization keeps only the id.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

@ProtoMessage(protoFile = "Metrics.proto")
public class RawMetricIdentifier implements SingularitySerializable {

    @ProtoExclude
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private long id;

    @ProtoField(3)
    private transient String name;

    @ProtoField(4)
    private transient MetricTimeRollupType timeRollupType;

    @ProtoField(5)
    private transient MetricClusterRollupType clusterRollupType;

    @ProtoField(6)
    private transient MetricHoleHandlingType holeType;

    @ProtoField(7)
    private transient AgentType agentType;

    @ProtoField(8)
    private transient String liteAlertConfigId;

    private static final String[] STRINGS;

    // decodes the XOR-masked string table
    static {
        String[] encoded = { "", "", "", "" };
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 90;
                        break;
                    case 1:
                        key = 39;
                        break;
                    case 2:
                        key = 9;
                        break;
                    case 3:
                        key = 10;
                        break;
                    default:
                        key = 29;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            STRINGS[i] = new String(chars).intern();
        }
    }

    public RawMetricIdentifier() {

    }

    /**
     * Leaves id at 0, so print() and toString() show the name form for this instance.
     */
    public RawMetricIdentifier(String name,
            MetricTimeRollupType timeRollupType,
            MetricClusterRollupType clusterRollupType,
            MetricHoleHandlingType holeType, AgentType agentType) {
        this.name = name;
        this.timeRollupType = timeRollupType;
        this.clusterRollupType = clusterRollupType;
        this.holeType = holeType;
        this.agentType = agentType;
    }

    /**
     * Leaves the name null, so equals() and hashCode() go by the id.
     */
    public RawMetricIdentifier(long id) {
        this.id = id;
    }

    /**
     * Copies every field except liteAlertConfigId, which stays null in the new instance.
     */
    public RawMetricIdentifier(RawMetricIdentifier src) {
        setId(src.getId());
        setName(src.getName());
        setTimeRollupType(src.getTimeRollupType());
        setClusterRollupType(src.getClusterRollupType());
        setHoleType(src.getHoleType());
        setAgentType(src.getAgentType());
    }

    public MetricHoleHandlingType getHoleType() {
        return holeType;
    }

    public void setHoleType(MetricHoleHandlingType holeType) {
        this.holeType = holeType;
    }

    public AgentType getAgentType() {
        return agentType;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MetricTimeRollupType getTimeRollupType() {
        return timeRollupType;
    }

    public MetricClusterRollupType getClusterRollupType() {
        return clusterRollupType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeRollupType(MetricTimeRollupType timeRollupType) {
        this.timeRollupType = timeRollupType;
    }

    public void setClusterRollupType(MetricClusterRollupType clusterRollupType) {
        this.clusterRollupType = clusterRollupType;
    }

    public String getLiteAlertConfigId() {
        return liteAlertConfigId;
    }

    @Deprecated
    public void setLiteAlertConfigId(String liteAlertConfigId) {
        this.liteAlertConfigId = liteAlertConfigId;
    }

    @Override
    public int hashCode() {
        // A named identifier hashes by its name; an unnamed one hashes by its id cast to int,
        // which keeps the low 32 bits, so 4294967297L hashes to 1.
        if (name != null) {
            return name.hashCode();
        } else {
            return (int) id;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RawMetricIdentifier)) {
            return false;
        }
        RawMetricIdentifier id = (RawMetricIdentifier) obj;
        // When both sides have names, only the names are compared and the ids are ignored; when
        // either side lacks a name, the ids are compared, so an unnamed instance with id 5 equals
        // a named one with id 5.
        if (this.getName() != null) {
            if (id.getName() == null) {
                return id.getId() == this.getId();
            }
            return id.getName().equals(this.getName());
        } else {
            return id.getId() == this.getId();
        }
    }

    @Override
    public String toString() {
        // An id of 0 or below uses the name form, which prints "null" when the name is also unset.
        if (this.id > 0) {
            return STRINGS[2] + this.id + "";
        } else {
            return STRINGS[3] + this.name + "";
        }
    }

    private String printId() {
        return STRINGS[0] + this.id + "";
    }

    private String printName() {
        return STRINGS[1] + this.name + "";
    }

    public String print() {
        // Uses the same test as toString() but its own table entries, through printId() and
        // printName().
        if (this.id > 0) {
            return printId();
        } else {
            return printName();
        }
    }

}
