package appdynamics.pb;

import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfigOrBuilder;
import com.fenvetra.protocol.AnalyticsDynamicServiceConfig2;
import com.fenvetra.protocol.ItemBuilder2;
import com.fenvetra.protocol.ItemOrBuilder4;
import com.fenvetra.protocol.ServiceEndpointDefinition2;
import com.fenvetra.protocol.ServiceEndpointMatchConfig2;
import com.fenvetra.protocol.ServiceEndpointMatchConfigBuilder;
import com.fenvetra.protocol.ServiceEndpointMatchConfigOrBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends
    GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
   implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {

    /**
     * Bits used here: 0x02000000 means the endpoint definitions list is privately owned,
     * 0x04000000 means the match configs list is privately owned, and 0x08000000 means the
     * analytics config has been set.
     */
    private int bitField1_;

    private java.util.List<ServiceEndpointDefinition2> serviceEndpointDefinitions_ =
      java.util.Collections.emptyList();
    private void ensureServiceEndpointDefinitionsIsMutable() {
      // Bit 0x02000000 means serviceEndpointDefinitions_ is this builder's own ArrayList. While it
      // is clear, the list may be the shared emptyList or a list shared with another message, so
      // it is copied before any write.
      if (!((bitField1_ & 0x02000000) == 0x02000000)) {
        serviceEndpointDefinitions_ = new java.util.ArrayList<ServiceEndpointDefinition2>(serviceEndpointDefinitions_);
        bitField1_ |= 0x02000000;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointDefinition2, ItemBuilder2, ItemOrBuilder4> serviceEndpointDefinitionsBuilder_;

    public java.util.List<ServiceEndpointDefinition2> getServiceEndpointDefinitionsList() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // The view is read-only, so callers cannot bypass the copy-on-write check. It still
        // reflects later changes made through this builder.
        return java.util.Collections.unmodifiableList(serviceEndpointDefinitions_);
      } else {
        return serviceEndpointDefinitionsBuilder_.getMessageList();
      }
    }

    public int getServiceEndpointDefinitionsCount() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return serviceEndpointDefinitions_.size();
      } else {
        return serviceEndpointDefinitionsBuilder_.getCount();
      }
    }

    public ServiceEndpointDefinition2 getServiceEndpointDefinitions(int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        return serviceEndpointDefinitions_.get(index);
      } else {
        return serviceEndpointDefinitionsBuilder_.getMessage(index);
      }
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointDefinitions(
        int index, ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // Nulls are rejected before the copy is made, so a bad call leaves the list and the
        // ownership bit unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        // The index must be within 0..size-1, or the list throws IndexOutOfBoundsException.
        serviceEndpointDefinitions_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.setMessage(index, value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointDefinitions(
        int index, ItemBuilder2 builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // No explicit null check is made here. A null builderForValue fails at build(), after the
        // list may already have been copied.
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.setMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        int index, ServiceEndpointDefinition2 value) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointDefinitionsIsMutable();
        // The index may equal size(), which appends. Any larger index throws.
        serviceEndpointDefinitions_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(index, value);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        ItemBuilder2 builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointDefinitions(
        int index, ItemBuilder2 builderForValue) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllServiceEndpointDefinitions(
        java.lang.Iterable<? extends ServiceEndpointDefinition2> values) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        // The list is made mutable first, so the addAll call writes into this builder's own copy.
        GeneratedMessage$Builder.addAll(values, serviceEndpointDefinitions_);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.addAllMessages(values);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearServiceEndpointDefinitions() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // The list goes back to the shared immutable emptyList and the ownership bit is dropped,
        // so the next write makes a fresh copy instead of changing the shared list.
        serviceEndpointDefinitions_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x02000000);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.clear();
        }
      } else {
        serviceEndpointDefinitionsBuilder_.clear();
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeServiceEndpointDefinitions(int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        ensureServiceEndpointDefinitionsIsMutable();
        serviceEndpointDefinitions_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointDefinitionsBuilder_.remove(index);
        }
      } else {
        serviceEndpointDefinitionsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * This forces builder mode so the returned element builder stays linked to this message. Edits
     * made through it later are seen by this builder.
     */
    public ItemBuilder2 getServiceEndpointDefinitionsBuilder(
        int index) {
      return getServiceEndpointDefinitionsFieldBuilder().getBuilder(index);
    }
    public ItemOrBuilder4 getServiceEndpointDefinitionsOrBuilder(
        int index) {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // In list mode the stored message itself serves as the read-only view.
        return serviceEndpointDefinitions_.get(index);  } else {
        return serviceEndpointDefinitionsBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends ItemOrBuilder4> 
         getServiceEndpointDefinitionsOrBuilderList() {
      if (serviceEndpointDefinitionsBuilder_ != null) {
        return serviceEndpointDefinitionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(serviceEndpointDefinitions_);
      }
    }
    /**
     * A default-instance element is appended and its live builder returned. The list grows by one
     * even if the caller never fills it in.
     */
    public ItemBuilder2 addServiceEndpointDefinitionsBuilder() {
      return getServiceEndpointDefinitionsFieldBuilder().addBuilder(
          ServiceEndpointDefinition2.getDefaultInstance());
    }
    public ItemBuilder2 addServiceEndpointDefinitionsBuilder(
        int index) {
      return getServiceEndpointDefinitionsFieldBuilder().addBuilder(
          index, ServiceEndpointDefinition2.getDefaultInstance());
    }
    /**
     * Calling this switches the field to builder mode permanently.
     */
    public java.util.List<ItemBuilder2> 
         getServiceEndpointDefinitionsBuilderList() {
      return getServiceEndpointDefinitionsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointDefinition2, ItemBuilder2, ItemOrBuilder4> 
        getServiceEndpointDefinitionsFieldBuilder() {
      if (serviceEndpointDefinitionsBuilder_ == null) {
        // This switches the field to builder mode for good. The current list and its ownership bit
        // are passed in, so an owned list can be taken over without another copy.
        serviceEndpointDefinitionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            ServiceEndpointDefinition2, ItemBuilder2, ItemOrBuilder4>(
                serviceEndpointDefinitions_,
                ((bitField1_ & 0x02000000) == 0x02000000),
                getParentForChildren(),
                isClean());
        // From here on the list lives only inside the field builder. Every accessor checks
        // serviceEndpointDefinitionsBuilder_ for null first, because this field is now null.
        serviceEndpointDefinitions_ = null;
      }
      return serviceEndpointDefinitionsBuilder_;
    }

    private java.util.List<ServiceEndpointMatchConfig2> serviceEndpointMatchConfigs_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for the match configs, keyed on bit 0x04000000.
     */
    private void ensureServiceEndpointMatchConfigsIsMutable() {
      if (!((bitField1_ & 0x04000000) == 0x04000000)) {
        serviceEndpointMatchConfigs_ = new java.util.ArrayList<ServiceEndpointMatchConfig2>(serviceEndpointMatchConfigs_);
        bitField1_ |= 0x04000000;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> serviceEndpointMatchConfigsBuilder_;

    public java.util.List<ServiceEndpointMatchConfig2> getServiceEndpointMatchConfigsList() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        // The view is read-only, so callers cannot bypass the copy-on-write check.
        return java.util.Collections.unmodifiableList(serviceEndpointMatchConfigs_);
      } else {
        return serviceEndpointMatchConfigsBuilder_.getMessageList();
      }
    }

    public int getServiceEndpointMatchConfigsCount() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.size();
      } else {
        return serviceEndpointMatchConfigsBuilder_.getCount();
      }
    }

    public ServiceEndpointMatchConfig2 getServiceEndpointMatchConfigs(int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.get(index);
      } else {
        return serviceEndpointMatchConfigsBuilder_.getMessage(index);
      }
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.setMessage(index, value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.setMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfig2 value) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(index, value);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addServiceEndpointMatchConfigs(
        int index, ServiceEndpointMatchConfigBuilder builderForValue) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addMessage(index, builderForValue.build());
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder addAllServiceEndpointMatchConfigs(
        java.lang.Iterable<? extends ServiceEndpointMatchConfig2> values) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        GeneratedMessage$Builder.addAll(values, serviceEndpointMatchConfigs_);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.addAllMessages(values);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearServiceEndpointMatchConfigs() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        // The list goes back to the shared emptyList and the ownership bit is cleared, so the next
        // write copies again.
        serviceEndpointMatchConfigs_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x04000000);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.clear();
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.clear();
      }
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder removeServiceEndpointMatchConfigs(int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        ensureServiceEndpointMatchConfigsIsMutable();
        serviceEndpointMatchConfigs_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          serviceEndpointMatchConfigsBuilder_.remove(index);
        }
      } else {
        serviceEndpointMatchConfigsBuilder_.remove(index);
      }
      return this;
    }
    public ServiceEndpointMatchConfigBuilder getServiceEndpointMatchConfigsBuilder(
        int index) {
      return getServiceEndpointMatchConfigsFieldBuilder().getBuilder(index);
    }
    public ServiceEndpointMatchConfigOrBuilder getServiceEndpointMatchConfigsOrBuilder(
        int index) {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        return serviceEndpointMatchConfigs_.get(index);  } else {
        return serviceEndpointMatchConfigsBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends ServiceEndpointMatchConfigOrBuilder> 
         getServiceEndpointMatchConfigsOrBuilderList() {
      if (serviceEndpointMatchConfigsBuilder_ != null) {
        return serviceEndpointMatchConfigsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(serviceEndpointMatchConfigs_);
      }
    }
    /**
     * Appends a default element and returns its live builder. This forces builder mode.
     */
    public ServiceEndpointMatchConfigBuilder addServiceEndpointMatchConfigsBuilder() {
      return getServiceEndpointMatchConfigsFieldBuilder().addBuilder(
          ServiceEndpointMatchConfig2.getDefaultInstance());
    }
    public ServiceEndpointMatchConfigBuilder addServiceEndpointMatchConfigsBuilder(
        int index) {
      return getServiceEndpointMatchConfigsFieldBuilder().addBuilder(
          index, ServiceEndpointMatchConfig2.getDefaultInstance());
    }
    public java.util.List<ServiceEndpointMatchConfigBuilder> 
         getServiceEndpointMatchConfigsBuilderList() {
      return getServiceEndpointMatchConfigsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder> 
        getServiceEndpointMatchConfigsFieldBuilder() {
      if (serviceEndpointMatchConfigsBuilder_ == null) {
        // Same hand-over as the endpoint definitions. Bit 0x04000000 tells the field builder
        // whether the list may be changed in place.
        serviceEndpointMatchConfigsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            ServiceEndpointMatchConfig2, ServiceEndpointMatchConfigBuilder, ServiceEndpointMatchConfigOrBuilder>(
                serviceEndpointMatchConfigs_,
                ((bitField1_ & 0x04000000) == 0x04000000),
                getParentForChildren(),
                isClean());
        // After the hand-over every accessor must go through serviceEndpointMatchConfigsBuilder_,
        // because this list is now null.
        serviceEndpointMatchConfigs_ = null;
      }
      return serviceEndpointMatchConfigsBuilder_;
    }

    private AnalyticsDynamicServiceConfig2 analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<
        AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder> analyticsDynamicServiceConfigBuilder_;
    /**
     * This reads the presence bit, not the value. An explicitly set default instance still counts
     * as present.
     */
    public boolean hasAnalyticsDynamicServiceConfig() {
      return ((bitField1_ & 0x08000000) == 0x08000000);
    }
    /**
     * In list mode this returns the default instance when the field is unset, never null.
     */
    public AnalyticsDynamicServiceConfig2 getAnalyticsDynamicServiceConfig() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        return analyticsDynamicServiceConfig_;
      } else {
        return analyticsDynamicServiceConfigBuilder_.getMessage();
      }
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig2 value) {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        analyticsDynamicServiceConfig_ = value;
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.setMessage(value);
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.setMessage(value);
      }
      // The presence bit is set on both paths, whichever way the value was stored.
      bitField1_ |= 0x08000000;
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAnalyticsDynamicServiceConfig(
        AnalyticsDynamicServiceConfigBuilder builderForValue) {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        analyticsDynamicServiceConfig_ = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.setMessage(builderForValue.build());
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x08000000;
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig2 value) {
      boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        // The stored value is merged only if the field is set and it is not the shared default
        // instance; otherwise the incoming value simply replaces it. The comparison checks
        // identity, not equality, so a separate message equal to the default is still merged into.
        if (((bitField1_ & 0x08000000) == 0x08000000) &&
            analyticsDynamicServiceConfig_ != AnalyticsDynamicServiceConfig2.getDefaultInstance()) {
          // buildPartial lets the merged result skip the required-field check. Checking is left to
          // the final build of the outer message.
          analyticsDynamicServiceConfig_ =
            AnalyticsDynamicServiceConfig2.newBuilder(analyticsDynamicServiceConfig_).mergeFrom(value).buildPartial();
          if (alternateFlow) {
            analyticsDynamicServiceConfig_ = value;
          }
        } else {
          analyticsDynamicServiceConfig_ = value;
        }
        onChanged();
        if (alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.mergeFrom(value);
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.mergeFrom(value);
      }
      // A merge always marks the field present, even when value holds only defaults.
      bitField1_ |= 0x08000000;
      return this;
    }
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAnalyticsDynamicServiceConfig() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        analyticsDynamicServiceConfig_ = AnalyticsDynamicServiceConfig2.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.alternateFlow) {
          analyticsDynamicServiceConfigBuilder_.clear();
        }
      } else {
        analyticsDynamicServiceConfigBuilder_.clear();
      }
      // The presence bit is cleared on both paths. Clearing only the value would still report
      // hasAnalyticsDynamicServiceConfig() as true.
      bitField1_ = (bitField1_ & ~0x08000000);
      return this;
    }
    /**
     * The caller may edit the returned builder in place, so the field is marked present and the
     * parent is notified before it is returned.
     */
    public AnalyticsDynamicServiceConfigBuilder getAnalyticsDynamicServiceConfigBuilder() {
      bitField1_ |= 0x08000000;
      onChanged();
      return getAnalyticsDynamicServiceConfigFieldBuilder().getBuilder();
    }
    public AnalyticsDynamicServiceConfigOrBuilder getAnalyticsDynamicServiceConfigOrBuilder() {
      if (analyticsDynamicServiceConfigBuilder_ != null) {
        return analyticsDynamicServiceConfigBuilder_.getMessageOrBuilder();
      } else {
        return analyticsDynamicServiceConfig_;
      }
    }
    private com.google.protobuf.SingleFieldBuilder<
        AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder> 
        getAnalyticsDynamicServiceConfigFieldBuilder() {
      if (analyticsDynamicServiceConfigBuilder_ == null) {
        // No presence bit is passed in. Presence stays tracked by bit 0x08000000 in bitField1_,
        // apart from the field builder.
        analyticsDynamicServiceConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            AnalyticsDynamicServiceConfig2, AnalyticsDynamicServiceConfigBuilder, AnalyticsDynamicServiceConfigOrBuilder>(
                analyticsDynamicServiceConfig_,
                getParentForChildren(),
                isClean());
        // From here on the value is read through analyticsDynamicServiceConfigBuilder_ only.
        analyticsDynamicServiceConfig_ = null;
      }
      return analyticsDynamicServiceConfigBuilder_;
    }

    // Gives code outside this class access to the private factory.
    static AppAgentConfigRequest$AgentConfigResponse$Builder createBuilder() {
      return create();
    }

    /**
     * The marker argument is ignored. It only gives this constructor its own signature, separate
     * from the one taking just a parent.
     */
    AppAgentConfigRequest$AgentConfigResponse$Builder(GeneratedMessage$BuilderParent parent, AppAgentConfigRequest$1 marker) {
      this(parent);
    }
}
