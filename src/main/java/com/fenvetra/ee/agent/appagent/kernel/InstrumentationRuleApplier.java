/*
 * Converts the rules an SDK plugin supplies into probe handles and runs them through a class
 * instrumenter. resolveRules maps each rule's method and class string match types through
 * toStringMatchType, builds a class matcher with createClassMatcher, optionally adds a mid-method
 * rule, and wraps the result in a JavaMethodInterceptorSpec for the given interceptor class.
 * startInterceptor groups those handles into a named TransactionDefinitionSet and starts a
 * ClassInstrumenter, which stopInterceptor later stops. The constructor registers the instance
 * with the config manager and binds six injected interceptor objects to the fast interceptor
 * registry. setCpmLimit forwards the CPM limit to the shared CommonDependencies object.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.Rule;
import com.appdynamics.instrumentation.sdk.SDKClassMatchType;
import com.appdynamics.instrumentation.sdk.SDKStringMatchType;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigComponent;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassInstrumenter;
import com.fenvetra.ee.agent.appagent.services.bciengine.MidMethodRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.MidMethodRuleBuilder;
import com.fenvetra.ee.agent.appagent.services.bciengine.TransactionDefinitionSet;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassAnnotationMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterfaceMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SuperClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ObjectEntries;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.EntryDispatchInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.JavaMethodInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MidDataCollectorInterceptor;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the rules of Instrumentation SDK plugins into BCI probes and applies them.
 */
@Singleton
@ConfigComponent(name = "InstrumentationSdkPluginRuleApplier")
public class InstrumentationRuleApplier {
    /**
     * Reference to this class for logging output.
     */
    private static Logger               log;
    /**
     * Reference for access to the bci engine instance.
     */
    private final InstrumentationContext bciEngine;
    /**
     * Shared object that receives the CPM limit in applyCpmLimit; the constructor also binds it to
     * the fast interceptor registry.
     */
    private final CommonDependencies cpmLimiter;

    public static final String lookupKey;
    public static final int DEFAULT_CPM_LIMIT = 60;
    /**
     * Holds the latest CPM limit and starts at DEFAULT_CPM_LIMIT, which matches the property's
     * default of 60. It is volatile, so a value written by setCpmLimit on one thread is visible to
     * later reads on another.
     */
    private volatile int cpmLimit = DEFAULT_CPM_LIMIT;
    /**
     * Log message texts that the static block fills and code picks by index. For example,
     * messages[9] starts the per-rule debug line and messages[1] prefixes each
     * TransactionDefinitionSet name.
     */
    private static final String[] messages;

    static {
        // The static block runs when the class loads, before any instance exists, so messages and
        // log are ready before the constructor or any method uses them.
        lookupKey = decode("");
        String[] decoded = new String[11];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
        decoded[7] = decode("");
        decoded[8] = decode("");
        decoded[9] = decode("");
        decoded[10] = decode("");
        messages = decoded;
        log = Logger.getLogger(decode(""));
    }

    // XOR with a repeating five-value key
    private static String decode(String encoded) {
        // The key is chosen by i % 5, so the five values repeat along the string. For example,
        // index 7 gives 7 % 5 = 2 and uses 94.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 111;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 94;
                    break;
                case 3:
                    key = 50;
                    break;
                default:
                    key = 84;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(chars).intern();
    }

    /**
     * Of the injected arguments, only bciEngine and cpmLimiter are kept in fields. The
     * configManager and the other interceptor objects are used only for the registration and
     * bindings in this constructor.
     */
    @Inject
    public InstrumentationRuleApplier(InstrumentationContext bciEngine, CommonDependencies cpmLimiter, ObjectEntries collector,
                               CommonInterceptor util, MidDataCollectorInterceptor writer, EntryDispatchInterceptor group, ExitCallInterceptor builder,
                               IConfigManager configManager) {
        this.bciEngine = bciEngine;
        this.cpmLimiter = cpmLimiter;
        // The config manager receives a reference to this instance before the registry bindings
        // below run.
        configManager.registerConfigPropertyChangeListener(this);
        
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(cpmLimiter);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(collector);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(util);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(writer);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(group);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(builder);
        
    }

    /**
     * Transform the rules provided by the generic Instrumentation Rule Plugin interface to probe handles
     * for the given interceptor class. Rules whose match types are not supported are skipped.
     *
     * @param instrumentationRules
     * @param interceptorClass
     * 
     */
    public Set<BciProbeHandle> resolveRules(IRuleAppliable instrumentationRules, Class<? extends AMethodInterceptor> interceptorClass) {
        // A null rule list gives an empty set rather than an error. The set is created first so
        // that both return paths hand back a mutable HashSet.
        List<Rule> rules = instrumentationRules.getRules();
        Set<BciProbeHandle> bciRules = new HashSet<BciProbeHandle>();
        if (rules == null) {
            return bciRules;
        }

        // Each rule is handled on its own. A rule that can't be converted is logged and skipped
        // with continue, and the remaining rules still produce handles.
        for (Rule rule : rules) {
            if (log.isDebugEnabled()) {
                log.debug(messages[9] + rule.getClassMatchString() + messages[6] + rule.getMethodMatchString() + messages[3] + instrumentationRules.getClass().getName());
            }
            SDKClassMatchType sdkClassMatchType = rule.getClassMatchType();
            SDKStringMatchType sdkClassStringMatchType = rule.getClassStringMatchType();
            SDKStringMatchType sdkMethodStringMatchType = rule.getMethodStringMatchType();
            String classMatchString = rule.getClassMatchString();
            String methodMatchString = rule.getMethodMatchString();
            String[] methodParamClasses = rule.getParamClasses();
            // Both the method and the class match types must map to agent types. toStringMatchType
            // returns null for any SDK value outside its seven cases.
            StringMatchBootType bsmt = toStringMatchType(sdkMethodStringMatchType);
            StringMatchBootType bcsmt = toStringMatchType(sdkClassStringMatchType);

            // One unsupported match type on either side drops the whole rule. For example, a
            // supported class type paired with an unsupported method type yields no handle.
            if (bsmt == null || bcsmt == null) {
                log.info(messages[5] + rule.getClassMatchString() + messages[4] + rule.getMethodMatchString() + messages[7]);
                continue;
            }

            StringMatchSpec methodMatchSpec  = new StringMatchSpec(bsmt, methodMatchString);
            StringMatchSpec classMatchSpec = new StringMatchSpec(bcsmt, classMatchString);
            InterceptorSpec cis = null;
            // When parameter classes are present, an InterceptorSpec is built from the method name
            // and those types. createClassMatcher then matches the method by this spec instead of
            // by methodMatchSpec.
            if (methodParamClasses != null) {
                cis = new InterceptorSpec(methodMatchString, methodParamClasses);
            }

            ClassMatchRule cmr = null;
            if (methodMatchSpec != null && classMatchSpec != null) {
                cmr = createClassMatcher(sdkClassMatchType, classMatchSpec, methodMatchSpec, cis);
            }

            // A null matcher means the class match type was unsupported. createClassMatcher has
            // already logged a warning, so the rule is dropped here without adding a handle.
            if (cmr != null) {

                MidMethodRule griddingRule = null;
                // Mid-method data is optional. Without it, griddingRule stays null and is passed
                // as null to the spec below.
                if (rule.hasMidMethodInfo()) {
                    // The same isRead flag and occurrence count feed both the local variable
                    // matcher and the field matcher.
                    griddingRule = new MidMethodRuleBuilder()
                        .matchLocalVariable(rule.getLocalVarNameToMatch(), rule.isRead(), rule.getOccurrences())
                        .matchField(rule.getFieldNameToMatch(), rule.isRead(), rule.getOccurrences())
                        .matchInvokedMethod(rule.getInvokeMethodToMatch(), rule.getOccurrences())
                        .atLineNumber(rule.getLineNumber(), rule.isAbsoluteLineNumber())
                        .before(rule.isBefore())
                        .collectLocalVariable(rule.getLocalVarNameToCollect())
                        .build();

                    if (griddingRule == null) {
                        // the builder rejected the mid-method settings
                        log.warn(String.format(messages[8]
                        , instrumentationRules.getClass().getName(), rule));
                        continue;
                    }
                }

                // Each handle ties the class matcher to the caller's interceptor class and keeps
                // the plugin's rule object. Because the result is a HashSet, handles that are
                // equal by equals collapse into one.
                JavaMethodInterceptorSpec javaMethodIpec = new JavaMethodInterceptorSpec(cmr, interceptorClass, griddingRule, instrumentationRules);
                bciRules.add(javaMethodIpec);
            }
        }

        return bciRules;
    }

    /**
     * Re-instruments all the classes impacted by this set of rules.
     *
     * @param sourceName The name of this set of rules.
     * @param bciRules   Probe handles to apply.
     */
    public ClassInstrumenter startInterceptor(String sourceName, Set<BciProbeHandle> bciRules) {
        // The definition set's name is a fixed message prefix followed by sourceName, so distinct
        // source names give distinct set names.
        TransactionDefinitionSet tds = new TransactionDefinitionSet(messages[1] + sourceName, bciRules);
        ClassInstrumenter cinstrumenter = new ClassInstrumenter(log, bciEngine, tds);
        // The instrumenter is started before it is returned. The caller keeps it to hand to
        // stopInterceptor later.
        cinstrumenter.start();
        return cinstrumenter;
    }

    /**
     * Undoes startInterceptor by stopping the instrumenter it returned; a null ci throws
     * NullPointerException.
     */
    public void stopInterceptor(ClassInstrumenter ci) {
        ci.stop();
    }

    /**
     * Converts an SDK string match type to the agent's equivalent.
     * @param sdkts
     * @return the matching type, or null if the match type isn't supported.
     */
    public StringMatchBootType toStringMatchType(SDKStringMatchType sdkts) {
        // Each supported SDK value maps to the agent constant of the same name. Any other value is
        // logged and returns null, which resolveRules treats as a reason to skip the rule.
        switch (sdkts) {
            case STARTSWITH:
                return StringMatchBootType.STARTSWITH;
            case REGEX:
                return StringMatchBootType.REGEX;
            case ENDSWITH:
                return StringMatchBootType.ENDSWITH;
            case EQUALS:
                return StringMatchBootType.EQUALS;
            case CONTAINS:
                return StringMatchBootType.CONTAINS;
            case INLIST:
                return StringMatchBootType.INLIST;
            case NOT_EMPTY:
                return StringMatchBootType.NOT_EMPTY;
            default:
                log.warn(messages[10]);
                return null;
        }
    }

    /**
     * Create an object to match a class, depending on the class match type. If parameter classes were given,
     * the method is matched by the interceptor spec, otherwise by the method match spec.
     *
     * @param classMatchType
     * @param classMatchSpec
     * @param methodMatchSpec
     * @param fisThis
     * @return the class match rule, or null if the class match type isn't supported.
     */
    public ClassMatchRule createClassMatcher(SDKClassMatchType classMatchType, StringMatchSpec classMatchSpec,
                                             StringMatchSpec methodMatchSpec, InterceptorSpec fisThis) {
        // For each of the four supported class match types the same choice is made: an
        // InterceptorSpec, when given, takes precedence over methodMatchSpec. For example,
        // MATCHES_CLASS with parameter classes gives ClassNameMatchRule(classMatchSpec, fisThis).
        switch (classMatchType) {
            case HAS_CLASS_ANNOTATION:
                if (fisThis != null) {
                    return new ClassAnnotationMatchRule(classMatchSpec, fisThis);
                } else {
                    return new ClassAnnotationMatchRule(classMatchSpec, methodMatchSpec);
                }
            case INHERITS_FROM_CLASS:
                if (fisThis != null) {
                    return new SuperClassMatchRule(classMatchSpec, fisThis);
                } else {
                    return new SuperClassMatchRule(classMatchSpec, methodMatchSpec);
                }
            case IMPLEMENTS_INTERFACE:
                if (fisThis != null) {
                    return new InterfaceMatchRule(classMatchSpec, fisThis);
                } else {
                    return new InterfaceMatchRule(classMatchSpec, methodMatchSpec);
                }
            case MATCHES_CLASS:
                if (fisThis != null) {
                    return new ClassNameMatchRule(classMatchSpec, fisThis);
                } else {
                    return new ClassNameMatchRule(classMatchSpec, methodMatchSpec);
                }
            default:
                // An unsupported type is only warned about, and the null return tells resolveRules
                // to drop the rule.
                log.warn(messages[0]);
                return null;
        }

    }

    /**
     * Responds to changes of the CPM limit setting.
     */
    @ConfigProperty(
                name = "instrumentation-sdk-cpm-limit",
                description = "Hard limit for CPM on each Instrumentation SDK interceptor type",
                defaultValue = "60"
        )
    public void setCpmLimit(int newValue) {
        log.info(messages[2] + newValue);
        // The value is stored before it is applied, so applyCpmLimit reads the newest setting.
        cpmLimit = newValue;
        applyCpmLimit();
    }

    /**
     * Pushes the stored limit to the shared CommonDependencies object, which the constructor also
     * bound as an interceptor.
     */
    private void applyCpmLimit() {
        cpmLimiter.setCpmLimit(cpmLimit);
    }
}
