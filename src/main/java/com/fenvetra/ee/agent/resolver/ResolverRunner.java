/*
 * Runs every registered step of a ResolutionContext, then folds the results back into it. One
 * CountDownLatch per step kind is sized from the context's counts. Each selected step is wrapped
 * in a ResolverThread that is given its kind's latch, then started on its own thread when async or
 * run inline otherwise. After all five latches are awaited, threads still alive are shut down,
 * each thread is prepared, and only then are results applied in registration order.
 */
package com.fenvetra.ee.agent.resolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class ResolverRunner {
	static void runTasks(ResolutionContext context) throws InterruptedException {
		// A kind with no tasks gets a zero-count latch, and awaiting it returns at once.
		CountDownLatch configLatch = new CountDownLatch(context.countConfigTasks());
		CountDownLatch metricLatch = new CountDownLatch(context.countMetricTasks());
		CountDownLatch propertyLatch = new CountDownLatch(context.countPropertyTasks());
		CountDownLatch nameLatch = new CountDownLatch(context.countNameTasks());
		CountDownLatch valuesLatch = new CountDownLatch(context.countValuesTasks());

		List<ResolverThread> threads = new ArrayList<ResolverThread>();
		try {
			for (ResolverStep task : context.tasks) {
				// StatusResolver, SettingsResolver, HostNameResolver and Resolver steps are
				// wrapped only while their kind's latch count is above zero; a ContextResolver
				// step is wrapped without checking its latch.
				if (((task instanceof StatusResolver)) && (configLatch.getCount() > 0L) || (
						((task instanceof ContextResolver))
						|| (((task instanceof SettingsResolver)) && (propertyLatch.getCount() > 0L)
						|| (((task instanceof HostNameResolver)) && (nameLatch.getCount() > 0L))
						|| (((task instanceof Resolver)) && (valuesLatch.getCount() > 0L)))
						)) {
					ResolverThread rt = new ResolverThread(task);
					if ((task instanceof StatusResolver)) {
						rt.setFirstLatch(configLatch);
					}
					if ((task instanceof ContextResolver)) {
						rt.setSecondLatch(metricLatch);
					}
					if ((task instanceof SettingsResolver)) {
						rt.setThirdLatch(propertyLatch);
					}
					if ((task instanceof HostNameResolver)) {
						rt.setFourthLatch(nameLatch);
					}
					if ((task instanceof Resolver)) {
						rt.setFifthLatch(valuesLatch);
					}
					threads.add(rt);
					if (task.isAsync()) {
						rt.start();
					}
					else
						rt.run();
				}
			}
			// Blocks until every latch reaches zero. If the wait is interrupted, control goes
			// through the finally block and applyTask is not reached.
			configLatch.await();
			metricLatch.await();
			propertyLatch.await();
			nameLatch.await();
			valuesLatch.await();
		} finally {
			for (ResolverThread rt : threads) {
				if (rt.isAlive()) {
					rt.shutdown();
				}
			}
			for (ResolverThread rt : threads) {
				rt.prepare();
			}
		}
		// Reached only when the try block exits normally, so an interrupted run applies no results
		// to the context.
		for (ResolverThread rt : threads) {
			context.applyTask(rt.getTask());
		}
	}
}
