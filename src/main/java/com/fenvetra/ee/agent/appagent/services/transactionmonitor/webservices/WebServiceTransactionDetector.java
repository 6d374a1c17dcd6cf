/*
 * Discovers web service business transactions, reporting the web service type for both the
 * business transaction and the entry point. Naming goes through the optional rule source: when it
 * is present and returns a non-empty property map, WebServiceNameResolver builds the name from the
 * rule and those properties, otherwise the superclass naming scheme applies. The one-argument
 * constructor passes no rule source, so detectors built that way always use superclass naming.
 * isTransactionMatch rejects every rule, and getCallContext hands out the DefaultExitCallStrategy
 * created with the detector.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.Map;

public class WebServiceTransactionDetector extends AbstractTransactionDiscovery {

    private final WebServiceNameResolver nameResolver;
    private final WebServiceRuleSource ruleSource;
    private MatchPointFilter exitCallStrategy = new DefaultExitCallStrategy();
 
    public WebServiceTransactionDetector(AgentContext context) {
        this(context, null);
    }
    
    public WebServiceTransactionDetector(AgentContext context, WebServiceRuleSource ruleSource) {
        super(context);
        nameResolver = new WebServiceNameResolver();
        this.ruleSource = ruleSource;
    }


    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.WEB_SERVICE;
    }


    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.WEB_SERVICE;
    }


    @Override
    protected MatchPointFilter getCallContext() {
        return exitCallStrategy;
    }


    /**
     * Returns false for every rule, regardless of its settings.
     */
    @Override
    protected boolean isTransactionMatch(SwitchableRule rule) {
        return false;
    }
    
   @Override
   protected String applyNamingScheme(SwitchableRule myRule, InvocationInfo invocationInfo) {
       // getRuleProperties is called on every naming request, so changed rule properties are used
       // without rebuilding the detector; a null or empty map falls through to the superclass.
       if (ruleSource != null) {
           Map propMap = ruleSource.getRuleProperties();
           if (propMap != null && propMap.size() > 0) {
               return nameResolver.resolveName(myRule, propMap);
           }
       }
       return super.applyNamingScheme(myRule, invocationInfo);
   }


}
