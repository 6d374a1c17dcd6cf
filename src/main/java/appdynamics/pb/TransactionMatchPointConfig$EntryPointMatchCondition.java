/*
 * Protobuf message holding seven optional nested rule messages: http, mvc, drupal, wordpress, cli,
 * webservice and rails, carried as fields 1 to 7. The stream constructor decodes each
 * length-delimited field with the matching rule type's PARSER and sets one presence bit per field
 * in bitField0_, from 1 for http up to 64 for rails. writeTo and getSerializedSize walk the same
 * bits in field order, so only fields that are set get emitted, followed by preserved unknown
 * fields. Nothing in this class limits how many rules are present at once; parsing accepts any
 * combination.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransactionMatchPointConfig$EntryPointMatchCondition extends GeneratedMessage
    implements TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder
{
    /**
     * Empty instance created in the static initializer. All seven slots hold their types' default
     * instances and no bits are set.
     */
    private static final TransactionMatchPointConfig$EntryPointMatchCondition defaultInstance;
    /**
     * Tags the switch below does not handle, kept so that re-serialising writes them back out.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser returned by getParserForType and used by every static parseFrom and
     * parseDelimitedFrom method.
     */
    public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition> PARSER = new TransactionMatchPointConfig$EntryPointMatchCondition$1();
    /**
     * One presence bit per field, doubling with each field number: http 1, mvc 2, drupal 4,
     * wordpress 8, cli 16, webservice 32, rails 64. A condition with mvc and rails set has
     * bitField0_ == 2 | 64 == 66.
     */
    private int bitField0_;
    /**
     * Each field number constant pairs with the slot declared just after it; writeTo and
     * getSerializedSize use the same numbers as literals, so the two must stay in step.
     */
    public static final int HTTP_FIELD_NUMBER = 1;
    private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule http_;
    public static final int MVC_FIELD_NUMBER = 2;
    private TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule mvc_;
    public static final int DRUPAL_FIELD_NUMBER = 3;
    private TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule drupal_;
    public static final int WORDPRESS_FIELD_NUMBER = 4;
    private TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule wordpress_;
    public static final int CLI_FIELD_NUMBER = 5;
    private TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule cli_;
    public static final int WEBSERVICE_FIELD_NUMBER = 6;
    private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule webservice_;
    public static final int RAILS_FIELD_NUMBER = 7;
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule rails_;
    /**
     * -1 until isInitialized first runs; then it holds 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the size is first computed; later calls reuse the stored value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builds from a builder and keeps the builder's unknown fields.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer. It leaves the seven slots null until initFields runs,
     * and it never reads its flag.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Parses one condition from the stream. initFields first gives every slot its default
     * instance, so a rule missing from the input reads as an empty rule rather than null, with its
     * bit still clear.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Tag 0 means the input is exhausted. Known tags are (field << 3) | 2 because
                // every field is a length-delimited message, which is why the cases step by 8 from
                // 10 to 58.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Any other tag is kept as an unknown field. A false return, from an end-group
                    // tag, stops reading.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1, http, bit 1. If http was already read, the old value becomes
                // a builder and the new one is merged into it, so repeated occurrences combine
                // rather than the last one winning.
                case 10:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = http_.toBuilder();
                    // readMessage reads a varint length and hands exactly that many bytes to the
                    // nested parser, so a nested rule cannot consume bytes that belong to the next
                    // field.
                    http_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(http_);
                        // buildPartial skips the completeness check, so the merge does not throw
                        // here.
                        http_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is field 2, mvc, bit 2, merged the same way when it repeats.
                case 18:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = mvc_.toBuilder();
                    mvc_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(mvc_);
                        mvc_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                // Tag 26 is field 3, drupal, bit 4.
                case 26:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = drupal_.toBuilder();
                    drupal_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(drupal_);
                        drupal_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                // Tag 34 is field 4, wordpress, bit 8.
                case 34:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = wordpress_.toBuilder();
                    wordpress_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(wordpress_);
                        wordpress_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                // Tag 42 is field 5, cli, bit 16.
                case 42:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = cli_.toBuilder();
                    cli_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cli_);
                        cli_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                // Tag 50 is field 6, webservice, bit 32.
                case 50:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = webservice_.toBuilder();
                    webservice_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(webservice_);
                        webservice_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                // Tag 58 is field 7, rails, bit 64: (7 << 3) | 2 = 56 + 2 = 58.
                case 58:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder subBuilder = null;
                    if ((bitField0_ & 64) == 64)
                        subBuilder = rails_.toBuilder();
                    rails_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(rails_);
                        rails_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception carries this partly filled message, holding whichever rules were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs whether or not parsing succeeded, so the unknown fields gathered so far stay on
            // the partial message as well.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for this type, supplied by TransactionMatchPointConfig through _access$1100 and
     * used by reflective access.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$1100();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Links the reflective accessor table to this class and its Builder the first time it is
        // needed.
        return TransactionMatchPointConfig._access$1200().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition.class, TransactionMatchPointConfig$EntryPointMatchCondition$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$EntryPointMatchCondition> getParserForType()
    {
        return PARSER;
    }

    /**
     * True when bit 1 is set, meaning field 1 was present. getHttp still returns a usable default
     * when it is not.
     */
    public boolean hasHttp()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Same object that getHttpOrBuilder returns; the message satisfies both return types.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getHttp()
    {
        return http_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getHttpOrBuilder()
    {
        return http_;
    }

    /**
     * True when bit 2, for mvc, is set.
     */
    public boolean hasMvc()
    {
        return (bitField0_ & 2) == 2;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getMvc()
    {
        return mvc_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder getMvcOrBuilder()
    {
        return mvc_;
    }

    /**
     * True when bit 4, for drupal, is set.
     */
    public boolean hasDrupal()
    {
        return (bitField0_ & 4) == 4;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDrupal()
    {
        return drupal_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder getDrupalOrBuilder()
    {
        return drupal_;
    }

    /**
     * True when bit 8, for wordpress, is set.
     */
    public boolean hasWordpress()
    {
        return (bitField0_ & 8) == 8;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getWordpress()
    {
        return wordpress_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder getWordpressOrBuilder()
    {
        return wordpress_;
    }

    /**
     * True when bit 16, for cli, is set.
     */
    public boolean hasCli()
    {
        return (bitField0_ & 16) == 16;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getCli()
    {
        return cli_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder getCliOrBuilder()
    {
        return cli_;
    }

    /**
     * True when bit 32, for webservice, is set.
     */
    public boolean hasWebservice()
    {
        return (bitField0_ & 32) == 32;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getWebservice()
    {
        return webservice_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder getWebserviceOrBuilder()
    {
        return webservice_;
    }

    /**
     * True when bit 64, for rails, is set.
     */
    public boolean hasRails()
    {
        return (bitField0_ & 64) == 64;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getRails()
    {
        return rails_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder getRailsOrBuilder()
    {
        return rails_;
    }

    /**
     * Fills every slot with its type's default instance. The parsing constructor and the static
     * initializer both call it before any slot is read, which keeps the getters from returning
     * null on those paths.
     */
    private void initFields()
    {
        http_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance();
        mvc_ = TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule.getDefaultInstance();
        drupal_ = TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule.getDefaultInstance();
        wordpress_ = TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule.getDefaultInstance();
        cli_ = TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule.getDefaultInstance();
        webservice_ = TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.getDefaultInstance();
        rails_ = TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.getDefaultInstance();
    }

    /**
     * Nested rules are not examined here. With no required fields, the answer is cached as 1 and
     * is always true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size caches of this message and, through computeMessageSize, of every set
        // nested rule, so the length prefixes writeMessage emits come from cached values.
        getSerializedSize();
        // Fields are written in ascending field number, each one only if its bit is set.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, http_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, mvc_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, drupal_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, wordpress_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, cli_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, webservice_);
        if ((bitField0_ & 64) == 64)
            output.writeMessage(7, rails_);
        // Unknown fields are appended after all the known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums, over the set fields, each tag, length varint and body, then adds the unknown fields.
     * For example, with only cli set and a 4-byte body, computeMessageSize(5, cli_) is 1 tag byte
     * + 1 length byte + 4 = 6, so the total is 6 when there are no unknown fields.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, http_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, mvc_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, drupal_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, wordpress_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, cli_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, webservice_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(7, rails_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than this class's
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Parses a complete message from a ByteString. Malformed data raises
     * InvalidProtocolBufferException; the completeness check never fails because isInitialized is
     * always true.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint byte count before the message, so several conditions can follow one another
     * in one stream. Returns null at end of stream.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Empty builder from the Builder class's _access$9200.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$Builder newBuilder()
    {
        return TransactionMatchPointConfig$EntryPointMatchCondition$Builder._access$9200();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Builder seeded by merging in the prototype's contents.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, for editing this condition as a nested field.
     */
    @Override
    protected TransactionMatchPointConfig$EntryPointMatchCondition$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$Builder(parent, null);
    }

    /**
     * Constructor reached from the parser. The third argument is ignored and the private stream
     * constructor does the work.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Builder-based constructor with an extra argument that is ignored.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * Gives classes in this package read access to GeneratedMessage's protected
     * alwaysUseFieldBuilders flag.
     */
    static boolean _access$9400()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * The package-level setters from _access$9602 through _access$10202 each write one private
     * slot and return the stored value. None of them touches bitField0_, which _access$10302 sets
     * as a whole.
     */
    static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule _access$9602(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule value)
    {
        message.http_ = value;
        return value;
    }

    /**
     * Package-level getters such as this one read a slot directly, with no presence check.
     */
    static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule _access$getHttp(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.http_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule _access$9702(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule value)
    {
        message.mvc_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule _access$getMvc(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.mvc_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule _access$9802(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule value)
    {
        message.drupal_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule _access$getDrupal(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.drupal_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule _access$9902(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule value)
    {
        message.wordpress_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule _access$getWordpress(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.wordpress_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule _access$10002(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule value)
    {
        message.cli_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule _access$getCli(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.cli_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule _access$10102(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule value)
    {
        message.webservice_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule _access$getWebservice(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.webservice_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule _access$10202(TransactionMatchPointConfig$EntryPointMatchCondition message, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule value)
    {
        message.rails_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule _access$getRails(TransactionMatchPointConfig$EntryPointMatchCondition message)
    {
        return message.rails_;
    }

    /**
     * Replaces all seven presence bits at once. For example, 1 | 4 = 5 marks http and drupal as
     * set and clears the rest.
     */
    static int _access$10302(TransactionMatchPointConfig$EntryPointMatchCondition message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the shared default instance: no bits set, and every slot holds a default nested rule.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition(true);
        defaultInstance.initFields();
    }
}
