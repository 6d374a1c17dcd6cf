/*
 * Handles a controller request to reregister the node. It marks a reset pending on the channel
 * and, when the ticket is a move-node request, logs the ticket's current and new application,
 * component and node names. It then stops the agent session and enters ConfigUpdateState to
 * register again. The constructor calls AgentContext.markMoveNode, so that mark is made when
 * ReconnectConfigState creates this state, before handle runs. With the reset pending,
 * ConfigUpdateState reports its result under the reset label, and ConfigResetState then publishes
 * the move-node or reset event.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;

public class MoveNodeLogState extends ConfigStateBase {

    public MoveNodeLogState(AppAgentConfig kernel, AppAgentContext context) {
        super(kernel, context);
        AgentContext.getInstance().markMoveNode();

    }

    @Override
    public void handle(ConfigChannel config) {
        // This must come first, because ConfigUpdateState and ConfigResetState read isResetPending
        // later in this call chain; in ConfigSessionContext it also sets requestPending so the new
        // registration carries system data.
        config.markResetPending();

        ReregisterNodeTicket ticket = ReregisterTicketMapper.toReregisterNodeTicket(config.getTicket());
        // A null ticket, or one that is not a move-node request, logs only message 9.
        if ((ticket == null) || (!ticket.isMoveNode())) {
            AppAgentConfig.logger.info(messages[9]);
        } else {
            AppAgentConfig.logger.info(messages[1]);
            // The current application, component and node names are joined with messages 7, 4 and
            // 3; the new names use messages 8, 5 and 0 the same way.
            AppAgentConfig.logger.info(messages[7] +
                    ticket.getCurrentApplicationName() +
                    messages[4] +
                    ticket.getCurrentComponentName() +
                    messages[3] +
                    ticket.getCurrentNodeName() +
                    "");

            AppAgentConfig.logger.info(messages[8] +
                    ticket.getNewApplicationName() +
                    messages[5] +
                    ticket.getNewComponentName() +
                    messages[0] +
                    ticket.getNewNodeName() +
                    "");

            if (DynamicRulesManager_Factory.controlFlag != 0)
                AppAgentConfig.logger.info(messages[9]);
        }
        // Waiting is cleared before the session is disabled and registration restarts.
        config.setWaiting(false);
        AppAgentConfig.logger.info(messages[2]);
        // getAgentState must be non-null here; hotDisable stops the running session before the new
        // registration.
        config.getAgentState().hotDisable();
        AppAgentConfig.logger.info(messages[6]);
        // The next state is handled at once, so registration runs inside this call instead of
        // waiting for the next cycle.
        ConfigUpdateState next = new ConfigUpdateState(kernel, context);
        config.setState(next);
        next.handle(config);
    }


    private static final String[] messages;

    // Decodes the XOR-obfuscated log messages.
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
        messages = new String[encoded.length];
        for (int messageIndex = 0; messageIndex < encoded.length; messageIndex++) {
            char[] origChars = encoded[messageIndex].toCharArray();

            for (int charIndex = 0; charIndex < origChars.length; charIndex++) {
                switch (charIndex % 5) {
                    case 0:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 11);
                        break;
                    case 1:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 17);
                        break;
                    case 2:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 98);
                        break;
                    case 3:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 126);
                        break;
                    default:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 125);
                        break;
                }
            }
            messages[messageIndex] = new String(origChars).intern();
        }
    }
}
