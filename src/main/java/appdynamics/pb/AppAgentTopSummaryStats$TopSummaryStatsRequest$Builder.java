/*
 * Mutable builder for the request message, holding a node id and a RuleList2 stats value until
 * build or buildPartial copies them into a new request. Presence of each field is tracked in
 * bitField0_, and that mask is rebuilt onto the message. The stats value lives in stats_ until
 * getStatsFieldBuilder runs; after that a SingleFieldBuilder holds it, so the stats accessors
 * first check which of the two owns it. Parsing goes through the request PARSER, and the result is
 * merged in field by field.
 */
package appdynamics.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.RuleList2;
import com.fenvetra.protocol.MessageListBuilder;
import com.fenvetra.protocol.RuleListOrBuilder2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder
		  extends GeneratedMessage.Builder<AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder>
		  implements AppAgentTopSummaryStats$TopSummaryStatsRequestOrBuilder
{
	/**
	 * Presence bits: 0x1 means node id is set and 0x2 means stats is set. &= -2 and &= -3 each
	 * zero exactly one of them, since -2 is ...11111110.
	 */
	private int bitField0_;
	private long nodeId_;
	/**
	 * Starts as the shared empty RuleList2 and becomes null once statsBuilder_ takes over the
	 * value.
	 */
	private RuleList2 stats_ = RuleList2.getDefaultInstance();

	/**
	 * Created lazily by getStatsFieldBuilder; while non-null, it holds the stats value instead of
	 * stats_.
	 */
	private SingleFieldBuilder<RuleList2, MessageListBuilder, RuleListOrBuilder2> statsBuilder_;

	public static final Descriptors.Descriptor getDescriptor()
	{
		return AppAgentTopSummaryStats.requestDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return AppAgentTopSummaryStats.requestFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentTopSummaryStats$TopSummaryStatsRequest.class, AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder.class);
	}

	private AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder()
	{
		maybeForceBuilderInitialization();
	}

	private AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder(Object parent)
	{
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When the message class says field builders must always be used, the stats field builder is
	 * created here rather than on the first getStatsBuilder call.
	 */
	private void maybeForceBuilderInitialization()
	{
		if (AppAgentTopSummaryStats$TopSummaryStatsRequest.forceFieldBuilders()) {
			getStatsFieldBuilder();
		}
	}

	private static AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder create()
	{
		return new AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder clear()
	{
		// Resets base-class state, such as unknown fields, before this builder's own fields are
		// zeroed.
		super.clear();
		this.nodeId_ = 0L;
		this.bitField0_ &= -2;

		if (this.statsBuilder_ == null)
		{
			this.stats_ = RuleList2.getDefaultInstance();

			if (DynamicRulesManager_Factory.controlFlag != 0)
			{
				this.statsBuilder_.clear();
			}
		}
		else
			this.statsBuilder_.clear();
		this.bitField0_ &= -3;
		return this;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder clone()
	{
		// Copies by building a partial message and merging it into a fresh builder, so a clone
		// works even while required fields are unset.
		return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType()
	{
		return AppAgentTopSummaryStats.requestDescriptor();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsRequest getDefaultInstanceForType()
	{
		return AppAgentTopSummaryStats$TopSummaryStatsRequest.getDefaultInstance();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsRequest build()
	{
		// Throws unless both node id and stats are present, because that is what the request's
		// isInitialized checks.
		AppAgentTopSummaryStats$TopSummaryStatsRequest request = buildPartial();
		if (!request.isInitialized()) {
			throw newUninitializedMessageException(request);
		}
		return request;
	}

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest buildPartial()
  {
    // The message constructor takes this builder's unknown fields, and the private fields are then
    // filled through the package-level assign helpers.
    AppAgentTopSummaryStats$TopSummaryStatsRequest request = new AppAgentTopSummaryStats$TopSummaryStatsRequest(this, null);
    int i = this.bitField0_;
    // Rebuilds the presence mask bit by bit. The node id is copied even when bit 0x1 is clear, so
    // an unset id arrives as its zero default but is not reported or written.
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    AppAgentTopSummaryStats$TopSummaryStatsRequest.assignNodeId(request, this.nodeId_);
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    if (this.statsBuilder_ == null)
    {
      AppAgentTopSummaryStats$TopSummaryStatsRequest.assignStats(request, this.stats_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        AppAgentTopSummaryStats$TopSummaryStatsRequest.assignStats(request, (RuleList2)this.statsBuilder_.build());
      }
    } else AppAgentTopSummaryStats$TopSummaryStatsRequest.assignStats(request, (RuleList2)this.statsBuilder_.build());
    AppAgentTopSummaryStats$TopSummaryStatsRequest.assignBitField(request, j);
    // Lets the base builder record that a message was built from its current state.
    onBuilt();
    return request;
  }

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder mergeFrom(Message message)
  {
    // A request of this exact type is merged field by field; any other message goes through the
    // base class's descriptor-driven merge.
    if ((message instanceof AppAgentTopSummaryStats$TopSummaryStatsRequest)) {
      return mergeFrom((AppAgentTopSummaryStats$TopSummaryStatsRequest)message);
    }
    super.mergeFrom(message);
    return this;
  }

  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder mergeFrom(AppAgentTopSummaryStats$TopSummaryStatsRequest request)
  {
    // Merging the shared default instance would change nothing, so the method returns at once; the
    // check compares identity, not equality.
    if (request == AppAgentTopSummaryStats$TopSummaryStatsRequest.getDefaultInstance()) {
      return this;
    }
    // Only fields present on the source are copied: node id overwrites, and stats goes through
    // mergeStats.
    if (request.hasNodeId()) {
      setNodeId(request.getNodeId());
    }
    if (request.hasStats()) {
      mergeStats(request.getStats());
    }
    mergeUnknownFields(request.getUnknownFields());
    return this;
  }

  /**
   * Both fields must be present; the content of stats itself is not checked here.
   */
  public final boolean isInitialized()
  {
    if (!hasNodeId()) {
      return false;
    }
    if (!hasStats()) {
      return false;
    }
    return true;
  }

  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AppAgentTopSummaryStats$TopSummaryStatsRequest request = null;
    try {
      // Parses one message from the stream and merges it in. On a parse error, the part read so
      // far is still merged in the finally block before the exception propagates.
      request = (AppAgentTopSummaryStats$TopSummaryStatsRequest)AppAgentTopSummaryStats$TopSummaryStatsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      request = (AppAgentTopSummaryStats$TopSummaryStatsRequest)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (request != null) {
        mergeFrom(request);
      }
    }
    return this;
  }

  public boolean hasNodeId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getNodeId()
  {
    return this.nodeId_;
  }

  /**
   * Bit 0x1 is set before storing, so hasNodeId turns true even when the value is zero.
   */
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder setNodeId(long value)
  {
    this.bitField0_ |= 1;
    this.nodeId_ = value;
    onChanged();
    return this;
  }

  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder clearNodeId()
  {
    this.bitField0_ &= -2;
    this.nodeId_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasStats()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Reads from whichever of stats_ or statsBuilder_ currently owns the value.
   */
  public RuleList2 getStats()
  {
    if (this.statsBuilder_ == null) {
      return this.stats_;
    }
    return (RuleList2)this.statsBuilder_.getMessage();
  }

  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder setStats(RuleList2 value)
  {
    if (this.statsBuilder_ == null) {
      // Null is rejected before stats_ is replaced.
      if (value == null) {
        throw new NullPointerException();
      }
      this.stats_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.statsBuilder_.setMessage(value);
      }
    } else {
      this.statsBuilder_.setMessage(value);
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * Follows the same presence handling as the RuleList2 overload, with the value taken from
   * builderForValue.build().
   */
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder setStats(MessageListBuilder builderForValue)
  {
    if (this.statsBuilder_ == null) {
      this.stats_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.statsBuilder_.setMessage(builderForValue.build());
      }
    } else {
      this.statsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * Merges into the existing stats only when it is present and is not the shared empty instance;
   * otherwise the incoming value replaces it. Example: with bit 0x2 clear, mergeStats(v) leaves
   * stats_ as v and then sets the bit.
   */
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder mergeStats(RuleList2 value)
  {
    boolean flag = DynamicRulesManager_Factory.controlFlag != 0;

    if (this.statsBuilder_ == null) {
      if (((this.bitField0_ & 0x2) == 2) && (this.stats_ != RuleList2.getDefaultInstance()))
      {
        // Starts a RuleList2 builder from the old stats, merges value into it and stores the
        // partial build.
        this.stats_ = RuleList2.newBuilder(this.stats_).mergeMessage(value).buildPartial();
        if (flag)
          this.stats_ = value;
      } else {
        this.stats_ = value;
      }
      onChanged();
      if (flag)
        this.statsBuilder_.mergeFrom(value);
    } else {
      this.statsBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 2;
    return this;
  }

  /**
   * Resets stats to the shared empty instance and clears bit 0x2, so hasStats becomes false.
   */
  public AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder clearStats()
  {
    if (this.statsBuilder_ == null) {
      this.stats_ = RuleList2.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0)
        this.statsBuilder_.clear();
    }
    else {
      this.statsBuilder_.clear();
    }
    this.bitField0_ &= -3;
    return this;
  }

  public MessageListBuilder getStatsBuilder()
  {
    // Marks stats as present before handing out the nested builder, because callers edit the value
    // through that builder.
    this.bitField0_ |= 2;
    onChanged();
    return (MessageListBuilder)getStatsFieldBuilder().getBuilder();
  }

  /**
   * Returns the live builder view when one exists, so callers can read the value without forcing a
   * build.
   */
  public RuleListOrBuilder2 getStatsOrBuilder()
  {
    if (this.statsBuilder_ != null) {
      return (RuleListOrBuilder2)this.statsBuilder_.getMessageOrBuilder();
    }
    return this.stats_;
  }

  private SingleFieldBuilder<RuleList2, MessageListBuilder, RuleListOrBuilder2> getStatsFieldBuilder()
  {
    if (this.statsBuilder_ == null) {
      // Seeds the field builder with the current stats_, the parent for change notices and this
      // builder's clean state.
      this.statsBuilder_ = new SingleFieldBuilder(this.stats_, getParentForChildren(), isClean());

      // stats_ is nulled so that the field builder is the only holder of the value from here on.
      this.stats_ = null;
    }
    return this.statsBuilder_;
  }

  static AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder createBuilder()
  {
    return create();
  }

  /**
   * Package-level constructor used by the message's newBuilderForType; the second argument only
   * picks this overload, and callers pass null.
   */
  AppAgentTopSummaryStats$TopSummaryStatsRequest$Builder(Object parent, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
  {
    this(parent);
  }
}
