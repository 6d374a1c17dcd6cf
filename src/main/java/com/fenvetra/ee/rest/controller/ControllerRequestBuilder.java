/*
 * Builds ControllerRequest messages that carry one optional text field, called label in the
 * getters, tracked by a presence bit. The value is stored as either a String or a UTF-8
 * ByteString; whichever accessor asks for the other form converts it and caches the result.
 * buildPartial copies the value and presence bit into a new ControllerRequest. mergeRequest and
 * both mergeFrom overloads copy a label into this builder only when the source has one. Descriptor
 * and field accessor lookups go through the root pair held by ControllerProto.
 */
package com.fenvetra.ee.rest.controller;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class ControllerRequestBuilder extends GeneratedMessage.Builder<com.fenvetra.ee.rest.controller.ControllerRequestBuilder>
	implements NamedStringOrBuilder {

    // Bit 0 is set when the label has been assigned.
    private int bitField;
    
    // Holds either a String or a ByteString.
    private Object value = "";
    /**
     * Resolves through ControllerProto, so calling it triggers that class's static initialization
     * if it has not yet run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.fenvetra.ee.rest.controller.ControllerProto.getRootDescriptor();
    }

    
    /**
     * ensureFieldAccessorsInitialized binds the root table to the message and builder classes for
     * reflective access. It runs on every lookup, and the library binds only on the first call.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.fenvetra.ee.rest.controller.ControllerProto.getRootFieldTable().ensureFieldAccessorsInitialized(
                com.fenvetra.ee.rest.controller.ControllerRequest.class, com.fenvetra.ee.rest.controller.ControllerRequestBuilder.class);
    }

    private ControllerRequestBuilder() {
        maybeForceBuilderInitialization();
    }

    
    private ControllerRequestBuilder(Object parent) {
        // The wrapped parent becomes the superclass's builder parent, which onChanged notifies
        // after each edit.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    // There are no nested message fields to initialize.
    private void maybeForceBuilderInitialization() {
        if (com.fenvetra.ee.rest.controller.ControllerRequest.alwaysUsesFieldBuilders()) {
        }
    }

    private static ControllerRequestBuilder newBuilder() {
        return new ControllerRequestBuilder();
    }

    @Override
    public ControllerRequestBuilder clear() {
        super.clear();
        this.value = "";
        // Clears only bit 0 and leaves any other bits as they were, so hasLabel turns false.
        bitField = (bitField & ~0x00000001);
        return this;
    }


    @Override
    public ControllerRequestBuilder clone() {
        // Snapshots the current state with buildPartial and merges it into a fresh builder that
        // has no parent. mergeRequest copies the label only if bit 0 is set, so an unset label
        // stays unset in the copy.
        return newBuilder().mergeRequest(buildPartial());
    }

    
    public Descriptors.Descriptor getDescriptorForType() {
        return com.fenvetra.ee.rest.controller.ControllerProto.getRootDescriptor();
    }

    @Override
    public com.fenvetra.ee.rest.controller.ControllerRequest getDefaultInstanceForType() {
        return com.fenvetra.ee.rest.controller.ControllerRequest.getDefaultInstance();
    }

    @Override
    public com.fenvetra.ee.rest.controller.ControllerRequest build() {
        // Unlike buildPartial, this rejects a result that reports itself uninitialized and throws
        // the library's uninitialized-message exception.
        com.fenvetra.ee.rest.controller.ControllerRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public com.fenvetra.ee.rest.controller.ControllerRequest buildPartial() {
        com.fenvetra.ee.rest.controller.ControllerRequest result = new com.fenvetra.ee.rest.controller.ControllerRequest(this, null);
        // Only bit 0 is carried across. For example, bitField 1 after setValue gives to_bitField
        // 1, and bitField 0 after clear gives 0.
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        // The value is handed over even when bit 0 is clear, and the builder keeps its own
        // reference, so it stays usable after building.
        com.fenvetra.ee.rest.controller.ControllerRequest.setValue(result, value);
        com.fenvetra.ee.rest.controller.ControllerRequest.setBitField(result, to_bitField);
        
        onBuilt();
        return result;
    }

    @Override
    public ControllerRequestBuilder mergeFrom(Message other) {
        if (other instanceof com.fenvetra.ee.rest.controller.ControllerRequest) {
            return mergeRequest((com.fenvetra.ee.rest.controller.ControllerRequest)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ControllerRequestBuilder mergeRequest(com.fenvetra.ee.rest.controller.ControllerRequest other) {
        // Merging the shared default instance returns at once, without touching the label or
        // unknown fields.
        if (other == com.fenvetra.ee.rest.controller.ControllerRequest.getDefaultInstance()) return this;
        if (other.hasLabel()) {
            bitField |= 0x00000001;
            // Takes the stored object directly, String or ByteString, so no conversion happens
            // during the merge.
            value = com.fenvetra.ee.rest.controller.ControllerRequest.getValue(other);
            
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    
    
    /**
     * Returns true unconditionally, so the check in build rests on the built message rather than
     * on this builder.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ControllerRequestBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        com.fenvetra.ee.rest.controller.ControllerRequest parsedMessage = null;
        try {
            parsedMessage = com.fenvetra.ee.rest.controller.ControllerRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream, the partly parsed message is kept so the finally block merges
            // the fields read before the error, which is then rethrown. For any other IOException,
            // parsedMessage stays null and nothing is merged.
            parsedMessage = (com.fenvetra.ee.rest.controller.ControllerRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRequest(parsedMessage);
            }
        }
        return this;
    }
    
    public boolean hasLabel() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public String getLabel() {
        // Example: after setValueBytes with a UTF-8 ByteString, the first call decodes it and
        // stores the String, so later calls return it without decoding.
        Object ref = value;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            value = s;
            return s;
        } else {
            return (String) ref;
        }
    }
    
    public ByteString getLabelBytes() {
        Object ref = value;
        if (ref instanceof String) {
            // The reverse of getLabel: it encodes the String once and caches the ByteString in
            // value.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    public ControllerRequestBuilder setValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Null is rejected before the presence bit is set, so a failed call leaves the builder
  // unchanged.
  bitField |= 0x00000001;
        this.value = value;
        
        onChanged();
        return this;
    }
    public ControllerRequestBuilder clearValue() {
        bitField = (bitField & ~0x00000001);
        // The value comes from the default instance's label rather than from a literal.
        value = com.fenvetra.ee.rest.controller.ControllerRequest.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }
    public ControllerRequestBuilder setValueBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField |= 0x00000001;
        this.value = value;
        
        onChanged();
        return this;
    }

    /**
     * Package-level entry point to the private no-argument constructor, so the builder has no
     * parent.
     */
    static ControllerRequestBuilder create() {
        return newBuilder();
    }

    /**
     * The second argument is not used; it only selects this constructor, which delegates to the
     * parent-taking one.
     */
    ControllerRequestBuilder(Object parent, ControllerDescriptors ignored) {
        this(parent);
    }
 
}
