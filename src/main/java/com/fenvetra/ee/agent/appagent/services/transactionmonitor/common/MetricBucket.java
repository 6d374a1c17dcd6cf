/*
 * Passes timestamp and metric pairs from many producers to a consumer through a fixed ring of
 * reusable slots indexed by sequence number. Each put claims the next write sequence with a
 * compare-and-set loop and waits while it would run more than capacity ahead of the read sequence.
 * It then fills the slot and publishes it by storing the sequence in the slot. drainTo advances
 * the read sequence one published slot at a time and wakes waiting producers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.util.spi.Clock;
import com.fenvetra.ee.util.javaspecific.SystemClock;

class MetricBucket {
  /**
   * The slot for sequence s is slots[s & indexMask].
   */
  private final RingSlot[] slots;
  /**
   * Both counters start at -1, so the first claim yields sequence 0 and slot 0.
   */
  private final Clock writeSeq = new SystemClock(-1L);
  private Clock readSeq = new SystemClock(-1L);
  private final long indexMask;
  private int capacity = 8;
  /**
   * Producers inside waitForSpace; only changed under the object monitor.
   */
  private int waiters;
  
  
  static Logger logger;
  private static final String loggerName;
  
  
  static {
    loggerName = decode("");
    logger = Logger.getLogger(decode(""));
  }

  /** XOR-decodes an embedded string with a five-byte rolling key. */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
      case 0: key = 17; break;
      case 1: key = 44; break;
      case 2: key = 101; break;
      case 3: key = 21; break;
      default: key = 107; break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  
  
  /**
   * Capacity is the smallest power of two, from 8 up, that is not below initialCapacity: 20 grows
   * 8, 16, 32, giving mask 31.
   */
  MetricBucket(int initialCapacity) {
    while(capacity < initialCapacity) {
      capacity <<= 1;
    }
    indexMask = capacity-1;
    slots = new RingSlot[capacity];
    for(int i=0;i<capacity;i++)
    {
      slots[i] = new RingSlot();
    }
  }

  /**
   * Returns true if the caller had to wait; an exception, such as an interrupt while waiting, is
   * logged and the entry is not stored.
   */
  boolean put(long timestamp, AggregatedMetric metric) {
    boolean fullQueue = false;
    try
    {
      long seq = claimWriteSeq();
      // Sequence number distance becomes negative once we overflow
      int capacityDistance = distance(seq, readSeq.get());
      // A distance equal to capacity is allowed: with read at -1, sequences 0 to capacity-1 fill
      // every slot, while sequence capacity waits until slot 0 is read.
      while (capacityDistance > capacity) {
        fullQueue = true;
        waitForSpace();
        capacityDistance = distance(seq, readSeq.get());
      }
      // Set values
      int slotIndex = slotIndex(seq);
      // The slot sequence is stored only after both fields, since drainTo takes a matching
      // sequence to mean the data is written.
      slots[slotIndex].timestamp = timestamp;
      slots[slotIndex].metric = metric;
      // Advance the sequence number
      slots[slotIndex].seq.set(seq);
    }
    catch(Exception e)
    {
      logger.error(loggerName, e);
    }
    return fullQueue;
  }

  /** Determine distance between two sequences, assume read saw one value per write at least. */
  private int distance(long write, long read) {
    // Write 5 and read 2 give 3; equal sequences give 0.
    int dist = (int) (write-read);
    if (dist <= 0) { // There is overflow
      dist = (int) (write + (Long.MAX_VALUE-read) + 1);
    }
    return dist;
  }

  /** Atomically claims the next write sequence, wrapping to 0 after Long.MAX_VALUE. */
  private long claimWriteSeq() {
    long waiterIndex, newWaiterIndex;
    do {
      waiterIndex = writeSeq.get();
      newWaiterIndex = waiterIndex == Long.MAX_VALUE ? 0 : waiterIndex + 1;
    } while (!writeSeq.compareAndSet(waiterIndex, newWaiterIndex));
    return newWaiterIndex;
  }
  
  private int slotIndex(long index) {
    return (int)(index & indexMask);
  }

  private synchronized void waitForSpace() throws InterruptedException {
    try {
      waiters++;
      // The wait is timed, so the producer rechecks the read sequence even without a notify.
      wait(100);
    } finally {
      waiters--;
    }
  }

  /** called by consumer */
  void drainTo(long[] timestamps, AggregatedMetric[] metrics) {
    // Fills the arrays from index 0 with at most timestamps.length entries.
    long readSeq = this.readSeq.get();
    int countToDrain = timestamps.length;
    int totalDrained;
    for(totalDrained=0; totalDrained<countToDrain;totalDrained++) {
      if(this.writeSeq.get() == readSeq) break;
      readSeq = readSeq == Long.MAX_VALUE
        ? 0
        : readSeq + 1;
      int readSlot = slotIndex(readSeq);
      // A claimed but unwritten slot stops the drain instead of being skipped; it is read on a
      // later call.
      if(slots[readSlot].seq.get() == readSeq) {
        timestamps[totalDrained] = slots[readSlot].timestamp;
        metrics[totalDrained] = slots[readSlot].metric;
        // Publishing per entry frees each slot at once for blocked producers.
        this.readSeq.set(readSeq);
        wakeWaiters();
      } else {
        // Slot not yet published by its producer
        break;
      }
    }
  }

  int getCapacity() {
    return this.capacity;
  }
  
  /** Inaccurate approx, better than nothing */
  int getSize() {
    long writeSeq = this.writeSeq.get();
    long readSeq = this.readSeq.get();
    // Counts claimed slots that are not yet written too.
    return distance(writeSeq, readSeq);
  }

  private synchronized void wakeWaiters() {
    if(waiters > 0) notifyAll();
  }

  /** Reset the sequences. Will only work if there are no waiters */
  synchronized void reset() {
    // Producers that are waiting compare their claimed sequences with readSeq.
    if(waiters == 0) {
      writeSeq.set(-1);
      readSeq.set(-1);
    }
  }

}
