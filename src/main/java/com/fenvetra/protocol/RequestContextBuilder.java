/*
 * Collects the fields of an Entry3 message and turns them into an immutable Entry3 through build
 * or buildPartial, on top of the protobuf GeneratedMessage.Builder base. The fields are a
 * ComponentInfo, a text label, two repeated lists of Common$NameValuePair named attributes and
 * headers, and an enabled flag. The int bits is state shared by every member: it records which
 * singular fields are set and whether each repeated list is a private mutable copy. Each
 * message-typed field lives either as a plain value or inside a lazily created SingleFieldBuilder
 * or RepeatedFieldBuilder, and once that field builder exists every accessor goes through it.
 * Setters, merges from other messages and parsed input all write the same fields, and buildPartial
 * reads them back out.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Entry3. Instances come from newBuilderInstance or the package-level parent
 * constructor, because the other constructors are private.
 */
public final class RequestContextBuilder extends GeneratedMessage.Builder<RequestContextBuilder> implements EntryOrBuilder4 {
    /**
     * Bit layout: 1 means info is set, 2 means label is set, 4 means attributes is a private
     * ArrayList, 8 means headers is a private ArrayList, and 16 means enabled is set. The masks
     * -2, -3, -5, -9 and -17 used elsewhere are the complements that each clear exactly one of
     * these bits.
     */
    private int bits;
    /**
     * Plain ComponentInfo value. It is nulled once infoBuilder takes over, so read it through
     * getInfo rather than directly.
     */
    private ComponentInfo info;
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> infoBuilder;
    /**
     * Holds either a String or a ByteString. getLabel and getLabelBytes convert between the two on
     * demand and cache the converted form here.
     */
    private Object label;
    /**
     * May be a shared immutable list, either the empty list or one adopted from another message,
     * until bit 4 is set. ensureAttributesIsMutable must run before any in-place change.
     */
    private List<Common$NameValuePair> attributes;
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> attributesBuilder;
    /**
     * Follows the same sharing rule as attributes, guarded by bit 8 and ensureHeadersIsMutable.
     */
    private List<Common$NameValuePair> headers;
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> headersBuilder;
    /**
     * Read by isEnabled even when bit 16 is clear. Every path that clears bit 16 also leaves this
     * false.
     */
    private boolean enabled;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.entryDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds reflective field accessors to Entry3 and this builder class. The base class
        // uses this table for generic access to fields by descriptor.
        return ConfigProto.entryFieldAccessorTable().ensureFieldAccessorsInitialized(Entry3.class, RequestContextBuilder.class);
    }

    /**
     * Starts every field at its default: the default ComponentInfo, an empty label and shared
     * empty lists. No bits are set and no list is owned yet.
     */
    private RequestContextBuilder() {
        this.info = ComponentInfo.getDefaultInstance();
        this.label = "";
        this.attributes = Collections.emptyList();
        this.headers = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Used for nested builders. The parent is wrapped and passed to the base class, so changes
     * here can be reported upward through onChanged.
     */
    private RequestContextBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.info = ComponentInfo.getDefaultInstance();
        this.label = "";
        this.attributes = Collections.emptyList();
        this.headers = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    // Creates the nested field builders up front when the message class asks for it.
    private void maybeForceBuilderInitialization() {
        // When this returns true, the three field builders are created at once. That moves info,
        // attributes and headers into them and nulls the plain fields.
        if (Entry3.useFieldBuildersForInit()) {
            ensureInfoFieldBuilder();
            getAttributesFieldBuilder();
            getHeadersFieldBuilder();
        }
    }

    private static RequestContextBuilder create() {
        return new RequestContextBuilder();
    }

    @Override
    public RequestContextBuilder clear() {
        int guard = DynamicRulesManager_Factory.branchGuard;
        // Resets the base-class state, including unknown fields, before the fields of this class.
        super.clear();
        // Resets info in whichever form it is held. The plain path restores the default instance;
        // the builder path clears the nested builder in place.
        if (this.infoBuilder == null) {
            this.info = ComponentInfo.getDefaultInstance();
            if (guard != 0) {
                this.infoBuilder.clear();
            }
        } else {
            this.infoBuilder.clear();
        }
        // Clears the info presence bit. Clearing the label and its bit follows.
        this.bits &= -2;
        this.label = "";
        this.bits &= -3;
        // Swapping in the shared empty list and clearing bit 4 together make the next add take a
        // copy instead of writing into Collections.emptyList.
        if (this.attributesBuilder == null) {
            this.attributes = Collections.emptyList();
            this.bits &= -5;
            if (guard != 0) {
                this.attributesBuilder.clear();
            }
        } else {
            this.attributesBuilder.clear();
        }
        // Headers are reset the same way, with bit 8.
        if (this.headersBuilder == null) {
            this.headers = Collections.emptyList();
            this.bits &= -9;
            if (guard != 0) {
                this.headersBuilder.clear();
            }
        } else {
            this.headersBuilder.clear();
        }
        // enabled returns to false with bit 16 cleared, matching a fresh builder.
        this.enabled = false;
        this.bits &= -17;
        return this;
    }

    @Override
    public RequestContextBuilder clone() {
        // Takes a snapshot with buildPartial and merges it into a fresh builder, so the clone
        // holds no writable list in common with this one. buildPartial also freezes this builder's
        // own lists, as described there.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.entryDescriptor();
    }

    @Override
    public Entry3 getDefaultInstanceForType() {
        return Entry3.getDefaultInstance();
    }

    @Override
    public Entry3 build() {
        // Differs from buildPartial only in checking result.isInitialized and throwing the base
        // class's uninitialized-message exception when that check fails.
        Entry3 result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public Entry3 buildPartial() {
        int guard = DynamicRulesManager_Factory.branchGuard;
        Entry3 result = new Entry3(this, null);
        // Builder bits are translated into the message's own layout: 1 stays 1, 2 stays 2 and 16
        // becomes 4, because the message keeps only presence bits and no list-ownership flags. For
        // example, builder bits 19 (info, label and enabled) yield message bits 7, and builder
        // bits 4 (only a private attributes list) yield 0.
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        // info is handed over even when bit 1 is clear. Presence is reported only through the
        // bits.
        if (this.infoBuilder == null) {
            Entry3.setInfoField(result, this.info);
            if (guard != 0) {
                Entry3.setInfoField(result, this.infoBuilder.build());
            }
        } else {
            Entry3.setInfoField(result, this.infoBuilder.build());
        }
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        // The label goes across in whatever form it currently has, String or ByteString.
        Entry3.setLabelField(result, this.label);
        // Before the list is shared with result, it is wrapped as unmodifiable and bit 4 is
        // cleared. A later add on this builder then makes a new copy instead of changing the built
        // message.
        if (this.attributesBuilder == null) {
            if ((this.bits & 4) == 4) {
                this.attributes = Collections.unmodifiableList(this.attributes);
                this.bits &= -5;
            }
            Entry3.setAttributesField(result, this.attributes);
            if (guard != 0) {
                Entry3.setAttributesField(result, this.attributesBuilder.build());
            }
        } else {
            Entry3.setAttributesField(result, this.attributesBuilder.build());
        }
        // Headers are frozen the same way, using bit 8.
        if (this.headersBuilder == null) {
            if ((this.bits & 8) == 8) {
                this.headers = Collections.unmodifiableList(this.headers);
                this.bits &= -9;
            }
            Entry3.setHeadersField(result, this.headers);
            if (guard != 0) {
                Entry3.setHeadersField(result, this.headersBuilder.build());
            }
        } else {
            Entry3.setHeadersField(result, this.headersBuilder.build());
        }
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 4;
        }
        Entry3.setEnabledField(result, this.enabled);
        Entry3.setBitField(result, to_bitField0_);
        // Runs after all fields are set, so the base class records the build only once result is
        // complete.
        onBuilt();
        return result;
    }

    @Override
    public RequestContextBuilder mergeFrom(Message other) {
        // Typed messages take the field-aware path below. Any other Message falls back to the base
        // class's descriptor-driven merge.
        if (other instanceof Entry3) {
            return mergeFrom((Entry3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RequestContextBuilder mergeFrom(Entry3 other) {
        int guard = DynamicRulesManager_Factory.branchGuard;
        // The default instance carries nothing to merge, so an identity check returns at once.
        if (other == Entry3.getDefaultInstance()) {
            return this;
        }
        // info is combined field by field through mergeInfo rather than replaced.
        if (other.hasInfo()) {
            mergeInfo(other.getInfo());
        }
        // The label is replaced, not combined. Setting bit 2 keeps hasLabel true.
        if (other.hasLabel()) {
            this.bits |= 2;
            this.label = Entry3.getLabelField(other);
            onChanged();
        }
        mergeAttributes:
        {
            // Without a field builder, an empty incoming list changes nothing. If the local list
            // is empty, it adopts the other message's list and clears bit 4, so the list stays
            // shared until the next write copies it. Otherwise the local list is made private if
            // needed and the incoming items are appended. For example, local [a] merged with [b,
            // c] gives [a, b, c].
            if (this.attributesBuilder == null) {
                if (Entry3.getAttributesField(other).isEmpty()) {
                    break mergeAttributes;
                }
                if (this.attributes.isEmpty()) {
                    this.attributes = Entry3.getAttributesField(other);
                    this.bits &= -5;
                    if (guard != 0) {
                        ensureAttributesIsMutable();
                        this.attributes.addAll(Entry3.getAttributesField(other));
                    }
                } else {
                    ensureAttributesIsMutable();
                    this.attributes.addAll(Entry3.getAttributesField(other));
                }
                onChanged();
                if (guard == 0) {
                    break mergeAttributes;
                }
            }
            // With a field builder that holds nothing, the builder is disposed and the incoming
            // list is adopted as the plain field. A new builder is made only when
            // Entry3.useFieldBuildersForAttributes says so. A non-empty builder just appends the
            // incoming messages.
            if (!Entry3.getAttributesField(other).isEmpty()) {
                if (this.attributesBuilder.isEmpty()) {
                    this.attributesBuilder.dispose();
                    RepeatedFieldBuilder repeatedFieldBuilder = null;
                    this.attributesBuilder = null;
                    this.attributes = Entry3.getAttributesField(other);
                    this.bits &= -5;
                    if (Entry3.useFieldBuildersForAttributes()) {
                        repeatedFieldBuilder = getAttributesFieldBuilder();
                    }
                    this.attributesBuilder = repeatedFieldBuilder;
                    if (guard != 0) {
                        this.attributesBuilder.addAllMessages(Entry3.getAttributesField(other));
                    }
                } else {
                    this.attributesBuilder.addAllMessages(Entry3.getAttributesField(other));
                }
            }
        }
        mergeHeaders:
        {
            // Headers follow the same adopt-or-append rules as attributes, with bit 8 as the
            // ownership flag.
            if (this.headersBuilder == null) {
                if (Entry3.getHeadersField(other).isEmpty()) {
                    break mergeHeaders;
                }
                if (this.headers.isEmpty()) {
                    this.headers = Entry3.getHeadersField(other);
                    this.bits &= -9;
                    if (guard != 0) {
                        ensureHeadersIsMutable();
                        this.headers.addAll(Entry3.getHeadersField(other));
                    }
                } else {
                    ensureHeadersIsMutable();
                    this.headers.addAll(Entry3.getHeadersField(other));
                }
                onChanged();
                if (guard == 0) {
                    break mergeHeaders;
                }
            }
            if (!Entry3.getHeadersField(other).isEmpty()) {
                if (this.headersBuilder.isEmpty()) {
                    this.headersBuilder.dispose();
                    RepeatedFieldBuilder repeatedFieldBuilder2 = null;
                    this.headersBuilder = null;
                    this.headers = Entry3.getHeadersField(other);
                    this.bits &= -9;
                    if (Entry3.useFieldBuildersForHeaders()) {
                        repeatedFieldBuilder2 = getHeadersFieldBuilder();
                    }
                    this.headersBuilder = repeatedFieldBuilder2;
                    if (guard != 0) {
                        this.headersBuilder.addAllMessages(Entry3.getHeadersField(other));
                    }
                } else {
                    this.headersBuilder.addAllMessages(Entry3.getHeadersField(other));
                }
            }
        }
        // enabled goes through setEnabled, so bit 16 and onChanged are handled just as for a
        // direct set.
        if (other.hasEnabled()) {
            setEnabled(other.isEnabled());
        }
        // Unknown fields of other are merged last, after all known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Reports the builder as initialized in every case; no required-field check happens at this
     * level.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RequestContextBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Entry3 parsedMessage = null;
        try {
            // parsePartialFrom reads the message without enforcing required fields.
            parsedMessage = (Entry3) Entry3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Entry3) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsedMessage is still null if the parse error carried no unfinished message, or if
            // another kind of exception was thrown.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Presence comes only from bit 1, not from comparing info with the default.
     */
    public boolean hasInfo() {
        return (this.bits & 1) == 1;
    }

    /**
     * Reads whichever holder is active. Without a builder that is the plain field, which is the
     * default instance when nothing has been set.
     */
    public ComponentInfo getInfo() {
        if (this.infoBuilder == null) {
            return this.info;
        }
        return (ComponentInfo) this.infoBuilder.getMessage();
    }

    /**
     * Replaces info outright, unlike mergeInfo. On the plain path a null value is rejected before
     * anything changes.
     */
    public RequestContextBuilder setInfo(ComponentInfo value) {
        if (this.infoBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.info = value;
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                this.infoBuilder.setMessage(value);
            }
        } else {
            this.infoBuilder.setMessage(value);
        }
        this.bits |= 1;
        return this;
    }

    /**
     * builderForValue is built at once, so later edits to it are not seen here.
     */
    public RequestContextBuilder setInfo(ComponentInfoBuilder builderForValue) {
        if (this.infoBuilder == null) {
            this.info = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                this.infoBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.infoBuilder.setMessage(builderForValue.build());
        }
        this.bits |= 1;
        return this;
    }

    /**
     * When info is already set to a non-default message, the two are combined through a fresh
     * ComponentInfo builder; otherwise value simply replaces it. For example, a builder with no
     * info set stores value as it is. Bit 1 is set in both cases.
     */
    public RequestContextBuilder mergeInfo(ComponentInfo value) {
        int guard = DynamicRulesManager_Factory.branchGuard;
        if (this.infoBuilder == null) {
            if ((this.bits & 1) == 1 && this.info != ComponentInfo.getDefaultInstance()) {
                this.info = ComponentInfo.newBuilder(this.info).mergeFrom(value).buildPartial();
                if (guard != 0) {
                    this.info = value;
                }
            } else {
                this.info = value;
            }
            onChanged();
            if (guard != 0) {
                this.infoBuilder.mergeFrom(value);
            }
        } else {
            this.infoBuilder.mergeFrom(value);
        }
        this.bits |= 1;
        return this;
    }

    /**
     * Restores the default ComponentInfo and clears bit 1. An existing field builder is cleared in
     * place, not removed.
     */
    public RequestContextBuilder clearInfo() {
        if (this.infoBuilder == null) {
            this.info = ComponentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                this.infoBuilder.clear();
            }
        } else {
            this.infoBuilder.clear();
        }
        this.bits &= -2;
        return this;
    }

    /**
     * Switches info to builder form and marks it present before returning the nested builder, so
     * edits made through it appear in the next build.
     */
    public ComponentInfoBuilder getInfoBuilder() {
        this.bits |= 1;
        onChanged();
        return (ComponentInfoBuilder) ensureInfoFieldBuilder().getBuilder();
    }

    /**
     * Returns a live view without forcing the switch to builder form.
     */
    public ComponentInfoOrBuilder getInfoOrBuilder() {
        if (this.infoBuilder != null) {
            return (ComponentInfoOrBuilder) this.infoBuilder.getMessageOrBuilder();
        }
        return this.info;
    }

    /**
     * One-way transition: once created, the SingleFieldBuilder owns the value and info is nulled.
     * Every later read and write of info must go through infoBuilder.
     */
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> ensureInfoFieldBuilder() {
        if (this.infoBuilder == null) {
            this.infoBuilder = new SingleFieldBuilder(this.info, getParentForChildren(), isClean());
            this.info = null;
        }
        return this.infoBuilder;
    }

    public boolean hasLabel() {
        return (this.bits & 2) == 2;
    }

    /**
     * A ByteString label is decoded as UTF-8 and replaced by the String, so repeated calls decode
     * only once.
     */
    public String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.label = s;
        return s;
    }

    /**
     * The reverse of getLabel: a String is encoded to UTF-8 once, and the ByteString is cached in
     * its place.
     */
    public ByteString getLabelBytes() {
        Object ref = this.label;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.label = b;
        return b;
    }

    /**
     * Null is rejected before bit 2 is set, so a failed call leaves both the label and its
     * presence unchanged.
     */
    public RequestContextBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2;
        this.label = value;
        onChanged();
        return this;
    }

    public RequestContextBuilder clearLabel() {
        this.bits &= -3;
        // Restores the default instance's label rather than a literal, so the two stay in step.
        this.label = Entry3.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given and decoded only when getLabel is called.
     */
    public RequestContextBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2;
        this.label = value;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write step: while bit 4 is clear, the list may be shared or immutable, so it is
     * copied into a new ArrayList and bit 4 is set. Later calls see the bit and reuse the copy.
     */
    private void ensureAttributesIsMutable() {
        if ((this.bits & 4) != 4) {
            this.attributes = new ArrayList<>(this.attributes);
            this.bits |= 4;
        }
    }

    /**
     * Without a field builder, callers get a read-only view, so edits must go through the add, set
     * and remove methods.
     */
    public List<Common$NameValuePair> getAttributesList() {
        if (this.attributesBuilder == null) {
            return Collections.unmodifiableList(this.attributes);
        }
        return this.attributesBuilder.getMessageList();
    }

    public int getAttributesCount() {
        if (this.attributesBuilder == null) {
            return this.attributes.size();
        }
        return this.attributesBuilder.getCount();
    }

    /**
     * On the plain path, an index outside 0 to count minus one makes List.get throw
     * IndexOutOfBoundsException.
     */
    public Common$NameValuePair getAttributes(int index) {
        if (this.attributesBuilder == null) {
            return this.attributes.get(index);
        }
        return (Common$NameValuePair) this.attributesBuilder.getMessage(index);
    }

    /**
     * Replaces one element. The copy-on-write step runs first, so a list shared with a built
     * message is never altered.
     */
    public RequestContextBuilder setAttributes(int index, Common$NameValuePair value) {
        if (this.attributesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAttributesIsMutable();
            this.attributes.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * builderForValue is built at the call, so later edits to it do not reach the stored element.
     */
    public RequestContextBuilder setAttributes(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.attributesBuilder == null) {
            ensureAttributesIsMutable();
            this.attributes.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end. A null value is rejected before any copy is made.
     */
    public RequestContextBuilder addAttributes(Common$NameValuePair value) {
        if (this.attributesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAttributesIsMutable();
            this.attributes.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.addMessage(value);
        return this;
    }

    /**
     * Inserts at index and shifts later items right. An index equal to the count appends.
     */
    public RequestContextBuilder addAttributes(int index, Common$NameValuePair value) {
        if (this.attributesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAttributesIsMutable();
            this.attributes.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.addMessage(index, value);
        return this;
    }

    public RequestContextBuilder addAttributes(Common$NameValuePair$Builder builderForValue) {
        if (this.attributesBuilder == null) {
            ensureAttributesIsMutable();
            this.attributes.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RequestContextBuilder addAttributes(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.attributesBuilder == null) {
            ensureAttributesIsMutable();
            this.attributes.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Bulk append through the base-class helper, done after taking a private copy.
     */
    public RequestContextBuilder addAllAttributes(Iterable<? extends Common$NameValuePair> values) {
        if (this.attributesBuilder == null) {
            ensureAttributesIsMutable();
            GeneratedMessage.Builder.addAll(values, this.attributes);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Falls back to the shared empty list and clears bit 4 instead of clearing in place, so no
     * list handed to a built message is touched.
     */
    public RequestContextBuilder clearAttributes() {
        if (this.attributesBuilder == null) {
            this.attributes = Collections.emptyList();
            this.bits &= -5;
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.clear();
        return this;
    }

    /**
     * Removes the element at index and shifts later ones left.
     */
    public RequestContextBuilder removeAttributes(int index) {
        if (this.attributesBuilder == null) {
            ensureAttributesIsMutable();
            this.attributes.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.attributesBuilder.remove(index);
        return this;
    }

    /**
     * Moves attributes into builder form for good. The returned builder edits that element in
     * place.
     */
    public Common$NameValuePair$Builder getAttributesBuilder(int index) {
        return (Common$NameValuePair$Builder) getAttributesFieldBuilder().getBuilder(index);
    }

    /**
     * Gives read access without forcing the switch to builder form.
     */
    public Common$NameValuePairOrBuilder getAttributesOrBuilder(int index) {
        if (this.attributesBuilder == null) {
            return this.attributes.get(index);
        }
        return (Common$NameValuePairOrBuilder) this.attributesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getAttributesOrBuilderList() {
        if (this.attributesBuilder != null) {
            return this.attributesBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.attributes);
    }

    /**
     * Appends a default NameValuePair and returns its builder, switching attributes to builder
     * form.
     */
    public Common$NameValuePair$Builder addAttributesBuilder() {
        return (Common$NameValuePair$Builder) getAttributesFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addAttributesBuilder(int index) {
        return (Common$NameValuePair$Builder) getAttributesFieldBuilder().addBuilder(index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getAttributesBuilderList() {
        return getAttributesFieldBuilder().getBuilderList();
    }

    /**
     * One-way transition like ensureInfoFieldBuilder. The plain list is handed to the
     * RepeatedFieldBuilder together with whether it is privately owned (bit 4), then nulled, so
     * all later access goes through attributesBuilder.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getAttributesFieldBuilder() {
        if (this.attributesBuilder == null) {
            this.attributesBuilder = new RepeatedFieldBuilder(this.attributes, (this.bits & 4) == 4, getParentForChildren(), isClean());
            this.attributes = null;
        }
        return this.attributesBuilder;
    }

    /**
     * Headers counterpart of ensureAttributesIsMutable, using bit 8.
     */
    private void ensureHeadersIsMutable() {
        if ((this.bits & 8) != 8) {
            this.headers = new ArrayList<>(this.headers);
            this.bits |= 8;
        }
    }

    /**
     * Without a field builder, callers get a read-only view of headers.
     */
    public List<Common$NameValuePair> getHeadersList() {
        if (this.headersBuilder == null) {
            return Collections.unmodifiableList(this.headers);
        }
        return this.headersBuilder.getMessageList();
    }

    public int getHeadersCount() {
        if (this.headersBuilder == null) {
            return this.headers.size();
        }
        return this.headersBuilder.getCount();
    }

    public Common$NameValuePair getHeaders(int index) {
        if (this.headersBuilder == null) {
            return this.headers.get(index);
        }
        return (Common$NameValuePair) this.headersBuilder.getMessage(index);
    }

    /**
     * The headers setters and adders mirror the attributes ones: copy-on-write through
     * ensureHeadersIsMutable, null rejection on the plain path, and onChanged after each change.
     */
    public RequestContextBuilder setHeaders(int index, Common$NameValuePair value) {
        if (this.headersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHeadersIsMutable();
            this.headers.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.setMessage(index, value);
        return this;
    }

    public RequestContextBuilder setHeaders(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.headersBuilder == null) {
            ensureHeadersIsMutable();
            this.headers.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    public RequestContextBuilder addHeaders(Common$NameValuePair value) {
        if (this.headersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHeadersIsMutable();
            this.headers.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.addMessage(value);
        return this;
    }

    public RequestContextBuilder addHeaders(int index, Common$NameValuePair value) {
        if (this.headersBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureHeadersIsMutable();
            this.headers.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.addMessage(index, value);
        return this;
    }

    public RequestContextBuilder addHeaders(Common$NameValuePair$Builder builderForValue) {
        if (this.headersBuilder == null) {
            ensureHeadersIsMutable();
            this.headers.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RequestContextBuilder addHeaders(int index, Common$NameValuePair$Builder builderForValue) {
        if (this.headersBuilder == null) {
            ensureHeadersIsMutable();
            this.headers.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Bulk append of headers after taking a private copy.
     */
    public RequestContextBuilder addAllHeaders(Iterable<? extends Common$NameValuePair> values) {
        if (this.headersBuilder == null) {
            ensureHeadersIsMutable();
            GeneratedMessage.Builder.addAll(values, this.headers);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Falls back to the shared empty list and clears bit 8, leaving any list held by a built
     * message untouched.
     */
    public RequestContextBuilder clearHeaders() {
        if (this.headersBuilder == null) {
            this.headers = Collections.emptyList();
            this.bits &= -9;
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.clear();
        return this;
    }

    /**
     * Removes the header at index and shifts later ones left.
     */
    public RequestContextBuilder removeHeaders(int index) {
        if (this.headersBuilder == null) {
            ensureHeadersIsMutable();
            this.headers.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        this.headersBuilder.remove(index);
        return this;
    }

    /**
     * Moves headers into builder form for good.
     */
    public Common$NameValuePair$Builder getHeadersBuilder(int index) {
        return (Common$NameValuePair$Builder) getHeadersFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getHeadersOrBuilder(int index) {
        if (this.headersBuilder == null) {
            return this.headers.get(index);
        }
        return (Common$NameValuePairOrBuilder) this.headersBuilder.getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getHeadersOrBuilderList() {
        if (this.headersBuilder != null) {
            return this.headersBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.headers);
    }

    public Common$NameValuePair$Builder addHeadersBuilder() {
        return (Common$NameValuePair$Builder) getHeadersFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public Common$NameValuePair$Builder addHeadersBuilder(int index) {
        return (Common$NameValuePair$Builder) getHeadersFieldBuilder().addBuilder(index, Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getHeadersBuilderList() {
        return getHeadersFieldBuilder().getBuilderList();
    }

    /**
     * Headers counterpart of getAttributesFieldBuilder: hands over the list and its ownership bit
     * 8, then nulls the plain field.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getHeadersFieldBuilder() {
        if (this.headersBuilder == null) {
            this.headersBuilder = new RepeatedFieldBuilder(this.headers, (this.bits & 8) == 8, getParentForChildren(), isClean());
            this.headers = null;
        }
        return this.headersBuilder;
    }

    /**
     * Presence comes only from bit 16.
     */
    public boolean hasEnabled() {
        return (this.bits & 16) == 16;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets both the value and bit 16, so setting false still counts as present, both for
     * hasEnabled and in the built message's bits.
     */
    public RequestContextBuilder setEnabled(boolean value) {
        this.bits |= 16;
        this.enabled = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 16 and returns the value to false.
     */
    public RequestContextBuilder clearEnabled() {
        this.bits &= -17;
        this.enabled = false;
        onChanged();
        return this;
    }

    /**
     * Package-level factory for a builder with no parent.
     */
    static RequestContextBuilder newBuilderInstance() {
        return create();
    }

    /**
     * Package-level entry for a builder tied to a parent; it delegates to the private parent
     * constructor.
     */
    RequestContextBuilder(Object parent, BuilderAccessMarker marker) {
        this(parent);
    }
}
