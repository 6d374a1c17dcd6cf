/*
 * Collects nine optional nested match-point configurations (http, mvc, drupal, wordpress, cli,
 * webservice, nodejsWeb, pythonWeb, web) and turns them into an immutable TransactionConfig
 * through build or buildPartial. Each field lives either as a plain message in its x_ field or,
 * once a nested builder is requested, inside a lazily created SingleFieldBuilder that then becomes
 * its only holder; every accessor checks which of the two is active. Presence is tracked
 * separately in the shared bitField0_, one bit per field, which set, merge and getXBuilder raise
 * and clear lowers. Input arrives through the setters, through mergeFrom of another message, or
 * through mergeFrom of a CodedInputStream, which parses with the message's PARSER and then merges
 * the result field by field.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for TransactionConfig; it also implements the OrBuilder interface, so callers
 * can read fields while still building.
 */
public final class PHPAgentProtobufs$TransactionConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$TransactionConfig$Builder>
    implements PHPAgentProtobufs$TransactionConfigOrBuilder
{
    /**
     * Presence bits, one per field in declaration order: 1 http, 2 mvc, 4 drupal, 8 wordpress, 16
     * cli, 32 webservice, 64 nodejsWeb, 128 pythonWeb, 256 web. A value of 5 (1|4) means only http
     * and drupal are set, so hasHttp and hasDrupal return true and the other seven has methods
     * return false.
     */
    private int bitField0_;
    /**
     * Holds the http value only while httpBuilder_ is null; it starts as the default instance and
     * is set to null when getHttpFieldBuilder creates the builder, so never read it without first
     * checking httpBuilder_.
     */
    private TransactionMatchPointConfig$MatchPointConfig http_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    /**
     * Created lazily by getHttpFieldBuilder, or eagerly by maybeForceBuilderInitialization; once
     * non-null it owns the http value and stays in place, since clear only empties it.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> httpBuilder_;
    /**
     * The remaining eight value/builder pairs follow the same rule as http_ and httpBuilder_: one
     * member of each pair holds the current value, and it is the builder once that exists.
     */
    private TransactionMatchPointConfig$MatchPointConfig mvc_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> mvcBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig drupal_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> drupalBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig wordpress_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> wordpressBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig cli_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> cliBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig webservice_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> webserviceBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig nodejsWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> nodejsWebBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig pythonWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> pythonWebBuilder_;
    private TransactionMatchPointConfig$MatchPointConfig web_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> webBuilder_;

    /**
     * Static, so callers can reach the message type's descriptor without a builder instance;
     * getDescriptorForType returns the same object.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.getTransactionConfigDescriptor();
    }

    /**
     * Reflection support: ensureFieldAccessorsInitialized binds the shared accessor table to the
     * message and builder classes before returning it, so the base class's reflective accessors
     * can find the getters and setters here.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.getTransactionConfigFieldAccessorTable().ensureFieldAccessorsInitialized(PHPAgentProtobufs$TransactionConfig.class, PHPAgentProtobufs$TransactionConfig$Builder.class);
    }

    /**
     * Reached through create(); it runs maybeForceBuilderInitialization so the eager-builder mode
     * applies from the start.
     */
    private PHPAgentProtobufs$TransactionConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Nested use: the parent passes through BuilderParents.of into the base-class constructor
     * before the builders are forced.
     */
    private PHPAgentProtobufs$TransactionConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Delegates to the parent-taking constructor.
     */
    PHPAgentProtobufs$TransactionConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class reports that field builders must always be used, creates all nine
     * SingleFieldBuilders up front. Each call also moves the current value out of its x_ field, so
     * afterwards every accessor goes through the builders.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$TransactionConfig._access$alwaysUseFieldBuilders())
        {
            getHttpFieldBuilder();
            getMvcFieldBuilder();
            getDrupalFieldBuilder();
            getWordpressFieldBuilder();
            getCliFieldBuilder();
            getWebserviceFieldBuilder();
            getNodejsWebFieldBuilder();
            getPythonWebFieldBuilder();
            getWebFieldBuilder();
        }
    }

    /**
     * Static factory used by clone(); the no-argument constructor is private and is reached only
     * from here.
     */
    static PHPAgentProtobufs$TransactionConfig$Builder create()
    {
        return new PHPAgentProtobufs$TransactionConfig$Builder();
    }

    /**
     * Resets all nine fields to the default instance and drops their presence bits, leaving
     * bitField0_ at 0 once the nine masks ~1 through ~256 have been applied. An existing field
     * builder is cleared rather than discarded, so it stays the owner of its field.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder clear()
    {
        // The base class clears the state it keeps itself, such as unknown fields, before the
        // fields here are reset.
        super.clear();
        if (httpBuilder_ == null)
            http_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            httpBuilder_.clear();
        // Each mask clears one presence bit; for example ~1 removes http's bit 1, so hasHttp
        // returns false afterwards even while its builder still exists.
        bitField0_ &= ~1;
        if (mvcBuilder_ == null)
            mvc_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            mvcBuilder_.clear();
        bitField0_ &= ~2;
        if (drupalBuilder_ == null)
            drupal_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            drupalBuilder_.clear();
        bitField0_ &= ~4;
        if (wordpressBuilder_ == null)
            wordpress_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            wordpressBuilder_.clear();
        bitField0_ &= ~8;
        if (cliBuilder_ == null)
            cli_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            cliBuilder_.clear();
        bitField0_ &= ~16;
        if (webserviceBuilder_ == null)
            webservice_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            webserviceBuilder_.clear();
        bitField0_ &= ~32;
        if (nodejsWebBuilder_ == null)
            nodejsWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            nodejsWebBuilder_.clear();
        bitField0_ &= ~64;
        if (pythonWebBuilder_ == null)
            pythonWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            pythonWebBuilder_.clear();
        bitField0_ &= ~128;
        if (webBuilder_ == null)
            web_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
        else
            webBuilder_.clear();
        bitField0_ &= ~256;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder. Only fields whose
     * presence bit is set are merged, so unset fields stay at their default in the copy, and the
     * copy gets its own field builders instead of the original's.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    /**
     * Returns the shared default message, the same instance that mergeFrom compares against to
     * skip empty input.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$TransactionConfig.getDefaultInstance();
    }

    /**
     * Works like buildPartial, but throws the exception from newUninitializedMessageException when
     * the built message's own isInitialized check fails; the builder's isInitialized below is not
     * consulted here.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig build()
    {
        PHPAgentProtobufs$TransactionConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Builds a message that receives every one of the nine values, set or not, and copies the
     * presence bits one at a time into to_bitField0_. For example, with bitField0_ = 3 the result
     * gets bits 1 and 2 (http and mvc present), while the other seven fields still hold default
     * instances with their bits off. Fields held in a builder are built from it, so the builder
     * keeps its own state after this call.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig buildPartial()
    {
        PHPAgentProtobufs$TransactionConfig result = new PHPAgentProtobufs$TransactionConfig(this, null);
        // Works from a local copy of the bits so the result's bit set is assembled separately and
        // stored once at the end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // The value is copied across whether or not bit 1 is set; presence on the result is
        // decided only by to_bitField0_.
        if (httpBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setHttp(result, http_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setHttp(result, httpBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (mvcBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setMvc(result, mvc_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setMvc(result, mvcBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (drupalBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setDrupal(result, drupal_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setDrupal(result, drupalBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (wordpressBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setWordpress(result, wordpress_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setWordpress(result, wordpressBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (cliBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setCli(result, cli_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setCli(result, cliBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (webserviceBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setWebservice(result, webservice_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setWebservice(result, webserviceBuilder_.build());
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        if (nodejsWebBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setNodejsWeb(result, nodejsWeb_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setNodejsWeb(result, nodejsWebBuilder_.build());
        if ((from_bitField0_ & 128) == 128)
            to_bitField0_ |= 128;
        if (pythonWebBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setPythonWeb(result, pythonWeb_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setPythonWeb(result, pythonWebBuilder_.build());
        if ((from_bitField0_ & 256) == 256)
            to_bitField0_ |= 256;
        if (webBuilder_ == null)
            PHPAgentProtobufs$TransactionConfig._access$setWeb(result, web_);
        else
            PHPAgentProtobufs$TransactionConfig._access$setWeb(result, webBuilder_.build());
        // Presence bits reach the result only here, after all nine values. A bit set in
        // from_bitField0_ but not copied above would make the result report that field as absent.
        PHPAgentProtobufs$TransactionConfig._access$setBitField0(result, to_bitField0_);
        // onBuilt marks this builder clean in the base class, so the next change made through
        // onChanged notifies the parent again.
        onBuilt();
        return result;
    }

    /**
     * Typed messages take the field-by-field path below; any other Message goes to the base
     * class's reflection-based merge, which uses the descriptor and the accessor table.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$TransactionConfig)
            return mergeFrom((PHPAgentProtobufs$TransactionConfig) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merges only the fields that other reports as present, each through its mergeX method, so a
     * set nested field is merged into the existing one rather than replacing it; unknown fields
     * are merged last.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeFrom(PHPAgentProtobufs$TransactionConfig other)
    {
        // Reference check against the shared default instance: merging it would change nothing, so
        // the method returns early. An equal but distinct empty message still passes through the
        // checks below and changes nothing either.
        if (other == PHPAgentProtobufs$TransactionConfig.getDefaultInstance())
            return this;
        if (other.hasHttp())
            mergeHttp(other.getHttp());
        if (other.hasMvc())
            mergeMvc(other.getMvc());
        if (other.hasDrupal())
            mergeDrupal(other.getDrupal());
        if (other.hasWordpress())
            mergeWordpress(other.getWordpress());
        if (other.hasCli())
            mergeCli(other.getCli());
        if (other.hasWebservice())
            mergeWebservice(other.getWebservice());
        if (other.hasNodejsWeb())
            mergeNodejsWeb(other.getNodejsWeb());
        if (other.hasPythonWeb())
            mergePythonWeb(other.getPythonWeb());
        if (other.hasWeb())
            mergeWeb(other.getWeb());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true: no field here is checked for required content, so build() fails only when the
     * message's own isInitialized check does.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole TransactionConfig from the stream, then merges it into this builder with the
     * typed mergeFrom. If parsing fails, the partly read message carried by the exception is still
     * merged in the finally block before the exception propagates, so the builder may hold some
     * fields from a stream that was rejected.
     */
    @Override
    public PHPAgentProtobufs$TransactionConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$TransactionConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$TransactionConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The unfinished message may be null, hence the null check in finally; the cast
            // expects the parser to attach a TransactionConfig.
            parsedMessage = (PHPAgentProtobufs$TransactionConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure alike; on success parsedMessage is the complete
            // message.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Reads presence only from bit 1, not from whether http_ differs from the default, so a field
     * set to an empty message still reports true.
     */
    public boolean hasHttp()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Once httpBuilder_ exists, http_ is null, so the value must come from the builder's
     * getMessage.
     */
    public TransactionMatchPointConfig$MatchPointConfig getHttp()
    {
        if (httpBuilder_ == null)
            return http_;
        return httpBuilder_.getMessage();
    }

    /**
     * Replaces http outright and sets bit 1. Null is rejected up front only on the path without a
     * builder; with a builder the value goes straight to setMessage.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setHttp(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (httpBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            http_ = value;
            onChanged();
        }
        else
            httpBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds builderForValue right away and stores the result, so later edits to builderForValue
     * do not reach this builder.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setHttp(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (httpBuilder_ == null)
        {
            http_ = builderForValue.build();
            onChanged();
        }
        else
            httpBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Combines value with the current http. If bit 1 is set and http_ is not the shared default
     * instance, the two are merged field by field into a new message through
     * newBuilder(http_).mergeFrom(value); otherwise value simply replaces http_. For example, on a
     * fresh builder (bitField0_ = 0) mergeHttp(v) stores v itself, and a second call then merges
     * into it.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeHttp(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (httpBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && http_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                http_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(http_).mergeFrom(value).buildPartial();
            else
                http_ = value;
            onChanged();
        }
        else
            httpBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Unlike clear(), this touches only http: it resets the value or empties the builder and drops
     * bit 1, leaving the other eight fields as they are.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder clearHttp()
    {
        if (httpBuilder_ == null)
        {
            http_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            httpBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks http present before returning a mutable nested builder, so hasHttp becomes true and
     * buildPartial copies bit 1 even if the caller never edits it. The first call creates
     * httpBuilder_ and moves http_ into it.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getHttpBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHttpFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that avoids a build: with a builder present it returns the builder's current
     * message-or-builder view, otherwise the stored message.
     */
    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getHttpOrBuilder()
    {
        if (httpBuilder_ != null)
            return httpBuilder_.getMessageOrBuilder();
        return http_;
    }

    /**
     * Lazily creates the field builder, seeded with the current http_, wired to
     * getParentForChildren and given this builder's isClean state. Setting http_ to null
     * afterwards makes the builder the single holder of the value; later calls return the same
     * instance.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getHttpFieldBuilder()
    {
        if (httpBuilder_ == null)
        {
            httpBuilder_ = new SingleFieldBuilder<>(http_, getParentForChildren(), isClean());
            http_ = null;
        }
        return httpBuilder_;
    }

    /**
     * Bit 2 holds mvc presence; with bitField0_ = 6, hasMvc and hasDrupal are both true and
     * hasHttp is false.
     */
    public boolean hasMvc()
    {
        return (bitField0_ & 2) == 2;
    }

    public TransactionMatchPointConfig$MatchPointConfig getMvc()
    {
        if (mvcBuilder_ == null)
            return mvc_;
        return mvcBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setMvc(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (mvcBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            mvc_ = value;
            onChanged();
        }
        else
            mvcBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setMvc(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (mvcBuilder_ == null)
        {
            mvc_ = builderForValue.build();
            onChanged();
        }
        else
            mvcBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Same merge rule as mergeHttp, with bit 2. The comparison with the default instance is by
     * reference, so a set mvc_ that equals the default but is a distinct object is still merged
     * into rather than replaced.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeMvc(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (mvcBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && mvc_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                mvc_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(mvc_).mergeFrom(value).buildPartial();
            else
                mvc_ = value;
            onChanged();
        }
        else
            mvcBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearMvc()
    {
        if (mvcBuilder_ == null)
        {
            mvc_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            mvcBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Sets bit 2 and calls onChanged first, then hands out the nested builder; from here on mvc_
     * is null and getMvc reads through mvcBuilder_.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getMvcBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getMvcFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getMvcOrBuilder()
    {
        if (mvcBuilder_ != null)
            return mvcBuilder_.getMessageOrBuilder();
        return mvc_;
    }

    /**
     * Same lazy hand-over as getHttpFieldBuilder; once it has run, clear() and clearMvc() empty
     * mvcBuilder_ instead of resetting mvc_.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getMvcFieldBuilder()
    {
        if (mvcBuilder_ == null)
        {
            mvcBuilder_ = new SingleFieldBuilder<>(mvc_, getParentForChildren(), isClean());
            mvc_ = null;
        }
        return mvcBuilder_;
    }

    /**
     * Bit 4 holds drupal presence; clearDrupal removes it with the mask ~4 and leaves the other
     * eight bits unchanged.
     */
    public boolean hasDrupal()
    {
        return (bitField0_ & 4) == 4;
    }

    public TransactionMatchPointConfig$MatchPointConfig getDrupal()
    {
        if (drupalBuilder_ == null)
            return drupal_;
        return drupalBuilder_.getMessage();
    }

    /**
     * On the no-builder path the null check runs before any assignment, so a rejected null leaves
     * drupal_ and bit 4 as they were.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setDrupal(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (drupalBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            drupal_ = value;
            onChanged();
        }
        else
            drupalBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setDrupal(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (drupalBuilder_ == null)
        {
            drupal_ = builderForValue.build();
            onChanged();
        }
        else
            drupalBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Worked case: with bit 4 clear, mergeDrupal(v) just stores v and sets bit 4, so bitField0_
     * goes from 0 to 4.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeDrupal(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (drupalBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && drupal_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                drupal_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(drupal_).mergeFrom(value).buildPartial();
            else
                drupal_ = value;
            onChanged();
        }
        else
            drupalBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearDrupal()
    {
        if (drupalBuilder_ == null)
        {
            drupal_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            drupalBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Builder getDrupalBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getDrupalFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getDrupalOrBuilder()
    {
        if (drupalBuilder_ != null)
            return drupalBuilder_.getMessageOrBuilder();
        return drupal_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getDrupalFieldBuilder()
    {
        if (drupalBuilder_ == null)
        {
            drupalBuilder_ = new SingleFieldBuilder<>(drupal_, getParentForChildren(), isClean());
            drupal_ = null;
        }
        return drupalBuilder_;
    }

    /**
     * Bit 8 marks wordpress present; for bitField0_ = 12 (8|4), both wordpress and drupal report
     * present.
     */
    public boolean hasWordpress()
    {
        return (bitField0_ & 8) == 8;
    }

    public TransactionMatchPointConfig$MatchPointConfig getWordpress()
    {
        if (wordpressBuilder_ == null)
            return wordpress_;
        return wordpressBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setWordpress(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (wordpressBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            wordpress_ = value;
            onChanged();
        }
        else
            wordpressBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Takes a nested builder and stores its built message; bit 8 is set whichever path is taken.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setWordpress(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (wordpressBuilder_ == null)
        {
            wordpress_ = builderForValue.build();
            onChanged();
        }
        else
            wordpressBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder mergeWordpress(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (wordpressBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && wordpress_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                wordpress_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(wordpress_).mergeFrom(value).buildPartial();
            else
                wordpress_ = value;
            onChanged();
        }
        else
            wordpressBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearWordpress()
    {
        if (wordpressBuilder_ == null)
        {
            wordpress_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            wordpressBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Raises bit 8 even if the returned builder is never edited, so the built message reports
     * wordpress present with default content.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getWordpressBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getWordpressFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWordpressOrBuilder()
    {
        if (wordpressBuilder_ != null)
            return wordpressBuilder_.getMessageOrBuilder();
        return wordpress_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getWordpressFieldBuilder()
    {
        if (wordpressBuilder_ == null)
        {
            wordpressBuilder_ = new SingleFieldBuilder<>(wordpress_, getParentForChildren(), isClean());
            wordpress_ = null;
        }
        return wordpressBuilder_;
    }

    /**
     * Bit 16 marks cli; 16 = 1 << 4, the fifth field in declaration order.
     */
    public boolean hasCli()
    {
        return (bitField0_ & 16) == 16;
    }

    public TransactionMatchPointConfig$MatchPointConfig getCli()
    {
        if (cliBuilder_ == null)
            return cli_;
        return cliBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setCli(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (cliBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cli_ = value;
            onChanged();
        }
        else
            cliBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setCli(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (cliBuilder_ == null)
        {
            cli_ = builderForValue.build();
            onChanged();
        }
        else
            cliBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    /**
     * With cliBuilder_ present, the merge is handed to the field builder's mergeFrom, which merges
     * into its current content; bit 16 is set in both branches.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeCli(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (cliBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && cli_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                cli_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(cli_).mergeFrom(value).buildPartial();
            else
                cli_ = value;
            onChanged();
        }
        else
            cliBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearCli()
    {
        if (cliBuilder_ == null)
        {
            cli_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            cliBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Builder getCliBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getCliFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getCliOrBuilder()
    {
        if (cliBuilder_ != null)
            return cliBuilder_.getMessageOrBuilder();
        return cli_;
    }

    /**
     * Seeds the builder with whatever cli_ holds at that moment, either the default instance or a
     * value set earlier.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getCliFieldBuilder()
    {
        if (cliBuilder_ == null)
        {
            cliBuilder_ = new SingleFieldBuilder<>(cli_, getParentForChildren(), isClean());
            cli_ = null;
        }
        return cliBuilder_;
    }

    /**
     * Bit 32 marks webservice; clear() removes it with ~32 after resetting the value.
     */
    public boolean hasWebservice()
    {
        return (bitField0_ & 32) == 32;
    }

    public TransactionMatchPointConfig$MatchPointConfig getWebservice()
    {
        if (webserviceBuilder_ == null)
            return webservice_;
        return webserviceBuilder_.getMessage();
    }

    /**
     * Replaces rather than merges: any webservice content set earlier is discarded.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setWebservice(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (webserviceBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            webservice_ = value;
            onChanged();
        }
        else
            webserviceBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setWebservice(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (webserviceBuilder_ == null)
        {
            webservice_ = builderForValue.build();
            onChanged();
        }
        else
            webserviceBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder mergeWebservice(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (webserviceBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && webservice_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                webservice_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(webservice_).mergeFrom(value).buildPartial();
            else
                webservice_ = value;
            onChanged();
        }
        else
            webserviceBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearWebservice()
    {
        if (webserviceBuilder_ == null)
        {
            webservice_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            webserviceBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Sets bit 32 and notifies through onChanged before creating or returning webserviceBuilder_.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getWebserviceBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getWebserviceFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebserviceOrBuilder()
    {
        if (webserviceBuilder_ != null)
            return webserviceBuilder_.getMessageOrBuilder();
        return webservice_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getWebserviceFieldBuilder()
    {
        if (webserviceBuilder_ == null)
        {
            webserviceBuilder_ = new SingleFieldBuilder<>(webservice_, getParentForChildren(), isClean());
            webservice_ = null;
        }
        return webserviceBuilder_;
    }

    /**
     * Bit 64 marks nodejsWeb; with bitField0_ = 65 (64|1), only nodejsWeb and http are present.
     */
    public boolean hasNodejsWeb()
    {
        return (bitField0_ & 64) == 64;
    }

    public TransactionMatchPointConfig$MatchPointConfig getNodejsWeb()
    {
        if (nodejsWebBuilder_ == null)
            return nodejsWeb_;
        return nodejsWebBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setNodejsWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (nodejsWebBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            nodejsWeb_ = value;
            onChanged();
        }
        else
            nodejsWebBuilder_.setMessage(value);
        bitField0_ |= 64;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setNodejsWeb(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (nodejsWebBuilder_ == null)
        {
            nodejsWeb_ = builderForValue.build();
            onChanged();
        }
        else
            nodejsWebBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 64;
        return this;
    }

    /**
     * If nodejsWeb_ is still the shared default instance, value replaces it even when bit 64 is
     * set, since merging into an empty message would give the same content.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeNodejsWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (nodejsWebBuilder_ == null)
        {
            if ((bitField0_ & 64) == 64 && nodejsWeb_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                nodejsWeb_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(nodejsWeb_).mergeFrom(value).buildPartial();
            else
                nodejsWeb_ = value;
            onChanged();
        }
        else
            nodejsWebBuilder_.mergeFrom(value);
        bitField0_ |= 64;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearNodejsWeb()
    {
        if (nodejsWebBuilder_ == null)
        {
            nodejsWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            nodejsWebBuilder_.clear();
        bitField0_ &= ~64;
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Builder getNodejsWebBuilder()
    {
        bitField0_ |= 64;
        onChanged();
        return getNodejsWebFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getNodejsWebOrBuilder()
    {
        if (nodejsWebBuilder_ != null)
            return nodejsWebBuilder_.getMessageOrBuilder();
        return nodejsWeb_;
    }

    /**
     * Creates nodejsWebBuilder_ on the first call only; repeated calls return the same builder.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getNodejsWebFieldBuilder()
    {
        if (nodejsWebBuilder_ == null)
        {
            nodejsWebBuilder_ = new SingleFieldBuilder<>(nodejsWeb_, getParentForChildren(), isClean());
            nodejsWeb_ = null;
        }
        return nodejsWebBuilder_;
    }

    /**
     * Bit 128 marks pythonWeb; buildPartial copies it into the result with the test (from & 128)
     * == 128.
     */
    public boolean hasPythonWeb()
    {
        return (bitField0_ & 128) == 128;
    }

    public TransactionMatchPointConfig$MatchPointConfig getPythonWeb()
    {
        if (pythonWebBuilder_ == null)
            return pythonWeb_;
        return pythonWebBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setPythonWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (pythonWebBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            pythonWeb_ = value;
            onChanged();
        }
        else
            pythonWebBuilder_.setMessage(value);
        bitField0_ |= 128;
        return this;
    }

    /**
     * A null builderForValue fails on the build() call in either branch, before bit 128 is set.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder setPythonWeb(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (pythonWebBuilder_ == null)
        {
            pythonWeb_ = builderForValue.build();
            onChanged();
        }
        else
            pythonWebBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder mergePythonWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (pythonWebBuilder_ == null)
        {
            if ((bitField0_ & 128) == 128 && pythonWeb_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                pythonWeb_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(pythonWeb_).mergeFrom(value).buildPartial();
            else
                pythonWeb_ = value;
            onChanged();
        }
        else
            pythonWebBuilder_.mergeFrom(value);
        bitField0_ |= 128;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearPythonWeb()
    {
        if (pythonWebBuilder_ == null)
        {
            pythonWeb_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            pythonWebBuilder_.clear();
        bitField0_ &= ~128;
        return this;
    }

    /**
     * Works like getHttpBuilder: presence bit 128 is raised first, and pythonWeb_ is moved into
     * the new builder on first use.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Builder getPythonWebBuilder()
    {
        bitField0_ |= 128;
        onChanged();
        return getPythonWebFieldBuilder().getBuilder();
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getPythonWebOrBuilder()
    {
        if (pythonWebBuilder_ != null)
            return pythonWebBuilder_.getMessageOrBuilder();
        return pythonWeb_;
    }

    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getPythonWebFieldBuilder()
    {
        if (pythonWebBuilder_ == null)
        {
            pythonWebBuilder_ = new SingleFieldBuilder<>(pythonWeb_, getParentForChildren(), isClean());
            pythonWeb_ = null;
        }
        return pythonWebBuilder_;
    }

    /**
     * Highest presence bit, 256 (1 << 8); with all nine fields set, bitField0_ is 511.
     */
    public boolean hasWeb()
    {
        return (bitField0_ & 256) == 256;
    }

    /**
     * Reads through webBuilder_ once it exists, because getWebFieldBuilder sets web_ to null.
     */
    public TransactionMatchPointConfig$MatchPointConfig getWeb()
    {
        if (webBuilder_ == null)
            return web_;
        return webBuilder_.getMessage();
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (webBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            web_ = value;
            onChanged();
        }
        else
            webBuilder_.setMessage(value);
        bitField0_ |= 256;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder setWeb(TransactionMatchPointConfig$MatchPointConfig$Builder builderForValue)
    {
        if (webBuilder_ == null)
        {
            web_ = builderForValue.build();
            onChanged();
        }
        else
            webBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 256;
        return this;
    }

    /**
     * Worked case: after setWeb(a), bit 256 is set, so mergeWeb(b) builds
     * newBuilder(a).mergeFrom(b) and stores that new message; a itself is not modified.
     */
    public PHPAgentProtobufs$TransactionConfig$Builder mergeWeb(TransactionMatchPointConfig$MatchPointConfig value)
    {
        if (webBuilder_ == null)
        {
            if ((bitField0_ & 256) == 256 && web_ != TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance())
                web_ = TransactionMatchPointConfig$MatchPointConfig.newBuilder(web_).mergeFrom(value).buildPartial();
            else
                web_ = value;
            onChanged();
        }
        else
            webBuilder_.mergeFrom(value);
        bitField0_ |= 256;
        return this;
    }

    public PHPAgentProtobufs$TransactionConfig$Builder clearWeb()
    {
        if (webBuilder_ == null)
        {
            web_ = TransactionMatchPointConfig$MatchPointConfig.getDefaultInstance();
            onChanged();
        }
        else
            webBuilder_.clear();
        bitField0_ &= ~256;
        return this;
    }

    public TransactionMatchPointConfig$MatchPointConfig$Builder getWebBuilder()
    {
        bitField0_ |= 256;
        onChanged();
        return getWebFieldBuilder().getBuilder();
    }

    /**
     * Returns the builder view once webBuilder_ exists, so callers see live edits without a build.
     */
    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebOrBuilder()
    {
        if (webBuilder_ != null)
            return webBuilder_.getMessageOrBuilder();
        return web_;
    }

    /**
     * Last of the nine lazy builders; maybeForceBuilderInitialization calls it together with the
     * other eight.
     */
    private SingleFieldBuilder<TransactionMatchPointConfig$MatchPointConfig, TransactionMatchPointConfig$MatchPointConfig$Builder, TransactionMatchPointConfig$MatchPointConfigOrBuilder> getWebFieldBuilder()
    {
        if (webBuilder_ == null)
        {
            webBuilder_ = new SingleFieldBuilder<>(web_, getParentForChildren(), isClean());
            web_ = null;
        }
        return webBuilder_;
    }

}
