/*
 * Turns JMX attribute reads into agent metrics. acquireMetric maps an object name, its key
 * properties and an attribute name to a cached MetricEvent whose path hangs under a shared prefix.
 * reportMetric pushes a sampled value into an accumulator obtained from AppMetricService, and
 * releaseMetrics undoes both steps for one JmxAttributeMetric. That JmxAttributeMetric is the
 * shared bookkeeping: acquireMetric records the MetricKey it cached and reportMetric records the
 * MetricDefinition it created, so releaseMetrics must get the same instance to find them. A
 * counter limits how many new keys may be created.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.protocol.ObjectNameSegment;
import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JmxMetricManager implements MetricManager {
    private Logger logger = Logger.getLogger(strings[5]);
    
    /**
     * Prefix shared by all metric paths; it is built on the first cache miss and only copied after
     * that.
     */
    private MetricPathBuilder builder;
    /**
     * Cache of built events. MetricKey equality ignores its owner, so keys match on object name,
     * key properties and attribute name alone.
     */
    private ConcurrentMap<MetricKey, MetricEvent> entries;
    /**
     * Raised by one for each new cache entry and lowered by one for each MetricDefinition removed
     * in releaseMetrics.
     */
    private int activeCount = 0;
    
    public static final int MAX_ENTRIES = 500;
    /**
     * Static, so every instance checks the same ceiling; volatile, so a change made on one thread
     * is seen by later acquireMetric calls on other threads. The static initializer sets it to 500
     * when the class loads.
     */
    public static volatile int maxEntries = MAX_ENTRIES;
    
    private AppMetricService metricsAggregator;
    
    @Inject
    public JmxMetricManager(AppMetricService metricsAggregator) {
        this.entries = new ConcurrentHashMap<MetricKey, MetricEvent>();
        this.metricsAggregator = metricsAggregator;
    }
    
    @Override
    public MetricEvent acquireMetric(String objectName, String keyProperties, String attributeName, JmxAttributeMetric jmxAttributeMetric) throws JmxException{
        // objectName becomes the key's domain and keyProperties its instanceName, which may be
        // null; objectName and attributeName must be non-null because MetricKey hashes them.
        MetricKey metricKey = new MetricKey(this, objectName, keyProperties, attributeName);
        MetricEvent me = null;
        
        me=entries.get(metricKey);
        if(null!=me){
            return me;
        }else{
            // Only misses count toward the cap: with maxEntries at 500 and 500 active, a cached
            // key still returns its event, but a new key throws JmxException and nothing is
            // cached.
            if(activeCount>=maxEntries)
                throw new JmxException(strings[8].concat(String.valueOf(maxEntries)).concat(strings[11]));
            activeCount++;
            
            // Built lazily, so the component name is read at the first miss and not at
            // construction, and later misses reuse that value.
            if(null==builder){
                builder = new MetricPathBuilder(strings[13]);
                builder.addPair(strings[9], AgentContext.getComponentName());
                builder.addSegment(strings[10]);
            }
                
            // Copied so the segments added below do not change the shared prefix.
            MetricPathBuilder mpb = builder.copy();
            // Key properties are appended to the object name text before parsing, so both parts
            // feed one sequence of name segments.
            if(null!=keyProperties){
                for(ObjectNameSegment ons:ObjectNameSegment.parse(objectName.concat(keyProperties)))
                    mpb.addNameSegment(ons);
            }else
                for(ObjectNameSegment ons:ObjectNameSegment.parse(objectName))
                    mpb.addNameSegment(ons);
            
            me=new MetricEvent(mpb, attributeName);
            
            if(logger.isDebugEnabled())
                logger.debug(strings[12] + me + "");
            
            // The key is also recorded on the attribute metric so that releaseMetrics can evict
            // this entry later.
            entries.put(metricKey, me);
            jmxAttributeMetric.addItem(metricKey);
        }
        
        return me;
    }
        
    /**
     * Creates an accumulator from the attribute's aggregator, time rollup, cluster rollup and hole
     * handling types. It then records the matching MetricDefinition on the attribute metric for
     * later release and sets the counter to the sampled value.
     */
    @Override
    public void reportMetric(MetricEvent me, JmxAttributeMetric jmxAttributeMetric, long value) {
        String metricName = me.getMetricName();
        try {
            MetricAggregatorType metricType = jmxAttributeMetric.getAggregatorType();
            MetricTimeRollupType timeRollupType=jmxAttributeMetric.getTimeRollupType();
            MetricClusterRollupType clusterRollupType=jmxAttributeMetric.getClusterRollupType();
            MetricHoleHandlingType holeHandlingType=jmxAttributeMetric.getHoleHandlingType(); 
            MetricAccumulator accumulator = metricsAggregator.createMetric(metricName, metricType, timeRollupType, clusterRollupType, holeHandlingType);
            // Recorded only after createMetric returns, so a failed creation leaves nothing for
            // releaseMetrics to remove.
            jmxAttributeMetric.putMetricValue(new MetricDefinition(metricName, metricType, timeRollupType, clusterRollupType, holeHandlingType));
            accumulator.setCounter(value);
            
            if(logger.isDebugEnabled()){
                logger.debug(strings[2] + metricName
                        + strings[0]
                                + value + "");
            }
        } catch (MetricException e1){
            // Each failure is logged with the metric name and swallowed, so the method returns
            // normally and the caller sees no exception.
            logger.warn(strings[1] + metricName + "", e1);
        } catch (MetricConfigException e2) {
            logger.warn(strings[4] + metricName + "", e2);
        } catch (MetricStoreException e3) {
            logger.warn(strings[3] + metricName + "", e3);
        }
    }
    
    /**
     * Removes each recorded definition from the registry, then evicts each recorded key from the
     * cache, and clears both collections. A later acquireMetric for the same key builds a fresh
     * event and counts it again.
     */
    @Override
    public void releaseMetrics(JmxAttributeMetric jmxAttributeMetric){
        for(MetricDefinition md:jmxAttributeMetric.getMetricValues().keySet()){
            metricsAggregator.getRegistry().removeMetric(md);
            
            if(logger.isDebugEnabled())
                logger.debug(strings[7] + md+ "");
            
            activeCount--;
        }
        jmxAttributeMetric.clearMetricValues();
        
        for(MetricKey mk:jmxAttributeMetric.getItems()){
            entries.remove(mk);
            
            if(logger.isDebugEnabled())
                logger.debug(strings[6] + mk  + "");

        }
        
        jmxAttributeMetric.clearItems();
    }
    private static final String[] strings;
    // Decodes the XOR-encoded string table.
    static {
        String [] ds = new String[14];
        
        String s = "";
        int i=0;
        int cur =-1;
        // The first pass goes through the default branch and each case then advances cur by one,
        // so case 12 fills the fourteenth slot and ends the loop.
        while(true)
        {
            char[]cs=s.toCharArray();
            int j = cs.length;
            for (int k = 0; k < (j = j); k++) {
                cs[k] = (char) (cs[k] ^ ((k%5)==0? ']' :((k%5)==1? '+' :((k%5)==2? '}' :((k%5)==3? 'K' : 'X')))));
            }
            String d = new String(cs).intern();
            switch (cur) {
            case 0:
                ds[i++] = d;
                s = "";
                cur = 1;
                continue;
            case 1:
                ds[i++] = d;
                s = "";
                cur = 2;
                continue;
            case 2:
                ds[i++] = d;
                s = "";
                cur = 3;
                continue;
            case 3:
                ds[i++] = d;
                s = "";
                cur = 4;
                continue;
            case 4:
                ds[i++] = d;
                s = "";
                cur = 5;
                continue;
            case 5:
                ds[i++] = d;
                s = "";
                cur = 6;
                continue;
            case 6:
                ds[i++] = d;
                s = "";
                cur = 7;
                continue;
            case 7:
                ds[i++] = d;
                s = "";
                cur = 8;
                continue;
            case 8:
                ds[i++] = d;
                s = "";
                cur = 9;
                continue;
            case 9:
                ds[i++] = d;
                s = "";
                cur = 10;
                continue;
            case 10:
                ds[i++] = d;
                s = "";
                cur = 11;
                continue;
            case 11:
                ds[i++] = d;
                s = "";
                cur = 12;
                continue;
            case 12:
                ds[i] = d;
                maxEntries  = 500;
                break;
            default:
                ds[i++] = d;
                s = "";
                cur = 0;
                continue;
            }
            break;
        }
        strings = ds;
    }
}
