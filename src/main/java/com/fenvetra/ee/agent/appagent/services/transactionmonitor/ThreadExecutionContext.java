package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.classpath.util.Clock;

/**
 * Holds a thread, its start time and the BusinessTransaction2 it belongs to, and tracks the time it spent paused.
 */
public class ThreadExecutionContext {
	private final Thread thread;
	private final BusinessTransaction2 listener;
	private long startTime;
	private long accumulatedTime;
	private Long pauseStart;
	private boolean suspended = false;
	private volatile boolean snapshotTaken;
	private static final String[] strings;
	
    public ThreadExecutionContext(Thread thread, long startTime, BusinessTransaction2 listener2) {
		super();
		this.thread = thread;
		this.startTime = startTime;
		this.listener = listener2;
	}

	public Thread getThread() {
		return thread;
	}

	public long getStartTime() {
		return startTime;
	}

	public BusinessTransaction2 getListener() {
		return listener;
	}

    public Long pause() {
        // we only set the pause start if it's null
        if (this.pauseStart == null) {
            this.pauseStart = Clock.now();
            return this.pauseStart;
        } else {
            return null;
        }
    }
    
    public long getElapsedTime() {
    	long ret = accumulatedTime;
    	if (!(pauseStart == null || pauseStart == 0)) {
    		ret += Clock.now() - pauseStart;
    	}
    	return ret;
    }
    
    public void resume(Long start) {
    	// only end the pause that was started with the given start value
        if (this.pauseStart != null && this.pauseStart.equals(start)) {
            this.accumulatedTime += Clock.now() - this.pauseStart;
            this.pauseStart = null;
        }
    }

    public void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}
    
    public boolean isSuspended()    {
    	return this.suspended;
    }

    /** Whether a snapshot was already taken for this execution (stall detection takes one). */
    public boolean isSnapshotTaken() {
        return snapshotTaken;
    }

    public void setSnapshotTaken(boolean snapshotTaken) {
        this.snapshotTaken = snapshotTaken;
    }
    
	@Override
	public String toString() {
		return strings[0] + startTime + strings[1] + thread + strings[2] + suspended + '}';
	}

	static {
		String[] localStr = new String[3];
		localStr[0] = decode("");
		localStr[1] = decode("");
		localStr[2] = decode("");
		strings = localStr;
	}

	// Decodes the XOR-encoded string constants of this class
	private static String decode(String t) {
		char[] charArray = t.toCharArray();
		for (int n = charArray.length, m = 0; n > m; ++m) {
			char c = charArray[m];
			switch (m % 5) {
			default: {
				c = (char) (c ^ '_');
				break;
			}
			case 0: {
				c = (char) (c ^ '5');
				break;
			}
			case 1: {
				c = (char) (c ^ '.');
				break;
			}
			case 2: {
				c = (char) (c ^ 'd');
				break;
			}
			case 3: {
				c = (char) (c ^ '7');
				break;
			}
			}
			charArray[m] = c;
		}
		return new String(charArray).intern();
	}
}
