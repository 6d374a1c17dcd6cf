/*
 * Describes, in a persistent protobuf-mapped form, how to locate an object. The objectType string
 * selects the kind, and classField, pojoMethod and identifyingName hold the details for it,
 * together with a trackInstanceCount flag. The public type constants and the private typeNames
 * lookup are decoded once in the static block. isStaticField, isMethod and isConstructor each
 * compare objectType against a fixed slot of typeNames. copy builds a fresh instance whose nested
 * definitions are copied rather than shared.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

@ProtoFile
public class POJOObjectConfiguration extends APersistentObject implements SingularitySerializable {
   @ProtoIgnore
   private static final long serialVersionUID = 1L;
   @ProtoField(2)
   private String objectType;
   @ProtoIgnore
   public static final String STATIC_FIELD_OBJECT_TYPE;
   @ProtoIgnore
   public static final String POJO_METHOD_OBJECT_TYPE;
   @ProtoIgnore
   public static final String CONSTRUCTOR_OBJECT_TYPE;
   @ProtoIgnore
   public static final String CLASS_NAME_OBJECT_TYPE;
   @ProtoField(3)
   private ClassFieldDefinition classField;
   @ProtoField(4)
   private POJOMethodDefinition pojoMethod;
   @ProtoField(5)
   private ObjectDataTransformer identifyingName;
   @ProtoField(6)
   private boolean trackInstanceCount;
   /**
    * typeNames is separate from the public constants: slot 0 is checked by isConstructor, slot 1
    * by isStaticField and slot 2 by isMethod.
    */
   private static final String[] typeNames;

   static {
      STATIC_FIELD_OBJECT_TYPE = decode("");
      CLASS_NAME_OBJECT_TYPE = decode("");
      CONSTRUCTOR_OBJECT_TYPE = decode("");
      POJO_METHOD_OBJECT_TYPE = decode("");
      typeNames = new String[]{decode(""), decode(""), decode("")};
   }

   public POJOObjectConfiguration() {
      // objectType starts null. setObjectType must give it a value before isStaticField, isMethod
      // or isConstructor is called, because each one calls equals on it.
      this.objectType = null;
   }

   public boolean isStaticField() {
      return this.objectType.equals(typeNames[1]);
   }

   public boolean isMethod() {
      return this.objectType.equals(typeNames[2]);
   }

   public boolean isConstructor() {
      return this.objectType.equals(typeNames[0]);
   }

   public String getObjectType() {
      return this.objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public ClassFieldDefinition getClassField() {
      return this.classField;
   }

   public void setClassField(ClassFieldDefinition classField) {
      this.classField = classField;
   }

   public POJOMethodDefinition getPojoMethod() {
      return this.pojoMethod;
   }

   public void setPojoMethod(POJOMethodDefinition pojoMethod) {
      this.pojoMethod = pojoMethod;
   }

   public boolean isTrackInstanceCount() {
      return this.trackInstanceCount;
   }

   public void setTrackInstanceCount(boolean trackInstanceCount) {
      this.trackInstanceCount = trackInstanceCount;
   }

   /**
    * The objectType string is shared because strings are immutable. Non-null classField and
    * pojoMethod go through their copy methods, with classField cast back from the copy result, and
    * identifyingName goes through deepCopy. Null parts stay null in the result.
    */
   public APersistentObject copy() {
      POJOObjectConfiguration copy = new POJOObjectConfiguration();
      copy.setObjectType(this.objectType);
      if(this.classField != null) {
         copy.setClassField((ClassFieldDefinition)this.classField.copy());
      }

      if(this.pojoMethod != null) {
         copy.setPojoMethod(this.pojoMethod.copy());
      }

      if(this.identifyingName != null) {
         copy.setIdentifyingName(this.identifyingName.deepCopy());
      }

      return copy;
   }

   public ObjectDataTransformer getIdentifyingName() {
      return this.identifyingName;
   }

   public void setIdentifyingName(ObjectDataTransformer identifyingName) {
      this.identifyingName = identifyingName;
   }

   // XORs each character with a repeating five-value key and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 71;
            break;
         case 1:
            key = 18;
            break;
         case 2:
            key = 62;
            break;
         case 3:
            key = 52;
            break;
         default:
            key = 44;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
