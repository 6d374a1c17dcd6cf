/*
 * Picks and registers the metric reporter used for background-transaction aggregation, then lets
 * callers flush the current thread's data through it. The constructor chooses between two reporter
 * types, from a system property when it is set and otherwise from the agent-wide default. It
 * registers the chosen reporter with MetricAggregation before applying any aggregation setting
 * from AgentContext. The static initializer must fill the messages table and the logger first,
 * because the constructor reads both.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricAggregation;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricDataReporter;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class AggregationManager {
   private static Logger logger;
   private MetricDataReporter aggregator;
   private static final String label;
   private static final String[] messages;

   public AggregationManager() {
      // messages[0] holds the property name; the static initializer sets it at class load, before
      // any constructor can run.
      String value = SystemProperties.getProperty(messages[0]);
      boolean enabled;
      if (value != null) {
         enabled = StringUtils.toBoolean(value, true);
      } else {
         // The agent-wide default decides only when the property is absent altogether.
         enabled = AgentContext.defaultAggregationFlag();
      }

      if (enabled) {
         this.aggregator = new BackgroundTransactionDataReporter2();
      } else {
         this.aggregator = new BackgroundTransactionDataReporter();
      }

      // Registration happens whichever reporter was chosen and whether or not the setting below is
      // accepted.
      MetricAggregation.register(this.aggregator);
      String setting = AgentContext.getAggregationSetting();
      if (setting != null) {
         try {
            MetricAggregation.configure(setting);
         } catch (IllegalArgumentException e) {
            logger.error(messages[1] + setting);
         }
      }

   }

   public void flush() {
      if (this.aggregator != null) {
         // Only the calling thread's data is flushed; other threads' data stays with the reporter.
         this.aggregator.flushCurrentThread();
      }

   }

   // Decodes the obfuscated strings and creates the logger.
   static {
      // The loop below is a small state machine over next, which starts at 1. State 1 keeps its
      // result for label; state -1 fills table[0] and moves index to 1; state 0 fills table[1],
      // publishes the table as messages, builds the logger and exits.
      String[] table = new String[2];
      String[] target = table;
      byte index = 0;
      String encoded = "";
      byte next = 1;
      String decodedLabel = null;

      decoding:
      while (true) {
         int current = next;
         char[] chars = encoded.toCharArray();
         int length = chars.length;

         for (int i = 0; i < length; i++) {
            // Each character is XORed with the key character at i % 5, so the five-character key
            // repeats along the string.
            chars[i] = (char)(chars[i] ^ "?6$1S".charAt(i % 5));
         }

         String decoded = new String(chars).intern();
         switch (current) {
            case 0:
               target[index] = decoded;
               messages = table;
               char[] nameChars = "".toCharArray();
               int nameLength = nameChars.length;

               for (int i = 0; i < nameLength; i++) {
                  nameChars[i] = (char)(nameChars[i] ^ "?6$1S".charAt(i % 5));
               }

               String loggerName = new String(nameChars).intern();
               logger = Logger.getLogger(loggerName);
               break decoding;
            case 1:
               decodedLabel = decoded;
               encoded = "";
               next = -1;
               break;
            default:
               target[index] = decoded;
               target = table;
               index = 1;
               encoded = "";
               next = 0;
         }
      }

      label = decodedLabel;
   }
}
