/*
 * Builds match results that name a business transaction after the runtime class of the invoked
 * object, and pairs each result with one lazily built POJO definition that matches classes by
 * annotation. resolveMatchPoint takes the invoked object from the execution context and forms the
 * name from a table prefix plus the class name. It then attaches the definition from
 * getOrCreateDefinition. Both methods read labels from the string table, which the static
 * initializer fills completely during class initialization, before any instance exists.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractMatchPoint;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.SplitConfig;

import java.util.Collections;

public class AnnotatedClassMatchPoint
extends AbstractMatchPoint {
    /**
     * Cached definition; stays null until the first resolveMatchPoint call, then holds the same
     * instance for the life of this match point.
     */
    private CustomMatchPointDefinition definition;
    /**
     * Seven labels used as: 0 the name prefix, 1 the fallback class name, 2 and 3 the method and
     * class match values, 4 the split operation, 5 the display name, 6 the definition's
     * transaction name.
     */
    private static final String[] strings;

    public AnnotatedClassMatchPoint(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    protected MatchPointResult resolveMatchPoint(SwitchableRule switchableRule, int n, AgentContext agentContext, InvocationInfo invocationInfo) {
        // The flag is read once at entry, so whether the switch is flipped at the end does not
        // change if the flag changes during this call.
        boolean bl = DynamicRulesManager_Factory.toggleSwitch;
        // The rule must be an AgentExecutionContext; any other SwitchableRule makes this cast
        // throw ClassCastException before a result is built.
        String string = com.fenvetra.ee.agent.util.reflect.ReflectionUtil.getClassName(((AgentExecutionContext)switchableRule).getMethodExecutionEnvironment().getInvokedObject());
        // Without this, string concatenation would end the name in "null"; the fallback label is
        // used instead.
        if (string == null) {
            string = strings[1];
        }
        MatchPointResult matchPointResult = new MatchPointResult(CollectionUtil.emptySet());
        // The result carries exactly one name: the prefix label directly followed by the class
        // name from getClassName.
        matchPointResult.setBusinessTransactionNames(Collections.singleton(strings[0] + string));
        matchPointResult.setMatchPointDefinition(this.getOrCreateDefinition());
        // When the shared toggle flag was set, each call inverts the shared switchState, so two
        // such calls restore its earlier value.
        if (bl) {
            DynamicRulesManager_Factory.switchState = !DynamicRulesManager_Factory.switchState;
        }
        return matchPointResult;
    }

    // builds the agent-local POJO definition once and reuses it
    private CustomMatchPointDefinition getOrCreateDefinition() {
        if (this.definition == null) {
            POJOMatchRule pOJOMatchRule = new POJOMatchRule();
            pOJOMatchRule.setEnabled(true);
            // The rule matches classes carrying the annotation given by entry 3 and, within them,
            // only the method equal to entry 2.
            pOJOMatchRule.setMatchClassType(POJOMatchType.HAS_CLASS_ANNOTATION);
            pOJOMatchRule.setClassMatch(new StringMatch(StringMatchType.EQUALS, strings[3]));
            pOJOMatchRule.setDisplayName(strings[5]);
            StringMatch stringMatch = new StringMatch(StringMatchType.EQUALS, strings[2]);
            pOJOMatchRule.setMethodMatch(new StringMatch[]{stringMatch});
            SplitConfig splitConfig = new SplitConfig();
            splitConfig.setSplitOperation(strings[4]);
            splitConfig.setSplitOperationType(2);
            pOJOMatchRule.setSplitConfig(new SplitConfig[]{splitConfig});
            this.definition = new CustomMatchPointDefinition();
            this.definition.setEntryPointType(TransactionEntryPointType.POJO);
            this.definition.setAgentType(AgentType.APP_AGENT);
            this.definition.setBusinessTransactionName(strings[6]);
            this.definition.setMatchPointRule(pOJOMatchRule);
            // Marks the definition as belonging to this agent only.
            this.definition.setLocalToAgent();
        }
        return this.definition;
    }

    // decodes the string table
    static {
        String[] stringArray = new String[7];
        // Each pass writes slot index, then moves index and state on: state -1 writes slot 0,
        // state 0 writes slot 1, and so on until state 5 writes slot 6 and publishes the array, so
        // seven passes fill every slot in order.
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            int current = state;
            char[] cArray = encoded.toCharArray();
            int n3 = cArray.length;
            for (int n2 = 0; n3 > n2; n2++) {
                char c = cArray[n2];
                int n4;
                // Each character is XORed with a key chosen by its position modulo 5, cycling 68,
                // 27, 44, 1, 16.
                switch (n2 % 5) {
                    case 0:
                        n4 = 68;
                        break;
                    case 1:
                        n4 = 27;
                        break;
                    case 2:
                        n4 = 44;
                        break;
                    case 3:
                        n4 = 1;
                        break;
                    default:
                        n4 = 16;
                        break;
                }
                cArray[n2] = (char)(c ^ n4);
            }
            String string = new String(cArray).intern();
            switch (current) {
                case 0:
                    stringArray[index] = string;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    stringArray[index] = string;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    stringArray[index] = string;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    stringArray[index] = string;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    stringArray[index] = string;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    stringArray[index] = string;
                    // The array reaches the static field only after its last slot is written.
                    strings = stringArray;
                    break;
                default:
                    stringArray[index] = string;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }
}
