package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.TransactionRuleMatcher;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The runtime state of the Spring bean (SPRING_BEAN) transaction monitor, ObservedTransactionMonitor:
 * a bean's rule is a POJO match rule (ObservedAgentDetector), so bean calls are matched like POJO
 * calls and their transactions are POJO business transactions.
 */
public class ObservedMonitorState extends AbstractTransactionDiscovery {

    private final MatchPointFilter beanMatcher = new TransactionRuleMatcher();

    public ObservedMonitorState(TransactionMonitorContext context) {
        super(context instanceof TransactionMonitorBase ? (TransactionMonitorBase) context : null);
    }

    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.SPRING_BEAN;
    }

    @Override
    protected MatchPointFilter getCallContext() {
        return beanMatcher;
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule rule) {
        return false;
    }
}
