/*
 * Builds InformationPointDefinitions messages, which hold an optional long timestamp and a
 * repeated list of InformationPointDefinition entries. The list is kept in one of two forms. Until
 * a nested builder is requested it is a plain list in definitions_, copied into a private
 * ArrayList on the first write. After that it is a RepeatedFieldBuilder that takes sole ownership
 * and leaves definitions_ null. Setters, adders and merges update bitField0_ and call onChanged,
 * and buildPartial copies the timestamp and list into a new message while freezing the plain list.
 * build also rejects results whose entries are not initialized.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$InformationPointDefinitions$Builder
	extends GeneratedMessage.Builder<AppAgentConfigRequest$InformationPointDefinitions$Builder>
	implements AppAgentConfigRequest$InformationPointDefinitionsOrBuilder {

    /**
     * Bit 1 records that a timestamp was set, and bit 2 records that definitions_ is this
     * builder's own mutable ArrayList rather than a shared or read-only list. For example, after
     * setTimestamp then addDefinitions the value is 3.
     */
    private int bitField0_;
    private long timestamp_;
    /**
     * Starts as the shared immutable empty list, so ensureDefinitionsIsMutable must copy it before
     * any write.
     */
    private List<AppAgentConfigRequest$InformationPointDefinition> definitions_ = Collections
	    .emptyList();
    /**
     * Null until getDefinitionsFieldBuilder creates it. While it is non-null, every list accessor
     * below reads and writes through it instead of definitions_.
     */
    private RepeatedFieldBuilder<AppAgentConfigRequest$InformationPointDefinition, AppAgentConfigRequest$InformationPointDefinition$Builder, AppAgentConfigRequest$InformationPointDefinitionOrBuilder> definitionsBuilder_;

    public static final Descriptors.Descriptor getDescriptor() {
	return AppAgentConfigRequest._access$7400();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
	return AppAgentConfigRequest._access$7500()
		.ensureFieldAccessorsInitialized(AppAgentConfigRequest$InformationPointDefinitions.class,
			AppAgentConfigRequest$InformationPointDefinitions$Builder.class);
    }

    private AppAgentConfigRequest$InformationPointDefinitions$Builder() {
	maybeForceBuilderInitialization();
    }

    /**
     * Builder attached to a parent through BuilderParents.of, as opposed to the standalone builder
     * made by create.
     */
    private AppAgentConfigRequest$InformationPointDefinitions$Builder(Object parent) {
	super(BuilderParents.of(parent));
	maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {

	// When _access$7900 returns true, the nested field builder is created eagerly rather than on
	// first use.
	if (AppAgentConfigRequest$InformationPointDefinitions._access$7900()) {
	    getDefinitionsFieldBuilder();
	}

    }

    private static AppAgentConfigRequest$InformationPointDefinitions$Builder create() {
	return new AppAgentConfigRequest$InformationPointDefinitions$Builder();
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder clear() {
	super.clear();
	timestamp_ = 0L;

	// Masking with -2 clears only bit 1, so a value of 3 becomes 2 and the list ownership flag
	// survives.
	bitField0_ = (bitField0_ & -2);
	// With no field builder, the list goes back to the shared empty list and bit 2 is dropped,
	// because that shared list must not be written.
	if (definitionsBuilder_ == null) {
	    definitions_ = Collections.emptyList();
	    bitField0_ = (bitField0_ & -3);
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.clear();
	return this;
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder clone() {
	// buildPartial freezes the list, so original and clone can share it. Whichever one writes
	// first makes its own copy, because neither holds bit 2 afterwards.
	return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
	return AppAgentConfigRequest._access$7400();
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions getDefaultInstanceForType() {
	return AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance();
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions build() {
	AppAgentConfigRequest$InformationPointDefinitions result = buildPartial();
	// The partial result is checked before returning, so an uninitialized entry makes build throw
	// instead of returning it.
	if (!result.isInitialized()) {
	    throw newUninitializedMessageException(result);
	}
	return result;
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions buildPartial() {
	AppAgentConfigRequest$InformationPointDefinitions result = new AppAgentConfigRequest$InformationPointDefinitions(
		this, null);
	int from_bitField0_ = bitField0_;
	int to_bitField0_ = 0;
	// Only timestamp presence is carried into the message. Bit 2 describes this builder's storage
	// and has no meaning there.
	if ((from_bitField0_ & 1) == 1) {
	    to_bitField0_ |= 1;
	}
	// The timestamp is copied even when unset, in which case it is 0 from clear or clearTimestamp.
	AppAgentConfigRequest$InformationPointDefinitions._access$8102(result, timestamp_);
	if (definitionsBuilder_ == null) {
	    if ((bitField0_ & 2) == 2) {
		// Wrapping the list and clearing bit 2 hands it to the message. A later edit in this
		// builder sees bit 2 unset and copies first, so edits after building do not reach the
		// built message.
		definitions_ = Collections.unmodifiableList(definitions_);
		bitField0_ = (bitField0_ & -3);
	    }
	    AppAgentConfigRequest$InformationPointDefinitions._access$8202(result, definitions_);
	    if (DynamicRulesManager_Factory.useNestedBuilders)
		AppAgentConfigRequest$InformationPointDefinitions._access$8202(result, definitionsBuilder_.build());
	} else {
	    // In field-builder mode, the list comes from the field builder's own build.
	    AppAgentConfigRequest$InformationPointDefinitions._access$8202(result, definitionsBuilder_.build());
	}
	AppAgentConfigRequest$InformationPointDefinitions._access$8302(result, to_bitField0_);
	onBuilt();
	return result;
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder mergeFrom(
	    Message other) {
	// Messages of this exact type take the typed merge below. Any other message falls back to the
	// generic descriptor-based merge in the superclass.
	if ((other instanceof AppAgentConfigRequest$InformationPointDefinitions)) {
	    return mergeFrom(
		    (AppAgentConfigRequest$InformationPointDefinitions) other);
	}
	super.mergeFrom(other);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder mergeFrom(
	    AppAgentConfigRequest$InformationPointDefinitions other) {
	// The default instance carries no fields, so there is nothing to merge.
	if (other == AppAgentConfigRequest$InformationPointDefinitions.getDefaultInstance())
	    return this;
	// A timestamp in other replaces this one only when other has it set. An unset timestamp there
	// leaves this builder's value alone.
	if (other.hasTimestamp()) {
	    setTimestamp(other.getTimestamp());
	}
	if (definitionsBuilder_ == null) {
	    // If other has no entries, only its unknown fields are merged.
	    if (AppAgentConfigRequest$InformationPointDefinitions._access$8200(other).isEmpty()) {
		mergeUnknownFields(other.getUnknownFields());
		return this;
	    }
	    // When this list is empty, other's list is adopted by reference without copying. Bit 2 is
	    // cleared so the next write copies it first.
	    if (definitions_.isEmpty()) {
		definitions_ = AppAgentConfigRequest$InformationPointDefinitions._access$8200(other);
		bitField0_ = (bitField0_ & -3);
		if (DynamicRulesManager_Factory.useNestedBuilders) {
		    ensureDefinitionsIsMutable();
		    definitions_.addAll(AppAgentConfigRequest$InformationPointDefinitions._access$8200(other));
		}
	    } else {
		// Otherwise other's entries are appended after the existing ones, in order. For example, 2
		// entries here plus 3 in other gives 5.
		ensureDefinitionsIsMutable();
		definitions_.addAll(AppAgentConfigRequest$InformationPointDefinitions._access$8200(other));
	    }
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		mergeUnknownFields(other.getUnknownFields());
		return this;
	    }
	}
	// Field-builder path: entries from other are only added when other has some.
	if (!AppAgentConfigRequest$InformationPointDefinitions._access$8200(other).isEmpty()) {
	    // An empty field builder is disposed and other's list is adopted by reference. A new field
	    // builder is created only when _access$8400 returns true.
	    if (definitionsBuilder_.isEmpty()) {
		definitionsBuilder_.dispose();
		definitionsBuilder_ = null;
		definitions_ = AppAgentConfigRequest$InformationPointDefinitions._access$8200(other);
		bitField0_ = (bitField0_ & -3);
		definitionsBuilder_ = (AppAgentConfigRequest$InformationPointDefinitions._access$8400()
			? getDefinitionsFieldBuilder() : null);
		if (DynamicRulesManager_Factory.useNestedBuilders)
		    definitionsBuilder_.addAllMessages(AppAgentConfigRequest$InformationPointDefinitions._access$8200(other));
	    } else {
		// A non-empty field builder keeps its entries and appends other's entries after them.
		definitionsBuilder_.addAllMessages(AppAgentConfigRequest$InformationPointDefinitions._access$8200(other));
	    }
	}
	mergeUnknownFields(other.getUnknownFields());
	return this;
    }

    public final boolean isInitialized() {

	// Each entry is checked through getDefinitions, so this works in either storage mode. An empty
	// list counts as initialized.
	for (int i = 0; i < getDefinitionsCount(); i++) {
	    if (!getDefinitions(i).isInitialized()) {
		return false;
	    }
	    if (DynamicRulesManager_Factory.useNestedBuilders) {
		break;
	    }
	}
	return true;
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder mergeFrom(
	    CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	AppAgentConfigRequest$InformationPointDefinitions parsedMessage = null;
	try {
	    parsedMessage = (AppAgentConfigRequest$InformationPointDefinitions) AppAgentConfigRequest$InformationPointDefinitions.PARSER
		    .parsePartialFrom(input, extensionRegistry);
	} catch (InvalidProtocolBufferException e) {
	    // On a parse error the partly read message is kept, merged in the finally block, and then
	    // the exception is rethrown. Fields read before the error therefore stay in this builder.
	    parsedMessage = (AppAgentConfigRequest$InformationPointDefinitions) e
		    .getUnfinishedMessage();
	    throw e;
	} finally {
	    // parsedMessage stays null when the parser throws an IOException of another kind. In that
	    // case nothing is merged.
	    if (parsedMessage != null) {
		mergeFrom(parsedMessage);
	    }
	}
	return this;
    }

    public boolean hasTimestamp() {
	// Presence comes from bit 1 only, not from the value, so an explicitly set 0 still reports
	// true.
	return (bitField0_ & 0x1) == 1;
    }

    public long getTimestamp() {
	return timestamp_;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder setTimestamp(
	    long value) {
	bitField0_ |= 1;
	timestamp_ = value;
	onChanged();
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder clearTimestamp() {
	// Both the flag and the value are reset, so hasTimestamp returns false and getTimestamp
	// returns 0.
	bitField0_ = (bitField0_ & -2);
	timestamp_ = 0L;
	onChanged();
	return this;
    }

    private void ensureDefinitionsIsMutable() {
	// Copy-on-write: the list is copied only while bit 2 is unset. Repeated edits therefore copy
	// at most once until the next build, clear or adoption of another list.
	if ((bitField0_ & 2) != 2) {
	    definitions_ = new ArrayList<>(
		    definitions_);
	    bitField0_ |= 2;
	}
    }

    public List<AppAgentConfigRequest$InformationPointDefinition> getDefinitionsList() {
	if (definitionsBuilder_ == null) {
	    // Callers get a read-only view, so they cannot change the list without going through the
	    // methods that set bit 2 and call onChanged.
	    return Collections.unmodifiableList(definitions_);
	}
	return definitionsBuilder_.getMessageList();
    }

    public int getDefinitionsCount() {
	if (definitionsBuilder_ == null) {
	    return definitions_.size();
	}
	return definitionsBuilder_.getCount();
    }

    public AppAgentConfigRequest$InformationPointDefinition getDefinitions(
	    int index) {
	if (definitionsBuilder_ == null) {
	    // An out-of-range index throws from List.get.
	    return definitions_.get(index);
	}
	return definitionsBuilder_.getMessage(index);
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder setDefinitions(
	    int index, AppAgentConfigRequest$InformationPointDefinition value) {
	if (definitionsBuilder_ == null) {
	    // Null is rejected here explicitly, since an ArrayList would otherwise accept it.
	    if (value == null) {
		throw new NullPointerException();
	    }
	    ensureDefinitionsIsMutable();
	    definitions_.set(index, value);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.setMessage(index, value);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder setDefinitions(
	    int index,
	    AppAgentConfigRequest$InformationPointDefinition$Builder builderForValue) {
	if (definitionsBuilder_ == null) {
	    ensureDefinitionsIsMutable();
	    // builderForValue is built at call time, so later edits to it are not reflected in this
	    // list.
	    definitions_.set(index, builderForValue.build());
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.setMessage(index, builderForValue.build());
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder addDefinitions(
	    AppAgentConfigRequest$InformationPointDefinition value) {
	if (definitionsBuilder_ == null) {
	    if (value == null) {
		throw new NullPointerException();
	    }
	    ensureDefinitionsIsMutable();
	    definitions_.add(value);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.addMessage(value);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder addDefinitions(
	    int index, AppAgentConfigRequest$InformationPointDefinition value) {
	if (definitionsBuilder_ == null) {
	    if (value == null) {
		throw new NullPointerException();
	    }
	    ensureDefinitionsIsMutable();
	    definitions_.add(index, value);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.addMessage(index, value);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder addDefinitions(
	    AppAgentConfigRequest$InformationPointDefinition$Builder builderForValue) {
	if (definitionsBuilder_ == null) {
	    ensureDefinitionsIsMutable();
	    definitions_.add(builderForValue.build());
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.addMessage(builderForValue.build());
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder addDefinitions(
	    int index,
	    AppAgentConfigRequest$InformationPointDefinition$Builder builderForValue) {
	if (definitionsBuilder_ == null) {
	    ensureDefinitionsIsMutable();
	    definitions_.add(index, builderForValue.build());
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.addMessage(index, builderForValue.build());
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder addAllDefinitions(
	    Iterable<? extends AppAgentConfigRequest$InformationPointDefinition> values) {
	if (definitionsBuilder_ == null) {
	    ensureDefinitionsIsMutable();
	    // Values are appended in iteration order after the existing entries, once the list is made
	    // mutable.
	    GeneratedMessage.Builder.addAll(values, definitions_);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.addAllMessages(values);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder clearDefinitions() {
	if (definitionsBuilder_ == null) {
	    // Reverts to the shared empty list instead of clearing in place, so a list shared with a
	    // built message is left untouched.
	    definitions_ = Collections.emptyList();
	    bitField0_ = (bitField0_ & -3);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.clear();
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinitions$Builder removeDefinitions(
	    int index) {
	if (definitionsBuilder_ == null) {
	    ensureDefinitionsIsMutable();
	    // Removing an entry shifts later entries down by one. For example, removing index 1 of 4
	    // leaves index 3's entry at index 2.
	    definitions_.remove(index);
	    onChanged();
	    if (!DynamicRulesManager_Factory.useNestedBuilders) {
		return this;
	    }
	}
	definitionsBuilder_.remove(index);
	return this;
    }

    public AppAgentConfigRequest$InformationPointDefinition$Builder getDefinitionsBuilder(
	    int index) {
	// Switches this builder into field-builder mode for good. Edits made through the returned
	// entry builder appear in this list and in later builds.
	return (AppAgentConfigRequest$InformationPointDefinition$Builder) getDefinitionsFieldBuilder()
		.getBuilder(index);
    }

    public AppAgentConfigRequest$InformationPointDefinitionOrBuilder getDefinitionsOrBuilder(
	    int index) {
	if (definitionsBuilder_ == null) {
	    // Without a field builder the stored message is returned, since a message also satisfies
	    // the OrBuilder interface.
	    return definitions_.get(index);
	}
	return (AppAgentConfigRequest$InformationPointDefinitionOrBuilder) definitionsBuilder_
		.getMessageOrBuilder(index);
    }

    public List<? extends AppAgentConfigRequest$InformationPointDefinitionOrBuilder> getDefinitionsOrBuilderList() {
	if (definitionsBuilder_ != null) {
	    return definitionsBuilder_.getMessageOrBuilderList();
	}
	return Collections.unmodifiableList(definitions_);
    }

    public AppAgentConfigRequest$InformationPointDefinition$Builder addDefinitionsBuilder() {
	// Appends a new entry started from the default instance and returns its builder, which also
	// forces field-builder mode.
	return (AppAgentConfigRequest$InformationPointDefinition$Builder) getDefinitionsFieldBuilder()
		.addBuilder(AppAgentConfigRequest$InformationPointDefinition
			.getDefaultInstance());
    }

    public AppAgentConfigRequest$InformationPointDefinition$Builder addDefinitionsBuilder(
	    int index) {
	return (AppAgentConfigRequest$InformationPointDefinition$Builder) getDefinitionsFieldBuilder()
		.addBuilder(index,
			AppAgentConfigRequest$InformationPointDefinition
				.getDefaultInstance());
    }

    public List<AppAgentConfigRequest$InformationPointDefinition$Builder> getDefinitionsBuilderList() {
	return getDefinitionsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<AppAgentConfigRequest$InformationPointDefinition, AppAgentConfigRequest$InformationPointDefinition$Builder, AppAgentConfigRequest$InformationPointDefinitionOrBuilder> getDefinitionsFieldBuilder() {
	// Builds the field builder from the current list. It passes whether that list is already owned
	// (bit 2), the parent used for change notification, and isClean.
	if (definitionsBuilder_ == null) {
	    definitionsBuilder_ = new RepeatedFieldBuilder(
		    definitions_, (bitField0_ & 2) == 2, getParentForChildren(),
		    isClean());

	    // definitions_ is dropped so the field builder is the only owner. This is why every list
	    // method checks definitionsBuilder_ before touching definitions_.
	    definitions_ = null;
	}
	return definitionsBuilder_;
    }

    /**
     * Static entry point that returns a fresh standalone builder through create.
     */
    static AppAgentConfigRequest$InformationPointDefinitions$Builder _access$7700() {
	return create();
    }

    /**
     * Delegates to the parent-attached constructor. The second argument is not read.
     */
    AppAgentConfigRequest$InformationPointDefinitions$Builder(Object parent,
	    AppAgentConfigRequest$1 x1) {
	this(parent);
    }
}
