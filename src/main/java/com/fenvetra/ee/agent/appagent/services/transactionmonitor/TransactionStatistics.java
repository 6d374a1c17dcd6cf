package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

public interface TransactionStatistics {
	
	/**
	 * Increment the number of started transactions.
	 * @param number
	 */
	public void incrementNumberOfStartedTransactions(int number);
	
	/**
	 * Increment the number of continuing transactions.
	 * @param number
	 */
	public void incrementNumberOfContinuingTransactions(int number);	
	
	/**
	 * Sets detail mode.
	 * @param detailMode
	 */
	public void setDetailMode(boolean detailMode);	
	
	/**
	 * @return Whether detail mode is on.
	 */
	public boolean isDetailMode();
	
	/**
	 * Increment the trancount for the particular transaction.
	 *
	 * @param tname transaction name
	 */
	public void incrementTranCount(final String tname);
	
}
