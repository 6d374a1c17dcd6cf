/*
 * Registers the agent with the controller and, on success, hands control to ConfigResetState
 * within the same call. It registers itself with AgentContext unless the kernel's configuration
 * context has a reset pending. It then calls AppAgentConfig.performRegistration and, on success,
 * pushes the new node, component and application ids into AgentContext. A debug event names the
 * result under either a reset label or a plain registration label. On failure the channel stays in
 * this state, so a later handle call retries registration.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;

public class ConfigUpdateState extends ConfigStateBase {

    public ConfigUpdateState(AppAgentConfig kernel,
                             AppAgentContext context) {
        super(kernel, context);

    }

    @Override
    public void handle(ConfigChannel config) {
        AppAgentConfig.logger.debug(messages[2]);

        // A null configuration context counts as no pending reset, so AgentContext registration
        // happens in that case too.
        if ((kernel.getConfigurationContext() == null) ||
                (!kernel.getConfigurationContext().isResetPending())) {
            AgentContext.getInstance().register(this, AppAgentConfig.logger);
        }

        // success decides whether the ids are updated, which message pair is sent, and whether the
        // state changes.
        boolean success = AppAgentConfig.performRegistration(kernel, config);
        if (success) {
            AgentContext.getInstance().updateIds(AppAgentConfig.nodeIdHolderOf(kernel).get(),
                    kernel.componentIdHolder.get(), kernel.applicationId);
        }

        if (config.isResetPending()) {
            // A reset sends label 0 with 5 or 3, and a plain registration sends label 4 with 6 or
            // 1; with controlFlag nonzero, a reset sends both pairs.
            AppAgentConfig.sendAgentDebugEvent(messages[0], success ? messages[5] : messages[3]);
            if (DynamicRulesManager_Factory.controlFlag != 0) AppAgentConfig.sendAgentDebugEvent(messages[4], success ? messages[6] : messages[1]);
        } else {
            AppAgentConfig.sendAgentDebugEvent(messages[4], success ? messages[6] : messages[1]);
        }

        if (success) {
            // The new state is set and then handled immediately, so the outcome check runs in this
            // same call.
            ConfigResetState next = new ConfigResetState(kernel, context);
            config.setState(next);
            next.handle(config);
        }
    }


    private static final String[] messages;

    // Decodes the XOR-obfuscated log messages.
    static {
        String[] encoded = {"", "", "", "", "", "", ""};
        messages = new String[encoded.length];
        for (int messageIndex = 0; messageIndex < encoded.length; messageIndex++) {
            char[] origChars = encoded[messageIndex].toCharArray();

            // Each character is XORed with one of five keys chosen by its index modulo 5, and the
            // result is interned.
            for (int charIndex = 0; charIndex < origChars.length; charIndex++) {
                switch (charIndex % 5) {
                    case 0:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 86);
                        break;
                    case 1:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 94);
                        break;
                    case 2:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 69);
                        break;
                    case 3:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 108);
                        break;
                    default:
                        origChars[charIndex] = (char) (origChars[charIndex] ^ 81);
                        break;
                }
            }
            messages[messageIndex] = new String(origChars).intern();
        }
    }
}
