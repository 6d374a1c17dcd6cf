/*
 * Instruments a Jersey request-handling method and names the resulting web-service transaction.
 * Begin and end events go to the injected JaxRsNamingHandler, and the base tracker also sees the
 * begin event first. Transaction naming builds a WebServiceRequest from the call's parameters and
 * hands it to WebServiceTransactionHandler. That request object is not created here: it is fetched
 * from the transaction monitor's current interception state and initialized for each call. The
 * interceptor's name and description come from a string table that the static initializer fills
 * once, at class load.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

import javax.inject.Inject;

public class GlassfishJerseyInterceptor extends AbstractTransactionTracker {

	/**
	 * Position of this interceptor in the fast interceptor registry's enum, fixed at class load.
	 */
	private static final int interceptorId = FastInterceptorClassRegistry.Id.GlassfishJerseyInterceptor.ordinal();

    private static final String fallbackName;
    private static final String fallbackLabel;

    /**
     * Receives every begin and end event, and its begin result is what this interceptor returns.
     */
    private final JaxRsNamingHandler delegate;
    private final WebServiceTransactionHandler webServiceHandler;
    /**
     * Same monitor that is passed to the base class; it is used to reach the per-call interception
     * state.
     */
    private TransactionMonitor transactionMonitor;

	/**
	 * Filled by the static block below and read by getName (slot 0) and getDescription (slot 1).
	 */
	private static final String[] lookupStrings;
	static {
        String[] strings =  new String[2];
        int index = 0;
        String encoded = "";
        int state = 1;
        String name = null;
        String label = null;
        while (true) {
            // XOR-decode the current string with a repeating five-value key
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 46;
                    break;
                default:
                    key = 109;
                    break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            // Trace: state 1 keeps the first value as name and state 2 keeps the second as label.
            // State -1 writes slot 0 and moves index to 1. State 0 writes slot 1, publishes the
            // array and breaks out, so the loop runs exactly four passes.
            switch (state) {
            case 0:
                strings[index] = decoded;
                // The table is assigned only after both of its slots have been written.
                lookupStrings =
                    strings;
                break;
            case 1:
                name =
                    decoded;
                encoded =
                    "";
                state =
                    2;
                continue;
            case 2:
                label =
                    decoded;
                encoded =
                    "";
                state =
                    -1;
                continue;
            default:
                strings[index] =
                    decoded;
                index =
                    1;
                encoded =
                    "";
                state =
                    0;
                continue;
            }
            break;
        }
        // These two hold the first two decoded values and are kept apart from the lookup table.
        fallbackName = name;
        fallbackLabel = label;
	}

	@Inject
	public GlassfishJerseyInterceptor(
		AgentContext agentContext,
		WebServiceTransactionHandler webServiceHandler,
		JaxRsNamingHandler delegate
 	) {
		super(agentContext.getTransactionMonitor());
        // The base tracker and this class hold the same monitor, read from the context twice.
        transactionMonitor = agentContext.getTransactionMonitor();
		this.webServiceHandler = webServiceHandler;
		this.delegate = delegate;
	}

	@Override
	public Object onMethodBeginTracked(Object invokedObjectInstance, String callerClassName, String methodName, Object[] params, int callStack) {
        // The base tracker still sees the begin event, but its return value is dropped in favour
        // of the delegate's.
        super.onMethodBeginTracked(invokedObjectInstance, callerClassName, methodName, params, callStack);
        return delegate.onMethodBeginTracked(invokedObjectInstance, callerClassName, methodName, params, callStack);
	}

    @Override
    public void onMethodEndTracked(Object invokedObjectInstance, Object returnValue, String callerClassName, String methodName, Object[] params, Throwable t, Object hcGlobalData, int callStack) {
        delegate.onMethodEndTracked(invokedObjectInstance, returnValue, callerClassName, methodName, params, null, hcGlobalData, callStack);
    }

	@Override
	public boolean shouldCallOnMethodEnd() {
		return false;
	}

    @Override
    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }

	@Override
	protected boolean isAgentEnabled() {
		return true;
	}
	
	@Override
	protected boolean isMonitoringEnabled() {
		return false;
	}

	@Override
	protected boolean isParamCaptureEnabled() {
		return true;
	}

	@Override
	protected String createTransactionName(Object invokedObjectInstance, String callerClassName, String methodName, Object[] params, Object returnValue, int callStack, TransactionEntryPointType et, IMatchPointRule matchPointRule, String fullyDottedTransactionName, boolean agentContextIsTransactionMonitorEnabledAndClassesLoaded, SwitchableRule hostCallingContext) {
        // The incoming hostCallingContext is replaced by a request context built from the current
        // interception state, with callStack -1. The entry-point type, rule and remaining
        // arguments are not consulted.
        hostCallingContext = createRequestContext(transactionMonitor.getInterceptionState(), invokedObjectInstance, callerClassName, methodName, params, -1);
        // No invocation info is passed; WebServiceTransactionHandler ignores it anyway and names
        // from the request context with an empty option map.
        return webServiceHandler.applyNamingScheme(hostCallingContext, null);
	}

	protected WebServiceRequest getRequestContext() {

		// Looks the request up by class in the interception state instead of constructing one;
		// subclasses can override this to choose another request type.
		return (WebServiceRequest) transactionMonitor.getInterceptionState().findRule(WebServiceRequest.class);
	}

    protected SwitchableRule createRequestContext(InterceptionState interceptionState, Object invokedObjectInstance, String parentClassName, String methodName, Object[] params, int callStack) {

        WebServiceRequest request = null;
        // Both of the first two parameters must be present. With fewer than two, or a null in
        // either, no lookup happens and null is returned; for example, a params array of length 1
        // yields null.
        if (params.length >= 2 && params[0] != null && params[1] != null) {
            request = getRequestContext();

            // Fills the found request from this invocation's target, class name, method name and
            // parameters.
            request.initialize(interceptionState, invokedObjectInstance, parentClassName, methodName, params);
        }
        return request;
    }

	public int getInterceptorId() {
		return interceptorId;
	}

	@Override
	public String getName() { return lookupStrings[0]; }

	public String getDescription() {
		return lookupStrings[1];
	}

}
