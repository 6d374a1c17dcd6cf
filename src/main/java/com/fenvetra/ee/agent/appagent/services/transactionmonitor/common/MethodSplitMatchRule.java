/*
 * Builds a new transaction name for servlet and ASP.NET entry points by appending text read from a
 * method argument or from a return value, as the rule's method split config directs.
 * createTransactionName drives the work. It first asks hasNoMatchingRule whether the call's
 * arguments fit at least one argument rule parsed from a probe point's XML element. It then builds
 * the text with readFieldValues, and for return-based splits it checks the configured literal
 * through extractMethodArgs. Parsed rules are kept per thread and per entry point in a ThreadLocal
 * map, so each pair is parsed from XML once. Any exception during renaming gives null, which
 * leaves the name unchanged.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentedMethodInfo;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracker bound to the GenericTransactionMethodSplitter interceptor id. It reports agent,
 * monitoring and parameter capture as enabled without any condition.
 */
public class MethodSplitMatchRule extends AbstractTransactionTracker
{
    /**
     * Ordinal of the registry enum constant, computed once at class load and returned by
     * getInterceptorId.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.GenericTransactionMethodSplitter.ordinal();
    private static final Logger logger2 = Logger.getLogger(decodeString(""));
    private static final String reservedText = decodeString("");
    private static final String reservedLabel = decodeString("");
    /**
     * Per-thread cache from entry point to its parsed argument rules. hasNoMatchingRule fills it
     * lazily, and nothing in this class clears it, so an entry lasts as long as its thread.
     */
    private static final ThreadLocal<Map<InstrumentedMethodInfo, Set<SplitArgumentRule>>> matchedRulesCache = new ThreadLocal<>();
    private static final String[] emptyStrings = new String[0];

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    protected boolean isParamCaptureEnabled() {
        return true;
    }

    /**
     * Returns the split name, or null to keep the current one. Null comes back for other entry
     * point types, a missing split config, a method name that does not fit, failed argument rules,
     * a missing argument or return value, an unchanged name, or any exception.
     */
    @Override
    protected String createTransactionName(Object objectInstance, String clazzName, String methodName, Object[] args, Object returnValue, int invocationContextID, TransactionEntryPointType entryPointType, IMatchPointRule rule, String transactionName, boolean entryMatch, SwitchableRule switchableRule) {
        try {
            if (entryPointType != TransactionEntryPointType.SERVLET && entryPointType != TransactionEntryPointType.ASP_DOTNET) {
                return null;
            }
            // The cast relies on the type check above, since only servlet-style entry points reach
            // this line.
            ServletMatchRule smRule = (ServletMatchRule)rule;
            MethodTransactionSplitConfig methodSplitConfig = smRule.getMethodSplitConfig();
            if (methodSplitConfig == null) {
                return null;
            }
            // The configured name may carry an argument part such as find('abc'), so a prefix test
            // is used here; for example, a methodName of find passes.
            if (!methodSplitConfig.getMethodName().startsWith(methodName)) {
                return null;
            }
            boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
            // Probe handles come from the interceptor registered for this invocation context. Each
            // handle whose point is an InstrumentedMethodInfo must have an argument rule that
            // matches args, or no split happens.
            BciProbeHandle[] handles = AgentContext.getInstance().getRegistryHolder().getInterceptorRegistry().getInterceptor(invocationContextID).getProbeHandles();
            BciProbeHandle[] probeHandles = handles;
            int handleCount = probeHandles.length;
            int handleIndex = 0;
            while (handleIndex < handleCount) {
                BciProbeHandle handle = probeHandles[handleIndex];
                BciPoint bciPoint = handle.getBciPoint();
                if (bciPoint instanceof InstrumentedMethodInfo && hasNoMatchingRule((InstrumentedMethodInfo)bciPoint, args)) {
                    return null;
                }
                ++handleIndex;
                if (controlFlag) break;
            }
            StringBuilder newTxNameBuf = new StringBuilder();
            newTxNameBuf.append(transactionName);
            boolean isDetRetVal = methodSplitConfig.isReturnType();
            // On entry, only argument-based splits add text. A return-based config on entry leaves
            // the buffer equal to transactionName, so the method ends with null.
            if (entryMatch) {
                if (!isDetRetVal) {
                    int argIndex = methodSplitConfig.getArgumentIndex();
                    // The argument count must equal the configured length exactly. For example, a
                    // length of 2 with index 1 reads args[1], while a call with 3 arguments
                    // returns null.
                    if (methodSplitConfig.getArgumentLength() != args.length) {
                        return null;
                    }
                    if (args.length <= argIndex) {
                        return null;
                    }
                    Object arg = args[argIndex];
                    if (arg == null) {
                        return null;
                    }
                    newTxNameBuf.append(readFieldValues(arg, methodSplitConfig.getRecursiveGetter()));
                }
            } else if (isDetRetVal) {
                // When the call has exactly one String argument, that argument must equal the
                // literal inside the configured name's parentheses. For example, find('abc') needs
                // the argument abc, and any other value stops the split.
                if (args.length == 1 && args[0] instanceof String) {
                    String configuredReturnValue = (String)args[0];
                    String configuredMethodWithArgs = methodSplitConfig.getMethodName();
                    String ruleValue = extractMethodArgs(configuredMethodWithArgs);
                    if (ruleValue == null) {
                        logger2.debug(decodeString("") + configuredMethodWithArgs);
                        return null;
                    }
                    if (!ruleValue.equals(configuredReturnValue)) {
                        logger2.debug(decodeString("") + ruleValue + decodeString("") + configuredReturnValue);
                        return null;
                    }
                    logger2.debug(decodeString("") + ruleValue + decodeString("") + configuredReturnValue);
                }
                // A null return value appends nothing, so the name stays the same and null is
                // returned.
                if (returnValue != null) {
                    String retHash = readFieldValues(returnValue, methodSplitConfig.getRecursiveGetter());
                    newTxNameBuf.append(retHash);
                }
            }
            // A name that is only returned when it differs tells the caller that nothing changed
            // when null comes back, for example /checkout staying /checkout.
            if (!transactionName.equals(newTxNameBuf.toString())) {
                logger2.debug(decodeString("")+transactionName+new StringBuilder().insert(0, decodeString("")).append(newTxNameBuf.toString()).toString());
                return newTxNameBuf.toString();
            }
            return null;
        }
        catch (Exception ex) {
            // Exceptions from casts, reflection, parsing or substring end here. They are logged
            // with the call details and mapped to null.
            logger2.error(decodeString("") + MethodExecutionEnvironment.toString(objectInstance, clazzName, methodName, args, null, returnValue), ex);
            return null;
        }
    }

    // Builds, once per thread and entry point, the argument rules from the entry point's element;
    // returns true when none of them matches the given arguments.
    private boolean hasNoMatchingRule(InstrumentedMethodInfo entryPoint, Object[] methodArgs) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        String firstUnusedText = decodeString("");
        String secondUnusedText = decodeString("");
        String thirdUnusedText = decodeString("");
        String fourthUnusedText = decodeString("");
        Map<InstrumentedMethodInfo, Set<SplitArgumentRule>> matchedRulesHash = matchedRulesCache.get();
        // Each thread creates its own map on first use, so lookups and inserts need no locking.
        if (matchedRulesHash == null) {
            matchedRulesHash = new HashMap<InstrumentedMethodInfo, Set<SplitArgumentRule>>();
            matchedRulesCache.set(matchedRulesHash);
        }
        Set<SplitArgumentRule> matchingRules = matchedRulesHash.get(entryPoint);
        // The rule set is cached before parsing, even when methodArgs is null or empty. In that
        // case the empty set stays cached, and later calls on this thread for this entry point
        // always report no match.
        if (matchingRules == null) {
            if (logger2.isDebugEnabled()) {
                logger2.debug(decodeString("") + entryPoint + decodeString("") + Thread.currentThread().getName() + decodeString(""));
            }
            matchingRules = new HashSet<SplitArgumentRule>();
            matchedRulesHash.put(entryPoint, matchingRules);
            if (methodArgs != null && methodArgs.length > 0) {
                Element e = entryPoint.getConfigElement();
                if (e != null) {
                    Element element = e;
                    // Reading the DOM element is done while holding its lock, because the same
                    // element is shared by threads that each build their own cache.
                    synchronized (element) {
                        NodeList entryNodeList = e.getElementsByTagName(decodeString(""));
                        if (entryNodeList != null) {
                            int len = entryNodeList.getLength();
                            for (int i = 0; i < len; ++i) {
                                NamedNodeMap entryNodeAttrs = entryNodeList.item(i).getAttributes();
                                if (entryNodeAttrs != null) {
                                    Node argIndexNode = entryNodeAttrs.getNamedItem(decodeString(""));
                                    if (argIndexNode != null) {
                                        Node argNameNode = entryNodeAttrs.getNamedItem(decodeString(""));
                                        if (argNameNode != null) {
                                            Node argValueNode = entryNodeAttrs.getNamedItem(decodeString(""));
                                            if (argValueNode != null) {
                                                // A non-numeric index throws NumberFormatException,
                                                // which propagates to createTransactionName and
                                                // yields null.
                                                int argIndex = Integer.parseInt(argIndexNode.getNodeValue());
                                                // Rules whose index is beyond the current argument
                                                // count are dropped for good on this thread, because
                                                // the set is cached. For example, index 2 is dropped
                                                // when the first call has two arguments.
                                                if (argIndex < methodArgs.length) {
                                                    SplitArgumentRule argRule = new SplitArgumentRule(argIndex, argNameNode.getNodeValue(), argValueNode.getNodeValue());
                                                    matchingRules.add(argRule);
                                                    if (logger2.isDebugEnabled()) {
                                                        logger2.debug(decodeString("") + argRule);
                                                    }
                                                }
                                                if (controlFlag) {
                                                    logger2.debug(decodeString(""));
                                                }
                                            } else {
                                                logger2.debug(decodeString(""));
                                            }
                                            if (controlFlag) {
                                                logger2.debug(decodeString(""));
                                            }
                                        } else {
                                            logger2.debug(decodeString(""));
                                        }
                                        if (controlFlag) {
                                            logger2.debug(decodeString(""));
                                        }
                                    } else {
                                        logger2.debug(decodeString(""));
                                    }
                                    if (controlFlag) {
                                        logger2.error(decodeString(""));
                                    }
                                } else {
                                    logger2.error(decodeString(""));
                                }
                                if (controlFlag) break;
                            }
                        }
                    }
                    if (controlFlag) {
                        logger2.debug(decodeString(""));
                    }
                } else {
                    logger2.debug(decodeString(""));
                }
            }
        }
        // A single matching rule is enough to allow the split. An empty set returns true, which
        // blocks the split.
        for (SplitArgumentRule rule : matchingRules) {
            if (rule.matches(methodArgs)) return false;
            if (controlFlag) break;
        }
        return true;
    }

    /**
     * Extracts the text between the first '(' and the first ')' of the configured method name,
     * minus that text's first and last characters, so find('abc') yields abc.
     */
    private String extractMethodArgs(String configuredMethodWithArgs) {
        int openParenIndex = configuredMethodWithArgs.indexOf(40);
        int closeParenIndex = configuredMethodWithArgs.indexOf(41);
        // The '(' must follow at least one name character and ')' must come at index 2 or later;
        // otherwise null is returned.
        if (openParenIndex < 1) return null;
        if (closeParenIndex < 2) return null;
        String fullMethodSignature = configuredMethodWithArgs.substring(configuredMethodWithArgs.indexOf(40) + 1, configuredMethodWithArgs.indexOf(41));
        String boundary = "";
        if (!fullMethodSignature.startsWith(boundary)) return null;
        if (!fullMethodSignature.endsWith(boundary)) return null;
        // An empty argument part such as m() makes this substring throw. A ')' that comes before
        // '(' throws one line earlier. Both exceptions reach the caller's catch.
        String methodSignature = fullMethodSignature.substring(1, fullMethodSignature.length() - 1);
        if (DynamicRulesManager_Factory.controlFlag != 0) return null;
        return methodSignature;
    }

    /**
     * Without getters the text is the value's toString. Otherwise each getter entry is read
     * through ReflectionUtil.getFieldValue and the results are joined with no separator, so an id
     * of 42 and a type of A give 42A.
     */
    private String readFieldValues(Object value, String[] recursiveGetter) throws ReflectionException2 {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        if (recursiveGetter == null || recursiveGetter.length == 0) {
            return "" + value.toString();
        }
        StringBuffer buffer = new StringBuffer();
        String[] getterEntries = recursiveGetter;
        int entryCount = getterEntries.length;
        int entryIndex = 0;
        while (entryIndex < entryCount) {
            String recursiveGetterEntry = getterEntries[entryIndex];
            Object newValue = ReflectionUtil.getFieldValue(value, recursiveGetterEntry);
            // Null field values are skipped rather than rendered, so they add no text to the name.
            if (newValue != null) {
                buffer.append("").append(newValue.toString());
            }
            if (logger2.isDebugEnabled()) {
                logger2.debug(decodeString("") + recursiveGetterEntry + new StringBuilder().insert(0, decodeString("")).append(buffer.toString()).toString());
            }
            ++entryIndex;
            if (controlFlag) break;
        }
        return buffer.toString();
    }

    @Override
    protected boolean isAgentEnabled() {
        return true;
    }

    @Override
    protected boolean isMonitoringEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return decodeString("");
    }

    public String getDescription() {
        return decodeString("");
    }

    /**
     * Gives code in the same package access to this class's logger.
     */
    static Logger getLogger() {
        return logger2;
    }

    // Reverses the XOR encoding applied to the string constants.
    private static String decodeString(String encoded) {
        // Each character is XORed with a key that repeats every five positions, so applying the
        // method twice restores the input. The result is interned, so equal constants share one
        // instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}
