/*
 * Agent service that re-transforms already loaded classes through the JVM Instrumentation held by
 * the base class. retransform filters classes down to modifiable ones. It then either hands them
 * to the deferredRetransforms queue, when the InstrumentationContext asks for deferral, or
 * retransforms them at once through retransformAndNotify. retransformTargets does one batch
 * retransform and then notifies each target's own listener. addTransformer2 registers a
 * transformer and sets the inherited retransform-enabled flag that retransform checks. The service
 * also builds thread dump and deadlock reporters from the kernel context.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.InternalServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BaseInstrumentationService;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.RetransformListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.RetransformTarget;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.DumpCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeadlockDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.UnmodifiableClassException;
import java.util.Arrays;

/**
 * This service provides APIs for re-transforming classes.
 */
public class RetransformService extends BaseInstrumentationService implements AgentService {
    private static final Logger log = Logger.getLogger(decode(""));
    /**
     * Message table indexed by position. Log calls and getName depend on each index staying where
     * it is.
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode("")
    };

    /**
     * Decodes the XOR-masked string constants.
     */
    private static String decode(String encoded) {
        // Same positional XOR scheme as in other agent services, with a five-entry mask cycle of
        // its own. For example, index 6 uses mask 47.
        char[] chars = encoded.toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            int mask;
            switch (idx % 5) {
                case 0:
                    mask = 37;
                    break;
                case 1:
                    mask = 47;
                    break;
                case 2:
                    mask = 82;
                    break;
                case 3:
                    mask = 117;
                    break;
                default:
                    mask = 114;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public String getName() {
        return STRINGS[4];
    }

    @Override
    public void setServiceContext(ServiceContext context) {
        // The context must be an InternalServiceContext, or the cast throws ClassCastException.
        setContext((InternalServiceContext) context);
    }

    @Override
    public void configure(ConfigData cfg) throws AgentStartupException {
    }

    @Override
    public void start() throws LifecycleException {
    }

    /**
     * @param cls
     * @return true if the JVM allows modification of the given class aka "retransform".
     */
    @Override
    protected boolean isModifiable(Class<?> cls) {
        // Used by filterModifiable to drop classes the JVM refuses to retransform.
        return getInstrumentation().isModifiableClass(cls);
    }

    @Override
    public void retransform(RetransformListener listener, Class<?>... clss) throws InstrumentationException {
        if (log.isDebugEnabled()) {
            log.debug(STRINGS[12]);
        }
        // Nothing happens when retransform is disabled or no classes are passed, not even the
        // warning.
        if (isRetransformEnabled() && clss.length != 0) {
            InstrumentationContext instCtxt = (InstrumentationContext) getContext().getService(InstrumentationContext.class);
            // Without an InstrumentationContext service, the request is dropped after a warning.
            // It is not queued.
            if (instCtxt == null) {
                log.warn(STRINGS[8]);
                return;
            }
            final Class<?>[] modifiableClss = filterModifiable(clss);
            // Deferred classes are queued with their listener and a schedule is requested. When
            // flowState is 0 the method returns here, so they are not also retransformed at once.
            if (instCtxt.shouldDeferRetransform()) {
                if (log.isDebugEnabled()) {
                    log.debug(STRINGS[11]);
                }
                deferredRetransforms.add(listener, modifiableClss);
                deferredRetransforms.schedule();
                if (DynamicRulesManager_Factory.flowState == 0) {
                    return;
                }
            }
            if (log.isDebugEnabled()) {
                log.debug(STRINGS[9]);
            }
            retransformAndNotify(listener, modifiableClss);
            if (log.isDebugEnabled()) {
                log.debug(STRINGS[10] + Arrays.toString(modifiableClss) + "");
            }
        }
    }

    @Override
    public boolean isRetransformSupported() {
        try {
            // Any exception from the JVM query is logged and reported as unsupported, so callers
            // only ever see true or false.
            return getInstrumentation().isRetransformClassesSupported();
        } catch (Exception ex) {
            log.warn(STRINGS[7] + ex);
            return false;
        }
    }

    @Override
	public DumpCollector createDumpCollector(Logger2 oracleDumpCollector, String accountName) {
		// The kernel from the context must be an IAgentKernel, or the cast throws.
		IAgentKernel agentKernel = (IAgentKernel) getContext().getKernel();
		return new ThreadDumpReporter(oracleDumpCollector,accountName,agentKernel);
	}
	
	@Override
	public DeadlockDetector createDeadlockDetector(EventSink transactionManager, IConfigurationChannel cfgChannel, TaskScheduler scheduler) {
		return new DeadlockReporter(transactionManager, cfgChannel, scheduler);
	}
	
  public void addTransformer2(ClassFileTransformer transformer)
  {
    int flowState = DynamicRulesManager_Factory.flowState;
    String rebindError;
    // When the JVM supports retransformation, the transformer is registered as retransform-capable
    // and the inherited enabled flag is switched on. Otherwise it is added as a plain transformer
    // and retransform stays disabled.
    if (isRetransformSupported()) {
      this.getInstrumentation().addTransformer(transformer, true);
      super.setRetransformEnabled(true);
      rebindError = STRINGS[1];
      
      if (flowState != 0) {
        DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        this.getInstrumentation().addTransformer(transformer, false);
        rebindError = STRINGS[2];
      }
    }
    else
    {
      this.getInstrumentation().addTransformer(transformer, false);
      rebindError = STRINGS[2];
    }
    
    log.info(rebindError);
    // The chosen message is both logged and reported as the status under key STRINGS[3].
    reportStatus(STRINGS[3], rebindError);
  }
  
  public void retransformTargets(RetransformTarget[] targets)
  {
    int flowState = DynamicRulesManager_Factory.flowState;
    Class[] targetClasses = new Class[targets.length];
    
    try
    {
      for (int i = 0; i < targets.length; i++)
      {
        targetClasses[i] = targets[i].getTargetClass();
        if (flowState != 0) {
          break;
        }
      }
      
      // Unmodifiable classes are dropped before the single batch call. If that call throws
      // UnmodifiableClassException, no listener is notified and every target class is logged.
      Class[] modifiableClss = filterModifiable(targetClasses);
      
      getInstrumentation().retransformClasses(modifiableClss);
      
      // targets are scanned once, in the order of the retransformed classes
      int j = 0;
      // This single forward scan relies on filterModifiable keeping the order of targets. Example:
      // targets A, B, C with B unmodifiable gives A, C. A matches j=0, then j=1. For C, B is
      // skipped, then C matches at j=2, and j ends at 3.
      for (int i = 0; i < modifiableClss.length; i++)
      {
        Class<?> klass = modifiableClss[i];
        while (j < targets.length) {
          if (targets[j].getTargetClass().equals(klass))
          {
            RetransformListener listener = targets[j].getListener();
            if (listener != null) {
              // A failing listener is logged so that the remaining targets are still notified.
              try
              {
                listener.classesRetransformed(klass);
              } 
              catch (Throwable t) {
                log.warn(STRINGS[5], t);
              }
            }
            j++;
            if (flowState == 0) {
              break;
            }
          }
          j++;
          if (flowState != 0) {
            break;
          }
        }
        if (flowState != 0) {
          break;
        }
      }
    }
    catch (UnmodifiableClassException ex) {
      log.warn(STRINGS[6] + Arrays.toString(targetClasses), ex);
    }
    
    if (DynamicRulesManager_Factory.flowToggle) {
      flowState++;
      DynamicRulesManager_Factory.flowState = flowState;
    }
  }
	
 public void retransformAndNotify(RetransformListener notificationReceiver, Class[] modifiableClss){
	    try {
	        // All classes go through one JVM call. The receiver, which may be null, is notified
	        // once with the whole array, and only if that call succeeds.
	        getInstrumentation().retransformClasses(modifiableClss);
	        if(notificationReceiver!=null){
	        	notificationReceiver.classesRetransformed(modifiableClss);
	        }
	    } catch (UnmodifiableClassException ex) {
	        log.warn(STRINGS[0] + Arrays.toString(modifiableClss), ex);
	    }
 }

    @Override
    public void allServicesStarted() {
    }

    @Override
    public void stop() throws ShutdownException {
        // Stopping is not supported: every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void hotEnable() {
    }

    @Override
    public void hotDisable() {
    }
}
