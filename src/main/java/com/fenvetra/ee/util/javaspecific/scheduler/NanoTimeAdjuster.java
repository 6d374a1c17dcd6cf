/*
 * Produces a nanosecond time value from System.currentTimeMillis that is corrected for jumps in
 * the wall clock. In ASYNC mode the constructor starts a NanoTimeSamplerThread given this
 * adjuster, and getNanoTime returns the volatile adjustedNanos that runSampler publishes every 10
 * ms. In any other mode two SystemClock values hold the last reference time and an offset, and
 * each getNanoTime call runs computeNanos, a compare-and-set loop that folds a backward or
 * oversized jump into the offset. Each warning is skipped while no logger is set.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.javaspecific.SystemClock;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.Clock;

class NanoTimeAdjuster
{
	private static final String[] messages;
	private ADNanoTimeAdjuster$RunType runType;
	/**
	 * Volatile so that values written by the sampler thread are seen by threads calling
	 * getNanoTime.
	 */
	private volatile long adjustedNanos;
	private Clock referenceClock;
	private Clock offsetClock;

	private Logger2 logger;
	static final long INTERVAL_MS = 10L;
	static final long PERIOD_MS = 10L;
	static final long JUMP_THRESHOLD_MS = 10000L;
	static final long MAX_DRIFT_MS = 300000L;

	// Unmasks the XOR-encoded message formats.
	static
	{
		String[] encoded = { "", "", "", "", "" };
		messages = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++)
			{
				int mask;
				switch (pos % 5)
				{
					case 0:
						mask = 45;
						break;
					case 1:
						mask = 108;
						break;
					case 2:
						mask = 102;
						break;
					case 3:
						mask = 64;
						break;
					default:
						mask = 17;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ mask);
			}
			messages[index] = new String(chars).intern();
		}
	}

	NanoTimeAdjuster(ADNanoTimeAdjuster$RunType runType)
	{
		this.runType = runType;
		if (runType == ADNanoTimeAdjuster$RunType.ASYNC)
		{
			new NanoTimeSamplerThread(this).start();
			return;
		}

		// Both clocks start at the same millis, so the result counts time since construction. For
		// example, if construction happens at 1000 ms, a call at 1250 ms gives drift 250 and an
		// unchanged offset, so it returns 250 * 1,000,000 = 250,000,000.
		long millis = System.currentTimeMillis();
		this.offsetClock = new SystemClock(millis);
		this.referenceClock = new SystemClock(millis);
	}

	long getNanoTime()
	{
		if (this.runType == ADNanoTimeAdjuster$RunType.ASYNC)
		{
			return this.adjustedNanos;
		}

		return computeNanos();
	}

	private long computeNanos()
	{
		long nowMillis;
		long offsetMillis;
		for (;;)
		{
			nowMillis = System.currentTimeMillis();

			long referenceMillis = this.referenceClock.get();
			long origOffsetMillis = this.offsetClock.get();
			long drift;
			// A negative drift, or one above 300000 ms, since the previous call is added to the
			// offset so the result keeps going from its last value. For example, with reference
			// 5000 and offset 1000, a clock moved back to 4000 gives drift -1000 and offset 0, and
			// the result stays 4000.
			if (((drift = nowMillis - referenceMillis) < 0L) || (drift > 300000L))
			{
				offsetMillis = origOffsetMillis + drift;
				if (this.logger != null)
				{
					this.logger.warn(String.format(messages[4], new Object[] { Long.valueOf(drift) }));
				}
			}
			else
			{
				offsetMillis = origOffsetMillis;
			}

			// The offset is swapped first; if another thread changed it, the loop reads both
			// clocks again.
			if (!this.offsetClock.compareAndSet(origOffsetMillis, offsetMillis))
			{
				continue;
			}

			// Only when the reference also swaps from the value read to now does the loop end.
			if (this.referenceClock.compareAndSet(referenceMillis, nowMillis))
			{
				break;
			}

			// The reference was changed by another thread, so the offset is put back to avoid
			// applying this drift twice. If that restore also fails, a warning is logged when
			// possible and the loop retries either way.
			if (!this.offsetClock.compareAndSet(offsetMillis, origOffsetMillis))
			{
				if (this.logger == null)
					continue;
				this.logger.warn(String.format(messages[3], new Object[] { Long.valueOf(offsetMillis), Long.valueOf(referenceMillis) }));
			}
		}

		// Milliseconds become nanoseconds by multiplying by 1,000,000.
		return (nowMillis - offsetMillis) * 1000000L;
	}

	void runSampler()
	{
		try
		{
			long lastRealNanos = System.nanoTime();
			long lastMillis = lastRealNanos;
			for (;;)
			{
				// Each pass expects the wall clock to move about 10 ms. diff is how much more or
				// less it moved.
				Thread.sleep(10L);
				long nowMillis = System.currentTimeMillis();
				long diff = nowMillis - (lastMillis + 10L);
				if (diff < 0L)
				{
					// The base is lowered by 10 - diff. For example, diff -3 lowers it by 13.
					lastRealNanos = applyCorrection(diff, lastRealNanos);
					if (this.logger != null)
					{
						this.logger.warn(String.format(messages[1], new Object[] { Long.valueOf(diff) }));
					}
				}
				else if (diff > 10000L)
				{
					// A forward jump above 10000 ms is added to the base so the published value
					// does not leap with it.
					lastRealNanos += diff;
					if (this.logger != null)
					{
						this.logger.warn(String.format(messages[0], new Object[] { Long.valueOf(diff) }));
					}
				}
				// Published once per pass, whether or not a correction was made.
				this.adjustedNanos = ((nowMillis - lastRealNanos) * 1000000L);

				lastMillis = nowMillis;
			}
		}
		catch (InterruptedException interruptedException)
		{
			if (this.logger != null)
			{
				this.logger.error(String.format(messages[2], new Object[] { interruptedException.toString() }), interruptedException);
			}
		}
	}

	void setLogger(Logger2 logger)
	{
		this.logger = logger;
	}

	private long applyCorrection(long systemDelay, long nanos)
	{
		return nanos - (10L - systemDelay);
	}
}
