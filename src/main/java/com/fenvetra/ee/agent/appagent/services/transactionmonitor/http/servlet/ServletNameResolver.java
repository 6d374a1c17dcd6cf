/*
 * Decides whether an incoming HTTP request satisfies a servlet transaction-match rule and, through
 * the name resolver it holds, produces a transaction name from the rule's properties. matches
 * casts its arguments and hands them to matchServletRequest. That method first applies the exclude
 * filter to the URI, then runs each criterion check in a fixed order and stops at the first one
 * that rejects. Each check passes when its criterion is absent, and flags a shared MutableBoolean
 * only when a present criterion is satisfied, so a rule with no criteria never matches. Session
 * and detailed-match tests then decide whether the match is recorded with
 * ServletEntryPointDetector, and the debug and trace flags are static and refreshed from the
 * logger on each match call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointNameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.ServletExcludeFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.ServletRuleNameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.URISuffixScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming.URISuffixSchemeParser;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ParameterMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServletNameResolver implements MatchPointFilter, MatchPointNameResolver
{

    /**
     * Log message fragments looked up by index throughout the matchers; each entry passes through
     * decode once when the class is initialised, so the order of entries must stay fixed for the
     * indexes used below.
     */
    private static final String[] MESSAGES = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    /**
     * The logger name is also passed through decode before the lookup.
     */
    private static final Logger logger = Logger.getLogger(decode(""));
    /**
     * Cached logger levels, static and mutable so matchServletRequest can refresh them on every
     * call; the matchers read these cached values rather than asking the logger each time.
     */
    private static boolean debug = logger.isDebugEnabled();
    private static boolean trace = logger.isTraceEnabled();

    /**
     * Collaborators fixed at construction: the exclude filter rejects requests by URI before any
     * rule check, and the rule name resolver builds names from rule properties in resolveName.
     */
    private final ServletExcludeFilter excludeFilter;
    private final ServletRuleNameResolver nameResolver;
    /**
     * Not final because matchSessionProperties and isDetailedMatch fill it from
     * AgentContext.getInstance() when it is null, so those two methods still work if a constructor
     * received null.
     */
    private TransactionMonitorContext cfg;

    /**
     * Builds both collaborators from the same context, so they and this resolver share one
     * configuration.
     */
    public ServletNameResolver(TransactionMonitorContext cfg) {
        this.cfg = cfg;
        excludeFilter = new ServletExcludeFilter(cfg);
        nameResolver = new ServletRuleNameResolver(cfg);
    }

    /**
     * Takes ready-made collaborators, letting a caller supply its own exclude filter and name
     * resolver alongside the context.
     */
    public ServletNameResolver(TransactionMonitorContext cfg, ServletExcludeFilter excludeFilter,
                               ServletRuleNameResolver nameResolver) {
        this.cfg = cfg;
        this.excludeFilter = excludeFilter;
        this.nameResolver = nameResolver;
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String encoded) {
        // Each character is XORed with one of five keys chosen by its position modulo 5, so
        // positions 0, 5 and 10 share a key, as do 1, 6 and 11. Because XOR with the same key
        // undoes itself, applying this twice returns the input. The result is interned, so equal
        // outputs share one String instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 54;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * The casts assume the caller only passes HTTP request contexts and servlet rules; any other
     * type throws ClassCastException here, outside the try block in matchServletRequest. The
     * HTTP-session flag is not used.
     */
    @Override
    public boolean matches(SwitchableRule possibleMatch, IMatchPointRule matchPattern, String resolverLabel, boolean isHttpSession) {
        HttpRequestContext request = (HttpRequestContext) possibleMatch;
        ServletMatchRule rule = (ServletMatchRule) matchPattern;

        return matchServletRequest(request, rule, resolverLabel);
    }

    /**
     * Returns false on exclusion, on any failed criterion, when no criterion is present, or on any
     * exception from the checks; otherwise returns true. Order matters for side effects, because
     * matchClassName registers a call type before the later checks run.
     */
    public boolean matchServletRequest(HttpRequestContext request,
                                       ServletMatchRule rule, String label) {

        // Refresh the cached levels so a change to the logger level takes effect on the next
        // match.
        if (!(logger.isDebugEnabled() == debug)) {
            debug = logger.isDebugEnabled();
        }
        if (!(logger.isTraceEnabled() == trace)) {
            trace = logger.isTraceEnabled();
        }
        // Shared across all checks: it becomes true once any present criterion is satisfied and is
        // never reset to false.
        MutableBoolean matched = new MutableBoolean(false);
        try {

            // Excluded URIs are rejected before any rule criterion is examined, so no check,
            // logging or call-type registration happens for them.
            if (excludeFilter.isExcluded(request.getUri())) {
                return false;
            }

            // run all the matching routines
            if (!matchClassName(request, rule, matched)) {
                return false;
            }

            if (!matchServletName(request, rule, matched)) {
                return false;
            }

            if (!matchUri(request, rule, matched)) {
                return false;
            }

            if (!matchHttpMethod(request, rule, matched)) {
                return false;
            }

            if (!matchHost(request, rule, matched)) {
                return false;
            }

            if (!matchPort(request, rule, matched)) {
                return false;
            }

            if (!matchParameters(request, rule, matched)) {
                return false;
            }

            if (!matchCookies(request, rule, matched)) {
                return false;
            }

            if (!matchHeaders(request, rule, matched)) {
                return false;
            }

            // Every criterion was absent, so a rule with nothing to test counts as no match rather
            // than matching everything.
            if (!matched.get()) {
                return false;
            }

            // Both flags only decide whether the match is recorded; once this point is reached,
            // the request matches either way.
            boolean sessionMatched = matchSessionProperties(request, rule);

            boolean detailedRequest = isDetailedMatch(rule);
            if (sessionMatched || detailedRequest) {
                // Primary is tested before secondary, so a request reporting both is recorded as
                // primary only; requests that are neither are recorded without the request object.
                if (request.isPrimary()) {
                    ServletEntryPointDetector.recordPrimaryMatch(cfg, rule, label, sessionMatched, request);
                } else if (request.isSecondary()) {
                    ServletEntryPointDetector.recordSecondaryMatch(cfg, rule, label, sessionMatched, request);
                } else {
                    ServletEntryPointDetector.recordMatch(cfg, rule, label, sessionMatched);
                }
                if (debug) {
                    // are we collecting payloads data; if so, display it
                    if (rule.getXmlJavaBindingConfig() != null) {
                        // Logged only when the match is recorded, and only for the configuration
                        // parts that are present.
                        logger.debug(MESSAGES[22] + rule.getXmlJavaBindingConfig());
                    }
                    if (rule.getXpathExpressionConfig() != null) {
                        logger.debug(MESSAGES[24] + CollectionUtils.describe(rule.getXpathExpressionConfig()));
                    }
                    if (rule.getMethodSplitConfig() != null) {
                        logger.debug(MESSAGES[23] + rule.getMethodSplitConfig());
                    }
                }
                return true;
            }
        }
        catch (Exception e) {
            // Any exception from a check, for example one caused by a null value from the request,
            // becomes a non-match instead of reaching the caller.
            if (debug) {
                logger.debug(MESSAGES[25], e);
            }
            return false;
        }

        // Reached only when neither the session match nor the detailed match applied; matched is
        // already true here because the earlier test returned false otherwise, so this returns
        // true.
        return matched.get();
    }


    /**
     * Besides testing the class name, a successful match registers the request's class with the
     * agent call registry as a SERVLET call type, labelled with a message prefix plus the servlet
     * name. This registration stays in place even if a later check in matchServletRequest rejects
     * the request.
     */
    private boolean matchClassName(HttpRequestContext request,
                                   ServletMatchRule rule, MutableBoolean matched) {
        if (rule.getClassName() != null) {
            if (!rule.getClassName().matchString(request.getClassName())) {
                if (trace) {
                    logger.trace(MESSAGES[42] +
                            rule.getClassName() + MESSAGES[41] +
                            request.getClassName());
                }
                return false;
            } else {
                matched.set(true);
                if (trace) {
                    logger.trace(MESSAGES[43] + request.getClassName());
                }
                AgentContext.getInstance()
                        .getCallRegistry()
                        .registerCallType(request.getClassName(), CallType.SERVLET,
                                MESSAGES[40] +
                                        request.getServletName());
            }
        }
        return true;
    }

    /**
     * Tests the rule's servlet-name pattern against the request's servlet name, logging the
     * pattern and the value at debug level before the test.
     */
    private boolean matchServletName(HttpRequestContext request,
                                     ServletMatchRule rule, MutableBoolean matched) {
        if (rule.getServletName() != null) {
            if (debug) {
                logger.debug(MESSAGES[38] + rule.getServletName().getMatchPattern() +
                        MESSAGES[35] + request.getServletName());
            }

            if (!rule.getServletName().matchString(request.getServletName())) {
                if (debug) {
                    logger.debug(MESSAGES[36] + rule.getServletName().getMatchPattern());
                }
                return false;
            } else {
                matched.set(true);
                if (debug) {
                    logger.debug(MESSAGES[37] + request.getServletName());
                }
            }
        }
        return true;
    }


    /*
    * returns true and sets the matched variable to true if there is a match
    * returns false if there is no match
    * */
    private boolean matchUri(HttpRequestContext request,
                             ServletMatchRule rule, MutableBoolean matched) {
        // An absent URI criterion passes without touching matched, as in the other checks.
        if (rule.getUri() != null) {
            if (debug) {
                logger.debug(MESSAGES[29] + rule.getUri().getMatchPattern() +
                        MESSAGES[27] + request.getUri());
            }

            if (!rule.getUri().matchString(request.getUri())) {
                if (debug) {
                    logger.debug(MESSAGES[26] + rule.getUri().getMatchPattern());
                }
                return false;
            } else {
                matched.set(true);
                if (debug) {
                    logger.debug(MESSAGES[28] + request.getUri());
                }
            }
        }
        return true;
    }

    /*
    * returns true and sets the matched variable to true if there is a match
    * returns false if there is no match
    * */
    private boolean matchHttpMethod(HttpRequestContext request,
                                    ServletMatchRule rule, MutableBoolean matched) {
        if (rule.getHttpMethod() != null) {
            // The rule's method is compared by its string form with exact equality against the
            // normalized request method, so both sides must produce the same spelling, for example
            // GET on each side.
            String httpMethodStr = StringUtils.normalize(request.getHttpMethod());
            if (!rule.getHttpMethod().toString().equals(httpMethodStr)) {
                if (debug) {
                    logger.debug(MESSAGES[10] + httpMethodStr);
                }
                return false;
            } else {
                matched.set(true);
                if (debug) {
                    logger.debug(MESSAGES[11] + httpMethodStr);
                }
            }
        }
        return true;
    }

    /**
     * The host and port checks log only before testing and reject without a log line, unlike the
     * other checks.
     */
    private boolean matchHost(HttpRequestContext request,
                              ServletMatchRule rule, MutableBoolean matched) {
        if (rule.getHost() != null) {
            if (debug) {
                logger.debug(MESSAGES[21] +
                        request.getHost() + "" + rule.getHost());
            }

            if (!rule.getHost().matchString(request.getHost())) {
                return false;
            } else {
                matched.set(true);
            }
        }
        return true;
    }

    private boolean matchPort(HttpRequestContext request,
                              ServletMatchRule rule, MutableBoolean matched) {
        if (rule.getPort() != null) {
            if (debug) {
                logger.debug(MESSAGES[12] +
                        request.getPort() + "" + rule.getPort());
            }

            // The numeric port is turned into text for the pattern match, so 8080 becomes "8080",
            // and the rule's port pattern is tested as a string.
            if (!rule.getPort().matchString(String.valueOf(request.getPort()))) {
                return false;
            } else {
                matched.set(true);
            }
        }
        return true;
    }

    /**
     * Every parameter entry in the rule must pass, and the first failure rejects the whole
     * request. The entry's name pattern is used as a literal parameter name for the lookup, not
     * matched against parameter names. matched is set only after all entries pass. Example:
     * entries requiring id to exist and debug to be absent pass for a request with id=5 and no
     * debug, and fail once debug is present.
     */
    private boolean matchParameters(HttpRequestContext request,
                                    ServletMatchRule rule, MutableBoolean matched) {
        if ((rule.getParameters() != null) &&
                (rule.getParameters().length > 0)) {
            for (HTTPParameterMatchData ruleParam : rule.getParameters()) {
                boolean wasMatch = false;
                if (debug) {
                    logger.debug(MESSAGES[2] +
                            ruleParam.getMatchType());
                }

                String[] requestParameterValues =
                        request.getParameterValues(ruleParam.getName().getMatchPattern());

                // In each case wasMatch records that the parameter was found, and for
                // COMPARE_VALUE also that some value matched; the decision below interprets it by
                // match type.
                switch (ruleParam.getMatchType()) {
                    case CHECK_FOR_EXISTENCE:
                        if (requestParameterValues != null) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[4] + ruleParam.getName() +
                                        MESSAGES[3] +
                                        ruleParam.getName().getMatchPattern());
                            }
                        }
                        break;
                    case CHECK_FOR_NON_EXISTENCE:
                        if (requestParameterValues != null) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[7] + ruleParam.getName() +
                                        MESSAGES[5] +
                                        ruleParam.getName().getMatchPattern());
                            }
                        }
                        break;
                    case COMPARE_VALUE:
                        if (requestParameterValues != null &&
                                matchesAnyValue(ruleParam.getValue(),
                                requestParameterValues)) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[1] +
                                        ruleParam.getName() + MESSAGES[6] +
                                        ruleParam.getName().getMatchPattern() +
                                        "" + ruleParam.getValue() +
                                        MESSAGES[0] + requestParameterValues);
                            }
                        }
                        break;
                }

                // For non-existence, finding the parameter is the failure; for the other two
                // types, not finding it is.
                if ((ruleParam.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_NON_EXISTENCE)
                        && wasMatch) {
                    // if check for non-existence and a match was found,
                    // this test aborts
                    return false;
                } else if ((ruleParam.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_EXISTENCE) && !wasMatch) {
                    // if check for existence and we didn't match, this test
                    // aborts
                    return false;
                } else if ((ruleParam.getMatchType() ==
                        ParameterMatchType.COMPARE_VALUE) && !wasMatch) {
                    // if comparing values and we didn't match
                    // then, this test aborts
                    return false;
                }
            }
            matched.set(true);
        }
        return true;
    }

    /**
     * Same structure as matchParameters, but the request supplies a single header value per name,
     * so COMPARE_VALUE tests that one value instead of scanning an array.
     */
    private boolean matchHeaders(HttpRequestContext request,
                                 ServletMatchRule rule, MutableBoolean matched) {
        if ((rule.getHeaders() != null) &&
                (rule.getHeaders().length > 0)) {
            for (HTTPParameterMatchData ruleHeader : rule.getHeaders()) {
                boolean wasMatch = false;
                if (debug) {
                    logger.debug(MESSAGES[13] +
                            ruleHeader.getMatchType());
                }

                String requestHeaderValue =
                        request.getHeaderValue(ruleHeader.getName().getMatchPattern());

                switch (ruleHeader.getMatchType()) {
                    case CHECK_FOR_EXISTENCE:
                        if (requestHeaderValue != null) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[15] + ruleHeader.getName() +
                                        MESSAGES[19] +
                                        ruleHeader.getName().getMatchPattern());
                            }
                        }
                        break;
                    case CHECK_FOR_NON_EXISTENCE:
                        if (requestHeaderValue != null) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[16] + ruleHeader.getName() +
                                        MESSAGES[17] +
                                        ruleHeader.getName().getMatchPattern());
                            }
                        }
                        break;
                    case COMPARE_VALUE:
                        if (requestHeaderValue != null &&
                                matchesHeaderValue(ruleHeader.getValue(),
                                requestHeaderValue)) {
                            wasMatch = true;
                            if (debug) {
                                logger.debug(MESSAGES[20] +
                                        ruleHeader.getName() + MESSAGES[14] +
                                        ruleHeader.getName().getMatchPattern() +
                                        "" + ruleHeader.getValue() +
                                        MESSAGES[18] + requestHeaderValue);
                            }
                        }
                        break;
                }

                if ((ruleHeader.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_NON_EXISTENCE)
                        && wasMatch) {
                    // if check for non-existence and a match was found,
                    // this test aborts
                    return false;
                } else if ((ruleHeader.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_EXISTENCE) && !wasMatch) {
                    // if check for existence and we didn't match, this test
                    // aborts
                    return false;
                } else if ((ruleHeader.getMatchType() ==
                        ParameterMatchType.COMPARE_VALUE) && !wasMatch) {
                    // if comparing values and we didn't match
                    // then, this test aborts
                    return false;
                }
            }
            matched.set(true);
        }
        return true;
    }

    /**
     * Each cookie entry's name is a pattern tested against every request cookie name, except for
     * COMPARE_VALUE, which needs exact equality between the cookie name and the entry's pattern
     * text before the value pattern is tested. The scan for one entry stops at the first request
     * cookie that satisfies it. matched is set only when all entries pass.
     */
    public boolean matchCookies(HttpRequestContext request,
                                ServletMatchRule rule, MutableBoolean matched) {
        CookieMatchData[] cookiesEntries = rule.getCookies();
        // No cookie criteria means the check passes without setting matched.
        if ((cookiesEntries == null) ||
                (cookiesEntries.length <= 0)) {
            return true;
        }

        List<CookieEntry> requestCookies =
                request.getCookies();
        // A request with no cookies, or with fewer cookies than the rule has entries, is rejected
        // before any entry is examined; two entries against a request carrying one cookie returns
        // false here.
        if ((requestCookies == null) ||
                (requestCookies.size() < cookiesEntries.length)) {

            return false;
        } else {
            for (CookieMatchData cookiesEntry : cookiesEntries) {
                boolean wasMatch = false;
                for (Iterator iterator = requestCookies.iterator();
                     !wasMatch && iterator.hasNext();) {
                    CookieEntry cookieEntry = (CookieEntry) iterator.next();

                    switch (cookiesEntry.getMatchType()) {
                        case CHECK_FOR_EXISTENCE:
                            if (matchesValue(cookiesEntry.getName(),
                                    cookieEntry.getName())) {
                                wasMatch = true;
                            }
                            break;
                        case CHECK_FOR_NON_EXISTENCE:
                            if (matchesValue(cookiesEntry.getName(),
                                    cookieEntry.getName())) {
                                wasMatch = true;
                            }
                            break;
                        case COMPARE_VALUE:
                            if (cookiesEntry.getName().getMatchPattern().equals(cookieEntry.getName())) {
                                if (matchesValue(cookiesEntry.getValue(), cookieEntry.getValue())) {
                                    // consider this a match
                                    wasMatch = true;
                                }
                            }
                            break;
                    }
                }
                // end of iterating through the requestCookies

                if ((cookiesEntry.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_EXISTENCE
                        || (cookiesEntry.getMatchType() ==
                        ParameterMatchType.COMPARE_VALUE)) && !wasMatch) {
                    // no match, so no match overall
                    return false;
                } else if ((cookiesEntry.getMatchType() ==
                        ParameterMatchType.CHECK_FOR_NON_EXISTENCE)
                        && wasMatch) {
                    return false;
                }

            }
            matched.set(true);
            return true;
        }
    }


    /**
     * A null pattern counts as no match, so an entry with no name or value pattern never matches a
     * cookie.
     */
    private boolean matchesValue(StringMatch matchingPattern,
                                 String value) {
        if ((matchingPattern != null) &&
                matchingPattern.matchString(value)) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true at the first value the pattern accepts; a pattern matching "b" against values
     * [a, b, c] stops at b. A null pattern or an empty array gives false.
     */
    private boolean matchesAnyValue(StringMatch matchingPattern,
                                    String[] values) {
        if (matchingPattern == null) {
            return false;
        } else {
            for (String value : values) {
                if (matchingPattern.matchString(value)) {
                    if (debug) {
                        logger.debug(MESSAGES[30] + value +
                                MESSAGES[31] + StringUtils.describeArray(values));
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Single-value counterpart of matchesAnyValue: a null pattern gives false, and otherwise the
     * pattern's own result decides.
     */
    private boolean matchesHeaderValue(StringMatch matchingPattern,
                                       String value) {
        if (matchingPattern == null) {
            return false;
        } else {
            if (matchingPattern.matchString(value)) {
                if (debug) {
                    logger.debug(MESSAGES[8] + value +
                            MESSAGES[9] + value);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The casts assume the same argument types as matches. Returns null when the rule has no
     * properties. Otherwise the properties become a name-to-value map, and the name resolver
     * derives the name from the request using that map and the label, with realName passed through
     * to it.
     */
    @Override
    public String resolveName(SwitchableRule possibleMatch, IMatchPointRule matchPattern, String resolverLabel, MutableBoolean realName) {
        HttpRequestContext request = (HttpRequestContext) possibleMatch;
        ServletMatchRule rule = (ServletMatchRule) matchPattern;
        if ((rule.getRuleProperties() == null) ||
                (rule.getRuleProperties().length == 0)) {
            return null;
        }

        Map<String, String> props
                = NameValuePair.convertNameValuePairsToMap(rule.getRuleProperties());

        return nameResolver.resolveName(request,
                resolverLabel, true, props, realName);
    }


    /**
     * With sessions enabled, marks the request as session-checked and returns false. With sessions
     * disabled, returns true only when the HTTP method equals a fixed message value, the rule
     * supplies both a scheme property and a value property, the scheme parses as PARAM_VALUE, the
     * request has no header named by the value property, and the request was not already
     * session-checked.
     */
    private boolean matchSessionProperties(HttpRequestContext request, ServletMatchRule rule) {
        if (cfg == null) {
            cfg = AgentContext.getInstance();
        }

        boolean sessionEnabled = cfg.isSessionEnabled();
        if (!sessionEnabled) {
            // if sessions are not enabled, we may need to label
            // this transaction as well

            if (!request.getHttpMethod().equals(MESSAGES[32])) {
                return false;
            }

            // iterate through rule properties
            NameValuePair[] ruleProperties = rule.getRuleProperties();
            if (ruleProperties != null) {
                String matchScheme = null;
                String matchValue = null;
                // Scans until both properties have been seen; a name repeated before the pair is
                // complete replaces the earlier value. Once both are non-null the test is made
                // once and the loop stops, so later properties are ignored.
                for (NameValuePair property : ruleProperties) {
                    if (property.getName().equals(MESSAGES[33])) {
                        matchScheme = property.getValue();
                    } else if (property.getName().equals(MESSAGES[34])) {
                        matchValue = property.getValue();
                    }

                    if ((matchScheme != null) &&
                            (matchValue != null)) {
                        // OK, we have the info we need to determine the session
                        if ((URISuffixSchemeParser.parse(matchScheme) == URISuffixScheme.PARAM_VALUE) &&
                                (request.getHeader(matchValue) == null) &&
                                (!request.isSessionChecked())) {
                            return true;
                        }
                        break;
                    }
                }
            }
            return false;
        }

        // Only reached with sessions enabled; the flag set here is what the disabled path reads
        // through isSessionChecked.
        request.markSessionChecked(true);

        return false;
    }

    /**
     * Returns false for any rule without a URI. With a method split config, a class name equal to
     * a fixed message value defers to the context's method-split switch, and any other class name
     * is always detailed. Without one, XPath or XML binding config defers to the XML switch. Being
     * protected, it may be overridden by subclasses.
     */
    protected boolean isDetailedMatch(ServletMatchRule rule) {
        // a rule needs detailed matching when it carries method split or XML payload configuration
        if (cfg == null) {
            cfg = AgentContext.getInstance();
        }

        // The method split config takes precedence over the XML config when both are present.
        if (rule.getUri() != null) {
            // for servlet rule
            if (rule.getMethodSplitConfig() != null) {
                MethodTransactionSplitConfig method = rule.getMethodSplitConfig();
                if (MESSAGES[39].equals(method.getClassName())) {
                    // method splitting
                    return cfg.isMethodSplitEnabled();
                }
                return true;
            } else if ((rule.getXpathExpressionConfig() != null) ||
                    (rule.getXmlJavaBindingConfig() != null)) {
                // now we have XML configuration

                return cfg.isXmlConfigEnabled();

            }
        }
        return false;
    }
}
