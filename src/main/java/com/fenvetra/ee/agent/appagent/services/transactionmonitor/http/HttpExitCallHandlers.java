/*
 * Gives HTTP client exit calls a shared handler that names the backend from the request URL. The
 * handler is built lazily on the first call from the HTTP client rule the registry holds at that
 * moment, and every later call returns that same instance. RequestExitCall takes the URL string
 * from the request info of an HttpExitCall node and parses it as a URI. From that URI it derives
 * the host and port, using the scheme's default port when none is given, for the cache key, the
 * identifying properties and the display name. Rule evaluation can also read the path and the
 * query through getRuntimeValue. A node of another type, or one without a parsable URL that has a
 * host, yields null from every one of these methods.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPExitCallConstants;
import com.fenvetra.classpath.util.EnumUtils;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The exit call handlers the HTTP client interceptors hand their exit calls to.
 */
public final class HttpExitCallHandlers {

    /**
     * Volatile so that a handler built on one thread is seen fully built by the other threads that
     * read it.
     */
    private static volatile ExitCallHandler defaultHandler;

    private HttpExitCallHandlers() {
    }

    /** The handler that identifies an HTTP exit call by the host and port of the request its node holds. */
    public static ExitCallHandler defaultHandler() {
        // Once this is set, the rule is not read from the registry again.
        if (defaultHandler == null) {
            defaultHandler = new RequestExitCall(ExitCallRegistry.getHttpClientConfig());
        }
        return defaultHandler;
    }

    /**
     * Identifies the backend of an HTTP client call from the URL of its request ({@link HttpExitCall}):
     * host and port by default; a configured rule may also use the path and the query string.
     */
    static final class RequestExitCall extends AbstractExitCallInterceptor {

        private static final String HOST = EnumUtils.nameOf(HTTPExitCallConstants.HOST);
        private static final String PORT = EnumUtils.nameOf(HTTPExitCallConstants.PORT);
        /**
         * The rule property named by the URI constant reads the URL's path, not the whole URL.
         */
        private static final String PATH = EnumUtils.nameOf(HTTPExitCallConstants.URI);
        private static final String QUERY = EnumUtils.nameOf(HTTPExitCallConstants.QUERY_STRING);

        RequestExitCall(ExitCallRule2 rule) {
            super(rule);
            setRules(Collections.singletonList(rule), true);
        }

        @Override
        protected TransactionExitPointType getExitPointType() {
            return TransactionExitPointType.HTTP;
        }

        @Override
        public String getOldFashionedCacheKey(ExitCallNode exitCall, Object scope) {
            // For example, an https URL to host h with no port gives the key "h:443". Null means
            // the call has no key.
            URI uri = uriOf(exitCall);
            return uri == null ? null : uri.getHost() + ':' + portOf(uri);
        }

        @Override
        protected Map<String, String> generateIdentifyingProperties(Object scope, String signature, String language,
                Object[] arguments, Throwable throwable, Object returnValue, ExitCallNode exitCall) {
            URI uri = uriOf(exitCall);
            if (uri == null) {
                return null;
            }
            // A LinkedHashMap keeps HOST before PORT, which is the order the two properties are
            // added.
            Map<String, String> properties = new LinkedHashMap<String, String>();
            properties.put(HOST, uri.getHost());
            properties.put(PORT, String.valueOf(portOf(uri)));
            return properties;
        }

        @Override
        protected String generateDisplayName(Object scope, String signature, String language, Object[] arguments,
                Throwable throwable, Object returnValue, ExitCallNode exitCall,
                Map<String, String> identifyingProperties, Map<String, String> extraProperties) {
            // This relies on the two entries that generateIdentifyingProperties put in the map, so
            // the name reads as "h:443", matching the cache key.
            return identifyingProperties.get(HOST) + ':' + identifyingProperties.get(PORT);
        }

        @Override
        public String getRuntimeValue(ExecutionContext el, ExitCallNode exitCall, Object scope) {
            URI uri = uriOf(exitCall);
            if (uri == null) {
                return null;
            }
            // The element is picked by its name. Path and query can only be read here, and
            // java.net.URI returns both decoded. Any other name gives null.
            String name = el.getName();
            if (HOST.equals(name)) {
                return uri.getHost();
            }
            if (PORT.equals(name)) {
                return String.valueOf(portOf(uri));
            }
            if (PATH.equals(name)) {
                return uri.getPath();
            }
            if (QUERY.equals(name)) {
                return uri.getQuery();
            }
            return null;
        }

        private static URI uriOf(ExitCallNode exitCall) {
            // Only an HttpExitCall node holds a request, so any other node has no URL.
            if (!(exitCall instanceof HttpExitCall)) {
                return null;
            }
            HttpRequestInfo requestInfo = ((HttpExitCall) exitCall).getRequestInfo();
            String url = requestInfo == null ? null : requestInfo.getUri();
            if (url == null) {
                return null;
            }
            try {
                // A malformed URL throws URISyntaxException, which is logged at debug with the URL
                // as the message. A relative or opaque URL parses without a host and is also
                // treated as no URI, so every caller that gets a URI back can rely on its host.
                URI uri = new URI(url);
                return uri.getHost() == null ? null : uri;
            } catch (Exception e) {
                logger.debug(url, e);
                return null;
            }
        }

        /** The port the request goes to: the URL's own, else the default port of its scheme. */
        private static int portOf(URI uri) {
            // java.net.URI reports -1 when the URL has no port. Any scheme other than https,
            // compared without case, falls back to 80, and so does a null scheme.
            if (uri.getPort() != -1) {
                return uri.getPort();
            }
            return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }
    }
}
