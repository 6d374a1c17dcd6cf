/*
 * Looks up the host name from SystemProperties, optionally passing it through a UrlTrimmer, logs
 * it under the given property name and returns it. Any Throwable raised by the lookup, the
 * trimming or the log call is logged as a warning, and DefaultHostNameResolver.resolve supplies
 * the result instead.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;

public class ResolutionLogger {
   /**
    * Log message fragments decoded once in the static initializer; resolveAndLog uses indexes 0 to
    * 2.
    */
   private static final String[] messages;

   static String resolveAndLog(Logger2 logger, String modifiedSystemPropertyName, UrlTrimmer trimmer) {
      String resolved;
      try {
         if(trimmer != null) {
            // With a null trimmer the raw host name is returned and logged untouched.
            resolved = trimmer.trim(SystemProperties.getHostName(), logger);
         } else {
            resolved = SystemProperties.getHostName();
         }

         logger.info(modifiedSystemPropertyName + messages[0] + resolved + "");
         return resolved;
      } catch (Throwable e) {
         logger.warn(messages[1] + modifiedSystemPropertyName + messages[2], e);
         resolved = DefaultHostNameResolver.resolve(logger);
         return resolved;
      }
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         char ch = chars[i];
         byte key;
         switch(i % 5) {
         case 0:
            key = 102;
            break;
         case 1:
            key = 47;
            break;
         case 2:
            key = 12;
            break;
         case 3:
            key = 67;
            break;
         default:
            key = 69;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   static {
      messages = new String[]{decode(""), decode(""), decode("")};
   }
}
