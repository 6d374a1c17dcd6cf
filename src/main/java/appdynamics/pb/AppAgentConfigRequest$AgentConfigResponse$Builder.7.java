package appdynamics.pb;

import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.protocol.CallgraphConfig;
import com.fenvetra.protocol.ErrorConfiguration2;
import com.fenvetra.protocol.ErrorConfigurationOrBuilder;
import com.fenvetra.protocol.SettingsBuilder;
import com.fenvetra.protocol.SettingsMessageBuilder;
import com.fenvetra.protocol.FilterSettingsBuilder;
import com.fenvetra.protocol.CallgraphConfigOrBuilder;
import com.fenvetra.protocol.SettingsOrBuilder4;
import com.fenvetra.protocol.StallConfiguration2;

// Builder for the agent config response: setters, mergers, clearers and field builders for the BT,
// callgraph, error and stall settings, plus the simple timestamp and quiet-time fields.
public final class AppAgentConfigRequest$AgentConfigResponse$Builder
        extends GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {
    /**
     * One presence bit per optional field. The bits shown are: 0x400 btConfigurations, 0x800
     * nonOriginatingBTConfigurations, 0x1000 callgraphConfig, 0x2000 appConfigTimestamp, 0x4000
     * slaQuietTimeMinutes, 0x8000 errorConfiguration, 0x10000 stallConfiguration, 0x20000
     * instrumentationLevel.
     */
    private int bitField0_;
    private long appConfigTimestamp_;
    private int slaQuietTimeMinutes_;
    /**
     * Starts as the shared default instance, never null, so the getters can return it directly
     * until a builder takes over.
     */
    private AppAgentConfigRequest$BTConfigurations btConfigurations_ =
            AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> btConfigurationsBuilder_;
    private AppAgentConfigRequest$BTConfigurations nonOriginatingBTConfigurations_ =
            AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> nonOriginatingBTConfigurationsBuilder_;

    private CallgraphConfig callgraphConfig_ = CallgraphConfig.getDefaultInstance();
    private SingleFieldBuilder<CallgraphConfig, FilterSettingsBuilder, CallgraphConfigOrBuilder> callgraphConfigBuilder_;

    private ErrorConfiguration2 errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> errorConfigurationBuilder_;

    private StallConfiguration2 stallConfiguration_ = StallConfiguration2.getDefaultInstance();
    private SingleFieldBuilder<StallConfiguration2, SettingsBuilder, SettingsOrBuilder4> stallConfigurationBuilder_;

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeBtConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.btConfigurationsBuilder_ == null) {
            // A real merge happens only when the field is already marked present (bit 0x400, 1024)
            // and holds something other than the shared default instance. Otherwise the incoming
            // message simply replaces the field, because merging into the default gives the same
            // result.
            if (((this.bitField0_ & 0x400) == 1024) && (this.btConfigurations_ != AppAgentConfigRequest$BTConfigurations.getDefaultInstance())) {
                // buildPartial() is used so that a merge does not fail when required sub-fields
                // are still unset. Completeness is checked only when the outer message is built.
                this.btConfigurations_ = AppAgentConfigRequest$BTConfigurations.newBuilder(this.btConfigurations_)
                        .mergeFrom(paramAppAgentConfigRequest$BTConfigurations)
                        .buildPartial();
                if (bool) {
                    this.btConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
                }
            } else {
                this.btConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            }
            onChanged();
            if (bool) {
                this.btConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.btConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
        }
        // Merging always marks the field present, even when the argument equals the default
        // instance.
        this.bitField0_ |= 1024;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearBtConfigurations() {
        if (this.btConfigurationsBuilder_ == null) {
            this.btConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.btConfigurationsBuilder_.clear();
            }
        } else {
            this.btConfigurationsBuilder_.clear();
        }
        // 0xFFFFFBFF is ~0x400, so only bit 10 (the btConfigurations presence bit) is cleared. All
        // other presence bits are kept.
        this.bitField0_ &= 0xFFFFFBFF;
        return this;
    }

    /**
     * Asking for the nested builder counts as setting the field. The presence bit is raised before
     * any edit, so hasBtConfigurations() reports true even if the caller never changes anything.
     */
    public AppAgentConfigRequest$BTConfigurations$Builder getBtConfigurationsBuilder() {
        this.bitField0_ |= 1024;
        onChanged();
        return ((AppAgentConfigRequest$BTConfigurations$Builder) getBtConfigurationsFieldBuilder().getBuilder());
    }

    /**
     * Read-only view that does not force builder mode. It returns the live builder's view if one
     * exists, otherwise the stored message.
     */
    public AppAgentConfigRequest$BTConfigurationsOrBuilder getBtConfigurationsOrBuilder() {
        if (this.btConfigurationsBuilder_ != null) {
            return this.btConfigurationsBuilder_.getMessageOrBuilder();
        }
        return this.btConfigurations_;
    }

    /**
     * Converts the field to builder mode on first use. The current message seeds the
     * SingleFieldBuilder, and btConfigurations_ is then set to null. From here on the builder is
     * the only holder of the value, so every reader must check btConfigurationsBuilder_ before it
     * touches btConfigurations_.
     */
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> getBtConfigurationsFieldBuilder() {
        if (this.btConfigurationsBuilder_ == null) {
            // isClean() is passed so the child builder starts with the parent's clean state.
            // getParentForChildren() lets later edits inside the nested builder mark this builder
            // as changed.
            this.btConfigurationsBuilder_ = new SingleFieldBuilder(this.btConfigurations_, getParentForChildren(), isClean());
            this.btConfigurations_ = null;
        }
        return this.btConfigurationsBuilder_;
    }

    public boolean hasNonOriginatingBTConfigurations() {
        // Presence comes from bit 11 (0x800 = 2048), not from comparing the value to its default.
        return (this.bitField0_ & 0x800) == 2048;
    }

    /**
     * In builder mode the builder is asked for its current message. Otherwise the stored field is
     * returned, which is the default instance if the field was never set.
     */
    public AppAgentConfigRequest$BTConfigurations getNonOriginatingBTConfigurations() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            return this.nonOriginatingBTConfigurations_;
        }
        return (AppAgentConfigRequest$BTConfigurations) this.nonOriginatingBTConfigurationsBuilder_.getMessage();
    }

    /**
     * A null message is rejected with NullPointerException only on the plain-field path. With an
     * active builder, null handling is left to SingleFieldBuilder.setMessage.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            if (paramAppAgentConfigRequest$BTConfigurations == null) {
                throw new NullPointerException();
            }
            this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations);
        }
        this.bitField0_ |= 2048;
        return this;
    }

    /**
     * Builds the given builder right away, so later edits to that builder do not reach this field.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations$Builder paramAppAgentConfigRequest$BTConfigurations$Builder) {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations$Builder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations$Builder.build());
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.setMessage(paramAppAgentConfigRequest$BTConfigurations$Builder.build());
        }
        this.bitField0_ |= 2048;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeNonOriginatingBTConfigurations(AppAgentConfigRequest$BTConfigurations paramAppAgentConfigRequest$BTConfigurations) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            // Same merge-or-replace rule as for btConfigurations, keyed on bit 0x800 and the
            // default-instance identity check.
            if (((this.bitField0_ & 0x800) == 2048) && (this.nonOriginatingBTConfigurations_ != AppAgentConfigRequest$BTConfigurations.getDefaultInstance())) {
                this.nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations
                        .newBuilder(this.nonOriginatingBTConfigurations_)
                        .mergeFrom(paramAppAgentConfigRequest$BTConfigurations)
                        .buildPartial();
                if (bool) {
                    this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
                }
            } else {
                this.nonOriginatingBTConfigurations_ = paramAppAgentConfigRequest$BTConfigurations;
            }
            onChanged();
            if (bool) {
                this.nonOriginatingBTConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.mergeFrom(paramAppAgentConfigRequest$BTConfigurations);
        }
        this.bitField0_ |= 2048;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearNonOriginatingBTConfigurations() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurations_ = AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.nonOriginatingBTConfigurationsBuilder_.clear();
            }
        } else {
            this.nonOriginatingBTConfigurationsBuilder_.clear();
        }
        // 0xFFFFF7FF is ~0x800 and clears only the nonOriginatingBTConfigurations presence bit.
        this.bitField0_ &= 0xFFFFF7FF;
        return this;
    }

    /**
     * Raises presence bit 0x800 and switches the field to builder mode. Edits made through the
     * returned builder show up in this builder's result.
     */
    public AppAgentConfigRequest$BTConfigurations$Builder getNonOriginatingBTConfigurationsBuilder() {
        this.bitField0_ |= 2048;
        onChanged();
        return ((AppAgentConfigRequest$BTConfigurations$Builder) getNonOriginatingBTConfigurationsFieldBuilder().getBuilder());
    }

    public AppAgentConfigRequest$BTConfigurationsOrBuilder getNonOriginatingBTConfigurationsOrBuilder() {
        if (this.nonOriginatingBTConfigurationsBuilder_ != null) {
            return this.nonOriginatingBTConfigurationsBuilder_.getMessageOrBuilder();
        }
        return this.nonOriginatingBTConfigurations_;
    }

    /**
     * Same one-way switch as for btConfigurations: the plain field is nulled once the builder
     * exists. Both representations are never live at once.
     */
    private SingleFieldBuilder<AppAgentConfigRequest$BTConfigurations, AppAgentConfigRequest$BTConfigurations$Builder, AppAgentConfigRequest$BTConfigurationsOrBuilder> getNonOriginatingBTConfigurationsFieldBuilder() {
        if (this.nonOriginatingBTConfigurationsBuilder_ == null) {
            this.nonOriginatingBTConfigurationsBuilder_ = new SingleFieldBuilder(this.nonOriginatingBTConfigurations_, getParentForChildren(), isClean());
            this.nonOriginatingBTConfigurations_ = null;
        }
        return this.nonOriginatingBTConfigurationsBuilder_;
    }

    /**
     * Presence is bit 12 (0x1000 = 4096).
     */
    public boolean hasCallgraphConfig() {
        return (this.bitField0_ & 0x1000) == 4096;
    }

    public CallgraphConfig getCallgraphConfig() {
        if (this.callgraphConfigBuilder_ == null) {
            return this.callgraphConfig_;
        }
        return (CallgraphConfig) this.callgraphConfigBuilder_.getMessage();
    }

    /**
     * Null is rejected on the plain-field path. In both paths the presence bit is set afterwards.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setCallgraphConfig(CallgraphConfig paramCallgraphConfig) {
        if (this.callgraphConfigBuilder_ == null) {
            if (paramCallgraphConfig == null) {
                throw new NullPointerException();
            }
            this.callgraphConfig_ = paramCallgraphConfig;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.setMessage(paramCallgraphConfig);
            }
        } else {
            this.callgraphConfigBuilder_.setMessage(paramCallgraphConfig);
        }
        this.bitField0_ |= 4096;
        return this;
    }

    /**
     * The argument is built here, so a FilterSettingsBuilder with missing required fields may
     * throw from build().
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setCallgraphConfig(FilterSettingsBuilder paramFilterSettingsBuilder) {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfig_ = paramFilterSettingsBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.setMessage(paramFilterSettingsBuilder.build());
            }
        } else {
            this.callgraphConfigBuilder_.setMessage(paramFilterSettingsBuilder.build());
        }
        this.bitField0_ |= 4096;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeCallgraphConfig(CallgraphConfig paramCallgraphConfig) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.callgraphConfigBuilder_ == null) {
            // Merges only into a present, non-default value, keyed on bit 0x1000. In every other
            // case the argument replaces the field.
            if (((this.bitField0_ & 0x1000) == 4096) && (this.callgraphConfig_ != CallgraphConfig.getDefaultInstance())) {
                this.callgraphConfig_ = CallgraphConfig.newBuilder(this.callgraphConfig_).mergeFrom(paramCallgraphConfig).buildPartial();
                if (bool) {
                    this.callgraphConfig_ = paramCallgraphConfig;
                }
            } else {
                this.callgraphConfig_ = paramCallgraphConfig;
            }
            onChanged();
            if (bool) {
                this.callgraphConfigBuilder_.mergeFrom(paramCallgraphConfig);
            }
        } else {
            this.callgraphConfigBuilder_.mergeFrom(paramCallgraphConfig);
        }
        this.bitField0_ |= 4096;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearCallgraphConfig() {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfig_ = CallgraphConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.callgraphConfigBuilder_.clear();
            }
        } else {
            this.callgraphConfigBuilder_.clear();
        }
        // 0xFFFFEFFF is ~0x1000 and clears only the callgraphConfig bit.
        this.bitField0_ &= 0xFFFFEFFF;
        return this;
    }

    /**
     * Raises bit 0x1000 before handing out the nested builder, so the field reads as present from
     * now on.
     */
    public FilterSettingsBuilder getCallgraphConfigBuilder() {
        this.bitField0_ |= 4096;
        onChanged();
        return ((FilterSettingsBuilder) getCallgraphConfigFieldBuilder().getBuilder());
    }

    public CallgraphConfigOrBuilder getCallgraphConfigOrBuilder() {
        if (this.callgraphConfigBuilder_ != null) {
            return (CallgraphConfigOrBuilder) this.callgraphConfigBuilder_.getMessageOrBuilder();
        }
        return this.callgraphConfig_;
    }

    /**
     * One-way switch to builder mode for callgraphConfig. After this, callgraphConfig_ stays null
     * until the builder itself is discarded.
     */
    private SingleFieldBuilder<CallgraphConfig, FilterSettingsBuilder, CallgraphConfigOrBuilder> getCallgraphConfigFieldBuilder() {
        if (this.callgraphConfigBuilder_ == null) {
            this.callgraphConfigBuilder_ = new SingleFieldBuilder(this.callgraphConfig_, getParentForChildren(), isClean());
            this.callgraphConfig_ = null;
        }
        return this.callgraphConfigBuilder_;
    }

    /**
     * Presence is bit 13 (0x2000 = 8192). A stored 0 with this bit set is different from an unset
     * timestamp.
     */
    public boolean hasAppConfigTimestamp() {
        return (this.bitField0_ & 0x2000) == 8192;
    }

    public long getAppConfigTimestamp() {
        return this.appConfigTimestamp_;
    }

    /**
     * Any long is accepted, including 0 and negatives. The presence bit is set regardless of the
     * value.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setAppConfigTimestamp(long paramLong) {
        this.bitField0_ |= 8192;
        this.appConfigTimestamp_ = paramLong;
        onChanged();
        return this;
    }

    /**
     * Clearing resets both the value, back to 0, and bit 13 (0xFFFFDFFF = ~0x2000).
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearAppConfigTimestamp() {
        this.bitField0_ &= 0xFFFFDFFF;
        this.appConfigTimestamp_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence is bit 14 (0x4000 = 16384). It is independent of the stored minutes value.
     */
    public boolean hasSlaQuietTimeMinutes() {
        return (this.bitField0_ & 0x4000) == 16384;
    }

    public int getSlaQuietTimeMinutes() {
        return this.slaQuietTimeMinutes_;
    }

    /**
     * The value is stored without any range check. Negative minutes are kept as given.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setSlaQuietTimeMinutes(int paramInt) {
        this.bitField0_ |= 16384;
        this.slaQuietTimeMinutes_ = paramInt;
        onChanged();
        return this;
    }

    /**
     * 0xFFFFBFFF is ~0x4000. The value returns to 0 along with the cleared bit.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder clearSlaQuietTimeMinutes() {
        this.bitField0_ &= 0xFFFFBFFF;
        this.slaQuietTimeMinutes_ = 0;
        onChanged();
        return this;
    }

    /**
     * Presence is bit 15 (0x8000 = 32768).
     */
    public boolean hasErrorConfiguration() {
        return (this.bitField0_ & 0x8000) == 32768;
    }

    public ErrorConfiguration2 getErrorConfiguration() {
        if (this.errorConfigurationBuilder_ == null) {
            return this.errorConfiguration_;
        }
        return (ErrorConfiguration2) this.errorConfigurationBuilder_.getMessage();
    }

    /**
     * Null is rejected on the plain-field path only. Presence bit 0x8000 is set after the value is
     * stored.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setErrorConfiguration(ErrorConfiguration2 paramErrorConfiguration2) {
        if (this.errorConfigurationBuilder_ == null) {
            if (paramErrorConfiguration2 == null) {
                throw new NullPointerException();
            }
            this.errorConfiguration_ = paramErrorConfiguration2;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.setMessage(paramErrorConfiguration2);
            }
        } else {
            this.errorConfigurationBuilder_.setMessage(paramErrorConfiguration2);
        }
        this.bitField0_ |= 32768;
        return this;
    }

    /**
     * Builds the argument immediately, so a SettingsMessageBuilder missing required fields may
     * throw here.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setErrorConfiguration(SettingsMessageBuilder paramSettingsMessageBuilder) {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfiguration_ = paramSettingsMessageBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.setMessage(paramSettingsMessageBuilder.build());
            }
        } else {
            this.errorConfigurationBuilder_.setMessage(paramSettingsMessageBuilder.build());
        }
        this.bitField0_ |= 32768;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeErrorConfiguration(ErrorConfiguration2 paramErrorConfiguration2) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.errorConfigurationBuilder_ == null) {
            // Merge-or-replace keyed on bit 0x8000 and the default-instance identity check.
            if (((this.bitField0_ & 0x8000) == 32768) && (this.errorConfiguration_ != ErrorConfiguration2.getDefaultInstance())) {
                this.errorConfiguration_ = ErrorConfiguration2.newBuilder(this.errorConfiguration_).mergeFrom(paramErrorConfiguration2).buildPartial();
                if (bool) {
                    this.errorConfiguration_ = paramErrorConfiguration2;
                }
            } else {
                this.errorConfiguration_ = paramErrorConfiguration2;
            }
            onChanged();
            if (bool) {
                this.errorConfigurationBuilder_.mergeFrom(paramErrorConfiguration2);
            }
        } else {
            this.errorConfigurationBuilder_.mergeFrom(paramErrorConfiguration2);
        }
        this.bitField0_ |= 32768;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearErrorConfiguration() {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfiguration_ = ErrorConfiguration2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.errorConfigurationBuilder_.clear();
            }
        } else {
            this.errorConfigurationBuilder_.clear();
        }
        // 0xFFFF7FFF is ~0x8000 and clears only the errorConfiguration bit.
        this.bitField0_ &= 0xFFFF7FFF;
        return this;
    }

    /**
     * Marks errorConfiguration present and moves it into builder mode.
     */
    public SettingsMessageBuilder getErrorConfigurationBuilder() {
        this.bitField0_ |= 32768;
        onChanged();
        return ((SettingsMessageBuilder) getErrorConfigurationFieldBuilder().getBuilder());
    }

    public ErrorConfigurationOrBuilder getErrorConfigurationOrBuilder() {
        if (this.errorConfigurationBuilder_ != null) {
            return (ErrorConfigurationOrBuilder) this.errorConfigurationBuilder_.getMessageOrBuilder();
        }
        return this.errorConfiguration_;
    }

    /**
     * One-way switch to builder mode for errorConfiguration. The plain field is nulled so that
     * only the builder carries the value.
     */
    private SingleFieldBuilder<ErrorConfiguration2, SettingsMessageBuilder, ErrorConfigurationOrBuilder> getErrorConfigurationFieldBuilder() {
        if (this.errorConfigurationBuilder_ == null) {
            this.errorConfigurationBuilder_ = new SingleFieldBuilder(this.errorConfiguration_, getParentForChildren(), isClean());
            this.errorConfiguration_ = null;
        }
        return this.errorConfigurationBuilder_;
    }

    /**
     * Presence is bit 16 (0x10000 = 65536).
     */
    public boolean hasStallConfiguration() {
        return (this.bitField0_ & 0x10000) == 65536;
    }

    public StallConfiguration2 getStallConfiguration() {
        if (this.stallConfigurationBuilder_ == null) {
            return this.stallConfiguration_;
        }
        return (StallConfiguration2) this.stallConfigurationBuilder_.getMessage();
    }

    /**
     * Null is rejected on the plain-field path only. Presence bit 0x10000 is set after the value
     * is stored.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setStallConfiguration(StallConfiguration2 paramStallConfiguration2) {
        if (this.stallConfigurationBuilder_ == null) {
            if (paramStallConfiguration2 == null) {
                throw new NullPointerException();
            }
            this.stallConfiguration_ = paramStallConfiguration2;
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.setMessage(paramStallConfiguration2);
            }
        } else {
            this.stallConfigurationBuilder_.setMessage(paramStallConfiguration2);
        }
        this.bitField0_ |= 65536;
        return this;
    }

    /**
     * Builds the argument immediately, so a SettingsBuilder missing required fields may throw
     * here.
     */
    public AppAgentConfigRequest$AgentConfigResponse$Builder setStallConfiguration(SettingsBuilder paramSettingsBuilder) {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfiguration_ = paramSettingsBuilder.build();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.setMessage(paramSettingsBuilder.build());
            }
        } else {
            this.stallConfigurationBuilder_.setMessage(paramSettingsBuilder.build());
        }
        this.bitField0_ |= 65536;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeStallConfiguration(StallConfiguration2 paramStallConfiguration2) {
        boolean bool = DynamicRulesManager_Factory.useNestedBuilders;
        if (this.stallConfigurationBuilder_ == null) {
            // Merge-or-replace keyed on bit 0x10000 and the default-instance identity check.
            if (((this.bitField0_ & 0x10000) == 65536) && (this.stallConfiguration_ != StallConfiguration2.getDefaultInstance())) {
                this.stallConfiguration_ = StallConfiguration2.newBuilder(this.stallConfiguration_).mergeFrom(paramStallConfiguration2).buildPartial();
                if (bool) {
                    this.stallConfiguration_ = paramStallConfiguration2;
                }
            } else {
                this.stallConfiguration_ = paramStallConfiguration2;
            }
            onChanged();
            if (bool) {
                this.stallConfigurationBuilder_.mergeFrom(paramStallConfiguration2);
            }
        } else {
            this.stallConfigurationBuilder_.mergeFrom(paramStallConfiguration2);
        }
        this.bitField0_ |= 65536;
        return this;
    }

    public AppAgentConfigRequest$AgentConfigResponse$Builder clearStallConfiguration() {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfiguration_ = StallConfiguration2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.useNestedBuilders) {
                this.stallConfigurationBuilder_.clear();
            }
        } else {
            this.stallConfigurationBuilder_.clear();
        }
        // 0xFFFEFFFF is ~0x10000 and clears only the stallConfiguration bit.
        this.bitField0_ &= 0xFFFEFFFF;
        return this;
    }

    /**
     * Marks stallConfiguration present and moves it into builder mode.
     */
    public SettingsBuilder getStallConfigurationBuilder() {
        this.bitField0_ |= 65536;
        onChanged();
        return ((SettingsBuilder) getStallConfigurationFieldBuilder().getBuilder());
    }

    public SettingsOrBuilder4 getStallConfigurationOrBuilder() {
        if (this.stallConfigurationBuilder_ != null) {
            return (SettingsOrBuilder4) this.stallConfigurationBuilder_.getMessageOrBuilder();
        }
        return this.stallConfiguration_;
    }

    /**
     * One-way switch to builder mode for stallConfiguration. The plain field is nulled so that
     * only the builder carries the value.
     */
    private SingleFieldBuilder<StallConfiguration2, SettingsBuilder, SettingsOrBuilder4> getStallConfigurationFieldBuilder() {
        if (this.stallConfigurationBuilder_ == null) {
            this.stallConfigurationBuilder_ = new SingleFieldBuilder(this.stallConfiguration_, getParentForChildren(), isClean());
            this.stallConfiguration_ = null;
        }
        return this.stallConfigurationBuilder_;
    }

    /**
     * Presence is bit 17 (0x20000 = 131072).
     */
    public boolean hasInstrumentationLevel() {
        return (this.bitField0_ & 0x20000) == 131072;
    }
}
