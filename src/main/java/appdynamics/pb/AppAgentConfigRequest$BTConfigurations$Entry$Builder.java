/*
 * Builds BTConfigurations entries whose only content is an unknown field set. Merging another
 * entry copies its unknown fields in, and buildPartial hands this builder to the Entry
 * constructor, which takes over those fields. Reading from a stream goes through Entry.PARSER. The
 * parsed entry is then merged in, even a partly read one when parsing fails. A builder is made by
 * createBuilder, reached from Entry.newBuilder, or by the parent-taking constructor that
 * Entry.newBuilderForType(parent) uses.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for one BTConfigurations entry. The entry's fields are not known (hidden descriptor), so
 * the builder carries them as unknown fields, merged and built like any other.
 */
public final class AppAgentConfigRequest$BTConfigurations$Entry$Builder
        extends GeneratedMessage.Builder<AppAgentConfigRequest$BTConfigurations$Entry$Builder>
        implements AppAgentConfigRequest$BTConfigurations$EntryOrBuilder {
    /**
     * Same descriptor that Entry.getDescriptor returns; both come from AppAgentConfigRequest.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest.getBTConfigurationsEntryDescriptor();
    }

    /**
     * Binds the shared accessor table to the Entry and builder classes on first use, so the base
     * class's reflective calls work on this type.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest.getBTConfigurationsEntryFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        AppAgentConfigRequest$BTConfigurations$Entry.class, AppAgentConfigRequest$BTConfigurations$Entry$Builder.class);
    }

    private AppAgentConfigRequest$BTConfigurations$Entry$Builder() {
    }

    /**
     * Used only for builders nested under a parent builder; the parent is wrapped by
     * BuilderParents.of before the base builder gets it.
     */
    private AppAgentConfigRequest$BTConfigurations$Entry$Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    private static AppAgentConfigRequest$BTConfigurations$Entry$Builder create() {
        return new AppAgentConfigRequest$BTConfigurations$Entry$Builder();
    }

    /**
     * The base clear drops the held unknown fields, which is all an entry carries, so the builder
     * is empty again.
     */
    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder clear() {
        super.clear();
        return this;
    }

    /**
     * Copies by building the current state and merging it into a fresh builder, so the clone does
     * not hold this builder's parent.
     */
    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentConfigRequest.getBTConfigurationsEntryDescriptor();
    }

    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry getDefaultInstanceForType() {
        return AppAgentConfigRequest$BTConfigurations$Entry.getDefaultInstance();
    }

    /**
     * Entry.isInitialized returns true, so the exception branch is not taken and build gives the
     * same result as buildPartial.
     */
    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry build() {
        AppAgentConfigRequest$BTConfigurations$Entry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry buildPartial() {
        AppAgentConfigRequest$BTConfigurations$Entry result =
                new AppAgentConfigRequest$BTConfigurations$Entry(this, (AppAgentConfigRequest$1) null);
        // Runs after the message exists, so the base builder updates its state only once a result
        // has been built.
        onBuilt();
        return result;
    }

    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder mergeFrom(Message other) {
        // An Entry takes the typed merge below; any other Message falls through to the base
        // class's descriptor-driven merge.
        if (other instanceof AppAgentConfigRequest$BTConfigurations$Entry) {
            return mergeFrom((AppAgentConfigRequest$BTConfigurations$Entry) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AppAgentConfigRequest$BTConfigurations$Entry$Builder mergeFrom(AppAgentConfigRequest$BTConfigurations$Entry other) {
        // Identity check against the shared default entry, which holds no unknown fields, so
        // merging it could change nothing.
        if (other == AppAgentConfigRequest$BTConfigurations$Entry.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * An entry has no required fields, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * A stream merge parses a whole entry first and then folds it in, so fields already held here
     * are kept and the parsed unknown fields are added.
     */
    @Override
    public AppAgentConfigRequest$BTConfigurations$Entry$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        AppAgentConfigRequest$BTConfigurations$Entry parsedMessage = null;
        try {
            parsedMessage = AppAgentConfigRequest$BTConfigurations$Entry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read entry is taken from the exception. The finally
            // block merges it before the error is rethrown. A stream that yields two fields and
            // then breaks leaves both in this builder.
            parsedMessage = (AppAgentConfigRequest$BTConfigurations$Entry) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Package-level factory that Entry.newBuilder calls.
     */
    static AppAgentConfigRequest$BTConfigurations$Entry$Builder createBuilder() {
        return create();
    }

    /**
     * The marker is ignored; it only gives Entry a package-visible path to the private parent
     * constructor.
     */
    AppAgentConfigRequest$BTConfigurations$Entry$Builder(Object parent, AppAgentConfigRequest$1 marker) {
        this(parent);
    }
}
