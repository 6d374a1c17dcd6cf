package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.util.spi.PropertySource;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the states of a registered configuration channel: each refresh sends one configuration
 * request to the controller. The configuration handlers registered with the channel write what they
 * have into the request and apply the answer; the outcome tells the state where to go on.
 */
public abstract class ConfigChannelBase extends ConfigStateBase {

    protected ConfigChannelBase(AppAgentConfig kernel, AppAgentContext context) {
        super(kernel, context);
    }

    protected ConfigurationChannel$ConfigRequestOutcome resolveOutcome(ConfigChannel channel) {
        if (!channel.isEnabled() || channel.isSendingDisabled()) {
            return ConfigurationChannel$ConfigRequestOutcome.NOT_SENT;
        }
        int count = AppAgentConfig.incrementRequestCounter(kernel);
        ConfigRequest request = new ConfigRequest(AppAgentConfig.controllerHostOf(kernel),
                AppAgentConfig.controllerPortOf(kernel), strings[0], AppAgentConfig.getAuditLogger());
        // Every configRefreshInterval-th request (and the first) asks for the whole configuration again.
        int interval = AppAgentConfig.configRefreshIntervalOf(kernel);
        request.setReset(count == 0 || (interval > 0 && count % interval == 0));
        List<InterceptorSpi> handlers = handlers();
        for (InterceptorSpi handler : handlers) {
            handler.prepareRequest(request);
        }
        PropertySource response = request.send();
        if (response.isError() || response.isInvalid()) {
            AppAgentConfig.logger.warn(strings[1] + response.getMessage());
            AppAgentConfig.sendConfigNotification(response.getMessage());
            return ConfigurationChannel$ConfigRequestOutcome.FAILED;
        }
        if (request.getStatus() != ConfigRequest.STATUS_OK) {
            AppAgentConfig.logger.warn(strings[2] + request.getStatus());
            return ConfigurationChannel$ConfigRequestOutcome.REJECTED;
        }
        for (InterceptorSpi handler : handlers) {
            try {
                handler.processResponse(request);
            } catch (RuntimeException e) {
                AppAgentConfig.logger.error(strings[3], e);
            }
        }
        ReregisterNodeTicket ticket = ReregisterTicketMapper.toReregisterNodeTicket(channel.getTicket());
        if (ticket != null && ticket.isMoveNode()) {
            return ConfigurationChannel$ConfigRequestOutcome.MOVE_NODE;
        }
        return ConfigurationChannel$ConfigRequestOutcome.SUCCEEDED;
    }

    private List<InterceptorSpi> handlers() {
        List<InterceptorSpi> handlers = new ArrayList<InterceptorSpi>();
        synchronized (AppAgentConfig.listenersOf(kernel)) {
            for (Object handler : AppAgentConfig.listenersOf(kernel).values()) {
                handlers.add((InterceptorSpi) handler);
            }
        }
        return handlers;
    }

    // Request path and log messages (hidden in this build: empty).
    private static final String[] strings = {"", "", "", ""};
}
