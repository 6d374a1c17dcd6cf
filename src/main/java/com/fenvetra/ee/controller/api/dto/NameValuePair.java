package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@ProtoMessage(file = "DtoBase.proto", importFile = "Common.proto", standalone = true, fullName = ".appdynamics.pb.Common.NameValuePair")
public class NameValuePair extends APersistentObject implements SingularitySerializable {

   @ProtoIgnore
   private static final long serialVersionUID = 1L;

   @ProtoField(2)
   private String name;
   @ProtoField(3)
   private String value;

   @ProtoIgnore
   public final static NameValuePair[] EMPTY_NAME_VALUE_PAIR_ARRAY;

   /**
    * Default empty constructor
    */
   public NameValuePair() {
   }

   /**
    * Constructor with parameters.
    * 
    * @param name
    * @param value
    */
   public NameValuePair(String name, String value) {
      this.name = name;
      this.value = value;
   }

   /**
    * Convenience constructor that takes an objectValue that will be converted to a string via its
    * <code>toString</code> method. Uses <code>null</null> for the value if the input value is <code>null</code>.
    * 
    * 
    * @param name name name for the pair.
    * @param objectValue object whose toString maps to the value of the name value pair.
    */
   public NameValuePair(String name, Object objectValue) {
      this(name, objectValue == null ? null : objectValue.toString());
   }

   /**
    * Copies the content of the current instance to the destination instance
    * 
    * @param destination the destination {@link NameValuePair} instance.
    */
   public void deepCopy(NameValuePair destination) {
      destination.setName(this.name);
      destination.setValue(this.value);
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the value
    */
   public String getValue() {
      return value;
   }

   /**
    * @param value the value to set
    */
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return messages[2] + name + messages[3] + value;
   }

   @Override
   public boolean equals(Object other) {
      if (NullSafeEquals.equal(other, this)) {
         return true;
      } else if (other instanceof NameValuePair) {
         NameValuePair otherNameValuePair = (NameValuePair) other;
         boolean namesEqual;
         if (getName() == null) {
            namesEqual = otherNameValuePair.getName() == null;
            if (DynamicRulesManager_Factory.flowFlag != 0) {
               namesEqual = getName().equals(otherNameValuePair.getName());
            }
         } else {
            namesEqual = getName().equals(otherNameValuePair.getName());
         }
         if (!namesEqual) {
            return false;
         }

         if (getValue() == null)
            return otherNameValuePair.getValue() == null;
         else {
            return getValue().equals(otherNameValuePair.getValue());
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int result = 17;
      result = 37 * result + (getName() == null ? 0 : getName().hashCode());
      result = 37 * result + (getValue() == null ? 0 : getValue().hashCode());
      return result;
   }

   /**
    * Truncates the fields of the NamePairValue object. If truncateTo is less than zero, an IllegalStateException is
    * thrown. If a field is shorter than truncateTo, then the entire field is left intact.
    * 
    * @param truncateTo maximum length for a string field (in chars).
    */
   public void truncateTo(int truncateTo) {
      if (truncateTo < 0) {
         throw new IllegalStateException(messages[1] + truncateTo);
      }
      if (this.name != null) {
         this.name = this.name.substring(0, Math.min(truncateTo, this.name.length()));
      }
      if (this.value != null) {
         this.value = this.value.substring(0, Math.min(truncateTo, this.value.length()));
      }
   }

   /**
    * Convert from array of NameValuePair to Map<String ,String > A helper method which ensures that a null input
    * provides a map.
    *
    * @param NameValuePair[] nvp
    *
    * @return Map<String, String>
    * 
    * 
    */
   public static Map<String, String> convertNameValuePairsToMap(NameValuePair[] nvp) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      final Map<String, String> map = new HashMap<String, String>();
      if (nvp != null) {
         for (NameValuePair aNvp : nvp) {
            map.put(aNvp.getName(), aNvp.getValue());
            if (flagged) {
               break;
            }
         }
      }

      return map;
   }

   /**
    * Convert from array of NameValuePair to LinkedHashMap<String, String >. The difference with this from
    * convertNameValuePairsToMap is that, a LinkedHashMap is used which will keep the order of the NameValuePairs
    *
    * @param NameValuePair[] nvp
    *
    * @return Map<String, String>
    *
    *
    */
   public static Map<String, String> convertNameValuePairsToOrderedMap(NameValuePair[] nvp) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      final Map<String, String> map = new LinkedHashMap<String, String>();
      if (nvp != null) {
         for (NameValuePair aNvp : nvp) {
            map.put(aNvp.getName(), aNvp.getValue());
            if (flagged) {
               break;
            }
         }
      }
      return map;
   }

   /**
    * Convert from map of to array of NameValuePair A helper method.
    * 
    * @param propertyMap properties as Map<String, String >
    * 
    * @return properties as array of NameValuePair
    * 
    */
   public static NameValuePair[] convertMap(Map<String, String> propertyMap) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      if (propertyMap == null || propertyMap.size() == 0) {
         return EMPTY_NAME_VALUE_PAIR_ARRAY;
      }
      NameValuePair result[] = new NameValuePair[propertyMap.size()];
      int i = 0;
      for (Iterator<String> nameIterator = propertyMap.keySet().iterator(); i < result.length; i++) {
         String name = nameIterator.next();
         NameValuePair nvp = new NameValuePair(name, propertyMap.get(name));
         result[i] = nvp;
         if (flagged) {
            break;
         }
      }

      return result;
   }

   /**
    * Convert from map of to array of NameValuePair. This method uses a sorted map. A helper method.
    * 
    * @param propertyMap properties as Map<String, String >
    * 
    * @return properties as array of NameValuePair
    * 
    */
   public static NameValuePair[] convertMapToOrderedNameValuePairs(Map<String, String> propertyMap) {
      if (propertyMap == null || propertyMap.isEmpty()) {
         return EMPTY_NAME_VALUE_PAIR_ARRAY;
      }

      Map<String, String> orderedMap = new TreeMap<String, String>(propertyMap);

      return convertMap(orderedMap);
   }

   /**
    * Orders name value pairs by name. New set of NameValuePair with no duplicate names. Name in NVPs cannot be null;
    * 
    * @param nvpArray
    * @throws IllegalArgumentException if any NVPs have a null name.
    * 
    */
   public static NameValuePair[] orderNameValuePairs(NameValuePair[] nvpArray) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      if (nvpArray == null || nvpArray.length == 0) {
         return EMPTY_NAME_VALUE_PAIR_ARRAY;
      }
      // sort by name removing duplicates.
      Map<String, NameValuePair> map = new TreeMap<String, NameValuePair>();
      for (NameValuePair nvp : nvpArray) {
         if (nvp.getName() == null) {
            throw new IllegalArgumentException(messages[0]);
         }
         map.put(nvp.getName(), nvp);
         if (flagged) {
            break;
         }
      }
      return CollectionUtils.toArray(map.values(), new NameValuePair[map.size()]);
   }

   /**
    * Creates ordered array of name value pairs from list. The list is copied to avoid mutation of the original input
    * collection.
    * 
    * @param list of names for the list.
    * 
    * @return ordered array of NVP's for a given list.
    */
   public static NameValuePair[] convertListToOrderedNameValuePairs(List<String> list) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      if (list == null || list.isEmpty()) {
         return EMPTY_NAME_VALUE_PAIR_ARRAY;
      }
      if (list.size() == 1) {
         String name = list.get(0);
         if (name == null) {
            throw new IllegalArgumentException(messages[4]);
         }
         NameValuePair[] result = {new NameValuePair(name, null)};
         return result;
      }
      // copy the list to prevent mutation of input, then sort.
      List<String> copy = new ArrayList<String>(list);
      CollectionUtils.sort(copy);
      NameValuePair[] result = new NameValuePair[copy.size()];
      for (int i = 0; i < result.length; i++) {
         String name = copy.get(i);
         if (name == null) {
            throw new IllegalArgumentException(messages[5]);
         }
         result[i] = new NameValuePair(name, null);
         if (flagged) {
            break;
         }
      }
      return result;
   }

   /**
    * Returns the NameValuePair in the supplied array whose name matches the requested name, or null if no such
    * NameValuePair exists in the array.
    *
    * @param nvps
    * @param name
    *
    * @return null or a NameValuePair whose name property matches the supplied name
    */
   public static NameValuePair getByName(NameValuePair[] nvps, String name) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      if (nvps == null) {
         return null;
      }
      for (NameValuePair nvp : nvps) {
         if (nvp.getName().equals(name)) {
            return nvp;
         }
         if (flagged) {
            break;
         }
      }
      return null;
   }

   /**
    * Convert from array of NameValuePair to a single String of entries
    * 
    * @param nvpArray array of NameValuePair
    * 
    * @return the entries joined into one String
    * 
    */
   public static String convertNVPToCSV(NameValuePair[] nvpArray) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      if (nvpArray == null) {
         return "";
      }
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < nvpArray.length; i++) {
         NameValuePair nvp = nvpArray[i];
         result.append(nvp.getName()).append("").append(nvp.getValue());
         if (i != nvpArray.length - 1) {
            result.append("");
         }
         if (flagged) {
            break;
         }
      }
      return result.toString();
   }

   /**
    * Finds the NameValuePair in the supplied array matching the supplied name parameter and, if one is found, returns
    * the value. Returns null if the supplied name doesn't match any NameValuePair in the array.
    * 
    * @param nvps
    * @param name
    * 
    * @return the value of the named NameValuePair or null if not found in the array
    */
   public static String safeGetValueByName(NameValuePair[] nvps, String name) {
      NameValuePair nvp = getByName(nvps, name);
      return nvp == null ? null : nvp.getValue();
   }

   /**
    * Creates a copy array of NameValuePairs and adds a variable number of new NVPS to the end of that array. If the
    * source array is null, the newly created array
    * 
    * @param sourceArray of NameValuePair objects, could be null.
    * @param newNVPs single NameValuePair or array of NameValuePair objects, could be null.
    * @return returns an array of NameValuePairs that is presented as a copy of the source array with the new NVPS
    *         appended. If the source array is null returns the newNVPs, if the source array is empty and the newNVPs
    *         array is not null returns this array, if both arrays given are null, then returns an empty array instance.
    */
   public static NameValuePair[] expandArray(NameValuePair[] sourceArray, NameValuePair... newNVPs) {
      if (sourceArray == null) {
         return newNVPs == null ? EMPTY_NAME_VALUE_PAIR_ARRAY : newNVPs;
      }

      if (newNVPs == null || newNVPs.length == 0) {
         return sourceArray;
      }

      if (sourceArray.length == 0) {
         return newNVPs;
      }

      NameValuePair[] resultArray = new NameValuePair[sourceArray.length + newNVPs.length];
      System.arraycopy(sourceArray, 0, resultArray, 0, sourceArray.length);
      System.arraycopy(newNVPs, 0, resultArray, sourceArray.length, newNVPs.length);
      return resultArray;
   }

   /**
    * Creates a copy array of NameValuePair and adds a variable number of new NVPS to the end of that array.
    * 
    * @param sourceArray of NameValuePairs, could be null.
    * @param newNVPs collection of NameValuePairs, could be null
    * @return Returns an array of NameValuePairs that is presented as a copy of the source array with the new NVPS
    *         appneded. If the source array is null returns an array of size of the collection, if the collection is
    *         null or empty then returns the source array passed in.
    */
   public static NameValuePair[] expandArray(NameValuePair[] sourceArray, Collection<NameValuePair> newNVPS) {
      boolean flagged = DynamicRulesManager_Factory.flowFlag != 0;
      NameValuePair[] resultArray = sourceArray;
      if (newNVPS != null && newNVPS.size() > 0) {
         if (resultArray == null) {
            resultArray = CollectionUtils.toArray(newNVPS, new NameValuePair[newNVPS.size()]);
            if (!flagged) {
               return resultArray;
            }
         }
         resultArray = new NameValuePair[sourceArray.length + newNVPS.size()];
         System.arraycopy(sourceArray, 0, resultArray, 0, sourceArray.length);
         int i = sourceArray.length;
         for (Iterator<NameValuePair> newNVPSIterator = newNVPS.iterator(); newNVPSIterator.hasNext(); i++) {
            NameValuePair nvp = newNVPSIterator.next();
            resultArray[i] = nvp;
            if (flagged) {
               break;
            }
         }
      }
      return resultArray;
   }

   // decodes the XOR-masked messages used by toString and the exceptions
   static {
      String[] strings = new String[6];
      String encoded = "";
      int slot = -1;
      while (true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         for (int index = 0; index < length; index++) {
            int key;
            switch (index % 5) {
               case 0:
                  key = 12;
                  break;
               case 1:
                  key = 34;
                  break;
               case 2:
                  key = 100;
                  break;
               case 3:
                  key = 86;
                  break;
               default:
                  key = 97;
                  break;
            }
            chars[index] ^= key;
         }

         String decoded = (new String(chars)).intern();
         switch (slot) {
            default:
               strings[0] = decoded;
               encoded = "";
               slot = 0;
               continue;
            case 0:
               strings[1] = decoded;
               encoded = "";
               slot = 1;
               continue;
            case 1:
               strings[2] = decoded;
               encoded = "";
               slot = 2;
               continue;
            case 2:
               strings[3] = decoded;
               encoded = "";
               slot = 3;
               continue;
            case 3:
               strings[4] = decoded;
               encoded = "";
               slot = 4;
               continue;
            case 4:
               strings[5] = decoded;
               break;
         }
         break;
      }
      messages = strings;
      EMPTY_NAME_VALUE_PAIR_ARRAY = new NameValuePair[0];
   }
   private static final String messages[];
}
