/*
 * Describes one JMX metric rule: which MBeans it matches through the domain, bean name, instance
 * fields and an MBeanQuery, and which attributes it reports through an array of
 * JMXAttributeDefinition. Equality covers the query, category, bean name, metric path, instance
 * fields, name, domain and attribute definitions. The attribute arrays are compared element by
 * element in compareAttributeDefinitions, which defers to JMXAttributeDefinition.equals. toString
 * reads the static DynamicRulesManager_Factory.earlyExit flag and may toggle flipEarlyExit, the
 * same shared state that JMXAttributeDefinition.toString reads and writes, so the order of
 * toString calls affects later output.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

/**
 * DTO Responsible for mapping JMX metric definition
 *
 */
public class JMXMetricRule extends APersistentObject {
	public String getLiteId() {
        return liteId;
    }

    public void setLiteId(String liteId) {
        this.liteId = liteId;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(final long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * liteId and lastUpdated play no part in equals, hashCode or toString, so rules that differ
     * only in these compare equal.
     */
    private String liteId;
    private long lastUpdated;
    
	private static final long serialVersionUID = 1L;

    /**
     * Also left out of equals and hashCode, as are enabled and exclude.
     */
    private long jmxCollectionId;

    private String name;

    private String metricCategory;

    private String beanName;

    private String domain;

    private String instanceIdentifier;

    private String instanceName;

    /**
     * Kept by reference to the caller's array; equals compares its contents entry by entry, while
     * hashCode is passed the array object itself as one element.
     */
    private JMXAttributeDefinition[] attributeDefinitions;

    private MBeanQuery mbeanQuery;

    private boolean enabled;

    private String metricPath;
    
    private boolean exclude;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getJmxCollectionId() {
        return jmxCollectionId;
    }

    public void setJmxCollectionId(long jmxCollectionId) {
        this.jmxCollectionId = jmxCollectionId;
    }

    public String getMetricCategory() {
        return metricCategory;
    }

    public void setMetricCategory(String metricCategory) {
        this.metricCategory = metricCategory;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public JMXAttributeDefinition[] getAttributeDefinitions() {
        return attributeDefinitions;
    }

    public void setAttributeDefinitions(JMXAttributeDefinition[] attributeDefinitions) {
        this.attributeDefinitions = attributeDefinitions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMetricPath() {
        return metricPath;
    }

    public void setMetricPath(String metricPath) {
        this.metricPath = metricPath;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceIdentifier() {
        return instanceIdentifier;
    }

    public void setInstanceIdentifier(String instanceIdentifier) {
        this.instanceIdentifier = instanceIdentifier;
    }

    public MBeanQuery getMbeanQuery() {
        return mbeanQuery;
    }

    public void setMbeanQuery(MBeanQuery mbeanQuery) {
        this.mbeanQuery = mbeanQuery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return HashCodes.hash(new Object[]{mbeanQuery, metricCategory, beanName, metricPath,
                instanceName, instanceIdentifier, name, domain, attributeDefinitions});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof JMXMetricRule)) {
            JMXMetricRule rhs = (JMXMetricRule) obj;
            // The query matches when sameOrBothNull holds for the pair, or else when this side's
            // non-null query equals the other one through MBeanQuery.equals.
            return (NullSafeEquals.sameOrBothNull(this.mbeanQuery, rhs.mbeanQuery)
                            || (this.mbeanQuery != null && this.mbeanQuery.equals(rhs.mbeanQuery)))
                    && NullSafeEquals.equalsNullSafe(this.metricCategory, rhs.metricCategory)
                    && NullSafeEquals.equalsNullSafe(this.beanName, rhs.beanName)
                    && NullSafeEquals.equalsNullSafe(this.metricPath, rhs.metricPath)
                    && NullSafeEquals.equalsNullSafe(this.instanceName, rhs.instanceName)
                    && NullSafeEquals.equalsNullSafe(this.instanceIdentifier, rhs.instanceIdentifier)
                    && NullSafeEquals.equalsNullSafe(this.name, rhs.name)
                    && NullSafeEquals.equalsNullSafe(this.domain, rhs.domain)
                    && compareAttributeDefinitions(this.attributeDefinitions, rhs.attributeDefinitions);
        } else {
            return false;
        }
    }


    private boolean compareAttributeDefinitions(JMXAttributeDefinition[] ad1, JMXAttributeDefinition[] ad2) {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        // Either array being null gives false, including when both are null, so two distinct rules
        // that both have null attributeDefinitions compare unequal.
        if (ad1 == null || ad2 == null) {
            return false;
        }
        // Lengths must match first; for example, 2 definitions against 3 returns false before any
        // element is examined.
        if (ad1.length != ad2.length) {
            return false;
        }

        for (int i = 0; i < ad1.length; i++) {
            JMXAttributeDefinition rule1 = ad1[i];
            JMXAttributeDefinition rule2 = ad2[i];
            // A null element at index i returns at once, with true only when the other array also
            // holds null at i, and later indices are not examined.
            if (rule1 == null) {
                return rule2 == null;
            }
            if (rule2 == null) {
                return false;
            }
            // Non-null pairs defer to JMXAttributeDefinition.equals, which compares attribute
            // name, metric name and the four rollup, aggregator and hole-handling types but not
            // getterChain or fieldName.
            if (!rule1.equals(rule2)) {
                return false;
            }
            // When the flag read at entry is set, the loop stops after the first matching pair and
            // the method returns true.
            if (earlyExit) {
                break;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Read once at entry, this decides whether only the first attribute definition is appended
        // below.
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        StringBuilder builder = new StringBuilder();
        // Labels go in the index order 5, 0, 8, 1, 10, 2, 3, 9, 7 around the fields; the static
        // block has filled all eleven before any instance exists.
        builder.append(toStringLabels[5]).append(mbeanQuery).append(toStringLabels[0]).append(metricCategory)
                .append(toStringLabels[8]).append(beanName).append(toStringLabels[1]).append(metricPath)
                .append(toStringLabels[10]).append(instanceName).append(toStringLabels[2]).append(instanceIdentifier)
                .append(toStringLabels[3]).append(name).append(toStringLabels[9]).append(domain)
                .append(toStringLabels[7]);
        // The attribute section and its closing label 4 appear only for a non-null array, while
        // label 6 closes the text in every case.
        if (attributeDefinitions != null) {
            for (JMXAttributeDefinition attrDef : attributeDefinitions) {
                // Each element prints through JMXAttributeDefinition.toString, which inverts the
                // shared earlyExit flag whenever flipEarlyExit is set.
                builder.append(attrDef);
                if (earlyExit) {
                    // Toggling flipEarlyExit before stopping changes how the next
                    // JMXAttributeDefinition.toString call anywhere treats earlyExit.
                    DynamicRulesManager_Factory.flipEarlyExit = !DynamicRulesManager_Factory.flipEarlyExit;
                    break;
                }
            }
            builder.append(toStringLabels[4]);
        }
        builder.append(toStringLabels[6]);
        return builder.toString();
    }

    /**
     * Eleven labels, indices 0 to 10, are written once during class initialization and read only
     * by toString.
     */
    private static final String[] toStringLabels;

    // Decodes the XOR-masked toString labels.
    static {
        String[] labels = new String[11];
        // Starting at -1 sends the first pass to the default branch, which fills slot 0; each case
        // k from 0 to 8 then fills slot k+1 and moves to state k+1, and case 9 fills slot 10, for
        // eleven passes in all.
        int state = -1;
        String s = "";
        String[] array = labels;
        int slot = 0;
        decodeLoop: while (true) {
            final int step = state;
            final char[] charArray = s.toCharArray();
            int len = charArray.length;
            for (int i = 0; len > i; ++i) {
                // Each character is XORed with a five-character key, and the key repeats every 5
                // positions; s is reset before the next pass.
                charArray[i] ^= (char)"\u0033\u0069\u001e\u004c\u0067".charAt(i % 5);
                len = charArray.length;
            }
            // Interning makes equal labels share one String instance.
            final String intern = new String(charArray).intern();
            switch (step) {
                case 0: {
                    array[slot] = intern;
                    array = labels;
                    slot = 2;
                    s = "";
                    state = 1;
                    continue decodeLoop;
                }
                case 1: {
                    array[slot] = intern;
                    array = labels;
                    slot = 3;
                    s = "";
                    state = 2;
                    continue decodeLoop;
                }
                case 2: {
                    array[slot] = intern;
                    array = labels;
                    slot = 4;
                    s = "";
                    state = 3;
                    continue decodeLoop;
                }
                case 3: {
                    array[slot] = intern;
                    array = labels;
                    slot = 5;
                    s = "";
                    state = 4;
                    continue decodeLoop;
                }
                case 4: {
                    array[slot] = intern;
                    array = labels;
                    slot = 6;
                    s = "";
                    state = 5;
                    continue decodeLoop;
                }
                case 5: {
                    array[slot] = intern;
                    array = labels;
                    slot = 7;
                    s = "";
                    state = 6;
                    continue decodeLoop;
                }
                case 6: {
                    array[slot] = intern;
                    array = labels;
                    slot = 8;
                    s = "";
                    state = 7;
                    continue decodeLoop;
                }
                case 7: {
                    array[slot] = intern;
                    array = labels;
                    slot = 9;
                    s = "";
                    state = 8;
                    continue decodeLoop;
                }
                case 8: {
                    array[slot] = intern;
                    array = labels;
                    slot = 10;
                    s = "";
                    state = 9;
                    continue decodeLoop;
                }
                case 9: {
                    array[slot] = intern;
                    toStringLabels = labels;
                    // This break leaves only the switch, and the break after the switch then ends
                    // the while loop.
                    break;
                }
                default: {
                    array[slot] = intern;
                    array = labels;
                    slot = 1;
                    s = "";
                    state = 0;
                    continue;
                }
            }
            break;
        }
    }

	/**
	 * The exclude flag has no part in equals, hashCode or toString.
	 */
	public void setExclude(boolean exclude) {
		this.exclude = exclude;
	}

	public boolean isExclude() {
		return exclude;
	}
}
