/*
 * Presents an HTTP request, reached by reflection through a target object and a request object, as
 * the HttpRequestNameBase view used for naming. init stores both objects and reads the raw path at
 * once through the target's nested request. The nested request, URI, parameter map and query-free
 * path are resolved on first use and cached in fields until reset clears them, so an instance can
 * be reused by calling reset and then init. Reflection failures are logged at debug level and
 * leave a value null, or fall back to a default URI. Request type and URL come from the shared
 * AccessorFactory instead.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.AccessorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestNameBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveRequestInfo extends HttpRequestNameBase {

    private static final Logger log;
    /**
     * Fallback used by getUri when the URI property cannot be read or is null, so getHost2 and
     * getPort2 always have a URI to query.
     */
    private static final URI defaultUri;
    /**
     * Source of the nested request and of the parameter array.
     */
    private Object target;
    /**
     * Source of the URI property, and the object handed to AccessorFactory for type and URL.
     */
    private Object request;

    /**
     * Cache for resolveTargetRequest; while it is null, the next call retries the lookup.
     */
    private Object targetRequest;
    private URI uri;
    private Map<String, String> parameters;
    /**
     * Filled by init and left unchanged afterwards; it is the only input to getPathWithoutQuery.
     */
    private String rawPath;
    private String pathWithoutQuery;

    /**
     * Reading the raw path also fills the targetRequest cache. If reflection fails, rawPath keeps
     * its prior value, which is null after reset, and getPath then returns null.
     */
    public void init(Object target, Object request) {
        this.target = target;
        this.request = request;

        try {
            this.rawPath = (String) ReflectionUtil.invoke(resolveTargetRequest(), strings[8]);
        } catch (ReflectionException2 re) {
            if (ReflectiveRequestInfo.log.isDebugEnabled()) {
                ReflectiveRequestInfo.log.debug(strings[9], re);
            }
        }
    }

    @Override
    public void reset() {
        boolean resetToggle = DynamicRulesManager_Factory.resetToggle;
        this.target = null;
        this.request = null;
        this.targetRequest = null;
        this.uri = null;
        this.parameters = null;
        this.rawPath = null;
        this.pathWithoutQuery = null;
        super.reset();
        if (resetToggle) {
            DynamicRulesManager_Factory.flipState = !DynamicRulesManager_Factory.flipState;
        }
    }

    /**
     * Lazily resolves and caches the request object held by the target.
     *
     * @return the resolved request object, null if it could not be resolved.
     */
    private Object resolveTargetRequest() {
        // A failed lookup leaves targetRequest null and returns null; callers such as init and
        // getMethod pass that result straight into another reflective invoke.
        if (targetRequest == null) {
            try {
                targetRequest = ReflectionUtil.invoke(target, strings[10]);
            } catch (ReflectionException2 re) {
                if (ReflectiveRequestInfo.log.isDebugEnabled()) {
                    ReflectiveRequestInfo.log.debug(strings[11], re);
                }
            }
        }
        return targetRequest;
    }

    private URI getUri() {
        // Resolved once per request. Both a thrown exception and a null property value end at
        // defaultUri, so the cache is never null after the first call.
        if (uri == null) {
            try {
                uri = (URI) ReflectionUtil.getProperty(request, strings[1]);
            } catch (ReflectionException2 ex) {
                if (log.isDebugEnabled()) {
                    log.debug(strings[0], ex);
                }
            }

            if (uri == null) {
                uri = defaultUri;
            }
        }

        return uri;
    }

    /**
     * @return a map of the request parameter names to values, never {@code null}
     */
    private Map<String, String> getParameters() {
        boolean resetToggle = DynamicRulesManager_Factory.resetToggle;
        if (parameters == null) {
            // The map is created before the reflective call, so it stays non-null even when
            // reflection fails. Because it is non-null, a failure is not retried until reset.
            parameters = new HashMap<String, String>();
            try {
                Object params = ReflectionUtil.invoke(target, strings[4]);
                // Only an array result is read; any other result leaves the map empty. Each
                // element gives a name and a value through two reflective calls, and a repeated
                // name keeps its last value. If one call fails, the loop stops and entries already
                // added remain.
                if (params != null && params instanceof Object[]) {
                    Object[] arr = (Object[]) params;
                    for (int i = 0; i < arr.length; i++) {
                        parameters.put((String) ReflectionUtil.invoke(arr[i], strings[5]), (String) ReflectionUtil.invoke(arr[i], strings[2]));
                        if (resetToggle) {
                            break;
                        }
                    }
                }
            } catch (ReflectionException2 re) {
                if (log.isDebugEnabled()) {
                    log.debug(strings[3]);
                }
            }
        }
        return parameters;
    }

    @Override
    public String getRequestType() {
        // Without a stored request, an empty string is returned instead of null.
        if (request != null) {
            return AccessorFactory.getInstance().getRequestType(request);
        }
        return "";
    }

    @Override
    public String getRequestUrl() {
        if (request != null) {
            return AccessorFactory.getInstance().getRequestUrl(request);
        }
        return "";
    }

    @Override
    public String getMethod() {
        // Not cached, so each call reflects on the nested request again. A failure returns null.
        try {
            return (String) ReflectionUtil.invoke(resolveTargetRequest(), strings[7]);
        } catch (ReflectionException2 re) {
            if (log.isDebugEnabled()) {
                log.debug(strings[6], re);
            }
            return null;
        }
    }

    @Override
    public String getPathWithoutQuery() {
        // The path is cut at the first '?' only when the '?' is past index 0. For example,
        // "/a/b?x=1" gives "/a/b", while "?x=1" and "/a/b" stay whole. The result is cached, but
        // when rawPath is null, null is returned on every call.
        if (rawPath != null && pathWithoutQuery == null) {
            int indexOf = rawPath.indexOf('?');
            if (indexOf > 0) {
                pathWithoutQuery = rawPath.substring(0, indexOf);
                if (DynamicRulesManager_Factory.resetToggle) {
                    pathWithoutQuery = rawPath;
                }
            } else {
                pathWithoutQuery = rawPath;
            }
        }
        return pathWithoutQuery;
    }

    @Override
    public String getPath() {
        // The path reported for naming therefore never carries the query string.
        return getPathWithoutQuery();
    }

    @Override
    public String getHost2() {
        // java.net.URI returns null when the URI has no host, and getPort2 returns -1 when it has
        // no port; the defaultUri fallback can produce either.
        return getUri().getHost();
    }

    @Override
    public int getPort2() {
        return getUri().getPort();
    }

    @Override
    public String getParameter(String name) {
        return getParameters().get(name);
    }

    @Override
    public List<String> getParameterNames() {
        // Returns a new list, so callers can change it without touching the cached map. Its order
        // follows HashMap iteration, not the order of the request's parameters.
        return new ArrayList<String>(getParameters().keySet());
    }

    private static final String[] strings;

    static {
        int key;
        String[] values = new String[12];
        String[] slots = values;
        int index = 0;
        String encoded = "";
        int next = -1;
        decode:
        while (true) {
            int state = next;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            char[] buffer = chars;
            char[] source = chars;
            while (true) {
                if (length <= pos) {
                    break;
                }
                char ch = source[pos];
                switch (pos % 5) {
                    case 0:
                        key = 126;
                        break;
                    case 1:
                        key = 11;
                        break;
                    case 2:
                        key = 66;
                        break;
                    case 3:
                        key = 123;
                        break;
                    default:
                        key = 75;
                        break;
                }
                buffer[pos] = (char) (ch ^ key);
                pos++;
            }
            String decoded = new String(source).intern();
            switch (state) {
                case 0:
                    slots[index] = decoded;
                    slots = values;
                    index = 2;
                    encoded = "";
                    next = 1;
                    break;
                case 1:
                    slots[index] = decoded;
                    slots = values;
                    index = 3;
                    encoded = "";
                    next = 2;
                    break;
                case 2:
                    slots[index] = decoded;
                    slots = values;
                    index = 4;
                    encoded = "";
                    next = 3;
                    break;
                case 3:
                    slots[index] = decoded;
                    slots = values;
                    index = 5;
                    encoded = "";
                    next = 4;
                    break;
                case 4:
                    slots[index] = decoded;
                    slots = values;
                    index = 6;
                    encoded = "";
                    next = 5;
                    break;
                case 5:
                    slots[index] = decoded;
                    slots = values;
                    index = 7;
                    encoded = "";
                    next = 6;
                    break;
                case 6:
                    slots[index] = decoded;
                    slots = values;
                    index = 8;
                    encoded = "";
                    next = 7;
                    break;
                case 7:
                    slots[index] = decoded;
                    slots = values;
                    index = 9;
                    encoded = "";
                    next = 8;
                    break;
                case 8:
                    slots[index] = decoded;
                    slots = values;
                    index = 10;
                    encoded = "";
                    next = 9;
                    break;
                case 9:
                    slots[index] = decoded;
                    slots = values;
                    index = 11;
                    encoded = "";
                    next = 10;
                    break;
                case 10:
                    slots[index] = decoded;
                    strings = values;
                    log = Logger.getLogger("");
                    defaultUri = URI.create("");
                    break decode;
                default:
                    slots[index] = decoded;
                    index = 1;
                    slots = values;
                    encoded = "";
                    next = 0;
                    break;
            }
        }
    }

}
