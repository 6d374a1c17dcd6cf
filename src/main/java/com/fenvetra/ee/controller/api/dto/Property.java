/*
 * Stores a persistent name/value pair bound to a PropertyDefinition. The value lives in
 * stringValue or fileBinary, depending on whether the definition's type is FILE. Static helpers
 * find a property by definition name, resolve its value, fall back to definition defaults, and
 * build properties from definitions or definitions from properties. copy keeps the source's id and
 * version, while deepCopy resets both to zero.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.PropertyType;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;

public class Property extends APersistentObject {
   private PropertyDefinition definition;
   private String stringValue;
   private File fileBinary;
   private static final String[] labels;

   static {
      labels = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
   }

   public Property() {
   }

   public Property(PropertyDefinition definition, String value) {
      this.definition = definition;
      this.stringValue = value;
   }

   /**
    * Keeps id and version, so the result still refers to the same persisted record. The file and
    * definition are copied through their own copy methods when non-null.
    */
   public Property copy() {
      Property copy = new Property();
      copy.setId(this.getId());
      copy.setVersion(this.getVersion());
      copy.setStringValue(this.getStringValue());
      File fileBinary = this.getFileBinary();
      if(fileBinary != null) {
         copy.setFileBinary(fileBinary.copy());
      }

      PropertyDefinition def = this.getDefinition();
      if(def != null) {
         copy.setDefinition(def.copy());
      }

      return copy;
   }

   /**
    * Sets id and version to zero and deep-copies the nested file and definition, so the result
    * carries none of the source's identity.
    */
   public Property deepCopy() {
      Property copy = new Property();
      copy.setId(0L);
      copy.setVersion(0);
      copy.setStringValue(this.getStringValue());
      File fileBinary = this.getFileBinary();
      if(fileBinary != null) {
         copy.setFileBinary(fileBinary.deepCopy());
      }

      PropertyDefinition def = this.getDefinition();
      if(def != null) {
         copy.setDefinition(def.deepCopy());
      }

      return copy;
   }

   public String getStringValue() {
      return this.stringValue;
   }

   public void setStringValue(String stringValue) {
      this.stringValue = stringValue;
   }

   public PropertyDefinition getDefinition() {
      return this.definition;
   }

   public void setDefinition(PropertyDefinition definition) {
      this.definition = definition;
   }

   public File getFileBinary() {
      return this.fileBinary;
   }

   public void setFileBinary(File binaryValue) {
      this.fileBinary = binaryValue;
   }

   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(obj instanceof Property) {
         Property p = (Property)obj;
         // Equality uses the definition name and the resolved value. Both properties need non-null
         // definitions with names, and this property needs a non-null value, or a
         // NullPointerException follows.
         return this.getDefinition().getName().equals(p.getDefinition().getName()) && getPropertyValue(this).equals(getPropertyValue(p));
      } else {
         return false;
      }
   }

   public int hashCode() {
      byte PRIME = 31;
      int result = 0;
      result = PRIME * result + (this.definition != null?this.definition.hashCode():0);
      // The resolved value must be non-null here, and it also needs a definition, because
      // getPropertyValue reads the definition's type.
      result = PRIME * result + getPropertyValue(this).hashCode();
      return result;
   }

   /**
    * Returns null when no property has that name; the lookup itself raises no error for a missing
    * one.
    */
   public static Object getRequiredPropertyValue(Property[] values, String name) {
      return getPropertyValue(getProperty(values, name));
   }

   /**
    * A FILE-typed definition yields fileBinary; every other type yields stringValue, even when a
    * file is also set. A null property gives null, but a non-null one must have a definition.
    */
   public static Object getPropertyValue(Property p) {
      if(p != null) {
         if(p.getDefinition().getType() == PropertyType.FILE) {
            return p.getFileBinary();
         }

         return p.getStringValue();
      } else {
         return null;
      }
   }

   /**
    * Scans in array order and returns the first property whose definition name equals name, or
    * null. values and each entry's definition must be non-null. When flowFlag is nonzero, only the
    * first element is examined.
    */
   public static Property getProperty(Property[] values, String name) {
      int flowFlag = DynamicRulesManager_Factory.flowFlag;
      int length = values.length;

      for(int i = 0; i < length; ++i) {
         Property prop = values[i];
         if(prop.getDefinition().getName().equals(name)) {
            return prop;
         }

         if(flowFlag != 0) {
            break;
         }
      }

      return null;
   }

   public static Object getDefaultPropertyValue(Property[] existingProperties, PropertyDefinition[] propertyDefinitions, String name) {
      Property prop = getProperty(existingProperties, name);
      // An existing property wins even if its value is null; only a missing property falls back to
      // PropertyDefinition.getDefaultValue.
      return prop != null?getPropertyValue(prop):PropertyDefinition.getDefaultValue(propertyDefinitions, name);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(labels[0]).append(super.toString()).append(labels[11]);
      // Label indexes are interleaved with id, definition, stringValue and fileBinary, so the
      // array must keep all twelve entries.
      sb.append(labels[8]).append(this.getId()).append(labels[5]).append(labels[9]).append(this.definition).append(labels[2]).append(labels[3]).append(this.stringValue).append(labels[1]).append(labels[10]).append(this.fileBinary).append(labels[6]).append(labels[7]);
      return sb.toString();
   }

   /**
    * Builds one property per definition through createValidProperty, in input order, and returns
    * an empty array for no definitions. When flowFlag is nonzero, only the first definition is
    * used.
    */
   public static Property[] createPropertiesForDefinitions(PropertyDefinition... definitions) {
      int flowFlag = DynamicRulesManager_Factory.flowFlag;
      ArrayList ps = new ArrayList(definitions.length);
      int length = definitions.length;

      for(int i = 0; i < length; ++i) {
         PropertyDefinition d = definitions[i];
         ps.add(d.createValidProperty());
         if (flowFlag != 0) {
            break;
         }
      }

      // The zero-length array only tells CollectionUtils.toArray which element type to produce.
      Property[] empty = new Property[0];
      return (Property[])CollectionUtils.toArray(ps, empty);
   }

   /**
    * A null input gives an empty array. Otherwise the result has the input's length, and slot i
    * holds the definition of property i. If the loop stops early, the remaining slots stay null.
    */
   public static PropertyDefinition[] getPropertyDefinitionsOfProperties(Property[] configurationProperties) {
      int flowFlag = DynamicRulesManager_Factory.flowFlag;
      if(configurationProperties == null) {
         return new PropertyDefinition[0];
      } else {
         PropertyDefinition[] definitions = new PropertyDefinition[configurationProperties.length];
         int i = 0;
         int length = configurationProperties.length;

         for(int index = 0; index < length; ++index) {
            Property property = configurationProperties[index];
            definitions[i++] = property.getDefinition();
            if(flowFlag != 0) {
               break;
            }
         }

         return definitions;
      }
   }

   // XORs each character with a repeating five-value key and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 42;
            break;
         case 1:
            key = 121;
            break;
         case 2:
            key = 42;
            break;
         case 3:
            key = 4;
            break;
         default:
            key = 91;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
