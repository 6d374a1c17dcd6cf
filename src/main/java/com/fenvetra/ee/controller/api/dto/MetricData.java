/*
 * Carries the data for one metric: its id, name, reporting frequency and an array of timeslices.
 * Static helpers read values out of such objects so that callers need no null checks of their own.
 * Instance methods read the latest value or add up values from a given start time onwards. equals
 * and hashCode use all four fields, while compareTo uses only the metric id. Both
 * getSafeMetricValueForTimeslice and the two-argument getMetricValueForFirstTimeslice call the
 * one-argument version and differ only in how they report a missing value.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.MetricDataFrequency;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MetricData implements SingularitySerializable, Comparable<MetricData>
{
    private static final long serialVersionUID = 1L;

    private String metricName;
	
	private long metricId;
	
	private MetricDataFrequency frequency;
	
	/**
	 * May be null; the readers below treat a null array and an empty array alike as holding no
	 * data.
	 */
	private MetricDataTimeslice[] dataTimeslices;
	
	// shared empty array handed out by getEmptyMetricData()
	private static final MetricDataTimeslice[] EMPTY_METRIC_DATA_TIMESLICE = new MetricDataTimeslice[0];

	/**
	 * Ten labels decoded by the static block and joined out of index order by toString.
	 */
	private static final String[] toStringLabels;

    // the toString labels are kept XOR-encoded and decoded once on class load
    static
    {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "" };
        toStringLabels = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int mask;
                // The position mod five picks the mask, so position 6 gives 6 % 5 = 1 and mask 60.
                switch (pos % 5)
                {
                    case 0:
                        mask = 77;
                        break;
                    case 1:
                        mask = 60;
                        break;
                    case 2:
                        mask = 121;
                        break;
                    case 3:
                        mask = 27;
                        break;
                    default:
                        mask = 66;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            toStringLabels[index] = new String(chars).intern();
        }
    }

	/**
	 * Leaves all fields at their defaults: metric id 0 and a null name, frequency and timeslice
	 * array.
	 */
	public MetricData()
    {
    }

    public MetricData(long metricId)
    {
        this.metricId = metricId;
    }

    public MetricData(long metricId, String metricName, MetricDataFrequency freq)
    {
        this.metricId = metricId;
        this.metricName = metricName;
        this.frequency = freq;
    }
    
    public String getMetricName() {
		return metricName;
	}

	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}
	
	/**
	 * Unlike getEmptyMetricData, this sets every field: id -1, one-minute frequency, a new
	 * zero-length timeslice array and a zero-length name, so no field is null.
	 */
	public static MetricData createEmptyMetricData()
	{
		MetricData empty= new MetricData();
        empty.metricId = -1;
        empty.frequency = MetricDataFrequency.ONE_MIN;
        empty.dataTimeslices = new MetricDataTimeslice[0];
        empty.metricName = "";
        return empty;
	}
	
	public long getMetricId()
	{
		return metricId;
	}
	
	public void setMetricId(long metricId)
	{
		this.metricId = metricId;
	}
	
	public MetricDataFrequency getFrequency()
	{
		return frequency;
	}
	
	public void setFrequency(MetricDataFrequency frequency)
	{
		this.frequency = frequency;
	}
	
	public MetricDataTimeslice[] getDataTimeslices()
	{
		return dataTimeslices;
	}
	
	public void setDataTimeslices(MetricDataTimeslice... dataTimeslices)
	{
		this.dataTimeslices = dataTimeslices;
	}

	/**
	 * Retrieves the 'latest timeslice' data if available, -1 otherwise
	 * @requires that internal representation is order by timeslices in ascending order
	 */
	public long getLatestTimesliceData()
	{
	    if (dataTimeslices != null)
	    {
    		// Scans from the last slot back and skips null timeslices and timeslices without a
    		// value; for values 5, 7 and then a slice with no value it returns 7. If nothing is
    		// found, including for a null array, the result is -1, which looks the same as a
    		// stored value of -1.
    		for (int index = dataTimeslices.length -1; index >= 0; index--)
    		{
    		    if (dataTimeslices[index] != null)
    		    {
    		        MetricValue value = dataTimeslices[index].getMetricValue();
    		        if (value != null)
    		        {
    		            return value.getValue();
    		        }
    		    }
    		}
	    }
		return -1;
	}
    
	@Override
    public String toString()
    {
        // super.toString() is Object's version, giving the class name and identity hash code; the
        // timeslice array is formatted by ArrayUtils.arrayString.
        return toStringLabels[5] + super.toString() + toStringLabels[9] + toStringLabels[8] + metricId
                + toStringLabels[3] + toStringLabels[4] + frequency + toStringLabels[2] + toStringLabels[1]
                + ArrayUtils.arrayString(dataTimeslices) + toStringLabels[6] + toStringLabels[7];
    }
	
	/**
	 * Method to return Empty MetricData which can be used where empty data can easily
	 * be checked to avoid NPE
	 */
	public static MetricData getEmptyMetricData()
	{
	    // Only the timeslices are set, to the one static zero-length array shared by every object
	    // returned here; the id stays 0 and the name and frequency stay null.
	    MetricData data = new MetricData();
	    data.setDataTimeslices(EMPTY_METRIC_DATA_TIMESLICE);
	    return data;
	}
	
	/**
	 * Given a MetricData object return a non-null object with the actual metric value at the first index or a Zero metric value object.
	 */
	public static MetricValue getSafeMetricValueForTimeslice(MetricData data)
    {
        MetricValue value = getMetricValueForFirstTimeslice(data);
        // A missing value becomes a new MetricValue(0L), so callers can read it without checking
        // for null.
        if(value == null)
        {
           value = new MetricValue(0L);
        }
        return value;       
    }
	
	/**
	 * Given a MetricData object return the actual metric value at the first index, or 0 or -1 if there is none.
	 */
	public static long getMetricValueForFirstTimeslice(MetricData data, boolean emptyAsZero)
	{
	    MetricValue value = getMetricValueForFirstTimeslice(data);
	    if (value == null)
	    {
	        // emptyAsZero chooses 0 or -1 for a null data object, a null or empty array, or a
	        // first timeslice with no value.
	        return (emptyAsZero ? 0 : -1);
	    }
	    return value.getValue();	    
	}
	
	/**
     * Given a MetricData object return the actual metric value at the first index or null if there is none.
     */
    public static MetricValue getMetricValueForFirstTimeslice(MetricData data)
    {
        if(data == null)
        {
            return null;
        }
        MetricDataTimeslice[] dataTimeslices = data.getDataTimeslices();
        // Only the first slot is read, and it must be non-null because getMetricValue is called on
        // it without a check.
        if(dataTimeslices == null || dataTimeslices.length == 0)
        {
            return null;
        }
        
        return dataTimeslices[0].getMetricValue();     
    }
    
    /**
     * A utility method for easier conversion of metric data arrays to maps
     * @param metricData
     */
    public static Map<Long, MetricData> convertArrayToMap(MetricData[] metricData)
    {
        Map<Long, MetricData> mDataMap = new HashMap<Long, MetricData>();
        // The input array must be non-null, while null elements are skipped; when two elements
        // share a metric id, the later one replaces the earlier one in the map.
        for (MetricData mData : metricData)
        {
            if(mData != null)
            {
                mDataMap.put(mData.getMetricId(), mData);
            }
            
        }
        return mDataMap;
    }
   
    /**
     * Gets sum from all metric data timeslices after time passed in.
     * @param afterTime
     */
    public float getSumFromMetricDataTimeslicesAfterSpecificTime(long afterTime)
    {
        if (this.getDataTimeslices() == null)
        {
            return 0;

        }
        else
        {
            // afterTime is in epoch milliseconds, as the Date constructor takes it. The flag never
            // resets: once one timeslice starts at or after afterTime, it and every later
            // timeslice are added, whatever their own start time. With start times 10, 20, 5, 30
            // and afterTime 15, the slices at 20, 5 and 30 are added, so slices are expected in
            // ascending start order.
            boolean afterTimeReached = false;
            Date afterDate = new Date(afterTime);
            float totalData = 0;
            for (MetricDataTimeslice metricDataTimeslice : this.getDataTimeslices())
            {
                if ((metricDataTimeslice.getStartTime() != null) && (metricDataTimeslice.getStartTime().compareTo(afterDate) >= 0))
                {
                    afterTimeReached = true;
                }

                // Slices with no metric value add nothing, and a null start time neither sets the
                // flag nor stops the summing.
                if (afterTimeReached && metricDataTimeslice.getMetricValue() != null)
                {
                    totalData += metricDataTimeslice.getMetricValue().getSum();

                }
            }
            return totalData;

        }
    }

	@Override
	public int compareTo(MetricData compareMe) {
		// Orders by metric id alone, so two objects can compare as equal here while equals, which
		// also checks name, frequency and timeslices, returns false.
		return (int)(metricId - compareMe.metricId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MetricData)) {
			return false;
		}

		MetricData other = (MetricData) obj;
		if (metricId != other.metricId) {
			return false;
		}
		if (!CollectionUtils.arraysEqual(dataTimeslices, other.dataTimeslices)) {
			return false;
		}
		if (frequency != other.frequency) {
			return false;
		}
		if (metricName == null ? other.metricName != null : !metricName
				.equals(other.metricName)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XORing its two halves, so id 5 starts the hash at 5;
		// each further field is mixed in with the multiplier 31, using the same fields that equals
		// compares.
		int hash = (int) (metricId ^ (metricId >>> 32));
		hash = 31 * hash + (metricName != null ? metricName.hashCode() : 0);
		hash = 31 * hash + (frequency != null ? frequency.hashCode() : 0);
		hash = 31
				* hash
				+ (dataTimeslices != null ? CollectionUtils
						.arrayHash(dataTimeslices) : 0);
		return hash;
	}
}
