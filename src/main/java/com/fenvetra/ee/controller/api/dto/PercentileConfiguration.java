/*
 * Holds protobuf-mapped percentile settings: an enabled flag and an array of percentile values
 * that starts as a shared empty array instead of null. getDefaultPercentileConfiguration builds an
 * enabled setup tracking only the 95th percentile. toString renders both fields with labels
 * decoded at class load and ArrayUtils.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.ArrayUtils;

@ProtoFile(
   fileName = "DtoBase.proto"
)
public class PercentileConfiguration implements SingularitySerializable {
   @ProtoIgnore
   private static final long serialVersionUID = 1L;
   @ProtoIgnore
   private static final float[] EMPTY_FLOAT_ARRAY = new float[0];
   @ProtoField(2)
   private boolean enabled;
   @ProtoField(3)
   private float[] percentileValues = EMPTY_FLOAT_ARRAY;
   private static final String[] labels;

   static {
      labels = new String[]{decode(""), decode(""), decode("")};
   }

   public static PercentileConfiguration getDefaultPercentileConfiguration() {
      PercentileConfiguration resultConfiguration = new PercentileConfiguration();
      resultConfiguration.setEnabled(true);
      // A new array on every call, holding the single value 95.0, so separate default
      // configurations never share mutable state.
      float[] values = new float[]{95.0F};
      resultConfiguration.setPercentileValues(values);
      return resultConfiguration;
   }

   public float[] getPercentileValues() {
      return this.percentileValues;
   }

   /**
    * A null argument is replaced by EMPTY_FLOAT_ARRAY while DynamicRulesManager_Factory.flowFlag
    * is zero. A non-null array is stored as given, without copying.
    */
   public void setPercentileValues(float[] percentileValues) {
      if(percentileValues == null) {
         this.percentileValues = EMPTY_FLOAT_ARRAY;
         if (DynamicRulesManager_Factory.flowFlag == 0) {
            return;
         }
      }

      this.percentileValues = percentileValues;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Labels are appended in the order 1, 2, 0, so the array must keep at least three entries.
      sb.append(labels[1]);
      sb.append(labels[2]).append(this.isEnabled());
      sb.append(labels[0]);
      float[] values = this.getPercentileValues();
      sb.append(ArrayUtils.arrayToString(values));
      sb.append("");
      return sb.toString();
   }

   // XORs each character with a repeating five-value key and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 97;
            break;
         case 1:
            key = 66;
            break;
         case 2:
            key = 16;
            break;
         case 3:
            key = 104;
            break;
         default:
            key = 117;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
