/*
 * Builds a rule message with two optional string-match-condition fields, controller and action.
 * Each field is held either as a plain message value or, once a nested builder is asked for,
 * inside a SingleFieldBuilder. When the nested builder takes over, the plain value is set to null,
 * so every accessor checks the builder reference first. bitField0_ records which fields were set,
 * and buildPartial copies those bits into the built message. Parsing from a stream goes through
 * the message's parser, and the parsed result is then merged into this builder field by field.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder extends GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder> implements TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder
{
    /**
     * Presence bits: 0x1 means controller was set and 0x2 means action was set. They are cleared
     * with the masks -2 and -3, which zero one bit and keep the other; for example, 3 & -2 gives
     * 2.
     */
    private int bitField0_;
    /**
     * Holds the controller value while controllerBuilder_ is null. getControllerFieldBuilder sets
     * it to null when the nested builder takes ownership, so it must not be read directly after
     * that.
     */
    private Common$StringMatchCondition controller_;
    /**
     * Created lazily by getControllerFieldBuilder. Once it is non-null, every read and write of
     * the controller field goes through it instead of controller_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> controllerBuilder_;
    /**
     * Holds the action value while actionBuilder_ is null. getActionFieldBuilder sets it to null
     * once the nested builder owns the value.
     */
    private Common$StringMatchCondition action_;
    /**
     * Created lazily by getActionFieldBuilder; once non-null, it replaces action_ as the holder of
     * the action field.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> actionBuilder_;

    /**
     * getDescriptorForType returns the same descriptor as this static lookup.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$8200();
    }

    /**
     * Returns the reflection accessor table, tied to this message and builder class pair;
     * ensureFieldAccessorsInitialized sets it up on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return TransactionMatchPointConfig._access$8300().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder.class);
    }

    /**
     * Both fields start as the default StringMatchCondition rather than null, so the getters
     * return a usable value before anything is set.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder()
    {
        this.controller_ = Common$StringMatchCondition.getDefaultInstance();
        this.action_ = Common$StringMatchCondition.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    /**
     * Wraps the parent with BuilderParents.of, so changes made here can be reported to the
     * enclosing builder.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        this.controller_ = Common$StringMatchCondition.getDefaultInstance();
        this.action_ = Common$StringMatchCondition.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    /**
     * When the flag from _access$8700 is true, both nested field builders are created at once.
     * This moves the values out of controller_ and action_ and into those builders.
     */
    private void maybeForceBuilderInitialization()
    {
        if (TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$8700())
        {
            getControllerFieldBuilder();
            getActionFieldBuilder();
        }
    }

    private static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder create()
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder();
    }

    /**
     * Resets each field to its default, either by replacing the plain value or by clearing an
     * existing nested builder, then drops that field's presence bit. Nested builders that already
     * exist are kept.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder clear()
    {
        boolean useIinst = DynamicRulesManager_Factory.USE_IINST;

        super.clear();
        if (this.controllerBuilder_ == null)
        {
            this.controller_ = Common$StringMatchCondition.getDefaultInstance();
            // when the flag is set the field builder is cleared as well
            if (useIinst)
                this.controllerBuilder_.clear();
        }
        else
        {
            this.controllerBuilder_.clear();
        }
        // Clears only the controller bit; for example, a bitField0_ of 3 becomes 2.
        this.bitField0_ &= -2;
        if (this.actionBuilder_ == null)
        {
            this.action_ = Common$StringMatchCondition.getDefaultInstance();
            if (useIinst)
                this.actionBuilder_.clear();
        }
        else
        {
            this.actionBuilder_.clear();
        }
        // Clears only the action bit; for example, a bitField0_ of 3 becomes 1.
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * Copies through buildPartial into a new builder, so the clone does not share nested builders
     * with this one.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return TransactionMatchPointConfig._access$8200();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getDefaultInstanceForType()
    {
        return TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, this throws when a set submessage reports itself uninitialized.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule build()
    {
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rule = buildPartial();
        if (!rule.isInitialized())
            throw newUninitializedMessageException(rule);
        return rule;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule buildPartial()
    {
        boolean useIinst = DynamicRulesManager_Factory.USE_IINST;

        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rule = new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(this, null);
        // j collects the presence bits for the message. For example, i = 2 (only action set) gives
        // j = 2, so the message reports hasController false while still holding the default
        // controller value.
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1)
            j |= 1;
        // The controller value is copied whether or not its presence bit is set; only j decides
        // what hasController reports on the message.
        if (this.controllerBuilder_ == null)
        {
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$8902(rule, this.controller_);
            if (useIinst)
                TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$8902(rule, (Common$StringMatchCondition)this.controllerBuilder_.build());
        }
        else
        {
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$8902(rule, (Common$StringMatchCondition)this.controllerBuilder_.build());
        }
        if ((i & 0x2) == 2)
            j |= 2;
        if (this.actionBuilder_ == null)
        {
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$9002(rule, this.action_);
            if (useIinst)
                TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$9002(rule, (Common$StringMatchCondition)this.actionBuilder_.build());
        }
        else
        {
            TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$9002(rule, (Common$StringMatchCondition)this.actionBuilder_.build());
        }
        // Writes the presence bits into the message after both field values are in place.
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule._access$9102(rule, j);
        onBuilt();
        return rule;
    }

    /**
     * A message of this same type takes the typed, field-by-field merge. Any other Message falls
     * through to the generic merge in the superclass.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder mergeFrom(Message message)
    {
        if ((message instanceof TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule))
            return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule)message);
        super.mergeFrom(message);
        return this;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rule)
    {
        // The default instance has nothing to contribute, so it returns early, skipping the
        // unknown-field merge as well.
        if (rule == TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance())
            return this;
        // Only fields present in the incoming rule are merged, so an unset field there never
        // overwrites a set field here.
        if (rule.hasController())
            mergeController(rule.getController());
        if (rule.hasAction())
            mergeAction(rule.getAction());
        mergeUnknownFields(rule.getUnknownFields());
        return this;
    }

    /**
     * Absent fields are not checked. A present controller or action must itself report
     * isInitialized true.
     */
    public final boolean isInitialized()
    {
        if ((hasController()) && (!getController().isInitialized()))
            return false;
        if ((hasAction()) && (!getAction().isInitialized()))
            return false;
        return true;
    }

    /**
     * Merges whatever was read even when parsing fails: the finally block merges any partial
     * message taken from the exception before the exception propagates.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rule = null;
        try
        {
            rule = (TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule)TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The unfinished message can be null, which the null check in the finally block
            // handles.
            rule = (TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule)e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (rule != null)
                mergeFrom(rule);
        }
        return this;
    }

    /**
     * Presence comes from the bit, not the value, so a controller explicitly set to the default
     * instance still reports true.
     */
    public boolean hasController()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public Common$StringMatchCondition getController()
    {
        if (this.controllerBuilder_ == null)
            return this.controller_;
        return (Common$StringMatchCondition)this.controllerBuilder_.getMessage();
    }

    /**
     * On the plain-value path, a null condition throws before anything changes. In either path,
     * the controller bit is set afterwards.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder setController(Common$StringMatchCondition condition)
    {
        if (this.controllerBuilder_ == null)
        {
            if (condition == null)
                throw new NullPointerException();
            this.controller_ = condition;
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.controllerBuilder_.setMessage(condition);
        }
        else
        {
            this.controllerBuilder_.setMessage(condition);
        }
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Builds a snapshot of the given builder at once, so later changes to that builder are not
     * seen here.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder setController(Common$StringMatchCondition$Builder builder)
    {
        if (this.controllerBuilder_ == null)
        {
            this.controller_ = builder.build();
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.controllerBuilder_.setMessage(builder.build());
        }
        else
        {
            this.controllerBuilder_.setMessage(builder.build());
        }
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Merges into the existing controller rather than replacing it, then marks it present.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder mergeController(Common$StringMatchCondition condition)
    {
        boolean useIinst = DynamicRulesManager_Factory.USE_IINST;
        if (this.controllerBuilder_ == null)
        {
            // A real merge happens only when a non-default controller was already set. It uses
            // buildPartial, so missing required subfields do not throw. Otherwise, for example
            // when the controller is unset, the incoming condition is stored as is.
            if (((this.bitField0_ & 0x1) == 1) && (this.controller_ != Common$StringMatchCondition.getDefaultInstance()))
            {
                this.controller_ = Common$StringMatchCondition.newBuilder(this.controller_).mergeFrom(condition).buildPartial();
                if (useIinst)
                    this.controller_ = condition;
            }
            else
            {
                this.controller_ = condition;
            }
            onChanged();
            if (useIinst)
                this.controllerBuilder_.mergeFrom(condition);
        }
        else
        {
            this.controllerBuilder_.mergeFrom(condition);
        }
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Resets the controller to its default value or clears the nested builder, then drops bit 0x1.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder clearController()
    {
        if (this.controllerBuilder_ == null)
        {
            this.controller_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.controllerBuilder_.clear();
        }
        else
        {
            this.controllerBuilder_.clear();
        }
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Marks the controller present before returning, so it counts as set even if the returned
     * builder is never changed. It also moves the field into nested-builder mode for the life of
     * this builder.
     */
    public Common$StringMatchCondition$Builder getControllerBuilder()
    {
        this.bitField0_ |= 1;
        onChanged();
        return (Common$StringMatchCondition$Builder)getControllerFieldBuilder().getBuilder();
    }

    /**
     * Returns a live view without building a message, reading the nested builder when one exists.
     */
    public Common$StringMatchConditionOrBuilder getControllerOrBuilder()
    {
        if (this.controllerBuilder_ != null)
            return (Common$StringMatchConditionOrBuilder)this.controllerBuilder_.getMessageOrBuilder();
        return this.controller_;
    }

    /**
     * Hands the current value and this builder's parent link to a new SingleFieldBuilder. isClean
     * tells it whether this builder currently has unreported changes.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getControllerFieldBuilder()
    {
        if (this.controllerBuilder_ == null)
        {
            this.controllerBuilder_ = new SingleFieldBuilder(this.controller_, getParentForChildren(), isClean());
            this.controller_ = null;
        }
        return this.controllerBuilder_;
    }

    /**
     * Mirrors hasController using bit 0x2; an action set to the default instance still reports
     * true.
     */
    public boolean hasAction()
    {
        return (this.bitField0_ & 0x2) == 2;
    }

    public Common$StringMatchCondition getAction()
    {
        if (this.actionBuilder_ == null)
            return this.action_;
        return (Common$StringMatchCondition)this.actionBuilder_.getMessage();
    }

    /**
     * Rejects null on the plain-value path, and sets bit 0x2 on both paths.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder setAction(Common$StringMatchCondition condition)
    {
        if (this.actionBuilder_ == null)
        {
            if (condition == null)
                throw new NullPointerException();
            this.action_ = condition;
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.actionBuilder_.setMessage(condition);
        }
        else
        {
            this.actionBuilder_.setMessage(condition);
        }
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Builds the given builder immediately; later edits to that builder do not reach this field.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder setAction(Common$StringMatchCondition$Builder builder)
    {
        if (this.actionBuilder_ == null)
        {
            this.action_ = builder.build();
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.actionBuilder_.setMessage(builder.build());
        }
        else
        {
            this.actionBuilder_.setMessage(builder.build());
        }
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Combines the incoming condition with an existing action, then marks it present.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder mergeAction(Common$StringMatchCondition condition)
    {
        boolean useIinst = DynamicRulesManager_Factory.USE_IINST;
        if (this.actionBuilder_ == null)
        {
            // Merges field by field only when a non-default action is already set; otherwise the
            // incoming condition replaces the action outright.
            if (((this.bitField0_ & 0x2) == 2) && (this.action_ != Common$StringMatchCondition.getDefaultInstance()))
            {
                this.action_ = Common$StringMatchCondition.newBuilder(this.action_).mergeFrom(condition).buildPartial();
                if (useIinst)
                    this.action_ = condition;
            }
            else
            {
                this.action_ = condition;
            }
            onChanged();
            if (useIinst)
                this.actionBuilder_.mergeFrom(condition);
        }
        else
        {
            this.actionBuilder_.mergeFrom(condition);
        }
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Resets the action to its default or clears its nested builder, and drops bit 0x2.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder clearAction()
    {
        if (this.actionBuilder_ == null)
        {
            this.action_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.USE_IINST)
                this.actionBuilder_.clear();
        }
        else
        {
            this.actionBuilder_.clear();
        }
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * Marks the action present and switches the field to nested-builder mode before returning the
     * nested builder.
     */
    public Common$StringMatchCondition$Builder getActionBuilder()
    {
        this.bitField0_ |= 2;
        onChanged();
        return (Common$StringMatchCondition$Builder)getActionFieldBuilder().getBuilder();
    }

    /**
     * Gives read access to the current action, whether it is held as a plain value or in the
     * nested builder.
     */
    public Common$StringMatchConditionOrBuilder getActionOrBuilder()
    {
        if (this.actionBuilder_ != null)
            return (Common$StringMatchConditionOrBuilder)this.actionBuilder_.getMessageOrBuilder();
        return this.action_;
    }

    /**
     * Moves action_ into a new SingleFieldBuilder linked to this builder's parent, then sets
     * action_ to null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getActionFieldBuilder()
    {
        if (this.actionBuilder_ == null)
        {
            this.actionBuilder_ = new SingleFieldBuilder(this.action_, getParentForChildren(), isClean());
            this.action_ = null;
        }
        return this.actionBuilder_;
    }

    /**
     * Static entry point that returns a fresh, empty builder through create.
     */
    static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder _access$8500()
    {
        return create();
    }

    /**
     * The second parameter is unused; construction goes to the parent-taking constructor.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder(Object parent, TransactionMatchPointConfig$1 marker)
    {
        this(parent);
    }
}
