/*
 * Turns a key/value parameter string into a transaction identity made of a name, a label and a
 * list of caller-chain steps. parseParams splits the string into a map, configure reads the name
 * and label from it, and buildRules joins parallel class, method and type lists into
 * CallerChainEntry steps. computeHash folds these fields into a hash that is stored once and
 * returned by hashCode. Every map key comes from lookupKeys, which the static initializer fills
 * before any instance exists. equals compares against any TransactionIdentity by name, path and
 * steps.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.javaspecific.JavaSpecificList;
import com.fenvetra.ee.util.spi.StringTokenizer2;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExitPointRules implements TransactionIdentity {
   private String name;
   private String label;
   private List<CallerChainEntry> rules;
   /**
    * Cached result of computeHash; hashCode returns it without recomputing, so it only changes
    * when configure runs.
    */
   private int hash;

   /**
    * The list created here stays as the steps when parse is false, because only the parsing branch
    * of configure replaces it.
    */
   public ExitPointRules(String name, boolean parse) {
      this.rules = CollectionUtil.newList();
      this.hash = 0;
      this.configure(name, parse);
   }

   /**
    * With parse true, name is a parameter string whose entries give the name, label and steps;
    * with parse false, only the name is replaced and label and rules keep their earlier values.
    */
   public void configure(String name, boolean parse) {
      boolean flag = DynamicRulesManager_Factory.controlFlowFlag;
      if (parse) {
         Map params = this.parseParams(name);
         this.name = (String)params.get(lookupKeys[6]);
         this.label = (String)params.get(lookupKeys[7]);
         this.rules = this.buildRules(params);
         this.computeHash(this.name, this.label, this.rules);
         // When the flag is set, control falls through, so the parsed name is replaced by the raw
         // input and the hash is seeded again from it.
         if (!flag) {
            return;
         }
      }

      this.name = name;
      this.computeHash(this.name, (String)null, (List)null);
   }

   /**
    * Seeds from name.hashCode(), then applies hash = 31 * hash + x for each step and then for the
    * label; for example name "a" (97), no steps and label "b" (98) give 31 * 97 + 98 = 3105. A
    * null name leaves the previous hash as the seed.
    */
   private void computeHash(String name, String label, List<CallerChainEntry> entries) {
      boolean flag = DynamicRulesManager_Factory.controlFlowFlag;
      if(name != null) {
         this.hash = name.hashCode();
      }

      if(entries != null && !entries.isEmpty()) {
         Iterator iterator = entries.iterator();

         // Ends when the iterator is exhausted, or after the first step when the flag is set.
         do {
            if(!iterator.hasNext()) {
               break;
            }

            CallerChainEntry rule = (CallerChainEntry)iterator.next();
            this.hash = 31 * this.hash + rule.hashCode();
         } while(!flag);
      }

      if(label != null) {
         this.hash = 31 * this.hash + label.hashCode();
      }

   }

   /**
    * Entry i of the class, method and type lists forms step i. If the class and method counts
    * differ, the result has no steps. typeList needs at least as many entries as classList, or
    * get(i) throws IndexOutOfBoundsException.
    */
   protected List<CallerChainEntry> buildRules(Map<String, String> params) {
      boolean flag = DynamicRulesManager_Factory.controlFlowFlag;
      List list = new JavaSpecificList();
      List classList = this.splitList(params.get(lookupKeys[1]));
      List typeList = this.splitList(params.get(lookupKeys[3]));
      List labelList = this.splitList(params.get(lookupKeys[0]));
      List methodList = this.splitList(params.get(lookupKeys[2]));
      Map idMappings = null;
      boolean useIdMappings = AgentContext.idMappingsEnabled;
      // ID mappings are read only when AgentContext enables them; otherwise no step gets a detail.
      if(useIdMappings) {
         idMappings = ExitIdMappings.parseMappings(params.get(lookupKeys[4]));
      }

      if(classList.size() != methodList.size()) {
         return list;
      } else {
         for(int i = 0; i < classList.size(); ++i) {
            String className = (String)classList.get(i);
            String methodName = (String)methodList.get(i);
            TransactionExitPointType type = EnumUtils.valueOf(TransactionExitPointType.class, (String)typeList.get(i));
            String label;
            if(labelList.isEmpty()) {
               EnumUtils.nameOfPair(type, type);
               if (flag) {
                  label = (String)labelList.get(i);
               }
            } else {
               label = (String)labelList.get(i);
            }

            CallerChainEntry rule = new CallerChainEntry(className, methodName, type);
            if(useIdMappings && idMappings != null) {
               // Mapping keys are 1-based, so the third entry (i = 2) looks up key 3; a key
               // missing from the map gives a null detail.
               Integer methodId = Integer.valueOf(i + 1);
               rule.setDetail((String)idMappings.get(methodId));
            }

            list.add(rule);
            if(flag) {
               break;
            }
         }

         // When this parameter reads as true, with false passed as the fallback, one more step is
         // appended. Its first constructor argument is the last method entry, its second is the
         // agent's component id and its type is the last type; empty method or type lists make
         // get(size - 1) throw.
         if(StringUtils.toBoolean(params.get(lookupKeys[5]), false)) {
            list.add(new CallerChainEntry((String)methodList.get(methodList.size() - 1), AgentContext.getComponentId(), EnumUtils.valueOf(TransactionExitPointType.class, (String)typeList.get(typeList.size() - 1))));
         }

         return list;
      }
   }

   /**
    * All four parallel lists are split here, and the method is protected so a subclass can change
    * how list values are split.
    */
   protected List<String> splitList(String path) {
      return StringUtils.splitToList(path);
   }

   /**
    * The outer tokenizer yields entries, and each entry yields a key and an optional value. A key
    * without a value maps to "", and a repeated key keeps its last value. Keys that never appear
    * come back as null from the map and go on to splitList and toBoolean.
    */
   private Map<String, String> parseParams(String pathString) {
      boolean flag = DynamicRulesManager_Factory.controlFlowFlag;
      HashMap _rules = new HashMap();
      StringTokenizer2 tokenizer = StringUtils.tokenizer(pathString, "");

      while(tokenizer.hasMoreTokens()) {
         StringTokenizer2 rule = StringUtils.tokenizer(tokenizer.nextToken(), "");
         String ruleKey = rule.nextToken();
         if(rule.hasMoreTokens()) {
            _rules.put(ruleKey, rule.nextToken());
            if (flag) {
               _rules.put(ruleKey, "");
            }
         } else {
            _rules.put(ruleKey, "");
         }

         if(flag) {
            break;
         }
      }

      return _rules;
   }

   @Override
   public int hashCode() {
      return this.hash;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public String getPath() {
      // The path reported to other identities is the label.
      return this.label;
   }

   @Override
   public List<CallerChainEntry> getSteps() {
      return this.rules;
   }

   /**
    * Callers must not ask this type for a kind, because it always throws.
    */
   @Override
   public String getKind() {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof TransactionIdentity) {
         TransactionIdentity otherRule = (TransactionIdentity)other;
         // The name, path and steps are compared null-safely through the interface getters, so an
         // instance can equal a different TransactionIdentity implementation.
         return NullSafeEquals.areEqual(this.name, otherRule.getName()) && NullSafeEquals.areEqual(this.label, otherRule.getPath()) && NullSafeEquals.areEqual(this.rules, otherRule.getSteps());
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      return "";
   }

   /**
    * Holds eight keys. Index 0 is the label list, 1 the classes, 2 the methods, 3 the types, 4 the
    * ID mappings, 5 the extra-step switch, 6 the name and 7 the label.
    */
   private static final String[] lookupKeys;

   // Decodes the lookup keys at class load time.
   static {
      String[] keys = new String[8];
      String[] target = keys;
      int index = 0;
      String encoded = "";
      int next = -1;
      while(true) {
         int current = next;
         char[] chars = encoded.toCharArray();
         // Each character is XORed with one of five masks chosen by its position modulo 5.
         for(int pos = 0; pos < chars.length; ++pos) {
            int mask;
            switch(pos % 5) {
               case 0:
                  mask = 10;
                  break;
               case 1:
                  mask = 102;
                  break;
               case 2:
                  mask = 113;
                  break;
               case 3:
                  mask = 122;
                  break;
               default:
                  mask = 77;
                  break;
            }
            chars[pos] = (char)(chars[pos] ^ mask);
         }
         String decoded = new String(chars).intern();
         // The switch uses the value of next from the previous pass. The first pass (next = -1)
         // takes the default branch and fills index 0, then cases 0 to 5 fill indices 1 to 6, and
         // case 6 fills index 7 and leaves the loop.
         switch(current) {
            case 0:
               target[index] = decoded;
               target = keys;
               index = 2;
               encoded = "";
               next = 1;
               continue;
            case 1:
               target[index] = decoded;
               target = keys;
               index = 3;
               encoded = "";
               next = 2;
               continue;
            case 2:
               target[index] = decoded;
               target = keys;
               index = 4;
               encoded = "";
               next = 3;
               continue;
            case 3:
               target[index] = decoded;
               target = keys;
               index = 5;
               encoded = "";
               next = 4;
               continue;
            case 4:
               target[index] = decoded;
               target = keys;
               index = 6;
               encoded = "";
               next = 5;
               continue;
            case 5:
               target[index] = decoded;
               target = keys;
               index = 7;
               encoded = "";
               next = 6;
               continue;
            case 6:
               target[index] = decoded;
               break;
            default:
               target[index] = decoded;
               target = keys;
               index = 1;
               encoded = "";
               next = 0;
               continue;
         }
         break;
      }
      lookupKeys = keys;
   }
}
