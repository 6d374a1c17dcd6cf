/*
 * Extends CallStackSample with the thread state and lock details read from a ThreadInfo, and fills
 * in the sample's times according to CpuTimeCapture. The lock fields are fixed in the constructor,
 * so isBlocked, getLockName and getLockOwnerName report the moment of capture. These overrides are
 * what the parent's matchesSnapshot compares. The shorter constructor passes DEFAULT_CAPTURE_MODE.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot.CpuTimeCapture;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.lang.management.ThreadInfo;

public final class ThreadInfoCallStackSnapshot extends CallStackSample {
	private final Thread.State threadState;

	private final String lockName;

	private final String lockOwnerName;

	public ThreadInfoCallStackSnapshot(long threadId, StackTraceElement[] frames, SnapshotExitCall snapshotExitCall,
			ThreadInfo threadInfo, long cpuTime, CpuTimeCapture cpuTimeCapture, boolean captureLockInfo) {
		this(threadId, frames, snapshotExitCall, threadInfo, DEFAULT_CAPTURE_MODE, cpuTime, cpuTimeCapture, captureLockInfo);
	}

	public ThreadInfoCallStackSnapshot(long threadId, StackTraceElement[] frames, SnapshotExitCall snapshotExitCall,
			ThreadInfo threadInfo, long captureMode, long cpuTime, CpuTimeCapture cpuTimeCapture, boolean captureLockInfo) {
		super(threadId, frames, snapshotExitCall, captureMode);
		// When set, lock details are never kept, and BLOCK_WAIT_CPU does not return early but goes
		// on to the BLOCK_WAIT check, which cannot match the same value.
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		// Lock details are kept only for a thread blocked or waiting on an owned lock
		if (captureLockInfo && threadInfo != null && threadInfo.getLockOwnerName() != null
				&& (threadInfo.getThreadState() == Thread.State.BLOCKED || threadInfo.getThreadState() == Thread.State.WAITING
						|| threadInfo.getThreadState() == Thread.State.TIMED_WAITING) && !controlFlag) {
			threadState = threadInfo.getThreadState();
			lockName = threadInfo.getLockName();
			lockOwnerName = threadInfo.getLockOwnerName();
		} else {
			threadState = null;
			lockName = null;
			lockOwnerName = null;
		}
		// Either time mode dereferences threadInfo, so it must be non-null here even though the
		// lock check accepts null; any other capture value leaves all times at 0.
		if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT_CPU) {
			setTimes(cpuTime, threadInfo.getBlockedTime(), threadInfo.getWaitedTime());
			if (!controlFlag) {
				return;
			}
		}
		// Keeps the blocked and waited times but records no CPU time.
		if (cpuTimeCapture == CpuTimeCapture.BLOCK_WAIT) {
			setTimes(0L, threadInfo.getBlockedTime(), threadInfo.getWaitedTime());
		}
	}

	@Override
	public String getLockName() {
		return lockName;
	}

	@Override
	public String getLockOwnerName() {
		return lockOwnerName;
	}

	@Override
	public boolean isBlocked() {
		// Only BLOCKED, WAITING and TIMED_WAITING states are ever stored, so any stored state
		// counts as blocked; null means no lock information was kept.
		return (threadState != null) && (threadState != Thread.State.RUNNABLE);
	}
}
