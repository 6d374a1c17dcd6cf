package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

/**
 * Abstract base class for monitors that react to Match Point Config events.
 * 
 */
public abstract class AbstractTransactionMonitor implements MatchPointListener {

	/**
	 * The current match point configuration object for the monitor.
	 */
    private volatile TransactionMatchPointConfig matchPointConfig;

    /**
     * Overrides {@link MatchPointListener#remove(TransactionMatchPointConfig)} to track the match point configuration object for this monitor.
     */
    @Override
    public void remove(TransactionMatchPointConfig matchPointConfig) {
        this.matchPointConfig = matchPointConfig;
    }
    
    /** 
     * Returns the most up to date Match Point Config object associated with this monitor
     * @return TransactionMatchPointConfig 
     */
    public TransactionMatchPointConfig getMatchPointConfig() {
        return matchPointConfig;
    }
    
    /**
     * Returns true if the match point configuration for this monitor is both not null and is enabled.
     * @return boolean
     */
    protected boolean isMatchPointEnabled() {
        return matchPointConfig != null && matchPointConfig.isEnabled();
    }
}
