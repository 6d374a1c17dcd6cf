/*
 * Applies a new transaction config to web service exit calls. Each rule in the config is
 * configured with the web service subtype and the registry's web service properties and collected
 * into a list of the same rule objects; that one list goes first to
 * AbstractWebServiceExitCall.configure, which replaces the shared exit call rule set, and then to
 * RuleManager.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.RuleManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;
import com.fenvetra.ee.controller.ExitPointConstants;

import java.util.ArrayList;
import java.util.List;

public class WebServiceTransactionConfigurer extends BaseTransactionConfigurer {

    private static final String NAME = "";

    /**
     * Reconfigure the WebService Transaction services
     */
    @Override
    public void configure(TransactionConfig config, boolean isBootstrap) {
        // Presized to the rule count; rules are configured in place, so the config's own list
        // holds the configured objects too.
        List<ExitCallRule2> wsRules = new ArrayList<ExitCallRule2>(config.getRules().size());
        // apply web service properties to each exit call rule
        for (ExitCallRule2 rule : config.getRules()) {
            rule.configure(ExitPointConstants.WEB_SERVICE_SUBTYPE, ExitCallRegistry.webServiceProperties);
            wsRules.add(rule);
        }
        AbstractWebServiceExitCall.configure(wsRules, isBootstrap);
        RuleManager.configure(wsRules, isBootstrap);
    }
    
    @Override
    protected String getName() {
        return NAME;
    }
}
