/*
 * Collects the eight fields of an Item message and produces the Item through buildPartial or
 * build. Each field has a presence bit in bitField, from 1 for label to 128 for state, and
 * buildPartial copies every value together with those bits. Several builder names differ from the
 * message's names. label, ownerId, token, secret, lastUsed and revoked are written to Item's id,
 * accountId, name, key, expiryDate and canExpire, while description and state keep their names.
 * String fields are held as Object so each can be a String or a ByteString, converted when read in
 * the other form.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class ApiKeyBuilder extends GeneratedMessage.Builder<ApiKeyBuilder> implements ItemOrBuilder2 {
    /**
     * Presence bits are 1 label, 2 ownerId, 4 token, 8 secret, 16 description, 32 lastUsed, 64
     * revoked and 128 state. For example, 130 = 128 + 2 means only state and ownerId were set.
     */
    private int bitField;
    /**
     * Holds a String or a ByteString. getLabel and getLabelBytes convert the value and store the
     * converted form, so repeated reads in the same form skip the conversion. token, secret and
     * description work the same way.
     */
    private Object label = "";
    private long ownerId;
    private Object token = "";
    private Object secret = "";
    private Object description = "";
    private long lastUsed;
    private boolean revoked;
    /**
     * Stays enabled when never set. hasState, not this value, tells whether a state was chosen.
     */
    private RestAPI$ApiKey$State state = RestAPI$ApiKey$State.enabled;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor44();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable44().ensureFieldAccessorsInitialized(Item.class, ApiKeyBuilder.class);
    }

    private ApiKeyBuilder() {
        maybeForceBuilderInitialization();
    }

    private ApiKeyBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // No nested message fields to initialize.
        if (Item.useFieldBuilders()) {}
    }

    private static ApiKeyBuilder create() {
        return new ApiKeyBuilder();
    }

    @Override
    public ApiKeyBuilder clear() {
        super.clear();
        // Each value is reset along with its bit. The masks are the complements of the bits, for
        // example -129 is ~128, which clears the state bit.
        this.label = "";
        this.bitField &= -2;
        this.ownerId = 0;
        this.bitField &= -3;
        this.token = "";
        this.bitField &= -5;
        this.secret = "";
        this.bitField &= -9;
        this.description = "";
        this.bitField &= -17;
        this.lastUsed = 0;
        this.bitField &= -33;
        this.revoked = false;
        this.bitField &= -65;
        this.state = RestAPI$ApiKey$State.enabled;
        this.bitField &= -129;
        return this;
    }

    @Override
    public ApiKeyBuilder clone() {
        // Copies through a partial build and a merge into a fresh builder, so incomplete state can
        // still be cloned.
        return create().mergeApiKey(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor44();
    }

    @Override
    public Item getDefaultInstanceForType() {
        return Item.getDefaultInstance();
    }

    @Override
    public Item build() {
        Item result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public Item buildPartial() {
        Item result = new Item(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // Every value is written whether or not its bit is set. For example, with bitField 1 the
        // id is reported as present, and ownerId's 0 is written but reported as absent.
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        // label is written to id, and the stored object is passed as it is, String or ByteString.
        Item.setId(result, this.label);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        Item.setAccountId(result, this.ownerId);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        Item.setName(result, this.token);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        Item.setKey(result, this.secret);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        Item.setDescription(result, this.description);
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        Item.setExpiryDate(result, this.lastUsed);
        if ((from_bitField & 64) == 64) {
            to_bitField |= 64;
        }
        Item.setCanExpire(result, this.revoked);
        if ((from_bitField & 128) == 128) {
            to_bitField |= 128;
        }
        Item.setState(result, this.state);
        Item.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    @Override
    public ApiKeyBuilder mergeFrom(Message other) {
        if (other instanceof Item) {
            return mergeApiKey((Item) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ApiKeyBuilder mergeApiKey(Item other) {
        // This is a reference check. Merging the shared default instance changes nothing.
        if (other == Item.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            // String fields take the stored value from Item.idOf and set the bit directly, rather
            // than calling setLabel, which accepts only a String.
            this.bitField |= 1;
            this.label = Item.idOf(other);
            onChanged();
        }
        if (other.hasAccountId()) {
            // Numeric, boolean and enum fields go through their setters, which set the matching
            // bit.
            setOwnerId(other.getAccountId());
        }
        if (other.hasName()) {
            this.bitField |= 4;
            this.token = Item.nameOf(other);
            onChanged();
        }
        if (other.hasKey()) {
            this.bitField |= 8;
            this.secret = Item.keyOf(other);
            onChanged();
        }
        if (other.hasDescription()) {
            this.bitField |= 16;
            this.description = Item.descriptionOf(other);
            onChanged();
        }
        if (other.hasExpiryDate()) {
            setLastUsed(other.getExpiryDate());
        }
        if (other.hasCanExpire()) {
            setRevoked(other.getCanExpire());
        }
        if (other.hasState()) {
            setState(other.getState());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // Returns true unconditionally. No field here is checked, so build's check depends only on
        // what the built Item reports.
        return true;
    }

    @Override
    public ApiKeyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item parsedMessage = null;
        try {
            parsedMessage = (Item) Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is recovered from the exception and merged in the finally
            // block before the exception leaves, so fields read before the error are kept.
            parsedMessage = (Item) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeApiKey(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasLabel() {
        return (this.bitField & 1) == 1;
    }

    public String getLabel() {
        // When a String is already stored, it is returned directly. A ByteString is decoded as
        // UTF-8, and the String replaces it.
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.label = s;
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes the String as UTF-8 and keeps the ByteString in its place.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.label = b;
        return b;
    }

    public ApiKeyBuilder setLabel(String value) {
        // Null is rejected before the bit is set, leaving the builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.label = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearLabel() {
        this.bitField &= -2;
        // Resets to whatever the default Item returns from getId, not a literal, and clears bit 1
        // with ~1.
        this.label = Item.getDefaultInstance().getId();
        onChanged();
        return this;
    }

    /**
     * Stores the ByteString without decoding it. Decoding waits until getLabel is called.
     */
    public ApiKeyBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.label = value;
        onChanged();
        return this;
    }

    public boolean hasOwnerId() {
        return (this.bitField & 2) == 2;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public ApiKeyBuilder setOwnerId(long value) {
        // Any long is accepted without a range check. Setting 0 still sets bit 2, which is
        // different from never setting it.
        this.bitField |= 2;
        this.ownerId = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearOwnerId() {
        this.bitField &= -3;
        this.ownerId = 0;
        onChanged();
        return this;
    }

    public boolean hasToken() {
        return (this.bitField & 4) == 4;
    }

    public String getToken() {
        Object ref = this.token;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.token = s;
        return s;
    }

    public ByteString getTokenBytes() {
        Object ref = this.token;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.token = b;
        return b;
    }

    public ApiKeyBuilder setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.token = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearToken() {
        this.bitField &= -5;
        // token is reset from the default Item's name, the message field it maps to.
        this.token = Item.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public ApiKeyBuilder setTokenBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.token = value;
        onChanged();
        return this;
    }

    public boolean hasSecret() {
        return (this.bitField & 8) == 8;
    }

    public String getSecret() {
        Object ref = this.secret;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.secret = s;
        return s;
    }

    public ByteString getSecretBytes() {
        Object ref = this.secret;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.secret = b;
        return b;
    }

    public ApiKeyBuilder setSecret(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.secret = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearSecret() {
        this.bitField &= -9;
        // secret is reset from the default Item's key, the message field it maps to.
        this.secret = Item.getDefaultInstance().getKey();
        onChanged();
        return this;
    }

    public ApiKeyBuilder setSecretBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.secret = value;
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (this.bitField & 16) == 16;
    }

    public String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.description = s;
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.description = b;
        return b;
    }

    public ApiKeyBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearDescription() {
        this.bitField &= -17;
        // Reset from the default Item's description, with bit 16 cleared.
        this.description = Item.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    public ApiKeyBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = value;
        onChanged();
        return this;
    }

    public boolean hasLastUsed() {
        return (this.bitField & 32) == 32;
    }

    public long getLastUsed() {
        return this.lastUsed;
    }

    public ApiKeyBuilder setLastUsed(long value) {
        // Any long is accepted, and the value ends up in Item's expiryDate.
        this.bitField |= 32;
        this.lastUsed = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearLastUsed() {
        this.bitField &= -33;
        this.lastUsed = 0;
        onChanged();
        return this;
    }

    public boolean hasRevoked() {
        return (this.bitField & 64) == 64;
    }

    public boolean isRevoked() {
        return this.revoked;
    }

    public ApiKeyBuilder setRevoked(boolean value) {
        // setRevoked(false) still sets bit 64, so it stays distinct from never calling the setter.
        // The value ends up in Item's canExpire.
        this.bitField |= 64;
        this.revoked = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearRevoked() {
        this.bitField &= -65;
        this.revoked = false;
        onChanged();
        return this;
    }

    public boolean hasState() {
        return (this.bitField & 128) == 128;
    }

    public RestAPI$ApiKey$State getState() {
        return this.state;
    }

    public ApiKeyBuilder setState(RestAPI$ApiKey$State value) {
        // Null is rejected before the bit is set.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 128;
        this.state = value;
        onChanged();
        return this;
    }

    public ApiKeyBuilder clearState() {
        // Clears bit 128 with ~128 and restores the enabled default.
        this.bitField &= -129;
        this.state = RestAPI$ApiKey$State.enabled;
        onChanged();
        return this;
    }

    static ApiKeyBuilder newBuilder() {
        return create();
    }

    /**
     * Constructor for builders nested under a parent. The marker only selects this overload.
     */
    ApiKeyBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }
}
