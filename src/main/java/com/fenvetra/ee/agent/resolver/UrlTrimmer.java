/*
 * Shortens a host or URL string and logs the before and after values. Input matching exemptPattern
 * or containing a colon is returned unchanged. Otherwise a positive level count cuts the string
 * from the end once per level. The no-argument constructor splits at a separator and keeps the
 * first piece, and a count of zero or less returns the input unchanged.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringSplitter;

import java.util.regex.Pattern;

public class UrlTrimmer {
   private static final String[] messages;
   private static final Pattern exemptPattern;
   /**
    * The initializer value true survives only in the no-argument constructor; the int constructor
    * sets it to levels > 0.
    */
   private boolean splitAtSeparator = true;
   private int levels;

   protected UrlTrimmer(int levels) {
      this.levels = levels;
      this.splitAtSeparator = this.levels > 0;
   }

   protected UrlTrimmer() {
      this.levels = 0;
   }

   public String trim(String url, Logger2 logger) {
      if(!this.matchesExemptPattern(url) && !this.hasScheme(url)) {
         String trimmed = url;
         if(this.levels > 0) {
            int len = url.length();
            int levelsToGo = this.levels;

            // Each pass moves len back to the found index; a failed search ends the loop early,
            // keeping the cuts already made.
            while(levelsToGo > 0) {
               int i = url.lastIndexOf("", len - 1);
               if(i < 0) {
                  break;
               }

               len = i;
               --levelsToGo;
            }

            trimmed = url.substring(0, len);
            logger.info(String.format(messages[1], new Object[]{url, trimmed}));
            return trimmed;
         }

         // Reached only when levels is 0 or less; with the int constructor that also leaves
         // splitAtSeparator false, so the input is returned unchanged.
         if(this.splitAtSeparator) {
            trimmed = StringSplitter.split(url, messages[0])[0];
         }

         logger.info(String.format(messages[1], new Object[]{url, trimmed}));
         return trimmed;
      } else {
         return url;
      }
   }

   private boolean hasScheme(String url) {
      // 58 is the ':' character; a colon anywhere in the string counts as a scheme.
      return url.indexOf(58) >= 0;
   }

   private boolean matchesExemptPattern(String url) {
      return exemptPattern.matcher(url).matches();
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         char ch = chars[i];
         byte key;
         switch(i % 5) {
         case 0:
            key = 8;
            break;
         case 1:
            key = 45;
            break;
         case 2:
            key = 41;
            break;
         case 3:
            key = 66;
            break;
         default:
            key = 34;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   static {
      messages = new String[]{decode(""), decode("")};
      exemptPattern = Pattern.compile(decode(""));
   }
}
