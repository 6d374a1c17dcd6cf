/*
 * Configures the full Java POJO kernel: processRules fills the entry-point metrics-context and
 * exit-call-handler arrays, both indexed by enum ordinal, plus a call-type map with handler
 * instances, then adds plugin handlers named by @DelegateClass annotations on
 * ExitPointDelegateNames fields. It also registers hotspot counter names on top of the EUM ones
 * from EumMetricsKernel, supplies BciEngineAgentSettings as defaults, and delegates file scanning
 * and thread creation. Exception prefixes, map keys, a scan argument and the description all come
 * from the MSG array, unmasked once at class load.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EjbMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ObservedTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ServiceTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.WebServiceAgentInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineAgentSettings;
import com.fenvetra.ee.agent.util.AgentSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointDelegateNames;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.DelegateClass;
import com.fenvetra.ee.util.javaspecific.ReflectionUtil;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Field;
import java.util.Map;

public class PojoKernel extends EumMetricsKernel {

    /**
     * {@inheritDoc}
     */
    @Override
    public void processRules(NonBootMetricsContext[] metricsContexts,
                             ExitCallHandler[] exitCallHandlers,
                             ConcurrentLongMap<String, ExitCallHandler> agentCalltypeExitTypeMapping,
                             AgentContext agentContext) {
        // Read before the parent call and the plugin scan; when counting is enabled the value
        // stored at the end is this starting value plus one, so any change made to invocationCount
        // in between is overwritten.
        int count = DynamicRulesManager_Factory.invocationCount;
        // The parent runs first so that the assignments below replace whatever it placed in the
        // same slots.
        super.processRules(metricsContexts, exitCallHandlers, agentCalltypeExitTypeMapping, agentContext);

        // Slots are picked by enum ordinal, so each array must be at least as long as its enum's
        // constant count or these stores throw ArrayIndexOutOfBoundsException.
        metricsContexts[TransactionEntryPointType.SERVLET.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletMetricsContext(agentContext);
        metricsContexts[TransactionEntryPointType.EJB.ordinal()] = new EjbMetricsContext(agentContext);
        metricsContexts[TransactionEntryPointType.POJO.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoFrameworkConfigHandler(agentContext);
        metricsContexts[TransactionEntryPointType.STRUTS_ACTION.ordinal()] = new ServiceTransactionMonitor(agentContext);
        metricsContexts[TransactionEntryPointType.JMS.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.JmsMetricsContext(agentContext);
        metricsContexts[TransactionEntryPointType.SPRING_BEAN.ordinal()] = new ObservedTransactionMonitor(agentContext);
        metricsContexts[TransactionEntryPointType.WEB_SERVICE.ordinal()] = new WebServiceAgentInterceptor(agentContext);
        metricsContexts[TransactionEntryPointType.BINARY_REMOTING.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.binary.remoting.BinaryRemotingMetricsContext(agentContext);

        // Slots not assigned here or by the parent keep whatever they already held.
        exitCallHandlers[TransactionExitPointType.JMS.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.JmsExitCallHandler();
        exitCallHandlers[TransactionExitPointType.JDBC.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInstrumentationService();
        exitCallHandlers[TransactionExitPointType.HTTP.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpExitCallHandler();
        exitCallHandlers[TransactionExitPointType.RMI.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfiguredRulesMonitor();
        exitCallHandlers[TransactionExitPointType.WEB_SERVICE.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.WebServiceTransactionConfigurer();
        exitCallHandlers[TransactionExitPointType.MQ.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.MqExitCallHandler();
        exitCallHandlers[TransactionExitPointType.THRIFT.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThriftExitCallHandler();
        exitCallHandlers[TransactionExitPointType.RABBITMQ.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.rabbitmq.RabbitMqExitCallHandler();

        exitCallHandlers[TransactionExitPointType.NETWORK.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkExitCallHandler();
        exitCallHandlers[TransactionExitPointType.WEBSOCKET.ordinal()] = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.WebSocketExitCallHandler();

        // These handlers are keyed by call-type strings from MSG instead of by ordinal; a key
        // already present in the map is replaced.
        agentCalltypeExitTypeMapping.put(MSG[6], new com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon.AmazonExitCallHandler());
        agentCalltypeExitTypeMapping.put(MSG[4], new com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon.AmazonSdkExitCallHandler());
        agentCalltypeExitTypeMapping.put(MSG[5], new com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon.AmazonClientExitCallHandler());

        // Runs after the fixed handlers, so an annotated plugin whose key matches one of the three
        // keys above takes its place.
        registerAnnotatedPlugins(agentCalltypeExitTypeMapping);
        if (DynamicRulesManager_Factory.countingEnabled) {
            count++;
            DynamicRulesManager_Factory.invocationCount = count;
        }
    }

    private void registerAnnotatedPlugins(ConcurrentLongMap<String, ExitCallHandler> agentCalltypeExitTypeMapping) {
      // When this starting value is not zero, the loop stops after the first field, whether or not
      // that field registered a handler.
      int count = DynamicRulesManager_Factory.invocationCount;
      /* Register annotated plugins */
      for (Field field : ReflectionUtil.getFields(ExitPointDelegateNames.class)) {
        DelegateClass annotation = field.getAnnotation(DelegateClass.class);
        try {
          // Passing null reads the field as static.
          Object instance = field.get(null);

          // Fields without the annotation, or whose value is null, are skipped without error.
          if (annotation != null && instance != null) {
            Class clazz = Class.forName(annotation.className());
            // The loaded class must implement PluginExitCallHandler; otherwise the cast throws
            // ClassCastException, which is not caught here.
            agentCalltypeExitTypeMapping.put(instance.toString(), (PluginExitCallHandler) clazz.newInstance());
          } 
        } catch (IllegalAccessException e) {
          // Each message joins a MSG prefix with the field name here, or with the class name
          // below, so the failure names what could not be loaded.
          throw new RuntimeException(MSG[2] + field.getName(), e);
        } catch (ClassNotFoundException e) {
          throw new RuntimeException(MSG[0] + annotation.className(), e);
        } catch (InstantiationException e) {
          throw new RuntimeException(MSG[1] + annotation.className(), e);
        }
        if (count != 0) {
          break;
        }
      }
    }

    @Override
    public BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.POJO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void scanFiles(File[] list, com.fenvetra.classpath.util.FileDetector parallelCheckFileChange, File parent, FileFilter fileFilter) {
        // The check is left entirely to the detector, called with the file array, a fixed numeric
        // argument and MSG[3].
        parallelCheckFileChange.checkFiles(list, 131072000, MSG[3]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AgentSettings getDefaultSettings() {
        return new BciEngineAgentSettings();
    }

    /**
     * Eight entries, each read by fixed index: 0 to 2 prefix exception messages, 3 goes to the
     * file detector, 4 to 6 key the call-type handlers added in processRules, and 7 is the
     * description.
     */
    private static final String[] MSG = {decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    // Strings are stored XOR-masked; each char is unmasked with a value chosen by its position.
    private static String decode(String encoded) {
        // Each character is XORed with a mask chosen by its index modulo five; index 3 and index 8
        // both use 39.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 26;
                    break;
                case 1:
                    mask = 22;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 56;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public void registerCounterNames(Map<BTPerformanceCounterType, String> types) {
      // The parent's EUM names are registered first; these four hotspot entries take their names
      // from MetricPayloadConstants rather than from MSG.
      super.registerCounterNames(types);

      types.put(BTPerformanceCounterType.HOTSPOT_CALLCOUNT, MetricPayloadConstants.HOTSPOT_CALL_COUNT);
      types.put(BTPerformanceCounterType.HOTSPOT_SNAP_COUNT, MetricPayloadConstants.HOTSPOT_SNAP_COUNT);
      types.put(BTPerformanceCounterType.HOTSPOT_SNAP_SENT_COUNT, MetricPayloadConstants.HOTSPOT_SNAP_SENT_COUNT);
      types.put(BTPerformanceCounterType.HOTSPOT_SNAP_DROP_COUNT, MetricPayloadConstants.HOTSPOT_SNAP_DROP_COUNT);
    }

    @Override
    public Thread createThread(TransactionContext2 context) {
        return context.createThread();
    }

    @Override
    public String getDescription() {
        // Returns the same interned string on every call.
        return MSG[7];
    }
}
