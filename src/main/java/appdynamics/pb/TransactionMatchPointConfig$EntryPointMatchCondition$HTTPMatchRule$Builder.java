/*
 * Collects the fields of an HTTP match rule and turns them into an immutable message through build
 * or buildPartial. The fields are an HTTP method enum, three string match conditions (uri, host,
 * port) and four repeated lists (params, cookies, headers, properties). Each message-typed field
 * lives in a plain field until a nested SingleFieldBuilder or RepeatedFieldBuilder is requested.
 * That builder then takes over the value and the plain field is nulled, so every accessor first
 * checks which store is live. The shared state is bitField0_: its low four bits record which
 * singular fields were set, and the next four record whether each list is a private ArrayList this
 * builder may change in place. Data arrives through setters, through mergeFrom of another message,
 * or through mergeFrom of a CodedInputStream, which parses first and then merges.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder
    extends GeneratedMessage.Builder<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder>
    implements TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder {

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark method, uri, host and port as set; has*() reports them and
   * buildPartial copies them into the message. Bits 0x10, 0x20, 0x40 and 0x80 mean params_,
   * cookies_, headers_ or properties_ is a private ArrayList this builder owns. While one of those
   * bits is clear the list may be shared or read-only, so it must be copied by its
   * ensure...IsMutable helper before any change. Example: after setMethod, setUri and one
   * addParams the value is 0x13.
   */
  private int bitField0_;
  /**
   * GET is both the starting value and what clear and clearMethod restore. An explicitly set GET
   * and the plain default are told apart only by bit 0x1 through hasMethod, not by this value.
   */
  private TransactionMatchPointConfig$HTTPMethod method_ = TransactionMatchPointConfig$HTTPMethod.GET;
  /**
   * Plain store for uri while uriBuilder_ is null. getUriFieldBuilder hands this value to the
   * nested builder and sets this field to null, after which every read goes through uriBuilder_.
   * host_ and port_ follow the same rule with their own builders.
   */
  private Common$StringMatchCondition uri_ = Common$StringMatchCondition.getDefaultInstance();
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> uriBuilder_;
  private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
  private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
  private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
  /**
   * Starts as the shared immutable empty list with bit 0x10 clear. mergeFrom may also store
   * another message's list here directly, again with the bit clear. The list is therefore written
   * in place only after ensureParamsIsMutable has copied it and set the bit. cookies_, headers_
   * and properties_ use bits 0x20, 0x40 and 0x80 the same way.
   */
  private List<TransactionMatchPointConfig$KeyValueMatch> params_ = Collections.emptyList();
  /**
   * Once created, this builder holds the params elements and params_ is null, so every params
   * accessor branches on whether this field is null.
   */
  private RepeatedFieldBuilder<TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder> paramsBuilder_;
  private List<TransactionMatchPointConfig$KeyValueMatch> cookies_ = Collections.emptyList();
  private RepeatedFieldBuilder<TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder> cookiesBuilder_;
  private List<TransactionMatchPointConfig$KeyValueMatch> headers_ = Collections.emptyList();
  private RepeatedFieldBuilder<TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder> headersBuilder_;
  private List<Common$NameValuePair> properties_ = Collections.emptyList();
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder_;

  /**
   * Static descriptor of the message type, fetched from the outer TransactionMatchPointConfig
   * through _access$1400; getDescriptorForType returns the same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TransactionMatchPointConfig._access$1400();
  }

  /**
   * Supplies the reflection table that maps descriptor fields to accessors.
   * ensureFieldAccessorsInitialized is given both the message class and this builder class so it
   * can resolve methods on each.
   */
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TransactionMatchPointConfig._access$1500()
        .ensureFieldAccessorsInitialized(
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder.class);
  }

  /**
   * Builder with no parent; nested field builders may be created at once, depending on
   * maybeForceBuilderInitialization.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Builder nested inside a parent builder. The parent is wrapped by BuilderParents.of and passed
   * to the base class, which uses it when onChanged reports edits upward.
   */
  private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When the static flag from _access$1900 is true, all seven nested field builders are created
   * now instead of on first use. Each getter moves its plain value into the new builder, so
   * afterwards uri_, host_, port_ and the four list fields are all null and only the builder paths
   * are taken.
   */
  private void maybeForceBuilderInitialization() {
    if (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$1900()) {
      getUriFieldBuilder();
      getHostFieldBuilder();
      getPortFieldBuilder();
      getParamsFieldBuilder();
      getCookiesFieldBuilder();
      getHeadersFieldBuilder();
      getPropertiesFieldBuilder();
    }
  }

  /**
   * Fresh builder with no parent; used by clone and exposed through _access$1700.
   */
  private static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder create() {
    return new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder();
  }

  /**
   * Restores every field to its default and drops presence bits, resetting each field through
   * whichever store is live. With no nested builder the plain value is replaced; otherwise the
   * builder's own clear runs and the builder object stays in place. The base clear runs first, so
   * unknown fields are dropped as well.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clear() {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    super.clear();
    // Bit 0x1 is cleared next, so hasMethod reports false even though getMethod still returns GET.
    method_ = TransactionMatchPointConfig$HTTPMethod.GET;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (uriBuilder_ == null) {
      uri_ = Common$StringMatchCondition.getDefaultInstance();
      if (controlFlag) {
        uriBuilder_.clear();
      }
    } else {
      uriBuilder_.clear();
    }
    // The uri presence bit is cleared whichever branch ran above; host and port follow with bits
    // 0x4 and 0x8.
    bitField0_ = (bitField0_ & ~0x00000002);
    if (hostBuilder_ == null) {
      host_ = Common$StringMatchCondition.getDefaultInstance();
      if (controlFlag) {
        hostBuilder_.clear();
      }
    } else {
      hostBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    if (portBuilder_ == null) {
      port_ = Common$StringMatchCondition.getDefaultInstance();
      if (controlFlag) {
        portBuilder_.clear();
      }
    } else {
      portBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000008);
    // On the plain path the ownership bit is dropped together with the swap to the empty list.
    // This keeps the rule that an unowned list is never written in place. When a builder exists
    // the bit is left as it is and later reads go through the builder.
    if (paramsBuilder_ == null) {
      params_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
      if (controlFlag) {
        paramsBuilder_.clear();
      }
    } else {
      paramsBuilder_.clear();
    }
    if (cookiesBuilder_ == null) {
      cookies_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000020);
      if (controlFlag) {
        cookiesBuilder_.clear();
      }
    } else {
      cookiesBuilder_.clear();
    }
    if (headersBuilder_ == null) {
      headers_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000040);
      if (controlFlag) {
        headersBuilder_.clear();
      }
    } else {
      headersBuilder_.clear();
    }
    if (propertiesBuilder_ == null) {
      properties_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000080);
      if (controlFlag) {
        propertiesBuilder_.clear();
      }
    } else {
      propertiesBuilder_.clear();
    }
    return this;
  }

  /**
   * Copies by building a partial message from the current state and merging it into a new builder
   * with no parent, so the clone has no link to this builder's parent. buildPartial also clears
   * this builder's list ownership bits, so the next list edit here copies the list before writing.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return TransactionMatchPointConfig._access$1400();
  }

  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getDefaultInstanceForType() {
    return TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance();
  }

  /**
   * Same as buildPartial, but throws the exception made by newUninitializedMessageException when
   * the result's isInitialized is false. By then the partial message has already been built and
   * onBuilt has run.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule build() {
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Creates the message and hands each field to it through the matching _access$..02 call. Nested
   * values are taken from the field builder when one exists, otherwise from the plain store. Only
   * the four presence bits travel: to_bitField0_ collects 0x1 to 0x8, while the list ownership
   * bits stay in this builder.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule buildPartial() {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule result = new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Method is passed on unconditionally; only its presence bit depends on whether it was set.
    // Example: bitField0_ of 0x13 (method, uri and an owned params list) gives to_bitField0_ of
    // 0x03.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2102(result, method_);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    if (uriBuilder_ == null) {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2202(result, uri_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2202(result, uriBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2202(result, uriBuilder_.build());
    }
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    if (hostBuilder_ == null) {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2302(result, host_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2302(result, hostBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2302(result, hostBuilder_.build());
    }
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    if (portBuilder_ == null) {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2402(result, port_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2402(result, portBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2402(result, portBuilder_.build());
    }
    // An owned params list is wrapped read-only and its ownership bit cleared before handing it
    // over. The message and this builder then share one list that neither writes, and the next
    // edit here copies it through ensureParamsIsMutable. Example: bitField0_ of 0x13 becomes 0x03
    // after this step.
    if (paramsBuilder_ == null) {
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        params_ = Collections.unmodifiableList(params_);
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2502(result, params_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2502(result, paramsBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2502(result, paramsBuilder_.build());
    }
    // Cookies, headers and properties repeat the params handover with bits 0x20, 0x40 and 0x80 and
    // their own field builders.
    if (cookiesBuilder_ == null) {
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        cookies_ = Collections.unmodifiableList(cookies_);
        bitField0_ = (bitField0_ & ~0x00000020);
      }
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2602(result, cookies_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2602(result, cookiesBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2602(result, cookiesBuilder_.build());
    }
    if (headersBuilder_ == null) {
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        headers_ = Collections.unmodifiableList(headers_);
        bitField0_ = (bitField0_ & ~0x00000040);
      }
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2702(result, headers_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2702(result, headersBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2702(result, headersBuilder_.build());
    }
    if (propertiesBuilder_ == null) {
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        properties_ = Collections.unmodifiableList(properties_);
        bitField0_ = (bitField0_ & ~0x00000080);
      }
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2802(result, properties_);
      if (controlFlag) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2802(result, propertiesBuilder_.build());
      }
    } else {
      TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2802(result, propertiesBuilder_.build());
    }
    // Presence bits are given to the result only after every field is stored. onBuilt then tells
    // the base class that a message was produced, which affects how later changes are reported to
    // a parent.
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2902(result, to_bitField0_);
    onBuilt();
    return result;
  }

  /**
   * Dispatches to the typed merge when other is this message type; any other Message goes to the
   * base class's generic, descriptor-driven merge.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergeFrom(Message other) {
    if (other instanceof TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule) {
      return mergeFrom((TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merges other into this builder: a set method overwrites the current one, and set uri, host and
   * port are combined through mergeUri, mergeHost and mergePort. Each list gets other's elements
   * appended after its current ones. Fields that other has not set are left untouched. Passing the
   * default instance returns at once; that test is an identity check, so a different empty message
   * still runs through every step.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergeFrom(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule other) {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (other == TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.getDefaultInstance()) return this;
    if (other.hasMethod()) {
      setMethod(other.getMethod());
    }
    if (other.hasUri()) {
      mergeUri(other.getUri());
    }
    if (other.hasHost()) {
      mergeHost(other.getHost());
    }
    if (other.hasPort()) {
      mergePort(other.getPort());
    }
    // With no builder and an empty own list, other's list is stored as is with the ownership bit
    // cleared, which avoids a copy; the first later edit copies it. A non-empty own list is made
    // owned and extended. Example: own [] with other [a, b] leaves params_ pointing at other's
    // list, while own [x] becomes [x, a, b].
    params: {
      if (paramsBuilder_ == null) {
        if (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other).isEmpty()) {
          break params;
        }
        if (params_.isEmpty()) {
          params_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other);
          bitField0_ = (bitField0_ & ~0x00000010);
          if (controlFlag) {
            ensureParamsIsMutable();
            params_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other));
          }
        } else {
          ensureParamsIsMutable();
          params_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other));
        }
        onChanged();
        if (!controlFlag) {
          break params;
        }
      }
      // Builder path: if the builder holds no elements, it is disposed and other's list is stored
      // directly. A new builder is created only when _access$3000 returns true. Otherwise other's
      // elements are appended through the existing builder.
      if (!TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other).isEmpty()) {
        if (paramsBuilder_.isEmpty()) {
          paramsBuilder_.dispose();
          paramsBuilder_ = null;
          params_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other);
          bitField0_ = (bitField0_ & ~0x00000010);
          paramsBuilder_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$3000() ?
               getParamsFieldBuilder() : null;
          if (controlFlag) {
            paramsBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other));
          }
        } else {
          paramsBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2500(other));
        }
      }
    }
    // Same steps as params, using cookies_, bit 0x20 and _access$3100.
    cookies: {
      if (cookiesBuilder_ == null) {
        if (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other).isEmpty()) {
          break cookies;
        }
        if (cookies_.isEmpty()) {
          cookies_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other);
          bitField0_ = (bitField0_ & ~0x00000020);
          if (controlFlag) {
            ensureCookiesIsMutable();
            cookies_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other));
          }
        } else {
          ensureCookiesIsMutable();
          cookies_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other));
        }
        onChanged();
        if (!controlFlag) {
          break cookies;
        }
      }
      if (!TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other).isEmpty()) {
        if (cookiesBuilder_.isEmpty()) {
          cookiesBuilder_.dispose();
          cookiesBuilder_ = null;
          cookies_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other);
          bitField0_ = (bitField0_ & ~0x00000020);
          cookiesBuilder_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$3100() ?
               getCookiesFieldBuilder() : null;
          if (controlFlag) {
            cookiesBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other));
          }
        } else {
          cookiesBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2600(other));
        }
      }
    }
    // Same steps as params, using headers_, bit 0x40 and _access$3200.
    headers: {
      if (headersBuilder_ == null) {
        if (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other).isEmpty()) {
          break headers;
        }
        if (headers_.isEmpty()) {
          headers_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other);
          bitField0_ = (bitField0_ & ~0x00000040);
          if (controlFlag) {
            ensureHeadersIsMutable();
            headers_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other));
          }
        } else {
          ensureHeadersIsMutable();
          headers_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other));
        }
        onChanged();
        if (!controlFlag) {
          break headers;
        }
      }
      if (!TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other).isEmpty()) {
        if (headersBuilder_.isEmpty()) {
          headersBuilder_.dispose();
          headersBuilder_ = null;
          headers_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other);
          bitField0_ = (bitField0_ & ~0x00000040);
          headersBuilder_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$3200() ?
               getHeadersFieldBuilder() : null;
          if (controlFlag) {
            headersBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other));
          }
        } else {
          headersBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2700(other));
        }
      }
    }
    // Same steps as params, using properties_, bit 0x80 and _access$3300.
    properties: {
      if (propertiesBuilder_ == null) {
        if (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other).isEmpty()) {
          break properties;
        }
        if (properties_.isEmpty()) {
          properties_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other);
          bitField0_ = (bitField0_ & ~0x00000080);
          if (controlFlag) {
            ensurePropertiesIsMutable();
            properties_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other));
          }
        } else {
          ensurePropertiesIsMutable();
          properties_.addAll(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other));
        }
        onChanged();
        if (!controlFlag) {
          break properties;
        }
      }
      if (!TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other).isEmpty()) {
        if (propertiesBuilder_.isEmpty()) {
          propertiesBuilder_.dispose();
          propertiesBuilder_ = null;
          properties_ = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other);
          bitField0_ = (bitField0_ & ~0x00000080);
          propertiesBuilder_ =
            TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$3300() ?
               getPropertiesFieldBuilder() : null;
          if (controlFlag) {
            propertiesBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other));
          }
        } else {
          propertiesBuilder_.addAllMessages(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule._access$2800(other));
        }
      }
    }
    // Unknown fields from other are merged last, after all known fields.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Reports whether the current state can be built by build without throwing. It asks each set
   * uri, host and port, and the elements of params, cookies and headers, whether they are
   * initialized. Unset singular fields are skipped and properties are not examined. No field's
   * presence is required here, so an empty builder returns true.
   */
  public final boolean isInitialized() {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (hasUri()) {
      if (!getUri().isInitialized()) {
        return false;
      }
    }
    if (hasHost()) {
      if (!getHost().isInitialized()) {
        return false;
      }
    }
    if (hasPort()) {
      if (!getPort().isInitialized()) {
        return false;
      }
    }
    for (int i = 0; i < getParamsCount(); i++) {
      if (!getParams(i).isInitialized()) {
        return false;
      }
      if (controlFlag) {
        break;
      }
    }
    for (int i = 0; i < getCookiesCount(); i++) {
      if (!getCookies(i).isInitialized()) {
        return false;
      }
      if (controlFlag) {
        break;
      }
    }
    for (int i = 0; i < getHeadersCount(); i++) {
      if (!getHeaders(i).isInitialized()) {
        return false;
      }
      if (controlFlag) {
        break;
      }
    }
    return true;
  }

  /**
   * Parses a whole message from input with PARSER.parsePartialFrom and merges it in. If parsing
   * fails, the partial message carried by the exception is still merged in the finally block
   * before the exception continues upward. Fields read before the error therefore stay in this
   * builder; a null result merges nothing.
   */
  @Override
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parsedMessage = null;
    try {
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule) TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasMethod() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public TransactionMatchPointConfig$HTTPMethod getMethod() {
    return method_;
  }

  /**
   * Refuses null with NullPointerException before any state changes. Otherwise it stores the
   * value, sets bit 0x1 and reports the change through onChanged.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setMethod(TransactionMatchPointConfig$HTTPMethod value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    method_ = value;
    onChanged();
    return this;
  }

  /**
   * Restores GET and clears bit 0x1, matching what clear does for this field.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearMethod() {
    bitField0_ = (bitField0_ & ~0x00000001);
    method_ = TransactionMatchPointConfig$HTTPMethod.GET;
    onChanged();
    return this;
  }

  public boolean hasUri() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  /**
   * Returns the live value: the plain field when no nested builder exists, otherwise the builder's
   * current message.
   */
  public Common$StringMatchCondition getUri() {
    if (uriBuilder_ == null) {
      return uri_;
    } else {
      return uriBuilder_.getMessage();
    }
  }

  /**
   * Null is refused explicitly only on the plain path; with a builder present the value goes
   * straight to SingleFieldBuilder.setMessage. In both cases bit 0x2 is set after the value is
   * stored.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setUri(Common$StringMatchCondition value) {
    if (uriBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      uri_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        uriBuilder_.setMessage(value);
      }
    } else {
      uriBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }

  /**
   * Takes a snapshot with build(), so later changes to builderForValue do not reach this field. A
   * snapshot that is not initialized makes build() throw. A null argument fails at the build()
   * call with NullPointerException.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setUri(
      Common$StringMatchCondition$Builder builderForValue) {
    if (uriBuilder_ == null) {
      uri_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        uriBuilder_.setMessage(builderForValue.build());
      }
    } else {
      uriBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000002;
    return this;
  }

  /**
   * Combines value into the current uri. If uri was set and is not the shared default instance, a
   * new message is made by merging value over a copy of uri_. Otherwise value simply replaces
   * uri_. Example: with nothing set yet, the call stores value itself and sets bit 0x2.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergeUri(Common$StringMatchCondition value) {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (uriBuilder_ == null) {
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          uri_ != Common$StringMatchCondition.getDefaultInstance()) {
        uri_ =
          Common$StringMatchCondition.newBuilder(uri_).mergeFrom(value).buildPartial();
        if (controlFlag) {
          uri_ = value;
        }
      } else {
        uri_ = value;
      }
      onChanged();
      if (controlFlag) {
        uriBuilder_.mergeFrom(value);
      }
    } else {
      uriBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }

  /**
   * Resets through the live store: a nested builder, if any, is cleared and kept rather than
   * dropped. Bit 0x2 is cleared afterwards, so hasUri turns false.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearUri() {
    if (uriBuilder_ == null) {
      uri_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        uriBuilder_.clear();
      }
    } else {
      uriBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Marks uri present and reports a change before returning the nested builder. Merely asking for
   * it therefore makes hasUri true and includes uri in the next build, even if the caller changes
   * nothing. Creating the nested builder also moves uri_ into it for good.
   */
  public Common$StringMatchCondition$Builder getUriBuilder() {
    bitField0_ |= 0x00000002;
    onChanged();
    return getUriFieldBuilder().getBuilder();
  }

  /**
   * Read-only view that, unlike getUriBuilder, neither forces a nested builder into existence nor
   * sets the presence bit.
   */
  public Common$StringMatchConditionOrBuilder getUriOrBuilder() {
    if (uriBuilder_ != null) {
      return uriBuilder_.getMessageOrBuilder();
    } else {
      return uri_;
    }
  }

  /**
   * Creates the nested builder on first use, seeding it with the current uri_, this builder as
   * parent for change notices, and the isClean state. uri_ is then set to null, so from here on
   * the builder is the single store and every uri path takes the builder branch.
   */
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>
      getUriFieldBuilder() {
    if (uriBuilder_ == null) {
      uriBuilder_ = new SingleFieldBuilder<
          Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
              uri_,
              getParentForChildren(),
              isClean());
      uri_ = null;
    }
    return uriBuilder_;
  }

  public boolean hasHost() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  /**
   * Same two-store read as getUri, for host.
   */
  public Common$StringMatchCondition getHost() {
    if (hostBuilder_ == null) {
      return host_;
    } else {
      return hostBuilder_.getMessage();
    }
  }

  /**
   * Same as setUri, for host with bit 0x4; null is refused only when no host builder exists.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setHost(Common$StringMatchCondition value) {
    if (hostBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      host_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        hostBuilder_.setMessage(value);
      }
    } else {
      hostBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }

  /**
   * Stores a built snapshot of builderForValue as host; later edits to that builder are not seen
   * here.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setHost(
      Common$StringMatchCondition$Builder builderForValue) {
    if (hostBuilder_ == null) {
      host_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        hostBuilder_.setMessage(builderForValue.build());
      }
    } else {
      hostBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000004;
    return this;
  }

  /**
   * Same merge rule as mergeUri, for host. Example: host already set to a non-default value, so
   * value is merged over a copy of host_ and the copy replaces it.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergeHost(Common$StringMatchCondition value) {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (hostBuilder_ == null) {
      if (((bitField0_ & 0x00000004) == 0x00000004) &&
          host_ != Common$StringMatchCondition.getDefaultInstance()) {
        host_ =
          Common$StringMatchCondition.newBuilder(host_).mergeFrom(value).buildPartial();
        if (controlFlag) {
          host_ = value;
        }
      } else {
        host_ = value;
      }
      onChanged();
      if (controlFlag) {
        hostBuilder_.mergeFrom(value);
      }
    } else {
      hostBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }

  /**
   * Clears host through the live store and then drops bit 0x4.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearHost() {
    if (hostBuilder_ == null) {
      host_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        hostBuilder_.clear();
      }
    } else {
      hostBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  /**
   * Sets bit 0x4 before returning the builder, so even an untouched host builder makes hasHost
   * true.
   */
  public Common$StringMatchCondition$Builder getHostBuilder() {
    bitField0_ |= 0x00000004;
    onChanged();
    return getHostFieldBuilder().getBuilder();
  }

  public Common$StringMatchConditionOrBuilder getHostOrBuilder() {
    if (hostBuilder_ != null) {
      return hostBuilder_.getMessageOrBuilder();
    } else {
      return host_;
    }
  }

  /**
   * Moves host_ into a new nested builder on first use and nulls host_, as getUriFieldBuilder does
   * for uri.
   */
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>
      getHostFieldBuilder() {
    if (hostBuilder_ == null) {
      hostBuilder_ = new SingleFieldBuilder<
          Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
              host_,
              getParentForChildren(),
              isClean());
      host_ = null;
    }
    return hostBuilder_;
  }

  public boolean hasPort() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  /**
   * Same two-store read as getUri, for port.
   */
  public Common$StringMatchCondition getPort() {
    if (portBuilder_ == null) {
      return port_;
    } else {
      return portBuilder_.getMessage();
    }
  }

  /**
   * Same as setUri, for port with bit 0x8; the null check applies only on the plain path.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setPort(Common$StringMatchCondition value) {
    if (portBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      port_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        portBuilder_.setMessage(value);
      }
    } else {
      portBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000008;
    return this;
  }

  /**
   * Stores a built snapshot of builderForValue as port.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setPort(
      Common$StringMatchCondition$Builder builderForValue) {
    if (portBuilder_ == null) {
      port_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        portBuilder_.setMessage(builderForValue.build());
      }
    } else {
      portBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000008;
    return this;
  }

  /**
   * Same merge rule as mergeUri, for port. Example: port unset, so value replaces port_ and bit
   * 0x8 is set.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder mergePort(Common$StringMatchCondition value) {
    boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    if (portBuilder_ == null) {
      if (((bitField0_ & 0x00000008) == 0x00000008) &&
          port_ != Common$StringMatchCondition.getDefaultInstance()) {
        port_ =
          Common$StringMatchCondition.newBuilder(port_).mergeFrom(value).buildPartial();
        if (controlFlag) {
          port_ = value;
        }
      } else {
        port_ = value;
      }
      onChanged();
      if (controlFlag) {
        portBuilder_.mergeFrom(value);
      }
    } else {
      portBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000008;
    return this;
  }

  /**
   * Clears port through the live store and then drops bit 0x8.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearPort() {
    if (portBuilder_ == null) {
      port_ = Common$StringMatchCondition.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        portBuilder_.clear();
      }
    } else {
      portBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  /**
   * Sets bit 0x8 before returning the builder, so asking for it marks port present.
   */
  public Common$StringMatchCondition$Builder getPortBuilder() {
    bitField0_ |= 0x00000008;
    onChanged();
    return getPortFieldBuilder().getBuilder();
  }

  public Common$StringMatchConditionOrBuilder getPortOrBuilder() {
    if (portBuilder_ != null) {
      return portBuilder_.getMessageOrBuilder();
    } else {
      return port_;
    }
  }

  /**
   * Moves port_ into a new nested builder on first use and nulls port_.
   */
  private SingleFieldBuilder<
      Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>
      getPortFieldBuilder() {
    if (portBuilder_ == null) {
      portBuilder_ = new SingleFieldBuilder<
          Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder>(
              port_,
              getParentForChildren(),
              isClean());
      port_ = null;
    }
    return portBuilder_;
  }

  /**
   * Copy-on-write guard. While bit 0x10 is clear, params_ may be the empty list, a read-only
   * wrapper or another message's list, so it is copied into a new ArrayList and the bit set. When
   * the bit is already set the list is this builder's own and is left as is. Every in-place change
   * on the plain path calls this first.
   */
  private void ensureParamsIsMutable() {
    if (!((bitField0_ & 0x00000010) == 0x00000010)) {
      params_ = new ArrayList<TransactionMatchPointConfig$KeyValueMatch>(params_);
      bitField0_ |= 0x00000010;
    }
  }

  /**
   * Without a builder, returns a read-only view of params_, not a copy. Later in-place edits to an
   * owned list show through the view until the field is replaced.
   */
  public List<TransactionMatchPointConfig$KeyValueMatch> getParamsList() {
    if (paramsBuilder_ == null) {
      return Collections.unmodifiableList(params_);
    } else {
      return paramsBuilder_.getMessageList();
    }
  }

  public int getParamsCount() {
    if (paramsBuilder_ == null) {
      return params_.size();
    } else {
      return paramsBuilder_.getCount();
    }
  }

  /**
   * Index must lie in 0 to getParamsCount() minus one; other values fail in the list or builder
   * lookup.
   */
  public TransactionMatchPointConfig$KeyValueMatch getParams(int index) {
    if (paramsBuilder_ == null) {
      return params_.get(index);
    } else {
      return paramsBuilder_.getMessage(index);
    }
  }

  /**
   * Replaces one existing element in place after ensuring ownership, so it cannot grow the list.
   * Null values are refused on the plain path.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setParams(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (paramsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureParamsIsMutable();
      params_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.setMessage(index, value);
      }
    } else {
      paramsBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Stores a snapshot built from builderForValue at index; later edits to that builder are not
   * seen here.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setParams(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (paramsBuilder_ == null) {
      ensureParamsIsMutable();
      params_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      paramsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends after making params_ owned, then reports the change. Example: [a] with bit 0x10 clear
   * is copied to a new ArrayList [a], the bit is set, and b is appended to give [a, b].
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addParams(TransactionMatchPointConfig$KeyValueMatch value) {
    if (paramsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureParamsIsMutable();
      params_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.addMessage(value);
      }
    } else {
      paramsBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index and shifts later elements right; on the plain path index may equal the
   * current count to append.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addParams(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (paramsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureParamsIsMutable();
      params_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.addMessage(index, value);
      }
    } else {
      paramsBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Appends a built snapshot of builderForValue.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addParams(
      TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (paramsBuilder_ == null) {
      ensureParamsIsMutable();
      params_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.addMessage(builderForValue.build());
      }
    } else {
      paramsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  /**
   * Inserts a built snapshot of builderForValue at index.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addParams(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (paramsBuilder_ == null) {
      ensureParamsIsMutable();
      params_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      paramsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in iteration order through the base class's addAll helper,
   * after the list is made owned.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addAllParams(
      Iterable<? extends TransactionMatchPointConfig$KeyValueMatch> values) {
    if (paramsBuilder_ == null) {
      ensureParamsIsMutable();
      super.addAll(values, params_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.addAllMessages(values);
      }
    } else {
      paramsBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Returns to the shared empty list with the ownership bit cleared, so the next add copies it
   * into a new ArrayList. With a builder present, the builder is emptied but kept.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearParams() {
    if (paramsBuilder_ == null) {
      params_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.clear();
      }
    } else {
      paramsBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one element and shifts later ones left. The list is made owned first, so the removal
   * never touches a list this builder does not own.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder removeParams(int index) {
    if (paramsBuilder_ == null) {
      ensureParamsIsMutable();
      params_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        paramsBuilder_.remove(index);
      }
    } else {
      paramsBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Forces the repeated field builder into existence, moving all params into it, and returns an
   * editable builder for one element; edits to it appear in the next build.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder getParamsBuilder(
      int index) {
    return getParamsFieldBuilder().getBuilder(index);
  }

  /**
   * Reads one element without creating the repeated field builder.
   */
  public TransactionMatchPointConfig$KeyValueMatchOrBuilder getParamsOrBuilder(
      int index) {
    if (paramsBuilder_ == null) {
      return params_.get(index);
    } else {
      return paramsBuilder_.getMessageOrBuilder(index);
    }
  }

  /**
   * Builder view when one exists, otherwise a read-only view of the plain list; neither path
   * creates a builder.
   */
  public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder>
       getParamsOrBuilderList() {
    if (paramsBuilder_ != null) {
      return paramsBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(params_);
    }
  }

  /**
   * Appends a new element that starts as the KeyValueMatch default instance and returns its
   * builder, creating the repeated field builder if needed.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder addParamsBuilder() {
    return getParamsFieldBuilder().addBuilder(
        TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  /**
   * Same as addParamsBuilder, but inserts the new default element at index.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder addParamsBuilder(
      int index) {
    return getParamsFieldBuilder().addBuilder(
        index, TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  /**
   * Creates the repeated field builder if needed and returns builders for every element, so any of
   * them may be edited.
   */
  public List<TransactionMatchPointConfig$KeyValueMatch$Builder>
       getParamsBuilderList() {
    return getParamsFieldBuilder().getBuilderList();
  }

  /**
   * Creates the repeated builder on first use, passing params_ and whether bit 0x10 marks it as
   * owned. The builder then knows whether it may change the list in place or must copy first.
   * params_ is nulled afterwards and the builder becomes the only store.
   */
  private RepeatedFieldBuilder<
      TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>
      getParamsFieldBuilder() {
    if (paramsBuilder_ == null) {
      paramsBuilder_ = new RepeatedFieldBuilder<
          TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>(
              params_,
              ((bitField0_ & 0x00000010) == 0x00000010),
              getParentForChildren(),
              isClean());
      params_ = null;
    }
    return paramsBuilder_;
  }

  /**
   * Same copy-on-write guard as ensureParamsIsMutable, for cookies_ with bit 0x20.
   */
  private void ensureCookiesIsMutable() {
    if (!((bitField0_ & 0x00000020) == 0x00000020)) {
      cookies_ = new ArrayList<TransactionMatchPointConfig$KeyValueMatch>(cookies_);
      bitField0_ |= 0x00000020;
    }
  }

  /**
   * Read-only view of the plain list, or the builder's list once a builder exists.
   */
  public List<TransactionMatchPointConfig$KeyValueMatch> getCookiesList() {
    if (cookiesBuilder_ == null) {
      return Collections.unmodifiableList(cookies_);
    } else {
      return cookiesBuilder_.getMessageList();
    }
  }

  public int getCookiesCount() {
    if (cookiesBuilder_ == null) {
      return cookies_.size();
    } else {
      return cookiesBuilder_.getCount();
    }
  }

  public TransactionMatchPointConfig$KeyValueMatch getCookies(int index) {
    if (cookiesBuilder_ == null) {
      return cookies_.get(index);
    } else {
      return cookiesBuilder_.getMessage(index);
    }
  }

  /**
   * Replaces an existing cookie in place after ensuring ownership; null is refused on the plain
   * path.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setCookies(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (cookiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCookiesIsMutable();
      cookies_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.setMessage(index, value);
      }
    } else {
      cookiesBuilder_.setMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setCookies(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (cookiesBuilder_ == null) {
      ensureCookiesIsMutable();
      cookies_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      cookiesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends a cookie, copying a shared or read-only list first. Example: after clearCookies the
   * empty list is copied to a new ArrayList before the add.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addCookies(TransactionMatchPointConfig$KeyValueMatch value) {
    if (cookiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCookiesIsMutable();
      cookies_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.addMessage(value);
      }
    } else {
      cookiesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts a cookie at index, shifting later ones right.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addCookies(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (cookiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCookiesIsMutable();
      cookies_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.addMessage(index, value);
      }
    } else {
      cookiesBuilder_.addMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addCookies(
      TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (cookiesBuilder_ == null) {
      ensureCookiesIsMutable();
      cookies_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.addMessage(builderForValue.build());
      }
    } else {
      cookiesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addCookies(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (cookiesBuilder_ == null) {
      ensureCookiesIsMutable();
      cookies_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      cookiesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in order after making cookies_ owned.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addAllCookies(
      Iterable<? extends TransactionMatchPointConfig$KeyValueMatch> values) {
    if (cookiesBuilder_ == null) {
      ensureCookiesIsMutable();
      super.addAll(values, cookies_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.addAllMessages(values);
      }
    } else {
      cookiesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Returns to the shared empty list with bit 0x20 cleared; a builder, if present, is emptied and
   * kept.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearCookies() {
    if (cookiesBuilder_ == null) {
      cookies_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000020);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.clear();
      }
    } else {
      cookiesBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one cookie after ensuring ownership, so a shared list is copied before the removal.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder removeCookies(int index) {
    if (cookiesBuilder_ == null) {
      ensureCookiesIsMutable();
      cookies_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        cookiesBuilder_.remove(index);
      }
    } else {
      cookiesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Creates the cookies field builder if needed and returns the builder for one element.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder getCookiesBuilder(
      int index) {
    return getCookiesFieldBuilder().getBuilder(index);
  }

  public TransactionMatchPointConfig$KeyValueMatchOrBuilder getCookiesOrBuilder(
      int index) {
    if (cookiesBuilder_ == null) {
      return cookies_.get(index);
    } else {
      return cookiesBuilder_.getMessageOrBuilder(index);
    }
  }

  public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder>
       getCookiesOrBuilderList() {
    if (cookiesBuilder_ != null) {
      return cookiesBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(cookies_);
    }
  }

  /**
   * Appends a default KeyValueMatch and returns its builder.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder addCookiesBuilder() {
    return getCookiesFieldBuilder().addBuilder(
        TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  public TransactionMatchPointConfig$KeyValueMatch$Builder addCookiesBuilder(
      int index) {
    return getCookiesFieldBuilder().addBuilder(
        index, TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  public List<TransactionMatchPointConfig$KeyValueMatch$Builder>
       getCookiesBuilderList() {
    return getCookiesFieldBuilder().getBuilderList();
  }

  /**
   * Moves cookies_ into a new repeated builder on first use, passing the ownership bit 0x20, then
   * nulls cookies_.
   */
  private RepeatedFieldBuilder<
      TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>
      getCookiesFieldBuilder() {
    if (cookiesBuilder_ == null) {
      cookiesBuilder_ = new RepeatedFieldBuilder<
          TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>(
              cookies_,
              ((bitField0_ & 0x00000020) == 0x00000020),
              getParentForChildren(),
              isClean());
      cookies_ = null;
    }
    return cookiesBuilder_;
  }

  /**
   * Same copy-on-write guard as ensureParamsIsMutable, for headers_ with bit 0x40.
   */
  private void ensureHeadersIsMutable() {
    if (!((bitField0_ & 0x00000040) == 0x00000040)) {
      headers_ = new ArrayList<TransactionMatchPointConfig$KeyValueMatch>(headers_);
      bitField0_ |= 0x00000040;
    }
  }

  /**
   * Read-only view of the plain list, or the builder's list once a builder exists.
   */
  public List<TransactionMatchPointConfig$KeyValueMatch> getHeadersList() {
    if (headersBuilder_ == null) {
      return Collections.unmodifiableList(headers_);
    } else {
      return headersBuilder_.getMessageList();
    }
  }

  public int getHeadersCount() {
    if (headersBuilder_ == null) {
      return headers_.size();
    } else {
      return headersBuilder_.getCount();
    }
  }

  public TransactionMatchPointConfig$KeyValueMatch getHeaders(int index) {
    if (headersBuilder_ == null) {
      return headers_.get(index);
    } else {
      return headersBuilder_.getMessage(index);
    }
  }

  /**
   * Replaces an existing header in place after ensuring ownership; null is refused on the plain
   * path.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setHeaders(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (headersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHeadersIsMutable();
      headers_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.setMessage(index, value);
      }
    } else {
      headersBuilder_.setMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setHeaders(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (headersBuilder_ == null) {
      ensureHeadersIsMutable();
      headers_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      headersBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends a header, copying a shared or read-only list first.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addHeaders(TransactionMatchPointConfig$KeyValueMatch value) {
    if (headersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHeadersIsMutable();
      headers_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.addMessage(value);
      }
    } else {
      headersBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts a header at index, shifting later ones right.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addHeaders(
      int index, TransactionMatchPointConfig$KeyValueMatch value) {
    if (headersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHeadersIsMutable();
      headers_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.addMessage(index, value);
      }
    } else {
      headersBuilder_.addMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addHeaders(
      TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (headersBuilder_ == null) {
      ensureHeadersIsMutable();
      headers_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.addMessage(builderForValue.build());
      }
    } else {
      headersBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addHeaders(
      int index, TransactionMatchPointConfig$KeyValueMatch$Builder builderForValue) {
    if (headersBuilder_ == null) {
      ensureHeadersIsMutable();
      headers_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      headersBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in order after making headers_ owned.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addAllHeaders(
      Iterable<? extends TransactionMatchPointConfig$KeyValueMatch> values) {
    if (headersBuilder_ == null) {
      ensureHeadersIsMutable();
      super.addAll(values, headers_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.addAllMessages(values);
      }
    } else {
      headersBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Returns to the shared empty list with bit 0x40 cleared; a builder, if present, is emptied and
   * kept.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearHeaders() {
    if (headersBuilder_ == null) {
      headers_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000040);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.clear();
      }
    } else {
      headersBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one header after ensuring ownership.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder removeHeaders(int index) {
    if (headersBuilder_ == null) {
      ensureHeadersIsMutable();
      headers_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        headersBuilder_.remove(index);
      }
    } else {
      headersBuilder_.remove(index);
    }
    return this;
  }

  public TransactionMatchPointConfig$KeyValueMatch$Builder getHeadersBuilder(
      int index) {
    return getHeadersFieldBuilder().getBuilder(index);
  }

  public TransactionMatchPointConfig$KeyValueMatchOrBuilder getHeadersOrBuilder(
      int index) {
    if (headersBuilder_ == null) {
      return headers_.get(index);
    } else {
      return headersBuilder_.getMessageOrBuilder(index);
    }
  }

  public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder>
       getHeadersOrBuilderList() {
    if (headersBuilder_ != null) {
      return headersBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(headers_);
    }
  }

  /**
   * Appends a default KeyValueMatch and returns its builder.
   */
  public TransactionMatchPointConfig$KeyValueMatch$Builder addHeadersBuilder() {
    return getHeadersFieldBuilder().addBuilder(
        TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  public TransactionMatchPointConfig$KeyValueMatch$Builder addHeadersBuilder(
      int index) {
    return getHeadersFieldBuilder().addBuilder(
        index, TransactionMatchPointConfig$KeyValueMatch.getDefaultInstance());
  }

  public List<TransactionMatchPointConfig$KeyValueMatch$Builder>
       getHeadersBuilderList() {
    return getHeadersFieldBuilder().getBuilderList();
  }

  /**
   * Moves headers_ into a new repeated builder on first use, passing the ownership bit 0x40, then
   * nulls headers_.
   */
  private RepeatedFieldBuilder<
      TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>
      getHeadersFieldBuilder() {
    if (headersBuilder_ == null) {
      headersBuilder_ = new RepeatedFieldBuilder<
          TransactionMatchPointConfig$KeyValueMatch, TransactionMatchPointConfig$KeyValueMatch$Builder, TransactionMatchPointConfig$KeyValueMatchOrBuilder>(
              headers_,
              ((bitField0_ & 0x00000040) == 0x00000040),
              getParentForChildren(),
              isClean());
      headers_ = null;
    }
    return headersBuilder_;
  }

  /**
   * Same copy-on-write guard as ensureParamsIsMutable, for properties_ with bit 0x80.
   */
  private void ensurePropertiesIsMutable() {
    if (!((bitField0_ & 0x00000080) == 0x00000080)) {
      properties_ = new ArrayList<Common$NameValuePair>(properties_);
      bitField0_ |= 0x00000080;
    }
  }

  /**
   * Read-only view of the plain list, or the builder's list once a builder exists.
   */
  public List<Common$NameValuePair> getPropertiesList() {
    if (propertiesBuilder_ == null) {
      return Collections.unmodifiableList(properties_);
    } else {
      return propertiesBuilder_.getMessageList();
    }
  }

  public int getPropertiesCount() {
    if (propertiesBuilder_ == null) {
      return properties_.size();
    } else {
      return propertiesBuilder_.getCount();
    }
  }

  public Common$NameValuePair getProperties(int index) {
    if (propertiesBuilder_ == null) {
      return properties_.get(index);
    } else {
      return propertiesBuilder_.getMessage(index);
    }
  }

  /**
   * Replaces an existing property in place after ensuring ownership; null is refused on the plain
   * path.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setProperties(
      int index, Common$NameValuePair value) {
    if (propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      properties_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.setMessage(index, value);
      }
    } else {
      propertiesBuilder_.setMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder setProperties(
      int index, Common$NameValuePair$Builder builderForValue) {
    if (propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      properties_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      propertiesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends a property, copying a shared or read-only list first.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addProperties(Common$NameValuePair value) {
    if (propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      properties_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.addMessage(value);
      }
    } else {
      propertiesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts a property at index, shifting later ones right.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addProperties(
      int index, Common$NameValuePair value) {
    if (propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      properties_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.addMessage(index, value);
      }
    } else {
      propertiesBuilder_.addMessage(index, value);
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addProperties(
      Common$NameValuePair$Builder builderForValue) {
    if (propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      properties_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.addMessage(builderForValue.build());
      }
    } else {
      propertiesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addProperties(
      int index, Common$NameValuePair$Builder builderForValue) {
    if (propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      properties_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      propertiesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in order after making properties_ owned.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder addAllProperties(
      Iterable<? extends Common$NameValuePair> values) {
    if (propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      super.addAll(values, properties_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.addAllMessages(values);
      }
    } else {
      propertiesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Returns to the shared empty list with bit 0x80 cleared; a builder, if present, is emptied and
   * kept.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder clearProperties() {
    if (propertiesBuilder_ == null) {
      properties_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000080);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.clear();
      }
    } else {
      propertiesBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one property after ensuring ownership.
   */
  public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder removeProperties(int index) {
    if (propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      properties_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        propertiesBuilder_.remove(index);
      }
    } else {
      propertiesBuilder_.remove(index);
    }
    return this;
  }

  public Common$NameValuePair$Builder getPropertiesBuilder(
      int index) {
    return getPropertiesFieldBuilder().getBuilder(index);
  }

  public Common$NameValuePairOrBuilder getPropertiesOrBuilder(
      int index) {
    if (propertiesBuilder_ == null) {
      return properties_.get(index);
    } else {
      return propertiesBuilder_.getMessageOrBuilder(index);
    }
  }

  public List<? extends Common$NameValuePairOrBuilder>
       getPropertiesOrBuilderList() {
    if (propertiesBuilder_ != null) {
      return propertiesBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(properties_);
    }
  }

  /**
   * Appends a default NameValuePair and returns its builder.
   */
  public Common$NameValuePair$Builder addPropertiesBuilder() {
    return getPropertiesFieldBuilder().addBuilder(
        Common$NameValuePair.getDefaultInstance());
  }

  public Common$NameValuePair$Builder addPropertiesBuilder(
      int index) {
    return getPropertiesFieldBuilder().addBuilder(
        index, Common$NameValuePair.getDefaultInstance());
  }

  public List<Common$NameValuePair$Builder>
       getPropertiesBuilderList() {
    return getPropertiesFieldBuilder().getBuilderList();
  }

  /**
   * Moves properties_ into a new repeated builder on first use, passing the ownership bit 0x80,
   * then nulls properties_.
   */
  private RepeatedFieldBuilder<
      Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>
      getPropertiesFieldBuilder() {
    if (propertiesBuilder_ == null) {
      propertiesBuilder_ = new RepeatedFieldBuilder<
          Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(
              properties_,
              ((bitField0_ & 0x00000080) == 0x00000080),
              getParentForChildren(),
              isClean());
      properties_ = null;
    }
    return propertiesBuilder_;
  }

  /**
   * Static entry point that returns a fresh builder with no parent from create().
   */
  static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder _access$1700() {
    return create();
  }

  /**
   * Constructor for a child builder. The accessTag argument is not used; the call goes straight to
   * the private one-argument constructor.
   */
  TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder(Object parent,
      TransactionMatchPointConfig$1 accessTag) {
    this(parent);
  }
}
