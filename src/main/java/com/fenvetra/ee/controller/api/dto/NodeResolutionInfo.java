/*
 * Holds a serializable value describing an unregistered backend by exit point type, an optional
 * subtype string and an array of name/value properties, mapped to protobuf fields 2 to 4 through
 * annotations. The two-argument constructor derives the subtype from the type with EnumUtils and
 * hands off to the three-argument one. The no-argument constructor leaves every field null until
 * the setters fill them. equals and hashCode both cover all three fields, and toString joins them
 * using labels built once at class load. The static getFirstInfoOfType searches an array of these
 * objects by type.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile(
   external = true,
   messageName = ".appdynamics.pb.Agent.UnRegisteredBackendIdentifier",
   messageFileName = "BackendIdentity.proto"
)
public class NodeResolutionInfo implements SingularitySerializable {
   @ProtoIgnore
   private static final long serialVersionUID = 1L;
   @ProtoField(2)
   private TransactionExitPointType exitPointType;
   @ProtoField(3)
   private NameValuePair[] properties;
   @ProtoField(4)
   private String exitPointSubtype;
   /**
    * Filled once in the static block; toString reads indexes 0, 1, 3 and 2 in that order, so the
    * array must keep at least four entries.
    */
   private static final String[] labels;

   static {
      labels = new String[]{decode(""), decode(""), decode(""), decode("")};
   }

   public NodeResolutionInfo(TransactionExitPointType exitPointType, NameValuePair... properties) {
      // The subtype comes from EnumUtils.nameOfPair with the same type passed as both arguments,
      // so a null type also reaches that call.
      this(exitPointType, EnumUtils.nameOfPair(exitPointType, exitPointType), properties);
   }

   public NodeResolutionInfo(TransactionExitPointType exitPointType, String exitPointSubtype, NameValuePair... properties) {
      this.exitPointType = exitPointType;
      // The varargs array is kept as passed, so later writes by the caller to that array show up
      // in getProperties, equals and hashCode.
      this.properties = properties;
      this.exitPointSubtype = exitPointSubtype;
   }

   public NodeResolutionInfo() {
   }

   public TransactionExitPointType getExitPointType() {
      return this.exitPointType;
   }

   public void setExitPointType(TransactionExitPointType exitPointType) {
      this.exitPointType = exitPointType;
   }

   public String getExitPointSubtype() {
      return this.exitPointSubtype;
   }

   public void setExitPointSubtype(String exitPointSubtype) {
      this.exitPointSubtype = exitPointSubtype;
   }

   public NameValuePair[] getProperties() {
      return this.properties;
   }

   public void setProperties(NameValuePair... properties) {
      this.properties = properties;
   }

   /**
    * Returns the first element whose exitPointType is the same enum constant as type, or null when
    * infos is null or nothing matches. When DynamicRulesManager_Factory.flowFlag is nonzero, the
    * loop stops after examining only the first element. Elements are read without a null check, so
    * the array must hold no null entries.
    */
   public static NodeResolutionInfo getFirstInfoOfType(NodeResolutionInfo[] infos, TransactionExitPointType type) {
      int flowFlag = DynamicRulesManager_Factory.flowFlag;
      if (infos == null) {
         return null;
      } else {
         int length = infos.length;

         for(int i = 0; i < length; ++i) {
            NodeResolutionInfo info = infos[i];
            if(info.exitPointType == type) {
               return info;
            }

            if(flowFlag != 0) {
               break;
            }
         }

         return null;
      }
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(labels[0]);
      sb.append(labels[1]).append(this.exitPointType);
      sb.append(labels[3]).append(this.exitPointSubtype);
      sb.append(labels[2]).append(CollectionUtils.arrayToString(this.properties));
      sb.append(']');
      return sb.toString();
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         NodeResolutionInfo that = (NodeResolutionInfo)o;
         // Compares the subtype null-safely: two null subtypes count as equal, while null against
         // non-null counts as unequal.
         if(this.exitPointSubtype != null) {
            if(!this.exitPointSubtype.equals(that.exitPointSubtype)) {
               return false;
            }
         } else if(that.exitPointSubtype != null) {
            return false;
         }

         if(this.exitPointType != that.exitPointType) {
            return false;
         } else {
            // Properties are compared element by element through CollectionUtils.arraysEqual, not
            // by array identity.
            return CollectionUtils.arraysEqual(this.properties, that.properties);
         }
      } else {
         return false;
      }
   }

   /**
    * Mixes type, properties and subtype with multiplier 31. For example, a type hash of 7 with
    * null properties and a null subtype gives 31*(31*7+0)+0 = 6727.
    */
   public int hashCode() {
      int result1 = this.exitPointType != null?this.exitPointType.hashCode():0;
      result1 = 31 * result1 + (this.properties != null?CollectionUtils.arrayHashCode(this.properties):0);
      result1 = 31 * result1 + (this.exitPointSubtype != null?this.exitPointSubtype.hashCode():0);
      return result1;
   }

   public int getNumberOfProperties() {
      // Reports zero for a null array instead of throwing.
      return this.properties != null?this.properties.length:0;
   }

   // XORs each character with a repeating five-value key and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 102;
            break;
         case 1:
            key = 74;
            break;
         case 2:
            key = 105;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 46;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
