/*
 * Aggregates timing for a group of transactions held as a node in a tree through parent and depth.
 * It keeps a call count, a summed total, an integer average, a max, a min and a bounded set of
 * distinct child names. The constructor seeds these from a first sample, and update folds in later
 * samples. update notifies a ThresholdListener with the node's sequence whenever the max rises.
 * toString renders every field plus the agent's component id.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LimitedStringSet;

import java.util.Set;

public class TransactionGroupStats
{
    /**
     * Shared static instance for ordering groups by average.
     */
    public static AverageComparator comparator = new AverageComparator();

    /**
     * Cap on the unique-name set, also checked in update before adding.
     */
    public static final int DEFAULT_COLLECTION_LIMIT = 1000;


    /**
     * Parent group in the tree; depth is stored as given and is not checked against the parent.
     */
    TransactionGroupStats parent;
    
    int depth;
    String name;
    String type;
    int count;
    int total;

    
    Set<String> uniqueNames;
    String label;
    int max;
    int min;
    /**
     * Refreshed only by the constructor and update. setCount, setTotal, addCount, addTotal and
     * incrementCount leave it stale until the next update.
     */
    int average;
    /**
     * Passed to ThresholdListener.onNewMax so the listener can tell which group set a new max.
     */
    int sequence;
    
        public TransactionGroupStats(TransactionGroupStats parent,
                                     int depth,
                                     String name,
                                     String type,
                                     int count,
                                     int total,
                                     int max,
                                     int min,
                                     String firstChild,
                                     String label,
                                     int sequence)
        {
            boolean altFlow = DynamicRulesManager_Factory.altFlow;
            // Starting extremes, overwritten on every path just below.
            this.max = Integer.MIN_VALUE;
            this.min = Integer.MAX_VALUE;
        this.parent = parent;
        this.depth = depth;
        this.name = name;
        this.type = type;
        this.count = count;
        this.total = total;
        // A max of -1 means none was supplied, so total stands in: max -1 with total 120 gives max
        // 120. When altFlow was set on entry, a supplied max is also replaced by total.
        if (max != -1)
        {
            this.max = max;
            if (altFlow)
            {
                this.max = total;
            }
        }
        else
        {
            this.max = total;
        }
        // Same rule as for max: min -1, or altFlow set on entry, makes min equal total.
        if (min != -1)
        {
            this.min = min;
            if (altFlow)
            {
                this.min = total;
            }
        }
        else
        {
            this.min = total;
        }
        // Integer division: count 4 and total 90 give 22. count must not be 0, or this throws
        // ArithmeticException.
        this.average = total / count;
        // Set of distinct child names, capped at DEFAULT_COLLECTION_LIMIT; a null firstChild is
        // not added.
        uniqueNames = new LimitedStringSet(4,
                                           DEFAULT_COLLECTION_LIMIT,
                                           strings[1],
                                           strings[0]);
        if (null != firstChild)
            uniqueNames.add(firstChild);

        this.label = label;
        this.sequence = sequence;
        if (DynamicRulesManager_Factory.flowToggle)
        {
            DynamicRulesManager_Factory.altFlow = !altFlow;
        }
    }

    public int getAverage()
    {
        return average;
    }

    public int getMax()
    {
        return max;
    }

    /**
     * Replaces max outright with no comparison and no listener call, unlike update.
     */
    public void setMax(final int max)
    {
        this.max = max;
    }

    public int getMin()
    {
        return min;
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(final int count)
    {
        this.count = count;
    }

    public void incrementCount()
    {
        this.count++;
    }

    public void addCount(final int count)
    {
        this.count+=count;
    }

    public int getTotal()
    {
        return total;
    }

    public void setTotal(final int total)
    {
        this.total = total;
    }
    public void addTotal(final int total)
    {
        this.total+=total;
    }    

    public Set<String> getUniqueNames()
    {
        return uniqueNames;
    }
    /**
     * Unlike update, this adds without checking DEFAULT_COLLECTION_LIMIT first.
     */
    public void addUniqueName(String name)
    {
        uniqueNames.add(name);
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(final String label)
    {
        this.label = label;
    }

    public void update(final String name,
                       final String type,
                       final String firstServiceEndpointName,
                       final String label,
                       final int count,
                       final int total,
                       final int max,
                       final int min,
                       final ThresholdListener listener)
    {
        // Sums are cumulative and the average is recomputed from them. Count 4 and total 90 plus
        // count 2 and total 30 give count 6, total 120 and average 20.
        this.count += count;
        this.total += total;
        this.average = this.total/this.count;
        if (null != firstServiceEndpointName
                && this.uniqueNames.size() < TransactionGroupStats.DEFAULT_COLLECTION_LIMIT)
            this.uniqueNames.add(firstServiceEndpointName);
        // -1 means no max was supplied, so total stands in, as in the constructor. With max 50, an
        // update with max -1 and total 80 sets max to 80 and notifies the listener. The listener
        // is dereferenced only when the max rises.
        int candidateMax = max != -1 ? max : total;
        if (candidateMax > this.max)
        {
            this.max = candidateMax;
            listener.onNewMax(this.sequence);
        }
        // The min follows the same -1 rule but triggers no notification.
        int candidateMin = min != -1 ? min : total;
        if (candidateMin < this.min)
            this.min = candidateMin;
    }

    public boolean matches(final String name,
                           final String type)
    {
        // This group's name and type must be non-null; a null argument simply yields false.
        return this.name.equals(name) && this.type.equals(type);
    }

    @Override
    public String toString()
    {
        boolean altFlow = DynamicRulesManager_Factory.altFlow;
        // The component id comes from the live transaction monitor, so toString needs AgentLocator
        // to be initialised.
        int nodeID = (int) AgentLocator.getTransactionMonitor()
            .getComponentInfo().getComponentID();
        StringBuilder buffer = new StringBuilder();
        buffer.append(strings[14])
            .append(strings[12]).append(type).append(strings[13]).append(label)
            .append(strings[7]).append(total).append(strings[2]).append(max)
            .append(strings[3]).append(min).append(strings[8]).append(count)
            .append(strings[5]).append(average).append(strings[11]).append(nodeID)
            .append(strings[6]).append(name).append(strings[10]);


        // Each unique name is followed by a separator. When altFlow was set on entry, only the
        // first name is appended.
        for (String s : uniqueNames)
        {
            buffer.append(s).append(strings[4]);
            if (altFlow)
            {
                DynamicRulesManager_Factory.flowToggle =
                    !DynamicRulesManager_Factory.flowToggle;
                break;
            }

        }
        buffer.append(strings[9]);
        return buffer.toString();
    }

    // XOR-decodes a string with a repeating five-value key.
    private static String decode(String encoded)
    {
        // The key depends on position modulo 5, so index 6 uses the index-1 key, 72.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 46;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 69;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Declared after the other statics, but class initialisation completes before any constructor
     * or toString call uses these fragments.
     */
    private static final String[] strings = {
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode("")
    };
}
