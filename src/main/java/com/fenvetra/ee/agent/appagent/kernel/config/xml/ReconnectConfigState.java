/*
 * Watches the channel once the agent has reconnected, mapping resolveOutcome's case number to the
 * next state. Case 3 replaces this state with a new ReconnectConfigState and announces
 * RECONNECTED. Case 4 announces RECONNECTED and moves to ConfigResetState. Case 5 re-enables
 * sending, sets notified and moves to ConfigResetState. Case 2 switches to MoveNodeLogState and
 * handles it at once, while other numbers leave the state as it is. The nested labeled blocks let
 * each case jump to its own tail.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;

public class ReconnectConfigState extends ConfigChannelBase {

    public ReconnectConfigState(AppAgentConfig kernel,
                                AppAgentContext context) {
        super(kernel, context);
        // Registers on construction, so each case 3 pass, which builds a fresh instance, registers
        // again.
        AgentContext.getInstance().register(this, AppAgentConfig.logger);
    }

    @Override
    public void handle(ConfigChannel config) {
        int _elf = DynamicRulesManager_Factory.controlFlag;
        moveNode:
        {
            resetNotified:
            {
                switch (ConfigRequestOutcomeSwitchMap.switchMap[resolveOutcome(config).ordinal()]) {
                    case 2:
                        break moveNode;
                    case 3:
                        config.setState(new ReconnectConfigState(kernel, context));
                        AppAgentConfig.notifyConnectivity(kernel, ConnectivityEvent.RECONNECTED);
                        if (_elf != 0) {
                            // With controlFlag nonzero, case 3 continues into the case 4 tail and
                            // ends in ConfigResetState.
                            break;
                        }
                        return;
                    case 4:
                        break;
                    case 5:
                        break resetNotified;
                    default:
                        return;
                }
                // Case 4 arrives here by breaking out of the switch.
                AppAgentConfig.notifyConnectivity(kernel, ConnectivityEvent.RECONNECTED);
                config.setState(new ConfigResetState(kernel, context));
                if (_elf == 0) {
                    return;
                }
            }
            // Setting notified is the second condition, besides a pending reset, that makes
            // ConfigResetState.sendResetEvent disable the session.
            AppAgentConfig.configurationContextOf(kernel).setSendingDisabled(false);
            AppAgentConfig.configurationContextOf(kernel).setNotified(true);
            config.setState(new ConfigResetState(kernel, context));
            if (_elf == 0) {
                return;
            }
        }
        MoveNodeLogState next = new MoveNodeLogState(kernel, context);
        config.setState(next);
        // Handling at once means the reset is marked and registration starts within this call.
        next.handle(config);
    }
}
