/*
 * Base for a monitor that turns an incoming entry point configuration, XML or object, into a
 * TransactionMatchPointConfig, keeps it in concurrent holders next to the runtime discovery state
 * and the service endpoint rules, and tells Observable listeners each time setConfiguration stores
 * a config. setConfiguration creates the runtime state through the subclass's createRuntimeState
 * when none exists, stores the config, then notifyConfigChanged recomputes the enabled flag from
 * the config's enabled bit, its discovery config and its custom definitions. Service endpoint
 * definitions and match configs are kept in local copy-on-write lists, and each change pushes a
 * fresh ArrayList copy into the ServiceEndpointRules made in the constructor. start runs the
 * subclass's doStart and only then marks the monitor started, and isActive needs both started and
 * enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfigurationType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.MatchPointConfigConverter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.XmlEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentBooleanHolder;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.spi.BooleanHolder;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Observable;

public abstract class AbstractTransactionMonitor2 extends Observable implements NonBootMetricsContext, InvocationInfo {

  /**
   * Log texts built once at class load by decode; only indexes 0 to 3 are read, by the trace and
   * debug calls below.
   */
  private static final String[] MESSAGES = {decode(""), decode(""), decode(""), decode("")};

  private static final Logger log = Logger.getLogger(decode(""));

  /**
   * Context given at construction; the no-argument constructor passes the AgentContext singleton.
   */
  protected final TransactionMonitorContext context;

  /**
   * Runtime discovery state, null until createRuntimeState runs for the first stored config and
   * null again after reset. getEntryPointContext casts it to EntryPointContext, so a subclass must
   * store an object of that type or the cast throws ClassCastException.
   */
  protected final ValueHolder<AbstractTransactionDiscovery> runtimeStateHolder =
      new ConcurrentHolder<AbstractTransactionDiscovery>();

  /**
   * Last config stored by setConfiguration; null before the first one and after removeConfig. The
   * helpers reading it without a null check run from notifyConfigChanged, right after a non-null
   * value was set.
   */
  protected final ValueHolder<TransactionMatchPointConfig> matchPointConfigHolder =
      new ConcurrentHolder<TransactionMatchPointConfig>();

  /**
   * Filled with a fresh ServiceEndpointRules in the constructor and not replaced anywhere in this
   * class, so the endpoint setters call into it without a null check.
   */
  protected final ValueHolder<ServiceEndpointRules> endpointRegistryHolder =
      new ConcurrentHolder<ServiceEndpointRules>();

  /**
   * Written only by notifyConfigChanged and read by isEnabled and isActive.
   */
  protected final BooleanHolder enabledHolder = new ConcurrentBooleanHolder();

  /**
   * Set by start only after doStart returns, so a doStart that throws leaves it false.
   */
  protected boolean started;

  public AbstractTransactionMonitor2() {
    this(AgentContext.getInstance());
  }

  public AbstractTransactionMonitor2(TransactionMonitorContext agentContext) {
    this.started = false;
    // The rules exist before any config arrives, so endpoint setters called before
    // setConfiguration still have a target.
    this.endpointRegistryHolder.set(new ServiceEndpointRules());

    this.context = agentContext;
  }

  /**
   * Decodes an XOR-obfuscated string constant.
   */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // The key cycles through five values by position, so position 5 uses the same key as
      // position 0, position 6 the same as position 1, and so on.
      switch (i % 5) {
        case 0:
          key = 127;
          break;
        case 1:
          key = 67;
          break;
        case 2:
          key = 34;
          break;
        case 3:
          key = 65;
          break;
        default:
          key = 49;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    // Interning makes equal texts share one String instance.
    return new String(chars).intern();
  }

  @Override
  public void updateConfiguration(EntryPointConfiguration source) throws TransactionMonitorException {
    // Updates follow the same conversion and notification path as the first configuration.
    setConfiguration(source);
  }

  @Override
  public EntryPointContext getEntryPointContext() {
    return (EntryPointContext) runtimeStateHolder.get();
  }

  @Override
  public TransactionMatchPointConfig getMatchPointConfig() {
    return matchPointConfigHolder.get();
  }

  @Override
  public void applyMatchPointConfig(TransactionMatchPointConfig transactionMatchPointConfig) {
    // no op, must be over implemented in concrete class if necessary
  }

  @Override
  public void discover() {
    // no op, must be over implemented in concrete class if necessary
  }

  @Override
  public ServiceEndpointRules getServiceEndpointRules() {
    return endpointRegistryHolder.get();
  }

  /**
   * Converts the source to a TransactionMatchPointConfig (XML or object source). If a config results,
   * creates the runtime state when missing, stores the config and notifies observers.
   * 
   * @param source
   * @throws TransactionMonitorException
   */
  @Override
  public void setConfiguration(EntryPointConfiguration source) throws TransactionMonitorException {
    // toMatchPointConfig returns null for a source whose type is neither XML nor OBJECT; then
    // nothing is stored and no observer is told.
    TransactionMatchPointConfig matchPointConfig = toMatchPointConfig(source);

    if (null != matchPointConfig) {

      // The runtime state is created before the config is stored and observers are notified, so it
      // already exists when they react.
      if (null == runtimeStateHolder.get()) {
        createRuntimeState();
      }

      this.matchPointConfigHolder.set(matchPointConfig);

      notifyConfigChanged();
    }
  }

  @Override
  public boolean isAvailable() {
    // Always true here, so isReady depends only on whether runtime state exists.
    return true;
  }

  @Override
  public void setServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> serviceEndpointMatchConfig) {
    // A null list leaves the current match configs in place, while an empty list is passed on to
    // the rules.
    if (serviceEndpointMatchConfig == null) {
      return;
    }
    this.endpointRegistryHolder.get().setMatchConfigs(serviceEndpointMatchConfig);
  }

  @Override
  public void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> serviceEndpointMatchConfig) {
    setServiceEndpointMatchConfigs(serviceEndpointMatchConfig);
  }

  @Override
  public void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef) {
    if (serviceEndpointDef == null) {
      return;
    }
    this.endpointRegistryHolder.get().setPrimaryMatchPoints(serviceEndpointDef);
  }

  @Override
  public void setAdditionalServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef) {
    if (serviceEndpointDef == null) {
      return;
    }

    // The loop only runs when debug is on, and logs one line per endpoint whose match rule is not
    // excluded.
    if (log.isDebugEnabled()) {
      for (ServiceEndpointDefinition endpoint : serviceEndpointDef) {
        if (!endpoint.getMatchPointRule().isExcluded()) {
          log.debug(MESSAGES[3]);
        }

        if (DynamicRulesManager_Factory.flowControl != 0) {
          break;
        }
      }
    }
    // Additional definitions go into the rules as secondary match points, separate from the
    // primary ones set by setServiceEndpointDefinitions.
    this.endpointRegistryHolder.get().setSecondaryMatchPoints(serviceEndpointDef);
  }

  @Override
  public void updateAdditionalServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef) {
    setAdditionalServiceEndpointDefinitions(serviceEndpointDef);
  }

  @Override
  public void updateServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef) {
    setServiceEndpointDefinitions(serviceEndpointDef);
  }

  private TransactionMatchPointConfig toMatchPointConfig(EntryPointConfiguration source) {
    TransactionMatchPointConfig config = null;

    // For XML, the child element named by getConfigElementName is looked up under the root and
    // converted with the subclass's agent detector and entry point settings.
    if (source.getType() == EntryPointConfigurationType.XML) {
      org.w3c.dom.Element xmlTransactionConfigRoot =
          ((XmlEntryPointConfiguration) source).getRootElement();

      // The whole XML tree is serialized only when trace logging is on.
      if (log.isTraceEnabled()) {
        log.trace(MESSAGES[0] + getConfigElementName() + ""
            + XmlDocumentWriter.toXmlStringSafe(xmlTransactionConfigRoot));
      }

      Element rootMatchPointConfigXml =
          XmlUtils.getChildElement((Node) xmlTransactionConfigRoot, getConfigElementName());

      MatchPointConfigConverter converter =
          new MatchPointConfigConverter(rootMatchPointConfigXml, getAgentDetector(), getEntryPointSettings());
      config = converter.convert();
    } else {
      // An OBJECT source already carries a ready-made config, so no conversion takes place.
      if (source.getType() == EntryPointConfigurationType.OBJECT) {

        ObjectEntryPointConfiguration localConfig = (ObjectEntryPointConfiguration) source;
        config = localConfig.getMatchPointConfig();
      }
    }
    return config;
  }

  /**
   * Updates the enabled flag from the current match point config and notifies the observers.
   */
  protected void notifyConfigChanged() {
    // Disabled when the config is off and no custom definition is local to this agent, or when
    // discovery is off and there are no custom definitions at all. Example: enabled false with one
    // agent-local definition and discovery on gives enabled; enabled true with discovery off and
    // no definitions gives disabled.
    if (!(!matchPointConfigHolder.get().isEnabled() && hasNoLocalCustomDefinitions() ||
        isDiscoveryDisabled() && hasNoCustomDefinitions())) {

      enabledHolder.set(true);
      if (DynamicRulesManager_Factory.flowControl != 0) {
        enabledHolder.set(false);
      }
    } else {
      enabledHolder.set(false);
    }
    // java.util.Observable only delivers notifyObservers after setChanged; the monitor itself is
    // passed as the argument.
    setChanged();
    notifyObservers(this);
  }

  public boolean isEndpointDiscoveryEnabled() {
    // Inverts isDiscoveryDisabled, which also counts a missing config or missing discovery config
    // as discovery off.
    return !isDiscoveryDisabled();
  }

  /**
   * Checks whether transaction discovery is switched off.
   * 
   * @return true if discovery is not configured or not enabled.
   */
  private boolean isDiscoveryDisabled() {
    // Each step guards null, so a missing config or a missing discovery config both count as
    // discovery switched off.
    if (matchPointConfigHolder.get() != null && matchPointConfigHolder.get().getDiscoveryConfig() != null &&
        matchPointConfigHolder.get().getDiscoveryConfig().isEnabled()) {
      return false;
    }
    AbstractTransactionDiscovery runtimeState = runtimeStateHolder.get();
    // The runtime state's name is added to the debug text, or null when no state exists yet.
    log
        .debug(MESSAGES[1]
            + (runtimeState == null ? null : runtimeState.getName()));

    return true;
  }

  /**
   * Checks whether the config has no custom match point definitions.
   * 
   * @return true if there are no custom definitions.
   */
  private boolean hasNoCustomDefinitions() {
    // A null definitions collection and an empty list both count as no custom definitions.
    if (matchPointConfigHolder.get().getCustomDefinitions() != null &&
        !matchPointConfigHolder.get().getCustomMatchPointDefinitionsAsArrayList().isEmpty()) {

      return false;
    }
    AbstractTransactionDiscovery runtimeState = runtimeStateHolder.get();
    log
        .debug(MESSAGES[2]
            + (runtimeState == null ? null : runtimeState.getName()));

    return true;
  }

  /**
   * @return false if any custom match point definition is local to this agent, true otherwise.
   */
  private boolean hasNoLocalCustomDefinitions() {
    TransactionMatchPointConfig tConfig = matchPointConfigHolder.get();
    // A missing config counts as having no agent-local definitions.
    if (tConfig != null) {
      for (CustomMatchPointDefinition mpdef : tConfig.getCustomMatchPointDefinitionsAsArrayList()) {
        // a definition local to this agent makes the check fail
        if (mpdef.isLocalToAgent()) {
          return false;
        }

        if (DynamicRulesManager_Factory.flowControl != 0) {
          break;
        }
      }
    }
    return true;
  }

  @Override
  public boolean isEnabled() {
    return enabledHolder.get();
  }

  /**
   * Does the first part of initialization of the internals.
   */
  @Override
  public abstract void initialize(ConfigData configData, IConfigManager configManager);

  /**
   * Name of the child element under the XML root that holds this monitor's match point config.
   */
  protected abstract String getConfigElementName();

  protected abstract AgentDetector getAgentDetector();

  @Override
  public abstract EntryPointSettings getEntryPointSettings();

  /**
   * Creates the runtime state of this monitor; called when a config arrives and no runtime state
   * exists yet.
   */
  protected abstract void createRuntimeState();

  @Override
  public final void start(InstrumentationContext icontext,
      SnapshotConfig2 snapshotConfig2) {
    // doStart runs first; started becomes true only after it returns normally.
    doStart(icontext, snapshotConfig2);

    started = true;
  }

  /**
   * Called from {@link #start(InstrumentationContext, SnapshotConfig2)} before the monitor is marked
   * as started.
   */
  protected abstract void doStart(InstrumentationContext icontext,
      SnapshotConfig2 snapshotConfig2);

  @Override
  public abstract void stop();

  // measures the time of one read of the enabled flag
  public static void main(String[] args) {
    ConcurrentBooleanHolder b = new ConcurrentBooleanHolder();
    b.set(false);
    long tt = Clock.now();
    b.get();
    System.out.println("" + (Clock.now() - tt));
  }

  @Override
  public final boolean isStarted() {
    return started;
  }

  // NonBootMetricsContext's members, on this monitor's own ones of the same meaning

  /** The primary service endpoint definitions and match configs as last set or extended. */
  private final List<ServiceEndpointDefinition> endpointDefinitions =
      new java.util.concurrent.CopyOnWriteArrayList<ServiceEndpointDefinition>();

  /**
   * Local copy of the match configs: setMatchConfigs replaces it, addMatchConfigs appends to it,
   * and each change pushes a full copy to the rules.
   */
  private final List<ServiceEndpointMatchConfig> endpointMatchConfigs =
      new java.util.concurrent.CopyOnWriteArrayList<ServiceEndpointMatchConfig>();

  /** The naming schemes of this monitor's entry point type, by naming scheme type. */
  protected final java.util.Map<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingScheme> namingSchemes =
      new java.util.concurrent.ConcurrentHashMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingScheme>();

  @Override
  public void applyConfig(com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ConfigurationUpdate config)
      throws com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigurationException {
    try {
      // The update must be an EntryPointConfiguration, otherwise the cast throws
      // ClassCastException; a TransactionMonitorException is rethrown as ConfigurationException
      // keeping its message and cause.
      updateConfiguration((EntryPointConfiguration) config);
    } catch (TransactionMonitorException e) {
      throw new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigurationException(e.getMessage(), e);
    }
  }

  /** Forgets the current match point config; the runtime state stays. */
  @Override
  public void removeConfig(com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ConfigurationUpdate config) {
    // Observers are not told and enabledHolder keeps its last value; discover does nothing here
    // unless a subclass overrides it.
    this.matchPointConfigHolder.set(null);
    discover();
  }

  @Override
  public boolean isActive() {
    return isStarted() && isEnabled();
  }

  /** Drops the runtime state; the next config that arrives creates it again. */
  @Override
  public void reset() {
    // After this, isReady is false; the stored config and the enabled flag stay as they were.
    this.runtimeStateHolder.set(null);
  }

  @Override
  public boolean isReady() {
    return isAvailable() && this.runtimeStateHolder.get() != null;
  }

  @Override
  public void setEndpointDefinitions(List<ServiceEndpointDefinition> defs) {
    if (defs == null) {
      return;
    }
    // Replace the local list, then push a copy of it. Lists keep duplicates: set [A,B], then add
    // [B], gives [A,B,B], and removing [B] afterwards drops both copies of B, leaving [A].
    this.endpointDefinitions.clear();
    this.endpointDefinitions.addAll(defs);
    setServiceEndpointDefinitions(new java.util.ArrayList<ServiceEndpointDefinition>(this.endpointDefinitions));
  }

  @Override
  public void addEndpointDefinitions(List<ServiceEndpointDefinition> defs) {
    if (defs == null) {
      return;
    }
    this.endpointDefinitions.addAll(defs);
    setServiceEndpointDefinitions(new java.util.ArrayList<ServiceEndpointDefinition>(this.endpointDefinitions));
  }

  @Override
  public void removeEndpointDefinitions(List<ServiceEndpointDefinition> defs) {
    if (defs == null) {
      return;
    }
    this.endpointDefinitions.removeAll(defs);
    setServiceEndpointDefinitions(new java.util.ArrayList<ServiceEndpointDefinition>(this.endpointDefinitions));
  }

  @Override
  public void updateEndpointDefinitions(List<ServiceEndpointDefinition> defs) {
    if (defs == null) {
      return;
    }
    this.endpointDefinitions.clear();
    this.endpointDefinitions.addAll(defs);
    // Goes through updateServiceEndpointDefinitions, which in this class calls the same setter as
    // setEndpointDefinitions.
    updateServiceEndpointDefinitions(new java.util.ArrayList<ServiceEndpointDefinition>(this.endpointDefinitions));
  }

  @Override
  public void setMatchConfigs(List<ServiceEndpointMatchConfig> matches) {
    if (matches == null) {
      return;
    }
    this.endpointMatchConfigs.clear();
    this.endpointMatchConfigs.addAll(matches);
    setServiceEndpointMatchConfigs(new java.util.ArrayList<ServiceEndpointMatchConfig>(this.endpointMatchConfigs));
  }

  @Override
  public void addMatchConfigs(List<ServiceEndpointMatchConfig> matches) {
    if (matches == null) {
      return;
    }
    this.endpointMatchConfigs.addAll(matches);
    // Pushed through the update variant, which in this class has the same effect as
    // setServiceEndpointMatchConfigs.
    updateServiceEndpointMatchConfigs(new java.util.ArrayList<ServiceEndpointMatchConfig>(this.endpointMatchConfigs));
  }

  /** The monitor runs with the settings of its entry point type. */
  @Override
  public com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.MonitorConfiguration getConfiguration() {
    // The entry point settings double as the monitor configuration, so EntryPointSettings must be
    // a MonitorConfiguration.
    return getEntryPointSettings();
  }

  @Override
  public com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingSchemeRegistry getNamingRegistry() {
    // A new registry is built on each call from namingSchemes.
    return new com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingSchemeRegistry(this.namingSchemes);
  }
}
