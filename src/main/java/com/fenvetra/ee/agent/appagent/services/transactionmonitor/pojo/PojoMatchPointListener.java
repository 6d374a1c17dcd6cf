/*
 * Builds bytecode interception rules for custom POJO match points and registers them with a rule
 * aggregator as one batch. register stores the aggregator, the match point configuration and the
 * service endpoint rules. clear needs those and so must run after register. It opens the batch,
 * walks the configured, service-endpoint and locally learned definitions, commits, and binds the
 * two entry point classes with the boot registry. loadDefinition turns each definition into one
 * rule per method match: a class matcher chosen by the match type plus a method matcher from
 * toPattern. createInterceptorRule wraps that rule in a PojoProbeHandle carrying a
 * CustomMatchPoint.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.RuleAggregator;
import com.fenvetra.ee.agent.appagent.services.bciengine.RuleRegistrationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassAnnotationMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterfaceMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SuperClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodSignatureSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SignatureMethodMatchers;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.StringMethodMatchers;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.classpath.util.StringMatchMapper;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;

public class PojoMatchPointListener extends AbstractTransactionMonitor
{
    private static final Logger log;
    /**
     * Volatile so values written through the setters are visible to whichever thread next runs
     * clear.
     */
    private volatile TransactionMatchPointConfig matchPointConfig2;
    private volatile ServiceEndpointRules serviceEndpoints;
    /**
     * Created by register; clear fails with a NullPointerException if register has not been
     * called.
     */
    private RuleAggregator ruleAggregator;
    private static final String[] messages;
    
    /**
     * Intentionally does nothing; all state comes from register and the setters.
     */
    @Override
    public void configure(final ConfigData config, final IConfigManager configManager) {
    }
    
    @Override
    public void register(final InstrumentationContext ruleInterceptor, final SnapshotConfig2 snapshotConfigurator, final TransactionMatchPointConfig matchPointConfig, final ServiceEndpointRules serviceEndpoints) {
        // Each register call replaces the aggregator, so later batches go through the new
        // instrumentation context.
        this.ruleAggregator = new RuleAggregator(PojoMatchPointListener.log, ruleInterceptor);
        this.matchPointConfig2 = matchPointConfig;
        this.serviceEndpoints = serviceEndpoints;
    }
    
    public void setMatchPointConfig(final TransactionMatchPointConfig matchPointConfig2) {
        this.matchPointConfig2 = matchPointConfig2;
    }
    
    public void setServiceEndpoints(final ServiceEndpointRules serviceEndpoints) {
        this.serviceEndpoints = serviceEndpoints;
    }
    
    @Override
    public void clear() {
        // begin and commit bracket every addRule call made by registerMatchPoints. An exception
        // thrown before commit skips the commit and is logged with this class's simple name.
        try {
            this.ruleAggregator.begin();
            this.registerMatchPoints();
            this.ruleAggregator.commit();
        }
        catch (RuleRegistrationException e) {
            e.log(PojoMatchPointListener.log, this.getClass().getSimpleName() + PojoMatchPointListener.messages[0]);
        }
        // The entry point classes are bound whether or not rule registration succeeded.
        InterceptorClassRegistryBoot.bindClass(PojoEntryPoint.class.getName(), PojoEntryPoint.class);
        InterceptorClassRegistryBoot.bindClass(TurboPojoEntryPoint.class.getName(), TurboPojoEntryPoint.class);
    }
    
    /**
     * Loads definitions in three groups: configured custom match points, service endpoint
     * secondary match points, and the match points from getMatchPointConfig. Every loop in this
     * method and in loadDefinition stops after its first element when controlMode is nonzero.
     */
    private void registerMatchPoints() {
        final int mode = DynamicRulesManager_Factory.controlMode;
        configuredDefinitions: {
            // With the configuration disabled, only definitions marked local to the agent are
            // loaded, and n counts them for the info log.
            if (!this.matchPointConfig2.isEnabled()) {
                if (PojoMatchPointListener.log.isInfoEnabled()) {
                    PojoMatchPointListener.log.info(PojoMatchPointListener.messages[3]);
                }
                int n = 0;
                final boolean localAgent = false;
                final boolean enabled = false;
                for (final CustomMatchPointDefinition cmpd : this.matchPointConfig2.getCustomMatchPointDefinitionsAsArrayList()) {
                    if (cmpd.isLocalToAgent()) {
                        this.loadDefinition(cmpd, enabled, localAgent);
                        ++n;
                    }
                    if (mode != 0) {
                        break;
                    }
                }
                if (PojoMatchPointListener.log.isInfoEnabled()) {
                    PojoMatchPointListener.log.info(PojoMatchPointListener.messages[6] + n + PojoMatchPointListener.messages[4]);
                }
                // When mode is 0, leaving the labeled block skips the full load below, so local
                // definitions are not loaded twice.
                if (mode == 0) {
                    break configuredDefinitions;
                }
            }
            // With the configuration enabled, every custom definition is loaded, local or not.
            if (PojoMatchPointListener.log.isInfoEnabled()) {
                PojoMatchPointListener.log.info(PojoMatchPointListener.messages[5] + this.matchPointConfig2.getCustomMatchPointDefinitionsAsArrayList().size() + "");
                PojoMatchPointListener.log.info(this.matchPointConfig2.getCustomDefinitions());
            }
            // Configured definitions are neither secondary nor learned locally, so their
            // CustomMatchPoint is created inactive and untracked.
            final boolean localAgent2 = false;
            final boolean enabled2 = false;
            for (final CustomMatchPointDefinition cmpd2 : this.matchPointConfig2.getCustomMatchPointDefinitionsAsArrayList()) {
                this.loadDefinition(cmpd2, enabled2, localAgent2);
                if (mode != 0) {
                    break;
                }
            }
        }
        // Secondary match points are loaded only when endpoint rules exist and at least one is
        // enabled. They are the only group created active.
        if (this.serviceEndpoints != null && this.serviceEndpoints.hasEnabledRules()) {
            final boolean enabled3 = true;
            final boolean localAgent4 = false;
            final Iterator<CustomMatchPointDefinition> iterator2 = this.serviceEndpoints.getSecondaryMatchPoints().iterator();
            while (iterator2.hasNext()) {
                final CustomMatchPointDefinition next4 = iterator2.next();
                this.loadDefinition(next4, enabled3, localAgent4);
                if (mode != 0) {
                    break;
                }
            }
        }
        // Definitions from getMatchPointConfig are loaded with learnLocal true, so their match
        // points are tracked.
        if (this.isMatchPointEnabled()) {
            final boolean enabled4 = false;
            final boolean localAgent5 = true;
            for (final CustomMatchPointDefinition next5 : this.getMatchPointConfig().getCustomMatchPointDefinitionsAsArrayList()) {
                this.loadDefinition(next5, enabled4, localAgent5);
                if (mode != 0) {
                    break;
                }
            }
        }
    }
    
    /**
     * Creates one interceptor rule per method match in the definition's POJO rule.
     * isSecondaryMatchPoint becomes the match point's active flag and learnLocal its tracked flag.
     */
    private void loadDefinition(final CustomMatchPointDefinition matchPointDef, final boolean isSecondaryMatchPoint, final boolean learnLocal) {
        final int mode = DynamicRulesManager_Factory.controlMode;
        // Only POJO rules are handled; any other rule type fails this cast.
        final POJOMatchRule rule = (POJOMatchRule)matchPointDef.getMatchPointRule();
        // A disabled rule is logged at info level and produces no rules.
        if (!rule.isEnabled()) {
            PojoMatchPointListener.log.info(PojoMatchPointListener.messages[8] + rule);
            return;
        }
        final POJOMatchType matchType = rule.getMatchClassType();
        if (PojoMatchPointListener.log.isDebugEnabled()) {
            PojoMatchPointListener.log.debug(PojoMatchPointListener.messages[7] + matchType + "");
        }
        // Example: a rule with three method matches yields three rules, each with a fresh class
        // matcher built from the same class match.
        final StringMatch[] methodMatches = rule.getMethodMatch();
        final int length = methodMatches.length;
        int index = 0;
        while (index < length) {
            final StringMatch methodMatch = methodMatches[index];
            ClassMatchRule classMatchRule = null;
            // When mode is 0, each listed match type keeps its own matcher. Any other type leaves
            // it null, so that method match is skipped.
            switch (matchType) {
                case MATCHES_CLASS: {
                    classMatchRule = new ClassNameRule(StringMatchMapper.toBootMatch(rule.getClassMatch()));
                    if (mode == 0) {
                        break;
                    }
                }
                case IMPLEMENTS_INTERFACE: {
                    classMatchRule = new InterfaceMatchRule(StringMatchMapper.toBootMatch(rule.getClassMatch()));
                    if (mode == 0) {
                        break;
                    }
                }
                case INHERITS_FROM_CLASS: {
                    classMatchRule = new SuperClassMatchRule(StringMatchMapper.toBootMatch(rule.getClassMatch()));
                    if (mode == 0) {
                        break;
                    }
                }
                case HAS_CLASS_ANNOTATION: {
                    classMatchRule = new ClassAnnotationMatchRule(StringMatchMapper.toBootMatch(rule.getClassMatch()));
                    if (mode == 0) {
                        break;
                    }
                }
                default: {
                    classMatchRule = null;
                }
            }
            if (classMatchRule != null) {
                // The class match pattern is passed as the match name so that a failed
                // registration can be reported against it.
                classMatchRule.setMethodMatch(toPattern(StringMatchMapper.toBootMatch(methodMatch)));
                this.createInterceptorRule(classMatchRule, rule.getClassMatch().getMatchPattern(), matchPointDef, isSecondaryMatchPoint, learnLocal);
            }
            ++index;
            if (mode != 0) {
                break;
            }
        }
    }
    
    /**
     * Converts a method match into a matcher. Anything that is not an EQUALS match, or fails the
     * two pattern checks, is matched as a plain string by StringMethodMatchers. Otherwise the
     * pattern is read as a method name followed by a parameter list and matched by signature.
     */
    public static MethodMatcher toPattern(final StringMatchSpec specMatch) {
        final int mode = DynamicRulesManager_Factory.controlMode;
        if (specMatch.getType() != StringMatchBootType.EQUALS || !specMatch.getPattern().contains("") || !specMatch.getPattern().contains("")) {
            return StringMethodMatchers.fromStringMatch(specMatch);
        }
        String stringPattern = specMatch.getPattern().trim();
        // The name is the trimmed text before the first code-40 character, and the parameter list
        // is the text before the last code-41 character. If either character is missing, indexOf
        // returns -1 and substring throws.
        final int leftParenIndex = stringPattern.indexOf(40);
        final int rightParenIndex = stringPattern.lastIndexOf(41);
        final String methodName = stringPattern.substring(0, leftParenIndex).trim();
        MethodSignatureSpec methodMatchSpec = new MethodSignatureSpec(methodName, new String[0]);
        final String[] split = stringPattern.substring(leftParenIndex + 1, rightParenIndex).split("");
        final int length = split.length;
        int index = 0;
        while (index < length) {
            stringPattern = split[index];
            stringPattern = stringPattern.trim();
            // Blank entries are skipped, so an empty parameter list gives a signature with no
            // parameter types.
            if (!stringPattern.equals("")) {
                methodMatchSpec.addParameterType(stringPattern);
            }
            ++index;
            if (mode != 0) {
                break;
            }
        }
        return SignatureMethodMatchers.fromSignature(methodMatchSpec);
    }
    
    /**
     * Local-to-agent definitions use LocalPojoEntryPoint as the interceptor class and all others
     * use PojoEntryPoint. The CustomMatchPoint stores the active and tracked flags that the match
     * point carries at run time.
     */
    private PojoProbeHandle createInterceptorRule(final ClassMatchRule matchRule, final String matchName, final CustomMatchPointDefinition matchPoint, final boolean isSecondaryMatchPoint, final boolean learnLocal) {
        final PojoProbeHandle interceptor = new PojoProbeHandle(matchRule, matchPoint.isLocalToAgent() ? LocalPojoEntryPoint.class : PojoEntryPoint.class);
        final CustomMatchPoint tracePoint = new CustomMatchPoint(matchPoint);
        tracePoint.setActive(isSecondaryMatchPoint);
        tracePoint.setTracked(learnLocal);
        interceptor.setMatchPoint(tracePoint);
        // Any Throwable from addRule is logged as a warning naming the matcher and the match name.
        // Loading continues, and the handle is still returned.
        try {
            this.ruleAggregator.addRule(interceptor);
        }
        catch (Throwable t) {
            PojoMatchPointListener.log.warn(PojoMatchPointListener.messages[2] + matchRule + PojoMatchPointListener.messages[1] + matchName, t);
        }
        return interceptor;
    }
    
    // Decodes the XOR-obfuscated message table and logger name.
    static {
        // State -1 falls to default, which fills slot 0. States 0 to 6 fill slots 1 to 7, and
        // state 7 fills slot 8, creates the logger and leaves the loop.
        final String[] temp = new String[9];
        int index = 0;
        String encoded = "";
        int state = -1;
        Logger logger = null;
        while (true) {
            final int current = state;
            final char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // Keys cycle by character position modulo 5, using a different set of five from
                // InfoPointInterceptor.
                switch (pos % 5) {
                    case 0:
                        key = 120;
                        break;
                    case 1:
                        key = 6;
                        break;
                    case 2:
                        key = 24;
                        break;
                    case 3:
                        key = 2;
                        break;
                    default:
                        key = 106;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            final String decoded = new String(chars).intern();
            switch (current) {
                case 0: {
                    temp[index] = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                }
                case 1: {
                    temp[index] = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                }
                case 2: {
                    temp[index] = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                }
                case 3: {
                    temp[index] = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                }
                case 4: {
                    temp[index] = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                }
                case 5: {
                    temp[index] = decoded;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                }
                case 6: {
                    temp[index] = decoded;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                }
                case 7: {
                    temp[index] = decoded;
                    final char[] loggerChars = "".toCharArray();
                    for (int pos = 0; pos < loggerChars.length; pos++) {
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 120;
                                break;
                            case 1:
                                key = 6;
                                break;
                            case 2:
                                key = 24;
                                break;
                            case 3:
                                key = 2;
                                break;
                            default:
                                key = 106;
                                break;
                        }
                        loggerChars[pos] = (char) (loggerChars[pos] ^ key);
                    }
                    logger = Logger.getLogger(new String(loggerChars).intern());
                    break;
                }
                default: {
                    temp[index] = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
                }
            }
            break;
        }
        // Static finals are assigned once, after the loop has filled all nine slots.
        messages = temp;
        log = logger;
    }
}
