/*
 * Holds one method match rule: namespace, name, class and method to match, parameter types,
 * display and business transaction names and an enabled flag, plus per-transaction correlation
 * data (header, pinned flag, exit timers and joined kind, sub-kind, name and async-name lists).
 * The namespace, class, method, display and transaction name getters turn null into an empty
 * string, while the other getters return fields as stored. setName logs the change at debug level
 * through toString. Both read labels from a string table that the static initializer fills, along
 * with the logger, before any instance is used.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class MethodMatchRule {
    /**
     * Eleven labels: 0 to 7 are the field labels used by toString, 8 to 10 the parts of the
     * setName debug message.
     */
    private static final String[] strings;
    private static final Logger logger;
    private String namespace;
    private String name;
    private String businessTransactionName;
    private String displayName;
    private String className;
    private String methodName;
    /**
     * Set only together with the class name through setSignature; stays null until then.
     */
    private List<String> parameterTypes;
    /**
     * Starts false; enable can only turn it on, and nothing in this class turns it off again.
     */
    private boolean enabled;

    public String getName() {
        return this.name;
    }

    public void setName(String string) {
        this.name = string;
        // The guard keeps toString and the concatenation from running when debug logging is off.
        if (logger.isDebugEnabled()) {
            // The message is built after the field is assigned, so toString already shows the new
            // name; a null argument is printed as label 10.
            logger.debug(strings[8] + this.toString() + strings[9] + (string != null ? string : strings[10]));
        }
    }

    /**
     * Null becomes ""; any other value, including "", is returned unchanged.
     */
    private String emptyIfNull(String string) {
        return string != null ? string : "";
    }

    public String getClassName() {
        return this.emptyIfNull(this.className);
    }

    /**
     * Parameter types and class name are replaced together; the list is kept by reference, so
     * later changes made to it show through getParameterTypes.
     */
    public void setSignature(List<String> list, String string) {
        this.parameterTypes = list;
        this.className = string;
    }

    public String getMethodName() {
        return this.emptyIfNull(this.methodName);
    }

    public void setMethodName(String string) {
        this.methodName = string;
    }

    public String getDisplayName() {
        return this.emptyIfNull(this.displayName);
    }

    public void setDisplayName(String string) {
        this.displayName = string;
    }

    public String getBusinessTransactionName() {
        return this.emptyIfNull(this.businessTransactionName);
    }

    public void setBusinessTransactionName(String string) {
        this.businessTransactionName = string;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void enable() {
        this.enabled = true;
    }

    /**
     * Unlike the string getters, returns null when setSignature was never called.
     */
    public List<String> getParameterTypes() {
        return this.parameterTypes;
    }

    // The correlation header a transaction built once, kept so later headers of the same
    // transaction continue it (TransactionCorrelator).
    private String header;
    /**
     * One-way flag: markPinned sets it and nothing in this class clears it.
     */
    private boolean pinned;
    private List<String> exitTimers;
    private String timersList;
    private String kindsList;
    private String subKindsList;
    private String namesList;
    private String asyncNameList;
    private String mevEdgeReference;

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void markPinned() {
        this.pinned = true;
    }

    public List<String> getExitTimers() {
        return this.exitTimers;
    }

    public String getTimersList() {
        return this.timersList;
    }

    /** The exit timers of the call chain and the same joined into one list. */
    public void setExitTimers(List<String> exitTimers, String timersList) {
        this.exitTimers = exitTimers;
        this.timersList = timersList;
    }

    public String getKindsList() {
        return this.kindsList;
    }

    public void setKindsList(String kindsList) {
        this.kindsList = kindsList;
    }

    public String getSubKindsList() {
        return this.subKindsList;
    }

    public void setSubKindsList(String subKindsList) {
        this.subKindsList = subKindsList;
    }

    public String getNamesList() {
        return this.namesList;
    }

    public void setNamesList(String namesList) {
        this.namesList = namesList;
    }


    public void setAsyncNameList(String asyncNameList) {
        this.asyncNameList = asyncNameList;
    }

    public String getMevEdgeReference() {
        return this.mevEdgeReference;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so unset values print as null here even where the getters would
        // return "". Labels appear in the order 6, 7, 1, 0, 3, 4, 5, 2, and every value except
        // enabled and parameterTypes is wrapped in single quotes.
        return strings[6] + this.name + '\'' + strings[7] + this.className + '\'' + strings[1] + this.methodName + '\'' + strings[0] + this.businessTransactionName + '\'' + strings[3] + this.displayName + '\'' + strings[4] + this.enabled + strings[5] + this.parameterTypes + strings[2] + this.namespace + '\'' + '}';
    }

    public String getNamespace() {
        return this.emptyIfNull(this.namespace);
    }

    public void setNamespace(String string) {
        this.namespace = string;
    }

    // decodes the string table and the logger name
    static {
        String[] stringArray = new String[11];
        // Passes run in order: state -1 writes slot 0, states 0 to 8 write slots 1 to 9, and state
        // 9 writes slot 10, publishes the table and then builds the logger name.
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            int current = state;
            char[] cArray = encoded.toCharArray();
            int n3 = cArray.length;
            for (int n2 = 0; n3 > n2; n2++) {
                char c = cArray[n2];
                int key;
                // The key cycles by position modulo 5 over 123, 32, 114, 76, 48; the same cycle is
                // applied to the logger name below.
                switch (n2 % 5) {
                    case 0:
                        key = 123;
                        break;
                    case 1:
                        key = 32;
                        break;
                    case 2:
                        key = 114;
                        break;
                    case 3:
                        key = 76;
                        break;
                    default:
                        key = 48;
                        break;
                }
                cArray[n2] = (char)(c ^ key);
            }
            String string = new String(cArray).intern();
            switch (current) {
                case 0:
                    stringArray[index] = string;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    stringArray[index] = string;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    stringArray[index] = string;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    stringArray[index] = string;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    stringArray[index] = string;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    stringArray[index] = string;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                case 6:
                    stringArray[index] = string;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                case 7:
                    stringArray[index] = string;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                case 8:
                    stringArray[index] = string;
                    index = 10;
                    encoded = "";
                    state = 9;
                    continue;
                case 9: {
                    stringArray[index] = string;
                    // The table is published before the logger is created; class initialization
                    // sets both before setName can run.
                    strings = stringArray;
                    char[] nameArray = "".toCharArray();
                    int nameLength = nameArray.length;
                    for (int n4 = 0; nameLength > n4; n4++) {
                        char c = nameArray[n4];
                        int key;
                        switch (n4 % 5) {
                            case 0:
                                key = 123;
                                break;
                            case 1:
                                key = 32;
                                break;
                            case 2:
                                key = 114;
                                break;
                            case 3:
                                key = 76;
                                break;
                            default:
                                key = 48;
                                break;
                        }
                        nameArray[n4] = (char)(c ^ key);
                    }
                    String loggerName = new String(nameArray).intern();
                    // The logger name comes from its own separately built text, not from a table
                    // slot.
                    logger = Logger.getLogger(loggerName);
                    break;
                }
                default:
                    stringArray[index] = string;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }
}
