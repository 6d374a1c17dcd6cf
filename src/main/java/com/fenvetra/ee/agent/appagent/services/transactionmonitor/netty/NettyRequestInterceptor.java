package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor;

import javax.inject.Inject;

/**
 * Netty request interceptor (registered by NettyMonitorBootstrap), built by
 * MembersInjectingHandlerFactory over the Netty policy. It starts the entry-point transaction as the
 * servlet entry point does for a servlet request, from the HTTP message the channel is reading
 * (NettyChannelInterceptor checked its activity); NettyMonitorBootstrap gives it no check of its own.
 * Its id is its own, so that it does not replace the Netty servlet interceptor bound under the
 * servlet id.
 */
public class NettyRequestInterceptor extends ServletEntryPointInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    /** The begin state of a call made while the channel reads no checked HTTP message. */
    private static final Object NO_MESSAGE = new Object();

    private final NettyPolicySource policySource;

    @Inject
    public NettyRequestInterceptor(NettyPolicySource policySource) {
        this.policySource = policySource;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    /** Only while the channel reads an HTTP message that passed its activity check. */
    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] args,
            int probeId) {
        if (!policySource.isEnabled() || NettyChannelInterceptor.getCurrentMessage() == null) {
            return NO_MESSAGE;
        }
        return super.onMethodBeginTracked(invokedObject, className, methodName, args, probeId);
    }

    @Override
    public void onMethodEndTracked(Object context, Object invokedObject, String className, String methodName,
            Object[] args, Throwable exception, Object returnValue, int code) {
        if (context == NO_MESSAGE) {
            return;
        }
        super.onMethodEndTracked(context, invokedObject, className, methodName, args, exception, returnValue, code);
    }

    /** The HTTP message the channel is reading. */
    @Override
    protected Object getRequestObject(Object[] args) {
        return NettyChannelInterceptor.getCurrentMessage();
    }

    /** The response is written later, through the Netty response class (NettyResponseInterceptor). */
    @Override
    protected Object getResponseObject(Object[] args) {
        return null;
    }
}
