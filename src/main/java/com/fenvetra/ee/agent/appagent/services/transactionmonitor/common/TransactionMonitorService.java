/*
 * Keeps a map from numeric ids to MonitoredIdEntry objects that is fed by configuration
 * properties, and lets callers ask whether an id is monitored and report releases. applyConfig
 * registers this object as a property listener and replays the current values through
 * servicePropertyChanged. That method adds entries from id, count and expiry groups or removes
 * listed ids. An entry leaves the map when configuration removes it, when its delay timer runs, or
 * when release counts it down to zero. Each add and each removal also sets or clears the tracked
 * flag on the live transaction context with that id, if one exists.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class TransactionMonitorService implements ServicePropertyListener {
   /**
    * Reads stringTable during instance initialization, after the static block has filled it.
    */
   private Logger logger = Logger.getLogger(TransactionMonitorService.stringTable[10]);
   /**
    * spareKey and lastKey get the results of the static block's first two passes, before any slot
    * of stringTable is filled.
    */
   private static final String spareKey;
   private static final String lastKey;
   private IConfigManager configManager;
   private ConcurrentLongMap<Long, MonitoredIdEntry> entries = new ConcurrentLongMap<>();

   /**
    * No entries exist until applyConfig, or a direct call to servicePropertyChanged, supplies
    * them.
    */
   TransactionMonitorService(IConfigManager configManager) {
      this.configManager = configManager;
   }

   /**
    * Registers for changes before reading the current values, so a change made after the values
    * are read still reaches the listener. Each value that is present is then fed through
    * servicePropertyChanged under its own service and property names; a missing key is skipped.
    */
   void applyConfig(Map<String, String> config) {
      this.configManager.registerConfigPropertyChangeListener(stringTable[3], new String[]{stringTable[4], stringTable[7]}, this);
      String value = config.get(stringTable[9]);
      if(value != null) {
         this.servicePropertyChanged(stringTable[6], stringTable[8], value);
      }

      value = config.get(stringTable[1]);
      if(value != null) {
         this.servicePropertyChanged(stringTable[2], stringTable[5], value);
      }

   }

   @Override
   public void servicePropertyChanged(String serviceName, String propertyName, String value) {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;

      try {
         // Null or empty values change nothing.
         if(value != null && value.length() > 0) {
            if(propertyName.equals(stringTable[14])) {
               String[] parts = StringSplitter.split(value, "");
               if(parts.length > 0) {
                  int index = 0;

                  // Entries come in groups of three: id, remaining count, expiry in seconds.
                  do {
                     long expiryMillis = 0L;
                     int maxCount = 0;
                     // The id part must parse. A missing or empty count or expiry part stays at
                     // zero, which the entry treats as no count limit or no timer.
                     long id = Long.parseLong(parts[index]);
                     if(parts.length > index + 1 && parts[index + 1].length() > 0) {
                        maxCount = Integer.parseInt(parts[index + 1]);
                     }

                     if(parts.length > index + 2 && parts[index + 2].length() > 0) {
                        // Seconds become milliseconds. Example: parts 42, 5 and 30 give id 42 an
                        // entry that is removed after five releases or after 30000 ms.
                        expiryMillis = Long.parseLong(parts[index + 2]) * 1000L;
                     }

                     // If this replaces an earlier entry for the same id, that entry's timer or
                     // count later finds it no longer mapped, and its removal does nothing.
                     this.entries.put(Long.valueOf(id), new MonitoredIdEntry(this, id, maxCount, expiryMillis));
                     this.logger.info(stringTable[17] + Long.toString(id) + (maxCount > 0?stringTable[19] + Integer.toString(maxCount):"") + (expiryMillis > 0L?stringTable[20] + Long.toString(expiryMillis):""));
                     // A transaction already registered under this id is marked tracked right
                     // away.
                     TransactionContext context = AgentContext.getInstance().getTransactionRegistry().findById(Long.valueOf(id));
                     if(context != null) {
                        context.setTracked(true);
                     }

                     // Steps by three, so a trailing id without count or expiry still forms a
                     // group. With five parts, groups start at 0 and 3, and the second group gets
                     // no expiry.
                     index = index + 3;
                  } while(index < parts.length);

                  if(flag) {
                     this.logger.warn(stringTable[11]);
                  }
               } else {
                  this.logger.warn(stringTable[11]);
               }

               // With branchFlag at zero, the method ends here once this property has been
               // handled.
               if(!flag) {
                  return;
               }
            }

            // This property lists ids to stop monitoring. An id with no entry is skipped, and only
            // ids that had one are logged and have their context's tracked flag cleared.
            if(propertyName.equals(stringTable[21])) {
               String[] parts = StringSplitter.split(value, "");
               if(parts.length > 0) {
                  String[] ids = parts;
                  int count = parts.length;

                  for(int index = 0; index < count; ++index) {
                     String idText = ids[index];
                     long id = Long.parseLong(idText);
                     if(this.entries.remove(Long.valueOf(id)) != null) {
                        this.logger.info(stringTable[15] + Long.toString(id));
                        TransactionContext context = AgentContext.getInstance().getTransactionRegistry().findById(Long.valueOf(id));
                        if(context != null) {
                           context.setTracked(false);
                        }
                     }

                     if(flag) {
                        break;
                     }
                  }

                  if(!flag) {
                     return;
                  }
               }

               this.logger.warn(stringTable[18]);
            }
         }
      } catch (Throwable error) {
         this.logger.error(stringTable[12] + error.toString() + stringTable[16] + value + stringTable[13] + propertyName, error);
      }

   }

   MonitoredIdEntry findEntry(long id) {
      return this.entries.get(Long.valueOf(id));
   }

   /**
    * Locks the map so the check and the remove happen together. The identity check stops a stale
    * entry, whose timer or count fires after a newer entry took its id, from removing its
    * successor.
    */
   void removeEntry(MonitoredIdEntry entry) {
      synchronized(this.entries) {
         if(this.findEntry(entry.id) == entry) {
            this.entries.remove(Long.valueOf(entry.id));
            this.logger.info(stringTable[0] + Long.toString(entry.id));
            TransactionContext context = AgentContext.getInstance().getTransactionRegistry().findById(Long.valueOf(entry.id));
            if(context != null) {
               context.setTracked(false);
            }
         }

      }
   }

   /**
    * Counts one use of the id down. Nothing happens when the id has no entry or its entry has no
    * count limit; on reaching zero, the entry removes itself through removeEntry.
    */
   public void release(long id) {
      MonitoredIdEntry entry = this.findEntry(id);
      if(entry != null) {
         entry.decrement();
      }

   }

   /**
    * True while an entry is mapped, whatever count or time it has left.
    */
   public boolean isMonitored(long id) {
      return this.findEntry(id) != null;
   }

   /**
    * Slots 0 to 21 are filled by the static block, and every index read elsewhere in the class
    * lies in that range.
    */
   private static final String[] stringTable;

   // Decodes the string constants when the class is loaded.
   static {
      String[] table = new String[22];
      String[] target = table;
      int index = 0;
      String encoded = "";
      int nextState = 21;
      String[] decodedTable = null;
      String decodedSpare = null;
      String decodedLast = null;
      // nextState starts at 21, so the first two passes fill decodedSpare and decodedLast. State
      // -1 then takes the default branch into slot 0, state n from 0 to 19 fills slot n + 1, and
      // state 20 fills slot 21 and leaves the loop.
      while(true) {
         int state = nextState;
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         for(int pos = 0; length > pos; ++pos) {
            char ch = chars[pos];
            int key;
            // Same position-modulo-five XOR as the other tables, with its own five keys.
            switch(pos % 5) {
               case 0:
                  key = 17;
                  break;
               case 1:
                  key = 92;
                  break;
               case 2:
                  key = 54;
                  break;
               case 3:
                  key = 124;
                  break;
               default:
                  key = 57;
                  break;
            }
            chars[pos] = (char)(ch ^ key);
         }
         String decoded = new String(chars).intern();
         switch(state) {
            case 0:
               target[index] = decoded;
               target = table;
               index = 2;
               encoded = "";
               nextState = 1;
               continue;
            case 1:
               target[index] = decoded;
               target = table;
               index = 3;
               encoded = "";
               nextState = 2;
               continue;
            case 2:
               target[index] = decoded;
               target = table;
               index = 4;
               encoded = "";
               nextState = 3;
               continue;
            case 3:
               target[index] = decoded;
               target = table;
               index = 5;
               encoded = "";
               nextState = 4;
               continue;
            case 4:
               target[index] = decoded;
               target = table;
               index = 6;
               encoded = "";
               nextState = 5;
               continue;
            case 5:
               target[index] = decoded;
               target = table;
               index = 7;
               encoded = "";
               nextState = 6;
               continue;
            case 6:
               target[index] = decoded;
               target = table;
               index = 8;
               encoded = "";
               nextState = 7;
               continue;
            case 7:
               target[index] = decoded;
               target = table;
               index = 9;
               encoded = "";
               nextState = 8;
               continue;
            case 8:
               target[index] = decoded;
               target = table;
               index = 10;
               encoded = "";
               nextState = 9;
               continue;
            case 9:
               target[index] = decoded;
               target = table;
               index = 11;
               encoded = "";
               nextState = 10;
               continue;
            case 10:
               target[index] = decoded;
               target = table;
               index = 12;
               encoded = "";
               nextState = 11;
               continue;
            case 11:
               target[index] = decoded;
               target = table;
               index = 13;
               encoded = "";
               nextState = 12;
               continue;
            case 12:
               target[index] = decoded;
               target = table;
               index = 14;
               encoded = "";
               nextState = 13;
               continue;
            case 13:
               target[index] = decoded;
               target = table;
               index = 15;
               encoded = "";
               nextState = 14;
               continue;
            case 14:
               target[index] = decoded;
               target = table;
               index = 16;
               encoded = "";
               nextState = 15;
               continue;
            case 15:
               target[index] = decoded;
               target = table;
               index = 17;
               encoded = "";
               nextState = 16;
               continue;
            case 16:
               target[index] = decoded;
               target = table;
               index = 18;
               encoded = "";
               nextState = 17;
               continue;
            case 17:
               target[index] = decoded;
               target = table;
               index = 19;
               encoded = "";
               nextState = 18;
               continue;
            case 18:
               target[index] = decoded;
               target = table;
               index = 20;
               encoded = "";
               nextState = 19;
               continue;
            case 19:
               target[index] = decoded;
               target = table;
               index = 21;
               encoded = "";
               nextState = 20;
               continue;
            case 20:
               target[index] = decoded;
               decodedTable = table;
               break;
            case 21:
               decodedSpare = decoded;
               encoded = "";
               nextState = 22;
               continue;
            case 22:
               decodedLast = decoded;
               encoded = "";
               nextState = -1;
               continue;
            default:
               target[index] = decoded;
               target = table;
               index = 1;
               encoded = "";
               nextState = 0;
               continue;
         }
         // Reached only from state 20, since every other state continues the loop.
         break;
      }
      // All three statics are assigned together once the loop has ended.
      stringTable = decodedTable;
      spareKey = decodedSpare;
      lastKey = decodedLast;
   }
}
