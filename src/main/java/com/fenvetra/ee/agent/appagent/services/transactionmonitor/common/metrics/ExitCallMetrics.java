/*
 * Caches the metric bundles for each exit call, so that every exit call resolves to one shared
 * ExitCallAggregations. A bundle holds response time, calls per minute and errors per minute
 * counters from TransactionMetrics2, plus heap and socket sources. Lookups are keyed either by an
 * ExitCallInfo or by a backend name string. For each key, exit points that ExitPointRules marks
 * custom get one map entry per name, and all other exit points get one array slot per exit point
 * type. All four caches are BoundedCache instances capped at 5000 entries. flushMetrics walks only
 * the two name-keyed caches and hands each bundle to a MetricRegistry, and evictExitCall drops an
 * ExitCallInfo from both info-keyed caches.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;

import java.util.List;

public class ExitCallMetrics {
   private final TransactionMetrics2 aggregator;
   /**
    * Typed bundles per ExitCallInfo; each array has ExitPointRegistry.typeCount() slots indexed by
    * exit point type ordinal and filled lazily on first lookup.
    */
   private final ConcurrentLongMap<ExitCallInfo, ExitCallAggregations[]> callMetricsByInfo;
   /**
    * Custom exit point bundles per ExitCallInfo, keyed inside by the call's name so each distinct
    * name gets its own bundle.
    */
   private final ConcurrentLongMap<ExitCallInfo, ConcurrentLongMap<String, ExitCallAggregations>> namedMetricsByInfo;
   /**
    * Name-keyed counterparts of the two caches above, used by getMetricByName with a backend name
    * in place of an ExitCallInfo; these two are the only caches flushMetrics walks.
    */
   private final ConcurrentLongMap<String, ExitCallAggregations[]> callMetricsByName;
   private final ConcurrentLongMap<String, ConcurrentLongMap<String, ExitCallAggregations>> namedMetricsByName;
   private final ExitPointRules exitPointRules;
   /**
    * Eight cache names filled by the static initializer; the constructor hands a distinct pair of
    * them to each BoundedCache.
    */
   private static final String[] lookupNames;


   /**
    * Uses the shared ExitPointFilter instance as the rules that split custom exit points from
    * typed ones.
    */
   public ExitCallMetrics(TransactionMetrics2 aggregator, AgentContext agentContext) {
      this(aggregator, agentContext, ExitPointFilter.getInstance());
   }

   public ExitCallMetrics(TransactionMetrics2 aggregator, AgentContext agentContext, ExitPointRules exitPointRules) {
      this.aggregator = aggregator;
      // All four caches share this 5000-entry cap and the same agent context, differing only in
      // their pair of lookupNames entries.
      int maxElements = 5000;
      this.callMetricsByInfo = new BoundedCache(maxElements, lookupNames[3], lookupNames[6], agentContext);
      this.namedMetricsByInfo = new BoundedCache(maxElements, lookupNames[4], lookupNames[7], agentContext);
      this.callMetricsByName = new BoundedCache(maxElements, lookupNames[5], lookupNames[1], agentContext);
      this.namedMetricsByName = new BoundedCache(maxElements, lookupNames[2], lookupNames[0], agentContext);
      this.exitPointRules = exitPointRules;
   }

   /**
    * Drops the ExitCallInfo from both info-keyed caches so the next lookup rebuilds its bundles;
    * the name-keyed caches are left untouched.
    */
   protected void evictExitCall(ExitCallInfo exitCallInfo) {
      this.callMetricsByInfo.remove(exitCallInfo);
      this.namedMetricsByInfo.remove(exitCallInfo);
   }

   protected void flushMetrics(MetricRegistry registry) {
      // Read once so the flag cannot change partway through the flush; when it is set, each loop
      // stops after its first element, so only slot 0 of the first typed array and the first name
      // of the first custom map are registered.
      boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
      CounterIterator typedIterator = this.callMetricsByName.valueIterator();

      while(typedIterator.hasNext()) {
         ExitCallAggregations[] aggregationsByType = (ExitCallAggregations[])typedIterator.next();
         int index = 0;

         // Slots stay null for exit point types never seen for this backend, so they are skipped
         // rather than registered.
         while(index < aggregationsByType.length) {
            ExitCallAggregations aggregations = aggregationsByType[index];
            if(aggregations != null) {
               aggregations.registerAll(registry);
            }

            ++index;
            if(earlyExit) {
               break;
            }
         }

         if(earlyExit) {
            break;
         }
      }

      CounterIterator namedIterator = this.namedMetricsByName.valueIterator();

      // Custom bundles are reached through each backend's inner name map; a null entry for a
      // listed name is skipped.
      while(namedIterator.hasNext()) {
         ConcurrentLongMap aggregationsByName = (ConcurrentLongMap)namedIterator.next();
         CounterIterator nameIterator = aggregationsByName.keyIterator();

         while(nameIterator.hasNext()) {
            String displayName = (String)nameIterator.next();
            ExitCallAggregations aggregations = (ExitCallAggregations)aggregationsByName.get(displayName);
            if(aggregations != null) {
               aggregations.registerAll(registry);
            }

            if(earlyExit) {
               break;
            }
         }

         if(earlyExit) {
            break;
         }
      }

   }

   /**
    * Routes to the per-name path when the rules call this exit point custom, so each distinct name
    * gets its own bundle; otherwise it routes to the per-type path, where every name sharing an
    * ExitCallInfo and type shares one bundle.
    */
   protected final ExitCallAggregations getExitCallMetric(ExitCallInfo exitCallInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String name, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      return this.exitPointRules.isCustomExitPoint(exitPointType, name)?this.getCachedExitCallMetric(exitCallInfo, exitPointType, callerChain, name, errorReporting, reportConcurrency, sequence):this.getTypedExitCallMetric(exitCallInfo, exitPointType, callerChain, name, errorReporting, reportConcurrency, sequence);
   }

   protected final ExitCallAggregations getCachedExitCallMetric(ExitCallInfo exitCallInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String name, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      // Get, then putIfAbsent: if another thread installs a map first, putIfAbsent returns that
      // map and this thread adopts it and drops its own, so all threads share one map per
      // ExitCallInfo.
      ConcurrentLongMap aggsForInfo = (ConcurrentLongMap)this.namedMetricsByInfo.get(exitCallInfo);
      if(aggsForInfo == null) {
         ConcurrentLongMap result = new ConcurrentLongMap();
         aggsForInfo = (ConcurrentLongMap)this.namedMetricsByInfo.putIfAbsent(exitCallInfo, result);
         if(aggsForInfo == null) {
            aggsForInfo = result;
         }
      }

      ExitCallAggregations result1 = (ExitCallAggregations)aggsForInfo.get(name);
      if(result1 == null) {
         // The bundle and its counters are built before the race is decided, so a losing thread's
         // bundle is discarded and the stored winner is returned.
         ExitCallAggregations newAggregations = this.createExitCallMetric(exitCallInfo, exitPointType, callerChain, name, reportConcurrency, sequence);
         result1 = (ExitCallAggregations)aggsForInfo.putIfAbsent(name, newAggregations);
         if(result1 == null) {
            result1 = newAggregations;
         }
      }

      // Runs on every lookup, not only on creation, so a bundle first built with errorReporting
      // false gains its nanosecond counter the first time a later call passes true.
      this.ensureResponseTimeAggregate(result1, exitCallInfo, exitPointType, callerChain, name, errorReporting, reportConcurrency, sequence);
      return result1;
   }

   protected final ExitCallAggregations getTypedExitCallMetric(ExitCallInfo exitCallInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String name, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      ExitCallAggregations[] aggsForInfo = (ExitCallAggregations[])this.callMetricsByInfo.get(exitCallInfo);
      if(aggsForInfo == null) {
         // One slot per exit point type, indexed by ordinal
         ExitCallAggregations[] result = new ExitCallAggregations[ExitPointRegistry.typeCount()];
         // Same adopt-the-winner pattern as the custom path, with one array per ExitCallInfo.
         aggsForInfo = (ExitCallAggregations[])this.callMetricsByInfo.putIfAbsent(exitCallInfo, result);
         if(aggsForInfo == null) {
            aggsForInfo = result;
         }
      }

      // For example, with typeCount() of 10, a type with ordinal 2 uses slot 2. The first call for
      // that ExitCallInfo and type fills the slot, and later calls with any name reuse it, so its
      // counters carry the first caller's name. An ordinal of 10 or more throws
      // ArrayIndexOutOfBoundsException.
      int exitPointTypeValue = exitPointType.ordinal();
      if(aggsForInfo[exitPointTypeValue] == null) {
         // Built outside the lock so counter registration does not hold the array's monitor; the
         // re-check under the lock keeps whichever bundle was stored first.
         ExitCallAggregations result1 = this.createExitCallMetric(exitCallInfo, exitPointType, callerChain, name, reportConcurrency, sequence);
         synchronized(aggsForInfo) {
            if(aggsForInfo[exitPointTypeValue] == null) {
               aggsForInfo[exitPointTypeValue] = result1;
            }
         }
      }

      // Re-read from the array rather than using result1, because another thread's bundle may be
      // the one stored.
      ExitCallAggregations result2 = aggsForInfo[exitPointTypeValue];
      this.ensureResponseTimeAggregate(result2, exitCallInfo, exitPointType, callerChain, name, errorReporting, reportConcurrency, sequence);
      return result2;
   }

   private void ensureResponseTimeAggregate(ExitCallAggregations exitCallAggregations, ExitCallInfo exitCallInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChainEntries, String nameTransactionEntries, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      // Acts only when errorReporting is set and no nanosecond aggregation is attached yet; if the
      // aggregator returns null, the slot stays empty and the next call with errorReporting true
      // tries again.
      if(errorReporting && exitCallAggregations.getConcurrencyAggregation() == null) {
         AggregatedMetric nanosResponseTime = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, callerChainEntries, exitPointType, nameTransactionEntries, exitCallInfo, reportConcurrency));
         if(null != nanosResponseTime) {
            exitCallAggregations.setConcurrencyAggregation(nanosResponseTime);
         }
      }

   }

   private ExitCallAggregations createExitCallMetric(ExitCallInfo exitCallInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String name, boolean reportConcurrency, long sequence) throws MetricConfigException, MetricStoreException {
      // The three counters differ only in counter type and share the same sequence, caller chain,
      // type, name and ExitCallInfo; the heap and socket metrics instead get objects holding those
      // same keys.
      AggregatedMetric responseTime = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, callerChain, exitPointType, name, exitCallInfo, reportConcurrency));
      AggregatedMetric callsPerMin = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.CALLS_PER_MIN, callerChain, exitPointType, name, exitCallInfo, reportConcurrency));
      AggregatedMetric errorsPerMin = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.ERRORS_PER_MIN, callerChain, exitPointType, name, exitCallInfo, reportConcurrency));
      HeapAllocationMetricSupplier2 heapSupp = new HeapAllocationMetricSupplier2(this.aggregator, callerChain, exitPointType, name, exitCallInfo, reportConcurrency);
      SocketIoMetrics socketMetrics = new SocketIoMetrics(this.aggregator, name, callerChain, exitPointType, exitCallInfo, reportConcurrency);
      return new ExitCallAggregations(responseTime, callsPerMin, errorsPerMin, heapSupp, socketMetrics);
   }

   /**
    * Mirrors getExitCallMetric but keys the caches by backendName, while the custom-or-typed test
    * uses displayName.
    */
   protected ExitCallAggregations getMetricByName(String backendName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String displayName, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      return this.exitPointRules.isCustomExitPoint(exitPointType, displayName)?this.getCachedMetricByName(backendName, exitPointType, callerChain, displayName, errorReporting, reportConcurrency, sequence):this.getTypedMetricByName(backendName, exitPointType, callerChain, displayName, errorReporting, reportConcurrency, sequence);
   }

   protected ExitCallAggregations getCachedMetricByName(String backendName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String displayName, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      // Same adopt-the-winner pattern as getCachedExitCallMetric, with one name map per backend.
      ConcurrentLongMap aggsForInfo = (ConcurrentLongMap)this.namedMetricsByName.get(backendName);
      if(aggsForInfo == null) {
         ConcurrentLongMap result = new ConcurrentLongMap();
         aggsForInfo = (ConcurrentLongMap)this.namedMetricsByName.putIfAbsent(backendName, result);
         if(aggsForInfo == null) {
            aggsForInfo = result;
         }
      }

      ExitCallAggregations result1 = (ExitCallAggregations)aggsForInfo.get(displayName);
      if(result1 == null) {
         ExitCallAggregations newAggregations = this.createMetricByName(backendName, exitPointType, callerChain, displayName, reportConcurrency, sequence);
         result1 = (ExitCallAggregations)aggsForInfo.putIfAbsent(displayName, newAggregations);
         if(result1 == null) {
            result1 = newAggregations;
         }
      }

      this.ensureNamedResponseTimeAggregate(result1, backendName, exitPointType, callerChain, displayName, errorReporting, reportConcurrency, sequence);
      return result1;
   }

   protected ExitCallAggregations getTypedMetricByName(String backendName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String displayName, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      ExitCallAggregations[] aggsForInfo = (ExitCallAggregations[])this.callMetricsByName.get(backendName);
      if(aggsForInfo == null) {
         // One slot per exit point type, indexed by ordinal
         ExitCallAggregations[] result = new ExitCallAggregations[ExitPointRegistry.typeCount()];
         aggsForInfo = (ExitCallAggregations[])this.callMetricsByName.putIfAbsent(backendName, result);
         if(aggsForInfo == null) {
            aggsForInfo = result;
         }
      }

      int exitPointTypeValue = exitPointType.ordinal();
      if(aggsForInfo[exitPointTypeValue] == null) {
         ExitCallAggregations result1 = this.createMetricByName(backendName, exitPointType, callerChain, displayName, reportConcurrency, sequence);
         synchronized(aggsForInfo) {
            if(aggsForInfo[exitPointTypeValue] == null) {
               aggsForInfo[exitPointTypeValue] = result1;
            }
         }
      }

      ExitCallAggregations result2 = aggsForInfo[exitPointTypeValue];
      // Attaches the nanosecond counter here when errorReporting is set;
      // ensureNamedResponseTimeAggregate below then finds it set and adds nothing, unless this
      // registration returned null.
      if(errorReporting && result2.getConcurrencyAggregation() == null) {
         AggregatedMetric nanosResponseTime = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, callerChain, exitPointType, displayName, backendName, reportConcurrency));
         if(null != nanosResponseTime) {
            result2.setConcurrencyAggregation(nanosResponseTime);
         }
      }

      this.ensureNamedResponseTimeAggregate(result2, backendName, exitPointType, callerChain, displayName, errorReporting, reportConcurrency, sequence);
      return result2;
   }

   private ExitCallAggregations createMetricByName(String backendName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String name, boolean reportConcurrency, long sequence) throws MetricConfigException, MetricStoreException {
      // Built like createExitCallMetric, but the counters are keyed by backendName, and heap and
      // socket data go through NamedCallMetricSource and SocketTransactionMetricsCallback.
      AggregatedMetric responseTime = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, callerChain, exitPointType, name, backendName, reportConcurrency));
      AggregatedMetric callsPerMin = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.CALLS_PER_MIN, callerChain, exitPointType, name, backendName, reportConcurrency));
      AggregatedMetric errorsPerMin = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.ERRORS_PER_MIN, callerChain, exitPointType, name, backendName, reportConcurrency));
      NamedCallMetricSource namedCallMetricSource = new NamedCallMetricSource(this.aggregator, callerChain, exitPointType, name, backendName, reportConcurrency);
      SocketTransactionMetricsCallback transactionMetricsCallback = new SocketTransactionMetricsCallback(this.aggregator, name, callerChain, exitPointType, backendName, reportConcurrency);
      return new ExitCallAggregations(responseTime, callsPerMin, errorsPerMin, namedCallMetricSource, transactionMetricsCallback);
   }

   private void ensureNamedResponseTimeAggregate(ExitCallAggregations exitCallAggregations, String backendName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChainEntries, String nameTransactionEntries, boolean errorReporting, boolean reportConcurrency, long sequence) throws MetricStoreException, MetricConfigException {
      // Same rule as ensureResponseTimeAggregate, with the counter keyed by backendName instead of
      // an ExitCallInfo.
      if(errorReporting && exitCallAggregations.getConcurrencyAggregation() == null) {
         AggregatedMetric nanosResponseTime = this.aggregator.getOrRegisterCounter(new ExitCallCounter(sequence, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, callerChainEntries, exitPointType, nameTransactionEntries, backendName, reportConcurrency));
         if(null != nanosResponseTime) {
            exitCallAggregations.setConcurrencyAggregation(nanosResponseTime);
         }
      }

   }

   // Decodes the cache name table used by the constructor.
   static {
      // Eight slots, one for each value the loop below produces.
      String[] encryptedStrings = new String[8];
      int encStrNum = 0;
      String encString = "";
      int lState = -1;

      while(true) {
         char[] chars = encString.toCharArray();
         int length = chars.length;

         // Each char is XORed with a key chosen by its position mod 5, cycling through five fixed
         // values.
         for(int pos = 0; length > pos; ++pos) {
            int cipherKey;
            switch(pos % 5) {
            case 0:
               cipherKey = 74;
               break;
            case 1:
               cipherKey = 27;
               break;
            case 2:
               cipherKey = 73;
               break;
            case 3:
               cipherKey = 73;
               break;
            default:
               cipherKey = 69;
            }

            chars[pos] = (char)(chars[pos] ^ cipherKey);
         }

         // Interned so equal results share one String instance.
         String decoded = (new String(chars)).intern();
         // lState starts at -1, so the default branch fills slot 0 first; cases 0 to 5 then fill
         // slots 1 to 6 in turn, and case 6 fills slot 7, publishes the array to lookupNames and
         // leaves the loop.
         switch(lState) {
         case 0:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 2;
            encString = "";
            lState = 1;
            continue;
         case 1:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 3;
            encString = "";
            lState = 2;
            continue;
         case 2:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 4;
            encString = "";
            lState = 3;
            continue;
         case 3:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 5;
            encString = "";
            lState = 4;
            continue;
         case 4:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 6;
            encString = "";
            lState = 5;
            continue;
         case 5:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 7;
            encString = "";
            lState = 6;
            continue;
         case 6:
            encryptedStrings[encStrNum] = decoded;
            lookupNames = encryptedStrings;
            break;
         default:
            encryptedStrings[encStrNum] = decoded;
            encStrNum = 1;
            encString = "";
            lState = 0;
            continue;
         }

         break;
      }
   }
}
