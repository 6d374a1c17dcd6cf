/*
 * Adapts the agent kernel's adapter contract for a proxy. Most lifecycle callbacks are forwarded
 * to the ConfigResponseProvider that the AgentProxyService singleton exposes, while the factory
 * hooks return proxy-specific trackers, counters and metrics objects. getConfigHandler is the gate
 * for those lifecycle calls: with no service instance it throws InstanceNotFoundException, which
 * each caller catches and logs as a warning, so the callback does nothing instead of failing. Log
 * texts, date patterns and names all come from MESSAGES, which the static initializer fills before
 * any method can run. Subclasses supply the protocol-buffer builders and the request handling
 * declared abstract here.
 */
package com.appdynamics.ee.agent.proxy.kernel;

import appdynamics.pb.BackendCfg;
import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.BackendCfg$BackendConfig;
import appdynamics.pb.BackendCfg$BackendRule;
import appdynamics.pb.PHPAgentProtobufs$BTMetrics;
import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;
import appdynamics.pb.PHPAgentProtobufs$Error;
import appdynamics.pb.PHPAgentProtobufs$ErrorConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ProcessCallGraphRequest;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig;

import com.appdynamics.ee.agent.proxy.AgentProxyService;
import com.appdynamics.ee.agent.proxy.MetricCollector;
import com.appdynamics.ee.agent.proxy.ConfigResponseProvider;
import com.appdynamics.ee.agent.proxy.ProxyCallStackTracker;
import com.appdynamics.ee.agent.proxy.TransactionStateRegistry;
import com.fenvetra.ee.agent.appagent.kernel.AbstractAgentAdapter;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentControllerConnection;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineHook;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInstrumentationService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.util.AgentSettings;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineAgentSettings;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.classpath.util.FileDetector;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;

public abstract class AgentProxyHooks extends AbstractAgentAdapter {
  /**
   * Created at the end of the static initializer, after MESSAGES is filled; used by the callbacks
   * that get no logger parameter.
   */
  static final Logger log;

  // Decodes the message table and the logger name; each entry is XORed with a five-value repeating key.
  static {
    String[] table = new String[14];
    String[] output = table;
    int idx = 0;
    String input = "";
    // Starting at -1 selects the default branch on the first pass, which stores entry 0 and moves
    // to state 0; state k stores entry k+1, so fourteen passes fill indexes 0 through 13.
    int modVar = -1;
    while (true) {
      int current = modVar;
      char[] chars = input.toCharArray();
      int length = chars.length;
      for (int pos = 0; length > pos; pos++) {
        char ch = chars[pos];
        int key;
        // The key is chosen by position modulo 5, so position 7 uses key 36 (7 % 5 = 2); XOR with
        // the same key twice gives back the character.
        switch (pos % 5) {
          case 0:
            key = 13;
            break;
          case 1:
            key = 6;
            break;
          case 2:
            key = 36;
            break;
          case 3:
            key = 65;
            break;
          default:
            key = 87;
            break;
        }
        chars[pos] = (char) (ch ^ key);
      }
      // Interning makes equal entries share one String instance.
      String s2 = new String(chars).intern();
      switch (current) {
        case 0:
          output[idx] = s2;
          output = table;
          idx = 2;
          input = "";
          modVar = 1;
          continue;
        case 1:
          output[idx] = s2;
          output = table;
          idx = 3;
          input = "";
          modVar = 2;
          continue;
        case 2:
          output[idx] = s2;
          output = table;
          idx = 4;
          input = "";
          modVar = 3;
          continue;
        case 3:
          output[idx] = s2;
          output = table;
          idx = 5;
          input = "";
          modVar = 4;
          continue;
        case 4:
          output[idx] = s2;
          output = table;
          idx = 6;
          input = "";
          modVar = 5;
          continue;
        case 5:
          output[idx] = s2;
          output = table;
          idx = 7;
          input = "";
          modVar = 6;
          continue;
        case 6:
          output[idx] = s2;
          output = table;
          idx = 8;
          input = "";
          modVar = 7;
          continue;
        case 7:
          output[idx] = s2;
          output = table;
          idx = 9;
          input = "";
          modVar = 8;
          continue;
        case 8:
          output[idx] = s2;
          output = table;
          idx = 10;
          input = "";
          modVar = 9;
          continue;
        case 9:
          output[idx] = s2;
          output = table;
          idx = 11;
          input = "";
          modVar = 10;
          continue;
        case 10:
          output[idx] = s2;
          output = table;
          idx = 12;
          input = "";
          modVar = 11;
          continue;
        case 11:
          output[idx] = s2;
          output = table;
          idx = 13;
          input = "";
          modVar = 12;
          continue;
        case 12:
          {
            output[idx] = s2;
            // The table is published only after its last entry is stored; the logger name is then
            // derived with the same five-key cycle.
            MESSAGES = table;
            char[] nameChars = "".toCharArray();
            int nameLength = nameChars.length;
            for (int pos = 0; nameLength > pos; pos++) {
              char ch = nameChars[pos];
              int key;
              switch (pos % 5) {
                case 0:
                  key = 13;
                  break;
                case 1:
                  key = 6;
                  break;
                case 2:
                  key = 36;
                  break;
                case 3:
                  key = 65;
                  break;
                default:
                  key = 87;
                  break;
              }
              nameChars[pos] = (char) (ch ^ key);
            }
            String loggerName = new String(nameChars).intern();
            log = Logger.getLogger(loggerName);
            break;
          }
        default:
          output[idx] = s2;
          output = table;
          idx = 1;
          input = "";
          modVar = 0;
          continue;
      }
      // Only state 12 reaches this break; every other state continues with the next entry.
      break;
    }
  }

  private static final String SEPARATOR = " ";

  /**
   * Filled once by the static initializer; all fourteen indexes are used below, for warning texts,
   * date patterns, agent names and error-threshold suffixes.
   */
  private static final String[] MESSAGES;

  @Override
  public Thread createThread(TransactionContext2 transactionContext) {
    // No thread is created for any transaction context; callers always get null.
    return null;
  }

  public abstract void applyConfigRequest(PHPAgentProtobufs$ConfigRequest request);

  public abstract void clearState();

  @Override
  public void processRules(NonBootMetricsContext[] instrumentors, ExitCallHandler[] handlers, ConcurrentLongMap<String, ExitCallHandler> customEntryHandlers, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext metricsContext) {
    // Base rule processing runs first, so the JDBC slot assigned next replaces whatever the base
    // stored there.
    super.processRules(instrumentors, handlers, customEntryHandlers, metricsContext);
    // The slot is addressed by the enum ordinal, so handlers must have at least as many elements
    // as TransactionExitPointType has constants.
    handlers[TransactionExitPointType.JDBC.ordinal()] = new JdbcInstrumentationService();
  }

  @Override
  public void onConfigChanged(com.fenvetra.ee.agent.appagent.kernel.KernelConfig connection) {
    long configSequence;
    boolean negated = DynamicRulesManager_Factory.negate;

    // A disabled connection always sends a negative sequence, while an enabled one is negated only
    // while negate is set: sequence 42 sends 42 when enabled with negate false, -42 when enabled
    // with negate true, and -42 when disabled.
    if (connection.isEnabled()) {
      long seq = connection.getConfig().getSequence();
      if (negated) {
        seq = -1L * connection.getConfig().getSequence();
      }
      configSequence = seq;
    } else {
      long seq = connection.getConfig().getSequence();
      configSequence = seq * -1L;
    }
    AgentProxyService.getInstance();AgentProxyService.getConfigHandler().updateVersion(configSequence);
    // While toggle is set, negate flips after each config change, so successive enabled sequences
    // alternate sign; scanFiles decides whether toggle is set.
    if (DynamicRulesManager_Factory.toggle) {
      DynamicRulesManager_Factory.negate = !negated;
    }
  }

  @Override
  public SnapshotCountTracker createCallStack(TaskScheduler scheduler, SnapshotSettings callStackContext, EventSink loggerService, boolean validate) {
    // The tracker gets the scheduler, snapshot settings and event sink.
    return new ProxyCallStackTracker(scheduler, callStackContext, loggerService);
  }

  public abstract PHPAgentProtobufs$ProcessCallGraphRequest createCallGraphRequest();

  @Override
  public void onSnapshotEvent(SnapshotManager snapshotMgr) {
    // The manager is passed to the static TransactionStateRegistry.
    TransactionStateRegistry.setSnapshotManager(snapshotMgr);
  }

  @Override
  public void recordEvent(long security_id, long account_id, String client) {
    // Identity updates are dropped silently when the service has no instance, unlike the lifecycle
    // callbacks, which log a warning.
    if (AgentProxyService.getInstance() != null) {
      AgentProxyService.getConfigHandler().updateIdentity(security_id, account_id, client);
    }
  }

  @Override
  public void initialize(ConfigState initialConfig, Logger log) {
    try {
      // A missing service is logged through the logger passed in, which shadows the class logger
      // here.
      getConfigHandler().updateAgentState(initialConfig);
    } catch (InstanceNotFoundException e) {
      log.warn(MESSAGES[4], e);
    }
  }

  /**
   * Throwing instead of returning null makes each caller handle a missing service in its catch
   * block; the handler itself comes from a static accessor, so the instance check is the only
   * guard.
   */
  private ConfigResponseProvider getConfigHandler() throws InstanceNotFoundException {
    if (AgentProxyService.getInstance() != null) {
      return AgentProxyService.getConfigHandler();
    }
    throw new InstanceNotFoundException(MESSAGES[7]);
  }

  @Override
  public void onStop() {
    try {
      // Stopping resets the handler; a missing service only logs MESSAGES[0].
      getConfigHandler().reset();
    } catch (InstanceNotFoundException e) {
      log.warn(MESSAGES[0], e);
    }
  }

  @Override
  public void onStart() {
    try {
      // Starting disables the handler; a missing service only logs MESSAGES[9].
      getConfigHandler().disable();
    } catch (InstanceNotFoundException e) {
      log.warn(MESSAGES[9], e);
    }
  }

  @Override
  public void applyErrorConfiguration(ErrorConfiguration errorConfiguration, Logger log) {}

  @Override
  public ErrorSettings createRequestCounter(RequestCounter.Type type_of_request_counter) {
    // Each call builds a new MetricCollector for the given counter type, and that collector serves
    // as the ErrorSettings.
    return new MetricCollector(type_of_request_counter);
  }

  @Override
  public void applyBciFlag(BciEngineHook bciEngineHook, boolean enable) {
    // The hook is enabled whatever value enable holds.
    bciEngineHook.setEnabled(true);
  }

  @Override
  public void setAsyncActivityEnabled(boolean enabled) {
    // The shared async flag is set to false whatever value enabled holds.
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.asyncActivityEnabled = false;
  }

  @Override
  public AgentSettings getDefaultSettings() {
    return new BciEngineAgentSettings();
  }

  @Override
  public void onPause() {
    try {
      // Pausing refreshes transactions; a missing service only logs MESSAGES[8].
      getConfigHandler().refreshTransactions();
    } catch (InstanceNotFoundException e) {
      log.warn(MESSAGES[8], e);
    }
  }

  @Override
  public void onResume() {
    try {
      // Resuming refreshes backends; a missing service only logs MESSAGES[5].
      getConfigHandler().refreshBackends();
    } catch (InstanceNotFoundException e) {
      log.warn(MESSAGES[5], e);
    }
  }

  @Override
  public void scanFiles(File[] proceseeedFiles, FileDetector timeRangeAccessor, File prevProcessedDir, FileFilter logFileFilter) {
    // negate is read at entry and decides at the end whether toggle flips.
    boolean negated = DynamicRulesManager_Factory.negate;

    // SimpleDateFormat keeps mutable state, so a new formatter is built on each call instead of
    // being shared.
    SimpleDateFormat sdf = new SimpleDateFormat(MESSAGES[2]);
    // Both groups are checked with the same 131072000 argument; the first pass also gets
    // MESSAGES[1] and the formatter, and the listed files get MESSAGES[3].
    timeRangeAccessor.checkFiles(proceseeedFiles, 131072000, MESSAGES[1], sdf);
    // The files come from the earlier processed directory, passed through the caller's filter.
    File[] processedFiles = prevProcessedDir.listFiles(logFileFilter);
    timeRangeAccessor.checkFiles(processedFiles, 131072000, MESSAGES[3]);

    // Flipping toggle here decides whether the next onConfigChanged flips negate.
    if (negated) {
      DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
    }
  }

  @Override
  public String getDescription() {
    return null;
  }

  @Override
  public TransactionMetrics2 createMetrics(MetricRegistry registry, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext metricsContext) {
    return new TransactionMetrics2(registry, metricsContext);
  }

  @Override
  public TransactionMetrics2 createIntervalMetrics(MetricRegistry registry, long startTime, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext metricsContext) {
    // Same as createMetrics except that the metrics also carry startTime.
    return new TransactionMetrics2(registry, startTime, metricsContext);
  }

  @Override
  public TransactionExitPointType getExitPointType() {
    // DB is reported as the exit point type, while processRules installs its handler in the JDBC
    // slot.
    return TransactionExitPointType.DB;
  }

  @Override
  public String getAgentName() {
    return MESSAGES[6];
  }

  @Override
  public void onCallStack(SnapshotCountTracker snapshotCountTracker, TransactionContext2 btCtxt) {
    // Every call stack delivered here marks a snapshot as taken for the transaction, with no
    // further check.
    snapshotCountTracker.markSnapshotTaken(btCtxt);
  }

  @Override
  public void applyApplicationConfiguration(ApplicationConfiguration applicationConfiguration, com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext monitorRegistry, Logger log) {}

  @Override
  public String getAgentTypeName() {
    return MESSAGES[13];
  }

  protected TransactionMatchPointConfig getMatchPointConfig(TransactionEntryPointType entryPointType) {
    // The monitor registered for the entry point type is cast before use; a monitor that does not
    // extend AbstractTransactionMonitor2 raises ClassCastException.
    return ((AbstractTransactionMonitor2) com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getTransactionSpi(entryPointType)).getMatchPointConfig();
  }

  public static AgentProxyHooks getInstance() {
    // The kernel's current adapter is cast to this type; a null adapter is returned as null, and
    // an adapter of another type raises ClassCastException.
    return (AgentProxyHooks) AgentContext.getAdapterContract();
  }

  @Override
  public boolean isSupported() {
    return false;
  }

  public abstract PHPAgentProtobufs$TransactionConfig getTransactionConfig();

  public abstract void reportBtMetrics(TransactionContext2 paramTransactionContext2, PHPAgentProtobufs$BTMetrics paramBTMetrics);

  public abstract PHPAgentProtobufs$ErrorConfig$Builder buildErrorConfig(ErrorConfiguration paramErrorConfiguration);

  public abstract void handleRequest(ControllerRequest paramRequest);

  public abstract void handleResponse(ControllerRequest paramRequest);

  public abstract BackendCfg$BackendConfig buildBackendConfig(Map<String, List<BackendCfg$BackendRule>> paramMap);

  public abstract String formatMessage(Object paramObject1, String paramString1, String paramString2, Object[] paramArrayOfObject, int paramInt);

  public static String formatErrorMessage(PHPAgentProtobufs$Error error, String message) {
    // A space and a suffix chosen by threshold are appended: MESSAGES[10] for ERROR, MESSAGES[12]
    // for WARNING, MESSAGES[11] for NOTICE. With no threshold set, or with any other value, the
    // result is null rather than the plain message, so callers must handle null.
    if (error.hasPhpErrorThreshold()) {
      switch (error.getPhpErrorThreshold()) {
        case ERROR:
          return message + " " + MESSAGES[10];
        case WARNING:
          return message + " " + MESSAGES[12];
        case NOTICE:
          return message + " " + MESSAGES[11];
        default:
          break;
      }
    }
    return null;
  }
}
