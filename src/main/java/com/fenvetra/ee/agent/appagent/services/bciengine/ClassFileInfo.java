/*
 * Parses just enough of a class file for rule matching. It walks the constant pool, keeping the
 * UTF-8 strings and the name index of each class entry, then resolves this class, its super class
 * and its interfaces. It skips the fields, keeps the name, descriptor and access flags of each
 * method, and collects annotation type names from the class attributes. The result pairs a
 * ClassDescriptor with the method list. A wrong magic number or an unknown constant pool tag
 * raises an IOException, and reading past the end raises an EOFException.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the engine reads from a class file before deciding whether any rule applies to it:
 * names of the class, its super class, interfaces and class annotations, and its methods.
 */
public class ClassFileInfo {
    /** One method of the class: access flags, name and JVM descriptor. */
    public static class MethodInfo {
        public final int access;
        public final String name;
        public final String descriptor;

        MethodInfo(int access, String name, String descriptor) {
            this.access = access;
            this.name = name;
            this.descriptor = descriptor;
        }
    }

    private final ClassDescriptor descriptor;
    private final List<MethodInfo> methods;

    private ClassFileInfo(ClassDescriptor descriptor, List<MethodInfo> methods) {
        this.descriptor = descriptor;
        this.methods = methods;
    }

    public ClassDescriptor getDescriptor() {
        return descriptor;
    }

    public List<MethodInfo> getMethods() {
        return methods;
    }

    public static ClassFileInfo read(byte[] classFile, ClassLoader loader) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        // The magic number comes first; the two unsigned shorts after it are the minor and major
        // version, read and ignored.
        if (in.readInt() != 0xCAFEBABE) {
            throw new IOException("not a class file");
        }
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        // Indexed by constant pool slot; slot 0 stays empty because the pool starts at 1, and a
        // slot holds a string only for UTF-8 entries.
        String[] utf8 = new String[count];
        // For a class entry, this holds the slot of the UTF-8 entry with its internal name,
        // resolved below as utf8[classIndex[i]].
        int[] classIndex = new int[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1:
                    // readUTF reads a two-byte length followed by modified UTF-8, which is how the
                    // class file stores these strings.
                    utf8[i] = in.readUTF();
                    break;
                case 7:
                    classIndex[i] = in.readUnsignedShort();
                    break;
                // Each case consumes only the entry's payload: two bytes here, three for a method
                // handle, four for the next group and eight for long and double.
                case 8: case 16: case 19: case 20:
                    in.readUnsignedShort();
                    break;
                case 15:
                    in.readUnsignedByte();
                    in.readUnsignedShort();
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    in.readInt();
                    break;
                case 5: case 6:
                    in.readLong();
                    // Long and double entries take two constant pool slots, so the next index is
                    // skipped.
                    i++;
                    break;
                default:
                    throw new IOException("bad constant pool tag " + tag);
            }
        }
        // The access flags of the class, which matching does not need.
        in.readUnsignedShort();
        String thisName = utf8[classIndex[in.readUnsignedShort()]];
        int superIdx = in.readUnsignedShort();
        // Index 0 means no super class.
        String superName = superIdx == 0 ? null : utf8[classIndex[superIdx]];
        String[] interfaces = new String[in.readUnsignedShort()];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = utf8[classIndex[in.readUnsignedShort()]];
        }
        int fields = in.readUnsignedShort();
        for (int i = 0; i < fields; i++) {
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.readUnsignedShort();
            skipAttributes(in);
        }
        List<MethodInfo> methods = new ArrayList<MethodInfo>();
        int methodCount = in.readUnsignedShort();
        for (int i = 0; i < methodCount; i++) {
            int access = in.readUnsignedShort();
            String name = utf8[in.readUnsignedShort()];
            String desc = utf8[in.readUnsignedShort()];
            methods.add(new MethodInfo(access, name, desc));
            skipAttributes(in);
        }
        List<String> annotations = new ArrayList<String>();
        // Only class-level attributes are read here; field and method attributes were passed over
        // with skipAttributes.
        int attrs = in.readUnsignedShort();
        for (int i = 0; i < attrs; i++) {
            String attrName = utf8[in.readUnsignedShort()];
            int len = in.readInt();
            // Annotations with class and with runtime retention both count. len goes unused on
            // this path because each annotation is parsed element by element.
            if ("RuntimeVisibleAnnotations".equals(attrName) || "RuntimeInvisibleAnnotations".equals(attrName)) {
                int n = in.readUnsignedShort();
                for (int a = 0; a < n; a++) {
                    annotations.add(readAnnotation(in, utf8));
                }
            } else {
                in.skipBytes(len);
            }
        }
        ClassDescriptor descriptor = new ClassDescriptor(thisName, loader, superName, interfaces,
                annotations.toArray(new String[0]));
        return new ClassFileInfo(descriptor, methods);
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int n = in.readUnsignedShort();
        for (int i = 0; i < n; i++) {
            in.readUnsignedShort();
            // Each attribute is a name index, a four-byte length and that many bytes.
            in.skipBytes(in.readInt());
        }
    }

    /** Reads an annotation and returns its type as an internal class name. */
    private static String readAnnotation(DataInputStream in, String[] utf8) throws IOException {
        String type = utf8[in.readUnsignedShort()];
        int pairs = in.readUnsignedShort();
        for (int i = 0; i < pairs; i++) {
            in.readUnsignedShort();
            skipElementValue(in, utf8);
        }
        // A descriptor such as "Ljava/lang/Deprecated;" becomes "java/lang/Deprecated"; anything
        // else is returned as it is.
        return type.startsWith("L") && type.endsWith(";") ? type.substring(1, type.length() - 1) : type;
    }

    private static void skipElementValue(DataInputStream in, String[] utf8) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            // An enum constant carries a type name index and a constant name index, two shorts.
            case 'e':
                in.readUnsignedShort();
                in.readUnsignedShort();
                break;
            case '@':
                readAnnotation(in, utf8);
                break;
            case '[':
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    skipElementValue(in, utf8);
                }
                break;
            // All other tags carry a single two-byte index.
            default:
                in.readUnsignedShort();
        }
    }
}
