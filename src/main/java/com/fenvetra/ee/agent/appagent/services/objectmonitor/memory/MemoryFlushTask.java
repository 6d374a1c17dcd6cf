/*
 * Periodically registers pending memory alerts and tracked-object requests through the monitor's
 * diagnostic-data registration, then files the returned ids into MemoryMonitor2's maps. run calls
 * flush, which does nothing until the configuration channel reports initialized and enabled and
 * either the historical or the current statistics hold entries. Non-empty threshold statistics
 * lead to registerObjects, which turns each registered alert into size series, timers, listener
 * registrations and object collections keyed by id. When tracking is enabled and current
 * statistics are non-empty, reportTrackedObjects moves requests into the tracked-name and entity
 * maps and records their counts and sizes.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiagnosticDataFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.SizeSeries;
import com.fenvetra.ee.util.collections.ObjectCollection;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.ElapsedTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MemoryFlushTask implements PeriodicTask {
    /**
     * Monitor whose maps this task reads and changes; the constructor is passed it both as owner
     * and as this field.
     */
    private final MemoryMonitor2 monitor;
    final MemoryMonitor2 owner;

    public MemoryFlushTask(MemoryMonitor2 owner, MemoryMonitor2 monitor){
        this.owner = owner;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        try {
            // A Throwable from any step is logged and not rethrown, so one failed flush is not
            // thrown to the scheduler.
            flush();
       } catch (Throwable e) {
           MemoryMonitor2.getLogger().error(SM2[3],e);
        }
    }

    public void flush(){
        if (!MemoryMonitor2.getConfigurationChannel(monitor).isInitializedAndAgentEnabled()){
            return;
        }
        if (MemoryMonitor2.getHistoricalStatistics(monitor).size()==0 && MemoryMonitor2.getCurrentStatistics(monitor).size()==0){
            return;
        }
        // Historical alerts are only registered when threshold statistics are non-empty; with an
        // empty threshold map they wait for a later flush.
        if (MemoryMonitor2.getThresholdStatistics(monitor).size()>0){
            registerObjects();
        }
        if (MonitorConfigState.isTrackingEnabled() && MemoryMonitor2.getCurrentStatistics(monitor).size()>0){
            reportTrackedObjects();
        }
    }

    private void reportTrackedObjects() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        MemoryMonitor2.getLogger().info(SM2[2]+ MemoryMonitor2.getCurrentStatistics(monitor).keys());
        // Names that already have a tracked id are left out of the batch, so only new request
        // names are sent for registration.
        List batch = new ArrayList<>(MemoryMonitor2.getCurrentStatistics(monitor).size());
        // The evaluation-type map is the lock for walking current statistics, the same lock taken
        // below when entries are removed from both maps.
        synchronized (MemoryMonitor2.getEvaluationTypeMapping(monitor)) {
            for (String requestName : MemoryMonitor2.getCurrentStatistics(monitor).keys()){
                if (null==MemoryMonitor2.getTrackedByName(monitor).get(requestName) || flowFlag){
                    MemoryRequest request = MemoryMonitor2.getCurrentStatistics(monitor).get(requestName);
                    if (null!=request){
                        batch.add(DiagnosticDataFactory.createWithMetaInfo(request.name,request.name,request.name, ApplicationDiagnosticDataType.TRACKED_OBJECT,request.config));
                    }
                }
                if (flowFlag){
                    break;
                }
            }
        }
        // The first element of the returned pair maps each registered name to its id; when it is
        // null every request stays in current statistics for the next flush.
        Map<String,Long> results = MemoryMonitor2.getProtoField(monitor).registerDiagnosticData(batch, MemoryMonitor2.getLogger()).getFirst();
        if (results == null) {
            return;
        }
        for (String name : results.keySet()) {
            MemoryRequest request ;
            synchronized (MemoryMonitor2.getEvaluationTypeMapping(monitor)) {
                // Removing from current statistics and the evaluation-type map under one lock
                // keeps the two maps in step for other holders of that lock.
                request = MemoryMonitor2.getCurrentStatistics(monitor).remove(name);
                MemoryMonitor2.getEvaluationTypeMapping(monitor).remove(name);
            }
            if (null != request){
                Long id = results.get(name);
                synchronized (MemoryMonitor2.getTrackedNames(monitor)) {
                    // putIfAbsent keeps the first id seen for a name, and the name gets the
                    // placeholder in tracked names only when this call added it.
                    if (null==MemoryMonitor2.getTrackedByName(monitor).putIfAbsent(name,new LongBox(id))){
                        MemoryMonitor2.getTrackedNames(monitor).put(name, MemoryMonitor2.getPlaceholder(monitor));
                    }
                }
                // If the id already maps to a stored request, that stored request is kept and its
                // count and size are the ones recorded.
                final MemoryRequest m = MemoryMonitor2.getEntityMarker(monitor).putIfAbsent(id,request);
                if (m!=null){
                    request = m;
                }
                MemoryMonitor2.getMetricsCollector(monitor).recordInstanceCount(ApplicationDiagnosticDataType.TRACKED_OBJECT,id,request.count);
                MemoryMonitor2.getMetricsCollector(monitor).recordShallowSize(ApplicationDiagnosticDataType.TRACKED_OBJECT,id,request.size);
            }

            if (flowFlag){
                break;
            }
        }
    }

    private void registerObjects() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        MemoryMonitor2.getLogger().info(SM2[0] + MemoryMonitor2.getHistoricalStatistics(monitor));
        List batch = new ArrayList<>(MemoryMonitor2.getThresholdStatistics(monitor).size());
        for (String alertKey : MemoryMonitor2.getHistoricalStatistics(monitor).keys()){
            MemoryAlert alert = MemoryMonitor2.getHistoricalStatistics(monitor).get(alertKey);
            // An alert whose reference is null is dropped from both historical and threshold
            // statistics instead of being registered.
            if (null == alert.getReference()){
                MemoryMonitor2.getHistoricalStatistics(monitor).remove(alertKey);
                MemoryMonitor2.getThresholdStatistics(monitor).remove(alertKey);
                if (!flowFlag){
                    continue;
                }
            }
            batch.add(DiagnosticDataFactory.createWithMetaInfo(alert.getSignature(),alert.getName(),alert.getClassName(),alert.getType(),alert.getConfig()));
            if (flowFlag){
                break;
            }
        }
        // A null result means nothing was registered; alerts stay in historical and threshold
        // statistics for the next flush.
        Map<String, Long> results = MemoryMonitor2.getProtoField(monitor).registerDiagnosticData(batch, MemoryMonitor2.getLogger()).getFirst();
        if (null == results) {
            return;
        }
        MemoryMonitor2.getLogger().info(SM2[1] + results);
        for (String name : results.keySet()) {
            Long id = results.get(name);

            // Removing the alert from historical statistics marks it as registered, so later
            // flushes do not send it again.
            MemoryAlert alert = MemoryMonitor2.getHistoricalStatistics(monitor).remove(name);

            // The series name is the alert name followed by the id, for example name heap and id
            // 42 give heap42.
            if (alert.getType()== ApplicationDiagnosticDataType.MEMORY){
                MemoryMonitor2.getSizeTrackers(monitor).putIfAbsent(id, new SizeSeries(alert.getName()+""+id+"",30));
            }
            if (alert.getType()== ApplicationDiagnosticDataType.COLLECTIONS){
                // putIfAbsent then get means an id that already has a series still receives the
                // new point of the current time and the alert interval.
                MemoryMonitor2.getSizeTrackers(monitor).putIfAbsent(id,new SizeSeries(alert.getName()+""+id+"",0));
                MemoryMonitor2.getSizeTrackers(monitor).get(id).add(Clock.now(),alert.getInterval());
            }
            if (null!=alert.getOwnerId()){
                MemoryMonitor2.getMemoryEntries(monitor).put(id, new LongBox(alert.getOwnerId()));
            }
            MemoryMonitor2.getObjectTypes(monitor).put(id,ElapsedTimer.startedNow());

            if (alert.getListener()!=null){
                // The listener receives its id before it is registered, so the registry sees it
                // with the id already set.
                alert.getListener().setId(id);
                MemoryMonitor2.getRegistry(monitor).register(alert.getListener());
            }
            // An existing collector for the id is reused, so objects from repeated registrations
            // under one id gather in one collection.
            ObjectCollection<Object> collector = MemoryMonitor2.getHeapAllocationMetric(monitor).get(id);
            if (collector==null){
                collector = new ObjectCollection<Object>();
                MemoryMonitor2.getHeapAllocationMetric(monitor).put(id,collector);
            }
            MemoryMonitor2.getObjectEntries(monitor).putIfAbsent(id,alert);

            MemoryMonitor2.getAggregationService(monitor).putIfAbsent(name,new LongBox(id));
            // Pending objects for the name move into the id's collector, and each one is mapped
            // back to the alert name in identity names.
            ObjectCollection<Object> c = MemoryMonitor2.getThresholdStatistics(monitor).remove(name);
            for(Object obj : c.items()){
                if (obj!=null || flowFlag ) {
                        collector.add(obj);
                        MemoryMonitor2.getIdentityNames(monitor).putIfAbsent(obj, name);

                }
                if (flowFlag){
                    break;
                }
            }
            if (flowFlag) {
                break;
            }
        }
    }

    private static final String SM2[];

    // Strings are kept XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = { "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        // Here the five-step key cycle is 52, 102, 117, 108, 45, so position 6 (6
                        // % 5 = 1) uses 102.
                        key = 52;
                        break;
                    case 1:
                        key = 102;
                        break;
                    case 2:
                        key = 117;
                        break;
                    case 3:
                        key = 108;
                        break;
                    default:
                        key = 45;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        SM2 = decoded;
    }

}
