/*
 * Holds one rule as a mutable bean. It carries an enabled flag, a name, the method definition to
 * instrument, a stream-pointer configuration, header options, and business-transaction targeting
 * made of an all-BTs flag plus an ID array. The whole class is marked @ProtoIgnore. toString
 * builds its text from a static string table, which decode fills once when the class initializes.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.collections.CollectionHelper;

@ProtoIgnore
public class EUMInjectionRule extends APersistentObject {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    private boolean enabled;
    private String name;
    private POJOMethodDefinition instrumentationMethod;
    private MethodInvocationDataGathererConfig outputStreamPointer;
    private String outputStreamMethodName;
    private boolean executeOnMethodBegin;
    private boolean injectHeader;
    private String headerPrefix;
    /**
     * targetsAllBTs and targetBTIDs are set independently. No setter clears or checks one when the
     * other changes.
     */
    private boolean targetsAllBTs;
    private long[] targetBTIDs;

    // Encoded string table used by toString().
    private static final String[] TO_STRING_PARTS = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * XORs each character with one of five masks chosen by its index mod 5, so indices 0, 5 and 10
     * share a mask. Running decode on its own output returns the original text. The masks are
     * specific to this class, so an entry encoded for the parser-rule table will not decode
     * correctly here.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Cycles the mask by position, so index 7 uses the same mask as index 2.
            switch (i % 5) {
                case 0:
                    mask = 17;
                    break;
                case 1:
                    mask = 81;
                    break;
                case 2:
                    mask = 15;
                    break;
                case 3:
                    mask = 101;
                    break;
                default:
                    mask = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning returns the canonical String instance for the decoded text.
        return new String(chars).intern();
    }

    public String getHeaderPrefix() {
        return headerPrefix;
    }

    public void setHeaderPrefix(String headerPrefix) {
        this.headerPrefix = headerPrefix;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExecuteOnMethodBegin() {
        return executeOnMethodBegin;
    }

    public void setExecuteOnMethodBegin(boolean executeOnMethodBegin) {
        this.executeOnMethodBegin = executeOnMethodBegin;
    }

    public boolean isInjectHeader() {
        return injectHeader;
    }

    public void setInjectHeader(boolean injectHeader) {
        this.injectHeader = injectHeader;
    }

    public POJOMethodDefinition getInstrumentationMethod() {
        return instrumentationMethod;
    }

    public void setInstrumentationMethod(POJOMethodDefinition instrumentationMethod) {
        this.instrumentationMethod = instrumentationMethod;
    }

    public MethodInvocationDataGathererConfig getOutputStreamPointer() {
        return outputStreamPointer;
    }

    public void setOutputStreamPointer(MethodInvocationDataGathererConfig outputStreamPointer) {
        this.outputStreamPointer = outputStreamPointer;
    }

    public String getOutputStreamMethodName() {
        return outputStreamMethodName;
    }

    public void setOutputStreamMethodName(String outputStreamMethodName) {
        this.outputStreamMethodName = outputStreamMethodName;
    }

    public boolean isTargetsAllBTs() {
        return targetsAllBTs;
    }

    public void setTargetsAllBTs(boolean targetsAllBTs) {
        this.targetsAllBTs = targetsAllBTs;
    }

    /**
     * Returns the stored array itself, so edits by the caller change this rule.
     */
    public long[] getTargetBTIDs() {
        return targetBTIDs;
    }

    /**
     * Stores the given array reference unchanged. Null is accepted.
     */
    public void setTargetBTIDs(long[] targetBTIDs) {
        this.targetBTIDs = targetBTIDs;
    }

    @Override
    public String toString() {
        // Table entries are used in the order 4, 2, 3, 1, 5, 6, 0, 7, 8, 9, not by array position.
        // Editing or reordering TO_STRING_PARTS therefore shifts text between fields. A single
        // quote is appended after each of name, outputStreamMethodName and headerPrefix. Null
        // objects print as "null" through string concatenation. The nested objects use their own
        // toString, and the ID array is formatted by CollectionHelper.arrayToString.
        return TO_STRING_PARTS[4] + enabled +
                TO_STRING_PARTS[2] + name + '\'' +
                TO_STRING_PARTS[3] + instrumentationMethod +
                TO_STRING_PARTS[1] + outputStreamPointer +
                TO_STRING_PARTS[5] + outputStreamMethodName + '\'' +
                TO_STRING_PARTS[6] + executeOnMethodBegin +
                TO_STRING_PARTS[0] + injectHeader +
                TO_STRING_PARTS[7] + headerPrefix + '\'' +
                TO_STRING_PARTS[8] + targetsAllBTs +
                TO_STRING_PARTS[9] + CollectionHelper.arrayToString(targetBTIDs) +
                '}';
    }
}
