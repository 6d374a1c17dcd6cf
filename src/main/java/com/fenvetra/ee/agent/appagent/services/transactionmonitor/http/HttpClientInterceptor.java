/*
 * Intercepts calls on an object that exposes a URL through a getter and records them as HTTP exit
 * calls. createExitCallNode reads the URL by reflection, turns it into request info and wraps that
 * in an HttpExitCall; if the URL can't be read, no node is created. recordExitCallSnapshot later
 * reads that request info back from the node to fill the snapshot's detail string. Begin and end
 * tracking are off, the hook is empty, and the default HTTP handler serves every call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.net.URL;

public class HttpClientInterceptor extends AbstractExitCallInterceptor2 {
	public static final String keyName = decode("");
	private static final String NAME = decode("");
	private static final String URL_ERROR_MESSAGE = decode("");
	private static final String URL_GETTER = decode("");
	private static final String DESCRIPTION = decode("");
	private static final String DEBUG_INFIX = decode("");
	private static final String DEBUG_PREFIX = decode("");
	private static final Logger logger = Logger.getLogger(decode(""));

	// String constants are stored XOR-masked and unmasked when the class loads.
	private static String decode(String masked) {
		// Same position-keyed XOR loop as the other HTTP interceptors, but with this class's own
		// five keys, so its constants must be masked with these values.
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 115;
					break;
				case 1:
					key = 33;
					break;
				case 2:
					key = 75;
					break;
				case 3:
					key = 107;
					break;
				default:
					key = 71;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	protected boolean isEnabled() {
		return true;
	}

	@Override
	protected boolean isEnabledForCurrentCall() {
		return true;
	}

	@Override
	protected boolean isInterceptable(ExitCallNode interceptorNode) {
		return true;
	}


	/**
	 * Not an override: it returns request info rather than a handler, and here it is reached only
	 * from createExitCallNode.
	 */
	protected HttpRequestInfo createExitCall(Object invokedObject, String className, String methodName, Object[] methodArguments) {
	    	try {
			// The getter must return a java.net.URL; any other type makes the cast throw
			// ClassCastException, which this catch block does not handle.
			URL url = (URL)ReflectionUtil.invokeGetter(invokedObject, URL_GETTER);
			return HttpRequestInfoFactory.fromUrl(url);
		} catch (ReflectionException2 re) {
			// A missing getter returns null without logging, while other reflection failures are
			// logged as warnings first; either way the caller builds no node.
			if (!re.isMethodNotFound())
				logger.warn(URL_ERROR_MESSAGE, re);
			return null;
		}
	}

	@Override
	protected void recordExitCallSnapshot(ExitCallNode interceptorContext, Object invokedObject,
			String className, String methodName, Object[] params, Throwable exception, Object returnValue,
			SnapshotExitCall snapshotExitCall1) {
		// The cast relies on the node having come from createExitCallNode, which builds only
		// HttpExitCall instances.
		HttpRequestInfo requestInfo = ((HttpExitCall) interceptorContext).getRequestInfo();
		// The guard skips building the concatenated message when debug logging is off.
		if (logger.isDebugEnabled())
			logger.debug(DEBUG_PREFIX + getClass().getSimpleName() + DEBUG_INFIX + requestInfo);

	    snapshotExitCall1.setDetailString(requestInfo.getDetailString());
	}

	@Override
	protected TransactionExitPointType getExitPointType() {
		return TransactionExitPointType.HTTP;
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
	protected ExitCallNode createExitCallNode(InterceptionState parentInterceptionState,
			AbstractExitCallInterceptor2 aggregatingInterceptor, Object invokedObject, String className, String methodName,
			Object[] methodArguments, int interceptorIndex) {
		HttpRequestInfo requestInfo = createExitCall(invokedObject, className, methodName, methodArguments);
		// Null request info means the URL couldn't be read, so the call gets no exit node.
		if (requestInfo == null) return null;
		return new HttpExitCall(this, requestInfo);
	}

	@Override
	public int getInterceptorId() {
		return FastInterceptorClassRegistry.Id.OkHttpResponseTimeInterceptor.ordinal();
	}

    @Override
    protected ExitCallHandler getExitCallHandler(Object invokedObject, String className, String methodName, Object[] methodArguments,
            Throwable exception, Object returnValue, InterceptionEvent event, ExitCallNode interceptorContext) {
        // The same default handler is returned whatever the outcome, event or node.
        return HttpExitCallHandlers.defaultHandler();
    }

    @Override
    protected boolean shouldTrackBegin(int trackingPolicy) {
        return false;
    }

    @Override
    protected boolean shouldTrackEnd(int trackingPolicy) {
        return false;
    }

    @Override
    protected void onExitCallHook(Object obj, String className, String methodName, Object[] methodArguments, Throwable exception,
            Object returnValue, TransactionContext2 txContext, int trackingPolicy) {
        
    }
}
