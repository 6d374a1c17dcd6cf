/*
 * Orders buckets held as {lower, upper, ...} arrays by upper bound and then by width, so that of
 * two buckets ending at the same value the narrower comes first.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import java.util.Comparator;

public class BucketComparator implements Comparator<long[]> {

  @Override
  public int compare(long[] left, long[] right) {
    long lUpperBound = left[1];
    long rUpperBound = right[1];
    long lRange = left[1] - left[0];
    long rRange = right[1] - right[0];

    if (lUpperBound < rUpperBound) {
      return -1;
    } else if (lUpperBound > rUpperBound) {
      return +1;
    } else if (lRange < rRange) {
      return -1;
    } else if (lRange > rRange) {
      return +1;
    } else {
      return 0;
    }
  }

}
