/*
 * Settings for call-graph capture: a sampling interval in milliseconds, package prefixes to
 * exclude and include, a minimum JDBC call duration, and raw SQL and hotspot flags. Static
 * factories build per-agent defaults through one private helper. The Java agent gets the package
 * lists from TransactionMonitorPackageNames, and every other agent gets a shared zero-length
 * array. The array setters and the three-argument constructor route input through
 * ArrayFormatter.copyOf, keeping null as null. A static initializer fills the labels that toString
 * uses when the class loads.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionMonitorPackageNames;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile
public class CallGraphConfiguration implements SingularitySerializable {

    /**
     * Bounds for the sampling interval; the setters here store any int without checking against
     * these two values.
     */
    @ProtoIgnore
    public static final int MIN_SAMPLING_RATE = 10;
    @ProtoIgnore
    public static final int MAX_SAMPLING_RATE = 60000;
    /**
     * The default helper sets the JDBC minimum to the same value.
     */
    @ProtoIgnore
    public static final int MIN_DURATION_FOR_JDBC_EXIT_CALLS = 10;

    @ProtoIgnore
    public static final boolean DEFAULT_HOTSPOTS_ENABLED = false;

    /**
     * 24 package prefixes excluded by default for the Java agent.
     */
    @ProtoIgnore
    private static final String[] EXCLUDE_PACKAGES_LIST =
            {TransactionMonitorPackageNames.EXCLUDED_PACKAGE_1, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_2, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_3, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_4, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_5, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_6, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_7,
                TransactionMonitorPackageNames.EXCLUDED_PACKAGE_8, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_9, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_10, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_11, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_12, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_13, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_14,
                TransactionMonitorPackageNames.EXCLUDED_PACKAGE_15, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_16, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_17, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_18, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_19, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_20, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_21,
                TransactionMonitorPackageNames.EXCLUDED_PACKAGE_22, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_23, TransactionMonitorPackageNames.EXCLUDED_PACKAGE_24
                            };

    /**
     * Shared by every non-Java default; the setters pass it through ArrayFormatter.copyOf like any
     * other input.
     */
    @ProtoIgnore
    private static final String[] ZERO_ELEMENT_LIST = new String[0];

    /**
     * 8 package prefixes included by default for the Java agent.
     */
    @ProtoIgnore
    private static final String[] INCLUDE_PACKAGES_LIST =
            {TransactionMonitorPackageNames.INCLUDED_PACKAGE_1, TransactionMonitorPackageNames.INCLUDED_PACKAGE_2, TransactionMonitorPackageNames.INCLUDED_PACKAGE_3, TransactionMonitorPackageNames.INCLUDED_PACKAGE_4, TransactionMonitorPackageNames.INCLUDED_PACKAGE_5, TransactionMonitorPackageNames.INCLUDED_PACKAGE_6, TransactionMonitorPackageNames.INCLUDED_PACKAGE_7,
                TransactionMonitorPackageNames.INCLUDED_PACKAGE_8
                            };

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField (2)
    private int samplingRateInMilliSeconds;

    @ProtoField (3)
    private String[] excludedPackages;

    @ProtoField (4)
    private String[] includedPackages;

    @ProtoField (5)
    private int minDurationForJDBCCallsInMilliSeconds;

    @ProtoField (6)
    private boolean rawSQL;

    /**
     * Explicit false, matching both DEFAULT_HOTSPOTS_ENABLED and the Java default for boolean.
     */
    @ProtoField (7)
    private boolean hotspotsEnabled = false;

    /**
     * Leaves the sampling rate and JDBC minimum at 0, the arrays null and both flags false; the
     * factories fill these in.
     */
    public CallGraphConfiguration() {}

    /**
     * Sets only the sampling rate and the two package arrays; the JDBC minimum stays 0 and both
     * flags stay false. Null arrays stay null.
     */
    public CallGraphConfiguration(int samplingRate, String[] excludes, String[] includes) {
        this.samplingRateInMilliSeconds = samplingRate;
        this.excludedPackages = (excludes == null ? null : ArrayFormatter.copyOf(excludes, excludes.length));
        this.includedPackages = (includes == null ? null : ArrayFormatter.copyOf(includes, includes.length));
    }

    /**
     * Sets a 10 ms sampling rate and a 10 ms JDBC minimum, both equal to the MIN_ constants, turns
     * hotspots off and leaves rawSQL false. Each call returns a new instance.
     */
    private static CallGraphConfiguration getDefaultValueInternal(String[] excludes, String[] includes) {
        CallGraphConfiguration cgConfig = new CallGraphConfiguration();
        cgConfig.setSamplingRateInMilliSeconds(10);
        cgConfig.setExcludedPackages(excludes);
        cgConfig.setIncludedPackages(includes);
        cgConfig.setMinDurationForJDBCCallsInMilliSeconds(10);
        cgConfig.setHotspotsEnabled(DEFAULT_HOTSPOTS_ENABLED);
        return cgConfig;
    }

    /**
     * The Java agent gets the excluded and included package lists defined above.
     */
    public static CallGraphConfiguration getJavaAgentDefaultValue() {
        return getDefaultValueInternal(EXCLUDE_PACKAGES_LIST, INCLUDE_PACKAGES_LIST);
    }

    /**
     * This factory and the four after it give the same result: zero-length include and exclude
     * arrays with the shared numeric defaults.
     */
    public static CallGraphConfiguration getDotNetAgentDefaultValue() {
        return getDefaultValueInternal(ZERO_ELEMENT_LIST, ZERO_ELEMENT_LIST);
    }

    public static CallGraphConfiguration getPhpAgentDefaultValue() {
        return getDefaultValueInternal(ZERO_ELEMENT_LIST, ZERO_ELEMENT_LIST);
    }

    public static CallGraphConfiguration getNodeJSAgentDefaultValue() {
        return getDefaultValueInternal(ZERO_ELEMENT_LIST, ZERO_ELEMENT_LIST);
    }

    public static CallGraphConfiguration getPythonAgentDefaultValue() {
        return getDefaultValueInternal(ZERO_ELEMENT_LIST, ZERO_ELEMENT_LIST);
    }

    public static CallGraphConfiguration getRubyAgentDefaultValue() {
        return getDefaultValueInternal(ZERO_ELEMENT_LIST, ZERO_ELEMENT_LIST);
    }

    public boolean isRawSQL() {
        return this.rawSQL;
    }

    public void setRawSQL(boolean rawSQL) {
        this.rawSQL = rawSQL;
    }

    public int getSamplingRateInMilliSeconds() {
        return this.samplingRateInMilliSeconds;
    }

    public void setSamplingRateInMilliSeconds(int samplingRate) {
        this.samplingRateInMilliSeconds = samplingRate;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its elements reach this
     * object.
     */
    public String[] getExcludedPackages() {
        return this.excludedPackages;
    }

    /**
     * Null clears the list; otherwise the stored array comes from ArrayFormatter.copyOf over the
     * full length.
     */
    public void setExcludedPackages(String[] excludes) {
        this.excludedPackages = (excludes == null ? null : ArrayFormatter.copyOf(excludes, excludes.length));
    }

    public String[] getIncludedPackages() {
        return this.includedPackages;
    }

    public void setIncludedPackages(String[] includes) {
        this.includedPackages = (includes == null ? null : ArrayFormatter.copyOf(includes, includes.length));
    }

    public int getMinDurationForJDBCCallsInMilliSeconds() {
        return this.minDurationForJDBCCallsInMilliSeconds;
    }

    public void setMinDurationForJDBCCallsInMilliSeconds(int minDurationForJDBCCallsInMilliSeconds) {
        this.minDurationForJDBCCallsInMilliSeconds = minDurationForJDBCCallsInMilliSeconds;
    }

    public boolean isHotspotsEnabled() {
        return this.hotspotsEnabled;
    }

    public void setHotspotsEnabled(boolean hotspotsEnabled) {
        this.hotspotsEnabled = hotspotsEnabled;
    }

    @Override
    public String toString() {
        // Joins labels from decodedStrings in the order 2, 4, 0, 5, 1, 3 with the six values, and
        // renders the arrays with CollectionUtils.arrayToString.
        return decodedStrings[2] +
               this.samplingRateInMilliSeconds +
               decodedStrings[4] +
               CollectionUtils.arrayToString(this.excludedPackages) +
               decodedStrings[0] +
               CollectionUtils.arrayToString(this.includedPackages) +
               decodedStrings[5] +
               this.minDurationForJDBCCallsInMilliSeconds +
               decodedStrings[1] +
               this.rawSQL +
               decodedStrings[3] +
               this.hotspotsEnabled + "";
    }

    /**
     * Six labels for toString, set during class loading by the static block below, before any
     * instance method can run.
     */
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[6];
        int index = 0;
        String encoded = "";
        // Start state -1 takes the default branch and fills index 0. States 0 to 4 then fill
        // indexes 1 to 5, and state 4 ends the loop, so six strings are stored in order.
        int state = -1;
        // Decodes the strings one after another; the state says where each result goes and what follows
        while (true) {
            int current = state;
            char[] chars = encoded.toCharArray();
            // Position modulo 5 picks the XOR key, so the keys repeat every five characters.
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 23;
                        break;
                    case 1:
                        key = 116;
                        break;
                    case 2:
                        key = 68;
                        break;
                    case 3:
                        key = 38;
                        break;
                    default:
                        key = 62;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            String decoded = new String(chars).intern();
            switch (current) {
                case 0:
                    strings[index] = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    strings[index] = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    strings[index] = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    strings[index] = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    strings[index] = decoded;
                    // This break leaves the switch; the break after the switch then leaves the
                    // loop.
                    break;
                default:
                    strings[index] = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        decodedStrings = strings;
    }
}
