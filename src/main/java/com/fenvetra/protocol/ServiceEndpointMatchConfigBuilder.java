/*
 * Mutable counterpart of ServiceEndpointMatchConfig2 that collects its four fields and produces
 * the message through buildPartial, which copies field references and presence bits. Setters
 * overwrite a field and set its bit, clear methods reset it to the default and drop the bit, and
 * the merge methods combine nested messages field by field. mergeFrom accepts another message or a
 * CodedInputStream; the stream form parses a full message first and merges it, keeping partial
 * results on a parse error. Field setters, merges and per-field clears call onChanged after
 * changing state.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of ServiceEndpointMatchConfig2. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x2 field3, 0x4 field5, 0x8 field7).
 */
public final class ServiceEndpointMatchConfigBuilder extends GeneratedMessage.Builder<ServiceEndpointMatchConfigBuilder> implements ServiceEndpointMatchConfigOrBuilder {
    private int bitField0_;
    private ControlSettings field1_ = ControlSettings.getDefaultInstance();
    private boolean field3_ = false;
    private NameValueList field5_ = NameValueList.getDefaultInstance();
    /**
     * Holds a String or ByteString; the getters convert between them and cache the converted form.
     */
    private Object field7_ = "";

    public static final Descriptors.Descriptor getDescriptor() {
        return ServiceEndpointMatchConfig2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ServiceEndpointMatchConfig2.getFieldAccessorTable().ensureFieldAccessorsInitialized(ServiceEndpointMatchConfig2.class, ServiceEndpointMatchConfigBuilder.class);
    }

    private ServiceEndpointMatchConfigBuilder() {
    }

    ServiceEndpointMatchConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ServiceEndpointMatchConfigBuilder create() {
        return new ServiceEndpointMatchConfigBuilder();
    }

    /**
     * Resets each field and zeroes bitField0_, so every has...() method returns false afterwards.
     */
    public ServiceEndpointMatchConfigBuilder clear() {
        super.clear();
        field1_ = ControlSettings.getDefaultInstance();
        field3_ = false;
        field5_ = NameValueList.getDefaultInstance();
        field7_ = "";
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder, so the two builders
     * start with the same field references.
     */
    public ServiceEndpointMatchConfigBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ServiceEndpointMatchConfig2.getDescriptor();
    }

    public ServiceEndpointMatchConfig2 getDefaultInstanceForType() {
        return ServiceEndpointMatchConfig2.getDefaultInstance();
    }

    /**
     * ServiceEndpointMatchConfig2.isInitialized always returns true, so this check never throws
     * the uninitialized-message exception.
     */
    public ServiceEndpointMatchConfig2 build() {
        ServiceEndpointMatchConfig2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ServiceEndpointMatchConfig2 buildPartial() {
        // Values are copied whether or not they were set; only bits of set fields reach the
        // message, so an unset field reads as its default with has...() false.
        ServiceEndpointMatchConfig2 result = new ServiceEndpointMatchConfig2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.field1_ = field1_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.field3_ = field3_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field5_ = field5_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.field7_ = field7_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ServiceEndpointMatchConfigBuilder mergeFrom(Message other) {
        if (other instanceof ServiceEndpointMatchConfig2) {
            return mergeFrom((ServiceEndpointMatchConfig2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ServiceEndpointMatchConfigBuilder mergeFrom(ServiceEndpointMatchConfig2 other) {
        // Identity check: the default instance has nothing set, so merging it changes nothing.
        if (other == ServiceEndpointMatchConfig2.getDefaultInstance()) {
            return this;
        }
        // Nested messages merge into ours; field3 and field7 overwrite ours only when set in
        // other.
        if (other.hasField1()) {
            mergeField1(other.getField1());
        }
        if (other.hasField3()) {
            setField3(other.getField3());
        }
        if (other.hasField5()) {
            mergeField5(other.getField5());
        }
        if (other.hasField7()) {
            // Copies the raw String or ByteString without decoding it.
            bitField0_ |= 0x8;
            field7_ = other.field7_;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * The finally block merges any partial message carried by the exception before it propagates,
     * so fields read before a parse error remain in the builder.
     */
    public ServiceEndpointMatchConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ServiceEndpointMatchConfig2 parsedMessage = null;
        try {
            parsedMessage = ServiceEndpointMatchConfig2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ServiceEndpointMatchConfig2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getField1() {
        return field1_;
    }

    public ControlSettingsOrBuilder getField1OrBuilder() {
        return field1_;
    }

    public ServiceEndpointMatchConfigBuilder setField1(ControlSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Merges only when field1 is set and is not the default instance, otherwise replaces. Example:
     * after setField1(a), mergeField1(b) yields a new ControlSettings with b's set fields over a;
     * after clearField1, mergeField1(b) simply stores b.
     */
    public ServiceEndpointMatchConfigBuilder mergeField1(ControlSettings value) {
        if ((bitField0_ & 0x1) == 0x1 && field1_ != ControlSettings.getDefaultInstance()) {
            field1_ = ControlSettings.newBuilder(field1_).mergeFrom(value).buildPartial();
        } else {
            field1_ = value;
        }
        bitField0_ |= 0x1;
        onChanged();
        return this;
    }

    /**
     * Resets to the default instance, so getField1 returns that default after clearing.
     */
    public ServiceEndpointMatchConfigBuilder clearField1() {
        bitField0_ &= ~0x1;
        field1_ = ControlSettings.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField3() {
        return field3_;
    }

    public ServiceEndpointMatchConfigBuilder setField3(boolean value) {
        bitField0_ |= 0x2;
        field3_ = value;
        onChanged();
        return this;
    }

    public ServiceEndpointMatchConfigBuilder clearField3() {
        bitField0_ &= ~0x2;
        field3_ = false;
        onChanged();
        return this;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public NameValueList getField5() {
        return field5_;
    }

    public NameValueListOrBuilder getField5OrBuilder() {
        return field5_;
    }

    public ServiceEndpointMatchConfigBuilder setField5(NameValueList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        field5_ = value;
        onChanged();
        return this;
    }

    /**
     * Same rule as mergeField1, applied to the NameValueList.
     */
    public ServiceEndpointMatchConfigBuilder mergeField5(NameValueList value) {
        if ((bitField0_ & 0x4) == 0x4 && field5_ != NameValueList.getDefaultInstance()) {
            field5_ = NameValueList.newBuilder(field5_).mergeFrom(value).buildPartial();
        } else {
            field5_ = value;
        }
        bitField0_ |= 0x4;
        onChanged();
        return this;
    }

    public ServiceEndpointMatchConfigBuilder clearField5() {
        bitField0_ &= ~0x4;
        field5_ = NameValueList.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasField7() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Decodes a ByteString on each call until it proves valid UTF-8, then caches the String in its
     * place.
     */
    public String getField7() {
        Object ref = field7_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            field7_ = s;
        }
        return s;
    }

    /**
     * Encodes a String once as UTF-8 and keeps the bytes, so repeated reads skip the encoding.
     */
    public ByteString getField7Bytes() {
        Object ref = field7_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field7_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ServiceEndpointMatchConfigBuilder setField7(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        field7_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without checking UTF-8; getField7 decodes them when read.
     */
    public ServiceEndpointMatchConfigBuilder setField7Bytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        field7_ = value;
        onChanged();
        return this;
    }

    public ServiceEndpointMatchConfigBuilder clearField7() {
        bitField0_ &= ~0x8;
        // Resets to the default instance's value, which its initFields sets to "".
        field7_ = ServiceEndpointMatchConfig2.getDefaultInstance().getField7();
        onChanged();
        return this;
    }

    // ServiceEndpointMatchConfigOrBuilder gives the nested views and the flag's value numbers of their own
    public ControlSettingsOrBuilder getField2() {
        return getField1OrBuilder();
    }

    public boolean hasField4() {
        return getField3();
    }

    public NameValueListOrBuilder getField6() {
        return getField5OrBuilder();
    }
}
