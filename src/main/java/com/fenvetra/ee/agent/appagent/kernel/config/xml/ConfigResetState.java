/*
 * Drives the configuration channel after a successful registration. It asks the inherited
 * resolveOutcome for the result of a config request and maps that result through
 * ConfigRequestOutcomeSwitchMap to a case number. Cases 1 and 2 move the channel to
 * ReconnectConfigState, report the reset as successful, run the kernel's skew handler, mark the
 * configuration context waiting and announce RECONNECTED. Cases 3 and 4 report the reset as
 * failed. sendResetEvent is the shared tail: it disables the agent session and, while a reset is
 * pending, picks a reset or move-node event and pushes it to the session's event sink before
 * clearing the reset.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityEvent;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.EventMessage;
import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;

import java.util.HashMap;
import java.util.Map;

public class ConfigResetState extends ConfigChannelBase {

    public ConfigResetState(AppAgentConfig kernel, AppAgentContext context) {
        super(kernel, context);
        // Registration with the AgentContext singleton happens in the constructor, so each
        // instance created by a state transition is registered again.
        AgentContext.getInstance().register(this, AppAgentConfig.logger);
    }

    @Override
    public void handle(ConfigChannel config) {
        ConfigurationChannel$ConfigRequestOutcome outcome = resolveOutcome(config);

        // The switch map turns the outcome's ordinal into a case number; any number outside 1–4
        // returns without disabling the session or sending an event.
        switch (ConfigRequestOutcomeSwitchMap.switchMap[outcome.ordinal()]) {
            case 1:
            case 2:
                AppAgentConfig.logger.info(messages[4]);
                // The state is swapped before sendResetEvent runs, so the channel's next handle
                // call goes to ReconnectConfigState even if publishing the event throws.
                config.setState(new ReconnectConfigState(kernel, context));
                sendResetEvent(config, true);
                AppAgentConfig.skewHandlerOf(kernel).run();
                AppAgentConfig.configurationContextOf(kernel).setWaiting(true);
                AppAgentConfig.notifyConnectivity(kernel, ConnectivityEvent.RECONNECTED);
                // With controlFlag zero, this path returns after the success event; otherwise it
                // continues to the failure call below.
                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    break;
                }
                return;
            case 3:
            case 4:
                // Cases 3 and 4 leave the channel's state unchanged and run only the failure tail.
                break;
            default:
                return;
        }
        sendResetEvent(config, false);
    }

    /**
     * Stops the agent session and, when a reset is pending, publishes the reset or move-node outcome event.
     */
    private void sendResetEvent(ConfigChannel config, boolean success) {
        int _elf = DynamicRulesManager_Factory.controlFlag;
        AgentEventData eventData = null;

        // The session is shut down when a reset is pending or a notification was raised; with
        // neither flag set, nothing happens and no event is sent.
        if ((config.isResetPending()) || (config.isNotified())) {
            AppAgentConfig.logger.info(messages[1]);

            AgentSession agentState = config.getAgentState();
            agentState.hotDisable();
            AppAgentConfig.logger.info(messages[3]);

            // Notified is cleared so that a later call with no pending reset does not disable the
            // session a second time.
            config.setNotified(false);
            if (config.isResetPending()) {
                EventMessage message;

                // The ticket arrives in boot form and is converted; a null ticket, or one without
                // the move-node flag, falls through to the plain reset events.
                ReregisterNodeTicket ticket = ReregisterTicketMapper.toReregisterNodeTicket(config
                        .getTicket());
                Map<String, String> params = null;

                chooseMessage:
                {
                    // Example: a move-node ticket with success true yields MOVE_NODE_SUCCEEDED,
                    // with two params holding the current application and component names; with
                    // success false it yields MOVE_NODE_FAILED and params stays null.
                    if ((ticket != null) && (ticket.isMoveNode())) {
                        if (success) {
                            message = EventMessage.APP_AGENT_MOVE_NODE_SUCCEEDED;
                            params = new HashMap<String, String>();
                            params.put(messages[2], ticket.getCurrentApplicationName());
                            params.put(messages[0], ticket.getCurrentComponentName());
                            break chooseMessage;
                        }
                        message = EventMessage.APP_AGENT_MOVE_NODE_FAILED;
                        if (_elf == 0) {
                            break chooseMessage;
                        }
                    }
                    if (success) {
                        message = EventMessage.APP_AGENT_RESET_SUCCEEDED;
                        if (_elf != 0) {
                            message = EventMessage.APP_AGENT_RESET_FAILED;
                        }
                    } else {
                        message = EventMessage.APP_AGENT_RESET_FAILED;
                    }
                }

                // In ConfigSessionContext, clearReset also flushes queued events to the session's
                // sink and drops the ticket, so those older events reach the sink before the one
                // added below.
                config.clearReset();
                // The event is INFO severity, of the internal diagnostics type, and is stamped
                // with Clock.now().
                eventData = new AgentEventData(Clock.now(),
                        NotificationSeverity.INFO, EventType.APPDYNAMICS_INTERNAL_DIAGNOSTICS, params, message);
                agentState.getRuntimeState().getEventSink().addEvent(eventData);

            }
        }
    }


    /**
     * Log text is used by index: 4 on reconnect, 1 and 3 around hotDisable, and 2 and 0 as
     * move-node parameter keys.
     */
    private static final String[] messages;

    // Decodes the XOR-obfuscated log messages.
    static {
        String[] encoded = {"", "", "", "", ""};
        messages = new String[encoded.length];
        // Each character is XORed with one of five keys chosen by its index modulo 5, and the
        // resulting string is interned.
        for (int messageIndex = 0; messageIndex < encoded.length; messageIndex++) {
            char[] origChars = encoded[messageIndex].toCharArray();

            for (int charIndex = 0; charIndex < origChars.length; charIndex++) {
                switch (charIndex % 5) {
                    case 0:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 16);
                        break;
                    case 1:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 12);
                        break;
                    case 2:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 96);
                        break;
                    case 3:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 21);
                        break;
                    default:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 61);
                        break;
                }
            }
            messages[messageIndex] = new String(origChars).intern();
        }
    }

}
