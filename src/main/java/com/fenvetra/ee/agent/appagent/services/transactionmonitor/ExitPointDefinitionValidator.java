package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * Checks a custom exit point definition before its exit detector and interceptor are registered: its
 * exit point descriptor is made of its id and type, so it needs a type.
 */
public class ExitPointDefinitionValidator {

    private ExitPointDefinitionValidator() {
    }

    public static void validate(CustomExitPointDefinition exitPoint) {
        if (exitPoint == null || StringUtils.isEmpty(exitPoint.getType())) {
            throw new InstrumentationException(String.valueOf(exitPoint));
        }
    }
}
