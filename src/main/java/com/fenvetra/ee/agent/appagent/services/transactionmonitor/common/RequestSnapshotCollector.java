/*
 * Decides, for one transaction context, whether the hotspot recorder held for the current thread
 * is passed to AgentContext for processing or the thread's hotspot state is reset instead. In both
 * cases the resulting call count goes through applyCollectedState, which adds it and one snapshot
 * to the transaction's hotspot counters. Because the recorder is fetched through
 * AHotspotInterceptor for the current thread, collectRequestData must run on the thread that
 * recorded the request.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.util.org.apache.log4j.Logger;

public class RequestSnapshotCollector {
   private static final Logger logger;
   private static final String[] messages;

   public static void collectRequestData(TransactionContext2 txContext) {
      boolean isRequestSnapshotEnabled = txContext.isSnapshotEnabled();
      // Collection proceeds when hotspots are enabled and this request wants a snapshot, or, for
      // synchronous requests only, when capture is forced, a diagnostic session is active, the
      // user experience is not NORMAL or the context is already snapshotting.
      if(AgentConfig.enabled && isRequestSnapshotEnabled || !txContext.isAsync() && (AgentConfig.forceCapture || txContext.isDiagSession() || txContext.getUserExperience() != RequestUserExperience.NORMAL || txContext.isSnapshotting())) {
         boolean isTraceEnabled = logger.isTraceEnabled();
         boolean isDebugEnabled = logger.isDebugEnabled();
         if(isTraceEnabled) {
            logger.trace(messages[5] + txContext.getTransactionContext().getId() + "");
         }

         HotspotRecorder hotspotRecorder = AHotspotInterceptor.getAndClearCurrentThreadData();
         // Only a complete recorder is processed and counted; with shortCircuit unset the method
         // returns right after.
         if(hotspotRecorder != null && hotspotRecorder.isComplete()) {
            if(isDebugEnabled && txContext.isDiagSession()) {
               logger.debug(messages[4] + txContext.getTransactionName() + "");
            }

            AgentContext.getInstance().processHotspotData(txContext, hotspotRecorder);
            applyCollectedState(txContext, hotspotRecorder.getCallCount());
            if(!DynamicRulesManager_Factory.shortCircuit) {
               return;
            }
         }

         if(isDebugEnabled && txContext.isDiagSession()) {
            logger.debug(messages[3] + txContext.getTransactionName() + messages[1]);
         }

         // Returning here skips the reset path, so an incomplete or absent recorder records no
         // call count when collection was wanted.
         if(!DynamicRulesManager_Factory.shortCircuit) {
            return;
         }
      }

      if(logger.isTraceEnabled()) {
         logger.trace(messages[2] + txContext.getTransactionContext().getId() + "");
      }

      // Reached when collection was not wanted, or when shortCircuit is set; the int returned by
      // the reset is counted like a collected call count.
      applyCollectedState(txContext, AHotspotInterceptor.resetCurrentThreadData());
   }

   private static void applyCollectedState(TransactionContext2 txContext, int collectionTime) {
      // A count of -1 leaves both counters untouched; a count of 12 adds 12 to the hotspot call
      // count and 1 to the snapshot count.
      if(AgentConfig.enabled && collectionTime != -1) {
         txContext.getTransactionContext().getMetrics().getHotspotCallCount().add(collectionTime);
         txContext.getTransactionContext().getMetrics().getHotspotSnapCount().add(1L);
         if(logger.isTraceEnabled()) {
            logger.trace(messages[0] + Integer.toString(collectionTime));
         }
      }

   }

   /**
    * XOR-decodes a string with a key cycling every five characters and interns it; used for the
    * log messages and the logger name.
    */
   private static String decode(String value) {
      char[] chars = value.toCharArray();

      for(int pos = 0; pos < chars.length; ++pos) {
         int key;
         switch(pos % 5) {
         case 0:
            key = 89;
            break;
         case 1:
            key = 89;
            break;
         case 2:
            key = 35;
            break;
         case 3:
            key = 70;
            break;
         default:
            key = 16;
         }

         chars[pos] = (char)(chars[pos] ^ key);
      }

      return (new String(chars)).intern();
   }

   static {
      // messages is filled before the logger is created, and both must exist before
      // collectRequestData can log.
      String[] encoded = new String[] {"", "", "", "", "", ""};
      String[] decoded = new String[encoded.length];

      for(int index = 0; index < encoded.length; ++index) {
         decoded[index] = decode(encoded[index]);
      }

      messages = decoded;
      logger = Logger.getLogger(decode(""));
   }
}
