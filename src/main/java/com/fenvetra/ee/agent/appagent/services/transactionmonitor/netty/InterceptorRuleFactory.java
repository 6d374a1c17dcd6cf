/*
 * Builds the instrumentation probes used for Netty monitoring. createRule pairs a class and method
 * matcher from createMatcher with an interceptor class and an InterceptionContext that carries the
 * activity and data-gatherer configs. createPositionConfig and createNamedConfig build gatherer
 * configs whose type strings come from the static arrStr table, which is filled once when the
 * class is initialized. matchesActivity later checks one intercepted call against an activity's
 * match rules, and toActivityConfig turns a rule list into the PointValidatorConfig that
 * createRule accepts.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

import java.util.List;

public class InterceptorRuleFactory {

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private InterceptorRuleFactory() {

    }

    /**
     * Returns a probe handle that attaches the interceptor class to whatever createMatcher
     * matches. activitiesConfig may be null, in which case setActivityConfig is skipped and the
     * context keeps its default; the context is always non-exclusive and has no attachment.
     */
    public static BciProbeHandle createRule(String className, String method, String[] params,
                                            POJOMatchType matchType, PointValidatorConfig activitiesConfig,
                                            MethodInvocationDataGathererConfig gathererConfig,
                                            Class<? extends AMethodInterceptor> interceptor) {

        boolean stopVar2 = DynamicRulesManager_Factory.guardFlag;
        InterceptionContext iContext = new InterceptionContext();
        if (activitiesConfig != null)
            iContext.setActivityConfig(activitiesConfig);

        iContext.setAttachment(null);
        iContext.setExclusive(false);
        iContext.setGathererConfig(gathererConfig);

        // The shape of the rule depends on matchType; see createMatcher for the cases and for when
        // it returns null.
        ClassMatchRule matchRule = createMatcher(matchType, className, method, params);
        BciProbeHandle probeHandle = new BciProbeHandle(matchRule, interceptor);
        probeHandle.setContext(iContext);
        if (stopVar2) DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
        return probeHandle;
    }

    /**
     * Each handled POJOMatchType builds a different rule class, and the method name is always
     * compared with EQUALS, so no pattern matching applies. A null matchType throws
     * NullPointerException at the switch.
     */
    public static ClassMatchRule createMatcher(POJOMatchType matchType, String className, String methodName,
                                               String[] params) {

        ClassMatchRule matchRule = null;

        switch (matchType) {
            case MATCHES_CLASS:

                // With no parameter list only the method name is compared, and the class name is
                // passed as a plain string.
                if (params == null) {
                    matchRule = new ClassMatchRule2( className,
                                                                                new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                } else {
                    // With params the class name is wrapped in an EQUALS spec, and the method is
                    // narrowed to the given params through InterceptorSpec.
                    InterceptorSpec interMatchRule = new InterceptorSpec( methodName, params);
                    matchRule = new ClassMatchRule2(new StringMatchSpec(StringMatchBootType.EQUALS, className),
                                                                                interMatchRule);
                }
                break;

            case IMPLEMENTS_INTERFACE:

                matchRule = new ClassInterceptorSpec(className,
                                                                          new StringMatchSpec(StringMatchBootType.EQUALS, methodName)
                );
                break;
            case INHERITS_FROM_CLASS:

                matchRule = new InterceptorSpecWrapper( className,
                                                                           new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                break;
        }


        // Null when matchType is none of the three handled cases.
        return matchRule;
    }

    /**
     * Builds a gatherer config that is keyed by position. Its gatherer type is arrStr[3], and its
     * transformer, built with type arrStr[2], carries the given getter method names.
     */
    public static MethodInvocationDataGathererConfig createPositionConfig(int position,
                                                                          String[] objectStateGetterMethodsForData) {

        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();
        config.setGathererType(arrStr[3]);
        config.setPosition(position);
        ObjectDataTransformer transformer =
                new ObjectDataTransformer(arrStr[2], objectStateGetterMethodsForData);
        config.setObjectDataTransformer(transformer);
        return config;
    }

    /**
     * Named counterpart of createPositionConfig: it sets a name instead of a position and uses
     * arrStr[1] as the gatherer type and arrStr[0] as the transformer type.
     */
    public static MethodInvocationDataGathererConfig createNamedConfig(String name,
                                                                       String[] objectStateGetterMethodsForData) {
        boolean stopVar3 = DynamicRulesManager_Factory.guardFlag;
        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();
        config.setName(name);
        config.setGathererType(arrStr[1]);
        ObjectDataTransformer transformer = new ObjectDataTransformer();
        config.setObjectDataTransformer(transformer);
        transformer.setTransformerType(arrStr[0]);
        transformer.setObjectStateGetterMethodsArr(objectStateGetterMethodsForData);
        if (DynamicRulesManager_Factory.toggleFlag) DynamicRulesManager_Factory.guardFlag = !stopVar3;
        return config;
    }

    /**
     * Returns true unless the activity has match rules and the strict check rejects the call, so a
     * null activity or null rules accept every call. The invokee, args, throwable and return value
     * all go to MethodDataExtractor.
     */
    public static boolean matchesActivity(PointValidatorConfig activity, Object invokee, String className,
                                          String method,
                                          Object[] args,
                                          Throwable throwable, Object returnValue) {

        if (activity != null && activity.getMatchRules() != null &&
                !MethodDataExtractor.matchesActivitiesStrict(activity.getMatchRules(), invokee, className, method,
                                                                                              args,
                                                                                              throwable,
                                                                                              returnValue)) {
            return false;
        }

        return true;
    }

    /**
     * A null list throws NullPointerException at rules.size(). An empty list gives an empty but
     * non-null rule array, which matchesActivity still passes to matchesActivitiesStrict.
     */
    public static PointValidatorConfig toActivityConfig(List<PointMatchRule> rules) {

        PointValidatorConfig config = new PointValidatorConfig();
        config.setMatchRules(CollectionUtils.toArray(rules, new PointMatchRule[rules.size()]));
        return config;
    }

    // decodes the string table
    private static final String[] arrStr; static { arrStr = new String[4]; String strBld = new String(); int strCnt = 0; byte cipherIndx = -1; while (true) { char[] t = strBld.toCharArray(); int l = t.length; int pos_tmp = 0; while (l > pos_tmp) { int k = pos_tmp; char c = t[k];  int correspondingKey = ((pos_tmp % 5) == 0) ? 109 : ((pos_tmp % 5) == 1) ? 51 : ((pos_tmp % 5) == 2) ? 40 : ((pos_tmp % 5) == 3) ? 44 : 76; t[k] = (char) (c ^ correspondingKey); pos_tmp++; } String st = new String(t).intern(); switch (cipherIndx) { case  0 : { arrStr[strCnt] = st; cipherIndx =  1 ;strCnt = 2;strBld = new String(); continue;}   case  1 : { arrStr[strCnt] = st; cipherIndx =  2 ;strCnt = 3;strBld = new String(); continue;}   case  2 : { arrStr[strCnt] = st; break;}   default: { arrStr[strCnt] = st; cipherIndx =  0 ;strCnt = 1;strBld = new String(); continue;} } break; } }
}
