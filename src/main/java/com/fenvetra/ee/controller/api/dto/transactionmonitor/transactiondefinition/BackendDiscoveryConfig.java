/*
 * Holds one backend discovery setting: the exit point type and subtype it applies to, its identity
 * options and discovery conditions, three flags and a priority, each as a numbered proto field.
 * The two value constructors give a ready instance with priority 0 and no conditions. The
 * no-argument constructor leaves the fields declared here at their Java defaults. deepCopy pushes
 * this object's state into a caller-supplied instance and rebuilds both arrays element by element.
 * toString joins the fields behind labels from a string table that the static block fills once
 * when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@ProtoFile(file = "TransactionMonitor.proto")
public class BackendDiscoveryConfig extends ASubHierarchicalConfigObject implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    /**
     * The value constructors start this as an empty array; after the no-argument constructor it
     * stays null until setDiscoveryConditions fills it.
     */
    @ProtoField(2)
    private BackendDiscoveryCondition[] discoveryConditions;
    /**
     * Stored exactly as the constructor or setter receives it, so it may be null, but deepCopy
     * needs it non-null.
     */
    @ProtoField(3)
    private BackendIdentityOption[] identityOptions;
    @ProtoField(4)
    private boolean discoveryEnabled;
    @ProtoField(5)
    private boolean correlationEnabled;
    @ProtoField(6)
    private boolean supportsCorrelation;
    /**
     * Both value constructors set this to 0, and deepCopy carries it over unchanged.
     */
    @ProtoField(7)
    private int priority;
    @ProtoField(8)
    private String exitPointType;
    /**
     * Holds the same string as exitPointType when the six-argument constructor builds the object.
     */
    @ProtoField(9)
    private String exitPointSubType;
    /**
     * Label table read only by toString, at indices 0 through 8, so the encoded array in the
     * static block must keep nine entries in this order.
     */
    private static final String[] strings;

    // String constants are stored XOR-encoded and decoded once at class load.
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    /**
     * Each character is XORed with one of five masks picked by its position modulo 5, so the key
     * repeats every five characters; for example, position 7 gives 7 % 5 = 2 and uses mask 97. XOR
     * undoes itself, so decoding an output again returns the input. The result is interned, so
     * equal decoded strings share one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 123;
                    break;
                case 2:
                    mask = 97;
                    break;
                case 3:
                    mask = 43;
                    break;
                default:
                    mask = 10;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Passes exitPointType as the subtype too, so type and subtype stay equal until
     * setExitPointSubType changes one of them.
     */
    public BackendDiscoveryConfig(String name, String exitPointType, BackendIdentityOption[] identityOptions, boolean discoveryEnabled, boolean correlationEnabled, boolean supportsCorrelation) {
        this(name, exitPointType, exitPointType, identityOptions, discoveryEnabled, correlationEnabled, supportsCorrelation);
    }

    /**
     * The identityOptions array reference is kept as given, not copied, so the caller and this
     * config share it.
     */
    public BackendDiscoveryConfig(String name, String exitPointType, String exitPointSubType, BackendIdentityOption[] identityOptions, boolean discoveryEnabled, boolean correlationEnabled, boolean supportsCorrelation) {
        super();
        this.name = name;
        this.exitPointType = exitPointType;
        this.exitPointSubType = exitPointSubType;
        this.identityOptions = identityOptions;
        this.discoveryEnabled = discoveryEnabled;
        this.correlationEnabled = correlationEnabled;
        this.supportsCorrelation = supportsCorrelation;
        this.priority = 0;
        // Starting the conditions as an empty array rather than null lets deepCopy iterate them on
        // any instance built by a value constructor.
        this.discoveryConditions = new BackendDiscoveryCondition[0];
    }

    public BackendDiscoveryConfig() {
    }

    /**
     * Copies from this object into config, the target. The superclass part goes first, then both
     * arrays get new elements filled by each element's own deepCopy, then the scalar fields and
     * the name. Both source arrays must be non-null, because a for-each over a null array throws
     * NullPointerException. An instance made with the no-argument constructor needs both setters
     * called first.
     */
    public void deepCopy(BackendDiscoveryConfig config){
        super.deepCopy(config);

        List<BackendIdentityOption> identityOptionList = new ArrayList<BackendIdentityOption>();
        for(BackendIdentityOption option : this.identityOptions){
            BackendIdentityOption newOption = new BackendIdentityOption();
            option.deepCopy(newOption);
            identityOptionList.add(newOption);
        }

        List<BackendDiscoveryCondition> backendConditionList = new ArrayList<BackendDiscoveryCondition>();
        for(BackendDiscoveryCondition condition : this.discoveryConditions){
            BackendDiscoveryCondition newCondition = new BackendDiscoveryCondition();
            condition.deepCopy(newCondition);
            backendConditionList.add(newCondition);
        }

        // Each array passed in is sized to its list and filled in source order, so three source
        // options give a three-element array.
        config.setIdentityOptions(CollectionUtils.toArray(identityOptionList, new BackendIdentityOption[identityOptionList.size()]));
        config.setDiscoveryConditions(CollectionUtils.toArray(backendConditionList, new BackendDiscoveryCondition[backendConditionList.size()]));

        config.setDiscoveryEnabled(this.discoveryEnabled);
        config.setCorrelationEnabled(this.correlationEnabled);
        config.setSupportsCorrelation(this.supportsCorrelation);
        config.setName(this.name);

        config.setPriority(this.priority);
        config.setExitPointType(this.exitPointType);
        config.setExitPointSubType(this.exitPointSubType);
    }

    /**
     * Returns the stored array itself, so changing its elements changes this config.
     */
    public BackendIdentityOption[] getIdentityOptions() {
        return identityOptions;
    }

    public void setIdentityOptions(BackendIdentityOption[] identityOptions) {
        this.identityOptions = identityOptions;
    }

    public BackendDiscoveryCondition[] getDiscoveryConditions() {
        return discoveryConditions;
    }

    public void setDiscoveryConditions(BackendDiscoveryCondition[] discoveryConditions) {
        this.discoveryConditions = discoveryConditions;
    }

    public boolean isDiscoveryEnabled() {
        return discoveryEnabled;
    }

    public void setDiscoveryEnabled(boolean discoveryEnabled) {
        this.discoveryEnabled = discoveryEnabled;
    }

    public boolean isCorrelationEnabled() {
        return correlationEnabled;
    }

    public void setCorrelationEnabled(boolean correlationEnabled) {
        this.correlationEnabled = correlationEnabled;
    }

    public boolean isSupportsCorrelation() {
        return supportsCorrelation;
    }

    public void setSupportsCorrelation(boolean supportsCorrelation) {
        this.supportsCorrelation = supportsCorrelation;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getExitPointType() {
        return exitPointType;
    }

    public void setExitPointType(String exitPointType) {
        this.exitPointType = exitPointType;
    }

    public String getExitPointSubType() {
        return exitPointSubType;
    }

    public void setExitPointSubType(String exitPointSubType) {
        this.exitPointSubType = exitPointSubType;
    }

    @Override
    public String toString() {

        // Labels are read in the fixed index order 5, 0, 3, 6, 1, 8, 7, 2, 4, so reordering or
        // shortening the table changes this output. Both exit point values are followed by a
        // single quote, and the text ends with a closing brace.
        StringBuilder sb = new StringBuilder(strings[5]);
        sb.append(strings[0]).append(CollectionUtils.arrayToString(discoveryConditions));
        sb.append(strings[3]).append(CollectionUtils.arrayToString(identityOptions));
        sb.append(strings[6]).append(discoveryEnabled);
        sb.append(strings[1]).append(correlationEnabled);
        sb.append(strings[8]).append(supportsCorrelation);
        sb.append(strings[7]).append(priority);
        sb.append(strings[2]).append(exitPointType).append('\'');
        sb.append(strings[4]).append(exitPointSubType).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
