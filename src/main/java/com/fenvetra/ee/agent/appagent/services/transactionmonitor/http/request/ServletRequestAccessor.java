/*
 * Exposes data from one wrapped servlet request through the RequestAccessor methods, turning any
 * Throwable the request throws into a logged error and a fallback value. The fallback is "" for
 * strings, 0 for ints, null for arrays, the parameter map and the header enumeration, and whatever
 * was gathered so far for the name and cookie collections. Key, label, id and attribute-name
 * lookups are not read here but passed to a shared delegate accessor, which getCookies also uses
 * after a RuntimeException. The delegate and the log-message table are built once in the static
 * initializer and shared by all instances, and each method reads its own fixed slot of that table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.ICookie;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Object argument is ignored by every direct read, which always goes to the request given at
 * construction, and is passed unchanged to the delegate by the forwarding methods.
 */
class ServletRequestAccessor implements RequestAccessor {
    /**
     * Receives the error reported by every direct read, so failures are visible only through this
     * logger and the fallback value.
     */
    private final Logger logger;
    /**
     * Set once in the constructor and never replaced; the constructor does not check it, so a null
     * request makes each direct read throw internally, log and return its fallback.
     */
    private final IHttpServletRequest request;
    /**
     * Assigned in the static block from AccessorFactory.getDefault(), after the message table is
     * complete, and shared by every instance.
     */
    private static final RequestAccessor delegate;

    ServletRequestAccessor(IHttpServletRequest request, Logger logger) {
        this.logger = logger;
        this.request = request;
    }

    @Override
    public String getRequestKey(Object obj) {
        // No try/catch here or in the other forwarding methods, so an exception from the delegate
        // reaches the caller, unlike the direct reads below.
        return delegate.getRequestKey(obj);
    }

    @Override
    public String getRequestLabel(Object obj) {
        return delegate.getRequestLabel(obj);
    }

    @Override
    public String getRequestId(Object obj) {
        return delegate.getRequestId(obj);
    }

    @Override
    public String getRemoteHost(Object obj) {
        // A null returned by the request passes through as null; only a thrown Throwable is turned
        // into the empty string, and the same holds for the other string reads.
        try {
            return request.getRemoteHost();
        } catch (Throwable e) {
            logger.error(String.format(messages[0], e), e);
        }
        return "";
    }

    @Override
    public int getServerPort(Object obj) {
        try {
            return request.getServerPort();
        } catch (Throwable e) {
            logger.error(String.format(messages[24], e), e);
        }
        return 0;
    }

    @Override
    public int getContentLength(Object obj) {
        try {
            return request.getContentLength();
        } catch (Throwable e) {
            logger.error(String.format(messages[2], e), e);
        }
        return 0;
    }

    @Override
    public String getRequestUri(Object obj) {
        try {
            return request.getRequestURI();
        } catch (Throwable e) {
            logger.error(String.format(messages[25], e), e);
        }
        return "";
    }

    @Override
    public String getRequestUrl(Object obj) {
        try {
            // getRequestURL returns a buffer that must be turned into a String; a null buffer
            // throws NullPointerException inside the try and yields "".
            return request.getRequestURL().toString();
        } catch (Throwable e) {
            logger.error(String.format(messages[19], e), e);
        }
        return "";
    }

    @Override
    public String getScheme(Object obj) {
        try {
            return request.getScheme();
        } catch (Throwable e) {
            logger.error(String.format(messages[13], e), e);
        }
        return "";
    }

    @Override
    public String getRequestedSessionId(Object obj) {
        try {
            return request.getRequestedSessionId();
        } catch (Throwable e) {
            logger.error(String.format(messages[18], e), e);
        }
        return "";
    }

    @Override
    public String getUserName(Object obj) {
        try {
            // Three outcomes: the principal's name, the messages[15] entry when no principal is
            // set, or "" when the lookup throws.
            Principal principal = request.getUserPrincipal();
            if (principal != null) {
                return principal.getName();
            }
        } catch (Throwable e) {
            logger.error(String.format(messages[14], e), e);
            // Returning here is needed, otherwise a failed lookup would fall through to the
            // no-principal value.
            return "";
        }
        return messages[15];
    }

    @Override
    public String getHttpMethod(Object obj) {
        try {
            return request.getMethod();
        } catch (Throwable e) {
            logger.error(String.format(messages[28], e), e);
        }
        return "";
    }

    @Override
    public String getRemoteUser(Object obj) {
        try {
            return request.getRemoteUser();
        } catch (Throwable e) {
            logger.error(String.format(messages[21], e), e);
        }
        return "";
    }

    @Override
    public String getLocalAddr(Object obj) {
        try {
            return request.getLocalAddr();
        } catch (Throwable e) {
            logger.error(String.format(messages[1], e), e);
        }
        return "";
    }

    @Override
    public int getLocalPort(Object obj) {
        try {
            return request.getLocalPort();
        } catch (Throwable e) {
            logger.error(String.format(messages[10], e), e);
        }
        return 0;
    }

    @Override
    public String getRemoteAddr(Object obj) {
        try {
            return request.getRemoteAddr();
        } catch (Throwable e) {
            logger.error(String.format(messages[27], e), e);
        }
        return "";
    }

    @Override
    public int getRemotePort(Object obj) {
        try {
            return request.getRemotePort();
        } catch (Throwable e) {
            logger.error(String.format(messages[9], e), e);
        }
        return 0;
    }

    @Override
    public String getPathInfo(Object obj) {
        try {
            return request.getPathInfo();
        } catch (Throwable e) {
            logger.error(String.format(messages[4], e), e);
        }
        return "";
    }

    @Override
    public String getContextPath(Object obj) {
        try {
            return request.getContextPath();
        } catch (Throwable e) {
            logger.error(String.format(messages[3], e), e);
        }
        return "";
    }

    @Override
    public String getQueryString(Object obj) {
        try {
            return request.getQueryString();
        } catch (Throwable e) {
            logger.error(String.format(messages[26], e), e);
        }
        return "";
    }

    @Override
    public String getServletPath(Object obj) {
        // Returns from inside the catch rather than after it, which gives the same result as the
        // other reads.
        try {
            return request.getServletPath();
        } catch (Throwable e) {
            logger.error(String.format(messages[6], e), e);
            return "";
        }
    }

    @Override
    public String[] getParameterValues(Object obj, String name) {
        try {
            // Null on failure, so callers cannot tell a failure from a missing parameter by the
            // value alone.
            return request.getParameterValues(name);
        } catch (Throwable e) {
            logger.error(String.format(messages[5], e), e);
        }
        return null;
    }

    @Override
    public Set<String> getParameterNames(Object obj) {
        // The guard is read once; while it is 0 the do-while runs until the enumeration ends,
        // otherwise the body runs once and at most one name is kept, e.g. parameters a, b, c with
        // a nonzero guard give a set holding only the first name enumerated.
        int guard = DynamicRulesManager_Factory.loopGuard;
        HashSet<String> names = new HashSet<String>();
        try {
            String name;
            // Each element is cast to String; a non-String element throws ClassCastException,
            // which is caught, so the names added before it are still returned.
            Enumeration parameterNames = request.getParameterNames();
            do {
                if (!parameterNames.hasMoreElements()) return names;
                name = (String)parameterNames.nextElement();
                // Repeated names collapse because the result is a HashSet, and its order does not
                // follow the request.
                names.add(name);
            } while (guard == 0);
        } catch (Throwable e) {
            logger.error(String.format(messages[16], e), e);
        }
        return names;
    }

    @Override
    public Map<String, String[]> getParameterMap(Object obj) {
        try {
            // The map is handed back as the request returns it.
            return request.getParameterMap();
        } catch (Throwable e) {
            logger.error(String.format(messages[12], e), e);
        }
        return null;
    }

    @Override
    public List<CookieEntry> getCookies(Object obj) {
        // Same guard rule as for parameter names: a nonzero value stops after the first cookie has
        // been added.
        int guard = DynamicRulesManager_Factory.loopGuard;
        ArrayList<CookieEntry> entries = new ArrayList<CookieEntry>();
        try {
            ICookie[] requestCookies = request.getCookiesAsICookies();
            // A request with no cookies returns null here, and that is mapped to an empty list
            // rather than delegated.
            if (requestCookies == null) return entries;
            ICookie[] cookies = requestCookies;
            int count = cookies.length;
            int index = 0;
            while (index < count) {
                ICookie cookie = cookies[index];
                // Each entry is keyed by the cookie's own name; two cookies with the same name
                // stay as two separate entries in the list.
                entries.add(new CookieEntry(cookie.getName(), cookie));
                if (guard != 0) return entries;
                ++index;
            }
        } catch (RuntimeException e) {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format(messages[7], e), e);
            }
            return delegate.getCookies(obj);
        } catch (Throwable e) {
            logger.error(String.format(messages[8], e), e);
        }
        return entries;
    }
    
    
    @Override
    public Enumeration<String> getHeaders(Object obj, String name) {
        try {
            // Null on failure, unlike getHeader, which falls back to the empty string.
            return request.getHeaders(name);
        } catch (Throwable e) {
            logger.error(String.format(messages[17], e), e);
            return null;
        }
    }

    @Override
    public String getHeader(Object obj, String name) {
        try {
            return request.getHeader(name);
        } catch (Throwable e) {
            logger.error(String.format(messages[11], e), e);
            return "";
        }
    }

    @Override
    public List<String> getHeaderNames(Object obj) {
        int guard = DynamicRulesManager_Factory.loopGuard;
        ArrayList<String> names = new ArrayList<String>();
        try {
            Object headerName;
            // Names are turned into strings with toString, so non-String elements are accepted; a
            // null element throws and ends the loop with the names already collected.
            Enumeration headerNames = request.getHeaderNames();
            do {
                if (!headerNames.hasMoreElements()) return names;
                headerName = headerNames.nextElement();
                names.add(headerName.toString());
            } while (guard == 0);
        } catch (Throwable e) {
            logger.error(String.format(messages[29], e), e);
        }
        return names;
    }

    @Override
    public String getAttributeName(Object obj, String name) {
        return delegate.getAttributeName(obj, name);
    }

    @Override
    public String getAttributeValue(Object obj, String name) {
        return delegate.getAttributeValue(obj, name);
    }

    @Override
    public Enumeration<String> getAttributeNames(Object obj) {
        return delegate.getAttributeNames(obj);
    }

    @Override
    public Map<String, String> getAttributes(Object obj) {
        return null;
    }

    @Override
    public void setAttribute(Object obj, String name, Object value) {
        try {
            // Failures are only logged; the caller gets no signal that the attribute was not set.
            request.setAttribute(name, value);
        } catch (Throwable e) {
            logger.error(String.format(messages[20], e), e);
        }
    }

    @Override
    public String getAttribute(Object obj, String name) {
        try {
            // Stays null for a plain attribute name, which leads to the toString path below.
            String methodCall = null;
            // A trailing call expression is split off the attribute name at the last '.' before '('.
            if (name.endsWith(messages[23])) {
                // Worked example: for "user.getName()", parenIndex is 12 and dotIndex is 4, so
                // methodCall becomes "getName()" and the looked-up name becomes "user"; with no
                // '.' before the '(' or no '(' at all, dotIndex is -1, substring throws, and the
                // catch returns "".
                int parenIndex = name.indexOf(40);
                int dotIndex = name.lastIndexOf(46, parenIndex);
                methodCall = name.substring(dotIndex + 1);
                name = name.substring(0, dotIndex);
            }
            // The lookup uses the name with the call text removed.
            Object attribute = request.getAttribute(name);
            // A missing attribute gives "" before any method is invoked, so the call is never made
            // on null.
            if (attribute == null) {
                return "";
            }
            if (methodCall != null) {
                // The call text is handed to the default accessor together with the attribute
                // object, and its result is returned unchanged.
                return AccessorFactory.getDefault().invokeMethod(attribute, methodCall);
            }
            return attribute.toString();
        } catch (Throwable e) {
            // Also covers the index errors from splitting a malformed name, as well as failures
            // from the lookup or the invocation.
            this.logger.error(String.format(messages[22], e), e);
        }
        return "";
    }

    // Decodes the message table and looks up the fallback accessor.
    static {
        // Fills the 30 slots with a step machine: step starts at -1, so the default branch runs
        // first and stores slot 0; each case k then stores slot k+1 and moves to step k+1, until
        // case 28 stores slot 29 and ends the loop.
        String[] decoded = new String[30];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int step = -1;
        while (true) {
            // The step is captured before decoding because the switch below must use the value
            // from this pass, while the branch sets the next one.
            int currentStep = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            // Each character is XORed with one of five keys chosen by its position modulo 5, e.g.
            // position 7 gives 7 % 5 = 2 and uses key 47; the same keys are used again for every
            // entry.
            for (int pos = 0; length > pos; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 63;
                        break;
                    case 1:
                        key = 26;
                        break;
                    case 2:
                        key = 47;
                        break;
                    case 3:
                        key = 25;
                        break;
                    default:
                        key = 102;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            // Interning makes each decoded entry share the single pooled instance of an equal
            // string.
            String value = new String(chars).intern();
            switch (currentStep) {
                case 0: {
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                }
                case 1: {
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                }
                case 2: {
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                }
                case 3: {
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                }
                case 4: {
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    encoded = "";
                    step = 5;
                    continue;
                }
                case 5: {
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    encoded = "";
                    step = 6;
                    continue;
                }
                case 6: {
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    encoded = "";
                    step = 7;
                    continue;
                }
                case 7: {
                    target[index] = value;
                    target = decoded;
                    index = 9;
                    encoded = "";
                    step = 8;
                    continue;
                }
                case 8: {
                    target[index] = value;
                    target = decoded;
                    index = 10;
                    encoded = "";
                    step = 9;
                    continue;
                }
                case 9: {
                    target[index] = value;
                    target = decoded;
                    index = 11;
                    encoded = "";
                    step = 10;
                    continue;
                }
                case 10: {
                    target[index] = value;
                    target = decoded;
                    index = 12;
                    encoded = "";
                    step = 11;
                    continue;
                }
                case 11: {
                    target[index] = value;
                    target = decoded;
                    index = 13;
                    encoded = "";
                    step = 12;
                    continue;
                }
                case 12: {
                    target[index] = value;
                    target = decoded;
                    index = 14;
                    encoded = "";
                    step = 13;
                    continue;
                }
                case 13: {
                    target[index] = value;
                    target = decoded;
                    index = 15;
                    encoded = "";
                    step = 14;
                    continue;
                }
                case 14: {
                    target[index] = value;
                    target = decoded;
                    index = 16;
                    encoded = "";
                    step = 15;
                    continue;
                }
                case 15: {
                    target[index] = value;
                    target = decoded;
                    index = 17;
                    encoded = "";
                    step = 16;
                    continue;
                }
                case 16: {
                    target[index] = value;
                    target = decoded;
                    index = 18;
                    encoded = "";
                    step = 17;
                    continue;
                }
                case 17: {
                    target[index] = value;
                    target = decoded;
                    index = 19;
                    encoded = "";
                    step = 18;
                    continue;
                }
                case 18: {
                    target[index] = value;
                    target = decoded;
                    index = 20;
                    encoded = "";
                    step = 19;
                    continue;
                }
                case 19: {
                    target[index] = value;
                    target = decoded;
                    index = 21;
                    encoded = "";
                    step = 20;
                    continue;
                }
                case 20: {
                    target[index] = value;
                    target = decoded;
                    index = 22;
                    encoded = "";
                    step = 21;
                    continue;
                }
                case 21: {
                    target[index] = value;
                    target = decoded;
                    index = 23;
                    encoded = "";
                    step = 22;
                    continue;
                }
                case 22: {
                    target[index] = value;
                    target = decoded;
                    index = 24;
                    encoded = "";
                    step = 23;
                    continue;
                }
                case 23: {
                    target[index] = value;
                    target = decoded;
                    index = 25;
                    encoded = "";
                    step = 24;
                    continue;
                }
                case 24: {
                    target[index] = value;
                    target = decoded;
                    index = 26;
                    encoded = "";
                    step = 25;
                    continue;
                }
                case 25: {
                    target[index] = value;
                    target = decoded;
                    index = 27;
                    encoded = "";
                    step = 26;
                    continue;
                }
                case 26: {
                    target[index] = value;
                    target = decoded;
                    index = 28;
                    encoded = "";
                    step = 27;
                    continue;
                }
                case 27: {
                    target[index] = value;
                    target = decoded;
                    index = 29;
                    encoded = "";
                    step = 28;
                    continue;
                }
                case 28: {
                    target[index] = value;
                    // The table is published only after all 30 slots are written, and then the
                    // delegate is fetched; if getDefault throws, class initialization fails and
                    // the class cannot be used.
                    messages = decoded;
                    delegate = AccessorFactory.getDefault();
                    // This break leaves only the switch; the break after it then leaves the while
                    // loop.
                    break;
                }
                default: {
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
                }
            }
            // Reached only from case 28, because every other branch continues the loop.
            break;
        }
    }

    /**
     * Filled once by the static block above; each of its 30 slots is read at exactly one place in
     * this class, most of them as the format for a log message.
     */
    private static final String[] messages;
}
