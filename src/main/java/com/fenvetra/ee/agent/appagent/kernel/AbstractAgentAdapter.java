/*
 * Supplies default behaviour for an agent adapter contract, so subclasses only have to provide a
 * thread factory and a description and can override the rest. Most hooks are empty, return null or
 * build a new metrics, monitor or call-stack object from the arguments they receive. Counter
 * names, log prefixes and agent names all come from one static table of 43 strings, filled by the
 * class initializer before any instance method can run. Several methods read or write the static
 * async-activity flag on AgentContext and the static guard fields on DynamicRulesManager_Factory,
 * so their effects reach beyond a single adapter instance.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineHook;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.BasicSnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.ExtendedSnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.util.AgentSettings;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.FileDetector;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must implement createThread and getDescription; every other contract method has a
 * default here.
 */
public abstract class AbstractAgentAdapter implements AgentAdapterContract {

	/**
	 * No default settings are supplied, so callers of this default get null and must handle it.
	 */
	public AgentSettings getDefaultSettings() {
		return null;
	}

	/**
	 * Does nothing by default; the config state and logger are not kept.
	 */
	@Override
	public void initialize(ConfigState configState, Logger logger) {}

	/**
	 * Builds a new ErrorSettings for the given request-counter type on every call, so callers
	 * never share an instance.
	 */
	@Override
	public ErrorSettings createRequestCounter(RequestCounter.Type semantic) {
		return new ErrorSettings(semantic);
	}
	
	/**
	 * Fills the caller's map with a display name for each transaction counter type, using fixed
	 * slots of the string table; an existing entry for the same key is replaced.
	 */
	@Override 
	public void registerCounterNames(Map<BTPerformanceCounterType, String> counters) {
	    // The guard flag is read once, before any entry is written, so a change to it while the
	    // map is filled does not affect the toggle at the end.
	    int flag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
	    counters.put(BTPerformanceCounterType.CALLS_PER_MIN, strings[6]);
	    counters.put(BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, strings[5]);
	    counters.put(BTPerformanceCounterType.PERCENTILE_RESPONSE_TIME, strings[2]);
        counters.put(BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, strings[27]);
	    counters.put(BTPerformanceCounterType.ADVANCED_AVERAGE_RESPONSE_TIME, strings[0]);
	    counters.put(BTPerformanceCounterType.ERRORS_PER_MIN, strings[9]);
	    counters.put(BTPerformanceCounterType.INFRASTRUCTURE_ERRORS_PER_MIN, strings[13]);
	    counters.put(BTPerformanceCounterType.EXCEPTIONS_PER_MIN, strings[16]);
	    counters.put(BTPerformanceCounterType.HTTP_ERRORS_PER_MIN, strings[1]);
	    counters.put(BTPerformanceCounterType.ERROR_PAGE_REDIRECTS_PER_MIN, strings[12]);
	    counters.put(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA, strings[21]);
	    counters.put(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA, strings[18]);
	    counters.put(BTPerformanceCounterType.NUMBER_OF_STALLS, strings[19]);
	    counters.put(BTPerformanceCounterType.AVERAGE_CPU_USED, strings[28]);
	    counters.put(BTPerformanceCounterType.AVERAGE_BLOCK_TIME, strings[10]);
	    counters.put(BTPerformanceCounterType.AVERAGE_WAIT_TIME, strings[26]);
	    counters.put(BTPerformanceCounterType.NETWORK_BYTES_READ, strings[3]);
	    counters.put(BTPerformanceCounterType.DISK_BYTES_WRITTEN, strings[25]);
	    counters.put(BTPerformanceCounterType.NETWORK_BYTES_WRITTEN, strings[14]);
	    counters.put(BTPerformanceCounterType.DISK_BYTES_READ, strings[15]);
	    counters.put(BTPerformanceCounterType.SHALLOW_SIZE, strings[17]);
	    counters.put(BTPerformanceCounterType.INSTANCE_COUNT, strings[20]);
	    counters.put(BTPerformanceCounterType.DEEP_SIZE, strings[22]);
	    counters.put(BTPerformanceCounterType.GROWTH_FACTOR, strings[23]);
	    counters.put(BTPerformanceCounterType.COLLECTION_SIZE, strings[7]);
	    // The two custom counter types take a literal rather than a table entry.
	    counters.put(BTPerformanceCounterType.CUSTOM_AVERAGE, "");
	    counters.put(BTPerformanceCounterType.CUSTOM_SUM, "");
	    counters.put(BTPerformanceCounterType.AVERAGE_END_TO_END_LATENCY,strings[4]);
	    counters.put(BTPerformanceCounterType.NUMBER_OF_SLOW_END_TO_END_MESSAGES,strings[8]);
        counters.put(BTPerformanceCounterType.END_TO_END_MESSAGES_RATE,strings[24]);
	    counters.put(BTPerformanceCounterType.NORMAL_ART,strings[11]);
        // Content length takes its name from the shared payload constant instead of the table.
        counters.put(BTPerformanceCounterType.CONTENT_LENGTH,MetricPayloadConstants.CONTENT_LENGTH);
	    // When the guard flag was set on entry, every call flips the static toggle, so two calls
	    // leave it as it was before them.
	    if (flag != 0) {
	        DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
	    }
	}

    @Override
    public void onStart() {}

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    @Override
    public void onStop() {}

    /**
     * Each concrete adapter decides how a thread is built for the given transaction context.
     */
    @Override
    public abstract Thread createThread(TransactionContext2 context);

    /**
     * Pushes a non-null error configuration into the shared error handler of the AgentContext
     * singleton.
     */
    @Override
    public void applyErrorConfiguration(ErrorConfiguration config, Logger log) {
        // A null configuration changes nothing and is not logged.
        if (config != null) {
            AgentContext.getInstance().getErrorHandler().configure(config);
            // The check keeps the string concatenation from running when trace logging is off.
            if (log.isTraceEnabled()) {
                log.trace(strings[41] + config);
            }
        }
    }

    /**
     * Applies the async-activity setting from the application configuration; unlike the error
     * variant, config and log are used without a null check.
     */
    @Override
    @Deprecated
    public void applyApplicationConfiguration(ApplicationConfiguration config, AgentContext agentContext, Logger log) {
    	// When AgentContext2 is active, the static AgentContext flag is always updated, and the
    	// passed context is updated too only if the guard flag is set.
    	if(AgentContext2.getInstance().isActive()) {
          AgentContext.asyncActivityEnabled = config.isAsyncActivitySupported();
    	  if(DynamicRulesManager_Factory.guardFlag) {
    		  agentContext.setAsyncActivitySupported(config.isAsyncActivitySupported());
    	  }
    	}else {
    		// When AgentContext2 is not active, only the passed context is updated and the static
    		// flag keeps its value.
    		agentContext.setAsyncActivitySupported(config.isAsyncActivitySupported());
    	}
        // Logged at info on both branches, with the value that was read from the configuration.
        log.info(strings[42] + config.isAsyncActivitySupported());
    }

    /**
     * Passes the value straight to the hook, so the same method both enables and disables it.
     */
    public void applyBciFlag(BciEngineHook engineHook, boolean value) {
        engineHook.setEnabled(value);
    }

    /**
     * Builds a new metrics object bound to the registry and monitor session, with no metric id.
     */
    @Override
    public TransactionMetrics2 createMetrics(MetricRegistry metricRegistry, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext monitorSession) {
        return new TransactionMetrics2(metricRegistry, monitorSession);
    }

    /**
     * Same as createMetrics, but with an explicit metric id for interval metrics.
     */
    @Override
    public TransactionMetrics2 createIntervalMetrics(MetricRegistry metricRegistry, long metricUID, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext monitorSession) {
        return new TransactionMetrics2(metricRegistry, metricUID, monitorSession);
    }

    @Override
    public abstract String getDescription();

    /**
     * File scanning is a no-op here; the detector is never called.
     */
    @Override
    public void scanFiles(File[] scanPath, FileDetector detector, File rootPath, FileFilter filter) {
    }

    /**
     * Request segments are ignored by default.
     */
    @Override
    public void onRequestSegment(RequestSegmentData segment, SnapshotSession session) {
    }

    /**
     * Call-stack notifications are ignored by default.
     */
    @Override
    public void onCallStack(SnapshotCountTracker callStack, TransactionContext2 transactionContext) {
    }

    /**
     * The agent name is fixed to slot 40 of the string table.
     */
    @Override
    public String getAgentName() {
        return strings[40];
    }
    
	/**
	 * Creates a new transaction monitor on each call, passing the arguments on in the same order.
	 */
	@Override
	public TransactionMonitor2 createTransactionMonitor(TaskScheduler scheduler, int infraTypeId, ThresholdProvider dataProvider, IConfigManager configManager, SnapshotManager snapshotManager, EventSink eventSink) {
		return new TransactionMonitor2(scheduler, infraTypeId, dataProvider, configManager, snapshotManager, eventSink);
	}

	/**
	 * Maps the result of getAgentType, which a subclass may override, to one table entry per known
	 * agent type.
	 */
	@Override
	public String getAgentTypeName() {
		AgentType agentType = getAgentType();
		// A null type takes its own entry, slot 34, which is separate from the one used for
		// unlisted types.
		if (agentType == null) {
			return strings[34];
		}
		switch (agentType) {
			case APP_AGENT:
				return strings[29];
			case AS2_AGENT:
				return strings[30];
			case CE_AGENT:
				return strings[31];
			case JAVAMETRICS_AGENT:
				return strings[33];
			case MOBILE_AGENT:
				return strings[37];
			case PHP_AGENT:
				return strings[36];
			case UAT_AGENT:
				return strings[38];
			case NETWORK_AGENT:
				return strings[32];
			case MACHINE_AGENT:
				return strings[39];
            // Any enum constant not listed above falls back to slot 35.
            default:
				return strings[35];
		}
	}

	/**
	 * Snapshot events are ignored by default.
	 */
	@Override
	public void onSnapshotEvent(SnapshotManager snapshotEvent) {
	}

	/**
	 * Kernel configuration changes are ignored by default.
	 */
	@Override
	public void onConfigChanged(KernelConfig config) {
	}

	/**
	 * Rule processing does nothing by default; the arrays and map passed in are left as they are.
	 */
	@Override
	public void processRules(NonBootMetricsContext[] nonoBootMetricsContext, ExitCallHandler[] transactionExitCallInfoTransforms, 
			ConcurrentLongMap<String, ExitCallHandler> metadataExtractorsInfo, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext) {
	}

	/**
	 * Picks the call-stack tracker by flag; both kinds receive the same scheduler, settings and
	 * sink.
	 */
	@Override
	public SnapshotCountTracker createCallStack(TaskScheduler scheduler, SnapshotSettings settings, EventSink eventSink, boolean useExtendedStack)
	{
		// True selects the extended tracker, false the basic one.
		if (useExtendedStack) {
			return new ExtendedSnapshotCountTracker(scheduler, settings, eventSink);
		}
		return new BasicSnapshotCountTracker(scheduler, settings, eventSink);
	}

	/**
	 * Events are dropped by default.
	 */
	@Override
	public void recordEvent(long metricId, long snapshotId, String message) {
	}

	/**
	 * Asks AgentTypeResolver on each call; no result is cached here.
	 */
	@Override
	public AgentType getAgentType() {
		return AgentTypeResolver.resolve();
	}

	/**
	 * Writes the same static flag that applyApplicationConfiguration sets, so whichever runs last
	 * wins.
	 */
	@Override
	public void setAsyncActivityEnabled(boolean asyncEnabled) {
		AgentContext.asyncActivityEnabled = asyncEnabled;
	}

    /**
     * Defaults to a JDBC exit point.
     */
    @Override
    public TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.JDBC;
    }

    /**
     * No entry point type by default; callers get null.
     */
    @Override
    public TransactionEntryPointType getEntryPointType() {
        return null;
    }

    /**
     * No collector is built for the call chain by default.
     */
    @Override
    public PerformanceCounter createMetricsCollector(List<CallerChainEntry> callChain) {
        return null;
    }

    /**
     * No business transaction type by default.
     */
    @Override
    public BusinessTransactionType getBusinessTransactionType() {
        return null;
    }

    /**
     * Every adapter counts as supported unless a subclass says otherwise.
     */
    @Override
    public boolean isSupported() {
        return true;
    }
    

    /**
     * Filled once by the static initializer below with 43 interned entries, read by index across
     * the class.
     */
    private static final String[] strings;
	static{
	   // The index starts at -1 so that the first pass falls into the default case and fills slot
	   // 0.
	   String[] strings_in_The_class=new String[43]; int decode_Char_Index=-1;String decode_String="";
	   while(true){
	           char[] ch_ar=decode_String.toCharArray();{
	           // Each character is XORed with one of five keys chosen by its position modulo 5;
	           // for example position 7 gives 7 % 5 = 2 and key 94, and position 10 gives 0 and
	           // key 7.
	           int length=ch_ar.length;for(int i = 0;length > i;i++) {
	               char ch =ch_ar[i];
	               switch(i%5){
	               case 0: {
	                   ch^=7;
	                   }break;
	               case 1: {
	                   ch^=31;
	                   }break;
	               case 2: {
	                   ch^=94;
	                   }break;
	               case 3: {
	                   ch^=94;
	                   }break;
	               default: {
	                   ch^=57;
	                   }break;
	               }
	            
	               ch_ar[i]=ch;}
	           // The changed characters replace the working string before it is stored.
	           decode_String=new String(ch_ar);
	           }
	           // Interning makes each table entry the canonical instance of its value.
	           String intern=decode_String.intern();
	           // Each case stores the current result in the slot one above the current index,
	           // moves the index up, clears the working string and continues the loop.
	           switch(decode_Char_Index){
	           default:    {
	               strings_in_The_class[0] = intern;
	               decode_Char_Index=0;
	               decode_String = "";
	           } continue;
	           case 0:    {
	               strings_in_The_class[1] = intern;
	               decode_Char_Index=1;
	               decode_String = "";
	           } continue;
	           case 1:    {
	               strings_in_The_class[2] = intern;
	               decode_Char_Index=2;
	               decode_String = "";
	           } continue;
	           case 2:    {
	               strings_in_The_class[3] = intern;
	               decode_Char_Index=3;
	               decode_String = "";
	           } continue;
	           case 3:    {
	               strings_in_The_class[4] = intern;
	               decode_Char_Index=4;
	               decode_String = "";
	           } continue;
	           case 4:    {
	               strings_in_The_class[5] = intern;
	               decode_Char_Index=5;
	               decode_String = "";
	           } continue;
	           case 5:    {
	               strings_in_The_class[6] = intern;
	               decode_Char_Index=6;
	               decode_String = "";
	           } continue;
	           case 6:    {
	               strings_in_The_class[7] = intern;
	               decode_Char_Index=7;
	               decode_String = "";
	           } continue;
	           case 7:    {
	               strings_in_The_class[8] = intern;
	               decode_Char_Index=8;
	               decode_String = "";
	           } continue;
	           case 8:    {
	               strings_in_The_class[9] = intern;
	               decode_Char_Index=9;
	               decode_String = "";
	           } continue;
	           case 9:    {
	               strings_in_The_class[10] = intern;
	               decode_Char_Index=10;
	               decode_String = "";
	           } continue;
	           case 10:    {
	               strings_in_The_class[11] = intern;
	               decode_Char_Index=11;
	               decode_String = "";
	           } continue;
	           case 11:    {
	               strings_in_The_class[12] = intern;
	               decode_Char_Index=12;
	               decode_String = "";
	           } continue;
	           case 12:    {
	               strings_in_The_class[13] = intern;
	               decode_Char_Index=13;
	               decode_String = "";
	           } continue;
	           case 13:    {
	               strings_in_The_class[14] = intern;
	               decode_Char_Index=14;
	               decode_String = "";
	           } continue;
	           case 14:    {
	               strings_in_The_class[15] = intern;
	               decode_Char_Index=15;
	               decode_String = "";
	           } continue;
	           case 15:    {
	               strings_in_The_class[16] = intern;
	               decode_Char_Index=16;
	               decode_String = "";
	           } continue;
	           case 16:    {
	               strings_in_The_class[17] = intern;
	               decode_Char_Index=17;
	               decode_String = "";
	           } continue;
	           case 17:    {
	               strings_in_The_class[18] = intern;
	               decode_Char_Index=18;
	               decode_String = "";
	           } continue;
	           case 18:    {
	               strings_in_The_class[19] = intern;
	               decode_Char_Index=19;
	               decode_String = "";
	           } continue;
	           case 19:    {
	               strings_in_The_class[20] = intern;
	               decode_Char_Index=20;
	               decode_String = "";
	           } continue;
	           case 20:    {
	               strings_in_The_class[21] = intern;
	               decode_Char_Index=21;
	               decode_String = "";
	           } continue;
	           case 21:    {
	               strings_in_The_class[22] = intern;
	               decode_Char_Index=22;
	               decode_String = "";
	           } continue;
	           case 22:    {
	               strings_in_The_class[23] = intern;
	               decode_Char_Index=23;
	               decode_String = "";
	           } continue;
	           case 23:    {
	               strings_in_The_class[24] = intern;
	               decode_Char_Index=24;
	               decode_String = "";
	           } continue;
	           case 24:    {
	               strings_in_The_class[25] = intern;
	               decode_Char_Index=25;
	               decode_String = "";
	           } continue;
	           case 25:    {
	               strings_in_The_class[26] = intern;
	               decode_Char_Index=26;
	               decode_String = "";
	           } continue;
	           case 26:    {
	               strings_in_The_class[27] = intern;
	               decode_Char_Index=27;
	               decode_String = "";
	           } continue;
	           case 27:    {
	               strings_in_The_class[28] = intern;
	               decode_Char_Index=28;
	               decode_String = "";
	           } continue;
	           case 28:    {
	               strings_in_The_class[29] = intern;
	               decode_Char_Index=29;
	               decode_String = "";
	           } continue;
	           case 29:    {
	               strings_in_The_class[30] = intern;
	               decode_Char_Index=30;
	               decode_String = "";
	           } continue;
	           case 30:    {
	               strings_in_The_class[31] = intern;
	               decode_Char_Index=31;
	               decode_String = "";
	           } continue;
	           case 31:    {
	               strings_in_The_class[32] = intern;
	               decode_Char_Index=32;
	               decode_String = "";
	           } continue;
	           case 32:    {
	               strings_in_The_class[33] = intern;
	               decode_Char_Index=33;
	               decode_String = "";
	           } continue;
	           case 33:    {
	               strings_in_The_class[34] = intern;
	               decode_Char_Index=34;
	               decode_String = "";
	           } continue;
	           case 34:    {
	               strings_in_The_class[35] = intern;
	               decode_Char_Index=35;
	               decode_String = "";
	           } continue;
	           case 35:    {
	               strings_in_The_class[36] = intern;
	               decode_Char_Index=36;
	               decode_String = "";
	           } continue;
	           case 36:    {
	               strings_in_The_class[37] = intern;
	               decode_Char_Index=37;
	               decode_String = "";
	           } continue;
	           case 37:    {
	               strings_in_The_class[38] = intern;
	               decode_Char_Index=38;
	               decode_String = "";
	           } continue;
	           case 38:    {
	               strings_in_The_class[39] = intern;
	               decode_Char_Index=39;
	               decode_String = "";
	           } continue;
	           case 39:    {
	               strings_in_The_class[40] = intern;
	               decode_Char_Index=40;
	               decode_String = "";
	           } continue;
	           case 40:    {
	               strings_in_The_class[41] = intern;
	               decode_Char_Index=41;
	               decode_String = "";
	           } continue;
	           // The last case fills slot 42 and publishes the array to the static field, then
	           // leaves the switch without continuing.
	           case 41:    {
	               strings_in_The_class[42] = intern;
	               strings = strings_in_The_class;
	           } break;
	       }
	       // Reached only after the final case, and ends the decoding loop.
	       break;
	   }
	}

}
