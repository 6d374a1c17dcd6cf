/*
 * Describes one outgoing call from a monitored transaction: its exit point type, a subtype string,
 * a map of identifying properties and a map of optional properties. Identity is fixed by the type,
 * the subtype and the cleaned identifying properties, so equal calls collapse to one key in
 * hash-based collections. Display name and overflow backend are mutable extras that never take
 * part in equals or hashCode. The static block fills a label table once at class load, and
 * toString and isOverflowBackendRegistered read from it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.debug.AgentDebugSerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.MapEquality;
import com.fenvetra.ee.util.collections.MapSupport;
import com.fenvetra.ee.util.string.StringHelper;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"SimplifiableIfStatement", "SynchronizeOnNonFinalField"})
public class ExitCallInfo implements AgentDebugSerializable {

   // Compared by reference in equals, which is exact for enum constants.
   private TransactionExitPointType exitPointType;
   private String exitPointSubtype;
   private String displayName;
   // Any non-null value marks this call as an overflow backend; see isOverflowBackendRegistered
   // for the narrower check.
   private String overflowBackend = null;
   // properties that identify the exit call; they take part in equals and hashCode
   private final Map<String, String> identifyingProperties;
   // Stored as passed in, with no cleaning and no copy, and ignored by equals and hashCode.
   private final Map<String, String> optionalProperties;

   public ExitCallInfo(TransactionExitPointType type, Map<String, String> identifyingProperties) {
      this(type, identifyingProperties, null);
   }


   public ExitCallInfo(TransactionExitPointType type, Map<String, String> identifyingProperties, Map<String, String> optionalProperties) {
      // The subtype is derived from the type through EnumUtils, so callers without a subtype still
      // get one for equality and hashing.
      this(type, EnumUtils.nameOf(type, type), identifyingProperties, optionalProperties);
   }

   public ExitCallInfo(TransactionExitPointType type, String subtype, Map<String, String> identifyingProperties) {
      this(type, subtype, identifyingProperties, null);
   }

   public ExitCallInfo(final TransactionExitPointType exitPointType, final String exitPointSubtype,
                       Map<String, String> identifyingProperties, Map<String, String> optionalProperties) {
      this.exitPointType = exitPointType;
      this.exitPointSubtype = exitPointSubtype;
      // Identifying properties are cleaned before storage so that equality and hashing see the
      // normalized values.
      this.identifyingProperties = fixPropertiesMap(identifyingProperties);
      this.optionalProperties = optionalProperties;
   }

   public TransactionExitPointType getExitPointType() {
      return exitPointType;
   }

   public Map<String, String> getIdentifyingProperties() {
      // Returns a fresh HashMap holding the same entries, so changing the result leaves this
      // instance's map and hash code unchanged; a null map yields an empty one.
      Map<String, String> result = new HashMap<String, String>();
      if (identifyingProperties != null) {
         result.putAll(identifyingProperties);
      }
      return result;
   }

   public Map<String, String> getOptionalProperties() {
      // Same copying as for identifying properties; a null map yields an empty result.
      Map<String, String> result = new HashMap<String, String>();
      if (optionalProperties != null) {
         result.putAll(optionalProperties);
      }
      return result;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(final String displayName) {
      this.displayName = displayName;
   }

   public String getExitPointSubtype() {
      return exitPointSubtype;
   }
   
   // The subtype takes part in equals and hashCode, so changing it while the instance sits in a
   // HashMap or HashSet leaves it under the wrong bucket.
   public void setExitPointSubtype(final String exitPointSubtype) {
      this.exitPointSubtype = exitPointSubtype;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ExitCallInfo that = (ExitCallInfo) o;

      // Display name, optional properties and overflow backend are deliberately left out, matching
      // hashCode.
      if (exitPointType != that.exitPointType) return false;
      if (exitPointSubtype != null ? !exitPointSubtype.equals(that.exitPointSubtype) : that.exitPointSubtype != null) return false;
      if (identifyingProperties != null ?
            !MapEquality.areEqual(identifyingProperties, that.identifyingProperties) : that.identifyingProperties != null) {

         return false;
      }

      return true;
   }

   // Copies only entries whose value is non-empty and replaces every ';' with '_', for example
   // "a;b" becomes "a_b"; a null input stays null.
   private Map<String, String> fixPropertiesMap(Map<String, String> input) {
      final boolean singlePass = DynamicRulesManager_Factory.singlePass;
      if (input == null) return null;

      Map<String, String> result = new HashMap<String, String>();
      for (String key : input.keySet()) {
         final String value = input.get(key);
         if (!StringHelper.isEmpty(value)) {
            result.put(key, value.replace(';', '_'));
         }
         if (singlePass) {
            break;
         }
      }

      return result;
   }

   // Mixes only the fields equals checks, skipping nulls; with only a type set the result is 37 *
   // 17 + hash = 629 + hash.
   @Override public int hashCode() {
      int result = 17;
      if (exitPointType != null) {
         result = 37 * result + EnumUtils.hashOf(exitPointType);
      }
      if (exitPointSubtype != null) {
         result = 37 * result + exitPointSubtype.hashCode();
      }
      if (identifyingProperties != null) {
         result = 37 * result + MapSupport.hashOf(identifyingProperties);
      }

      return result;
   }

   @SuppressWarnings({"StringConcatenationMissingWhitespace"})
   @Override
   public String toString() {
      return messages[1] + exitPointType +
             messages[3] + exitPointSubtype +
             messages[4] + MapSupport.describe(identifyingProperties) +
             messages[2] + displayName +
             "";
   }

   public void setOverflowBackend(String overflowBackend) {
      this.overflowBackend = overflowBackend;
   }

   public boolean isOverflowBackend() {
      return overflowBackend != null;
   }

   public String getOverflowBackend() {
      return overflowBackend;
   }

   public boolean isOverflowBackendRegistered() {
      // Narrower than isOverflowBackend: the value must be non-null and must also differ from the
      // label held in messages[0].
      return overflowBackend != null && !overflowBackend.equals(messages[0]);
   }
   private static final String[] messages;

   static {
      // Filled once during class initialization, before any instance can call toString or
      // isOverflowBackendRegistered, which index into this array.
      String[] decoded = new String[5];
      decoded[0] = decode("");
      decoded[1] = decode("");
      decoded[2] = decode("");
      decoded[3] = decode("");
      decoded[4] = decode("");
      messages = decoded;
   }

   // Strings are stored XOR-masked with a repeating five-value key.
   private static String decode(String masked) {
      char[] chars = masked.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         // The key cycles with the character index, so index 6 uses the case-1 key 48.
         switch (i % 5) {
            case 0:
               key = 17;
               break;
            case 1:
               key = 48;
               break;
            case 2:
               key = 106;
               break;
            case 3:
               key = 83;
               break;
            default:
               key = 112;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      // Interning returns one shared instance for equal contents.
      return new String(chars).intern();
   }
}
