/*
 * Keeps timestamp and metric pairs in two parallel circular arrays, with head as the oldest entry,
 * tail as the next free position and count as the entries held, all changed under one lock. add
 * and addAll wait on the lock's condition until their entries fit. drainTo copies the oldest
 * entries out, and discard wakes waiting producers. resize moves the entries into new arrays by
 * draining into them, and the add and full counters feed getFullRatio.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.util.javaspecific.LockHandleImpl;
import com.fenvetra.ee.util.spi.Condition;
import com.fenvetra.ee.util.spi.LockHandle;

/** Bounded ring buffer guarded by a lock; producers block while it is full */
class StripedBuffer {
  private long[] timestamps;
  private AggregatedMetric[] metrics;

  private int capacity;
  private volatile int count;
  private int tail = 0, head = 0;
  /**
   * Producers blocked in await; signalling is done only when this is positive.
   */
  private int producerWaiters;

  /** Add calls, and how many of them found the buffer full, since the ratio was last read */
  private volatile int addCount;
  private volatile int fullCount;

  private final LockHandle lock;
  private final Condition condition;

  static Logger logger;
  private static final String[] messages;

  static {
    messages = new String[] {
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode("")
    };
    logger = Logger.getLogger(decode(""));
  }

  /** XOR-decodes an embedded string with a five-byte rolling key. */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0: key = 57; break;
        case 1: key = 5; break;
        case 2: key = 99; break;
        case 3: key = 4; break;
        default: key = 16; break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  StripedBuffer(int capacity) {
    this.capacity = capacity;
    this.timestamps = new long[capacity];
    this.metrics = new AggregatedMetric[capacity];
    lock = new LockHandleImpl();
    condition = lock.newCondition();
  }

  void add(long timestamp, AggregatedMetric metric) {
    lock.lock();
    try {
      if (count == capacity) {
        if (logger.isDebugEnabled()) {
          logger.debug(messages[1]);
        }
        // Counted once per call, however many waits follow.
        fullCount++;
        do {
          producerWaiters++;
          // Looped because a wakeup does not promise space: another producer may take it first.
          condition.await();
          producerWaiters--;
        } while (count == capacity);

        if (logger.isDebugEnabled()) {
          logger.debug(messages[0]);
        }
      }

      timestamps[tail] = timestamp;
      metrics[tail] = metric;
      tail = advance(tail, 1);
      count++;
      addCount++;
    } catch (InterruptedException e) {
      // The interrupt skips the decrement after await, so it is undone here; the entry is not
      // stored.
      producerWaiters--;
    } finally {
      lock.unlock();
    }
  }

  void addAll(long[] ts, AggregatedMetric[] mets, int newEntries) {
    lock.lock();
    try {
      // Wait until the new entries fit
      while ((count + newEntries) > capacity) {
        if (logger.isDebugEnabled()) {
          logger.debug(messages[5]);
        }
        fullCount++;
        do {
          producerWaiters++;
          condition.await();
          producerWaiters--;
        } while ((count + newEntries) > capacity);

        if (logger.isDebugEnabled()) {
          logger.debug(messages[4]);
        }
      }

      for (int i = 0; i < newEntries; i++) {
        timestamps[tail] = ts[i];
        metrics[tail] = mets[i];
        tail = advance(tail, 1);
      }

      count += newEntries;
      // One add per call, not per entry.
      addCount++;
    } catch (InterruptedException e) {
      producerWaiters--;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Wraps only once, so offset must not exceed capacity: index 6, offset 3 and capacity 8 give 9,
   * then 3 - (8 - 6) = 1.
   */
  private int advance(int index, int offset) {
    int next = index + offset;
    if (next >= capacity) {
      next = offset - (capacity - index);
    }
    return next;
  }

  void drainTo(long[] data, AggregatedMetric[] dest) {
    lock.lock();
    try {
      // Copies up to data.length of the oldest entries, in order, to both arrays from index 0.
      if (count > 0) {
        int available = count;
        if (available > data.length) {
          available = data.length;
        }

        // The entries wrap past the array end: head 6, capacity 8 and 4 available copy indices
        // 6-7, then 0-1.
        if ((head + available) > capacity) {
          final int bhead = capacity - head;
          final int batail = available - bhead;
          System.arraycopy(timestamps, head, data, 0, bhead);
          System.arraycopy(timestamps, 0, data, bhead, batail); 
          
          System.arraycopy(metrics, head, dest, 0, bhead);
          System.arraycopy(metrics, 0, dest, bhead, batail);
          
        } else {
          System.arraycopy(timestamps, head, data, 0, available);
          System.arraycopy(metrics, head, dest, 0, available);
        }
        discard(available);
        if (logger.isTraceEnabled()) {
          logger.trace(messages[6] + Integer.toString(available) + messages[7]);
        }
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Runs with the lock held and moves only head and count, leaving the old slots' contents in
   * place.
   */
  private void discard(int num) {
    count -= num;
    head = advance(head, num);
    if (producerWaiters > 0) {
      if (logger.isDebugEnabled()) {
        logger.debug(messages[2] + Integer.toString(producerWaiters)
            + messages[3]);
      }
      condition.signalAll();
    }
  }
  
  int getCapacity() {
    return timestamps.length;
  }

  /**
   * Entries in the buffer, read without taking the lock.
   */
  int size() {
    return count;
  }

  void resize(int newSize) {
    lock.lock();
    try {
      // A size below the current count is ignored.
      if (newSize >= count) {
        final long[] newTimestamps = new long[newSize];
        final AggregatedMetric[] newMetrics = new AggregatedMetric[newSize];
        final int entries = count;
        // Since newSize is at least count, every entry moves to the front of the new arrays;
        // discard sets count to 0 along the way, so it is restored below.
        drainTo(newTimestamps, newMetrics);
        head = 0;
        count = entries;
        tail = count;
        // When the new array is exactly full, the next free position wraps to 0.
        if(tail >= newSize)
          tail = 0;
        timestamps = newTimestamps;
        metrics = newMetrics;
        capacity = newSize;
        if (logger.isDebugEnabled()) {
          logger.debug(messages[8] + Integer.toString(capacity));
        }
        // notify producers only if there is free space now
        if (producerWaiters > 0 && newSize > count) {
          if (logger.isDebugEnabled()) {
            logger.debug(messages[9]
                + Integer.toString(producerWaiters) + messages[10]);
          }
          condition.signalAll();
        }
      }
    } finally {
      lock.unlock();
    }
  }

  /** Returns the share of adds that found the buffer full, then resets the counters */
  float getFullRatio() {
    // 10 add calls, 3 of which found the buffer full, give 0.3; with no adds the ratio is 0.
    float ratio = (addCount > 0) ? ((float) fullCount / (float) addCount) : 0;
    addCount = 0;
    fullCount = 0;
    return ratio;
  }

  void clear() {
    lock.lock();
    try {
      // When a producer is waiting, the call does nothing.
      if (producerWaiters == 0) {
        count = head = tail = 0;
      }
    } finally {
      lock.unlock();
    }
  }
}
