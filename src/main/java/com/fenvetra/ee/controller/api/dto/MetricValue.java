/*
 * Holds one aggregated metric reading: a primary value plus min, max, current, sum, count, group
 * count, standard deviation and an occurrence count, with a flag for whether the range fields
 * apply. Each constructor fills a different subset and leaves the rest at zero or false, while the
 * copy constructor and copy() clone all ten fields. getTypedValue picks one field by FunctionType,
 * and equals and hashCode cover every field. A static block, run at class load, sets the public
 * label and the labels array that toString places between fields.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.FunctionType;
import com.fenvetra.classpath.util.NumericUtils;
import com.fenvetra.ee.util.collections.FloatEquality;

import java.io.Serializable;

public class MetricValue implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * Assigned once, in the static block, from its first decoding pass.
    */
   public final static String label;

   private long value;
   private long min;
   private long max;
   private long current;
   private long sum;
   private long count;
   /**
    * The six-argument constructor forces this true and the one-argument constructor leaves it
    * false; the other constructors take whatever the caller passes.
    */
   private boolean useRange;
   private long groupCount;
   private double standardDeviation;
   private int occurances;

   /**
    * Leaves every field at its Java default: all numbers are zero and useRange is false.
    */
   public MetricValue() {
   }

   public MetricValue(long value, long min, long max, boolean useRange) {
      // Delegates with standardDeviation 0, so current, sum, count, groupCount and occurances stay
      // 0.
      this(value, min, max, useRange, 0);
   }

   /**
    * 
    * @param value value holder for metric.
    */
   public MetricValue(long value) {
      // Only value is meaningful here: min and max are 0 and useRange is false.
      this(value, 0, 0, false, 0);
   }

   /**
    * 
    * @param value value holder for metric
    * @param count count in metric
    */
   public MetricValue(long value, long count) {
      // Sets only value and count and does not delegate, so useRange stays false and every other
      // number stays 0.
      this.value = value;
      this.count = count;
   }

   public MetricValue(long value, long min, long max, boolean useRange, double standardDeviation) {
      this.value = value;
      this.min = min;
      this.max = max;
      this.useRange = useRange;
      this.standardDeviation = standardDeviation;
   }

   /**
    * Meant for fully aggregated readings: all six numbers are stored and useRange is forced true,
    * while standardDeviation, groupCount and occurances stay 0.
    */
   public MetricValue (long value, long min, long max, long current, long sum, long count) {
      this.value = value;
      this.min = min;
      this.max = max;
      this.current = current;
      this.sum = sum;
      this.count = count;
      this.useRange = true;
   }

   /**
    * Copies all ten instance fields one by one, so the copy equals the source under equals. A null
    * copyFrom throws NullPointerException on the first read.
    */
   public MetricValue(MetricValue copyFrom) {
      this.count = copyFrom.count;
      this.current = copyFrom.current;
      this.max = copyFrom.max;
      this.min = copyFrom.min;
      this.occurances = copyFrom.occurances;
      this.standardDeviation = copyFrom.standardDeviation;
      this.sum = copyFrom.sum;
      this.useRange = copyFrom.useRange;
      this.value = copyFrom.value;
      this.groupCount = copyFrom.groupCount;
   }

   /**
    * @return the value
    */
   public long getValue() {
      return value;
   }

   /**
    * @param value the value to set
    */
   public void setValue(long value) {
      this.value = value;
   }

   /**
    * @return the min
    */
   public long getMin() {
      return min;
   }

   /**
    * @param min the min to set
    */
   public void setMin(long min) {
      this.min = min;
   }

   /**
    * @return the max
    */
   public long getMax() {
      return max;
   }

   /**
    * @param max the max to set
    */
   public void setMax(long max) {
      this.max = max;
   }

   public long getCurrent() {
      return current;
   }

   public void setCurrent(long current) {
      this.current = current;
   }

   public long getSum() {
      return sum;
   }

   public void setSum(long sum) {
      this.sum = sum;
   }
   
   public long getCount() {
      return count;
   }

   public long getGroupCount() {
      return groupCount;
   }

   public void setGroupCount(long groupCount) {
      this.groupCount = groupCount;
   }

   public void setCount(long count) {
      this.count = count;
   }

   /**
    * @return the 'useRange' flag
    */
   public boolean isUseRange() {
      return useRange;
   }

   /**
    * @param b the value for the 'useRange' flag
    */
   public void setUseRange(boolean b) {
      this.useRange = b;
   }

   @Override
   public String toString() {
      // Prints value, min, max, sum, count, standardDeviation and occurances in that order, each
      // preceded by a label; current, useRange and groupCount are not printed.
      StringBuilder builder = new StringBuilder();
      builder.append(labels[5]);
      builder.append(this.value);
      builder.append(labels[1]);
      builder.append(this.min);
      builder.append(labels[6]);
      builder.append(this.max);
      builder.append(labels[0]);
      builder.append(sum);
      builder.append(labels[2]);
      builder.append(count);
      builder.append(labels[4]);
      builder.append(getStandardDeviation());
      builder.append(labels[3]);
      builder.append(getOccurances());
      return builder.toString();
   }

   public void setStandardDeviation(double standardDeviation) {
      this.standardDeviation = standardDeviation;
   }

   public double getStandardDeviation() {
      return standardDeviation;
   }

   public int getOccurances() {
      return occurances;
   }

   public void setOccurances(int occurances) {
      this.occurances = occurances;
   }

   public MetricValue copy() {
      // Goes through the copy constructor, so a new field must also be copied there before it
      // appears in copies.
      return new MetricValue(this);
   }

   /**
    * Gets the corresponding value for the given {@code FunctionType}.
    * 
    * @param functionType type of function.
    * @return value based on function value, or the default value if function type is not supported.
    */
   public long getTypedValue(FunctionType functionType) {
      // Starts at 0, but every branch below overwrites it, so 0 comes back only when the chosen
      // field is itself 0.
      long returnValue = 0;

      // A null function type falls back to the primary value, the same result as any constant
      // without its own case.
      if (functionType == null) {
         returnValue = getValue();
      } else {
         // Example: with value 5, min 3 and max 9, MAX returns 9, MIN returns 3, and a constant
         // not listed here returns 5.
         switch (functionType) {
            case CURRENT :
               returnValue = getCurrent();
               break;
            case SUM :
               returnValue = getSum();
               break;
            case COUNT :
               returnValue = getCount();
               break;
            case GROUP_COUNT :
               returnValue = getGroupCount();
               break;
            case MIN :
               returnValue = getMin();
               break;
            case MAX :
               returnValue = getMax();
               break;
            default :
               returnValue = getValue();
               break;
         }
      }

      return returnValue;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MetricValue)) {
         return false;
      }
      MetricValue that = (MetricValue) o;
      // Compares every field that copy and hashCode use; only standardDeviation goes through
      // FloatEquality.equal instead of ==.
      return that.value == this.value &&
             that.min == this.min &&
             that.max == this.max &&
             that.current == this.current &&
             that.sum == this.sum &&
             that.count == this.count &&
             that.useRange == this.useRange &&
             FloatEquality.equal(this.standardDeviation, that.standardDeviation) &&
             that.occurances == this.occurances &&
             that.groupCount == this.groupCount;
   }

   @Override
   public int hashCode() {
      // The standard deviation is turned into a long by NumericUtils.doubleToLongBits so it can be
      // folded the same way as the long fields.
      long doubleBits = NumericUtils.doubleToLongBits(standardDeviation);
      // Each long is folded into an int by XOR-ing its high 32 bits into its low 32 bits. For
      // value 1L<<32, the XOR gives 4294967297, which casts to 1. Fields are combined with
      // multiplier 31 in a fixed order, so reordering these lines changes every hash.
      int result = (int) (value ^ (value >>> 32));
      result = 31 * result + (int) (min ^ (min >>> 32));
      result = 31 * result + (int) (max ^ (max >>> 32));
      result = 31 * result + (int) (current ^ (current >>> 32));
      result = 31 * result + (int) (sum ^ (sum >>> 32));
      result = 31 * result + (int) (count ^ (count >>> 32));
      // The boolean contributes 1 when true and 0 when false.
      result = 31 * result + (useRange ? 1 : 0);
      result = 31 * result + (int) (groupCount ^ (groupCount >>> 32));
      result = 31 * result + (int) (doubleBits ^ (doubleBits >>> 32));
      result = 31 * result + occurances;
      return result;
   }

   // decodes the XOR-masked label and the labels used by toString
   static {
      String[] strings = new String[7];
      String decodedLabel = null;
      String encoded = "";
      int slot = 6;
      // Each pass XORs the current string with a key that repeats every five characters, interns
      // it and stores it by slot. slot starts at 6, so the first pass sets decodedLabel, and then
      // -1 hits the default branch and fills index 0. Indices 1 to 6 follow in order, and the pass
      // with slot 5 ends the loop.
      while (true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         for (int index = 0; index < length; index++) {
            int key;
            switch (index % 5) {
               case 0:
                  key = 127;
                  break;
               case 1:
                  key = 60;
                  break;
               case 2:
                  key = 105;
                  break;
               case 3:
                  key = 63;
                  break;
               default:
                  key = 119;
                  break;
            }
            chars[index] ^= key;
         }

         String decoded = (new String(chars)).intern();
         switch (slot) {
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
               encoded = "";
               slot = 5;
               continue;

            case 5:
               strings[6] = decoded;
               break;

            case 6:
               decodedLabel = decoded;
               encoded = "";
               slot = -1;
               continue;

            default:
               strings[0] = decoded;
               encoded = "";
               slot = 0;
               continue;
         }
         break;
      }
      // Both blank static finals are assigned here after the loop, so label and labels are set
      // before any instance method can run.
      label = decodedLabel;
      labels = strings;
   }
   private static final String labels[];
}
