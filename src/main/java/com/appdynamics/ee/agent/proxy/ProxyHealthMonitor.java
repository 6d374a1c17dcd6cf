package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Collects counts and durations for operations that are serviced by the proxy.
 */
public class ProxyHealthMonitor
{

	static final Logger logger = Logger.getLogger(decode(toChars("")));
	public static final boolean enabled = (System.getProperty(decode(toChars(""))) != null);
	
	private static final int defaultReportIntervalSeconds = 600;
	
 	private static final Vector<ThreadHealthData> metricBuckets = new Vector<ThreadHealthData>();
 	private static volatile boolean collecting = true;
 	private static Map<Integer, MetricSnapshot> lastSnapshot  = null;
 	
	static {
		// automatically log the health every 10 minutes (default)		
		if (enabled)
		{
			int delay = defaultReportIntervalSeconds;
			String delaySeconds = System.getProperty(decode(toChars("")));
			try
			{
				if (delaySeconds != null)
				{
					delay = Integer.parseInt(delaySeconds);
				} else {
					logger.error(decode(toChars("")));
				}
			} catch (Exception e)
			{
				logger.error(decode(toChars("")));			
			}
			ProxyHealthLogTask task = new ProxyHealthLogTask();
			LogConfigFacade.getReporter().schedule(task, delay, delay, AgentTimeUnit.SECONDS);
		}
	}
	
	public static synchronized void setCollecting(boolean collecting)
	{
	  ProxyHealthMonitor.collecting = collecting;
	}
	
    /** Per thread metric data. */
    static ThreadLocal<ThreadHealthData> threadData = new HealthDataThreadLocal();

	
    public static void markStart()
    {
        if (!enabled)
            return;
       
        if (!collecting)
        	return;
        
        try
        {
            ThreadHealthData data = (ThreadHealthData) threadData.get();
            data.startTimer.value = System.nanoTime();
        } catch (Exception e)
        {
        	e.printStackTrace(System.out);
        }
    }

    public static void recordMetric(ProxyHealthDataHolder.METRIC metric)
    {
        if (!enabled)
            return;
        
        if (!collecting)
        	return;
        
        try
        {
            ThreadHealthData data = (ThreadHealthData) threadData.get();
            data.durations[metric.ordinal()].add(System.nanoTime()
                    - data.startTimer.value);
            data.counters[metric.ordinal()].increment();
        } catch (Exception e)
        {
        	e.printStackTrace(System.out);
        }
    }

    
    public static void recordMetric(ProxyHealthDataHolder.METRIC metric, long begin)
    {
        if (!enabled)
            return;
       
        if (!collecting)
        	return;
        
        try
        {
            ThreadHealthData data = (ThreadHealthData) threadData.get();
            data.durations[metric.ordinal()].add(System.nanoTime()
                    - begin);
            data.counters[metric.ordinal()].increment();
        } catch (Exception e)
        {
        	e.printStackTrace(System.out);
        }
    }

    /**
     * Reset the stats being collected: forgets the last snapshot and all per thread data.
     */
    public static void reset()
    {
    	setCollecting(false);
    	lastSnapshot = null;
    	metricBuckets.clear();
    	setCollecting(true);
    }
    
    
    /**
     * Get a collection of metrics present - at the present moment. 
     * 
     * @return the current state of the metric buckets 
     */
    public static Map<Integer,MetricSnapshot> takeSnapshot()
    {
    	setCollecting(false);
    	try {
	    	// just make sure any updates drain
	        try
	        {
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace(System.out);
			}
	    	
	    	Map<Integer,MetricSnapshot> snapshot = new HashMap<Integer,MetricSnapshot>();
	    	for (ThreadHealthData data : metricBuckets)
	    	{
	    		for (int i=0; i < ProxyHealthDataHolder.METRIC.values().length; i++)
	    		{
	    			if (data.counters[i].value == 0)
	    				continue;
	    			
	    			MetricSnapshot shot = snapshot.get(i);
	    			if (shot == null)
	    			{
	    				shot = new MetricSnapshot();
	    				shot.metricIndex = i;
	    				snapshot.put(i, shot);
	    			}
	    			shot.totalDuration += data.durations[i].value;
	    			shot.count += data.counters[i].value;
	    		}
	    	}
	    	return snapshot;
    	} catch (Exception e) {
    		e.printStackTrace(System.out);
    	} finally {
    		setCollecting(true);
    	}
    	return null;
    }
       
    /**
     * Formats each metric of the snapshot with its average duration and its count.
     * @return the formatted report, empty if the snapshot is null 
     */
    private static StringBuilder formatReport(Map<Integer,MetricSnapshot> snapshot)
    {
    	StringBuilder b = new StringBuilder();
    	if (snapshot != null)
    	{
	    	ProxyHealthDataHolder.METRIC[] metricValues = ProxyHealthDataHolder.METRIC.values();	
	        	
	    	for (MetricSnapshot shot : snapshot.values())
	    	{
	    		double avg = 0d;
	    		if (shot.count > 0)
	    			avg = ((shot.totalDuration * 1.0d) / (1.0d * shot.count) / 1000.0d);
	    		b.append(messages[0] + metricValues[shot.metricIndex].name() + messages[2] + avg + messages[1] + shot.count + "\n");
	    	}
    	}
    	return b;
    }
    
    /**
     * For the last snapshot taken and the snapshot that is currently being taken - report on 
     * the changes between them.
     * 
     * @return the snapshot difference of the current and last snapshot 
     */
    public static Map<Integer,MetricSnapshot> computeDelta(Map<Integer,MetricSnapshot> currentSnapshot)
    {
    	setCollecting(false);
    	try {
    		
		    	Map<Integer,MetricSnapshot> results = new HashMap<Integer,MetricSnapshot>();
		    	Iterator<Integer> it = currentSnapshot.keySet().iterator();
		    	while (it.hasNext())
		    	{
		    		Integer index = it.next();
		    		MetricSnapshot cur = currentSnapshot.get(index);	
		    		if (lastSnapshot == null)
		    		{
		    			lastSnapshot = currentSnapshot;
		    			return lastSnapshot;
		    		}
		    		MetricSnapshot last = lastSnapshot.get(index);	
		    		if (last == null)
			    	{
		    			// This is a new metric -- just capture the fact that its new
		    			System.out.println(messages[3]);
		    			results.put(index, cur);
		    			continue;
			    	}
		    		MetricSnapshot res = new MetricSnapshot();
		    		res.count = cur.count - last.count;
		    		res.totalDuration = cur.totalDuration - last.totalDuration;
		    		res.metricIndex = cur.metricIndex;
		    		results.put(index, res);
		    		
		    	}
		    	lastSnapshot = currentSnapshot;
		    	return results;
	    	
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace(System.out);
    	}
    	finally {
    		setCollecting(true);
    	}
    	return null;
    }
    
    static Vector getMetricBuckets()
    {
    	return metricBuckets;
    }
    
	/**
	 * Format p_Metrics so that they can be displayed in logs or console for analysis. 
	 * 
	 * @param p_Metrics a map of {@link MetricSnapshot} by metric index.
	 * @return the formatted report
	 */
	static StringBuilder formatSnapshot(Map p_Metrics)
	{
		return formatReport(p_Metrics);
	}
	
	private static final String[] messages = {
		decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))
	};

	/** Copies the characters of a masked constant; a single character is also flipped. */
	private static char[] toChars(String masked)
	{
		char[] chars = masked.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 2;
		return chars;
	}

	/** Removes the rolling XOR mask from a constant's characters. */
	private static String decode(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 18;
					break;
				case 1:
					key = 64;
					break;
				case 2:
					key = 63;
					break;
				case 3:
					key = 124;
					break;
				default:
					key = 2;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}


}
