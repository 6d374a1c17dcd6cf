/*
 * Sets up bytecode instrumentation for transaction monitoring. The constructor creates and
 * initializes helpers bound to one InstrumentationContext, and install() then feeds rules into
 * that context in a fixed order. Default match rules go into the context's rule registry. Every
 * probe handle built here pairs a class or method matcher with an instrumentation class and is
 * registered with a single BciEngineRegistrar, and all matcher strings come from a table the
 * static initializer fills before any instance exists. After all probes are registered, the event
 * registrar, both class instrumenters and the startup handler are installed, in that order.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassInstrumenter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ChainedMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodNameMatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DefaultMatchRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.CustomMatchPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.SplitConfig;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionRulesInstaller {
    
    /**
     * Static and set only by the static initializer, so it is non-null whenever install() runs; it
     * is a different logger from the one passed to the constructor, which the helpers built there
     * receive instead.
     */
    private static Logger logger;
   
    private final EventRegistrar eventRegistrar;
    private final StartupHandler startupHandler;
    private final ClassInstrumenter classInstrumenter;
    private final InstrumentationContext agentContext;
    private final ClassInstrumenter secondaryInstrumenter;
    /**
     * Read only by registerPlayMatchPoint, to decide whether the Play match point probe is
     * registered at all.
     */
    private final SerialMeta featureToggle;
    /**
     * Shared sink for every probe handle built in this class; the ProtoField helpers add their
     * rules to it as well.
     */
    private final BciEngineRegistrar instrumentationRegistry;

    /**
     * The event registrar and startup handler are initialized here at construction, while their
     * install steps wait for install(); the two ClassInstrumenters differ only in the rule set
     * each is given.
     */
    public TransactionRulesInstaller(Logger paramLogger, InstrumentationContext paramAgentContext, SerialMeta serialMeta) {
        this.eventRegistrar = new EventRegistrar(paramLogger, paramAgentContext);
        this.eventRegistrar.initialize();
        this.startupHandler = new StartupHandler(paramAgentContext);
        this.startupHandler.initialize();
        this.agentContext = paramAgentContext;
        this.classInstrumenter = new ClassInstrumenter(paramLogger, paramAgentContext, TransactionMonitorConfig.RULES);
        this.secondaryInstrumenter = new ClassInstrumenter(paramLogger, paramAgentContext, WebConfig.RULES);
        this.instrumentationRegistry = new BciEngineRegistrar(paramLogger, paramAgentContext);
        this.featureToggle = serialMeta;
    }

    /**
     * Meant to run after construction: all rule and probe registration happens first and the
     * helper installs come last, so the helpers are installed only after every rule from this
     * class has been registered.
     */
    public void install() {
        boolean debug = JavaAgent.getInstance().isDebugEnabled();
        // The debug flag read from the running JavaAgent is passed to DefaultMatchRules; these
        // rules go to the context's rule registry, not to the BciEngineRegistrar.
        this.agentContext.getRuleRegistry().addRules(new DefaultMatchRules(debug).getRules());
        installCoreRules();
        applyBootConfig();
        registerPlayMatchPoint();
        eventRegistrar.install(logger);
        classInstrumenter.install();
        secondaryInstrumenter.install();
        startupHandler.install();
    }

    /**
     * Order is bootstrap, then framework (which itself adds the servlet and web probes), then
     * socket.
     */
    private void installCoreRules() {
        installBootstrapRules();
        installFrameworkRules();
        installSocketRules();
    }

    /**
     * ProtoField's bootstrap rules are added before the single exact-match probe bound to
     * BootstrapInstrumentation.
     */
    private void installBootstrapRules() {
        ProtoField.addBootstrapRules(instrumentationRegistry);
        ClassMatchRule2 rule2 = new ClassMatchRule2(stringTable[7], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[6]));
        BciProbeHandle instrumentation = new BciProbeHandle(rule2, BootstrapInstrumentation.class);
        instrumentationRegistry.register(instrumentation);
    }

    private void installFrameworkRules() {
        ClassMatchRule2 rule2 = new ClassMatchRule2(stringTable[22], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[21]));
        BciProbeHandle instrumentation = new BciProbeHandle(rule2, FrameworkInstrumentation.class);
        instrumentationRegistry.register(instrumentation);
        installServletRules();
        installWebRules();
    }

    /**
     * Three exact-match probes: the first uses HandlerInstrumentation, and the second and third
     * share ServletInstrumentation.
     */
    private void installServletRules() {
        ClassMatchRule2 rule2 = new ClassMatchRule2(stringTable[0], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[5]));
        BciProbeHandle instrumentation = new BciProbeHandle(rule2, HandlerInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[1], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[4]));
        instrumentation = new BciProbeHandle(rule2, ServletInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[2], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[3]));
        instrumentation = new BciProbeHandle(rule2, ServletInstrumentation.class);
        instrumentationRegistry.register(instrumentation);
    }

    private void installWebRules() {
        ClassMatchRule2 rule2 = new ClassMatchRule2(stringTable[24], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[23]));
        BciProbeHandle instrumentation = new BciProbeHandle(rule2, PlayControllerInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        // CONTAINS on the second spec, so unlike the exact rules around it this one can match many
        // names.
        rule2 = new ClassMatchRule2(stringTable[25], new StringMatchSpec(StringMatchBootType.CONTAINS, stringTable[26]));
        BciProbeHandle webFilter = new BciProbeHandle(rule2, WebFilterInstrumentation.class);

        // This ClassMatchRule2 constructor takes a spec as its first argument, here an ENDSWITH
        // match, instead of a plain string.
        rule2 = new ClassMatchRule2(new StringMatchSpec(StringMatchBootType.ENDSWITH, stringTable[29]), new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[27]));
        instrumentation = new BciProbeHandle(rule2, WebRequestInstrumentation.class);

        // Registration order is request probe, then filter probe, then response probe, which
        // differs from the order they were built in; moving a register call changes that order.
        instrumentationRegistry.register(instrumentation);
        instrumentationRegistry.register(webFilter);

        rule2 = new ClassMatchRule2(new StringMatchSpec(StringMatchBootType.ENDSWITH, stringTable[30]), new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[28]));
        instrumentation = new BciProbeHandle(rule2, WebResponseInstrumentation.class);

        // Only the response probe gets an InterceptionContext, and it is enabled before the handle
        // is registered.
        InterceptionContext instrumentationContext = new InterceptionContext();
        instrumentationContext.setEnabled(true);
        instrumentation.setInterceptionContext(instrumentationContext);
        instrumentationRegistry.register(instrumentation);
    }

    /**
     * Five exact-match class rules and one chained rule, all bound to SocketInstrumentation.
     */
    private void installSocketRules() {
        ClassMatchRule2 rule2 = new ClassMatchRule2(stringTable[13], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[11]));
        BciProbeHandle instrumentation = new BciProbeHandle(rule2, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[8], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[16]));
        instrumentation = new BciProbeHandle(rule2, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[9], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[10]));
        instrumentation = new BciProbeHandle(rule2, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[19], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[17]));
        instrumentation = new BciProbeHandle(rule2, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        rule2 = new ClassMatchRule2(stringTable[14], new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[18]));
        instrumentation = new BciProbeHandle(rule2, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);

        // The last socket rule combines a STARTSWITH spec with an exact method-name match through
        // ChainedMatcher.
        MethodNameMatcher methodNameMatcher = new MethodNameMatcher(new StringMatchSpec(StringMatchBootType.EQUALS, stringTable[12]));
        ChainedMatcher matchRule = new ChainedMatcher(new StringMatchSpec(StringMatchBootType.STARTSWITH, stringTable[15]), methodNameMatcher);
        instrumentation = new BciProbeHandle(matchRule, SocketInstrumentation.class);
        instrumentationRegistry.register(instrumentation);
    }

    /**
     * Runs after all core probes, so the boot-config rules from ProtoField are registered after
     * them.
     */
    private void applyBootConfig() {
        ProtoField.addBootConfigRules(instrumentationRegistry);
    }

    @Deprecated
    private void registerPlayMatchPoint() {
        // With the toggle off nothing is registered here and install() continues with the helper
        // installs.
        if (!featureToggle.isPlayMatchPointEnabled()) {
            return;
        }
        SplitConfig splitConfig = new SplitConfig();
        // The operation type value is passed through as given, and the rule receives a one-element
        // SplitConfig array.
        splitConfig.setSplitOperationType(8);

        PlayFrameworkMatchRule matchRule = PlayFrameworkMatchRule.getJavaPlayMatchRule();
        matchRule.setSplitConfig(new SplitConfig[]{splitConfig});

        CustomMatchPointDefinition definition = new CustomMatchPointDefinition();
        definition.setName(stringTable[20]);
        definition.setMatchPointRule(matchRule);
        // Wraps the named definition so it can be attached to the probe handle below.
        CustomMatchPoint matchPoint = new CustomMatchPoint(definition);

        // The matcher is built with 0 as given, and the match point is set on the handle before
        // registration.
        PlayMatchPointMatcher matcher = new PlayMatchPointMatcher(0);
        BciProbeHandle instrumentation = new BciProbeHandle(matcher, PlayTransactionInstrumentation.class);
        instrumentation.setMatchPoint(matchPoint);
        instrumentationRegistry.register(instrumentation);
    }

    /**
     * Each of the 31 slots, indices 0 through 30, is read exactly once across the install methods.
     */
    private static final String[] stringTable;

    // Strings are kept XOR-encoded and decoded once when the class loads.
    static {
        // For each entry, every character is XORed with a mask picked by its position modulo 5,
        // cycling 42, 43, 98, 116, 54; for example position 7 gives 7 % 5 = 2 and mask 98, and
        // position 10 starts the cycle again at 42. The result is interned.
        final String[] data = new String[31];
        for (int idx = 0; idx < data.length; idx++) {
            char[] value = "".toCharArray();
            for (int pos = 0; pos < value.length; pos++) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 42;
                        break;
                    case 1:
                        mask = 43;
                        break;
                    case 2:
                        mask = 98;
                        break;
                    case 3:
                        mask = 116;
                        break;
                    default:
                        mask = 54;
                        break;
                }
                value[pos] = (char) (value[pos] ^ mask);
            }
            data[idx] = new String(value).intern();
        }
        // Assigned only after every slot is filled, so the install methods always see a complete
        // table.
        stringTable = data;

        // The logger name goes through the same five-mask cycle before Logger.getLogger is called,
        // which happens once at class load.
        char[] loggerName = "".toCharArray();
        for (int pos = 0; pos < loggerName.length; pos++) {
            int mask;
            switch (pos % 5) {
                case 0:
                    mask = 42;
                    break;
                case 1:
                    mask = 43;
                    break;
                case 2:
                    mask = 98;
                    break;
                case 3:
                    mask = 116;
                    break;
                default:
                    mask = 54;
                    break;
            }
            loggerName[pos] = (char) (loggerName[pos] ^ mask);
        }
        logger = Logger.getLogger(new String(loggerName).intern());
    }

}
