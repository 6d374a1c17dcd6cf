/*
 * Instruments a Sun Jersey request-handling method on top of the shared Jersey interceptor base.
 * On method begin it may reflectively read a service URI from the second call parameter and test
 * it against the agent's known services. The outcome is folded into the base class's begin result
 * as a flag. Naming uses a SunJerseyWebServiceRequest looked up from the current interception
 * state. Field name, log texts, name, description and key all come from a six-slot string table
 * filled once by the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.SunJerseyWebServiceRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.agent.util.FlagUtil;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.util.string.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked singleton, so one injector shares a single instance across instrumented calls, and this
 * class adds no instance fields of its own.
 */
@Singleton
public class SunJerseyInterceptor extends AbstractJerseyInterceptor {

	private static final int interceptorId = FastInterceptorClassRegistry.Id.SunJerseyInterceptor.ordinal();

    private static final String fallbackName;
    private static final String fallbackLabel;

	/**
	 * Slots: 0 is the description, 1 the key, 2 the field read from the request argument, 3 and 4
	 * debug texts, and 5 the name.
	 */
	private static final String[] lookupStrings;
	static {
        String[] strings =  new String[6];
        int index = 0;
        String encoded = "";
        int state = 5;
        String name = null;
        String label = null;
        while (true) {
            // XOR-decode the current string with a repeating five-value key
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                case 0:
                    key = 114;
                    break;
                case 1:
                    key = 83;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 86;
                    break;
                default:
                    key = 109;
                    break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            // Trace: the machine starts at 5 (name), then 6 (label), then -1 writes slot 0. States
            // 0 through 3 write slots 1 to 4, each advancing index by one. State 4 writes slot 5,
            // publishes the table and ends the loop after eight passes.
            switch (state) {
            case 0:
                strings[index] = decoded;
                index =
                    2;
                encoded =
                    "";
                state =
                    1;
                continue;
            case 1:
                strings[index] = decoded;
                index =
                    3;
                encoded =
                    "";
                state =
                    2;
                continue;
            case 2:
                strings[index] = decoded;
                index =
                    4;
                encoded =
                    "";
                state =
                    3;
                continue;
            case 3:
                strings[index] = decoded;
                index =
                    5;
                encoded =
                    "";
                state =
                    4;
                continue;
            case 4:
                strings[index] = decoded;
                lookupStrings =
                    strings;
                break;
            case 5:
                name =
                    decoded;
                encoded =
                    "";
                state =
                    6;
                continue;
            case 6:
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
        fallbackName = name;
        fallbackLabel = label;
	}

	@Inject
	public SunJerseyInterceptor(InterceptorDependencies interceptorDependencies, WebServiceTransactionHandler transactionTracker) {
		super(interceptorDependencies, transactionTracker);
	}

	@Override
	public Object onMethodBeginTracked(Object invokedObjectInstance, String callerClassName, String methodName, Object[] params, int callStack) {
		// Detection applies only when no config string is set and the request's service URI matches a known service
		boolean doDetection = false;
		// The request argument is params[1]; a null, short or null-slotted array skips detection
		// and leaves the flag false.
		if (params != null && params.length >= 2 && params[1] != null) {

			try {
				// A request name already set on the interception state turns detection off before
				// any reflection is attempted.
				if (StringUtils.isEmpty(AgentContext.getInstance().getInterceptionState().getRequestName())) {
					// The field named by slot 2 is read reflectively from the request object and
					// taken as the service URI.
					String serviceUri = (String) ReflectionUtil.getFieldValue(params[1], lookupStrings[2]);
					if (logger.isDebugEnabled()) {
						logger.debug(lookupStrings[4] + serviceUri);
					}
					// Only a non-empty URI is matched, so an empty or null field keeps the flag
					// false.
					if (StringUtils.isNotEmpty(serviceUri)) {
						doDetection = AgentContext.getInstance().matchesService(serviceUri);
					}
				}
			} catch (ReflectionException2 e) {
				// A reflection failure keeps the flag false, and it is logged at debug level only
				// when the exception is not marked silent.
				if (logger.isDebugEnabled() && !e.isSilent()) {
					logger.debug(lookupStrings[3], e);
				}
			}
		}

        // The base begin result and the detection outcome are combined by FlagUtil, so the caller
        // receives both in one value.
        return FlagUtil.toFlagValue(super.onMethodBeginTracked(invokedObjectInstance, callerClassName, methodName, params, callStack), doDetection);
	}

    @Override
    protected WebServiceRequest getRequestContext() {

		// Same lookup as the base request context, but keyed by the Sun Jersey request class and
		// cast back to the common request type.
		return (WebServiceRequest) AgentContext.getInstance().getInterceptionState().findRule(SunJerseyWebServiceRequest.class);
	}

	public int getInterceptorId() {
		return interceptorId;
	}

	@Override
	public String getName() {

        return lookupStrings[5];
	}

	public String getDescription() {
		return lookupStrings[0];
	}

	@Override
	public String getKey() { return lookupStrings[1]; }
	
}
