/*
 * Describes a match rule for plain Java classes made of a class-match type, a class StringMatch,
 * method StringMatch patterns, split settings, excludes, a background-task flag and a display
 * name. All of these sit in mutable fields with getters and setters. equals compares every field
 * except displayName. hashCode folds a subset of those fields into a value that is cached in a
 * transient field on first use. toString writes the fields in a fixed order between labels decoded
 * once in the static initializer.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.string.StringUtils;

public class POJOMatchRule extends IMatchPointRule {
    private static final long serialVersionUID = -8991156702577028680L;
    private POJOMatchType matchClassType;
    private StringMatch classMatch;
    private StringMatch[] methodMatch;

    /**
     * The same int and String pair appears once per element in SplitConfig; both the single pair
     * and the splitConfig array take part in equals and hashCode.
     */
    private int splitOperationType;
    private String splitOperation;
    private StringMatch excludes;
    private boolean backgroundTask;
    private String displayName;


    @ProtoIgnore
    private SplitConfig[] splitConfig;
    /**
     * Transient, so it is not serialized and is null after deserialization until hashCode() is
     * next called.
     */
    private transient Integer hashCode;


    /**
     * Ten labels used only by toString, each index exactly once.
     */
    private static final String[] toStringLabels;


    static {
        // toString labels are stored XOR-encoded and decoded once at class load.
        String[] abc = new String[10];
        abc[0] = decode("");
        abc[1] = decode("");
        abc[2] = decode("");
        abc[3] = decode("");
        abc[4] = decode("");
        abc[5] = decode("");
        abc[6] = decode("");
        abc[7] = decode("");
        abc[8] = decode("");
        abc[9] = decode("");
        toStringLabels = abc;
    }

    /**
     * Same cyclic XOR decode as the other lookups with its own five keys; position 5 wraps back to
     * the first key, 29.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 57;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Sets only the type, class and method criteria; the split fields stay 0 or null and
     * backgroundTask stays false. The method array reference is stored as given.
     */
    public POJOMatchRule(POJOMatchType type, StringMatch className, StringMatch[] methodName) {
        this.matchClassType = type;
        this.classMatch = className;
        this.methodMatch = methodName;
    }

    /**
     * Leaves every field at its default: null references, 0 and false.
     */
    public POJOMatchRule() {
    }

    public POJOMatchType getMatchClassType() {
        return matchClassType;
    }

    public void setMatchClassType(POJOMatchType matchClassType) {
        this.matchClassType = matchClassType;
    }

    public StringMatch getClassMatch() {
        return classMatch;
    }

    public StringMatch[] getMethodMatch() {
        return methodMatch;
    }

    public void setClassMatch(StringMatch classMatch) {
        this.classMatch = classMatch;
    }

    public void setMethodMatch(StringMatch[] methodMatch) {
        this.methodMatch = methodMatch;
    }

    /**
     * @return the splitOperationType
     */
    public int getSplitOperationType() {
        return splitOperationType;
    }

    /**
     * @param splitOperationType the splitOperationType to set
     */
    public void setSplitOperationType(int splitOperationType) {
        this.splitOperationType = splitOperationType;
    }

    /**
     * @return the splitOperation
     */
    public String getSplitOperation() {
        return splitOperation;
    }

    /**
     * @param splitOperation the splitOperation to set
     */
    public void setSplitOperation(String splitOperation) {
        this.splitOperation = splitOperation;
    }

    public StringMatch getExcludes() {
        return excludes;
    }

    public void setExcludes(StringMatch excludes) {
        this.excludes = excludes;
    }

    public SplitConfig[] getSplitConfig() {
        return splitConfig;
    }

    public void setSplitConfig(SplitConfig[] splitConfig) {
        this.splitConfig = splitConfig;
    }

    @Override
    public int hashCode() {
        // Computed on the first call and returned unchanged afterwards. excludes, backgroundTask
        // and displayName are left out, and because equals checks a superset of these fields,
        // equal rules still hash equally.
        if (hashCode == null) {
            hashCode = calculateHashCode(matchClassType, classMatch, splitOperationType, splitOperation,
                    CollectionUtils.asList(splitConfig), CollectionUtils.asList(methodMatch));
        }

        return hashCode;
    }

    /**
     * When guardCount is 0, each non-null argument is folded in as hash = 37 * hash + h. For
     * example, hashes 2 and 5 give 17, then 37 * 17 + 2 = 631, then 37 * 631 + 5 = 23352. Null
     * arguments are skipped without changing hash.
     */
    private static int calculateHashCode(Object... objs) {
        int guardCount = DynamicRulesManager_Factory.guardCount;
        final int iHash = 37;
        int hash = 17;
        for (Object obj : objs) {
            if (obj != null) {
                hash = iHash * hash + obj.hashCode();
            }
            if (guardCount != 0) {
                break;
            }
        }
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof POJOMatchRule)) {
            return false;
        }
        final POJOMatchRule rhs = (POJOMatchRule) obj;

        // displayName is not compared, so two rules that differ only in it are equal. splitConfig,
        // methodMatch and excludes are compared with deepEquals, and splitOperation with
        // stringsEqual.
        return (rhs.matchClassType == matchClassType
                && rhs.classMatch.equals(classMatch)
                && rhs.splitOperationType == splitOperationType
                && NullSafeEquals.stringsEqual(rhs.splitOperation, splitOperation)
                && NullSafeEquals.deepEquals(rhs.splitConfig, splitConfig)
                && NullSafeEquals.deepEquals(rhs.methodMatch, methodMatch)
                && NullSafeEquals.deepEquals(rhs.excludes, excludes) && isBackgroundTask() == rhs.isBackgroundTask());


    }

    @Override
    public String toString() {
        int guardCount = DynamicRulesManager_Factory.guardCount;
        StringBuilder stringBuilder = new StringBuilder();
        // Labels are taken in the order 5, 4, 8, 1, 9, 7, 6, 2, 0, 3. The hashCode appended here
        // is the cached field, so it prints null until hashCode() has run.
        stringBuilder.append(toStringLabels[5]).
                append(matchClassType).append(toStringLabels[4]).
                append(classMatch).append(toStringLabels[8]).
                append(StringUtils.joinObjects(methodMatch)).append(toStringLabels[1]).
                append(splitOperationType).append(toStringLabels[9]).
                append(splitOperation).append('\'').append(toStringLabels[7]).
                append(excludes).append(toStringLabels[6]).
                append(backgroundTask).append(toStringLabels[2]).
                append(displayName).append('\'').append(toStringLabels[0]).
                append(StringUtils.joinObjects(splitConfig)).append(toStringLabels[3]).
                append(hashCode).append('}');
        if (guardCount != 0) {
            DynamicRulesManager_Factory.flipFlag = !DynamicRulesManager_Factory.flipFlag;
        }
        return stringBuilder.toString();
    }

	public boolean isBackgroundTask() {
		return backgroundTask;
	}

	public void setBackgroundTask(boolean backgroundTask) {
		this.backgroundTask = backgroundTask;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

}
