/*
 * Writes a ClassMatcher's wire bytes by hand with CodedOutputStream, including a nested rule
 * message whose only field, 9, comes back as an unknown field. It parses these bytes and checks
 * the fields, the rule count, byte-for-byte re-serialization, and a copy made with newBuilderFrom.
 * The second test leaves out field 3 and expects both the parsed matcher and a builder made from
 * it to report themselves incomplete. The complete bytes must parse as initialized.
 */
package com.appdynamics.rest.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class ClassMatcherTest {

    private static byte[] matcher(boolean withFileName) throws Exception {
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        // flush is needed before the stream's bytes are read, because CodedOutputStream buffers
        // its writes.
        CodedOutputStream n = CodedOutputStream.newInstance(nested);
        n.writeString(9, "opaque");
        n.flush();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(out);
        o.writeString(1, "com.acme.Cart");
        o.writeString(2, "checkout");
        if (withFileName) {
            o.writeString(3, "Cart.java");
        }
        // Field 4 carries the nested rule as length-delimited bytes, which is how an embedded
        // message appears on the wire.
        o.writeBytes(4, ByteString.copyFrom(nested.toByteArray()));
        o.flush();
        return out.toByteArray();
    }

    @Test(timeout = 10000)
    public void parsesWritesAndRebuildsAMatcherKeepingItsNestedRule() throws Exception {
        byte[] bytes = matcher(true);
        ClassMatcher m = ClassMatcher.parseFrom(bytes);
        assertEquals("com.acme.Cart", m.getClassName());
        assertEquals("checkout", m.getMethodName());
        assertEquals("Cart.java", m.getFileName());
        assertEquals(1, m.getRulesCount());
        // the nested rule's fields are not known here: they come back unchanged
        assertTrue(m.getRules(0).getUnknownFields().hasField(9));
        // Identical bytes show that the unknown field 9 is written back, and that the known fields
        // keep their order from 1 to 4.
        assertArrayEquals(bytes, m.toByteArray());
        ClassMatcher copy = ClassMatcher.newBuilderFrom(m).build();
        assertArrayEquals(bytes, copy.toByteArray());
    }

    @Test(timeout = 10000)
    public void aMatcherWithoutItsFileNameIsIncomplete() throws Exception {
        // (the exception a full parse throws names the missing fields from the hidden descriptor,
        // which is empty here, so only the rule itself is checked)
        ClassMatcher partial = ClassMatcher.PARSER.parsePartialFrom(matcher(false));
        // parsePartialFrom returns the message without checking for missing fields, so
        // isInitialized can report the absent file name.
        assertFalse(partial.isInitialized());
        assertFalse(ClassMatcher.newBuilderFrom(partial).isInitialized());
        assertTrue(ClassMatcher.parseFrom(matcher(true)).isInitialized());
    }
}
