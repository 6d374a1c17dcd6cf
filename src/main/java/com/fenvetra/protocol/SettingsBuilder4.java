/*
 * Mutable builder for Settings2, which holds two nested messages: primary, an Option, and
 * secondary, an ItemListMessage2. bitField0_ records which of them is present. Each value is held
 * in a plain field until its SingleFieldBuilder is created, and from then on the builder owns it.
 * Setters, merges and clears change the holder and the bit together and call onChanged.
 * buildPartial copies both values and the bits into a new Settings2, and both stream parsing and
 * copying from another Settings2 end in mergeSettings, which merges only the fields the source has
 * set.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public  final class SettingsBuilder4 extends 
    GeneratedMessage.Builder<SettingsBuilder4>
     implements  SettingsOrBuilder 
{

    // Bit 0: primary is set, bit 1: secondary is set.
    private int bitField0_;

    private SettingsBuilder4() {
        initFields();
    }

    /**
     * For a builder nested in another one; the parent, adapted by BuilderParents.of, goes to the
     * superclass, which receives onChanged notifications.
     */
    private SettingsBuilder4(
        Object parent) {
        super(BuilderParents.of(parent));
        initFields();
    }
    
    public static final Descriptor getDescriptor() {
        return ConfigProto.getSettingsDescriptor();
    }

    
    /**
     * Maps the Settings descriptor's fields onto accessors of Settings2 and this builder, for
     * reflective field access in the superclass.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ConfigProto.getSettingsFieldAccessorTable()
            .ensureFieldAccessorsInitialized(Settings2.class, SettingsBuilder4.class);
    }


	/**
	 * When alwaysUseFieldBuilders is true, both fields switch to builder mode at construction and
	 * primary and secondary become null; otherwise the switch waits for getPrimaryBuilder or
	 * getSecondaryBuilder.
	 */
	private void initFields() {
        if(Settings2.alwaysUseFieldBuilders()) {
			ensurePrimaryFieldBuilder();
			ensureSecondaryFieldBuilder();
        }
	}
    
    private static SettingsBuilder4 create() {
        return new SettingsBuilder4();
    }
    
    @Override
    public SettingsBuilder4 clear() {
        int guard = DynamicRulesManager_Factory.guard;
        super.clear();
        if (primaryBuilder == null) {
            primary = Option.getDefaultInstance();
            if(guard != 0) {
            primaryBuilder.clear();
            }
        } else {
            primaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (this.secondaryBuilder == null) {
            this.secondary = ItemListMessage2.getDefaultInstance();
            if(guard != 0) {
            this.secondaryBuilder.clear();
            }
        } else {
            this.secondaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    @Override
    public SettingsBuilder4 clone() {
        // A fresh builder without a parent receives a snapshot; only the fields marked present in
        // it are merged back.
        return create().mergeSettings(buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ConfigProto.getSettingsDescriptor();
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return Settings2.getDefaultInstance();
    }

    @Override
    public Settings2 build() {
        Settings2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Settings2 buildPartial() {
        int guard = DynamicRulesManager_Factory.guard;
        Settings2 result = new Settings2(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        if (primaryBuilder == null) {
            Settings2.setPrimary(result, primary);
            if(guard != 0) {
            Settings2.setPrimary(result, primaryBuilder.build());
            }
        } else {
            Settings2.setPrimary(result, primaryBuilder.build());
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (this.secondaryBuilder == null) {
            Settings2.setSecondary(result, this.secondary);
            if(guard != 0) {
            	Settings2.setSecondary(result, this.secondaryBuilder.build());
            }
        } else {
        	Settings2.setSecondary(result, this.secondaryBuilder.build());
        }
        Settings2.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public SettingsBuilder4 mergeFrom(Message other) {
        // A Settings2 goes through mergeSettings; any other message uses the superclass's
        // descriptor-based merge.
        if (other instanceof Settings2) {
            return mergeSettings((Settings2)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public SettingsBuilder4 mergeSettings(Settings2 other) {
        // The shared default has nothing set, so merging it returns at once without onChanged.
        if (other == Settings2.getDefaultInstance()) return this;
        // Both fields are merged into existing values, not replaced, through mergePrimary and
        // mergeSecondary.
        if (other.hasPrimary()) {
            mergePrimary(other.getPrimary());
        }
        if (other.hasSecondary()) {
            mergeSecondary(other.getSecondary());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so the builder always reports itself initialized.
     */
    public final boolean isInitialized() {
	    return true;
    }

    /**
     * On a parse failure the finally block still merges whatever was read before the exception is
     * rethrown, so the builder can keep part of a failed message.
     */
    @Override
    public SettingsBuilder4 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        Settings2 parsedMessage = null;
        try {
            parsedMessage = (Settings2) Settings2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Settings2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeSettings(parsedMessage);
            }
        }
        return this;
    }

    
    /**
     * Valid only while primaryBuilder is null; after ensurePrimaryFieldBuilder runs it is null and
     * the builder holds the value.
     */
    private Option primary = Option.getDefaultInstance();
    private SingleFieldBuilder<
        Option, RuleSetBuilder10, OptionOrBuilder> primaryBuilder;
    
    public boolean hasPrimary() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Reads from whichever holder is active, never from the nulled plain field.
     */
    public Option getPrimary() {
        if (primaryBuilder == null) {
            return primary;
        } else {
            return primaryBuilder.getMessage();
        }
    }

    /**
     * Replaces the whole primary value instead of merging it, and sets bit 0.
     */
    public SettingsBuilder4 setPrimary(Option value) {
        if (primaryBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            primary = value;
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
            primaryBuilder.setMessage(value);
            }
        } else {
            primaryBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to it are not seen here.
     */
    public SettingsBuilder4 setPrimary(
        RuleSetBuilder10 builderForValue) {
        if (primaryBuilder == null) {
            primary = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
            primaryBuilder.setMessage(builderForValue.build());
            }
        } else {
        	primaryBuilder.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * If primary is present and is not the shared default, value is merged into a copy, with
     * value's set fields taking precedence; otherwise value becomes primary as it is. With bit 0
     * clear, merging P stores P itself; with bit 0 set and primary holding Q, the result combines
     * Q and P.
     */
    public SettingsBuilder4 mergePrimary(Option value) {
        int guard = DynamicRulesManager_Factory.guard;
    	if (primaryBuilder == null) {
			if (((bitField0_ & 0x00000001) == 0x00000001)
			&& primary != Option.getDefaultInstance()) {
				primary = Option.newBuilder(
						primary).mergeFrom(value).buildPartial();
				if(guard != 0) {
				primary = value;
				}
			} else {
				primary = value;
			}
			onChanged();

                if (guard != 0) {
                primaryBuilder.mergeFrom(value);
                }
            } else {
                primaryBuilder.mergeFrom(value);
            }
        
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * Resets primary to the Option default in its active holder and clears bit 0; a builder
     * already created stays in place.
     */
    public SettingsBuilder4 clearPrimary() {
        if (primaryBuilder == null) {
            primary = Option.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
            primaryBuilder.clear();
            }
        } else {
        	primaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Sets bit 0 even if the caller never edits the result, and leaves primary in builder mode
     * from then on.
     */
    public RuleSetBuilder10 getPrimaryBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return ensurePrimaryFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that avoids building a message when a field builder exists.
     */
    public OptionOrBuilder getPrimaryOrBuilder() {
    	if(primaryBuilder != null) {
        return primaryBuilder.getMessageOrBuilder();
        } else {
            return primary;
        }
    }

    /**
     * Creates the builder once from the current value, passes isClean so its state matches, and
     * nulls primary so only the builder holds the value.
     */
    private SingleFieldBuilder<
        Option, RuleSetBuilder10, OptionOrBuilder> 
        ensurePrimaryFieldBuilder() {
        if (primaryBuilder == null) {
        	primaryBuilder = new SingleFieldBuilder<
                Option, RuleSetBuilder10, OptionOrBuilder>(
                        primary,
                        getParentForChildren(),
                        isClean());
            primary = null;
        }
        return primaryBuilder;
    }
    
    /**
     * Follows the same scheme as primary, tracked by bit 1 and owned by secondaryBuilder once it
     * exists.
     */
    private ItemListMessage2 secondary = ItemListMessage2.getDefaultInstance();
    private SingleFieldBuilder<
        ItemListMessage2, ItemListBuilder3, ItemListMessageOrBuilder2> secondaryBuilder;
    
    public boolean hasSecondary() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public ItemListMessage2 getSecondary() {
        if (secondaryBuilder == null) {
            return secondary;
        } else {
            return secondaryBuilder.getMessage();
        }
    }

    /**
     * Replaces the whole secondary value and sets bit 1.
     */
    public SettingsBuilder4 setSecondary(ItemListMessage2 value) {
        if (secondaryBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            secondary = value;
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
        		secondaryBuilder.setMessage(value);
            }
        } else {
        	secondaryBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    
    public SettingsBuilder4 setSecondary(
        ItemListBuilder3 builderForValue) {
        if (secondaryBuilder == null) {
        	secondary = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
        	secondaryBuilder.setMessage(builderForValue.build());
            }
        } else {
        	secondaryBuilder.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    
    /**
     * Same rule as mergePrimary, on bit 1: a present secondary that is not the default is merged
     * with value, otherwise value replaces it.
     */
    public SettingsBuilder4 mergeSecondary(ItemListMessage2 value) {
        int guard = DynamicRulesManager_Factory.guard;
          if (secondaryBuilder == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                secondary != ItemListMessage2.getDefaultInstance()) {
            	secondary =
                ItemListMessage2.newBuilder(secondary).mergeFrom(value).buildPartial();
            	if (guard != 0) {
            	secondary = value;
            	}
            } else {
            	secondary = value;
            }
            onChanged();
            if (guard != 0) {
        	secondaryBuilder.mergeFrom(value);
            }
        } else {
        	secondaryBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    
    /**
     * Resets secondary to the ItemListMessage2 default and clears bit 1.
     */
    public SettingsBuilder4 clearSecondary() {
        if (secondaryBuilder == null) {
            secondary = ItemListMessage2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guard != 0) {
        	secondaryBuilder.clear();
            }
        } else {
        	secondaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    
    /**
     * Marks secondary present before handing out its builder, and switches the field to builder
     * mode for good.
     */
    public ItemListBuilder3 getSecondaryBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return ensureSecondaryFieldBuilder().getBuilder();
    }
    
    public ItemListMessageOrBuilder2 getSecondaryOrBuilder() {
    	if(secondaryBuilder != null) {
        return secondaryBuilder.getMessageOrBuilder();
        } else {
            return secondary;
        }
    }
    
    private SingleFieldBuilder<
        ItemListMessage2, ItemListBuilder3, ItemListMessageOrBuilder2> 
        ensureSecondaryFieldBuilder() {
        if (secondaryBuilder == null) {
        	secondaryBuilder = new SingleFieldBuilder<
                    ItemListMessage2, ItemListBuilder3, ItemListMessageOrBuilder2>(
                            secondary,
                            getParentForChildren(),
                            isClean());
            secondary = null;
        }
        return secondaryBuilder;
    }

    /**
     * Package-level factory for a builder with no parent.
     */
    static SettingsBuilder4 newBuilder() {
        return create();
    }

    // Package-level entry point; the marker argument is not used.
    SettingsBuilder4(Object parent, AccessMarker marker) {
        this(parent);
    }
}
