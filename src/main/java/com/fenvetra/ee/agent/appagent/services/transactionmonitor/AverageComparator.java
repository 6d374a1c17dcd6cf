/*
 * Orders group statistics by ascending integer average, so a sort puts the smallest average first.
 * The three branches cover every pair of ints, so the initial -1 is never returned.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Comparator;

public class AverageComparator implements Comparator<TransactionGroupStats>
{
    public int compare(TransactionGroupStats o1,
                       TransactionGroupStats o2)
    {
        int r = -1;
        int avg1 = o1.getAverage();
        int avg2 = o2.getAverage();
        if (avg1 < avg2) r = -1;
        else if (avg1 == avg2 ) r = 0;
        else if (avg1 > avg2) r = 1;
        return r;
    }
}
