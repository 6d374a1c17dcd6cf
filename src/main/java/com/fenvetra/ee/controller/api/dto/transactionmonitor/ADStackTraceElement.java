/*
 * Holds one stack frame (class, method, file and line number) as a value object that is mapped to
 * proto fields by its annotations and written by Java serialization through custom hooks.
 * writeObject writes the four values as objects in a fixed order, and readObject reads them back
 * in that same order, so the two must change together. A static block builds the labels array once
 * at class load. toString places those labels between the field values. equals and hashCode both
 * use all four fields, so elements with equal values also hash alike.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serializable description of a single stack trace element.
 */
@ProtoFile(fileName = "TransactionMonitor.proto")
public class ADStackTraceElement implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private String className;

    @ProtoField(3)
    private String methodName;

    @ProtoField(4)
    private String fileName;

    @ProtoField(5)
    private int lineNumber;

    public String getClassName() {
        return className;
    }

    public void setClassName(String aClassName) {
        className = aClassName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String aMethodName) {
        methodName = aMethodName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String aFileName) {
        fileName = aFileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int aLineNumber) {
        lineNumber = aLineNumber;
    }


    /**
     * Java serialization support
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The stream format is this order: class, method, file, then line. readObject must read
        // the values in exactly the same sequence.
        out.writeObject(getClassName());
        out.writeObject(getMethodName());
        out.writeObject(getFileName());
        // The int is boxed to an Integer here, which is why readObject casts the value back to
        // Integer.
        out.writeObject(getLineNumber());
    }

    /**
     * Java serialization support
     */
    private void readObject(ObjectInputStream in)
            throws ClassNotFoundException, IOException {
        setClassName((String) in.readObject());
        setMethodName((String) in.readObject());
        setFileName((String) in.readObject());
        // Unboxing a null here would throw a NullPointerException. writeObject always writes a
        // boxed int, so streams it produced do not hit that case.
        setLineNumber((Integer) in.readObject());
    }

    /**
     * Five label strings used only by toString, filled once by the static block below.
     */
    private static final String[] labels;

    static {
        // Initialize Strings
        String[] strings = new String[5];
        // idx records which slot the current pass fills: -1 fills slot 0, 0 fills slot 1, and so
        // on up to 3 for slot 4. Each earlier pass resets obj and continues the loop.
        int idx = -1;
        String obj = "";
        while (true) {
            char[] innerCharArray = obj.toCharArray();
            for (int charIdx = 0; charIdx < innerCharArray.length; charIdx++) {
                int base = 0;
                // Each character is XORed with a key chosen by its position modulo 5, so the keys
                // cycle 58, 45, 2, 14, 70. For example, position 7 gives 7 % 5 = 2 and uses key 2.
                switch (charIdx % 5) {
                    case 0:
                        base = 58;
                        break;
                    case 1:
                        base = 45;
                        break;
                    case 2:
                        base = 2;
                        break;
                    case 3:
                        base = 14;
                        break;
                    default:
                        base = 70;
                }
                innerCharArray[charIdx] ^= (char) base;
            }
            // Interning makes equal results share a single String instance.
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
                    idx = 2;
                    obj = "";
                    continue;
                case 2:
                    strings[3] = obj;
                    idx = 3;
                    obj = "";
                    continue;
                case 3:
                    // The fifth pass fills the last slot. This break leaves only the switch; the
                    // break after it ends the while loop.
                    strings[4] = obj;
                    break;
            }
            break;
        }
        // labels is assigned only after all five slots are filled.
        labels = strings;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Labels are used out of index order: 0 opens, 2 precedes className, 3 precedes
        // methodName, 1 precedes fileName and 4 precedes lineNumber. The closing ']' is appended
        // literally.
        sb.append(labels[0]);
        sb.append(labels[2]).append(className);
        sb.append(labels[3]).append(methodName);
        sb.append(labels[1]).append(fileName);
        sb.append(labels[4]).append(lineNumber);

        sb.append(']');

        return sb.toString();
    }

    /**
     * Identity is a fast path. className and lineNumber are compared directly, while methodName
     * and fileName go through eq, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ADStackTraceElement)) {
            return false;
        }
        final ADStackTraceElement adStackTraceElement = (ADStackTraceElement) obj;
        return adStackTraceElement.className.equals(className) &&
                adStackTraceElement.lineNumber == lineNumber &&
                eq(methodName, adStackTraceElement.methodName) &&
                eq(fileName, adStackTraceElement.fileName);
    }

    /**
     * True when both are the same reference, including both null; otherwise it delegates to
     * o1.equals when o1 is non-null.
     */
    private boolean eq(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

    /**
     * Uses the 31-multiplier combination over the same four fields that equals uses. A null
     * fileName contributes 0, and the final step adds lineNumber to 31 times the running value.
     */
    public int hashCode() {
        int result;
        result = className.hashCode();
        result = 31 * result + methodName.hashCode();
        result = 31 * result + (fileName == null ? 0 : fileName.hashCode());
        result = 31 * result + lineNumber;
        return result;
    }

}
