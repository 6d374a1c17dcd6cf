/*
 * Carries a snapshot payload in one of two forms: a call graph plus caller stack, or a compressed
 * byte array with its original length and a flag that says which form applies. ProtoField numbers
 * map the fields for protobuf, and custom Java serialization writes the flag first and then only
 * the fields of the active form. toString reports only the compressed byte count.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@ProtoFile(protoFile = "TransactionMonitor.proto")
public class TransactionSnapshotData implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private CallGraph callGraph;
    @ProtoField(3)
    private CallerStack callerStack;
    /**
     * transient keeps these out of default serialization; writeObject and readObject handle them
     * by hand.
     */
    @ProtoField(4)
    private transient boolean isCompressed;
    @ProtoField(5)
    private transient byte[] compressedData;
    @ProtoField(6)
    private transient int originalLength;

    // Text placed before the compressed length in toString, decoded when the class is loaded
    private static final String PREFIX = decode("");

    /**
     * Uses the same position-cycled XOR scheme as TransactionSnapshot.decode, with its own five
     * keys.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 34;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        // A null compressedData reports a length of 0.
        return PREFIX + ((compressedData == null) ? 0 : compressedData.length) + "";
    }

    public void setCallGraph(CallGraph callGraph) {
        this.callGraph = callGraph;
    }

    public CallGraph getCallGraph() {
        return callGraph;
    }

    public void setCallerStack(CallerStack callerStack) {
        this.callerStack = callerStack;
    }

    public CallerStack getCallerStack() {
        return callerStack;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean isCompressed) {
        this.isCompressed = isCompressed;
    }

    public byte[] getCompressedData() {
        return compressedData;
    }

    public void setCompressedData(byte[] compressedData) {
        this.compressedData = compressedData;
    }

    public int getOriginalLength() {
        return originalLength;
    }

    public void setOriginalLength(int originalLength) {
        this.originalLength = originalLength;
    }

    /**
     * Skips defaultWriteObject: the stream holds the boxed flag, then either the bytes and boxed
     * length or the graph and stack. readObject must read the same values in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(isCompressed);
        if (isCompressed) {
            out.writeObject(compressedData);
            out.writeObject(originalLength);
        } else {
            out.writeObject(callGraph);
            out.writeObject(callerStack);
        }
    }

    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        // String.valueOf of the stored Boolean gives "true" or "false". Any other text parses as
        // false.
        isCompressed = Boolean.parseBoolean(String.valueOf(in.readObject()));
        // The fields of the branch not taken keep their defaults, null or 0, after
        // deserialization.
        if (isCompressed) {
            compressedData = (byte[]) in.readObject();
            // The boxed Integer is read back through its text form, so a value that is not numeric
            // throws NumberFormatException.
            originalLength = Integer.parseInt(String.valueOf(in.readObject()));
        } else {
            callGraph = (CallGraph) in.readObject();
            callerStack = (CallerStack) in.readObject();
        }
    }
}
