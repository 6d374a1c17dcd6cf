/*
 * Estimates percentiles of long samples with a sparse implicit binary tree of counts, keyed by
 * node index, with node 1 as the root and leaves starting at offset. recordSample adds one to the
 * leaf for a value, deepening the tree through rebuild when the value exceeds limit. It then folds
 * lightly filled sibling pairs into their parent so the number of buckets stays bounded.
 * percentileValue sorts the buckets with BucketComparator and walks them, adding up counts. The
 * static ticker sets both the merge threshold and the bucket count that triggers a full
 * compaction.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import com.fenvetra.ee.agent.util.BucketEntry;
import com.fenvetra.ee.agent.util.BucketSnapshot;
import com.fenvetra.ee.agent.util.CurrentStatistics;
import com.fenvetra.ee.agent.util.EntityRuleBuilder;
import com.fenvetra.ee.agent.util.LongCursor;
import com.fenvetra.ee.agent.util.MetricRecorder;
import com.fenvetra.classpath.util.Longs;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class PercentileSketch extends PercentileAggregatorBase {
  /**
   * Depth of the tree; the constructor and rebuild recompute limit and offset from it together.
   */
  private long levels;
  /**
   * Static, so the single value set in the static block, 1000, governs every sketch.
   */
  public static final LongHolder ticker;

  private EntityRuleBuilder buckets;
  private static final long MIN_SIZE = 8;
  private long limit; /* largest value that fits the current depth */
  private long offset; /* next power of two */
  private static BucketComparator bucketComparator;

  private final MetricRecorder debugLog;

  private static final String[] messages;

  public PercentileSketch(double[] thresholds, Logger2 logger) {
    super(thresholds, logger);
    levels = MIN_SIZE;
    buckets = new EntityRuleBuilder();
    limit = nextPow2Mask(levels);
    offset = nextPow2(levels);

    debugLog = new MetricRecorder();
  }

  private void logStats(long startTime, long endTime, long t3, long[] ar) {
    double[] dArr = new double[ar.length];
    for (int i = 0; i < ar.length; i++) {
      dArr[i] = ar[i];
    }
    // Exact percentile of the given samples at the first configured percentile, scaled to the 0 to
    // 100 range that percentile expects.
    double x2mod = percentile(dArr, 0, dArr.length, percentiles[0] * 100);
    logger.debug(messages[8]);
    logger.debug(ArrayFormatter.format(dArr));
    logger.debug(messages[2]);
    logger.debug(messages[5]);
    logger.debug(messages[12] + dArr.length);
    logger.debug(messages[1] + percentiles[0] + messages[3] + Math.round(x2mod));
    logger.debug(messages[7] + percentiles[0] + messages[10] + startTime);
    logger.debug(messages[13] + min(dArr));
    logger.debug(messages[4] + endTime);
    logger.debug(messages[9] + max(dArr));
    logger.debug(messages[11] + t3);
    logger.debug(messages[6]);
  }

  /**
   * Empty input returns Double.MAX_VALUE; max below likewise returns -Double.MAX_VALUE.
   */
  private double min(double[] dArr) {
    double min = Double.MAX_VALUE;
    for (int i = 0; i < dArr.length; i++) {
      if (dArr[i] < min) min = dArr[i];
    }
    return min;
  }

  private double max(double[] dArr) {
    double max = -Double.MAX_VALUE;
    for (int i = 0; i < dArr.length; i++) {
      if (dArr[i] > max) max = dArr[i];
    }
    return max;
  }

  /**
   * Interpolated percentile of len values starting at st, with q0 in (0, 100] and the rank taken
   * as q0*(len+1)/100. For len 4 and q0 50 the rank is 2.5, so the result lies halfway between the
   * second and third smallest values. A rank below 1 gives the smallest value, and a rank of len
   * or more gives the largest.
   */
  public double percentile(double[] p, int st, int len, double q0) {
    if (q0 > 100 || q0 <= 0) throw new IllegalArgumentException(messages[0] + q0);
    if (len == 0) return Double.NaN;
    if (len == 1) return p[st];
    double x2 = len;
    double x2i = ((q0 * (x2 + 1)) / 100);
    double idx = Math.floor(x2i);
    int ix = (int) idx; 
    double adj = x2i - idx; 
    double[] pos2 = new double[len];
    // Sorting the copy leaves the caller's array in its original order.
    System.arraycopy(p, st, pos2, 0, len);
    ArrayUtils.sort(pos2);
    if (x2i < 1) return pos2[0];
    if (x2i >= x2) return pos2[len - 1];
    double lower = pos2[ix - 1];
    double upper = pos2[ix];
    return lower + adj * (upper - lower);
  }

  @Override
  protected void recordSample(long value) {
    // Count, extremes and tree change together, so concurrent recorders must not interleave.
    synchronized (this) {
      sampleCount++;

      if (sampleCount == 1) {
        minimum = value;
        maximum = value;
      } else {
        minimum = value < minimum ? value : minimum;
        maximum = value > maximum ? value : maximum;
      }

      // Deepening first lets toIndex map the value onto a leaf of the enlarged tree.
      if (value > limit) {
        rebuild(value);
      }

      long index = toIndex(value);
      long newCount = countOf(index) + 1;
      buckets.put(index, newCount);
      compactUp(index);

      // With ticker at 1000, a full compaction pass runs once more than 3000 buckets exist.
      if (buckets.size() > 3 * ticker.get()) {
        compactAll();
      }
      
      if (logger.isDebugEnabled()) {
        debugLog.add(value);
      }
    }
  }

  /**
   * Depth, limit and offset are left unchanged, so a sketch keeps its widened range after a reset.
   */
  private void resetState() {
    sampleCount = 0;
    maximum = 0l;
    minimum = 0l;
    buckets.clear();
  }

  private static long nextPow2Mask(long number) {
    return CurrentStatistics.powerOfTwo(number - 1) - 1;
  }

  /**
   * Number of bits needed for val, taken from its highest set bit; rebuild uses it as the new
   * depth.
   */
  private long bitLength(long val) {
    return (63 - Longs.leadingZeros(Longs.highestOneBit(val) << 1)) + 1;
  }

  // values are stored as leaves of an implicit binary tree starting at offset
  private long toIndex(long x) {
    return offset + x;
  }

  private long fromIndex(long index) {
    return index - offset;
  }

  private static long nextPow2(long number) {
    return CurrentStatistics.powerOfTwo(number - 1);
  }

  private boolean isRoot(long x) {
    return x == 1;
  }

  private boolean inRange(long x) {
    return x >= offset;
  }

  private long sibling(long x) {
    return x % 2 == 0 ? x + 1 : x - 1;
  }

  private long parent(long x) {
    return x / 2;
  }

  private long leftChild(long x) {
    return 2 * x;
  }

  private long rightChild(long x) {
    return 2 * x + 1;
  }

  /**
   * Follows left children down to the leaf level. With offset 16, node 9 reaches 18 and so starts
   * at value 2, while upperBound reaches 19, so the node covers 2 to 3.
   */
  private long lowerBound(long x) {
    while (!inRange(x))
      x = leftChild(x);
    return fromIndex(x);
  }

  private long upperBound(long x) {
    while (!inRange(x))
      x = rightChild(x);
    return fromIndex(x);
  }

  @Override
  protected void initialize(double[] d) {
    resetState();
  }

  /**
   * Deepens the tree to bitLength(x) levels and moves each bucket to the same horizontal position
   * further down. In the loop, step ends as the largest power of two not above the key, which is
   * the width of the key's level. Because the keys are sorted ascending, step only grows and never
   * needs resetting. When shift is 2^k - 1, key el becomes el - step + step*2^k.
   */
  private void rebuild(long x) {
    long newBitLen = bitLength(x);
    EntityRuleBuilder newBuckets = new EntityRuleBuilder();
    long shift = CurrentStatistics.powerOfTwo(newBitLen - levels) - 1;
    long[] newBounds = buckets.keySnapshot().toArray();
    ArrayUtils.sort(newBounds);
    long step = 1L;
    for (long el : newBounds) {
      while (step <= el / 2)
        step *= 2;
      newBuckets.put(el + shift * step, buckets.get(el));
    }
    buckets = newBuckets;
    levels = newBitLen;
    limit = nextPow2Mask(levels);
    offset = nextPow2(levels);
    // Merges pairs across the moved buckets once the new layout is in place.
    compactAll();
  }

  private void compactAll() {
    BucketSnapshot snapshot = buckets.keySnapshot();
    
    final CounterIterator iter = new CounterIterator<LongCursor>(snapshot);
    while (iter.hasNext()) {
      LongCursor next = (LongCursor) iter.next();
      compactPair(next.value);
    }
  }

  private void compactUp(long x) {
    // With 5000 samples and ticker 1000 the threshold is 5, so a node, its sibling and their
    // parent fold into the parent while their total is at most 5.
    double threshold = Math.floor(sampleCount / ticker.get());
    long xc = countOf(x);
    long xs;
    long xcs;
    long xp;
    long xcp;

    while (!isRoot(x)) {
      xs = sibling(x);
      xcs = countOf(xs);
      xp = parent(x);
      xcp = countOf(xp);

      // Once one level is too full, no higher ancestor is tried.
      if (xc + xcs + xcp > threshold)
        break;
      buckets.put(xp, xcp + xc + xcs);
      buckets.remove(x);
      buckets.remove(xs);
      x = xp;
      xc = xcp + xc + xcs;
    }
  }

  /**
   * Merges one node and its sibling into their parent only when the total is strictly below the
   * threshold, whereas compactUp also merges at equality.
   */
  private void compactPair(long index) {
    double threshold = Math.floor(sampleCount / ticker.get());
    long count = countOf(index);
    long sib = sibling(index);
    long sibCount = countOf(sib);
    long parent = parent(index);
    long parentF = countOf(parent);
    if (parentF + count + sibCount < threshold) {
      buckets.put(parent, parentF + count + sibCount);
      buckets.remove(index);
      buckets.remove(sib);
    }
  }

  private long countOf(long index) {
    return buckets.get(index);
  }

  /**
   * q is a fraction, and the result is the upper bound of the first sorted bucket whose running
   * count passes q*sampleCount. With counts 3, 4 and 3 and q of 0.5, the running totals 3 and 7
   * pick the second bucket. An empty sketch gives 0, and if no bucket passes, the last bucket's
   * upper bound is returned.
   */
  @Override
  protected long percentileValue(double q) {
    if (sampleCount == 0)
      return 0;
    List<long[]> sortedBuckets = sortedBuckets();
    long cum = 0;
    for (long[] b : sortedBuckets) {
      cum += b[2];
      if (cum > q * sampleCount)
        return b[1];
    }
    return sortedBuckets.get(sortedBuckets.size() - 1)[1];
  }

  public double limitRatio() {
    return limit / ticker.get();
  }

  private List<long[]> sortedBuckets() {
    final List<long[]> sortedBuckets = new ArrayList<long[]>();
    
    // Each bucket becomes {lowest value, highest value, count}, the layout that BucketComparator
    // reads.
    final CounterIterator iter = new CounterIterator<BucketEntry>(buckets);
    while (iter.hasNext()) {
      final BucketEntry next = (BucketEntry) iter.next();
      sortedBuckets.add(new long[] { lowerBound(next.key), upperBound(next.key),
          next.value });
    }
    
    CollectionUtils.sort(sortedBuckets, bucketComparator);
    return sortedBuckets;
  }

  // decodes the log message table
  static {
    // Builds the message table for logStats once at class load, together with ticker and the
    // shared comparator.
    String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
    String[] decoded = new String[14];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
          case 0:
            key = 33;
            break;
          case 1:
            key = 72;
            break;
          case 2:
            key = 109;
            break;
          case 3:
            key = 125;
            break;
          default:
            key = 69;
            break;
        }
        chars[i] = (char) (chars[i] ^ key);
      }
      decoded[index] = new String(chars).intern();
    }
    messages = decoded;
    ticker = new LongHolder(1000l);
    bucketComparator = new BucketComparator();
  }
}
