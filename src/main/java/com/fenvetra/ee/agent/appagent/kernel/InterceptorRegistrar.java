/*
 * Hooks ShutdownMethodInterceptor into bytecode instrumentation. The constructor binds an
 * interceptor instance with FastInterceptorClassRegistryBoot. installInterceptor, which can only
 * be called on a constructed object, then registers a probe naming that interceptor class, so the
 * instance is always bound before the probe exists. All match strings come from a static table
 * filled at class load.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodNameMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodRuleFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.QueryClassMatch;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Set;

class InterceptorRegistrar {

    private static final Logger logger;
    private static final String firstText;
    private static final String secondText;
    private static final String thirdText;
    private static final String []messages;

    InterceptorRegistrar() {
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ShutdownMethodInterceptor());
    }

    void installInterceptor() {
        // An exact-match rule on messages[1], added to the transaction monitor's rule registry
        // before the probe is registered.
        MatchRule matchRule = new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, messages[1]));
        try {
            InstrumentationContext context = TransactionMonitor.getInstance().getInstrumentationContext();
            context.getRuleRegistry().addRule(matchRule);
            Set<String> methodNames = new HashSet<String>();
            methodNames.add(messages[2]);
            methodNames.add(messages[4]);
            // Targets the class found by QueryClassMatch on messages[3] whose name equals
            // messages[5] with every '/' replaced by '.'. Only methods named messages[2] or
            // messages[4] are probed.
            ClassMatchRule methodTypeRule = new ClassMatchRule(new QueryClassMatch(messages[3]),
                    new ClassNameMatcher(new StringMatchSpec(StringMatchBootType.EQUALS, messages[5].replace('/', '.'))),
                    new MethodRuleFilter(), new MethodNameMatcher(methodNames));
            BciProbeHandle registrationHandle = new BciProbeHandle(methodTypeRule, ShutdownMethodInterceptor.class);
            // A fresh registrar using this class's logger is driven start, addProbe, finish, in
            // that sequence.
            BciEngineRegistrar registrador = new BciEngineRegistrar(logger, context, true);
            registrador.start();
            registrador.addProbe(registrationHandle);
            registrador.finish();
        } catch (InstrumentationException e) {
            e.logFailure(logger, getClass().getSimpleName() + messages[0]);
        }
    }

    static {
        firstText = deob("");
        secondText = deob("");
        thirdText = deob("");
        // Six messages are built, indexed 0 to 5 by installInterceptor, and the logger is created
        // last.
        String[] s = new String[6];
        for (int i = 0; i < s.length; i++) {
            s[i] = deob("");
        }
        messages = s;
        logger = Logger.getLogger(deob(""));
    }

    /**
     * XORs each character with one of five keys picked by its position modulo 5 and interns the
     * result.
     */
    private static String deob(String text) {
        char []chs = text.toCharArray();
        for(int idx = 0, len = chs.length; idx < len; idx++) {
            switch(idx % 5) {
                case 0: { chs[idx] = (char) (chs[idx] ^ 13); break; }
                case 1: { chs[idx] = (char) (chs[idx] ^ 40); break; }
                case 2: { chs[idx] = (char) (chs[idx] ^ 10); break; }
                case 3: { chs[idx] = (char) (chs[idx] ^ 35); break; }
                default: chs[idx] = (char) (chs[idx] ^ 70);
            }
        }
        return new String(chs).intern();
    }

}
