/*
 * Groups one MetricData holder per database measurement into a single bean, so one object can
 * carry a full set of readings. The fields fall into blocks for connections, queries, locks,
 * buffer and disk I/O, row and scan activity, temporary work, resource use, transactions,
 * replication and sessions. Nothing is computed here. Every getter returns exactly the reference
 * its setter last stored, and fields never set stay null, so readers must check each one.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.MetricData;

@InstrumentationHint(enabled = true)
public class DBMetricSet {

	/**
	 * Connection slots. connectionCount and activeConnections are set independently, and nothing
	 * here checks that the active figure stays within the total.
	 */
	private MetricData connectionCount;
	private MetricData activeConnections;

	/**
	 * Query slots. The slow-query count and time are separate fields rather than values computed
	 * from queryCount and queryTime, so a caller filling them must keep the two pairs consistent
	 * itself.
	 */
	private MetricData queryCount;
	private MetricData slowQueryCount;
	private MetricData queryTime;
	private MetricData slowQueryTime;

	/**
	 * Locking slots, stored independently. deadlockCount is not derived from lockCount.
	 */
	private MetricData lockWaitTime;
	private MetricData lockCount;
	private MetricData deadlockCount;

	/**
	 * Buffer and disk I/O slots. Hits and misses are held apart, and this class computes no ratio
	 * from them.
	 */
	private MetricData bufferHits;
	private MetricData bufferMisses;
	private MetricData diskReads;
	private MetricData diskWrites;

	/**
	 * Row and scan slots. tableScans and indexScans are separate readings, and there is no field
	 * for their total.
	 */
	private MetricData rowsRead;
	private MetricData rowsWritten;
	private MetricData tableScans;
	private MetricData indexScans;

	/**
	 * Temporary-work slots for temp tables and sorts, each held as its own MetricData.
	 */
	private MetricData tempTables;
	private MetricData sortOperations;

	/**
	 * Resource slots. cacheHitRatio is stored as supplied rather than derived from bufferHits and
	 * bufferMisses, so updating only one side leaves the other stale.
	 */
	private MetricData cpuUsage;
	private MetricData memoryUsage;
	private MetricData cacheHitRatio;
	private MetricData openCursors;

	/**
	 * Transaction slots. transactionCount is not the sum of commitCount and rollbackCount unless
	 * the caller sets it that way.
	 */
	private MetricData transactionCount;
	private MetricData rollbackCount;
	private MetricData commitCount;
	private MetricData logFlushes;

	/**
	 * Single replication slot, null unless its setter fills it.
	 */
	private MetricData replicationLag;

	/**
	 * Session and timeout slots, set independently of the connection slots above.
	 */
	private MetricData sessionCount;
	private MetricData timeoutCount;

	/**
	 * Leaves all MetricData fields null, so a freshly built set reports no readings until its
	 * setters are called.
	 */
	public DBMetricSet() {

	}

	public MetricData getConnectionCount() {
		return connectionCount;
	}

	public void setConnectionCount(MetricData connectionCount) {
		this.connectionCount = connectionCount;
	}

	public MetricData getActiveConnections() {
		return activeConnections;
	}

	public void setActiveConnections(MetricData activeConnections) {
		this.activeConnections = activeConnections;
	}

	public MetricData getQueryCount() {
		return queryCount;
	}

	public void setQueryCount(MetricData queryCount) {
		this.queryCount = queryCount;
	}

	public MetricData getSlowQueryCount() {
		return slowQueryCount;
	}

	public void setSlowQueryCount(MetricData slowQueryCount) {
		this.slowQueryCount = slowQueryCount;
	}

	public MetricData getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(MetricData queryTime) {
		this.queryTime = queryTime;
	}

	public MetricData getSlowQueryTime() {
		return slowQueryTime;
	}

	public void setSlowQueryTime(MetricData slowQueryTime) {
		this.slowQueryTime = slowQueryTime;
	}

	public MetricData getLockWaitTime() {
		return lockWaitTime;
	}

	public void setLockWaitTime(MetricData lockWaitTime) {
		this.lockWaitTime = lockWaitTime;
	}

	public MetricData getLockCount() {
		return lockCount;
	}

	public void setLockCount(MetricData lockCount) {
		this.lockCount = lockCount;
	}

	public MetricData getDeadlockCount() {
		return deadlockCount;
	}

	public void setDeadlockCount(MetricData deadlockCount) {
		this.deadlockCount = deadlockCount;
	}

	public MetricData getBufferHits() {
		return bufferHits;
	}

	public void setBufferHits(MetricData bufferHits) {
		this.bufferHits = bufferHits;
	}

	public MetricData getBufferMisses() {
		return bufferMisses;
	}

	public void setBufferMisses(MetricData bufferMisses) {
		this.bufferMisses = bufferMisses;
	}

	public MetricData getDiskReads() {
		return diskReads;
	}

	public void setDiskReads(MetricData diskReads) {
		this.diskReads = diskReads;
	}

	public MetricData getDiskWrites() {
		return diskWrites;
	}

	public void setDiskWrites(MetricData diskWrites) {
		this.diskWrites = diskWrites;
	}

	public MetricData getRowsRead() {
		return rowsRead;
	}

	public void setRowsRead(MetricData rowsRead) {
		this.rowsRead = rowsRead;
	}

	public MetricData getRowsWritten() {
		return rowsWritten;
	}

	public void setRowsWritten(MetricData rowsWritten) {
		this.rowsWritten = rowsWritten;
	}

	public MetricData getTableScans() {
		return tableScans;
	}

	public void setTableScans(MetricData tableScans) {
		this.tableScans = tableScans;
	}

	public MetricData getIndexScans() {
		return indexScans;
	}

	public void setIndexScans(MetricData indexScans) {
		this.indexScans = indexScans;
	}

	public MetricData getTempTables() {
		return tempTables;
	}

	public void setTempTables(MetricData tempTables) {
		this.tempTables = tempTables;
	}

	public MetricData getSortOperations() {
		return sortOperations;
	}

	public void setSortOperations(MetricData sortOperations) {
		this.sortOperations = sortOperations;
	}

	public MetricData getCpuUsage() {
		return cpuUsage;
	}

	public void setCpuUsage(MetricData cpuUsage) {
		this.cpuUsage = cpuUsage;
	}

	public MetricData getMemoryUsage() {
		return memoryUsage;
	}

	public void setMemoryUsage(MetricData memoryUsage) {
		this.memoryUsage = memoryUsage;
	}

	public MetricData getCacheHitRatio() {
		return cacheHitRatio;
	}

	public void setCacheHitRatio(MetricData cacheHitRatio) {
		this.cacheHitRatio = cacheHitRatio;
	}

	public MetricData getOpenCursors() {
		return openCursors;
	}

	public void setOpenCursors(MetricData openCursors) {
		this.openCursors = openCursors;
	}

	public MetricData getTransactionCount() {
		return transactionCount;
	}

	public void setTransactionCount(MetricData transactionCount) {
		this.transactionCount = transactionCount;
	}

	public MetricData getRollbackCount() {
		return rollbackCount;
	}

	public void setRollbackCount(MetricData rollbackCount) {
		this.rollbackCount = rollbackCount;
	}

	public MetricData getCommitCount() {
		return commitCount;
	}

	public void setCommitCount(MetricData commitCount) {
		this.commitCount = commitCount;
	}

	public MetricData getLogFlushes() {
		return logFlushes;
	}

	public void setLogFlushes(MetricData logFlushes) {
		this.logFlushes = logFlushes;
	}

	public MetricData getReplicationLag() {
		return replicationLag;
	}

	public void setReplicationLag(MetricData replicationLag) {
		this.replicationLag = replicationLag;
	}

	public MetricData getSessionCount() {
		return sessionCount;
	}

	public void setSessionCount(MetricData sessionCount) {
		this.sessionCount = sessionCount;
	}

	public MetricData getTimeoutCount() {
		return timeoutCount;
	}

	public void setTimeoutCount(MetricData timeoutCount) {
		this.timeoutCount = timeoutCount;
	}
}
