/*
 * Holds a query made of an entity type, two lists of 64-bit ids, a match operator and a name, and
 * converts it to and from the protobuf wire format. Reading goes through PARSER into the stream
 * constructor, which sets defaults, decodes each tag, then freezes the lists and unknown fields.
 * Writing goes through getSerializedSize and writeTo, which emit each field whose presence bit is
 * set and both lists in full. The builder constructor leaves fields unset, and the package-level
 * static setters write fields and the presence word separately.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message that AffectedEntitiesQueryBuilder builds (descriptor 34): the required type (1), the
 * repeated entity ids (2) and excluded ids (3), operator (4) and name (5). Presence bits: type 1,
 * operator 2, name 4.
 */
public final class AffectedEntitiesQuery extends GeneratedMessage implements AffectedEntitiesQueryOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 5;

    /**
     * parsePartialFrom returns the message without checking that type is present. The inherited
     * parseFrom methods of AbstractParser run that check afterwards and reject a message lacking
     * field 1.
     */
    public static Parser<AffectedEntitiesQuery> PARSER = new AbstractParser<AffectedEntitiesQuery>() {
        public AffectedEntitiesQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AffectedEntitiesQuery(input, extensionRegistry);
        }
    };

    /**
     * Shared instance made in the static block, with every field at its initFields default and no
     * presence bit set. hasType is therefore false, and isInitialized returns false for it.
     */
    private static final AffectedEntitiesQuery defaultInstance;

    /**
     * Presence word read by the has methods, writeTo and getSerializedSize. The two id lists have
     * no bit and are written whenever they are non-empty.
     */
    private int bitField;
    private RestAPI$BTAffectedEntities$BTAffectedEntityType type;
    private List<Long> entityIds;
    private List<Long> excludedIds;
    private RestAPI$StringMatchOperator operator;
    /** Holds either a String or a ByteString; the getters convert on demand and cache. */
    private Object name;
    /**
     * Fields the parser did not recognise, including enum numbers with no matching constant.
     * writeTo appends them, so they survive a parse and rewrite.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed; 0 and 1 are the cached false and true results of isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. Nothing in this class resets it, so later calls
     * return that first result.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Takes only the unknown fields from the builder and does not call initFields. Each field
     * stays null or zero unless a static setter below assigns it, and the second parameter is
     * ignored.
     */
    AffectedEntitiesQuery(GeneratedMessage.Builder<?> builder, Object unused) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to make the default instance; initFields is called there
     * afterwards.
     */
    private AffectedEntitiesQuery(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private AffectedEntitiesQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so fields absent from the input read as ALL, empty lists, EQUALS
        // and an empty name.
        initFields();
        // Each flag records whether its list has become a fresh ArrayList owned by this parse.
        // Until then the field points at the shared immutable empty list, which must not be added
        // to.
        boolean entityIdsOwned = false;
        boolean excludedIdsOwned = false;
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A number with no matching
                    // constant is kept in the unknown set under field 1, and type keeps its
                    // default with its presence bit clear.
                    case 8: {
                        int number = input.readEnum();
                        RestAPI$BTAffectedEntities$BTAffectedEntityType value = RestAPI$BTAffectedEntities$BTAffectedEntityType.valueOf(number);
                        if (value == null) {
                            unknown.mergeVarintField(1, number);
                        } else {
                            this.bitField |= 1;
                            this.type = value;
                        }
                        break;
                    }
                    // Tag 16 is field 2 in unpacked form, one id per tag.
                    case 16:
                        if (!entityIdsOwned) {
                            this.entityIds = new ArrayList<Long>();
                            entityIdsOwned = true;
                        }
                        this.entityIds.add(input.readInt64());
                        break;
                    // Tag 18 is field 2 in packed form: a byte length followed by ids until that
                    // many bytes are consumed. pushLimit and popLimit confine reading to the
                    // block, and the list is created only for a non-empty block, so an empty one
                    // never touches the shared empty list.
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if (!entityIdsOwned && input.getBytesUntilLimit() > 0) {
                            this.entityIds = new ArrayList<Long>();
                            entityIdsOwned = true;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.entityIds.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tags 24 and 26 handle field 3 in the same two forms as field 2.
                    case 24:
                        if (!excludedIdsOwned) {
                            this.excludedIds = new ArrayList<Long>();
                            excludedIdsOwned = true;
                        }
                        this.excludedIds.add(input.readInt64());
                        break;
                    case 26: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if (!excludedIdsOwned && input.getBytesUntilLimit() > 0) {
                            this.excludedIds = new ArrayList<Long>();
                            excludedIdsOwned = true;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.excludedIds.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 32 is field 4. Unknown operator numbers go to the unknown set, just as
                    // for field 1.
                    case 32: {
                        int number = input.readEnum();
                        RestAPI$StringMatchOperator value = RestAPI$StringMatchOperator.valueOf(number);
                        if (value == null) {
                            unknown.mergeVarintField(4, number);
                        } else {
                            this.bitField |= 2;
                            this.operator = value;
                        }
                        break;
                    }
                    // Tag 42 is field 5, stored as undecoded bytes; getName turns them into a
                    // String on first use.
                    case 42:
                        this.bitField |= 4;
                        this.name = input.readBytes();
                        break;
                    default:
                        // parseUnknownField keeps the field in the unknown set and returns false
                        // only for an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknown, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception; an IOException is wrapped
            // the same way below.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, so a message attached to an exception also has
            // read-only lists and its unknown fields. Only lists created by this parse need
            // wrapping; the others are already the immutable empty list.
            if (entityIdsOwned) {
                this.entityIds = Collections.unmodifiableList(this.entityIds);
            }
            if (excludedIdsOwned) {
                this.excludedIds = Collections.unmodifiableList(this.excludedIds);
            }
            this.unknownFields = unknown.build();
            makeExtensionsImmutable();
        }
    }

    public static AffectedEntitiesQuery getDefaultInstance() {
        return defaultInstance;
    }

    public AffectedEntitiesQuery getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor34();
    }

    /**
     * Binds the reflection accessor table to this class and its builder class on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable34().ensureFieldAccessorsInitialized(AffectedEntitiesQuery.class, AffectedEntitiesQueryBuilder.class);
    }

    public Parser<AffectedEntitiesQuery> getParserForType() {
        return PARSER;
    }

    public boolean hasType() {
        return (this.bitField & 1) == 1;
    }

    public RestAPI$BTAffectedEntities$BTAffectedEntityType getType() {
        return this.type;
    }

    public List<Long> getEntityIdsList() {
        return this.entityIds;
    }

    public int getEntityIdsCount() {
        return this.entityIds.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public long getEntityIds(int index) {
        return this.entityIds.get(index);
    }

    public List<Long> getExcludedIdsList() {
        return this.excludedIds;
    }

    public int getExcludedIdsCount() {
        return this.excludedIds.size();
    }

    public long getExcludedIds(int index) {
        return this.excludedIds.get(index);
    }

    public boolean hasOperator() {
        return (this.bitField & 2) == 2;
    }

    public RestAPI$StringMatchOperator getOperator() {
        return this.operator;
    }

    public boolean hasName() {
        return (this.bitField & 4) == 4;
    }

    /**
     * Decodes stored bytes as UTF-8 and keeps the String in their place only when the bytes are
     * valid UTF-8. Invalid bytes stay as bytes, so each call decodes again and getNameBytes still
     * returns the original bytes.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.name = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString in its place, so the field switches
     * form depending on which getter ran last.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        this.type = RestAPI$BTAffectedEntities$BTAffectedEntityType.ALL;
        this.entityIds = Collections.emptyList();
        this.excludedIds = Collections.emptyList();
        this.operator = RestAPI$StringMatchOperator.EQUALS;
        this.name = "";
    }

    /**
     * Only type is required: a message without its presence bit fails whatever the other fields
     * hold. The answer is cached after the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeEnum(1, this.type.getNumber());
        }
        // Ids are written unpacked, one tag per value, although the parser also accepts the packed
        // form.
        for (int i = 0; i < this.entityIds.size(); i++) {
            output.writeInt64(2, this.entityIds.get(i));
        }
        for (int i = 0; i < this.excludedIds.size(); i++) {
            output.writeInt64(3, this.excludedIds.get(i));
        }
        if ((this.bitField & 2) == 2) {
            output.writeEnum(4, this.operator.getNumber());
        }
        if ((this.bitField & 4) == 4) {
            output.writeBytes(5, getNameBytes());
        }
        // Unknown fields, including unrecognised enum numbers, are written last.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeEnumSize(1, this.type.getNumber());
        }
        // Each id costs its varint length plus one tag byte, since fields 2 and 3 have one-byte
        // tags. For example, ids 5 and 300 take 1 and 2 bytes, so dataSize is 3 and the list adds
        // 3 + 2 = 5 bytes.
        int dataSize = 0;
        for (int i = 0; i < this.entityIds.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.entityIds.get(i));
        }
        size += dataSize + this.entityIds.size();
        dataSize = 0;
        for (int i = 0; i < this.excludedIds.size(); i++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.excludedIds.get(i));
        }
        size += dataSize + this.excludedIds.size();
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(4, this.operator.getNumber());
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(5, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload parses fully and throws InvalidProtocolBufferException when the input is
     * malformed or field 1 is missing.
     */
    public static AffectedEntitiesQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AffectedEntitiesQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AffectedEntitiesQuery parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AffectedEntitiesQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AffectedEntitiesQueryBuilder newBuilder() {
        return AffectedEntitiesQueryBuilder.newBuilderInstance();
    }

    public AffectedEntitiesQueryBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it; toBuilder does the
     * same with this message.
     */
    public static AffectedEntitiesQueryBuilder newBuilder(AffectedEntitiesQuery prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AffectedEntitiesQueryBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder; the null second argument only selects this
     * constructor.
     */
    protected AffectedEntitiesQueryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AffectedEntitiesQueryBuilder(parent, (AccessMarker) null);
    }

    /**
     * Reports the GeneratedMessage flag that forces field builders to be used.
     */
    static boolean shouldAlwaysUseFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    /**
     * Each static setter below writes one field directly and leaves bitField alone. setBitField
     * replaces the whole presence word rather than adding bits, so a caller that sets a field must
     * also write a word that includes its bit.
     */
    static RestAPI$BTAffectedEntities$BTAffectedEntityType setType(AffectedEntitiesQuery message, RestAPI$BTAffectedEntities$BTAffectedEntityType value) {
        message.type = value;
        return value;
    }

    static List<Long> getEntityIds(AffectedEntitiesQuery message) {
        return message.entityIds;
    }

    static List<Long> setEntityIds(AffectedEntitiesQuery message, List<Long> value) {
        message.entityIds = value;
        return value;
    }

    static List<Long> getExcludedIds(AffectedEntitiesQuery message) {
        return message.excludedIds;
    }

    static List<Long> setExcludedIds(AffectedEntitiesQuery message, List<Long> value) {
        message.excludedIds = value;
        return value;
    }

    static RestAPI$StringMatchOperator setOperator(AffectedEntitiesQuery message, RestAPI$StringMatchOperator value) {
        message.operator = value;
        return value;
    }

    /**
     * Returns the raw name, which is a String or a ByteString depending on which form was cached
     * last.
     */
    static Object getName(AffectedEntitiesQuery message) {
        return message.name;
    }

    static Object setName(AffectedEntitiesQuery message, Object value) {
        message.name = value;
        return value;
    }

    static int setBitField(AffectedEntitiesQuery message, int value) {
        message.bitField = value;
        return value;
    }

    static {
        // initFields runs after construction because the noInit constructor sets only the unknown
        // fields.
        defaultInstance = new AffectedEntitiesQuery(true);
        defaultInstance.initFields();
    }
}
