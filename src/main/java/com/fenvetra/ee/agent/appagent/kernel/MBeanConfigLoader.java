/*
 * Runs a script of JMX commands from a text file against MBean servers and writes a transcript of
 * the results. processFile reads each line and copies it to the output file. It splits each
 * non-blank line into an object name, a command keyword and an attribute or operation name, then
 * asks ConfigModule for the server that holds that name. It then reads an attribute, sets one or
 * invokes an operation, writes the outcome or the error after the echoed line, and returns the
 * success and error counts. The helpers read the writer, server, object name and current line that
 * processFile stores in fields, so they only make sense while processFile is running.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.Attribute;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

@Singleton
public class MBeanConfigLoader {
   /**
    * Assigned once in the static block and shared by all instances.
    */
   private static Logger logger;
   private static final String MARKER = "";
   private static final char FIELD_SEPARATOR = ';';
   private static final String DECODED_TEXT;
   private static final Pattern SPECIAL_CHAR_PATTERN;
   private final ConfigModule configModule;
   /**
    * Working state set by processFile before any helper runs: the writer lasts for the whole file,
    * the server and object name for the current command, and currentLine holds the trimmed line
    * that skipFields cuts arguments from.
    */
   private Writer writer;
   private MBeanServer mbeanServer;
   private ObjectName objectName;
   private String currentLine;
   /**
    * Type names for which isCompatible accepts any Number argument; filled from six TEXTS entries.
    */
   private static Set<String> numericTypes;
   /**
    * Decoded message and type-name strings, referenced by index throughout the class.
    */
   private static final String[] TEXTS;

   static {
      // Order matters here: TEXTS must be assigned before createNumericTypes runs, because that
      // method reads TEXTS and would otherwise meet a null array.
      String[] texts = new String[57];
      DECODED_TEXT = decode("");
      for (int index = 0; index < texts.length; index++) {
         texts[index] = decode("");
      }
      TEXTS = texts;
      logger = Logger.getLogger(decode(""));
      SPECIAL_CHAR_PATTERN = Pattern.compile(decode(""));
      numericTypes = createNumericTypes();
   }

   // Reverses the XOR obfuscation applied to string literals.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         // The key cycles with period five over the character index: positions 0 to 4 use 89, 105,
         // 28, 87 and 105, so index 7 (7 % 5 = 2) is XORed with 28.
         switch (index % 5) {
         case 0:
            key = 89;
            break;
         case 1:
            key = 105;
            break;
         case 2:
            key = 28;
            break;
         case 3:
            key = 87;
            break;
         default:
            key = 105;
         }

         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }

   private static Set<String> createNumericTypes() {
      Set<String> types = new HashSet<>();
      types.add(TEXTS[7]);
      types.add(TEXTS[6]);
      types.add(TEXTS[4]);
      types.add(TEXTS[5]);
      types.add(TEXTS[9]);
      types.add(TEXTS[8]);
      return types;
   }

   @Inject
   MBeanConfigLoader(ConfigModule configModule) {
      this.configModule = configModule;
   }

   /**
    * Returns {successes, errors}. Every line with at least three fields adds exactly one to one of
    * the two totals, whatever its outcome.
    */
   int[] processFile(File inputFile, File outputFile) {
      int successCount = 0;
      int errorCount = 0;
      LineNumberReader reader = null;
      boolean failed = false;

      try {
         try {
            reader = new LineNumberReader(new FileReader(inputFile));
            this.writer = new BufferedWriter(new FileWriter(outputFile));
            String line;

            while ((line = reader.readLine()) != null) {
               this.writer.write(line + "\n");
               this.currentLine = line.trim();
               // Blank lines, and lines starting with the prefix tested here, are echoed but not
               // run.
               if (this.currentLine.length() > 0 && !this.currentLine.startsWith("")) {
                  String[] fields = this.currentLine.split("");
                  // Lines with fewer than three fields are skipped without a message and counted
                  // in neither total.
                  if (fields.length >= 3) {
                     try {
                        this.objectName = new ObjectName(fields[0].trim());
                        // A null server means no server holds this name; the line is reported and
                        // counted as an error.
                        this.mbeanServer = this.configModule.findServer(this.objectName);
                        if (this.mbeanServer == null) {
                           this.writer.write(TEXTS[15] + this.objectName.toString() + "\n");
                           ++errorCount;
                        } else {
                           String command = fields[1].trim();
                           if (command.equalsIgnoreCase(TEXTS[13])) {
                              // A read accepts exactly three fields; any trailing field makes the
                              // line an error.
                              if (fields.length == 3) {
                                 if (this.checkAttribute(fields[2].trim())) {
                                    ++successCount;
                                 } else {
                                    ++errorCount;
                                 }
                              } else {
                                 this.writer.write(TEXTS[19]);
                                 ++errorCount;
                              }
                           } else if (command.equalsIgnoreCase(TEXTS[20]) && fields.length >= 4) {
                              if (this.setAttributeValue(fields[2].trim())) {
                                 ++successCount;
                              } else {
                                 ++errorCount;
                              }
                           } else if (command.equalsIgnoreCase(TEXTS[16]) && fields.length >= 3) {
                              if (this.invokeOperation(fields[2].trim())) {
                                 ++successCount;
                              } else {
                                 ++errorCount;
                              }
                           } else {
                              // Reached for an unknown keyword, and also for the set keyword when
                              // the line has only three fields.
                              this.writer.write(TEXTS[21] + command + "\n");
                              ++errorCount;
                           }
                        }
                     } catch (MalformedObjectNameException e) {
                        this.writer.write(TEXTS[17] + fields[0].trim() + "\n");
                        ++errorCount;
                     }
                  }
               }

               // The blank line separates each echoed line and its results from the next one.
               this.writer.write("\n");
            }
         } catch (Throwable e) {
            logger.error(TEXTS[18] + inputFile.getAbsolutePath(), e);
            ++errorCount;
            failed = true;
         }
      } catch (Throwable e) {
         try {
            if (reader != null) {
               reader.close();
            }

            if (this.writer != null) {
               this.writer.close();
            }
         } catch (IOException closeError) {
            logger.error(TEXTS[12] + inputFile.getAbsolutePath(), closeError);
         }
         throw e;
      }

      // Normal close path, also taken after a caught failure; the failed flag chooses the log
      // message for a close error.
      try {
         if (reader != null) {
            reader.close();
         }

         if (this.writer != null) {
            this.writer.close();
         }
      } catch (IOException e) {
         logger.error((failed ? TEXTS[14] : TEXTS[22]) + inputFile.getAbsolutePath(), e);
      }

      return new int[]{successCount, errorCount};
   }

   /**
    * Server exceptions are written to the transcript and return false, with the stack trace sent
    * only to the debug log. String.valueOf prints a null attribute as "null". An IOException from
    * the writer propagates to processFile.
    */
   private boolean checkAttribute(String attributeName) throws IOException {
      try {
         Object value = this.mbeanServer.getAttribute(this.objectName, attributeName);
         this.writer.write(TEXTS[51] + attributeName + TEXTS[49] + String.valueOf(value) + "\n");
         return true;
      } catch (Exception e) {
         this.writer.write(TEXTS[50] + attributeName + TEXTS[53] + e.toString() + "\n");
         if (logger.isDebugEnabled()) {
            logger.debug(TEXTS[52], e);
         }
         return false;
      }
   }

   /**
    * Exactly one parsed value is required; zero or several values write a message and return
    * false. The value is passed as parsed, as a Boolean, Long or String, with no conversion to the
    * attribute's declared type.
    */
   private boolean setAttributeValue(String attributeName) throws IOException {
      boolean success = false;
      String valueText = this.skipFields(3).trim();

      try {
         Object[] values = this.parseArguments(valueText);
         if (values != null) {
            if (values.length == 1) {
               this.mbeanServer.setAttribute(this.objectName, new Attribute(attributeName, values[0]));
               this.writer.write(TEXTS[44] + attributeName + TEXTS[45] + values[0] + "\n");
               success = true;
            } else {
               this.writer.write(TEXTS[47] + attributeName + "\n");
            }
         }
      } catch (ArgumentParseException e) {
         this.writer.write(TEXTS[41] + attributeName + TEXTS[48] + e.toString() + "\n");
         if (logger.isDebugEnabled()) {
            logger.debug(TEXTS[40], e);
         }
      } catch (Exception e) {
         this.writer.write(TEXTS[42] + attributeName + TEXTS[46] + e.toString() + "\n");
         if (logger.isDebugEnabled()) {
            logger.debug(TEXTS[43], e);
         }
      }

      return success;
   }

   /**
    * The arguments are parsed first. resolveSignature then converts them in place and fills the
    * type signature the server needs to pick among overloads. A null result is written as the
    * TEXTS[29] text.
    */
   private boolean invokeOperation(String operationName) throws IOException {
      boolean success = false;
      String argumentText = this.skipFields(3).trim();

      try {
         Object[] arguments = this.parseArguments(argumentText);
         if (arguments != null) {
            String[] signature = new String[arguments.length];
            this.resolveSignature(arguments, signature, operationName);
            Object result = this.mbeanServer.invoke(this.objectName, operationName, arguments, signature);
            this.writer.write(TEXTS[25] + operationName + TEXTS[28] + (result != null ? result.toString() : TEXTS[29]) + "\n");
            success = true;
         }
      } catch (ArgumentParseException e) {
         this.writer.write(TEXTS[24] + operationName + TEXTS[26] + e.toString() + "\n");
         if (logger.isDebugEnabled()) {
            logger.debug(TEXTS[27], e);
         }
      } catch (Exception e) {
         this.writer.write(TEXTS[30] + operationName + TEXTS[23] + e.toString() + "\n");
         if (logger.isDebugEnabled()) {
            logger.debug(TEXTS[31], e);
         }
      }

      return success;
   }

   // Finds an operation matching the arguments, converts them to its parameter types and fills in the signature.
   private void resolveSignature(Object[] arguments, String[] signature, String operationName) throws ArgumentParseException {
      boolean found = false;

      try {
         MBeanOperationInfo[] operations = this.mbeanServer.getMBeanInfo(this.objectName).getOperations();
         int operationCount = operations.length;

         // Operations are scanned in MBeanInfo order, and the first one with the same name, the
         // same parameter count and compatible argument types wins. A rejected overload resets
         // found, so the scan goes on.
         for (int operationIndex = 0; operationIndex < operationCount; ++operationIndex) {
            MBeanOperationInfo operation = operations[operationIndex];
            if (operation.getName().equals(operationName)) {
               MBeanParameterInfo[] parameters = operation.getSignature();
               if (parameters.length == arguments.length) {
                  found = true;

                  for (int index = 0; index < parameters.length; ++index) {
                     if (!this.isCompatible(arguments[index], parameters[index].getType())) {
                        found = false;
                        break;
                     }
                  }

                  if (found) {
                     // Conversion and signature filling happen only for the winning operation, so
                     // the arguments are left untouched when nothing matches.
                     for (int index = 0; index < parameters.length; ++index) {
                        arguments[index] = this.convertNumber(arguments[index], parameters[index].getType());
                        signature[index] = parameters[index].getType();
                     }
                     break;
                  }
               }
            }
         }
      } catch (Exception e) {
         throw new ArgumentParseException(e.toString(), e);
      }

      if (!found) {
         throw new ArgumentParseException(TEXTS[1] + operationName + TEXTS[0]);
      }
   }

   /**
    * Accepts an exact class-name match, a Boolean for the name in TEXTS[3], a Character for
    * TEXTS[2], or any Number for a name in numericTypes. For example, a parsed Long 5 passes the
    * first test against a parameter typed java.lang.Long.
    */
   private boolean isCompatible(Object value, String typeName) {
      boolean compatible = false;
      if (value.getClass().getName().equals(typeName)) {
         compatible = true;
         return compatible;
      }

      if (typeName.equals(TEXTS[3]) && value instanceof Boolean) {
         compatible = true;
         return compatible;
      }

      if (typeName.equals(TEXTS[2]) && value instanceof Character) {
         compatible = true;
         return compatible;
      }

      if (numericTypes.contains(typeName) && value instanceof Number) {
         compatible = true;
      }

      return compatible;
   }

   /**
    * Leaves the value unchanged when its class already matches or the type is TEXTS[36] or
    * TEXTS[32]; otherwise the cast assumes isCompatible accepted a Number. The Number methods
    * narrow without range checks, so a Long 300 converted through byteValue becomes 44.
    */
   private Object convertNumber(Object value, String typeName) {
      Object converted = value;
      if (!value.getClass().getName().equals(typeName) && !typeName.equals(TEXTS[36]) && !typeName.equals(TEXTS[32])) {
         Number number = (Number) value;
         if (typeName.equals(TEXTS[38])) {
            converted = number.byteValue();
         }

         if (typeName.equals(TEXTS[34])) {
            converted = number.shortValue();
         }

         if (typeName.equals(TEXTS[39])) {
            converted = number.intValue();
         }

         if (typeName.equals(TEXTS[37])) {
            converted = number.longValue();
         }

         if (typeName.equals(TEXTS[33])) {
            converted = number.floatValue();
         }

         if (typeName.equals(TEXTS[35])) {
            converted = number.doubleValue();
         }
      }

      return converted;
   }

   // Drops the given number of ';'-separated fields from the start of the current line.
   private String skipFields(int count) {
      String remaining = this.currentLine;

      // Each pass removes one field, and once no ';' remains the rest is dropped. For example,
      // skipFields(3) on "a;b;c;1;2" returns "1;2", while on "a;b" it returns "".
      while (count-- > 0) {
         int separatorIndex = remaining.indexOf(59);
         if (separatorIndex >= 0) {
            remaining = remaining.substring(separatorIndex + 1);
            continue;
         }

         remaining = "";
         break;
      }

      return remaining;
   }

   /**
    * Consumes the buffer one value at a time; empty text yields an empty array, which the callers
    * treat as no arguments.
    */
   private Object[] parseArguments(String text) throws ArgumentParseException {
      List<Object> values = new ArrayList<>();
      StringBuilder remaining = new StringBuilder(text);

      while (remaining.length() > 0) {
         Object value = this.parseValue(remaining);
         if (value == null) {
            break;
         }
         values.add(value);
      }

      return values.toArray(new Object[values.size()]);
   }

   /**
    * Requires a non-empty buffer, which parseArguments guarantees. An unquoted token runs up to
    * the separator searched for here and is removed together with it. Tokens matching TEXTS[10] or
    * TEXTS[11] case-insensitively become Booleans, and any other token must parse as a Long: "42"
    * gives 42L, while "1.5" or "x" raise ArgumentParseException.
    */
   private Object parseValue(StringBuilder text) throws ArgumentParseException {
      Object value;

      try {
         if (text.charAt(0) == '"') {
            value = this.parseQuotedString(text);
         } else {
            int separatorIndex = text.indexOf("");
            String token;
            if (separatorIndex < 0) {
               token = text.toString();
               text.setLength(0);
            } else {
               token = text.substring(0, separatorIndex);
               text.delete(0, separatorIndex + 1);
            }

            if (token.equalsIgnoreCase(TEXTS[10])) {
               value = Boolean.TRUE;
            } else if (token.equalsIgnoreCase(TEXTS[11])) {
               value = Boolean.FALSE;
            } else {
               value = Long.parseLong(token);
            }
         }
      } catch (NumberFormatException e) {
         throw new ArgumentParseException(e.toString(), e);
      }

      return value;
   }

   // Reads a quoted value starting at index 0, handling escaped quotes, and removes it from the buffer.
   private String parseQuotedString(StringBuilder text) throws ArgumentParseException {
      StringBuilder result = new StringBuilder();
      // The matcher runs over a snapshot of the buffer. The buffer is only modified at the closing
      // quote, after which the loop stops, so the match positions stay aligned with it.
      Matcher matcher = SPECIAL_CHAR_PATTERN.matcher(text.toString());
      // Starts just after the opening quote.
      int position = 1;
      boolean closed = false;

      while (matcher.find(position)) {
         int start = matcher.start();
         char current = text.charAt(start);
         char next = start == text.length() - 1 ? '\0' : text.charAt(start + 1);

         // Plain text between matches is copied unchanged.
         if (start > position) {
            result.append(text.substring(position, start));
         }

         switch (current) {
         case '"':
            // A closing quote must end the text or be followed by FIELD_SEPARATOR. For the buffer
            // "ab";5 the result is ab, and the quote and ';' are deleted, leaving 5 for the next
            // value.
            if (next != FIELD_SEPARATOR && next != '\0') {
               throw new ArgumentParseException(TEXTS[55] + text.toString());
            }

            closed = true;
            if (next == '\0') {
               text.setLength(0);
            } else {
               text.delete(0, start + 2);
            }
            break;
         case '\\':
            // A backslash before a quote yields a literal quote and skips both characters; any
            // other backslash is kept as it is.
            if (next == '"') {
               result.append(next);
               position = start + 2;
            } else {
               result.append(current);
               position = start + 1;
            }
            break;
         default:
            break;
         }

         if (closed) {
            break;
         }

         // An escape that consumes the final character without a closing quote means the string is
         // unterminated.
         if (position >= text.length()) {
            throw new ArgumentParseException(TEXTS[56] + text.toString());
         }
      }

      // Running out of matches before a closing quote is also an unterminated string.
      if (!closed) {
         throw new ArgumentParseException(TEXTS[54] + text.toString());
      }

      return result.toString();
   }
}
