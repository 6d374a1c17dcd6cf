/*
 * Keeps a bounded map from string keys to transaction contexts so that a transaction can be found
 * again by key. A key is either the transaction's own external key or a generated GUID.
 * DynamicRulesManager_Factory.branchFlag decides whether a GUID is also mapped when an external
 * key exists. getName and describe create keys for the current transaction, hasKey and attach move
 * a transaction to a new key, resolveKey records a given or new key, lookup reads and contains
 * deletes a matching mapping. The record- and identity-based interface methods throw
 * UnsupportedOperationException.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

@Deprecated
public class TransactionKeyRegistry implements CorrelationStore {
   /**
    * Assigned in the static initializer, so it is set before any instance method can log.
    */
   private static Logger logger;
   /**
    * This instance initializer reads stringTable, which works because the static initializer has
    * filled it before any instance is created.
    */
   private final ConcurrentLongMap<String, TransactionContext2> keyCache = new BoundedCache(1024, 10000, TransactionKeyRegistry.stringTable[8], TransactionKeyRegistry.stringTable[7]);

   @Override
   public void clear() {
      this.keyCache.clear();
   }

   public void flush() {
   }

   /**
    * Returns null when no transaction is current. An external key wins. Otherwise the saved
    * correlation key is reused, and only on the first call is one made by describe and saved on
    * the transaction, so later calls return the same key.
    */
   @Override
   public String getName() {
      TransactionContext2 transaction = AgentContext.getInstance().getCurrentTransaction();
      if(transaction == null) {
         return null;
      } else if(transaction.getKey() != null) {
         return transaction.getKey();
      } else {
         String key = transaction.getCorrelationKey();
         if(key == null) {
            key = this.describe(transaction);
            transaction.setCorrelationKey(key);
         }

         return key;
      }
   }

   /**
    * Always returns a fresh GUID, even when only the external key is mapped. With an external key
    * and branchFlag at zero, the returned GUID is not in the cache, so lookup on it returns null.
    */
   @Override
   public String describe(TransactionContext2 transaction) {
      String key = this.newKey();
      String externalKey = transaction.getKey();
      if(externalKey != null) {
         this.keyCache.put(externalKey, transaction);
         if(DynamicRulesManager_Factory.branchFlag != 0) {
            this.keyCache.put(key, transaction);
         }
      } else {
         this.keyCache.put(key, transaction);
      }

      if(logger.isDebugEnabled()) {
         logger.debug(stringTable[2] + transaction + stringTable[3] + key);
      }

      return key;
   }

   /**
    * Adopts an incoming key for the current transaction: attach replaces the mapping of the old
    * correlation key with one for key, and key is saved on the transaction. It returns false and
    * changes nothing for a null key, when no transaction is current, or when the transaction has
    * an external key; that last case also logs a warning.
    */
   @Override
   public boolean hasKey(String key) {
      if(key == null) {
         return false;
      } else {
         TransactionContext2 transaction = AgentContext.getInstance().getCurrentTransaction();
         if(transaction == null) {
            return false;
         } else if(transaction.getKey() != null) {
            logger.warn(stringTable[4] + transaction.getTransactionName() + "");
            return false;
         } else {
            // The old correlation key may still be null here, and then attach only adds the new
            // mapping.
            this.attach(transaction.getCorrelationKey(), key, transaction);
            transaction.setCorrelationKey(key);
            return true;
         }
      }
   }

   /**
    * Removes the old mapping first, skipping this when oldKey is null, and then adds the new one
    * by the same rules as describe. The order matters: with an external key, that key is removed
    * and then put again, and reversing the steps would delete the mapping just added.
    */
   @Override
   public void attach(String oldKey, String newKey, TransactionContext2 transaction) {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
      String externalKey = transaction.getKey();
      if(oldKey != null) {
         if(externalKey != null) {
            this.keyCache.remove(externalKey);
            if(flag) {
               this.keyCache.remove(oldKey);
            }
         } else {
            this.keyCache.remove(oldKey);
         }
      }

      if(externalKey != null) {
         this.keyCache.put(externalKey, transaction);
         if(flag) {
            this.keyCache.put(newKey, transaction);
         }
      } else {
         this.keyCache.put(newKey, transaction);
      }

      if(logger.isDebugEnabled()) {
         logger.debug(stringTable[5] + oldKey + stringTable[6] + newKey + "");
      }

   }

   /**
    * Plain read that leaves the mapping in place, unlike contains.
    */
   @Override
   public TransactionContext2 lookup(String key) {
      return this.keyCache.get(key);
   }

   /**
    * Uses the given key, or a new GUID when key is null, maps it to the transaction and saves it
    * as the transaction's correlation key. A null transaction gets the key back with nothing
    * cached. Example: resolveKey(tx, null) with branchFlag at zero and no external key on tx
    * caches a GUID g under tx and returns g.
    */
   @Override
   public String resolveKey(TransactionContext2 transaction, String key) {
      String externalKey = transaction != null?transaction.getKey():null;
      if(key == null) {
         key = this.newKey();
      }

      if(transaction != null) {
         if(externalKey == null) {
            this.keyCache.put(key, transaction);
            if(DynamicRulesManager_Factory.branchFlag != 0) {
               this.keyCache.put(externalKey, transaction);
            }
         } else {
            this.keyCache.put(externalKey, transaction);
         }
      }

      if(logger.isDebugEnabled()) {
         logger.debug(stringTable[0] + transaction + stringTable[1] + key);
      }

      if(transaction != null) {
         transaction.setCorrelationKey(key);
      }

      return key;
   }

   /**
    * Each call yields a new GUID, so two describe calls for one transaction give two different
    * keys.
    */
   private String newKey() {
      return GuidGenerator.generate();
   }

   /**
    * Despite its name, this deletes the mapping it checks. It looks up by the external key if
    * there is one, else by the correlation key. Only when the stored context equals this
    * transaction is that mapping removed and true returned. A transaction with no correlation key,
    * or a key now mapped to another context, gives false and leaves the cache alone.
    */
   @Override
   public boolean contains(TransactionContext2 transaction) {
      if(transaction == null) {
         return false;
      } else {
         String key = transaction.getCorrelationKey();
         if(key == null) {
            return false;
         } else {
            String externalKey = transaction.getKey();
            Object stored = null;
            if(externalKey == null) {
               stored = this.keyCache.get(key);
            } else {
               stored = this.keyCache.get(externalKey);
            }

            if(transaction.equals(stored)) {
               if(externalKey == null) {
                  this.keyCache.remove(key);
                  if(DynamicRulesManager_Factory.branchFlag != 0) {
                     this.keyCache.remove(externalKey);
                  }
               } else {
                  this.keyCache.remove(externalKey);
               }

               if(logger.isDebugEnabled()) {
                  logger.debug(stringTable[9] + transaction);
               }

               return true;
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public TransactionRecord createContext(TransactionContext2 transaction) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void bind(TransactionIdentity identity, TransactionContext2 transaction) {
      throw new UnsupportedOperationException();
   }

   @Override
   public TransactionContext2 find(TransactionIdentity identity) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void attachTo(TransactionRecord record, String key, TransactionContext2 transaction) {
      throw new UnsupportedOperationException();
   }

   /**
    * Filled once by the static block. Every index read elsewhere in the class lies in 0 to 9.
    */
   private static final String[] stringTable;

   // Decodes the string constants and the logger name when the class is loaded.
   static {
      String[] table = new String[10];
      String[] target = table;
      int index = 0;
      String encoded = "";
      int nextState = -1;
      String[] decodedTable = null;

      // Each pass transforms encoded, and then the current state picks the slot for the result and
      // the next state. State starts at -1, so the default branch fills slot 0, state n from 0 to
      // 7 fills slot n + 1, and state 8 fills slot 9 and leaves the loop.
      while(true) {
         int state = nextState;
         char[] chars = encoded.toCharArray();
         int length = chars.length;

         for(int pos = 0; length > pos; ++pos) {
            char ch = chars[pos];
            int key;
            // Each character is XORed with a key picked by its position modulo five, so the key
            // pattern repeats every five characters.
            switch(pos % 5) {
               case 0:
                  key = 5;
                  break;
               case 1:
                  key = 43;
                  break;
               case 2:
                  key = 68;
                  break;
               case 3:
                  key = 90;
                  break;
               default:
                  key = 82;
                  break;
            }

            chars[pos] = (char)(ch ^ key);
         }

         // Interned so equal results share one String instance.
         String decoded = (new String(chars)).intern();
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
            case 8: {
               target[index] = decoded;
               decodedTable = table;
               // After the last slot, the same transform yields the logger name, so logger is set
               // inside class initialization, before any method can use it.
               char[] nameChars = "".toCharArray();
               int nameLength = nameChars.length;

               for(int pos = 0; nameLength > pos; ++pos) {
                  char ch = nameChars[pos];
                  int key;
                  switch(pos % 5) {
                     case 0:
                        key = 5;
                        break;
                     case 1:
                        key = 43;
                        break;
                     case 2:
                        key = 68;
                        break;
                     case 3:
                        key = 90;
                        break;
                     default:
                        key = 82;
                        break;
                  }

                  nameChars[pos] = (char)(ch ^ key);
               }

               String loggerName = (new String(nameChars)).intern();
               logger = Logger.getLogger(loggerName);
               break;
            }
            default:
               target[index] = decoded;
               target = table;
               index = 1;
               encoded = "";
               nextState = 0;
               continue;
         }
         // Reached only from state 8, since every other state continues the loop.
         break;
      }
      // decodedTable is assigned only in state 8, so the table is published only after all ten
      // slots are set.
      stringTable = decodedTable;
   }
}
