/*
 * Keeps one set of sample state (count, minimum, maximum) shared by several percentiles and gives
 * each percentile its own handle. Values come in through addValue, which calls beginUpdate and
 * then the subclass's recordSample. computeValues reads every percentile under the object lock,
 * resets the estimator through initialize, builds one RawMetricValue per percentile and clears the
 * refreshing flag. getCachedValue serves those results and recomputes them when they are more than
 * ten seconds old or the slot has been cleared.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

/**
 * Base class for operations over multiple percentile buckets
 *
 */
public abstract class PercentileAggregatorBase
	{
	protected final double[] percentiles;
	protected final Logger2 logger;

	protected int sampleCount;
	protected long minimum;
	protected long maximum;

	private boolean refreshing;
	private RawMetricValue[] cachedValues;
	private long cacheTime;

	private final PercentileMetricHandle[] buckets;


	public PercentileAggregatorBase(double[] percentileValues, Logger2 logger)
		{

		this.percentiles = percentileValues;
		this.logger = logger;

		buckets = new PercentileMetricHandle[percentiles.length];
		for(int i = 0;i < percentileValues.length;i++)
			{
			double p = percentileValues[i];
			buckets[i] = new PercentileMetricHandle(p, i, this);
			}
		}

	synchronized public RawMetricValue getCachedValue(int slot)
		{
		// Recomputing resets the sample state for every slot, so one expired or cleared slot
		// starts a new window for all percentiles.
		if(Clock.currentTimeMillis() - cacheTime > 10000L || cachedValues == null || cachedValues[slot] == null)
			{
			cacheTime = Clock.currentTimeMillis();
			cachedValues = computeValues();
			}
		return cachedValues[slot];
		}


	public AggregatedMetric getBucket(int slot)
		{
		return buckets[slot];
		}


	public final RawMetricValue[] computeValues()
		{
		long[] vals = new long[percentiles.length];

		long cc;
		long min;
		long max;

		synchronized(this)
			{
			cc = sampleCount;
			min = minimum;
			max = maximum;

			for(int i = 0;i < percentiles.length;i++)
				{
				vals[i] = percentileValue(percentiles[i]);
				}
			initialize(percentiles);
			}

		RawMetricValue[] group = new RawMetricValue[percentiles.length];
		for(int i = 0;i < percentiles.length;i++)
			{
			group[i] = new RawMetricValue();
			group[i].setCurrent(vals[i]);
			group[i].setMax(max);
			group[i].setMin(min);
			group[i].setCount(cc);
			// The sum is estimated as the percentile value times the count. For example, a value
			// of 40 with 5 samples gives 200.
			group[i].setSum(vals[i] * cc);
			}

		endUpdate();

		return group;
		}


	public void addValue(long value)
		{
		beginUpdate();
		recordSample(value);
		}


	public void beginUpdate()
		{
		// The flag makes the buckets get marked only on the first value after endUpdate, not on
		// every value.
		if(!refreshing)
			{
			refreshing = true;
			for(PercentileMetricHandle dp : buckets)
				{
				dp.markDirty();
				}
			}
		}

	public void endUpdate()
		{
		if(refreshing)
			{
			refreshing = false;
			}
		}


	protected abstract void recordSample(long value);

	protected abstract long percentileValue(double p);

	protected abstract void initialize(double[] percentileVals);

	public long getCurrentValue(final int idx)
		{
		// Reads the last computed result without recomputing it. A result of -1 means the slot has
		// no result yet or was cleared.
		if(cachedValues != null && cachedValues[idx] != null)
			{
			return cachedValues[idx].getCurrent();
			}
		return -1L;
		}

	public void invalidate(final int idx)
		{
		// Clearing a slot makes the next getCachedValue for it recompute every slot.
		cachedValues[idx] = null;
		}
	}
