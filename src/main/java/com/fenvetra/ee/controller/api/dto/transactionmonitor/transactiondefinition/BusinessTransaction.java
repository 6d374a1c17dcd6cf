/*
 * Describes one business transaction by its identity, which is the internal name, the entry point
 * type and the owning component id. It also holds match criteria, a configuration, linked data
 * gatherer and async configuration ids, and several fields marked @ProtoIgnore rather than
 * numbered. equals and hashCode use only the identity triple, so two instances that differ in
 * criteria or flags still count as equal. The static block fills three public name constants and a
 * private label table through one decode routine when the class loads. toString and
 * getDefaultPrettyNameForComponent read that table.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.EumAutoEnablePossibleType;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.Date;

@ProtoFile(file = "TransactionMonitor.proto", hidden = true)
public class BusinessTransaction extends ABusinessTransactionObject implements SingularitySerializable {
    /**
     * The three public constants are assigned in the static block, so the first use of any one
     * runs class initialization, which decodes all of them and the label table.
     */
    @ProtoIgnore
    public static final String DEFAULT_TRANSACTION_NAME;
    @ProtoIgnore
    public static final String OVERFLOW_BT_NAME;
    @ProtoIgnore
    public static final String DEFAULT_TRANSACTION_PRETTY_NAME_PREFIX;

    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private TransactionEntryPointType entryPointType;
    @ProtoField(3)
    private String internalName;
    @ProtoField(4)
    private long componentId;
    @ProtoIgnore
    private String applicationComponentName; 
    /**
     * Not used by equals, hashCode or toString.
     */
    @ProtoIgnore
    private boolean excluded;
    @ProtoField(5)
    private MatchCriteria matchCriteria;
    /**
     * The getter returns this array itself and the setter keeps the caller's array, so both sides
     * share it.
     */
    @ProtoField(6)
    private long[] dataGathererConfigIds;

    @ProtoField(7)
    private Date createdOn;
    @ProtoField(8)
    private boolean background;
    @ProtoField(9)
    private BusinessTransactionConfiguration configuration;
    @ProtoField(10)
    private boolean analyticsDataCollectionEnabled;
    @ProtoField(11)
    private long[] async2ConfigurationIds;
    /**
     * Starts false; inside this class only the four-argument constructor or setPermanent can make
     * it true.
     */
    @ProtoField(12)
    private boolean permanent = false;

    @ProtoIgnore
    private long createdNodeId;
    /**
     * Left out of toString, equals and hashCode, like excluded.
     */
    @ProtoIgnore
    private boolean discovered;
    @ProtoIgnore
    private boolean enabledForEUM;
    /**
     * Prints as null in toString until it is set.
     */
    @ProtoIgnore
    private EumAutoEnablePossibleType eumAutoEnablePossible = null;
    /**
     * The table has 18 entries. toString reads indices 2 through 17 and
     * getDefaultPrettyNameForComponent reads 0 and 1, so every slot is in use.
     */
    private static final String[] strings;

    // String constants are stored XOR-encoded and decoded once at class load.
    static {
        OVERFLOW_BT_NAME = decode("");
        DEFAULT_TRANSACTION_PRETTY_NAME_PREFIX = decode("");
        DEFAULT_TRANSACTION_NAME = decode("");
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            strings[i] = decode(encoded[i]);
        }
    }

    /**
     * Uses the same scheme as the other config classes, but with its own five masks; for example,
     * position 6 gives 6 % 5 = 1 and is XORed with 84.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 80;
                    break;
                case 1:
                    mask = 84;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 32;
                    break;
                default:
                    mask = 113;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public BusinessTransaction() {

    }

    /**
     * Identity fields only; matchCriteria, configuration, createdOn and both id arrays stay null.
     * Setting permanent to false here matches its field initializer.
     */
    public BusinessTransaction(String internalName, TransactionEntryPointType entryPointType, long componentId) {
        this.internalName = internalName;
        this.entryPointType = entryPointType;
        this.componentId = componentId;
        this.permanent = false;
    }
    /**
     * Like the three-argument constructor, but the caller chooses permanent.
     */
    public BusinessTransaction(String internalName, TransactionEntryPointType entryPointType, long componentId,boolean permanent) {
        this.internalName = internalName;
        this.entryPointType = entryPointType;
        this.componentId = componentId;
        this.permanent = permanent;
    }

    public long getComponentId() {
        return componentId;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    public MatchCriteria getMatchCriteria() {
        return matchCriteria;
    }

    public void setMatchCriteria(MatchCriteria matchCriteria) {
        this.matchCriteria = matchCriteria;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    /**
     * Anything that fails instanceof gives false, and that includes null. Subclass instances can
     * compare equal to this class. A null internalName on this side throws NullPointerException,
     * while a null name on the other side just gives false.
     */
    @Override
    public boolean equals(Object that) {
        if (!(that instanceof BusinessTransaction)) {
            return false;
        }
        BusinessTransaction otherBT = (BusinessTransaction) that;
        if (!this.internalName.equals(otherBT.getInternalName())) {
            return false;
        }
        // This compares references, so two distinct entry point objects with equal content count
        // as different here.
        if (this.entryPointType != otherBT.getEntryPointType()) {
            return false;
        }
        if (this.componentId != otherBT.getComponentId()) {
            return false;
        }
        return true;
    }

    public long[] getDataGathererConfigIds() {
        return dataGathererConfigIds;
    }

    public void setDataGathererConfigIds(long[] dataGathererConfigIds) {
        this.dataGathererConfigIds = dataGathererConfigIds;
    }

    public long[] getAsync2ConfigurationIds() {
        return async2ConfigurationIds;
    }

    public void setAsync2ConfigurationIds(long[] a_async2ConfigurationIds) {
        async2ConfigurationIds = a_async2ConfigurationIds;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    /**
     * Uses the same three fields as equals, so equal objects get equal hashes. For example, with
     * internalName hash h, entry type hash e and componentId 5, Long's hash of 5 is 5 and the
     * result is 37*(37*(629 + h) + e) + 5, with int overflow wrapping. A null internalName or
     * entryPointType throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int hash = 17;
        hash = 37 * hash + internalName.hashCode();
        hash = 37 * hash + entryPointType.hashCode();
        hash = 37 * hash + Long.valueOf(componentId).hashCode();
        return hash;
    }

    /**
     * A null entryPointType prints strings[10] instead of going through EnumUtils.nameOfPair.
     * Other null fields, such as matchCriteria, createdOn or configuration, print as null through
     * string concatenation. The inherited getId, getName and getApplicationId values are included.
     */
    @Override
    public String toString() {
        return strings[13] + getId() + strings[3] + getName() +
                strings[17] + (entryPointType != null ? EnumUtils.nameOfPair(entryPointType, entryPointType) : strings[10]) +
                strings[16] + internalName + strings[2] +
                componentId + strings[9] + getApplicationId() +
                strings[12] + applicationComponentName + strings[7] +
                matchCriteria + strings[8] + createdOn + strings[4] + background
                + strings[6] + analyticsDataCollectionEnabled + strings[14] + configuration
                + strings[15] + createdNodeId + strings[11] + enabledForEUM + strings[5] + eumAutoEnablePossible + "";
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public BusinessTransactionConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(BusinessTransactionConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setCreatedNodeId(long createdNodeId) {
        this.createdNodeId = createdNodeId;
    }

    public long getCreatedNodeId() {
        return createdNodeId;
    }

    public String getApplicationComponentName() {
        return applicationComponentName;
    }

    public void setApplicationComponentName(String applicationComponentName) {
        this.applicationComponentName = applicationComponentName;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /**
     * @return the enabledForEUM
     */
    public boolean isEnabledForEUM() {
        return enabledForEUM;
    }

    /**
     * @param enabledForEUM the enabledForEUM to set
     */
    public void setEnabledForEUM(boolean enabledForEUM) {
        this.enabledForEUM = enabledForEUM;
    }

    /**
     * @return the eumAutoEnablePossible
     */
    public EumAutoEnablePossibleType getEumAutoEnablePossible() {
        return eumAutoEnablePossible;
    }

    /**
     * @param eumAutoEnablePossible the eumAutoEnablePossible to set
     */
    public void setEumAutoEnablePossible(EumAutoEnablePossibleType eumAutoEnablePossible) {
        this.eumAutoEnablePossible = eumAutoEnablePossible;
    }

    /**
     * @return the analyticsDataCollectionEnabled
     */
    public boolean isAnalyticsDataCollectionEnabled() {
        return analyticsDataCollectionEnabled;
    }

    /**
     * @param analyticsDataCollectionEnabled the analyticsDataCollectionEnabled to set
     */
    public void setAnalyticsDataCollectionEnabled(boolean analyticsDataCollectionEnabled) {
        this.analyticsDataCollectionEnabled = analyticsDataCollectionEnabled;
    }

    public boolean isDiscovered() {
        return discovered;
    }

    public void setDiscovered(boolean discovered) {
        this.discovered = discovered;
    }

    /**
     * A null name and an empty name both return strings[0]. Any other name is appended after
     * strings[1]; for example, orders gives strings[1] followed by orders.
     */
    public static String getDefaultPrettyNameForComponent(String componentGroupName) {
        if (componentGroupName == null || "".equals(componentGroupName)) {
            return strings[0];
        } else {
            return strings[1] + componentGroupName;
        }
    }
}
