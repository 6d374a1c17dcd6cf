/*
 * Describes a method pattern: a match type, class name, method name, optional parameter types and
 * invocation-data match conditions go out as proto fields 2 to 6, while a source file position, a
 * no-args flag and a gatherer type stay out of proto. equals and hashCode cover all ten values,
 * and the hash is computed once and cached in two volatile transient fields. getRuleContextID
 * builds a separate 31-based hash that leaves out the match conditions. copy returns a new
 * instance whose arrays are not shared, and toString assembles text from a static string table
 * filled when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.NullSafeEquals;

@ProtoFile(value = "TransactionMonitor.proto")
public class POJOMethodDefinition extends APersistentObject implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1;

    @ProtoField(2)
    private POJOMatchType matchType;
    @ProtoField(3)
    private String className;
    @ProtoField(4)
    private String methodName;
    @ProtoField(5)
    private String[] methodParameterTypes;
    /**
     * equals and hashCode include these conditions but getRuleContextID does not, so two
     * definitions that differ only here get the same rule context ID.
     */
    @ProtoField(6)
    private MethodInvocationDataMatchCondition[] matchConditions;

    /**
     * These ProtoIgnore fields are skipped by proto serialization but still copied by copy and
     * compared by equals, so two instances that serialize alike can still be unequal.
     */
    @ProtoIgnore
    private String fileName;
    @ProtoIgnore
    private int startLineNo;
    @ProtoIgnore
    private int endLineNo;
    @ProtoIgnore
    private boolean matchNoArgsOnly;
    @ProtoIgnore
    private POJOGathererType gathererType;
    /**
     * Cache for hashCode. Being transient, it is back to 0, with hashValueDetermined false, after
     * Java deserialization and is recomputed then. Being volatile, a value cached by one thread is
     * visible to others.
     */
    @ProtoIgnore
    private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;

    public POJOMethodDefinition() {
    }

    /**
     * The varargs array is stored by reference, so a caller that passes an existing String[] keeps
     * sharing it with this object; matchConditions stays null.
     */
    public POJOMethodDefinition(POJOMatchType matchType, String className, String methodName, String... methodParameterTypes) {
        this.matchType = matchType;
        this.className = className;
        this.methodName = methodName;
        this.methodParameterTypes = methodParameterTypes;
    }

    public POJOMatchType getMatchType() {
        return matchType;
    }

    public void setMatchType(POJOMatchType matchType) {
        this.matchType = matchType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getStartLineNo() {
        return startLineNo;
    }

    public void setStartLineNo(int startLineNo) {
        this.startLineNo = startLineNo;
    }

    public int getEndLineNo() {
        return endLineNo;
    }

    public void setEndLineNo(int endLineNo) {
        this.endLineNo = endLineNo;
    }

    public boolean isMatchNoArgsOnly() {
        return matchNoArgsOnly;
    }

    public void setMatchNoArgsOnly(boolean matchNoArgsOnly) {
        this.matchNoArgsOnly = matchNoArgsOnly;
    }

    public POJOGathererType getGathererType() {
        return gathererType;
    }

    public void setGathererType(POJOGathererType gathererType) {
        this.gathererType = gathererType;
    }

    /**
     * Returns the stored array itself, not a copy; getMatchConditions behaves the same way.
     */
    public String[] getMethodParameterTypes() {
        return methodParameterTypes;
    }

    public void setMethodParameterTypes(String... methodParameterTypes) {
        this.methodParameterTypes = methodParameterTypes;
    }

    public MethodInvocationDataMatchCondition[] getMatchConditions() {
        return matchConditions;
    }

    public void setMatchConditions(MethodInvocationDataMatchCondition... matchConditions) {
        this.matchConditions = matchConditions;
    }

    /**
     * Folds the fields in a fixed order with ret = 31 * ret + h and lets int arithmetic wrap; for
     * example, a running value of 2 followed by startLineNo 10 gives 72. matchType and className
     * are dereferenced without a null check, so either being null throws NullPointerException,
     * while the other nullable fields add 0.
     */
    public int getRuleContextID() {
        int ret = matchType.hashCode();
        ret = 31 * ret + className.hashCode();
        ret = 31 * ret + (methodName != null ? methodName.hashCode() : 0);
        ret = 31 * ret + (fileName != null ? fileName.hashCode() : 0);
        ret = 31 * ret + startLineNo;
        ret = 31 * ret + endLineNo;
        ret = 31 * ret + (matchNoArgsOnly ? 1 : 0);
        ret = 31 * ret + (gathererType != null ? gathererType.hashCode() : 0);
        ret = 31 * ret + (methodParameterTypes != null ? CollectionUtils.arrayHashCode(methodParameterTypes) : 0);
        ret = 31 * ret + stringTable[0].hashCode();
        return ret;
    }

    /**
     * The argument is ignored; getRuleContextID always recomputes the ID from the fields.
     */
    public void setRuleContextID(int id) {}

    /**
     * The hash cache fields are not copied, so the copy computes its own hash on first use.
     */
    @Override
    public POJOMethodDefinition copy() {
        POJOMethodDefinition cpy = new POJOMethodDefinition();
        cpy.setClassName(className);
        cpy.setMatchType(matchType);
        cpy.setMethodName(methodName);
        cpy.setFileName(fileName);
        cpy.setStartLineNo(startLineNo);
        cpy.setEndLineNo(endLineNo);
        cpy.setMatchNoArgsOnly(matchNoArgsOnly);
        cpy.setGathererType(gathererType);
        // A null parameter array stays null; otherwise the strings go into a new array of the same
        // length, so changing the copy's array leaves this one intact.
        String[] strcponent = methodParameterTypes == null ? null : (String[]) CollectionUtils.toArray(CollectionUtils.asList(methodParameterTypes), new String[methodParameterTypes.length]);
        cpy.setMethodParameterTypes(strcponent);
        // Copying of the conditions is delegated to the inherited getCopies.
        MethodInvocationDataMatchCondition[] mimccpy = getCopies(MethodInvocationDataMatchCondition.class, matchConditions);
        cpy.setMatchConditions(mimccpy);
        return cpy;
    }


    public int getHashValue() {
        return hashValue;
    }

    public void setHashValue(int hashValue) {
        this.hashValue = hashValue;
    }

    public boolean isHashValueDetermined() {
        return hashValueDetermined;
    }

    /**
     * Setting this to false makes the next hashCode call recompute from the current fields.
     */
    public void setHashValueDetermined(boolean hashValueDetermined) {
        this.hashValueDetermined = hashValueDetermined;
    }

    /**
     * The hash is computed on the first call and returned unchanged afterwards; later changes made
     * through setters do not alter it unless hashValueDetermined is first set back to false.
     */
    @Override
    public int hashCode() {
        if (!hashValueDetermined) {
            // XORs four group hashes; the int fields are boxed into the Object array and the
            // no-args flag enters as 1 or 0.
            hashValue = HashCodes.hash(matchType, className, methodName)
                    ^ HashCodes.hashAll(new Object[]{fileName, startLineNo, endLineNo, gathererType, matchNoArgsOnly ? 1 : 0})
                    ^ HashCodes.hashAll(methodParameterTypes)
                    ^ HashCodes.hashAll(matchConditions);
            // Set only after hashValue is written, so a thread that reads this volatile flag as
            // true also sees the finished hash.
            hashValueDetermined = true;
        }

        return hashValue;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference match returns true at once; a null argument or another type fails instanceof
        // and gives false.
        boolean ret = this == obj;
        if (!ret && obj instanceof POJOMethodDefinition) {
            POJOMethodDefinition o = (POJOMethodDefinition)obj;
            ret = NullSafeEquals.isEqual(matchType, o.matchType)
                    && NullSafeEquals.isEqual(className, o.className)
                    && NullSafeEquals.isEqual(methodName, o.methodName)
                    && NullSafeEquals.isEqual(fileName, o.fileName)
                    && NullSafeEquals.isEqual(startLineNo, o.startLineNo)
                    && NullSafeEquals.isEqual(endLineNo, o.endLineNo)
                    && NullSafeEquals.isEqual(matchNoArgsOnly, o.matchNoArgsOnly)
                    && NullSafeEquals.isEqual(gathererType, o.gathererType)
                    && NullSafeEquals.isEqual(methodParameterTypes, o.methodParameterTypes)
                    && NullSafeEquals.isEqual(matchConditions, o.matchConditions);
        }
        return ret;
    }

    /**
     * Besides building text, each call flips the static DynamicRulesManager_Factory.guardToggle
     * when guardEnabled was true at the start of the call.
     */
    @Override
    public String toString() {
        boolean guardEnabled = DynamicRulesManager_Factory.guardEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append(stringTable[10]).append(stringTable[5]).append(matchType);
        sb.append(stringTable[3]).append(className).append('\'');
        sb.append(stringTable[8]).append(methodName).append('\'');
        sb.append(stringTable[9]).append(fileName).append('\'');
        sb.append(stringTable[2]).append(startLineNo).append('\'');
        sb.append(stringTable[1]).append(endLineNo).append('\'');
        sb.append(stringTable[4]).append(String.valueOf(matchNoArgsOnly)).append('\'');
        sb.append(stringTable[6]).append(endLineNo).append('\'');
        // A null array prints as a fixed table entry instead of list text; matchConditions on the
        // next line is handled the same way.
        sb.append(stringTable[7]).append(methodParameterTypes == null ? stringTable[13] : CollectionUtils.asList(methodParameterTypes).toString());
        sb.append(stringTable[11]).append(matchConditions == null ? stringTable[12] : CollectionUtils.asList(matchConditions).toString());
        sb.append('}');
        String result = sb.toString();
        if (guardEnabled) {
            DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
        }
        return result;
    }


    /**
     * Filled once by the static initializer below; getRuleContextID and toString read entries from
     * it by index.
     */
    private static final String[] stringTable;

    static {
        String[] table = new String[14];
        table[0] = decode("");
        table[1] = decode("");
        table[2] = decode("");
        table[3] = decode("");
        table[4] = decode("");
        table[5] = decode("");
        table[6] = decode("");
        table[7] = decode("");
        table[8] = decode("");
        table[9] = decode("");
        table[10] = decode("");
        table[11] = decode("");
        table[12] = decode("");
        table[13] = decode("");
        stringTable = table;
    }

    // XOR-decodes an encoded literal with a repeating five-value key
    private static String decode(String encoded) {
        // Each char is XORed with the key value for its position modulo 5; the char at index 7,
        // for example, falls in slot 2 and is XORed with 0x30. Applying the same XOR twice
        // restores the input.
        char[] chars = encoded.toCharArray();
        for (int j = 0; j < chars.length; ++j)
            switch (j % 5) {
                case 0:
                    chars[j] ^= 0x78;
                    break;
                case 1:
                    chars[j] ^= 0x04;
                    break;
                case 2:
                    chars[j] ^= 0x30;
                    break;
                case 3:
                    chars[j] ^= 0x20;
                    break;
                default:
                    chars[j] ^= 0x30;
                    break;
            }
        return new String(chars).intern();
    }

}
