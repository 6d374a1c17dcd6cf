package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * 
 *         Implements the P2 algorithm for dynamic approximation of quantiles.
 */
public class P2PercentileAggregator extends PercentileAggregatorBase
	{
	private static final String[] debugMessages;

	static
		{
		String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
		debugMessages = new String[encoded.length];
		for(int idx = 0;idx < encoded.length;idx++)
			{
			// each message is stored XOR-masked with a repeating five-value key
			char[] chars = encoded[idx].toCharArray();
			for(int pos = 0;pos < chars.length;pos++)
				{
				int mask;
				switch(pos % 5)
					{
					case 0:
						mask = 105;
						break;
					case 1:
						mask = 127;
						break;
					case 2:
						mask = 79;
						break;
					case 3:
						mask = 15;
						break;
					default:
						mask = 115;
						break;
					}
				chars[pos] = (char) (chars[pos] ^ mask);
				}
			debugMessages[idx] = new String(chars).intern();
			}
		}


	public P2PercentileAggregator(double[] percentileValues, Logger2 logger)
		{
		super(percentileValues, logger);
		initialize(percentileValues);
		}


	private void logStatistics(long min, long max, long sampleSize, long[] values)
		{
		double[] history = new double[values.length];
		for(int i = 0;i < values.length;i++)
			{
			history[i] = values[i];
			}
		double realPercentile = exactPercentile(history, 0, history.length, percentiles[0] * 100);

		logger.debug(debugMessages[10]);
		logger.debug(ArrayFormatter.format(history));
		logger.debug(debugMessages[11]);
		logger.debug(debugMessages[2]);
		logger.debug(debugMessages[6] + history.length);
		logger.debug(debugMessages[0] + percentiles[0] + debugMessages[5] + Math.round(realPercentile));
		logger.debug(debugMessages[1] + percentiles[0] + debugMessages[8] + min);
		logger.debug(debugMessages[3] + minimum(history));
		logger.debug(debugMessages[4] + max);
		logger.debug(debugMessages[12] + maximum(history));
		logger.debug(debugMessages[7] + sampleSize);
		logger.debug(debugMessages[9]);
		}


	private double minimum(double[] data)
		{
		double minimum = Double.MAX_VALUE;
		for(double value : data)
			{
			if(value < minimum)
				{
				minimum = value;
				}
			}
		return minimum;
		}


	private double maximum(double[] data)
		{
		double maximum = Double.MIN_VALUE;
		for(double value : data)
			{
			if(value > maximum)
				{
				maximum = value;
				}
			}
		return maximum;
		}


	private int markerCount; // Number of markers


// current marker heights
	private double[] heights;



// increments of the desired marker positions
	private double[] quantiles;


// desired marker positions
	private double[] desiredPositions;


// actual marker positions
	private int[] markerPositions;

	@Override
	protected void recordSample(long value)
		{
		int cell = -1;
		int i;
		synchronized(this)
			{
			if(sampleCount >= markerCount)
				{
				sampleCount++;
				if(value < heights[0])
					{
					heights[0] = value;
					cell = 1;
					}
				else if(value >= heights[markerCount - 1])
					{
					heights[markerCount - 1] = value;
					cell = markerCount - 1;
					}
				else
					{
					for(i = 1;i < markerCount;i++)
						{
						if(value < heights[i])
							{
							cell = i;
							break;
							}
						}
					}
				for(i = cell;i < markerCount;i++)
					{
					markerPositions[i]++;
					desiredPositions[i] += quantiles[i];
					}
				for(i = 0;i < cell;i++)
					{
					desiredPositions[i] += quantiles[i];
					}
				// Adjust heights of the inner markers if necessary
				for(i = 1;i < markerCount - 1;i++)
					{
					double direction = desiredPositions[i] - markerPositions[i];
					if((direction >= 1 && (markerPositions[i + 1] - markerPositions[i]) > 1) || (direction <= -1 && (markerPositions[i - 1] - markerPositions[i]) < -1))
						{
						double tmpHeight = adjustParabolic(i, sign(direction));
						if((heights[i - 1] < tmpHeight) && (tmpHeight < heights[i + 1]))
							{
							heights[i] = tmpHeight;
							}
						else
							{
							heights[i] = adjustLinear(i, sign(direction));
							}
						markerPositions[i] += sign(direction);
						}
					}
				}
			else
				{
				heights[sampleCount] = value;
				sampleCount++;
				if(sampleCount == markerCount)
					{
					ArrayUtils.sort(heights);
					for(i = 0;i < markerCount;i++)
						{
						markerPositions[i] = i + 1;
						}
					}
				}

			//Note: These are variable stats not percentiles
			if(sampleCount == 1)
				{
				minimum = maximum = value;
				}
			else
				{
				minimum = value < minimum ? value : minimum;
				maximum = value > maximum ? value : maximum;
				}
			}
		}


	@Override
	protected long percentileValue(double p)
		{
		if(sampleCount < markerCount)
			{
			// Cannot use the algorithm, give an approximate answer
			if(sampleCount == 0)
				{
				return 0;
				}
			ArrayUtils.sort(heights, 0, sampleCount);

			if(sampleCount == 1) return (long) heights[0];

			double real = p * (sampleCount + 1);
			double floor = Math.floor(real);
			int index = (int) floor;
			double delta = real - floor;
			if(real < 1)
				{
				return (long) (heights[0]);
				}
			if(real >= sampleCount)
				{
				return (long) (heights[sampleCount - 1]);
				}
			return (long) (heights[index - 1] + delta * (heights[index] - heights[index - 1]));
			}

		// find the quantile closest to p
		int quantileIdx = 1;
		for(int i = 2;i < markerCount - 1;i++)
			{
			if(Math.abs(quantiles[i] - p) < Math.abs(quantiles[quantileIdx] - p))
				{
				quantileIdx = i;
				}
			}
		return (long) heights[quantileIdx];
		}


	@Override
	protected void initialize(double[] ps)
		{
		sampleCount = 0;
		minimum = 0;
		maximum = 0;
		markerCount = 3 * ps.length + 2;
		heights = new double[markerCount];
		quantiles = new double[markerCount];
		desiredPositions = new double[markerCount];
		markerPositions = new int[markerCount];
		int i = 0;
		for(int idx = 0;idx < ps.length;idx++)
			{
			quantiles[i++] = ps[idx];
			quantiles[i++] = ps[idx] / 2d;
			quantiles[i++] = (ps[idx] + 1) / 2d;

			}
		quantiles[i++] = 0.0;
		quantiles[i] = 1.0;

		ArrayUtils.sort(quantiles);

		for(i = 0;i < markerCount;i++)
			{
			desiredPositions[i] = 1 + (markerCount - 1) * quantiles[i];
			}
		}

	private int sign(double d)
		{
		if(d >= 0)
			{
			return 1;
			}
		return (-1);
		}


// Adjusts the height of a particular marker using a parabolic equation

	private double adjustParabolic(int i, int d)
		{
		return heights[i] + d / (double) (markerPositions[i + 1] - markerPositions[i - 1]) * ((markerPositions[i] - markerPositions[i - 1] + d) * (heights[i + 1] - heights[i])
				/ (markerPositions[i + 1] - markerPositions[i]) + (markerPositions[i + 1] - markerPositions[i] - d) * (heights[i] - heights[i - 1])
				/ (markerPositions[i] - markerPositions[i - 1]));
		}


// Adjusts the height of a particular marker using a linear equation

	private double adjustLinear(int i, int d)
		{
		return heights[i] + d * (heights[i + d] - heights[i]) / (double) (markerPositions[i + d] - markerPositions[i]);
		}


// Function to find the exact value of a percentile of an array of data.  This is
// easy and fast to do by hand by sorting the array and extracting the desired
// value.  However, the algorithm becomes more difficult as the array size
// increases, making the use of a computer necessary.  This function is basically
// an implementation of the above algorithm.
//
// pval  - the p percentile value to report (a percentage, 0 to 100)
// array - the array of data to analyze
// start - the starting index in the array where the data is
// len   - the number of values in the array to consider
//         (ie, from start to start+len-1)

	private double exactPercentile(double[] array, int start, int len, double pval)
		{
		if(len == 0)
			{
			return Double.NaN;
			}
		if(len == 1)
			{
			return (array[start]);
			}
		double real = (pval * (len + 1)) / 100.0;
		double floor = Math.floor(real);
		int index = (int) floor;
		double delta = real - floor;
		double[] sorted = new double[len];
		System.arraycopy(array, start, sorted, 0, len);
		ArrayUtils.sort(sorted);
		if(real < 1)
			{
			return (sorted[0]);
			}
		if(real >= len)
			{
			return (sorted[len - 1]);
			}
		return (sorted[index - 1] + delta * (sorted[index] - sorted[index - 1]));
		}
	}
