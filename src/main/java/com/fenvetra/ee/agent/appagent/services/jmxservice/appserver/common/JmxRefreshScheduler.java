/*
 * Schedules a one-shot MBeanRefreshTask through the TaskScheduler once the object has been started
 * and marked running. initialize() and setRunning() both lead to schedule(), which cancels any
 * pending task before submitting a new one, so at most one task is tracked at a time. The delay
 * depends on whether initialize() has already run. After it runs, the delay comes from the
 * JmxService schedule delay; before it, a fixed 600 seconds is used.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Initializable;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

public class JmxRefreshScheduler implements Initializable {
	private static final Logger log = Logger.getLogger(decode(""));

	private volatile boolean running = false;

	private volatile boolean stopped = false;

	private final JmxConfig service;

	private final JmxMetricCollector controller;

	private final TaskScheduler scheduler;

	private final JmxService jmxService;

	/**
	 * Handle to the most recently submitted task, kept so the next schedule() call can cancel it
	 * first.
	 */
	private volatile ScheduledTask pendingTask;

	private volatile boolean started = false;

	private static final String[] STRINGS = { decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode("") };

	// Decodes the XOR-masked string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 43;
					break;
				case 1:
					mask = 94;
					break;
				case 2:
					mask = 82;
					break;
				case 3:
					mask = 100;
					break;
				default:
					mask = 93;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public JmxRefreshScheduler(JmxConfig service, JmxMetricCollector controller, TaskScheduler scheduler, JmxService jmxService) {
		this.service = service;
		this.controller = controller;
		this.scheduler = scheduler;
		this.jmxService = jmxService;
	}
	
	@Override
	public void initialize() {
		// Sets the flag that setRunning() checks to pick the configured delay over the fixed one.
		// initialize() itself schedules whenever running is true, even if start() has not been
		// called.
		stopped = true;
		log.info(STRINGS[6]);
		if (isRunning()) {
			log.info(STRINGS[5] + jmxService.getScheduleDelay() + STRINGS[4]);
			schedule(jmxService.getScheduleDelay());
		}
	}
	
	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
		// Example: start() with running already true and no initialize() yet takes the fixed path
		// and schedules in 600 seconds, while the same call after initialize() uses
		// getScheduleDelay(). Passing false only stores the flag; it does not cancel a pending
		// task.
		if (started && running) {
			if (stopped) {
				log.info(STRINGS[1] + jmxService.getScheduleDelay() + STRINGS[0]);
				schedule(jmxService.getScheduleDelay());
				return;
			}
			long delay = 600; // 10 minutes
			log.info(STRINGS[2] + delay + STRINGS[3]);
			schedule(delay);
		}
	}

	private void schedule(long delay) {
		// The old task is cancelled before the new one is stored, so repeated calls replace the
		// pending refresh rather than stacking several.
		if (pendingTask != null) {
			pendingTask.cancel(true);
		}
		pendingTask = scheduler.schedule(new MBeanRefreshTask(this.service, this.controller), delay, AgentTimeUnit.SECONDS);
	}

	/**
	 * Marks the object started and replays the current running flag, so a setRunning(true) that
	 * arrived before start() takes effect here.
	 */
	public void start() {
		started = true;
		setRunning(running);
	}
}
