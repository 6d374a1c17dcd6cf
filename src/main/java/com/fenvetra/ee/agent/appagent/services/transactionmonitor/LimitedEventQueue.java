/*
 * Bounded FIFO that keeps its own element count alongside a concurrent queue. add accepts an
 * element only while the count is below limit, then increments it; poll decrements it for each
 * element removed. Elements that are not kept go to the EventSink with a trace message when one is
 * set and trace logging is on.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LimitedEventQueue<E> implements BoundedQueue<E> {
	
    private Logger2 logger;	
	
	private final ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<E>();
	private final StandardDeviationProvider counter;
	private final int limit;

    private EventSink sink;

    private static final String traceMessage = decode("");

	public LimitedEventQueue(int limit, Logger2 logger, EventSink sink) {
		this.limit = limit;
		this.counter = new Stopwatch(0);
		this.logger = logger;
		this.sink = sink;
	}

	@Override
	public void add(E e) {
		// With limit 2, after two adds the count is 2, so a third add is not queued and goes to
		// the sink path instead.
		if (counter.get() < limit && queue.offer(e)) {
		    counter.increment();
		    // When altFlow is set, an accepted element also falls through to the sink path below.
		    if (!DynamicRulesManager_Factory.altFlow) {
		        return;
		    }
		}
		// A null sink or disabled trace logging means a rejected element is just discarded.
		if (sink != null && logger.isTraceEnabled())
		    sink.addEvent(e, traceMessage);
	}
	
	@Override
	public E poll() {
		E e = queue.poll();
		// The count is decremented only for a real element, so polling an empty queue leaves it
		// unchanged.
		if (e != null) { counter.decrement(); }
		return e;
	}

	// XOR-decodes a string with a repeating five-value key.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 106;
					break;
				case 1:
					key = 5;
					break;
				case 2:
					key = 72;
					break;
				case 3:
					key = 119;
					break;
				default:
					key = 123;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

}
