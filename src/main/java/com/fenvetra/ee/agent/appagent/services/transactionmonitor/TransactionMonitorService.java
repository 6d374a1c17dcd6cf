/*
 * Installs and maintains the bytecode-interception rules that detect transactions, and names
 * transactions from what those rules capture. Two registrars share the work. currentRegistry holds
 * the probes parsed from configuration into matchConfig. stagingRegistry holds four fixed
 * interceptor rules. XML that arrives through onConfigChanged is only stored; reinitialize or
 * applyPendingConfig parses it, and refresh pushes the result into currentRegistry. Property
 * changes extend the include and exclude class matches and trigger refreshes. initialize or
 * reinitialize must run before refresh, publishRules or reset, because both registrars start out
 * null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigDataTypes;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.NestedRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ServiceSettings;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.TypeMatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CustomActivityHelper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.StringMethodMatchers;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.EvaluationTypeMapping;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Listens for service property changes and, as an Observer of the agent context, keeps its
 * settings snapshot current.
 */
public class TransactionMonitorService implements ServicePropertyListener, Observer {

    private static final Logger logger;
    private static final String SPARE_TEXT;
    private static final String RESERVE_TEXT;
    private static final String[] TEXTS;
    /**
     * Receives the configuration-derived probes; it is cleared and refilled on every refresh.
     */
    private BciEngineRegistrar currentRegistry;
    /**
     * Receives only the fixed interceptor rules built by publishRules, independent of
     * configuration.
     */
    private BciEngineRegistrar stagingRegistry;
    /**
     * Raw XML waiting to be parsed; it is null when nothing is pending or once applyPendingConfig
     * has consumed it.
     */
    private Element configElement;
    /**
     * Parsed rule set. refreshInterceptors does nothing while it is null, and
     * servicePropertyChanged needs it to be set.
     */
    private TransactionRuleSet matchConfig;
    private InstrumentationContext bciContext;
    /**
     * Passed to parseConfig as its isWhiteList flag.
     */
    private boolean deferred;
    private boolean reloadPending;
    /**
     * One instance is handed to every probe built in parseConfig, and update refreshes it in place
     * rather than replacing it.
     */
    private final ServiceSettings serviceSettings;

    static {
        SPARE_TEXT = decode("");
        RESERVE_TEXT = decode("");
        // The table holds 57 entries, indexes 0 to 56, and every TEXTS index used in this class
        // falls in that range.
        String[] texts = new String[57];
        for (int index = 0; index < texts.length; index++) {
            texts[index] = decode("");
        }
        TEXTS = texts;
        logger = Logger.getLogger(decode(""));
    }

    // Reverses the XOR encoding of the class's string table
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key repeats with period five. For example, index 7 gives 7 % 5 = 2 and takes the
            // third case. Because XOR with the same key twice restores a character, the same
            // routine both encodes and decodes.
            switch (index % 5) {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 97;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal decoded strings share a single instance.
        return new String(chars).intern();
    }

    /**
     * Binds one instance of each of the four interceptor classes before any rule naming those
     * classes is applied. It also snapshots the current primary and secondary settings.
     */
    public TransactionMonitorService() {
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new AsyncHandOffInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PatternMatchInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new RuleInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new RuleCompanionInterceptor());
        serviceSettings = new ServiceSettings(AgentContext.getPrimarySetting(), AgentContext.getSecondarySetting());
    }

    /**
     * Ignores both arguments and only subscribes this object, so update runs on later context
     * changes.
     */
    public void register(ConfigData cfg, IConfigManager mgr) {
        AgentContext.registerObserver(this);
    }

    @Override
    public void update(Observable source, Object payload) {
        serviceSettings.setPrimarySetting(AgentContext.getPrimarySetting());
        serviceSettings.setSecondarySetting(AgentContext.getSecondarySetting());
    }

    public TransactionRuleSet getMatchConfig() {
        return matchConfig;
    }

    /**
     * matchConfig is set before refresh, because refreshInterceptors returns early when it is
     * null. currentRegistry must exist before refresh, while stagingRegistry is created only
     * afterwards for publishRules.
     */
    public void initialize(TransactionRuleSet rules, InstrumentationContext context) {
        matchConfig = rules;
        this.bciContext = context;
        currentRegistry = new BciEngineRegistrar(logger, context);
        refresh();
        stagingRegistry = new BciEngineRegistrar(logger, context);
        publishRules();
    }

    /**
     * keepExisting is stored so the pending XML is parsed with it as the isWhiteList flag. Without
     * pending XML an error is logged and currentRegistry stays empty, but the fixed rules are
     * still published.
     */
    public void reinitialize(InstrumentationContext context, boolean keepExisting) {
        bciContext = context;
        deferred = keepExisting;
        currentRegistry = new BciEngineRegistrar(logger, context);
        if (configElement != null) {
            applyPendingConfig();
        } else {
            logger.error(TEXTS[54]);
        }
        stagingRegistry = new BciEngineRegistrar(logger, context);
        publishRules();
    }

    /**
     * Nulling configElement after parsing means repeated calls do not parse again until new XML
     * arrives.
     */
    void applyPendingConfig() {
        if (configElement != null) {
            matchConfig = parseConfig(configElement, deferred);
            configElement = null;
            refresh();
        }
    }

    public void refresh() {
        refreshInterceptors(false);
    }

    /**
     * Runs only when a rule set exists and either forceRefresh is true or instrumentation is not
     * deferred. Clearing first means probes dropped from the rule set also leave the registry. An
     * InstrumentationException is logged rather than thrown.
     */
    public void refreshInterceptors(boolean forceRefresh) {
        if ((matchConfig != null) && (forceRefresh || !AgentContext2.getInstance().isInstrumentationDeferred())) {
            try {
                currentRegistry.clearRules();
                if (matchConfig.hasRules()) {
                    for (BciProbeHandle rule : matchConfig.getPendingRules()) {
                        logger.info(TEXTS[55] + rule);
                        currentRegistry.addRule(rule);
                    }
                }

                currentRegistry.applyRules();
            } catch (InstrumentationException ex) {
                ex.log(logger, getClass().getSimpleName() + TEXTS[56]);
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from registering the four fixed rules twice.
     */
    private void publishRules() {
        try {
            stagingRegistry.clearRules();
            registerRuleInterceptors();
            registerDefaultInterceptors();
            stagingRegistry.applyRules();
        } catch (InstrumentationException ex) {
            ex.log(logger, getClass().getSimpleName() + TEXTS[51]);
        }

    }

    /**
     * Both rules share one descriptor at level 4 with naming disabled and no exit-call rule, so
     * getTransactionNameOrDefault takes its describeObjectClass branch for it.
     */
    private void registerRuleInterceptors() {
        ExitPointDescriptor exitPoint = new ExitPointDescriptor();
        exitPoint.setName(TEXTS[45]);
        exitPoint.setLevel(4);
        exitPoint.setNamingEnabled(false);
        exitPoint.setExitCallRule((ExitCallRule) null);

        ClassMatchRule2 ruleHander1 = new ClassMatchRule2(TEXTS[46], new StringMatchSpec(StringMatchBootType.EQUALS, TEXTS[47]));
        BciProbeHandle rule1 = new BciProbeHandle(ruleHander1, RuleInterceptor.class);
        rule1.setExitPointDescriptor(exitPoint);
        stagingRegistry.addRule(rule1);

        ClassMatchRule2 ruleHander2 = new ClassMatchRule2(TEXTS[48], new StringMatchSpec(StringMatchBootType.EQUALS, TEXTS[49]));
        BciProbeHandle rule2 = new BciProbeHandle(ruleHander2, RuleCompanionInterceptor.class);
        rule2.setExitPointDescriptor(exitPoint);
        stagingRegistry.addRule(rule2);
    }

    /**
     * Built like registerRuleInterceptors: one shared descriptor at level 4 without naming, here
     * covering the AsyncHandOffInterceptor and PatternMatchInterceptor rules.
     */
    private void registerDefaultInterceptors() {

        ExitPointDescriptor exitPoint = new ExitPointDescriptor();
        exitPoint.setName(TEXTS[2]);
        exitPoint.setLevel(4);
        exitPoint.setNamingEnabled(false);
        exitPoint.setExitCallRule((ExitCallRule) null);
        ClassMatchRule2 runnableRuleset = new ClassMatchRule2(TEXTS[3], new StringMatchSpec(StringMatchBootType.EQUALS, TEXTS[4]));
        BciProbeHandle runnableRule = new BciProbeHandle(runnableRuleset,
                AsyncHandOffInterceptor.class);
        runnableRule.setExitPointDescriptor(exitPoint);
        stagingRegistry.addRule(runnableRule);

        ClassMatchRule2 rpReq = new ClassMatchRule2(TEXTS[1], new StringMatchSpec(StringMatchBootType.EQUALS, TEXTS[0]));
        BciProbeHandle rpRule = new BciProbeHandle(rpReq, PatternMatchInterceptor.class);
        rpRule.setExitPointDescriptor(exitPoint);
        stagingRegistry.addRule(rpRule);
    }

    /**
     * A null config or a config without a change is ignored. Otherwise the XML is only stored, not
     * applied.
     */
    public void onConfigChanged(ConfigData cfg) {
        if ((cfg != null) && (cfg.getChange() != null)) {
            loadFromXml(cfg.getChange());
        }
    }

    /**
     * Change events of any type other than XML are ignored.
     */
    void loadFromXml(ChangeEvent changeEvent) {
        if (changeEvent.getType() == ServiceConfigDataTypes.XML) {
            configElement = XmlUtils.getChildElement((Element) changeEvent.getData(), TEXTS[50]);
        }
    }

    /**
     * Hands a RefreshTask to the reporter's scheduler with a delay of zero seconds.
     */
    private void scheduleRefresh() {
        logger.info(TEXTS[53]);
        LogConfigFacade.getReporter().schedule(new RefreshTask(this), 0L, AgentTimeUnit.SECONDS);
    }

    @Override
    public void servicePropertyChanged(String namespace, String key, String val) {
        logger.info(TEXTS[9] + key + TEXTS[5] + val + TEXTS[6] + AgentContext2.getInstance().isInstrumentationDeferred());
        boolean refresh = false;
        if (key.equals(TEXTS[8])) {
            List<String> values = StringUtils.splitToList(val);
            List<StringMatch> up = new ArrayList(values.size());
            for (String json : values) {
                up.add(new StringMatch(StringMatchType.STARTSWITH, json));
            }

            matchConfig.addIncludeClassMatches(up);
            refresh();
            refresh = true;
        } else if (key.equals(TEXTS[7])) {
            List<String> values = StringUtils.splitToList(val);
            List<StringMatch> up = new ArrayList(values.size());
            for (String json : values) {
                up.add(new StringMatch(StringMatchType.STARTSWITH, json));
            }
            matchConfig.addExcludeClassMatches(up);
            refresh();
            refresh = true;
        }

        if ((refresh) && (!AgentContext2.getInstance().isInstrumentationDeferred())) {
            scheduleRefresh();
        }
    }

    /**
     * Reads plain include matches, plain exclude matches, and exclude lists split into tokens,
     * then turns each start-point element into two probes. StringMatchType.valueOf and
     * StringMatchBootType.valueOf throw on a name that is not a constant, which aborts the whole
     * parse.
     */
    TransactionRuleSet parseConfig(Element configElement, boolean isWhiteList) {
        List<StringMatch> pkgMatch = new ArrayList();
        List<StringMatch> exclude = new ArrayList();
        Map<String, String> attr;
        for (Element include : XmlUtils.getChildElements(configElement, TEXTS[35])) {
            attr = XmlUtils.getAttributes(include);
            String match = attr.get(TEXTS[14]);
            if (StringUtils.containsSafe(match, "")) {
                logger.warn(TEXTS[11] + match);
            }
            pkgMatch.add(new StringMatch(StringMatchType.valueOf(attr.get(TEXTS[15])), match));
        }

        for (Element include : XmlUtils.getChildElements(configElement, TEXTS[12])) {
            attr = XmlUtils.getAttributes(include);
            exclude.add(new StringMatch(StringMatchType.valueOf(attr.get(TEXTS[18])), attr.get(TEXTS[22])));
        }

        for (Element include : XmlUtils.getChildElements(configElement, TEXTS[23])) {
            attr = XmlUtils.getAttributes(include);
            String[] jpgJson = attr.get(TEXTS[31]).split("");
            String[] s = jpgJson;
            int got = s.length;

            // Each token is trimmed and blank tokens are skipped, so stray separators add no empty
            // matches.
            for (int index = 0; index < got; ++index) {
                String jpg = s[index];
                String key = jpg.trim();
                if (StringUtils.isNotEmpty(key)) {
                    exclude.add(new StringMatch(StringMatchType.valueOf(attr.get(TEXTS[42])), key));
                }
            }
        }

        // Probes are added to this set below, after its include and exclude lists are fixed.
        TransactionRuleSet match = new TransactionRuleSet(isWhiteList, pkgMatch, exclude);
        Iterator iterator = XmlUtils.getChildElements(configElement,
                TEXTS[44]).iterator();

        while (iterator.hasNext()) {

            Element srcElement = (Element) iterator.next();
            Object fileName = null;
            Object jsonString = null;
            Object mapping = null;
            Element sizeProps = XmlUtils.getChildElement(srcElement, TEXTS[16]);
            Map<String, String> startPointProps = XmlUtils
                    .getAttributes(sizeProps);
            String startPointType = startPointProps.get(TEXTS[10]);
            Element traceLevelProps = XmlUtils.getChildElement(sizeProps, TEXTS[27]);
            Map<String, String> trackActivityProps = XmlUtils
                    .getAttributes(traceLevelProps);
            String matchCondition = trackActivityProps.get(TEXTS[29]);
            String matchString = trackActivityProps.get(TEXTS[24]);
            Element matchByPatternProps = XmlUtils.getChildElement(srcElement, TEXTS[19]);
            Map<String, String> patternLocation = XmlUtils
                    .getAttributes(XmlUtils.getChildElement(matchByPatternProps, TEXTS[13]));
            String patternType = patternLocation.get(TEXTS[32]);
            String startPointPattern = patternLocation.get(TEXTS[43]);
            String startPointName = null;
            // The level stays 4 only when the element is absent. When the element is present with
            // an unparsable attribute, toIntOrDefault yields 0 instead.
            int startPointFlavor = 4;
            Element speedData = XmlUtils.getChildElement(srcElement, TEXTS[36]);
            if (speedData != null) {
                startPointFlavor = StringUtils.toIntOrDefault(speedData.getAttribute(TEXTS[20]), 0);
                startPointName = speedData.getAttribute(TEXTS[39]);

            }

            String activityName = null;
            // Without activity data, activityName stays null, so no ExitCallRule is attached
            // below.
            int mapId = 0;
            Element activityData = XmlUtils.getChildElement(srcElement, TEXTS[33]);
            Object startPointRule;
            if (activityData != null) {
                mapId = StringUtils.toIntOrDefault(activityData.getAttribute(TEXTS[40]), 0);
                activityName = activityData.getAttribute(TEXTS[37]);
            } else {
                logger.info(TEXTS[21]);
            }

            // Gives the entry-point rule a second matcher: EQUALS against a fixed text.
            StringMatchSpec temp2 = new StringMatchSpec(StringMatchBootType.EQUALS, TEXTS[34]);
            // All five attributes must be present. If any is missing, the element is logged as a
            // warning and skipped.
            if ((startPointType != null) && (matchCondition != null) && (matchString != null) && (patternType != null) && (startPointPattern != null)) {
                Object clazz = null;
                TypeMatchRule rule = null;
                startPointRule = new StringMatchSpec(StringMatchBootType.valueOf(matchCondition), matchString);
                // Four start-point kinds are recognised. Each builds a single-matcher rule for the
                // pattern probe and a two-matcher rule for the entry probe. An unknown kind leaves
                // clazz null and falls to the warning below.
                if (startPointType.equals(TEXTS[26])) {
                    clazz = new ClassMatchRule2((StringMatchSpec) startPointRule);
                    rule = new ClassMatchRule2((StringMatchSpec) startPointRule, temp2);
                } else if (startPointType.equals(TEXTS[17])) {
                    clazz = new ClassInterceptorSpec((StringMatchSpec) startPointRule);
                    rule = new ClassInterceptorSpec((StringMatchSpec) startPointRule, temp2);
                } else if (startPointType.equals(TEXTS[28])) {
                    clazz = new InterceptorSpecWrapper((StringMatchSpec) startPointRule);
                    rule = new InterceptorSpecWrapper((StringMatchSpec) startPointRule, temp2);
                } else if (startPointType.equals(TEXTS[41])) {
                    clazz = new NestedRule((StringMatchSpec) startPointRule);
                    rule = new NestedRule((StringMatchSpec) startPointRule, temp2);
                }

                // Only the pattern probe's rule receives the method matcher. Both rules point at
                // the rule set of the set being built.
                if (clazz != null) {
                    ((TypeMatchRule) clazz).setMethodMatch(StringMethodMatchers.fromStringMatch(new StringMatchSpec(StringMatchBootType.valueOf(patternType), startPointPattern)));
                    ((TypeMatchRule) clazz).setRuleSet(match.getRuleSet());
                    rule.setRuleSet(match.getRuleSet());
                    // One naming-enabled descriptor is shared by both probes of this element.
                    ExitPointDescriptor exitTemp = new ExitPointDescriptor();
                    exitTemp.setName(startPointName);
                    exitTemp.setLevel(startPointFlavor);
                    exitTemp.setNamingEnabled(true);
                    if (activityName != null) {
                        ExitCallRule txRule = new ExitCallRule(mapId, activityName);
                        logger.debug(TEXTS[38] + txRule);
                        exitTemp.setExitCallRule(txRule);
                    }

                    // The entry probe uses AsyncHandOffInterceptor and is marked as the entry
                    // point. The companion probe below uses PatternMatchInterceptor on the
                    // method-matched rule.
                    BciProbeHandle probe2 = new BciProbeHandle(rule, AsyncHandOffInterceptor.class);
                    probe2.setServiceSettings(serviceSettings);
                    probe2.markEntryPoint();
                    probe2.setExitPointDescriptor(exitTemp);
                    match.addRule(probe2);
                    BciProbeHandle exitPointDesc = new BciProbeHandle((TypeMatchRule) clazz, PatternMatchInterceptor.class);
                    exitPointDesc.setExitPointDescriptor(exitTemp);
                    exitPointDesc.setServiceSettings(serviceSettings);
                    match.addRule(exitPointDesc);
                } else {
                    logger.warn(TEXTS[25] + XmlDocumentWriter.toXmlStringSafe(srcElement));
                }
            } else {
                logger.warn(TEXTS[30] + XmlDocumentWriter.toXmlStringSafe(srcElement));
            }
        }

        return match;
    }

    /**
     * Empties both registries and applies the empty state, staging first. Both registrars must
     * already exist.
     */
    public void reset() {
        try {
            stagingRegistry.clearRules();
            stagingRegistry.applyRules();
            currentRegistry.clearRules();
            currentRegistry.applyRules();
        } catch (InstrumentationException ex) {
            ex.log(logger, getClass().getSimpleName() + TEXTS[52]);
        }

    }

    /**
     * Uses the name resolved by EvaluationTypeMapping. When that name is empty it falls back to
     * the simple class name, cutting after the last '.' (char 46). For example, "com.x.Foo" gives
     * "Foo". A name with no dot, a dot only at index 0, or a trailing dot is returned whole.
     */
    private static String buildTransactionName(Object obj, String signature, String declaringClass, Object[] methodArgs, ExitPointDescriptor exitPointDesc, boolean composeAppName) {
        Class objClass = obj.getClass();
        String clazzName = ReflectionUtil.getClassName(objClass);
        String tempName = EvaluationTypeMapping.resolveValue(obj, signature, declaringClass, methodArgs, exitPointDesc.getLevel(), exitPointDesc.getName(), clazzName);
        StringBuilder matchBuilder = new StringBuilder(tempName);
        if (matchBuilder.length() == 0) {
            String jpgJson1 = objClass.getName();
            int list = jpgJson1.lastIndexOf(46);
            return (list > 0) && (list + 1 < jpgJson1.length()) ? jpgJson1.substring(list + 1) : jpgJson1;
        } else {
            // Only a resolved, non-empty name gets the component name appended.
            if (composeAppName) {
                matchBuilder.append("").append(AgentContext.getComponentName());
            }

            return matchBuilder.toString();
        }
    }

    /**
     * Never appends the component name.
     */
    public static String getTransactionName(Object obj, String signature, String declaringClass, Object[] methodArgs, ExitPointDescriptor exitPointDesc) {
        return getTransactionNameOrDefault(obj, signature, declaringClass, methodArgs, exitPointDesc, false);
    }

    @Deprecated
    public static String getTransactionNameOrDefault(Object obj, String signature, String declaringClass, Object[] methodArgs, ExitPointDescriptor exitPointDesc, boolean composeAppName) {
        // When naming is disabled on the descriptor, it skips name resolution and returns
        // describeObjectClass of the object.
        return exitPointDesc.isNamingEnabled() ? buildTransactionName(obj, signature, declaringClass, methodArgs, exitPointDesc, composeAppName) : CustomActivityHelper.describeObjectClass(obj);
    }

    /**
     * Bypasses the deferred-instrumentation check, but still does nothing without a rule set.
     */
    public void forceRefresh() {
        refreshInterceptors(true);
    }

    /**
     * Static accessor to the context stored by initialize or reinitialize; it is null before
     * either has run.
     */
    static InstrumentationContext getBciContext(TransactionMonitorService service) {
        return service.bciContext;
    }
}
