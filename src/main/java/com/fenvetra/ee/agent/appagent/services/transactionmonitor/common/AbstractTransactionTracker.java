/*
 * Turns instrumented method begin and end callbacks into business transactions for the current
 * thread. Both callbacks funnel into trackTransaction, which reads the thread state from the
 * transaction monitor and uses isTrackable to check whether the pending request may start a
 * transaction. It then asks the subclass's createTransactionName for one name per match-point
 * rule, resolves or creates the named transactions and starts the first one. Whatever happens
 * there, a finally block then runs servlet-name and HTTP-name discovery, which reuse
 * createTransactionName on the thread's servlet and HTTP rules and report the first name found. A
 * throwable seen at method end is recorded as an error instead of being tracked.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentConfigHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.LiveModeRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionDebugReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a template for handling transaction detection and tracking, in the case of particular method begin and end
 * events, based on information in a matchpoint-rule scenario. Provides additional support for detection and logging of
 * servlet name and http URI, when an entry point has been detected.
 */
public abstract class AbstractTransactionTracker extends AbstractInterceptor{

  /**
   * Shared by every instance; assigned in the static initializer only after the messages array has
   * been built.
   */
  private static Logger logger;

  /**
   * Supplies the thread state, the transaction resolver and the overload and skip accounting used
   * by tracking; set once by whichever constructor runs.
   */
  private final TransactionMonitor transactionMonitor;

  // log messages, stored encoded
  private static final String[] messages;

  static {
    // Entries are read by fixed index elsewhere in the class (0 to 29), so the thirty entries must
    // keep their order; inserting or removing one shifts every later message.
    messages = new String[] {
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode("")
    };
    // The logger name goes through the same decode step as the messages, so the logger exists only
    // once this initializer has finished.
    logger = Logger.getLogger(decode(""));
  }

  /** Decodes an encoded string by XOR-ing each character with a repeating five-value key. */
  private static String decode(String encoded) {
    // toCharArray returns a new array, so the argument string itself is never changed.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // The key depends only on the position modulo 5, so it repeats every five characters; for
      // example index 7 gives 7 % 5 = 2 and uses key 77.
      switch (i % 5) {
        case 0:
          key = 105;
          break;
        case 1:
          key = 120;
          break;
        case 2:
          key = 77;
          break;
        case 3:
          key = 20;
          break;
        default:
          key = 4;
          break;
      }
      // XOR with the same key is its own inverse, so applying this routine twice to a string
      // returns the original characters.
      chars[i] = (char) (chars[i] ^ key);
    }
    // Interning makes equal results share one String instance.
    return new String(chars).intern();
  }

  /**
   * Lets the caller choose the monitor explicitly instead of taking the agent-wide one.
   */
  public AbstractTransactionTracker(TransactionMonitor transactionMonitor) {
    this.transactionMonitor = transactionMonitor;
  }
  
  public AbstractTransactionTracker() {
	    // Reads the monitor from AgentContext at construction time, so AgentContext must already
	    // hold a monitor before such a tracker is created.
	    transactionMonitor = AgentContext.getTransactionMonitor();
	  }
	  

  public boolean shouldPassParamsToOnMethodBegin() {
    // Method arguments reach the begin callback only while the subclass reports parameter capture
    // as enabled.
    return isParamCaptureEnabled();
  }

  public boolean shouldCallOnMethodEnd() {
    // Whether the end callback runs at all follows the same monitoring switch that guards tracking
    // inside onMethodEndTracked.
    return isMonitoringEnabled();
  }

  public boolean shouldPassReturnValueToOnMethodEnd() {
    return isMonitoringEnabled();
  }

  /**
   * Runs detection only when the subclass reports the agent as enabled; the begin pass passes a
   * null marker and onBegin true, and the method returns null whether or not tracking ran.
   */
  @Override
public Object onMethodBeginTracked(Object invokedObject, String invokedMethodName,
                             String invokingClassName, Object methodInvocationParams[], int classHierarchyContext) {
	if(isAgentEnabled()) {
    	Object marker = null;
    	
    	trackTransaction(invokedObject, invokedMethodName, invokingClassName, methodInvocationParams, null, classHierarchyContext, true);

    	return marker;
	}
	return null;
  }

  @Override
public void onMethodEndTracked(Object methodReturn, Object invokedObject, String invokedMethodName,
                            String invokingClassName, Object methodInvocationParams[], Throwable t, Object marker, int classHierarchyContext) {
	    // A throwable from the instrumented method takes priority: it is turned into error info
	    // and added to the error collector of the monitor held by AgentContext, and no tracking
	    // runs for this call.
	    if(t != null) {
	    	//Capture the error
	    	AgentContext.getTransactionMonitor().getErrorCollector().addError(ErrorHandling.createErrorInfo(t, null));
            if (logger.isDebugEnabled()) {
              logger.debug(messages[26], t);
            }
	    } else {    
	    	// Without a throwable, the end pass repeats detection with onBegin false, letting
	    	// createTransactionName treat begin and end differently.
	    	if (isMonitoringEnabled()) {	    		
	            trackTransaction(invokedObject, invokedMethodName, invokingClassName, methodInvocationParams, marker,
	                    classHierarchyContext, false);
	    	}
		}
  }

  /**
   * Detects and starts a transaction for this thread when none exists yet, then always runs
   * servlet and HTTP name discovery. Any failure in detection is logged and swallowed, so it never
   * reaches the instrumented method.
   */
  protected void trackTransaction(Object invokedObject, String invokedMethodName,
                                String invokingClassName, Object methodInvocationParams[], Object marker,
                                int classHierarchyContext, boolean onBegin) {
			
	// earlyExit is read once per call. When true, the naming loop looks at the first rule only,
	// named or not, and execution falls through to the trace log instead of returning. When false,
	// every rule is tried and the method returns once detection is done.
	boolean end = DynamicRulesManager_Factory.earlyExit;
	
      // Fetched outside the try so that the finally block can hand the same state to both
      // discovery steps.
      final ThreadTransactionState currentTransactionState = transactionMonitor.getThreadState();

      try {
        final IRequestContext businessTransaction = currentTransactionState.getBusinessTransaction();
        // isTrackable also rejects a null request context, so everything below can dereference
        // businessTransaction.
        if (isTrackable(businessTransaction)) {
  
          final TransactionContext2 context = currentTransactionState.getContext();
          // A non-null context means the thread is already inside a transaction; then nothing is
          // created and only the trace line below runs.
          if (context == null) {
  
            // An ineligible request returns here, but the finally block still runs name discovery.
            if (businessTransaction == null || !businessTransaction.isEligible()) {
              return;
            }
            List<String> transactionNames = new ArrayList<String>();
            if (logger.isDebugEnabled()) {
              logger.debug(messages[3] + businessTransaction.getMatchPoints().size());
            }
            // Match points and match names are read in parallel by index, so the names list must
            // be at least as long as the points list. Example: three rules yielding null, "A" and
            // "B" without earlyExit log a mismatch for rule 0 and collect ["A", "B"]. With
            // earlyExit, rule 0 alone is tried, nothing is collected and nothing is resolved.
            for (int i = 0; i < businessTransaction.getMatchPoints().size(); i++) {
              String transactionName = createTransactionName(invokedObject,
                                                             invokedMethodName,
                                                             invokingClassName,
                                                             methodInvocationParams,
                                                             marker,
                                                             classHierarchyContext,
                                                             businessTransaction.getEntryPointType(),
                                                             businessTransaction.getMatchPoints().get(i),
                                                             businessTransaction.getMatchNames().get(i),
                                                             onBegin,
                                                             businessTransaction.getRequestContext());
              if (logger.isDebugEnabled()) {
                logger.debug(messages[7] + transactionName + "");
              }
              // add transaction name to list.
              if (transactionName != null) {
                transactionNames.add(transactionName);
                // Without earlyExit a produced name skips the mismatch log and moves to the next
                // rule; with earlyExit it drops through to the break.
                if (!end) continue;
              }
              if (logger.isDebugEnabled()) {
                // Reached only for a rule that produced no name, or for the single rule tried
                // under earlyExit; it logs the full invocation to show what failed to match.
                logger.debug(messages[13] +
                             MethodExecutionEnvironment.toString(invokedObject, invokedMethodName, invokingClassName,
                                                                          methodInvocationParams, null, marker));
              }
              if (end) break;
            }
            // Resolution runs only when at least one rule produced a name, so resolveTransactions
            // never sees an empty list from here.
            if (!transactionNames.isEmpty()) {
              List<TransactionContext> resolvedTransactionNames = resolveTransactions(transactionNames,
                                                             businessTransaction.getEntryPointType(),
                                                             businessTransaction.getBusinessTransactionType());
  
              if (!resolvedTransactionNames.isEmpty()) {
  
                // first resolved transaction is considered to be the one
                TransactionContext transaction = resolvedTransactionNames.get(0);
                // Only the first resolved transaction is started; any others were still found or
                // created by the resolver but get no context here.
                TransactionContext2 transactionContext = transactionMonitor.createTransaction(transaction);
  
                // The hotspot start runs whenever its global switch is on, before and independent
                // of the null check on the new context below.
                if (com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig.enabled) {
                   AHotspotInterceptor.startTransaction(transactionContext, true);
                }
                if (transactionContext != null) {
                  // Adds this tracker's toString to the context's tracker names, recording which
                  // tracker started it.
                  transactionContext.getTrackerNames().add(this.toString());
                  if (logger.isDebugEnabled()) {
                    logger.debug(messages[1] + resolvedTransactionNames + messages[11] + businessTransaction.getEntryPointType() + "");
                  }
                  // Binds the new transaction's id to the thread state so that later calls find a
                  // context and skip creation.
                  businessTransaction.setEntry(transactionContext.getId(), currentTransactionState);
                }
              }
            }
            // This return still runs the finally block, so name discovery happens on every path.
            if (!end) {
              return;
            }
          }
          if (logger.isTraceEnabled()) {
            logger.trace(messages[0] + context);
          }
        }
      } catch (Throwable e) {
        // Catching Throwable keeps any detection failure, errors included, away from the
        // instrumented call; it is only logged at warn.
        logger.warn(messages[4], e);
        

      } finally {

        // Servlet name.
        try {
          // Each discovery step has its own try so that a failing servlet step cannot prevent the
          // HTTP step; both run even when the request was not trackable.
          discoverServletNames(currentTransactionState, invokedObject, invokedMethodName, invokingClassName,
              methodInvocationParams, marker, classHierarchyContext, onBegin);
        } catch (Exception ex) {
          logger.warn(messages[14], ex);
        }

        // Http request context.
        try {
          discoverHttpNames(currentTransactionState, invokedObject, invokedMethodName, invokingClassName,
              methodInvocationParams, marker, classHierarchyContext, onBegin);
        } catch (Exception ex) {
          logger.warn(messages[8], ex);
        }
      }

  }

  /**
   * Determines if the tracker is monitoring transactions
   */
  protected abstract boolean isMonitoringEnabled();

  /**
   * Determines if the tracker is capturing data passed in to methods invoked if a transaction is detected
   */
  protected abstract boolean isParamCaptureEnabled();

  /**
   * Determines if the tracker tracks transactions on method begin
   */
  protected abstract boolean isAgentEnabled();

  /**
   * Checks if the transaction is good enough to be tracked.
   */
  protected boolean isTrackable(final IRequestContext businessTransaction) {

      // Checks run in a fixed order and the first failure decides. Only the overloaded and
      // unregistered cases call recordSkipped; a null request or a disabled agent returns false
      // without counting a skip.
      if (businessTransaction == null) {
        if (logger.isTraceEnabled()) {
          logger.trace(messages[17]);
        }
        return false;

      } else if (!AgentStateChecks.isAgentEnabled(transactionMonitor)) {
        if (logger.isTraceEnabled()) {
          logger.trace(messages[21]);
        }
        return false;
      } else if (transactionMonitor.isOverloaded()) {
        transactionMonitor.recordSkipped();
        if (logger.isTraceEnabled()) {
          logger.trace(messages[19]);
        }
        return false;
      } else if (!AgentStateChecks.isRegistered(transactionMonitor)) {
        transactionMonitor.recordSkipped();
        if (logger.isTraceEnabled()) {
          logger.trace(messages[15]);
        }
        return false;
      } else {
        final TransactionEntryPointType transType = businessTransaction.getEntryPointType();
        // A missing entry type is rejected outright, and a known one passes only if the
        // transaction SPI registered for that type is enabled.
        if (transType == null || !isEntryPointSupported(transType)) {
          if (logger.isDebugEnabled()) {
            logger.debug(messages[16] + transType + messages[18]);
          }
          return false;
        } else if (AgentStateChecks.isAvailable(businessTransaction)) {
          // A request context for which AgentStateChecks.isAvailable returns true is rejected;
          // only a request that passes every check reaches the true branch.
          if (logger.isDebugEnabled()) {
            logger.debug(messages[20]);
          }
          return false;
        } else {
          return true;
        }
      }
  }

  private boolean isEntryPointSupported(final TransactionEntryPointType transType) {
    // Looks up the transaction SPI registered for the entry type and reports its enabled flag.
    return AgentContext.getTransactionSpi(transType).isEnabled();
  }

  /**
   * Creates a transaction name for the invocation using the given match rule; returns null if none results.
   */
  protected abstract String createTransactionName(Object invokedObject,
                                                  String invokedMethodName,
                                                  String invokingClassName,
                                                  Object methodInvocationParams[],
                                                  Object marker,
                                                  int classHierarchyContext,
                                                  final TransactionEntryPointType entryPointType,
                                                  IMatchPointRule transactionRule,
                                                  String className,
                                                  boolean onBegin,
                                                  final SwitchableRule defaultTransDefinition);

  /**
   * Returns a list, never null, in the same order as the names: for each name an existing
   * transaction is looked up and otherwise one is created for the current thread's id. Without
   * earlyExit the result is as long as the input; with it, only the first name is handled.
   */
  private List<TransactionContext> resolveTransactions(List<String> transactionNames,
                                                                   TransactionEntryPointType type,
                                                                   BusinessTransactionType businessTransactionType) {
    boolean end = DynamicRulesManager_Factory.earlyExit;
	  
    List<TransactionContext> resolved = new ArrayList<TransactionContext>();
    for (String transactionName : transactionNames) {
      // A new DiscoveryNamingConfig is built per name and passed to both the lookup and the
      // creation call for that name.
      DiscoveryNamingConfig discoveryConfig = new DiscoveryNamingConfig();

      final TransactionResolver resolver = transactionMonitor.getTransactionResolver();

      TransactionContext transaction = resolver.findTransaction(transactionName, type, discoveryConfig);
      if (transaction == null) {
        if (logger.isDebugEnabled()) {
          logger.debug(messages[22] + transactionName + "");
        }
        // Creation receives the current thread's id and null for the argument after the business
        // transaction type.
        transaction = resolver.createTransaction(transactionName, discoveryConfig, type, businessTransactionType,
                             null, Thread.currentThread().getId());
      }
      resolved.add(transaction);
      if(end) break;
    }
    return resolved;
  }

  /** Discovers the servlet name for the current invocation and reports the first one found. */
  protected void discoverServletNames(ThreadTransactionState currentTransactionState, Object invokedObject, String invokedMethodName,
                                      String invokingClassName, Object[] methodInvocationParams, Object marker,
                                      int classHierarchyContext, boolean onBegin) {
    // Stops when the agent has no servlet config, when the thread already discovered a servlet
    // name, or when servlet discovery is turned off for the thread. Otherwise the servlet rules
    // are run through createTransactionName with the SERVLET entry type, and the thread's servlet
    // definition is passed as the default rule.
    boolean end = DynamicRulesManager_Factory.earlyExit;
        
    final AgentConfigHolder config = KernelManager.getAgentInstance().getConfigHolder();
    if (config.getServletConfig() == null) {
      return;
    } 
    if (currentTransactionState.isServletNameDiscovered() || !currentTransactionState.isServletDiscoveryEnabled()) {
      return;
    }
    {
      // discover names for all rules that match supplied args
      List<String> servletNames = new ArrayList<String>();

      if (logger.isDebugEnabled()) logger.debug(messages[28] +  (currentTransactionState.getServletRules() != null ? currentTransactionState.getServletRules().size() : 0));
      // Servlet rules and rule names are read in parallel by index; the loop follows the same
      // earlyExit pattern as the match-point loop in trackTransaction.
      for (int i = 0; i < currentTransactionState.getServletRules().size(); i++) {

        String servletName = createTransactionName(invokedObject,
                                                   invokedMethodName,
                                                   invokingClassName,
                                                   methodInvocationParams,
                                                   marker,
                                                   classHierarchyContext,
                                                    TransactionEntryPointType.SERVLET,
                                                   currentTransactionState.getServletRules().get(i),
                                                   currentTransactionState.getServletRuleNames().get(i),
                                                   onBegin,
                                                   currentTransactionState.getServletDefinition());
        if (logger.isDebugEnabled()) logger.debug(messages[27] + servletName + "");
        if (servletName != null) {
          servletNames.add(servletName);
          if (!end) continue;
        }
        if (logger.isDebugEnabled()) logger.debug(messages[29]
                + MethodExecutionEnvironment.toString(invokedObject, invokedMethodName, invokingClassName,
                                                                  methodInvocationParams, null, marker));
        if (end) break;
      }

      // Only the first collected name is reported, together with the servlet definition and agent
      // config; other matches are just logged.
      if (servletNames.size() > 0) {
        // take the first servlet name detected
        TransactionDebugReporter.report(servletNames.get(0), logger, TransactionEntryPointType.SERVLET, true, currentTransactionState.getServletDefinition(), config);
      }
    }
  }

  /** Discovers the http name for the current invocation and records the first one found in live mode. */
  protected void discoverHttpNames(ThreadTransactionState currentTransactionState, Object invokedObject, String invokedMethodName,
                                   String invokingClassName, Object[] methodInvocationParams, Object marker,
                                   int classHierarchyContext, boolean onBegin) {
        
    // Uses the same rule loop as servlet discovery, but over the thread's HTTP rules, with the
    // request context passed as the default rule and the entry type fixed to SERVLET.
    boolean end = DynamicRulesManager_Factory.earlyExit;
	  
    final HttpRequestContext httpRequestContext = currentTransactionState.getRequestContext();
    // Nothing happens without a request context, after an HTTP name was already discovered, or
    // when HTTP discovery is disabled for the thread.
    if ((httpRequestContext == null || currentTransactionState.isHttpNameDiscovered()) || !currentTransactionState.isHttpDiscoveryEnabled()) {
      return;
    }

    // HTTP names are recorded only while a live-mode transient session exists; without one the
    // method returns before running any rules.
    TransientSession session = KernelManager.getAgentInstance().getTransientSession(TransientOperationConstants.SESSION_TYPE.LIVE_MODE);
    if (session == null) {
      return;
    }

    // The live-mode session is cast to LiveModeRecorder; a session of another type would throw
    // ClassCastException, which the caller's catch logs.
    final LiveModeRecorder liveModeRecorder = (LiveModeRecorder) session;

    {

      // discover names for all rules that match supplied args
      List<String> httpExitPointNames = new ArrayList<String>();

      if (logger.isDebugEnabled()) logger.debug(messages[25] + (currentTransactionState.getHttpRules() != null ? currentTransactionState.getHttpRules().size() : 0));
      for (int i = 0; i < currentTransactionState.getHttpRules().size(); i++) {
        String httpExitPointName = createTransactionName(invokedObject,
                                                   invokedMethodName,
                                                   invokingClassName,
                                                   methodInvocationParams,
                                                   marker,
                                                   classHierarchyContext,
                                                    TransactionEntryPointType.SERVLET,
                                                   currentTransactionState.getHttpRules().get(i),
                                                   currentTransactionState.getHttpRuleNames().get(i),
                                                   onBegin,
                                                   httpRequestContext);
        if (logger.isDebugEnabled()) logger.debug(messages[24] + httpExitPointName + "");
        if (httpExitPointName != null) {
          httpExitPointNames.add(httpExitPointName);
          if (!end) continue;
        }
        if (logger.isDebugEnabled()) logger.debug(messages[23]
                + MethodExecutionEnvironment.toString(invokedObject, invokedMethodName, invokingClassName,
                                                                  methodInvocationParams, null, marker));
        if (end) break;
      }

      if (httpExitPointNames.size() > 0) {
        // take the first matchpoint name detected
        String uri = httpExitPointNames.get(0);
        // Records the first collected name against the request context under the SERVLET entry
        // type; later matches are discarded.
        liveModeRecorder.recordHttpName(TransactionEntryPointType.SERVLET, httpRequestContext, uri); 
      }
    }
  }

}
