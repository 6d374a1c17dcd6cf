/*
 * Provides the shared base for HTTP exit-call interceptors. It fixes the exit point type to HTTP,
 * reports itself enabled and interceptable for every call, turns off begin and end tracking, and
 * leaves the hook and snapshot callbacks empty. Subclasses supply only createExitState and
 * createExitCall, which the overridden createExitCallNode and getExitCallHandler forward to with
 * their arguments unchanged. The transaction monitor obtained at construction is kept in a
 * protected field so subclasses can look up and clear per-request state through it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

public abstract class AbstractHttpInterceptor extends AbstractExitCallInterceptor2 {
	private static final String DESCRIPTION = decode("");
	private static final String NAME = decode("");
	protected static final Logger logger = Logger.getLogger(decode(""));
	/**
	 * Set once by whichever constructor runs and never reassigned; the Ribbon subclass uses it for
	 * metric lookups and for the current transaction context.
	 */
	protected final TransactionMonitor transactionMonitor3;

	// String constants are stored XOR-masked and unmasked when the class loads.
	private static String decode(String masked) {
		// Each character is XORed with one of five keys chosen by its position modulo 5, so
		// positions 0 and 5 share a key and position 7 takes the case 2 key. XOR undoes itself, so
		// the same loop both masks and unmasks. The result is interned so equal constants share
		// one instance.
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 90;
					break;
				case 1:
					key = 38;
					break;
				case 2:
					key = 11;
					break;
				case 3:
					key = 72;
					break;
				default:
					key = 66;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * The superclass is built with the same context and session manager before the monitor is read
	 * from the context.
	 */
	public AbstractHttpInterceptor(AgentContext atxMonitor, AgentSessionManager agentSessionManager) {
		super(atxMonitor, agentSessionManager);
		this.transactionMonitor3 = atxMonitor.getTransactionMonitor();
	}

	/**
	 * Only the transaction monitor is taken from the dependencies; the superclass is built through
	 * its no-argument constructor.
	 */
	public AbstractHttpInterceptor(InterceptorDependencies interceptorDependencies) {
		this.transactionMonitor3 = interceptorDependencies.getTransactionMonitor();
	}

	@Override
	public int getInterceptorId() {
		return FastInterceptorClassRegistry.Id.AsyncExitPointEndInterceptor.ordinal();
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
    protected boolean isEnabled() {
	    return true;
	}   

    @Override
    protected boolean isEnabledForCurrentCall() {
        return true;
    }

	@Override
	protected boolean isInterceptable(ExitCallNode interceptorContext) {
		return true;
	}

    /**
     * Node creation is left to the subclass, and a null returned by createExitState is passed
     * straight back to the caller.
     */
    @Override
    protected ExitCallNode createExitCallNode(InterceptionState parentInterceptionState, AbstractExitCallInterceptor2 aggregatingInterceptor, Object invokedObject, String className, String methodName, Object[] methodArguments, int interceptorIndex) {
        return createExitState(parentInterceptionState, aggregatingInterceptor, invokedObject, className, methodName, methodArguments, interceptorIndex);
    }

    /**
     * Handler choice is left to the subclass, which also receives the call's outcome and the node
     * built earlier.
     */
    @Override
    protected ExitCallHandler getExitCallHandler(Object invokedObject, String className, String methodName, Object[] methodArguments,
            Throwable exception, Object returnValue, InterceptionEvent event, ExitCallNode interceptorContext) {
        return createExitCall(invokedObject, className, methodName, methodArguments, exception, returnValue, event, interceptorContext);
    }

   
    
    /**
     * The tracking policy argument is ignored, so begin and end tracking are off for every policy
     * value.
     */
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

    
    /**
     * Empty by default, so a subclass must override this if HTTP details should reach the
     * snapshot.
     */
    @Override
    protected void recordExitCallSnapshot(ExitCallNode parentInterceptorNode, Object invokedObject, String className,
            String methodName, Object[] methodArguments, Throwable exception, Object returnValue,
            SnapshotExitCall snapshotExitCall) {
    }
    
    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.HTTP;
    }
    
	/**
	 * Reports that end-of-method callbacks are wanted for every intercepted call.
	 */
	@Override
	public boolean shouldCallOnMethodEnd() {
		return true;
	}

    /**
     * May return null when the request details cannot be read; the Ribbon subclass does this when
     * its reflective lookup fails.
     */
    protected abstract ExitCallNode createExitState(InterceptionState parentInterceptionState, AbstractExitCallInterceptor2 aggregatingInterceptor,
            Object invokedObject, String className, String methodName, Object[] methodArguments, int interceptorIndex);

    /**
     * Receives the exception or return value of the finished call together with the node that
     * createExitState built.
     */
    protected abstract ExitCallHandler createExitCall(Object invokedObject, String className, String methodName, Object[] methodArguments,
            Throwable exception, Object returnValue, InterceptionEvent event, ExitCallNode interceptorContext);
}
