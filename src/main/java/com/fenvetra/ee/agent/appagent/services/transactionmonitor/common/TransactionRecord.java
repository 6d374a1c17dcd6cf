/*
 * Record of a transaction's state, copied from a TransactionContext2 at construction: name,
 * exit-call chain, tier, node, flags, timer, segments, SQL text and snapshot session. Fields set
 * later include the async timers, correlation id, async configs and a weakly held snapshot exit
 * call. Each instance takes its identity from a shared tick source, and equals between two records
 * compares only that identity, whereas hashCode is cached from name, exit calls and tier and
 * rebuilt after the setters that change them. Comparison against an ExitPointRules matches on
 * name, steps and path instead. The TransactionDescriptor methods at the end are aliases onto the
 * record's own fields.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfigType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.javaspecific.AtomicCounter;
import com.fenvetra.ee.util.javaspecific.AtomicTickSource;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.Counter;
import com.fenvetra.ee.util.spi.TickSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TransactionRecord implements TransactionIdentity, TransactionDescriptor {

   /**
    * Shared source of record identities, assigned in the static block before EMPTY is built.
    */
   static TickSource clock;
   /**
    * Placeholder built by the no-argument constructor, so every field copied from a context is
    * null or false.
    */
   public static final TransactionRecord EMPTY;

   private String name;
   /**
    * Either a new list of rebuilt entries or the list the context returned, depending on
    * copyExitCalls; it feeds hashCode, getKind and ExitPointRules comparison.
    */
   private List<CallerChainEntry> exitCalls;
   private boolean async;
   private boolean enabled;
   private boolean reportable;
   /**
    * Returned by getPath and folded into hashCode after the name and exit calls.
    */
   private String tier;
   private String nodeName;
   /**
    * Taken from the transaction context's id rather than the tick source, so records built from
    * the same context share it.
    */
   private long sequenceId;
   private boolean internal;

   /**
    * volatile, so a timer set on one thread is visible to readers on another without locking.
    */
   private volatile AsyncTransactionTimer entryContext;
   private volatile EndToEndTransactionTimer exitContext;

   private String correlationId;

   /**
    * Assigned once per instance from the tick source; equals between records relies on it alone.
    */
   private final long identity;
   /**
    * 0 means not yet computed, so a hash that really computes to 0 is rebuilt on every call.
    */
   private int hashCache;
   /**
    * Built on the first getKind call that finds exit calls, then reused.
    */
   private String cachedDisplayName;
   private boolean marked;
   /**
    * Held weakly so the record does not keep the snapshot exit call reachable.
    */
   private WeakReference<SnapshotExitCall> snapshotCall;
   /**
    * Starts at 1, or at the given sequence counter for span records.
    */
   private Counter counter;
   /**
    * The context object whose id seeded sequenceId, returned by getTransactionConfig.
    */
   private TransactionContext transactionConfig;
   private Set<AsyncTransactionConfig> asyncConfigs;
   /**
    * Timer taken from the context; getSlot and getTimer both return it.
    */
   private Stopwatch slot;
   // the state of the transaction a child context continues (TransactionMonitorHelper.createChildTransaction)
   private boolean sampled;
   private boolean detached;
   private List<CallerChainEntry> segments;
   private String sqlText;
   private boolean timerStarted;
   private SnapshotSession snapshot;
   private SnapshotSession callerSnapshot;
   // the correlation key of the transaction the record's transaction was begun under (TransactionReporter)
   private String parentId;
   /**
    * Labels toString writes before each field, filled in the static block.
    */
   private static final String[] strings;


   public TransactionRecord(TransactionContext2 txCtx, boolean reportable, boolean copyExitCalls, String name) {
      this.identity = TransactionRecord.clock.tick();
      this.hashCache = 0;
      this.counter = new AtomicCounter(1);
      this.reportable = reportable;
      this.name = name;
      this.sequenceId = txCtx.getTransactionContext().getId();
      // Each entry is rebuilt from its name, detail, category, exit point type and properties into
      // a new list; with shortCircuit set, only the first is copied and the context's own list
      // then replaces the copy.
      if(copyExitCalls) {
         List exitCallCopies = new ArrayList(txCtx.getExitCalls().size());
         Iterator exitCallIterator = txCtx.getExitCalls().iterator();

         while(exitCallIterator.hasNext()) {
            CallerChainEntry ee = (CallerChainEntry)exitCallIterator.next();
            String entryName = ee.getName();
            CallerChainEntry copy = new CallerChainEntry(entryName, ee.getDetail(), ee.getCategory(), ee.getExitPointType(), ee.getProperties());
            exitCallCopies.add(copy);
            if(DynamicRulesManager_Factory.shortCircuit) {
               break;
            }
         }

         this.exitCalls = exitCallCopies;
         if(DynamicRulesManager_Factory.shortCircuit) {
            this.exitCalls = txCtx.getExitCalls();
         }
      } else {
         // Without copying, the record keeps whatever list the context returns.
         this.exitCalls = txCtx.getExitCalls();
      }

      // The remaining fields are read straight from the context; callerSnapshot, parentId and
      // correlationId stay unset until their setters are called.
      this.tier = txCtx.getTier();
      this.nodeName = txCtx.getNodeName();
      this.async = txCtx.isAsync();
      this.enabled = txCtx.isEnabled();
      this.internal = txCtx.isInternal();
      this.transactionConfig = txCtx.getTransactionContext();
      this.slot = txCtx.getTimer();
      this.sampled = txCtx.isSampled();
      this.detached = txCtx.isDetached();
      this.segments = txCtx.getSegments();
      this.sqlText = txCtx.getSqlText();
      this.timerStarted = txCtx.isTimerStarted();
      this.snapshot = txCtx.getSnapshot();
   }

   /**
    * A span of the transaction (a custom activity's record): named by the transaction's sequence id,
    * counting on from the transaction's sequence counter.
    */
   public TransactionRecord(TransactionContext2 txCtx, String sequenceId, boolean copyExitCalls, int sequenceCounter) {
      // Span records are never reportable and are named by the sequence id string; the counter
      // made at 1 by the delegated constructor is replaced with one starting at sequenceCounter.
      this(txCtx, false, copyExitCalls, sequenceId);
      this.counter = new AtomicCounter(sequenceCounter);
   }

   /**
    * Only identity and the counter are initialised; EMPTY is built this way.
    */
   public TransactionRecord() {
      this.identity = TransactionRecord.clock.tick();
      this.hashCache = 0;
      this.counter = new AtomicCounter(1);
   }

   public void setEntryContext(AsyncTransactionTimer entryContext) {
      this.entryContext = entryContext;
   }

   public AsyncTransactionTimer getEntryContext() {
      return this.entryContext;
   }

   public EndToEndTransactionTimer getExitContext() {
      return this.exitContext;
   }

   public void setExitContext(EndToEndTransactionTimer exitContext) {
      this.exitContext = exitContext;
   }

   public TransactionContext getTransactionConfig() {
      return this.transactionConfig;
   }

   public SnapshotExitCall getSnapshotCall() {
      // Returns null both when no call was ever set and when the weakly held call has been
      // collected.
      return null != this.snapshotCall?(SnapshotExitCall)this.snapshotCall.get():null;
   }

   public void setSnapshotCall(SnapshotExitCall call) {
      // Each call wraps the value in a new weak reference; passing null makes getSnapshotCall
      // return null.
      this.snapshotCall = new WeakReference(call);
   }

   public String getCorrelationId() {
      return this.correlationId;
   }

   public void setCorrelationId(String correlationId) {
      this.correlationId = correlationId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
      // Clearing the cache makes the next hashCode rebuild it from the new name; setExitCalls and
      // setTier do the same.
      this.hashCache = 0;
   }

   @Override
   public List<CallerChainEntry> getSteps() {
      return this.exitCalls;
   }

   public void setExitCalls(List<CallerChainEntry> exitCalls) {
      this.exitCalls = exitCalls;
      this.hashCache = 0;
   }

   public boolean isAsync() {
      return this.async;
   }

   public void setAsync(boolean async) {
      this.async = async;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String getPath() {
      return this.tier;
   }

   public void setTier(String tier) {
      this.tier = tier;
      this.hashCache = 0;
   }

   public String getNodeName() {
      return this.nodeName;
   }

   public void setNodeName(String nodeName) {
      this.nodeName = nodeName;
   }

   public long getSequenceId() {
      return this.sequenceId;
   }

   public void setSequenceId(long sequenceId) {
      this.sequenceId = sequenceId;
   }

   /** The exit point name and exit call id of the hand-off that created this record (AsyncHandOffInterceptor). */
   private String exitName;
   private int exitCallId;

   public void setExitName(String exitName) {
      this.exitName = exitName;
   }

   public void setExitCallId(int exitCallId) {
      this.exitCallId = exitCallId;
   }

   @Override
   public int hashCode() {

      // With name "a", no exit calls and tier "t", the hash is 97 * 31 + 116 = 3123, stored for
      // later calls.
      if(this.hashCache != 0) {
         return this.hashCache;
      } else {
         if(this.name != null) {
            this.hashCache = this.name.hashCode();
         }

         if(null != this.exitCalls && !this.exitCalls.isEmpty()) {
            Iterator callIterator = this.exitCalls.iterator();

            while(callIterator.hasNext()) {
               CallerChainEntry call = (CallerChainEntry)callIterator.next();
               // Each exit call is folded in with multiplier 31; with shortCircuit set, only the
               // first one counts.
               this.hashCache = 31 * this.hashCache + call.hashCode();
               if(DynamicRulesManager_Factory.shortCircuit) {
                  break;
               }
            }
         }

         if(this.tier != null) {
            this.hashCache = 31 * this.hashCache + this.tier.hashCode();
         }

         return this.hashCache;
      }
   }

   @Override
   public boolean equals(Object o) {
      // Records compare by identity alone, so two records with the same name, chain and tier are
      // still unequal.
      if(o instanceof TransactionRecord) {
         return this.identity == ((TransactionRecord)o).identity;
      } else if(o instanceof ExitPointRules) {
         ExitPointRules item = (ExitPointRules)o;
         return NullSafeEquals.areEqual(this.name, item.getName())
                 && NullSafeEquals.areEqual(this.exitCalls, item.getSteps())
                 && NullSafeEquals.areEqual(this.tier, item.getPath());
      } else {
         return false;
      }
   }

   public void resetState() {

   }

   @Override
   public String getKind() {
      // With no exit calls the plain name is returned; otherwise the correlator's display name is
      // built once and cached.
      if(null != this.exitCalls && !this.exitCalls.isEmpty()) {
         if(this.cachedDisplayName == null) {
            this.cachedDisplayName = TransactionCorrelator.buildDisplayName(this);
         }

         return this.cachedDisplayName;
      } else {
         return this.name;
      }
   }

   public boolean isReportable() {
      return this.reportable;
   }

   public boolean isInternal() {
      return this.internal;
   }

   public boolean isMarked() {
      return this.marked;
   }

   public void setMarked(boolean marked) {
      this.marked = marked;
   }

   @Override
   public String toString() {
      // Fields are written in a fixed order, each after its label; exit calls are joined by a
      // separator label, and shortCircuit stops after the first.
      StringBuilder buffer = new StringBuilder();
      buffer.append(strings[1]).append(this.name).append("");
      buffer.append(strings[8]).append(this.sequenceId).append("");
      buffer.append(strings[4]);
      if(this.exitCalls != null) {
         for(int i = 0; i < this.exitCalls.size(); ++i) {
            CallerChainEntry call = (CallerChainEntry)this.exitCalls.get(i);
            if(i > 0) {
               buffer.append(strings[0]);
            }

            buffer.append(call.toString());
            if(DynamicRulesManager_Factory.shortCircuit) {
               break;
            }
         }
      }

      buffer.append("");
      buffer.append(strings[9]).append(this.tier).append(strings[5]).append(this.async).append("");
      buffer.append(strings[2]).append(this.nodeName).append("");
      buffer.append(strings[7]).append(this.reportable).append("");
      buffer.append(strings[6]).append(this.entryContext).append("");
      buffer.append(strings[3]);
      return buffer.toString();
   }

   public void addToCounter(int count) {
      this.counter.add(count);
   }

   public int getCounterCount() {
      // Both counter reads are narrowed from long to int, so values outside the int range wrap.
      return (int) this.counter.getCount();
   }

   public int getCounterValue() {
      return (int) this.counter.get();
   }

   public Set<AsyncTransactionConfig> getAsyncConfigs() {
      return this.asyncConfigs;
   }

   public boolean hasAsyncConfigs() {
      // Null and empty sets both count as having no async configs.
      return null!=this.asyncConfigs && this.asyncConfigs.size()>0;
   }

   public void setAsyncConfigs(Set<AsyncTransactionConfig> asyncConfigs) {
      this.asyncConfigs = asyncConfigs;
   }

   public boolean hasLastThreadConfig() {
      // Delegates to findAsyncConfig, so the component check for last-thread configs applies here
      // too.
      return null != this.findAsyncConfig(AsyncTransactionConfigType.LAST_THREAD_ON_TIER);
   }

   public boolean hasClassMethodDemarcation() {
      return null != this.findAsyncConfig(AsyncTransactionConfigType.CLASS_METHOD_DEMARCATION);
   }

   public AsyncTransactionConfig getLastThreadConfig() {
      return this.findAsyncConfig(AsyncTransactionConfigType.LAST_THREAD_ON_TIER);
   }

   /**
    * Returns the first config in the set's iteration order whose type matches; a
    * LAST_THREAD_ON_TIER config must also carry this agent's component id unless shortCircuit is
    * set. Null when the set is null or nothing matches.
    */
   private AsyncTransactionConfig findAsyncConfig(AsyncTransactionConfigType type) {
      AsyncTransactionConfig atc = null;
      if(this.asyncConfigs != null) {
         Iterator configIterator = this.asyncConfigs.iterator();
         AsyncTransactionConfig tmpAtc = null;
         boolean found = true;
         do {
            if(!configIterator.hasNext()) {
               return atc;
            }

            tmpAtc = (AsyncTransactionConfig)configIterator.next();
            found = true;
            // A type mismatch rejects the config; the component check below can only reject
            // further, never accept.
            if(tmpAtc.getConfigType() != type) {
               found = false;
            }

            // last-thread configs only apply to this agent's own component
            if(type == AsyncTransactionConfigType.LAST_THREAD_ON_TIER && AgentContext.getInstance().getComponentIdentity().getComponentID() != tmpAtc.getApplicationComponentId()
                    && !DynamicRulesManager_Factory.shortCircuit) {
               found = false;
            }
         } while(!found);

         atc = tmpAtc;
      }

      return atc;
   }

   public Stopwatch getSlot() {
      return this.slot;
   }

   public void setSlot(Stopwatch slot) {
      this.slot = slot;
   }

   public boolean isSampled() {
      return this.sampled;
   }

   public boolean isDetached() {
      return this.detached;
   }

   public List<CallerChainEntry> getSegments() {
      return this.segments;
   }

   public String getSqlText() {
      return this.sqlText;
   }

   public boolean getTimerStarted() {
      return this.timerStarted;
   }

   public SnapshotSession getSnapshot() {
      return this.snapshot;
   }

   public void setParentId(String parentId) {
      this.parentId = parentId;
   }

   /** The snapshot of the caller this transaction continues (TransactionMonitorHelper.bindCallerTo). */
   public void setCallerSnapshot(SnapshotSession callerSnapshot) {
      this.callerSnapshot = callerSnapshot;
   }

   // nonboot.spi.TransactionDescriptor's names for the record's own members, slot by slot in the order the record
   // declares them (same types; getName, setName, getPath, getKind and setAsyncConfigs stand under the same names).
   public List<CallerChainEntry> getCallerChain() { return this.getSteps(); }
   public void setCallerChain(List<CallerChainEntry> chain) { this.setExitCalls(chain); }
   public boolean isValid() { return this.isAsync(); }
   public void setValid(boolean valid) { this.setAsync(valid); }
   public boolean isDefault() { return this.isEnabled(); }
   public void setDefault(boolean isDefault) { this.setEnabled(isDefault); }
   public void setPath(String path) { this.setTier(path); }
   public void setKind(String kind) { this.setNodeName(kind); }
   public long getStartTime() { return this.getSequenceId(); }
   public void setStartTime(long startTime) { this.setSequenceId(startTime); }
   public boolean isStarted() { return this.isReportable(); }
   public boolean isComplete() { return this.isInternal(); }
   public boolean isTimed() { return this.isMarked(); }
   public void setTimed(boolean timed) { this.setMarked(timed); }
   public Stopwatch getTimer() { return this.getSlot(); }
   public void setTimer(Stopwatch stopwatch) { this.setSlot(stopwatch); }

   static {
      // Each label is recovered by XOR-ing its characters with a key that cycles every five
      // positions.
      String[] encoded = new String[] {"", "", "", "", "", "", "", "", "", ""};
      String[] decoded = new String[encoded.length];

      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 114;
               break;
            case 1:
               key = 20;
               break;
            case 2:
               key = 87;
               break;
            case 3:
               key = 30;
               break;
            default:
               key = 48;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      strings = decoded;
      TransactionRecord.clock = new AtomicTickSource(0L);
      // Built after clock is assigned because the constructor calls clock.tick(); built earlier it
      // would throw NullPointerException.
      EMPTY = new TransactionRecord();
   }
}
