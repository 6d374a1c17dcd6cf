/*
 * Orders group statistics by ascending call count, so a sort puts the least-called group first.
 * The three branches cover every pair of ints, so the initial -1 is never returned.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Comparator;

public class CountComparator implements Comparator<TransactionGroupStats>
{
    public int compare(TransactionGroupStats o1,
                       TransactionGroupStats o2)
    {
        int r = -1;
        int count1 = o1.getCount();
        int count2 = o2.getCount();
        if (count1 < count2) r = -1;
        else if (count1 == count2 ) r = 0;
        else if (count1 > count2) r = 1;
        return r;
    }
}
