/*
 * Exposes the transaction monitor as a management bean, combining live settings with counters that
 * this class keeps itself. Most getters read the current value straight from the AgentContext on
 * every call. The in-flight count and names are available only when that context is actually a
 * TransactionMonitor. Callers feed the started and continuing totals through the
 * TransactionCountRecorder methods. When detail mode is on, incrementTranCount keeps one counter
 * per transaction name in a map that is created lazily. The map, the detail flag and the totals
 * are shared between recording threads and management reads, and resetCounts or turning detail
 * mode off empties them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.AbstractAgentMBean;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.ee.util.javaspecific.ConcurrentHashMapCompat;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class TransactionMonitorInfoProvider extends AbstractAgentMBean implements TransactionMonitorInfoProviderMBean, TransactionCountRecorder {

   /**
    * Running total since construction or the last resetCounts; it is read by
    * getNumberOfStartedTransactions.
    */
   private volatile int numStartedTransactions;
   
   private volatile int numContinuingTransactions;
   
   /**
    * Gates incrementTranCount: while false, no per-name counts are recorded.
    */
   private volatile boolean detailMode;
   
   /**
    * Null until the first name is counted in detail mode. It is volatile because
    * incrementTranCount creates it with double-checked locking and other threads must see the
    * finished map.
    */
   private volatile ConcurrentMap<String, MutableInt> mapOfCountsByTransaction;
   
   /**
    * Typed as AgentContext; the in-flight getters downcast it to TransactionMonitor when it is
    * one.
    */
   private final AgentContext transactionMonitor;

   private static final String[] formatStrings;
   
   TransactionMonitorInfoProvider(Logger logger, AgentContext transactionMonitor) {
      super(logger);
      this.transactionMonitor = transactionMonitor;
   }

   /**
    * The bean type name is the first entry of the string table.
    */
   protected String getMBeanTypeName() {
      return formatStrings[0];
   }

   @Override
   public void incrementNumberOfStartedTransactions(int count) {
      // Adds count to the running total; int arithmetic wraps past Integer.MAX_VALUE, and a
      // negative count lowers the total.
      this.numStartedTransactions += count;
   }

   @Override
   public void incrementNumberOfContinuingTransactions(int count) {
      this.numContinuingTransactions += count;
   }

   /**
    * This getter and each plain is/get getter below through getTransactionLimit, apart from the
    * two in-flight ones, returns the context's current value, so the bean shows live settings and
    * not a snapshot.
    */
   @Override
   public boolean isDisabled() {
      return this.transactionMonitor.isDisabled();
   }

   @Override
   public boolean isPaused() {
      return this.transactionMonitor.isPaused();
   }

   @Override
   public boolean isBTLockdownInEffect() {
      return this.transactionMonitor.isBTLockdownInEffect();
   }

   @Override
   public boolean isEnableOnReceiveCorrelation() {
      return this.transactionMonitor.isEnableOnReceiveCorrelation();
   }

   @Override
   public boolean isEnableCompletionListenerCorrelation() {
      return this.transactionMonitor.isEnableCompletionListenerCorrelation();
   }

   @Override
   public boolean isCollectUserDataSync() {
      return this.transactionMonitor.isCollectUserDataSync();
   }

   @Override
   public boolean isEnableDefaultHTTPErrorCode() {
      return this.transactionMonitor.isEnableDefaultHTTPErrorCode();
   }

   @Override
   public boolean isCaptureErrorURLs() {
      return this.transactionMonitor.isCaptureErrorURLs();
   }

   @Override
   public boolean isBTCPUMonitoringEnabled() {
      return this.transactionMonitor.isBTCPUMonitoringEnabled();
   }

   @Override
   public int getMinLoadForDiagnosticSessionEvaluation() {
      return this.transactionMonitor.getMinLoadForDiagnosticSessionEvaluation();
   }

   @Override
   public int getMinSlowRequestCaptureTime() {
      return this.transactionMonitor.getMinSlowRequestCaptureTime();
   }

   @Override
   public boolean isFallBackToWebServiceUri() {
      return this.transactionMonitor.isFallBackToWebServiceUri();
   }

   @Override
   public boolean isUseOldServletSplitOnGetParameterRule() {
      return this.transactionMonitor.isUseOldServletSplitOnGetParameterRule();
   }

   @Override
   public int getMaxDataGatherer() {
      return this.transactionMonitor.getMaxDataGatherer();
   }

   @Override
   public int getMaxDataLengthPerGatherer() {
      return this.transactionMonitor.getMaxDataLengthPerGatherer();
   }

   @Override
   public int getMaxDataPointsPerGatherer() {
      return this.transactionMonitor.getMaxDataPointsPerGatherer();
   }

   @Override
   public int getMaxPreparedStatementGlobalCacheSize() {
      return this.transactionMonitor.getMaxPreparedStatementGlobalCacheSize();
   }

   @Override
   public int getMinARTToCaptureBTCPU() {
      return this.transactionMonitor.getMinARTToCaptureBTCPU();
   }

   @Override
   public int getHttpBackendResolutionFirstNSegments() {
      return this.transactionMonitor.getHttpBackendResolutionFirstNSegments();
   }

   @Override
   public int getHttpBackendResolutionLastNSegments() {
      return this.transactionMonitor.getHttpBackendResolutionLastNSegments();
   }

   @Override
   public int getNumberOfInflightTransactions() {
      // Returns 0 when the context is not a TransactionMonitor, because only that type has an
      // in-flight tracker.
      return this.transactionMonitor instanceof TransactionMonitor?((TransactionMonitor)this.transactionMonitor).getInflightTransactionTracker().getInflightCount():0;
   }

   @Override
   public int getMaxDiscoveredBackends() {
      return this.transactionMonitor.getMaxDiscoveredBackends();
   }

   @Override
   public boolean isEnableEueCorrelationForPartialSnapshot() {
      return this.transactionMonitor.isEnableEueCorrelationForPartialSnapshot();
   }

   @Override
   public int getMaxLogMessagesPerSnapshot() {
      return this.transactionMonitor.getMaxLogMessagesPerSnapshot();
   }

   @Override
   public boolean isCorrelationSplitDisabled() {
      return this.transactionMonitor.isCorrelationSplitDisabled();
   }

   @Override
   public boolean isAxis2TransportCorrelationEnabled() {
      return this.transactionMonitor.isAxis2TransportCorrelationEnabled();
   }

   @Override
   public boolean isIgnoreExitCallOnReEntry() {
      return this.transactionMonitor.isIgnoreExitCallOnReEntry();
   }

   @Override
   public boolean isPoolableHashMapEnabled() {
      return this.transactionMonitor.isPoolableHashMapEnabled();
   }

   @Override
   public boolean isSaveAllExitCalls() {
      return this.transactionMonitor.isSaveAllExitCalls();
   }

   @Override
   public int getMaxDeferredExitCallCount() {
      return this.transactionMonitor.getMaxDeferredExitCallCount();
   }

   @Override
   public boolean isEnableSoapHeaderCorrelation() {
      return this.transactionMonitor.isEnableSoapHeaderCorrelation();
   }

   @Override
   public boolean isEnableXmlIdentification() {
      return this.transactionMonitor.isEnableXmlIdentification();
   }

   @Override
   public boolean isEnableJsonIdentification() {
      return this.transactionMonitor.isEnableJsonIdentification();
   }

   @Override
   public boolean isGroupUnmonitoredBackends() {
      return this.transactionMonitor.isGroupUnmonitoredBackends();
   }

   @Override
   public long getDeleteOrphanedCRCsAfter() {
      return this.transactionMonitor.getDeleteOrphanedCRCsAfter();
   }

   @Override
   public boolean isLocalOnlySQLCache() {
      return this.transactionMonitor.isLocalOnlySQLCache();
   }

   @Override
   public boolean isSpringIntegrationEntryPointDetectionEnabled() {
      return this.transactionMonitor.isSpringIntegrationEntryPointDetectionEnabled();
   }

   @Override
   public int getMaxMetricNameLength() {
      return this.transactionMonitor.getMaxMetricNameLength();
   }

   @Override
   public boolean isNumMaxCorrelationHeaderSizeWarningsHit() {
      return this.transactionMonitor.isNumMaxCorrelationHeaderSizeWarningsHit();
   }

   @Override
   public int getMaxCorrelationHeaderSize() {
      return this.transactionMonitor.getMaxCorrelationHeaderSize();
   }

   @Override
   public boolean isDevMode() {
      return this.transactionMonitor.isDevMode();
   }

   @Override
   public int getCurrentServiceEndPoints() {
      return this.transactionMonitor.getCurrentServiceEndPoints();
   }

   @Override
   public boolean isPercentileMetricsEnabled() {
      return this.transactionMonitor.isPercentileMetricsEnabled();
   }

   @Override
   public int getTransactionLimit() {
      return this.transactionMonitor.getTransactionLimit();
   }

   @Override
   public void setDetailMode(boolean detailMode) {
      // Turning detail mode off clears the map but keeps the map object. Turning it on creates
      // nothing: the map appears on the next incrementTranCount.
      this.detailMode = detailMode;
      if(!detailMode && this.mapOfCountsByTransaction != null) {
         this.mapOfCountsByTransaction.clear();
      }

   }

   @Override
   public boolean isDetailMode() {
      return this.detailMode;
   }

   @Override
   public int getNumberOfStartedTransactions() {
      return this.numStartedTransactions;
   }

   @Override
   public int getNumberOfContinuingTransactions() {
      return this.numContinuingTransactions;
   }

   @Override
   public String getInflightTransactionNames() {
      boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
      StringBuilder builder = new StringBuilder();
      // The result is an empty string when the context is not a TransactionMonitor or the tracker
      // has no names.
      if(this.transactionMonitor instanceof TransactionMonitor) {
         String[] names = ((TransactionMonitor)this.transactionMonitor).getInflightTransactionTracker().getInflightTransactionNames();
         if(names != null && names.length > 0) {
            String[] nameArray = names;
            int length = names.length;
            int index = 0;

            while(index < length) {
               String name = nameArray[index];
               // The separator goes before every name except the first, so names ["A","B"] give
               // "A\nB" with no trailing newline.
               if(builder.length() > 0) {
                  builder.append("\n");
               }

               builder.append(name);
               ++index;
               if(loopGuard) {
                  break;
               }
            }
         }
      }

      return builder.toString();
   }

   @Override
   public void incrementTranCount(String transactionName) {
      // With detail mode off the call is ignored, and no map is allocated.
      if(this.detailMode) {
         if(this.mapOfCountsByTransaction == null) {
            synchronized(this) {
               // The second null check under the lock stops two threads that both saw null from
               // each creating a map, which would lose one thread's counts.
               if(this.mapOfCountsByTransaction == null) {
                  this.mapOfCountsByTransaction = new ConcurrentHashMapCompat<>();
               }
            }
         }

         MutableInt counter = this.mapOfCountsByTransaction.get(transactionName);
         if(counter == null) {
            counter = new MutableInt(0);
            // If another thread inserted a counter for this name between get and putIfAbsent, that
            // counter is used instead, so both increments land on one object. For example, two
            // first calls for "checkout" both end up on the same counter.
            MutableInt existing = this.mapOfCountsByTransaction.putIfAbsent(transactionName, counter);
            if(existing != null) {
               counter = existing;
            }
         }

         counter.increment();
      }

   }

   @Override
   public String getCountsByTransaction() {
      boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
      StringBuilder builder = new StringBuilder();
      // When detail mode is off, the third string-table entry is returned in place of any counts.
      if(!this.detailMode) {
         builder.append(formatStrings[2]);
         if(!loopGuard) {
            return builder.toString();
         }
      }

      // The map may still exist after detail mode was turned off, but that switch cleared it.
      if(this.mapOfCountsByTransaction != null) {
         Iterator iterator = this.mapOfCountsByTransaction.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            MutableInt value = (MutableInt)entry.getValue();
            if(builder.length() > 0) {
               builder.append('\n');
            }

            // The second string-table entry is the format, with the name and its count as
            // arguments. Lines follow the map's iteration order, which is unspecified.
            builder.append(String.format(formatStrings[1], new Object[]{key, Integer.valueOf(value.getValue())}));
            if(loopGuard) {
               break;
            }
         }
      }

      return builder.toString();
   }

   @Override
   public void resetCounts() {
      // Clears the per-name counters but keeps the map, then zeroes both totals. Detail mode is
      // left unchanged.
      if(this.mapOfCountsByTransaction != null) {
         this.mapOfCountsByTransaction.clear();
      }

      this.numContinuingTransactions = 0;
      this.numStartedTransactions = 0;
   }

   static {
      // Decodes the string table: each character is XORed with a repeating five-value key.
      String[] decoded = new String[3];
      String[] encoded = new String[]{"", "", ""};

      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            // Same cyclic scheme as the other tables, with its own five keys: position 6 uses 6 %
            // 5 = 1, so 97.
            switch(pos % 5) {
            case 0:
               key = 71;
               break;
            case 1:
               key = 97;
               break;
            case 2:
               key = 2;
               break;
            case 3:
               key = 55;
               break;
            default:
               key = 62;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      // Assigned once; every index used by the getters above must exist in this table.
      formatStrings = decoded;
   }
}
