/*
 * An immutable message whose whole content is one UnknownFieldSet. It is made in one of three
 * ways. A builder hands over its unknown fields, the stream constructor reads every tag into such
 * a set, and the static default instance holds an empty one. Serialized size and initialization
 * state are cached in fields where -1 means not yet computed. writeTo and getSerializedSize both
 * work only from the unknown field set. Builders come from newBuilder, toBuilder or
 * newBuilderForType(parent), and each of them returns an Entry$Builder.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * One entry of BTConfigurations.configurations (field 2). No caller reads a field of an entry and
 * its descriptor is hidden, so every field an entry carries is kept as an unknown field: parsed,
 * held and written back out unchanged.
 */
public final class AppAgentConfigRequest$BTConfigurations$Entry extends GeneratedMessage
        implements AppAgentConfigRequest$BTConfigurations$EntryOrBuilder {
    /**
     * Created once in the static block with an empty field set; the builder's merge compares
     * against it by identity.
     */
    private static final AppAgentConfigRequest$BTConfigurations$Entry defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Returned by getParserForType and used by the builder's stream merge.
     */
    public static Parser<AppAgentConfigRequest$BTConfigurations$Entry> PARSER =
            new AppAgentConfigRequest$BTConfigurations$Entry$1();
    /**
     * -1 means not computed and 1 means initialized; 0 is never stored because an entry has no
     * required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count of the unknown fields; -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private AppAgentConfigRequest$BTConfigurations$Entry(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag is not read; it only separates this constructor, which the static block uses for
     * the default instance.
     */
    private AppAgentConfigRequest$BTConfigurations$Entry(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$BTConfigurations$Entry getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentConfigRequest$BTConfigurations$Entry getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input. A malformed stream rethrows with
     * this partly built entry attached, and any other IOException is wrapped the same way.
     */
    private AppAgentConfigRequest$BTConfigurations$Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // every field of an entry is unknown here; an end-group tag ends the entry
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Set in finally so that an entry attached to an exception still holds the fields read
            // before the failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest.getBTConfigurationsEntryDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest.getBTConfigurationsEntryFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$BTConfigurations$Entry.class, AppAgentConfigRequest$BTConfigurations$Entry$Builder.class);
    }

    @Override
    public Parser<AppAgentConfigRequest$BTConfigurations$Entry> getParserForType() {
        return PARSER;
    }

    /**
     * Nothing to check, so the first call stores 1 and later calls return the cached answer.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The size is computed first so it is cached. Output is only the unknown fields, in the order
     * the set holds them.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * Equals the unknown fields' encoded size. One varint field number 1 with value 150 costs one
     * tag byte plus two value bytes, which is 3. The result is cached because the entry cannot
     * change after construction.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Defers to GeneratedMessage, which Java serialization then uses to write the message in
        // serialized form.
        return super.writeReplace();
    }

    /**
     * Returns an empty builder; building it at once gives an entry equal in content to the default
     * instance.
     */
    public static AppAgentConfigRequest$BTConfigurations$Entry$Builder newBuilder() {
        return AppAgentConfigRequest$BTConfigurations$Entry$Builder.createBuilder();
    }

    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AppAgentConfigRequest$BTConfigurations$Entry$Builder newBuilder(AppAgentConfigRequest$BTConfigurations$Entry prototype) {
        // Merges the prototype's unknown fields into a fresh builder. Passing the default instance
        // yields an empty builder through the identity short-cut.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AppAgentConfigRequest$BTConfigurations$Entry$Builder newBuilderForType(BuilderParent parent) {
        // Used when an entry is edited inside a parent's builder; the null marker is ignored.
        return new AppAgentConfigRequest$BTConfigurations$Entry$Builder(parent, (AppAgentConfigRequest$1) null);
    }

    /**
     * Package-visible path for PARSER to reach the private stream constructor; the marker is
     * unused.
     */
    AppAgentConfigRequest$BTConfigurations$Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible path for Entry$Builder.buildPartial; the marker is unused.
     */
    AppAgentConfigRequest$BTConfigurations$Entry(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
        this(builder);
    }

    static {
        // Runs before any call can ask for the default instance, so getDefaultInstance never
        // returns null.
        defaultInstance = new AppAgentConfigRequest$BTConfigurations$Entry(true);
    }
}
