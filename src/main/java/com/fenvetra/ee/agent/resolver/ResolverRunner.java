package com.fenvetra.ee.agent.resolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class ResolverRunner {
	static void runTasks(ResolutionContext context) throws InterruptedException {
		CountDownLatch configLatch = new CountDownLatch(context.countConfigTasks());
		CountDownLatch metricLatch = new CountDownLatch(context.countMetricTasks());
		CountDownLatch propertyLatch = new CountDownLatch(context.countPropertyTasks());
		CountDownLatch nameLatch = new CountDownLatch(context.countNameTasks());
		CountDownLatch valuesLatch = new CountDownLatch(context.countValuesTasks());

		List<ResolverThread> threads = new ArrayList<ResolverThread>();
		try {
			for (ResolverStep task : context.tasks) {
				if (((task instanceof trackedByName)) && (configLatch.getCount() > 0L) || (
						((task instanceof objectEntries))
						|| (((task instanceof AggregationService)) && (propertyLatch.getCount() > 0L)
						|| (((task instanceof trackedNames)) && (nameLatch.getCount() > 0L))
						|| (((task instanceof EvaluationTypeMapping)) && (valuesLatch.getCount() > 0L)))
						)) {
					ResolverThread rt = new ResolverThread(task);
					if ((task instanceof trackedByName)) {
						ResolverThread.setFirstLatch(rt, configLatch);
					}
					if ((task instanceof objectEntries)) {
						ResolverThread.setSecondLatch(rt, metricLatch);
					}
					if ((task instanceof AggregationService)) {
						ResolverThread.setThirdLatch(rt, propertyLatch);
					}
					if ((task instanceof trackedNames)) {
						ResolverThread.setFourthLatch(rt, nameLatch);
					}
					if ((task instanceof EvaluationTypeMapping)) {
						ResolverThread.setFifthLatch(rt, valuesLatch);
					}
					threads.add(rt);
					if (task.isAsync()) {
						rt.start();
					}
					else
						rt.run();
				}
			}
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
		for (ResolverThread rt : threads) {
			context.applyTask(rt.getTask());
		}
	}
}
