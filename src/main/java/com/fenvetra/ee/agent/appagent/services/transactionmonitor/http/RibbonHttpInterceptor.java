/*
 * Intercepts Ribbon-style asynchronous HTTP execution and ties it to performance metrics that the
 * transaction monitor keeps under a key object. On begin, the first argument is the key: the call
 * is tracked only when a metric exists for it, while a call whose third argument is null discards
 * that metric and is skipped. On end, the same null-third-argument calls are skipped again;
 * otherwise tracking finishes against the current transaction's exit node and the metric keyed by
 * the object passed to end is removed in a finally block. Request details come from a reflective
 * chain through the invoked object and the second argument. The snapshot is then given those
 * details, a fixed property and the metric's sequence counter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.util.org.apache.log4j.Level;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The injector keeps one shared instance, so per-request data is looked up in the monitor by key
 * rather than held in fields.
 */
@Singleton
public class RibbonHttpInterceptor extends AbstractHttpInterceptor{

    private static final String DEBUG_PREFIX = decode("");
    private static final String DESCRIPTION = decode("");
    private static final String PROPERTY_VALUE = decode("");
    private static final String PROPERTY_NAME = decode("");
    private static final String GROUP_ACCESSOR = decode("");
    private static final String REQUEST_ACCESSOR = decode("");
    private static final String CLIENT_ACCESSOR = decode("");
    private static final String ERROR_MESSAGE = decode("");
    private static final String CONTEXT_ACCESSOR = decode("");
    private static final String NAME = decode("");

    // String constants are stored XOR-masked and unmasked when the class loads.
    private static String decode(String masked) {
        // Five keys cycle by character position as in the base class, but with this class's own
        // values.
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 73;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * All setup is left to the base class, which takes the monitor from the agent context.
     */
    public RibbonHttpInterceptor(AgentContext atxMonitor, AgentSessionManager sessionManager) {
		super(atxMonitor, sessionManager);
		
	}	
    
	/**
	 * Injection path: the base class reads the transaction monitor from these dependencies.
	 */
	@Inject
    public RibbonHttpInterceptor(InterceptorDependencies intdeps){
    	super(intdeps);
    }

    @Override
     public int getInterceptorId() {
    	return FastInterceptorClassRegistry.Id.AsyncRibbonExitPointEndInterceptor.ordinal();
    }

    @Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getDescription() {
		return DESCRIPTION;
	}

    @Override
    public Object onMethodBeginTracked(Object obj, String className, String methodName, Object[] methodArguments,
            int trackingPolicy) {

        // Without arguments there is no key to look up a metric under, so the call is not tracked.
        if (methodArguments == null || methodArguments.length == 0) {
            return null;
        }
        // The first argument is the key under which the monitor stores this request's performance
        // metric.
        Object requestEnricher = methodArguments[0];
        if(logger.isDebugEnabled()) logger.debug(DEBUG_PREFIX+requestEnricher);
        // A null third argument means the call is not measured: its metric is discarded and null
        // is returned. For example, arguments (e, ctx, null) remove e's metric and skip tracking.
        if(methodArguments!= null && methodArguments.length > 2 && methodArguments[2] == null)
        {
            transactionMonitor3.removePerformanceMetric(requestEnricher);
            return null;
            
        }
        // Only requests that already have a metric are tracked. The superclass begin runs after
        // this check, and its result is dropped in favour of returning the key.
        PerformanceMetric metric = transactionMonitor3.getPerformanceMetric(requestEnricher);
        if(metric == null) return null;
      
        super.onMethodBeginTracked(obj, className, methodName, methodArguments, trackingPolicy);
        return requestEnricher;
      
    }

	@Override
	public void onMethodEndTracked(Object obj, Object ret, String className, String methodName, Object[] methodArguments,
			Throwable exception, Object returnValue, int trackingPolicy) {
		final TransactionContext2 txCtx = transactionMonitor3.getCurrentTransactionContext();

	    // Mirrors the begin-side skip: these calls were never tracked and their metric was already
	    // removed on begin.
	    if(methodArguments!= null && methodArguments.length > 2 && methodArguments[2] == null)
        {
            return;            
        }
		
		if (obj == null ||txCtx== null) return;
		try{
		 // The superclass is handed the current transaction's exit node in place of obj.
		 super.onMethodEndTracked(txCtx.getExitNode(), ret, className, methodName, methodArguments, exception, returnValue,trackingPolicy);
		}
		finally {
			// Runs even if the superclass throws, so the metric keyed by obj does not outlive the
			// call.
			transactionMonitor3.removePerformanceMetric(obj);
		}
	}
    
 
   
    
	@Override
	protected ExitCallNode createExitState(InterceptionState parentInterceptionState,
			AbstractExitCallInterceptor2 aggregatingInterceptor, Object invokedObject, String className,
			String methodName, Object[] methodArguments, int interceptorIndex) {
		// Null means the reflective chain failed, so no exit node is created.
		HttpRequestInfo requestInfo = fetchRibbonClient(invokedObject, methodArguments);
		if(requestInfo == null) return null;
		PerformanceMetric metric = transactionMonitor3.getPerformanceMetric(methodArguments[0]);
		// When a metric exists, its request context and request data travel with the exit call;
		// otherwise the node carries request info alone.
		if(metric != null)
			return new HttpExitCall(this, requestInfo,metric.getRequestContext(),metric.getRequestData());
		return new HttpExitCall(this, requestInfo);
	}
	
    private HttpRequestInfo fetchRibbonClient(Object invokedObject, Object[] methodArguments) {

            // Stays null when fewer than two arguments are given.
            Object rasyncExecutionContext = null;
            HttpRequestInfo requestInfo = null;

            if (methodArguments != null && methodArguments.length > 1 ) {
                rasyncExecutionContext = methodArguments[1];
            }

            try {
          
               // The client side runs through three accessors starting from the invoked object,
               // and the request comes from the second argument; the extractor then combines
               // client and request into request info.
               Object wrappercontext = ReflectionUtil.invokeMethod(invokedObject, GROUP_ACCESSOR);
               Object executionContext = ReflectionUtil.invokeMethod(wrappercontext, CONTEXT_ACCESSOR);
               Object httpExecutionContext = ReflectionUtil.invokeMethod(executionContext, CLIENT_ACCESSOR);
               Object httpClientRequest = ReflectionUtil.invokeMethod(rasyncExecutionContext, REQUEST_ACCESSOR);
               
               requestInfo = HttpRequestInfoExtractor.extract(logger,httpExecutionContext, new Object[] { httpClientRequest });
               
                
               
                
            } catch (ReflectionException2 re) {
                // Any failure along the chain is logged at error level and leaves requestInfo
                // null.
                logger.error(ERROR_MESSAGE, re);
            }

            return requestInfo;
        

	}

	@Override
	protected ExitCallHandler createExitCall(Object invokedObject, String className, String methodName,
			Object[] methodArguments, Throwable exception, Object returnValue, InterceptionEvent event,
			ExitCallNode interceptorContext) {
        // The same default HTTP handler is used for every outcome.
        return HttpExitCallHandlers.defaultHandler();
	}
	
    @Override
    protected SnapshotExitCall createExitCallContext(Object obj, String className, String methodName, Object[] methodArguments,
            Throwable exception, Object returnValue, TransactionContext2 txContext, BusinessTransaction2 businessTx,
            InterceptionEvent event, ExitCallNode interceptorNode, boolean valid, int trackingPolicy,
            ErrorInfo errorInfo, Level logLevel) {
    	
        SnapshotExitCall rSnapshot =  super.createExitCallContext(obj, className, methodName, methodArguments, exception,
				returnValue, txContext, businessTx, event, interceptorNode, valid, trackingPolicy, errorInfo, logLevel);
        // A null from the superclass means no snapshot is recorded, so it is returned without
        // enrichment.
        if(rSnapshot == null) return rSnapshot;
        if(methodArguments != null && methodArguments.length >0){
        	// The cast relies on the node having come from createExitState, which builds
        	// HttpExitCall instances.
        	rSnapshot.setDetailString(((HttpExitCall)interceptorNode).getRequestInfo().getDetailString());
        	// Every enriched snapshot gets exactly one fixed name/value property, replacing
        	// whatever properties array it had.
        	rSnapshot.setProperties(new NameValuePair[]{new NameValuePair(PROPERTY_NAME,PROPERTY_VALUE)});
        	Object requestEnrich = methodArguments[0];
        	// The key is the first argument, as on begin. When the request still has a metric, its
        	// sequence counter is written into the snapshot; otherwise the snapshot keeps its
        	// counter.
        	PerformanceMetric metric = transactionMonitor3.getPerformanceMetric(requestEnrich);
        	if(metric != null)
        	{
        		rSnapshot.setSnapshotSequenceCounter(metric.getSnapshotSequenceCounter());
        	}
        }


        return rSnapshot;
    }

}
