/*
 * Pairs a throwable's class name with an array of ADStackTraceElement frames, mapped to the same
 * proto file as those frames and marked flagged there. It has no custom serialization hooks. A
 * static block fills a three-entry labels array at class load, and toString uses it to frame the
 * class name and the frames as rendered by CollectionUtils.arrayToString.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Serializable description of a throwable: its class name and stack trace.
 */
@ProtoFile(fileName = "TransactionMonitor.proto", flagged = true)
public class ADThrowable implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves both fields null; the setters fill them in afterwards.
     */
    public ADThrowable() {
    }

    public ADThrowable(String className) {
        setClassName(className);
    }

    @ProtoField(2)
    private String className;

    /**
     * Frames are kept in the order the caller supplies. The getter and setter hand out and take
     * this array reference itself, with no copy.
     */
    @ProtoField(3)
    private ADStackTraceElement[] adStackTraceElements;

    public String getClassName() {
        return className;
    }

    public void setClassName(String aClassName) {
        this.className = aClassName;
    }

    public ADStackTraceElement[] getAdStackTraceElements() {
        return adStackTraceElements;
    }

    public void setAdStackTraceElements(ADStackTraceElement[] adStackTraceElements) {
        this.adStackTraceElements = adStackTraceElements;
    }

    private static final String[] labels;

    static {
        // Initialize Strings
        String[] strings = new String[3];
        // Three passes run here: idx values -1, 0 and 1 fill slots 0, 1 and 2, and the third pass
        // exits the loop.
        int idx = -1;
        String obj = "";
        while (true) {
            char[] innerCharArray = obj.toCharArray();
            for (int charIdx = 0; charIdx < innerCharArray.length; charIdx++) {
                int base = 0;
                // Keys cycle 80, 52, 91, 60, 75 by character position modulo 5. For example,
                // position 5 wraps back to key 80.
                switch (charIdx % 5) {
                    case 0:
                        base = 80;
                        break;
                    case 1:
                        base = 52;
                        break;
                    case 2:
                        base = 91;
                        break;
                    case 3:
                        base = 60;
                        break;
                    default:
                        base = 75;
                }
                innerCharArray[charIdx] ^= (char) base;
            }
            obj = new String(innerCharArray).intern();
            switch (idx) {
                case -1:
                    strings[0] = obj;
                    idx = 0;
                    obj = "";
                    continue;
                case 0:
                    strings[1] = obj;
                    idx = 1;
                    obj = "";
                    continue;
                case 1:
                    strings[2] = obj;
                    break;
            }
            break;
        }
        labels = strings;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Label 0 opens, label 2 precedes the class name, and label 1 precedes the frames. A
        // literal ']' closes the string.
        sb.append(labels[0]);
        sb.append(labels[2]).append(className);
        sb.append(labels[1]).append(CollectionUtils.arrayToString(adStackTraceElements));
        sb.append(']');

        return sb.toString();
    }


}
