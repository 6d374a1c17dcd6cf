/*
 * Counts the frames in a stack trace array by delegating to CollectionUtils.count.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.util.collections.CollectionUtils;

public class StackTraceUtil {
	static int countFrames(StackTraceElement[] elements){
		return 	CollectionUtils.count(elements);
	}
}
