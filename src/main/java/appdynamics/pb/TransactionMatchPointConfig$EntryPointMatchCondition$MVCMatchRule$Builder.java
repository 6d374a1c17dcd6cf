/*
 * Builds an MVC match rule message with up to three optional sub-conditions, controller, action
 * and module, each a Common$StringMatchCondition, on top of the protobuf GeneratedMessage.Builder
 * base. Each sub-condition is held in one of two places: as an immutable message in its plain
 * field, or inside a SingleFieldBuilder once its field builder has been requested. The three low
 * bits of bitField0_ record which sub-conditions were set. Setters, mergers and clearers edit
 * those slots and bits and call onChanged so a parent builder is notified; buildPartial copies
 * slots and bits into a new message, and build also rejects a result whose present sub-conditions
 * are not initialized. Data can enter through the typed setters, through merging another message,
 * or through parsing a coded stream.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder extends
      GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder> implements
      TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder {
    /**
     * Presence bits: 0x1 is controller, 0x2 is action and 0x4 is module. For example, 0x5 means
     * controller and module were set and action was not. A cleared bit makes hasX return false,
     * while the getter still returns the slot's default value.
     */
    private int bitField0_;

    /**
     * Holds the controller condition while no field builder exists. It starts as the default
     * instance rather than null, so getController returns a non-null empty condition before any
     * set. Once getControllerFieldBuilder runs, this slot is nulled and controllerBuilder_ becomes
     * the only holder.
     */
    private Common$StringMatchCondition controller_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily. While non-null, every read and write of the controller goes through it
     * instead of controller_.
     */
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> controllerBuilder_;
    /**
     * Uses the same two-slot scheme as controller, for the action condition and bit 0x2.
     */
    private Common$StringMatchCondition action_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> actionBuilder_;
    /**
     * Uses the same two-slot scheme as controller, for the module condition and bit 0x4.
     */
    private Common$StringMatchCondition module_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> moduleBuilder_;

    /**
     * Descriptor of the message type, used by reflection-based protobuf operations;
     * getDescriptorForType returns the same object.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TransactionMatchPointConfig._access$3400();
    }

    /**
     * Binds the descriptor's fields to the message and builder classes, so the base class's
     * reflective merge and field accessors can reach them.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TransactionMatchPointConfig._access$3500()
          .ensureFieldAccessorsInitialized(
              TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder.class);
    }

    /**
     * Standalone builder with no parent to notify.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent. BuilderParents.of wraps the parent so that onChanged here can
     * mark the parent dirty.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder(
        Object parent) {
      super(BuilderParents.of(parent));
      maybeForceBuilderInitialization();
    }
    /**
     * When the message class's static check returns true, all three field builders are created up
     * front, which moves each plain slot into its SingleFieldBuilder and nulls the slot. Otherwise
     * they are created only on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$3900()) {
        getControllerFieldBuilder();
        getActionFieldBuilder();
        getModuleFieldBuilder();
      }
    }
    private static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder create() {
      return new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder();
    }

    /**
     * Resets every sub-condition to empty and clears all three presence bits, so hasController,
     * hasAction and hasModule then all return false. An existing field builder is kept and cleared
     * rather than dropped, so later reads still go through it.
     */
    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder clear() {
      // the extra branches below run only while DynamicRulesManager_Factory's flag is set
      boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
      // The base clear runs first and resets the unknown fields held by the base builder.
      super.clear();
      if (controllerBuilder_ == null) {
        controller_ = Common$StringMatchCondition.getDefaultInstance();
        if (alternatePath && controllerBuilder_ != null) {
          controllerBuilder_.clear();
        }
      } else {
        controllerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      if (actionBuilder_ == null) {
        action_ = Common$StringMatchCondition.getDefaultInstance();
        if (alternatePath && actionBuilder_ != null) {
          actionBuilder_.clear();
        }
      } else {
        actionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      if (moduleBuilder_ == null) {
        module_ = Common$StringMatchCondition.getDefaultInstance();
        if (alternatePath && moduleBuilder_ != null) {
          moduleBuilder_.clear();
        }
      } else {
        moduleBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder clone() {
      // Copies through buildPartial, so cloning succeeds even when a present sub-condition is not
      // initialized. The clone is a fresh builder with no parent.
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return TransactionMatchPointConfig._access$3400();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getDefaultInstanceForType() {
      return TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule build() {
      // The message is always assembled first. A NullPointerException-free but uninitialized
      // result is rejected only here, when a present sub-condition reports itself uninitialized.
      TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Assembles the message without validation. For each sub-condition it takes the field
     * builder's built message if a field builder exists, otherwise the plain slot, and then copies
     * the presence bits.
     */
    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule buildPartial() {
      boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
      TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(this, null);
      // Only the three known bits are carried over one by one. For example, a bitField0_ of 0x3
      // yields 0x3 on the message, so it reports controller and action as present.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // When a field builder exists its built message is used, because the plain slot is null in
      // that state.
      if (controllerBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4102(result, controller_);
        if (alternatePath && controllerBuilder_ != null) {
          TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4102(result, controllerBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4102(result, controllerBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (actionBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4202(result, action_);
        if (alternatePath && actionBuilder_ != null) {
          TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4202(result, actionBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4202(result, actionBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (moduleBuilder_ == null) {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4302(result, module_);
        if (alternatePath && moduleBuilder_ != null) {
          TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4302(result, moduleBuilder_.build());
        }
      } else {
        TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4302(result, moduleBuilder_.build());
      }
      // Presence bits are written after all three fields, so the message reports hasX exactly as
      // this builder did at the moment of building.
      TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule._access$4402(result, to_bitField0_);
      // Lets the base class record that a message was produced from the current state.
      onBuilt();
      return result;
    }

    /**
     * A rule of this type takes the typed path, which merges field by field. Any other message
     * falls back to the base class's reflective merge by descriptor.
     */
    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeFrom(Message other) {
      if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule) {
        return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule other) {
      // Merging the shared default instance changes nothing, so the identity check skips the work.
      // Fields absent in other leave this builder's values untouched, and present ones are merged
      // rather than replaced.
      if (other == TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance()) return this;
      if (other.hasController()) {
        mergeController(other.getController());
      }
      if (other.hasAction()) {
        mergeAction(other.getAction());
      }
      if (other.hasModule()) {
        mergeModule(other.getModule());
      }
      // Unknown fields of other are merged as well, so they carry into the built message.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * Absent sub-conditions are ignored. Only a present one that is itself uninitialized makes the
     * rule uninitialized, which in turn makes build throw.
     */
    public final boolean isInitialized() {
      if (hasController()) {
        if (!getController().isInitialized()) {
          return false;
        }
      }
      if (hasAction()) {
        if (!getAction().isInitialized()) {
          return false;
        }
      }
      if (hasModule()) {
        if (!getModule().isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Parses one rule from the stream and merges it into this builder. If parsing fails, the
     * finally block still merges whatever the parser read before the error and then lets the
     * exception propagate, so the builder keeps that partial data.
     */
    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parsedMessage = null;
      try {
        parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule) TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Match controller
     */
    public boolean hasController() {
      // True only while bit 0x1 is set. A controller set to an empty condition still counts as
      // present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Reads from whichever slot is active and never creates the field builder.
     */
    public Common$StringMatchCondition getController() {
      if (controllerBuilder_ == null) {
        return controller_;
      } else {
        return controllerBuilder_.getMessage();
      }
    }
    /**
     * Replaces the controller and sets bit 0x1. On the plain-slot path a null value is rejected
     * with NullPointerException before anything changes. With a field builder present, the value
     * goes to SingleFieldBuilder.setMessage.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setController(Common$StringMatchCondition value) {
      if (controllerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        controller_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && controllerBuilder_ != null) {
          controllerBuilder_.setMessage(value);
        }
      } else {
        controllerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Stores the message built from builderForValue at call time. Later edits to that builder do
     * not reach this rule unless it is set again.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setController(
        Common$StringMatchCondition$Builder builderForValue) {
      if (controllerBuilder_ == null) {
        controller_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && controllerBuilder_ != null) {
          controllerBuilder_.setMessage(builderForValue.build());
        }
      } else {
        controllerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * If a non-default controller is already present, value is merged into it through a temporary
     * builder and buildPartial, so value's set fields override and the rest are kept. Otherwise
     * value replaces the slot outright. For example, with bit 0x1 clear, mergeController(x) leaves
     * getController() returning x and sets bit 0x1.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeController(Common$StringMatchCondition value) {
      boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
      if (controllerBuilder_ == null) {
        // The default-instance check skips building a copy when there is nothing to merge into.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            controller_ != Common$StringMatchCondition.getDefaultInstance()) {
          controller_ =
            Common$StringMatchCondition.newBuilder(controller_).mergeFrom(value).buildPartial();
          if (alternatePath && controllerBuilder_ != null) {
            controller_ = value;
          }
        } else {
          controller_ = value;
        }
        onChanged();
        if (alternatePath && controllerBuilder_ != null) {
          controllerBuilder_.mergeFrom(value);
        }
      } else {
        controllerBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Restores the default condition and clears bit 0x1, so hasController becomes false while
     * getController still returns a non-null empty condition.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder clearController() {
      if (controllerBuilder_ == null) {
        controller_ = Common$StringMatchCondition.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && controllerBuilder_ != null) {
          controllerBuilder_.clear();
        }
      } else {
        controllerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    /**
     * Sets bit 0x1 before returning, so just asking for the builder marks the controller present
     * even if nothing is edited. It also moves storage to the field builder for the rest of this
     * builder's life.
     */
    public Common$StringMatchCondition$Builder getControllerBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getControllerFieldBuilder().getBuilder();
    }
    /**
     * Read-only view that does not force a field builder into existence.
     */
    public Common$StringMatchConditionOrBuilder getControllerOrBuilder() {
      if (controllerBuilder_ != null) {
        return controllerBuilder_.getMessageOrBuilder();
      } else {
        return controller_;
      }
    }
    /**
     * Creates the field builder once. It is seeded with the current controller_, given this
     * builder's parent handle for change notices, and passed isClean() as its starting state.
     */
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> 
        getControllerFieldBuilder() {
      if (controllerBuilder_ == null) {
        controllerBuilder_ = new SingleFieldBuilder<
            Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
                controller_,
                getParentForChildren(),
                isClean());
        // Nulls the plain slot so the field builder is the single holder of the value, which is
        // why every accessor checks controllerBuilder_ first.
        controller_ = null;
      }
      return controllerBuilder_;
    }

    /**
     * Match action
     */
    public boolean hasAction() {
      // True only while bit 0x2 is set, including for an action set to an empty condition.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Reads the active slot without creating a field builder.
     */
    public Common$StringMatchCondition getAction() {
      if (actionBuilder_ == null) {
        return action_;
      } else {
        return actionBuilder_.getMessage();
      }
    }
    /**
     * Same contract as setController, applied to action and bit 0x2. A null value is rejected on
     * the plain-slot path.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setAction(Common$StringMatchCondition value) {
      if (actionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && actionBuilder_ != null) {
          actionBuilder_.setMessage(value);
        }
      } else {
        actionBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * Stores the message built from builderForValue at this moment and sets bit 0x2.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setAction(
        Common$StringMatchCondition$Builder builderForValue) {
      if (actionBuilder_ == null) {
        action_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && actionBuilder_ != null) {
          actionBuilder_.setMessage(builderForValue.build());
        }
      } else {
        actionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * Merges value into an existing non-default action, or otherwise replaces the action with
     * value. For example, with bit 0x2 clear the stored action becomes value itself. Bit 0x2 is
     * set in both cases.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeAction(Common$StringMatchCondition value) {
      boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
      if (actionBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            action_ != Common$StringMatchCondition.getDefaultInstance()) {
          action_ =
            Common$StringMatchCondition.newBuilder(action_).mergeFrom(value).buildPartial();
          if (alternatePath && actionBuilder_ != null) {
            action_ = value;
          }
        } else {
          action_ = value;
        }
        onChanged();
        if (alternatePath && actionBuilder_ != null) {
          actionBuilder_.mergeFrom(value);
        }
      } else {
        actionBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * Resets the action and clears bit 0x2 only, so the other bits are untouched; for example, 0x7
     * becomes 0x5.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder clearAction() {
      if (actionBuilder_ == null) {
        action_ = Common$StringMatchCondition.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && actionBuilder_ != null) {
          actionBuilder_.clear();
        }
      } else {
        actionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    /**
     * Marks the action present with bit 0x2 as a side effect of obtaining the builder, then hands
     * out the field builder's inner builder.
     */
    public Common$StringMatchCondition$Builder getActionBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getActionFieldBuilder().getBuilder();
    }
    /**
     * Read-only view of the action that avoids creating a field builder.
     */
    public Common$StringMatchConditionOrBuilder getActionOrBuilder() {
      if (actionBuilder_ != null) {
        return actionBuilder_.getMessageOrBuilder();
      } else {
        return action_;
      }
    }
    /**
     * Lazy creation works as in getControllerFieldBuilder; action_ is nulled once the field
     * builder owns the value.
     */
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> 
        getActionFieldBuilder() {
      if (actionBuilder_ == null) {
        actionBuilder_ = new SingleFieldBuilder<
            Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
                action_,
                getParentForChildren(),
                isClean());
        action_ = null;
      }
      return actionBuilder_;
    }

    /**
     * Match module
     */
    public boolean hasModule() {
      // True only while bit 0x4 is set, even when the module condition is empty.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public Common$StringMatchCondition getModule() {
      if (moduleBuilder_ == null) {
        return module_;
      } else {
        return moduleBuilder_.getMessage();
      }
    }
    /**
     * Same contract as setController, applied to module and bit 0x4. A null value is rejected on
     * the plain-slot path.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setModule(Common$StringMatchCondition value) {
      if (moduleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        module_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && moduleBuilder_ != null) {
          moduleBuilder_.setMessage(value);
        }
      } else {
        moduleBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * Stores the message built from builderForValue at call time and sets bit 0x4.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder setModule(
        Common$StringMatchCondition$Builder builderForValue) {
      if (moduleBuilder_ == null) {
        module_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && moduleBuilder_ != null) {
          moduleBuilder_.setMessage(builderForValue.build());
        }
      } else {
        moduleBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * Merges value into an existing non-default module, or otherwise replaces the module with
     * value, and always sets bit 0x4.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder mergeModule(Common$StringMatchCondition value) {
      boolean alternatePath = DynamicRulesManager_Factory.alternatePath;
      if (moduleBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            module_ != Common$StringMatchCondition.getDefaultInstance()) {
          module_ =
            Common$StringMatchCondition.newBuilder(module_).mergeFrom(value).buildPartial();
          if (alternatePath && moduleBuilder_ != null) {
            module_ = value;
          }
        } else {
          module_ = value;
        }
        onChanged();
        if (alternatePath && moduleBuilder_ != null) {
          moduleBuilder_.mergeFrom(value);
        }
      } else {
        moduleBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * Resets the module and clears bit 0x4 only; for example, 0x6 becomes 0x2.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder clearModule() {
      if (moduleBuilder_ == null) {
        module_ = Common$StringMatchCondition.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.alternatePath && moduleBuilder_ != null) {
          moduleBuilder_.clear();
        }
      } else {
        moduleBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * Obtaining the builder sets bit 0x4 and permanently switches module storage to the field
     * builder.
     */
    public Common$StringMatchCondition$Builder getModuleBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getModuleFieldBuilder().getBuilder();
    }
    /**
     * Read-only view of the module that does not create a field builder.
     */
    public Common$StringMatchConditionOrBuilder getModuleOrBuilder() {
      if (moduleBuilder_ != null) {
        return moduleBuilder_.getMessageOrBuilder();
      } else {
        return module_;
      }
    }
    /**
     * Creates the module field builder once and nulls module_ so the builder holds the only copy.
     */
    private SingleFieldBuilder<
        Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> 
        getModuleFieldBuilder() {
      if (moduleBuilder_ == null) {
        moduleBuilder_ = new SingleFieldBuilder<
            Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
                module_,
                getParentForChildren(),
                isClean());
        module_ = null;
      }
      return moduleBuilder_;
    }

    /**
     * Package-level entry that returns a fresh parentless builder, letting the message class
     * create builders through the private constructor.
     */
    static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder _access$3700() {
      return create();
    }

    /**
     * Lets callers in the package supply a parent. The marker parameter only selects this
     * overload, and construction delegates to the single-argument constructor.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder(Object parent,
        TransactionMatchPointConfig$1 marker) {
      this(parent);
    }
  }
