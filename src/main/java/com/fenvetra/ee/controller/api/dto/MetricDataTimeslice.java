/*
 * Pairs a start time with a MetricValue so a series of metric readings can be sorted by time and
 * compared by content. Instances are built through the constructor or the setters, and
 * setStartTime(long) wraps epoch milliseconds in a Date. compareTo orders by start time alone,
 * while equals and hashCode use both fields and handle nulls. The static block fills the labels
 * array that toString places around the two fields, and it runs at class load before any toString
 * call.
 */
package com.fenvetra.ee.controller.api.dto;

import java.util.Date;

public class MetricDataTimeslice implements Comparable<MetricDataTimeslice> {
   private Date startTime;
   private MetricValue metricValue;

   /**
    * Default empty constructor
    */
   public MetricDataTimeslice() {
   }

   /**
    * Stores both references as given, with no null check, which matters for compareTo.
    */
   public MetricDataTimeslice(Date startTime, MetricValue metricValue) {
      this.startTime = startTime;
      this.metricValue = metricValue;
   }

   /**
    * @return the startTime
    */
   public Date getStartTime() {
      return this.startTime;
   }

   /**
    * @param startTime the startTime to set
    */
   public void setStartTime(Date startTime) {
      this.startTime = startTime;
   }

   /**
    * @return the metricValue
    */
   public MetricValue getMetricValue() {
      return this.metricValue;
   }

   /**
    * @param metricValue the metricValue to set
    */
   public void setMetricValue(MetricValue metricValue) {
      this.metricValue = metricValue;
   }

   @Override
   public String toString() {
      String spareLabel = labels[2];
      // A null start time prints labels[1] in place of the date. metricValue is appended by string
      // concatenation, so its own toString supplies the text, and a null value prints as null.
      return labels[3] + (startTime == null ? labels[1] : startTime.toString()) + labels[6] + labels[0] + metricValue
            + labels[5] + labels[4];
   }

   /**
    * Routes through the Date setter, so both overloads end in the same field.
    */
   public void setStartTime(long time) {
      this.setStartTime(new Date(time));
   }

   @Override
   public int compareTo(MetricDataTimeslice that) {
      // Orders by start time alone and throws NullPointerException when either slice has a null
      // start time. Two slices with equal times but different values compare as 0, while equals
      // returns false for them.
      return this.startTime.compareTo(that.startTime);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MetricDataTimeslice)) return false;
      MetricDataTimeslice that = (MetricDataTimeslice) o;
      if (metricValue != null ? !metricValue.equals(that.metricValue) : that.metricValue != null)
         return false;
      // The double negation returns true only when both start times are null or both are equal.
      return !(startTime != null ? !startTime.equals(that.startTime) : that.startTime != null);
   }

   @Override
   public int hashCode() {
      int result;
      // A null field counts as 0, matching equals, which treats two nulls as equal; a slice with
      // both fields null hashes to 0.
      result = (startTime != null ? startTime.hashCode() : 0);
      result = 31 * result + (metricValue != null ? metricValue.hashCode() : 0);
      return result;
   }

   // decodes the XOR-masked labels used by toString
   static {
      String[] strings = new String[7];
      String encoded = "";
      int slot = -1;
      // Each pass XORs the current string with a key that repeats every five characters, interns
      // the result and stores it by slot. slot starts at -1, so the first pass lands in the
      // default branch and fills index 0. The pass with slot 5 fills index 6 and ends the loop.
      while (true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         for (int index = 0; index < length; index++) {
            int key;
            switch (index % 5) {
               case 0:
                  key = 52;
                  break;
               case 1:
                  key = 114;
                  break;
               case 2:
                  key = 80;
                  break;
               case 3:
                  key = 36;
                  break;
               default:
                  key = 87;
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
               encoded = "";
               slot = 5;
               continue;
            case 5:
               strings[6] = decoded;
               break;
         }
         break;
      }
      // labels is a blank static final, so this single assignment at the end of the block is what
      // makes it usable by toString.
      labels = strings;
   }
   private static final String labels[];
}
