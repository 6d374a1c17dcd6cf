package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.rest.controller.request.RegistrationPayload;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Writes an audit record of an exchange with the controller that asked for one (the request sent
 * and the answer), to the audit logger.
 */
public final class ConfigAudit {
    private static final Logger auditLogger = Logger.getLogger(ConfigAudit.class.getName());

    private ConfigAudit() {
    }

    public static void logAudit(String label, RegistrationPayload request, RegistrationPayload response) {
        auditLogger.info(label + " " + request + " " + response);
    }
}
