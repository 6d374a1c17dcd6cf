package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Netty request naming store the kernel builds once (the kernel's Netty HTTP request reflector)
 * and hands to the Netty servlet and channel interceptors, the Play transaction reporter and
 * NettyRequestNameResolver.
 */
@Singleton
public class NettyConfigStore {

    @Inject
    public NettyConfigStore() {
    }

    /**
     * The name of a Netty HTTP request: its URI ({@code uri()} in Netty 4.1, {@code getUri()} before),
     * or null when the object is no request.
     */
    public String findName(Object request) {
        if (request == null) {
            return null;
        }
        try {
            return String.valueOf(ReflectionUtil.invokeMethod(request, "uri"));
        } catch (ReflectionException2 e) {
            try {
                return String.valueOf(ReflectionUtil.invokeMethod(request, "getUri"));
            } catch (ReflectionException2 e2) {
                return null;
            }
        }
    }

    /**
     * The headers of a Netty HTTP request by name ({@code headers()} iterates them as name/value entries),
     * empty when they cannot be read.
     */
    public static Map<String, String> loadNames(Logger logger, Object request) {
        Map<String, String> names = new HashMap<String, String>();
        if (request == null) {
            return names;
        }
        try {
            Object headers = ReflectionUtil.invokeMethod(request, "headers");
            if (headers instanceof Iterable) {
                for (Object entry : (Iterable<?>) headers) {
                    if (entry instanceof Map.Entry) {
                        Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                        names.put(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                }
            }
        } catch (ReflectionException2 e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot read the headers of " + request.getClass().getName(), e);
            }
        }
        return names;
    }
}
