/*
 * Turns transaction-rule XML into bytecode-instrumentation probes and registers them with the
 * instrumentation engine. Configuration arrives through applyConfig, which only stores the XML
 * element; start then parses it into a TransactionRuleSet of include/exclude class matches plus
 * entry/exit probe pairs. applyRules pushes that rule set to the engine through a
 * BciEngineRegistrar by resetting it, adding every pending probe and committing. Live property
 * changes add class include or exclude matches and re-apply the rules. When instrumentation is not
 * deferred, they also schedule a ReloadTask to retransform loaded classes. The rules field must be
 * set by start or setRules before the other calls can act on it.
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
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.NestedRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.StringMethodMatchers;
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

@Deprecated
public class TransactionRulesLoader implements ServicePropertyListener {

    /**
     * Passed into each parsed TransactionRuleSet; it has no effect on already-parsed rules.
     */
    private boolean enabled;
    /**
     * Engine that the registrar registers probes with; ReloadTask reads it through getEngine.
     */
    private InstrumentationContext engine;
    /**
     * Recreated whenever the engine is set, so its registrations always target the current engine.
     */
    private BciEngineRegistrar binder;
    /**
     * Null until start parses XML or setRules supplies a set; applyRules does nothing while it is
     * null.
     */
    private TransactionRuleSet rules;

    /**
     * Constant element names, attribute names and log messages, looked up by array index
     * throughout the class.
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private static Logger logger = Logger.getLogger(decode(""));

    static {
        // Registers single instances of both interceptor classes when the class loads, before any
        // probe handle names those classes.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new AsyncHandOffInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PatternMatchInterceptor());
    }

    /**
     * Holds the XML waiting to be parsed; set by parseXmlConfig and cleared by loadConfig once it
     * has been parsed.
     */
    private Element xmlConfig;

    // Reverses the XOR encoding applied to the constant strings.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key repeats every five characters; for example, index 7 gives 7 % 5 = 2 and is
            // XORed with 44.
            switch (i % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 6;
                    break;
                case 2:
                    key = 44;
                    break;
                case 3:
                    key = 44;
                    break;
                default:
                    key = 120;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // The result is interned, so equal decoded strings share one instance.
        return new String(chars).intern();
    }

    /**
     * Does nothing; configuration arrives through applyConfig instead.
     */
    public void configure(ConfigData configData, IConfigManager manager) {
    }

    /**
     * Sets the engine and flag and builds a new registrar before loading, because loadConfig and
     * refresh rely on them. Only XML that applyConfig stored before this call is loaded here.
     */
    public void start(InstrumentationContext engine, boolean enabled) {
        int controlCounter = DynamicRulesManager_Factory.controlCounter;
        this.engine = engine;
        this.enabled = enabled;
        binder = new BciEngineRegistrar(logger, engine);
        // With no XML stored, an error is logged and the rules stay as they were, possibly null.
        if (xmlConfig != null) {
            loadConfig();
            if (controlCounter != 0)
                logger.error(STRINGS[3]);
        } else
            logger.error(STRINGS[3]);
        if (DynamicRulesManager_Factory.controlFlag != 0) {
            controlCounter++;
            DynamicRulesManager_Factory.controlCounter = controlCounter;
        }
    }

    /**
     * Parses only while XML is pending, then clears it, so a second call neither reparses nor
     * replaces the rules.
     */
    void loadConfig() {
        if (xmlConfig != null) {
            rules = parseRules(xmlConfig, enabled);
            xmlConfig = null;
            refresh();
        }
    }

    /**
     * Applies the rules without forcing, so nothing happens while instrumentation is deferred.
     */
    public void refresh() {
        applyRules(false);
    }

    /**
     * Replaces everything registered through the registrar with the current pending probes. When
     * force is true, the deferral check is skipped.
     */
    public void applyRules(boolean force) {
        int controlCounter = DynamicRulesManager_Factory.controlCounter;
        // Example: with force false and instrumentation deferred, the condition is true and the
        // method returns. With force true, it goes on whenever rules is non-null.
        if (rules == null || !(force || !AgentContext2.getInstance().isInstrumentationDeferred())) {
            return;
        }
        try {
            // Reset clears the earlier registrations, so the commit below installs exactly the
            // probes added in between.
            binder.reset();
            if (rules.hasRules()) {
                Iterator iterator = rules.getPendingRules().iterator();
                while (iterator.hasNext()) {
                    BciProbeHandle probeHandle = (BciProbeHandle) iterator.next();
                    logger.info(STRINGS[2] + probeHandle);
                    binder.addProbe(probeHandle);
                    if (controlCounter != 0) break;
                }
            }
            // Commit runs even when the set has no rules, which leaves no probes registered.
            binder.commit();
        } catch (InstrumentationException e) {
            // Failures are only logged; the rules field keeps its value and the caller gets no
            // exception.
            e.log(logger, getClass().getSimpleName() + STRINGS[1]);
        }
    }

    /**
     * Null config or a config without a change event is ignored.
     */
    public void applyConfig(ConfigData config) {
        if (config != null && config.getChange() != null) {
            parseXmlConfig(config.getChange());
        }
    }

    /**
     * Only XML-typed changes are stored; other types leave the pending XML untouched. Nothing is
     * parsed until loadConfig runs.
     */
    void parseXmlConfig(ChangeEvent change) {
        if (change.getType() == ServiceConfigDataTypes.XML) {
            xmlConfig = (Element) change.getData();
            // Only the named child of the change data is kept, not the whole element.
            xmlConfig = XmlUtils.getChildElement(xmlConfig, STRINGS[33]);
        }
    }

    /**
     * Builds include and exclude class matches from three kinds of child elements. It then turns
     * each rule element into an entry/exit probe pair filtered by those matches.
     */
    private TransactionRuleSet parseRules(Element xml, boolean enabled) {
        int controlCounter = DynamicRulesManager_Factory.controlCounter;
        List<StringMatch> appIncludes = new ArrayList<StringMatch>();
        List<StringMatch> appExcludes = new ArrayList<StringMatch>();
        for (Element element : XmlUtils.getChildElements(xml, STRINGS[8])) {
            Map attrs = XmlUtils.getAttributes(element);
            // StringMatchType.valueOf throws IllegalArgumentException for an unknown type name and
            // NullPointerException when the attribute is absent, which aborts the whole parse.
            StringMatch match =
                    new StringMatch(StringMatchType.valueOf((String) attrs.get(STRINGS[16])),
                            (String) attrs.get(STRINGS[12]));
            appIncludes.add(match);
            if (controlCounter != 0) break;
        }
        for (Element element : XmlUtils.getChildElements(xml, STRINGS[26])) {
            Map attrs = XmlUtils.getAttributes(element);
            StringMatch match =
                    new StringMatch(StringMatchType.valueOf((String) attrs.get(STRINGS[21])),
                            (String) attrs.get(STRINGS[28]));
            appExcludes.add(match);
            if (controlCounter != 0) break;
        }
        // The third element kind adds to the exclude list, so it also excludes classes.
        for (Element element : XmlUtils.getChildElements(xml, STRINGS[7])) {
            Map attrs = XmlUtils.getAttributes(element);
            for (String aString : (((String) attrs.get(STRINGS[4])).split(""))) {
                aString = aString.trim();
                // Entries that are empty after trimming are skipped.
                if (StringUtils.isNotEmpty(aString)) {
                    StringMatch match =
                            new StringMatch(StringMatchType.valueOf((String) attrs.get(STRINGS[17])),
                                    aString);
                    appExcludes.add(match);
                }
                if (controlCounter != 0) break;
            }
            if (controlCounter != 0) break;
        }

        // The include and exclude lists are fixed in the rule set before any rule is built, so
        // every probe below is filtered by them.
        TransactionRuleSet ruleSet = new TransactionRuleSet(enabled, appIncludes, appExcludes);
        for (Element rule : XmlUtils.getChildElements(xml, STRINGS[5])) {
            ClassMatchRule exitRule = null;
            ClassMatchRule entryRule = null;
            Element targetNode = XmlUtils.getChildElement(rule, STRINGS[18]);
            String ruleType = (String) XmlUtils.getAttributes(targetNode).get(STRINGS[13]);
            Element classMatchNode = XmlUtils.getChildElement(targetNode, STRINGS[22]);
            Map attrs = XmlUtils.getAttributes(classMatchNode);
            String classClause = (String) attrs.get(STRINGS[25]);
            String className = (String) attrs.get(STRINGS[31]);
            Element nameMatchNode = XmlUtils.getChildElement(rule, STRINGS[19]);
            attrs = XmlUtils.getAttributes(XmlUtils.getChildElement(nameMatchNode, STRINGS[29]));
            String methodClause = (String) attrs.get(STRINGS[24]);
            String methodName = (String) attrs.get(STRINGS[9]);
            String contextIdKey = null;

            // The default depth of 4 holds only when there is no call-graph element. When there is
            // one, an attribute that cannot be parsed falls back to 0.
            int callGraphExitDepth = 4;
            Element callGraphNode = XmlUtils.getChildElement(rule, STRINGS[10]);
            if (callGraphNode != null) {
                callGraphExitDepth = StringUtils.parseIntOrDefault(callGraphNode.getAttribute(STRINGS[23]), 0);
                contextIdKey = callGraphNode.getAttribute(STRINGS[32]);
            }

            // The entry rule always matches this fixed method name with EQUALS. The configured
            // method clause applies only to the exit rule.
            StringMatchSpec methodMatch = new StringMatchSpec(StringMatchBootType.EQUALS, STRINGS[27]);
            // If any of the five attributes is missing, the rule is skipped with a warning that
            // includes the rule's XML.
            if (ruleType != null && classClause != null && className != null && methodClause != null && methodName != null) {
                StringMatchSpec classMatch = new StringMatchSpec(StringMatchBootType.valueOf(classClause), className);
                // The rule type picks one of four ClassMatchRule kinds, and both rules of the pair
                // use the same kind. An unrecognised type leaves exitRule null, so the rule is
                // skipped with a warning.
                if (ruleType.equals(STRINGS[11])) {
                    exitRule = new ClassMatchRule2(classMatch);
                    entryRule = new ClassMatchRule2(classMatch, methodMatch);
                } else if (ruleType.equals(STRINGS[20])) {
                    exitRule = new ClassInterceptorSpec(classMatch);
                    entryRule = new ClassInterceptorSpec(classMatch, methodMatch);
                } else if (ruleType.equals(STRINGS[15])) {
                    exitRule = new InterceptorSpecWrapper(classMatch);
                    entryRule = new InterceptorSpecWrapper(classMatch, methodMatch);
                } else if (ruleType.equals(STRINGS[14])) {
                    exitRule = new NestedRule(classMatch);
                    entryRule = new NestedRule(classMatch, methodMatch);
                }

                if (exitRule != null) {
                    exitRule.setMethodMatch(StringMethodMatchers.fromStringMatch(new StringMatchSpec(StringMatchBootType.valueOf(methodClause), methodName)));
                    // Both rules share the rule set's class filter, so later include/exclude
                    // additions also reach these probes.
                    exitRule.setClassFilter(ruleSet.getRuleSet());
                    entryRule.setClassFilter(ruleSet.getRuleSet());
                    // One exit-point descriptor is shared by both handles, holding the depth and
                    // key read above.
                    ExitPointDescriptor callGraphExitPoint = new ExitPointDescriptor();
                    callGraphExitPoint.setName(contextIdKey);
                    callGraphExitPoint.setLevel(callGraphExitDepth);
                    callGraphExitPoint.setNamingEnabled(true);
                    // The entry rule goes to AsyncHandOffInterceptor and the exit rule to
                    // PatternMatchInterceptor. Both are added as pending rules for applyRules.
                    BciProbeHandle handle = new BciProbeHandle(entryRule, AsyncHandOffInterceptor.class);
                    handle.setExitPointDescriptor(callGraphExitPoint);
                    ruleSet.addRule(handle);
                    handle = new BciProbeHandle(exitRule, PatternMatchInterceptor.class);
                    handle.setExitPointDescriptor(callGraphExitPoint);
                    ruleSet.addRule(handle);
                } else
                    logger.warn(STRINGS[30] + XmlDocumentWriter.toXmlStringSafe(rule));
            } else
                logger.warn(STRINGS[6] + XmlDocumentWriter.toXmlStringSafe(rule));
            if (controlCounter != 0) break;
        }

        return ruleSet;
    }

    private void scheduleReload() {
        logger.info(STRINGS[0]);
        // Scheduled with zero delay, so the retransform runs as soon as the reporter's scheduler
        // picks it up.
        LogConfigFacade.getReporter().schedule(new ReloadTask(this), 0L, AgentTimeUnit.SECONDS);
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propName, String propValue) {
        int controlCounter = DynamicRulesManager_Factory.controlCounter;
        logger.info(STRINGS[38] + propName + STRINGS[37] + propValue + STRINGS[35] + AgentContext2.getInstance().isInstrumentationDeferred());
        boolean rulesChanged = false;
        if (propName.equals(STRINGS[39])) {
            List<String> classList = StringUtils.splitToList(propValue);
            List<StringMatch> newIncludes = new ArrayList<StringMatch>(classList.size());
            for (String className : classList) {
                newIncludes.add(new StringMatch(StringMatchType.STARTSWITH, className));
                if (controlCounter != 0) {DynamicRulesManager_Factory.controlFlag ^= 1;break;}
            }
            rules.addIncludeClassMatches(newIncludes);
            // refresh re-registers probes only when instrumentation is not deferred; the new
            // matches are stored either way.
            refresh();
            rulesChanged = true;
        }
        if (propName.equals(STRINGS[36])) {
            List<String> blacklistedClassList = StringUtils.splitToList(propValue);
            List<StringMatch> newExcludes = new ArrayList<StringMatch>(blacklistedClassList.size());
            for (String className : blacklistedClassList) {
                newExcludes.add(new StringMatch(StringMatchType.STARTSWITH, className));
                if (controlCounter != 0) break;
            }
            rules.addExcludeClassMatches(newExcludes);
            refresh();
            rulesChanged = true;
        }
        // A reload is scheduled at most once per call, even when both properties matched, and only
        // when instrumentation is not deferred.
        if (rulesChanged && !AgentContext2.getInstance().isInstrumentationDeferred()) {
                scheduleReload();
        }
    }

    public TransactionRuleSet getRules() {
        return rules;
    }

    /**
     * Resetting and then committing with nothing added removes this loader's probes from the
     * engine. It needs start or setRules to have created the registrar first.
     */
    public void stop() {
        try {
            binder.reset();
            binder.commit();
        } catch (InstrumentationException e) {
            e.log(logger, getClass().getSimpleName() + STRINGS[34]);
        }
    }

    /**
     * Rebinds to the given engine with a fresh registrar before refreshing, so the probes are
     * registered with the new engine.
     */
    public void setRules(TransactionRuleSet rules, InstrumentationContext engine) {
        this.rules = rules;
        this.engine = engine;
        binder = new BciEngineRegistrar(logger, engine);
        refresh();
    }

    /**
     * Forces registration even while instrumentation is deferred.
     */
    public void applyRulesNow() {
        applyRules(true);
    }

    /**
     * Static accessor that lets ReloadTask, in the same package, reach the private engine field.
     */
    static InstrumentationContext getEngine(TransactionRulesLoader loader) {
        return loader.engine;
    }

}
