/*
 * Registers two bytecode-instrumentation rules on an InstrumentationContext's rule set, each
 * pairing a matched target with an end-user-monitoring interceptor class. The constructor stores
 * the context and binds both interceptor classes by name in the boot registry before any rule
 * naming them is added. registerAll then adds the primary rule, which places two equality
 * MatchRules ahead of a JettyEUMInterceptor handle, followed by the secondary class-and-method
 * rule for NoArgsEUMInterceptor. The public name constants are decoded once, during class
 * initialization.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.JettyEUMInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.NoArgsEUMInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

public class InterceptorRegistrar {
    /**
     * These fields are decoded at class initialization, but the register methods decode their own
     * literals on each call and do not read these fields.
     */
    public static final String TARGET_CLASS_NAME = decode("");
    public static final String TARGET_METHOD_NAME = decode("");
    public static final String TARGET_DESCRIPTOR = decode("");
    public static final String TARGET_PARAMETER = decode("");
    public static final String EXCLUDED_CLASS_NAME = decode("");
    public static final String SECONDARY_CLASS_NAME = decode("");
    public static final String SECONDARY_METHOD_NAME = decode("");
    /**
     * Every rule added by the register methods goes into this context's rule set; it is assigned
     * once, in the constructor.
     */
    private InstrumentationContext ruleRegistry;

    public InterceptorRegistrar(InstrumentationContext context) {
        // flowCounter is read before anything else; when it is non-zero, the shared flowToggle
        // flag is inverted, and OperationRule's constructor later checks that flag.
        int counter = DynamicRulesManager_Factory.flowCounter;
        this.ruleRegistry = context;
        // Each interceptor class is bound under its own binary name, and these are the same
        // classes the rule handles in the register methods refer to.
        InterceptorClassRegistryBoot.bindClass(JettyEUMInterceptor.class.getName(), JettyEUMInterceptor.class);
        InterceptorClassRegistryBoot.bindClass(NoArgsEUMInterceptor.class.getName(), NoArgsEUMInterceptor.class);
        if (counter != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }

    // Reverses the XOR masking applied to the class's string constants.
    private static String decode(String encoded) {
        // The key cycles through five values by position modulo 5, so index 7 gives 7 % 5 = 2 and
        // key 71; because XOR is its own inverse, applying the same keys again restores the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 85;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning means equal decoded constants share one String instance.
        return new String(chars).intern();
    }

    /**
     * The primary rule is always added before the secondary one, and neither step removes earlier
     * rules, so each call adds to the context's rule set.
     */
    public void registerAll() {
        this.registerPrimaryRule();
        this.registerSecondaryRule();
    }

    private void registerPrimaryRule() {
        // The target spec is wrapped with a name and then paired with JettyEUMInterceptor; the two
        // equality MatchRules are added to the set before that handle.
        InterceptorSpecWrapper interceptorSpecWrapper = new InterceptorSpecWrapper(decode(""), this.createRuleTarget());
        BciProbeHandle ruleSpec = new BciProbeHandle(interceptorSpecWrapper, JettyEUMInterceptor.class);
        this.ruleRegistry.getRuleSet().add(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, decode(""))));
        this.ruleRegistry.getRuleSet().add(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, decode(""))));
        this.ruleRegistry.getRuleSet().add(ruleSpec);
    }

    private InterceptorSpec createRuleTarget() {
        // The target carries a class name, a method name and exactly one parameter, which is added
        // just below.
        InterceptorSpec target = new InterceptorSpec(decode(""), decode(""));
        target.addParameter(decode(""));
        return target;
    }

    private void registerSecondaryRule() {
        // The rule matches a class name together with a method name compared by exact equality,
        // and it is paired with NoArgsEUMInterceptor.
        ClassMatchRule2 cmr = new ClassMatchRule2(decode(""), new StringMatchSpec(StringMatchBootType.EQUALS, decode("")));
        BciProbeHandle ruleSpec = new BciProbeHandle(cmr, NoArgsEUMInterceptor.class);
        this.ruleRegistry.getRuleSet().add(ruleSpec);
    }

}
