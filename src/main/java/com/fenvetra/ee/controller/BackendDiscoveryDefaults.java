/*
 * Builds the fallback backend discovery settings: getDefaultConfigs makes five configs in the
 * fixed order JDBC, HTTP, RMI, web service, JMS, each through config, which turns every constant
 * of that exit call enum into an enabled identity option. Only the JDBC entry passes false for
 * correlation.
 */
package com.fenvetra.ee.controller;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RMIExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JDBCExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JMSExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.WebServiceExitCallConstants;

/**
 * The backend discovery configurations that hold until the controller sends its own: one per exit
 * point type whose identifying properties are known, every property used to name the backend,
 * discovery on, and correlation on for the types that carry it (all but the database calls).
 */
public final class BackendDiscoveryDefaults {

    private BackendDiscoveryDefaults() {
    }

    /**
     * Creates new config objects on every call, so a caller that changes one result does not
     * affect later ones.
     */
    public static BackendDiscoveryConfig[] getDefaultConfigs() {
        return new BackendDiscoveryConfig[] {
            config(ExitPointConstants.JDBC_TYPE, ExitPointConstants.JDBC_CONNECTION_SUBTYPE, JDBCExitCallConstants.values(), false),
            config(ExitPointConstants.HTTP_TYPE, ExitPointConstants.HTTP_SUBTYPE, HTTPExitCallConstants.values(), true),
            config(ExitPointConstants.RMI_TYPE, ExitPointConstants.RMI_CONNECTION_SUBTYPE, RMIExitCallConstants.values(), true),
            config(ExitPointConstants.WEB_SERVICE_TYPE, ExitPointConstants.WEB_SERVICE_SUBTYPE, WebServiceExitCallConstants.values(), true),
            config(ExitPointConstants.JMS_TYPE, ExitPointConstants.JMS_SUBTYPE, JMSExitCallConstants.values(), true)
        };
    }

    private static BackendDiscoveryConfig config(String exitPointType, String exitPointSubType, Enum<?>[] properties,
                                                 boolean correlates) {
        // One option per enum constant, in declaration order; an enum with no constants gives an
        // empty option array.
        BackendIdentityOption[] identityOptions = new BackendIdentityOption[properties.length];
        for (int i = 0; i < properties.length; i++) {
            BackendIdentityOption option = new BackendIdentityOption();
            // Uses name(), the constant's declared identifier, so an overridden toString does not
            // change the option name.
            option.setName(properties[i].name());
            option.setEnabled(true);
            identityOptions[i] = option;
        }
        // The type fills both of the first two arguments, discovery is passed as true, and
        // correlates feeds both trailing flags.
        return new BackendDiscoveryConfig(exitPointType, exitPointType, exitPointSubType, identityOptions, true, correlates, correlates);
    }
}
