/*
 * Static string helpers: null-tolerant checks, tokenizing into lists, sets and int arrays, joining
 * arrays and collections, number and ordinal formatting, ${name} expansion and path-segment
 * slicing. Several output literals come from STRING_TABLE, which the static initializer fills once
 * by passing stored constants through decode, so members depend on fixed positions in that table.
 * Many loops read the shared static DynamicRulesManager_Factory.flowCounter on entry and cover all
 * their input only while it is zero; when it is nonzero they stop after the first element.
 * suffixBySegments can raise that counter when flowToggle is set, and withOrdinalSuffix can flip
 * flowToggle, so those calls change how later calls behave. Simple checks and number parsing
 * delegate to StringHelper, and tokenizing goes through StringTokenizerImpl.
 */
package com.fenvetra.ee.util.string;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.StringTokenizer2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class StringUtils {

  /**
   * Same sentinel that indexOfNth and lastIndexOfNth return when the requested occurrence does not
   * exist.
   */
  public static final int NOT_FOUND = -1;
  
  public static final String EMPTY = "";
  public static final String EMPTY_ALT = "";
  public static final String EMPTY_OTHER = "";
  public static final String TAB = "	";
  
  public static final String[] EMPTY_ARRAY = new String[0];
  /**
   * Filled once during class initialization from a single decode call and never reassigned.
   */
  static final String LAST_DECODED;
  /**
   * Read only by position (indices 0 to 18), so any reordering of the encoded array changes the
   * text that many members emit.
   */
  private static final String[] STRING_TABLE;
  static {
    LAST_DECODED = decode("");
    // Each stored constant is decoded independently, and its position becomes its index in
    // STRING_TABLE.
    String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] table = new String[encoded.length];
    for (int i = 0; i < encoded.length; ++i) {
      table[i] = decode(encoded[i]);
    }
    STRING_TABLE = table;
  }

  // Reverses the XOR encoding of a stored constant, using a key that repeats every five characters
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int j = 0; j < chars.length; ++j) {
      int key;
      // The key depends only on the character's position modulo 5, so position 7 uses the same key
      // as position 2. Because XOR is its own inverse, applying this routine again restores the
      // stored form.
      switch (j % 5) {
        case 0: {
          key = 58;
          break;
        }
        case 1: {
          key = 42;
          break;
        }
        case 2: {
          key = 127;
          break;
        }
        case 3: {
          key = 4;
          break;
        }
        default: {
          key = 64;
        }
      }
      chars[j] = (char)(chars[j] ^ key);
    }
    // Interning makes equal decoded strings share one instance.
    return new String(chars).intern();
  }
  
  public static boolean isEqual(String str1, String str2) {
    return StringHelper.isEqual(str1, str2);
  }
  
  public static boolean isEqualNullSafe(String str1, String str2) {
    // Two nulls count as equal, and a single null counts as unequal, without throwing.
    return str1 == null ? str2 == null : str1.equals(str2);
  }
  
  public static boolean hasPrefix(String source, String prefix) {
    if (source == null) {
      return false;
    }
    // A null source gives false before startsWith runs, so only the prefix must be non-null.
    return source.startsWith(prefix);
  }
  
  public static StringTokenizer2 tokenizer(String line, String delimiters) {
    return new StringTokenizerImpl(line, delimiters);
  }
  
  // Returns the value of a "guid=" entry in a '*'-separated tag string, or null if there is none
  public static String extractGuid(String tagString) {
    // The loop below runs to completion only while this shared counter is zero; otherwise it
    // examines just index 0.
    int flow = DynamicRulesManager_Factory.flowCounter;
    char[] chars = tagString.toCharArray();
    int start = -1;
    int end = -1;
    int i = 0;
    // Only indices below length - 6 are checked, both for the key and for the terminating '*'.
    // Example "guid=ab*cdefgh" (length 14): a match at 0 sets start to 5, the '*' at 7 sets end
    // and stops the scan, and the result is "ab".
    while (i < chars.length - 6) {
      if (chars[i] == 'g' && chars[i + 1] == 'u' && chars[i + 2] == 'i' && chars[i + 3] == 'd' && chars[i + 4] == '=' && 
          (i == 0 || chars[i - 1] == '*')) {
        start = i + 5;
      }
      if (start >= 0 && chars[i] == '*') {
        end = i;
        if (flow == 0) break;
      }
      ++i;
      if (flow == 0) continue;
      break;
    }
    // When no '*' follows the match inside the scanned range, the value runs to the end of the
    // string.
    if (start >= 0 && end < 0) {
      end = chars.length;
    }
    if (start < 0) {
      return null;
    }
    String guid = tagString.substring(start, end);
    // A key with no value, such as "guid=*", yields null rather than a zero-length value.
    if (guid.length() == 0) {
      return null;
    }
    return guid;
  }
  
  public static String beforeLastDot(String str) {
    // Only the last dot counts, so "a.b.c" becomes "a.b". Text without a dot is returned
    // unchanged.
    int index = str.lastIndexOf('.');
    if (index != -1) {
      return str.substring(0, index);
    }
    return str;
  }
  
  public static int indexOfNth(String str, char c, int start, int n) {
    return StringUtils.indexOfNth(str.toCharArray(), c, start, n);
  }
  
  public static int indexOfNth(char[] arr, char c, int start, int n) {
    int count;
    int flow = DynamicRulesManager_Factory.flowCounter;
    int found = 0;
    for (count = start; count < arr.length; count++) {
      // The counter increases only on matches, so n counts occurrences starting from index start.
      // Example "a/b/c" with '/', start 0, n 2: matches at 1 and 3, so 3 is returned. An n of zero
      // or less never matches and yields -1.
      if (arr[count] == c && ++found == n) {
        return count;
      }
      if (flow != 0) break;
    }
    return -1;
  }
  
  public static int lastIndexOfNth(String str, char c, int start, int n) {
    return StringUtils.lastIndexOfNth(str.toCharArray(), c, start, n);
  }
  
  public static int lastIndexOfNth(char[] arr, char c, int start, int n) {
    int count;
    int flow = DynamicRulesManager_Factory.flowCounter;
    int found = 0;
    // Scans backward and includes start itself, so start must be a valid index into arr.
    for (count = start; count >= 0; count--) {
      if (arr[count] == c && ++found == n) {
        return count;
      }
      if (flow != 0) break;
    }
    return -1;
  }
  
  public static String formatNumber(long n) {
    // Values below 1000 are returned unformatted, and this covers every negative number, so -12345
    // gets no separators.
    if (n < 1000) {
      return Long.toString(n);
    }
    // digits are grouped by threes from the right by working on the reversed text
    StringBuilder reversed = new StringBuilder(Long.toString(n));
    reversed = StringHelper.reverse(reversed);
    StringBuilder grouped = new StringBuilder(reversed.length() + 3);
    char[] digits = reversed.toString().toCharArray();
    int flow = DynamicRulesManager_Factory.flowCounter;
    for (int i = 0; i < digits.length; ++i) {
      char c = digits[i];
      // Every third position of the reversed text gets a comma before it. Example 1234567 reversed
      // is "7654321", grouped as "765,432,1", and reversed back gives "1,234,567".
      int addSeparator = i != 0 && i % 3 == 0 ? (flow != 0 ? 0 : 1) : 0;
      if (addSeparator != 0) {
        grouped.append(',');
      }
      grouped.append(c);
      if (flow != 0) break;
    }
    return StringHelper.reverse(grouped).toString();
  }
  
  public static String repeatToken(int count) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    StringBuilder all = new StringBuilder();
    // A count of zero or less appends nothing.
    for (i = 0; i < count; i++) {
      all.append(STRING_TABLE[6]);
      if (flow != 0) break;
    }
    return all.toString();
  }
  
  public static boolean isEmpty(String value) {
    return value == null || value.length() == 0;
  }
  
  public static boolean isNotEmpty(String value) {
    return value != null && value.length() > 0;
  }
  
  public static boolean isBlank(String value) {
    // Whitespace-only text counts as blank because trim removes characters up to and including the
    // space character.
    return value == null || value.length() == 0 || value.trim().length() == 0;
  }
  
  public static String defaultIfEmpty(String value, String defaultWhenEmpty) {
    return StringUtils.isEmpty(value) ? defaultWhenEmpty : value;
  }
  
  public static boolean toBoolean(String value, boolean defaultValue) {
    return StringHelper.toBoolean(value, defaultValue);
  }
  
  public static int toInt(String str) {
    // Unparsable input yields -1, which cannot be told apart from a real "-1".
    return StringUtils.toIntOrDefault(str, -1);
  }
  
  public static int toIntOrDefault(String str, int defaultValue) {
    return StringHelper.toIntOrDefault(str, defaultValue);
  }
  
  public static long toLong(String value) {
    return StringUtils.toLongOrDefault(value, -1);
  }
  
  public static long toLongOrDefault(String value, long defaultValue) {
    return StringHelper.toLongOrDefault(value, defaultValue);
  }
  
  public static boolean containsSafe(String container, CharSequence containee) {
    // Null or empty containers give false before contains runs, but containee must still be
    // non-null.
    return !StringUtils.isEmpty(container) && container.contains(containee);
  }
  
  public static String withOrdinalSuffix(int number) {
    block6 : {
      block5 : {
        block4 : {
          int flow = DynamicRulesManager_Factory.flowCounter;
          // Checks the text of number % 100 against 11, 12 and 13, which take the suffix at
          // STRING_TABLE[10] whatever their last digit. Example 112 gives remainder 12, so it
          // returns at once. Negative values also match, since "-11" ends with "11".
          for (int exception : new int[]{11, 12, 13}) {
            if (Integer.toString(number % 100).endsWith(Integer.toString(exception))) {
              return number + STRING_TABLE[10];
            }
            if (flow == 0) continue;
            // When flowCounter is nonzero, the check stops after 11, flips the shared flowToggle,
            // and jumps past the loop to the last-digit switch.
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
            break block4;
          }
        }
        // Picks the suffix by last digit. Example 22 gives 2, so STRING_TABLE[13] is used. A last
        // digit of 3 breaks out to STRING_TABLE[11]. Negative remainders such as -1 fall to the
        // default.
        switch (number % 10) {
          case 1: {
            return number + STRING_TABLE[12];
          }
          case 2: {
            return number + STRING_TABLE[13];
          }
          case 3: {
            break;
          }
          default: {
            return number + STRING_TABLE[14];
          }
        }
      }
      return number + STRING_TABLE[11];
    }
  }
  
  public static String[] split(String line) {
    return StringUtils.splitArray(line, "");
  }
  
  public static List<String> splitToList(String line) {
    return StringUtils.splitToList(line, "");
  }
  
  public static String[] splitArray(String line, String delimeters) {
    // The list is already trimmed, so the array holds the same trimmed tokens in order.
    List<String> list = StringUtils.splitToList(line, delimeters);
    return (String[]) CollectionUtils.toArray(list, new String[list.size()]);
  }
  
  public static List<String> splitToList(String line, String delimeters) {
    // Null or empty input returns the shared empty list from CollectionUtils instead of a new
    // ArrayList. Callers that intend to add items should not rely on it being mutable.
    if (StringUtils.isEmpty(line)) {
      return CollectionUtils.emptyList();
    }
    ArrayList<String> tags = new ArrayList<String>();
    StringTokenizer2 st = new StringTokenizerImpl(line, delimeters);
    while (st.hasMoreTokens()) {
      // Each token is trimmed, so spaces around the delimiters are dropped, but a token that was
      // all spaces stays as a zero-length entry.
      tags.add(st.nextToken().trim());
    }
    return tags;
  }
  
  public static Set<String> splitToSet(String line) {
    return StringUtils.splitWithCase(line, StringOperations$CaseConvert.none);
  }
  
  public static int indexOfString(String str, String searchStr) {
    return StringHelper.indexOfString(str, searchStr);
  }
  
  private static Set<String> splitWithCase(String line, StringOperations$CaseConvert convert) {
    String tag;
    int flow = DynamicRulesManager_Factory.flowCounter;
    // Null or empty input returns CollectionUtils' empty set. Otherwise the HashSet removes
    // duplicates after trimming and case conversion, and token order is not kept.
    if (StringUtils.isEmpty(line)) {
      return CollectionUtils.emptySet();
    }
    HashSet<String> tags = new HashSet<String>();
    StringTokenizer2 st = new StringTokenizerImpl(line, "");
    while (st.hasMoreTokens()) {
      tag = st.nextToken();
      tag = tag.trim();
      switch (convert) {
        case upper: {
          tag = tag.toUpperCase();
          // With a zero flow counter only the uppercase conversion applies; otherwise the tag is
          // lowercased as well.
          if (flow == 0) break;
          tag = tag.toLowerCase();
          break;
        }
        case lower: {
          tag = tag.toLowerCase();
          break;
        }
        default: {
          break;
        }
      }
      tags.add(tag);
      if (flow != 0) break;
    }
    return tags;
  }
  
  public static int[] splitToIntArray(String line) {
    return StringUtils.splitToIntArray(line, "");
  }
  
  public static int[] splitToIntArray(String line, String delimiters) {
    if (StringUtils.isEmpty(line)) {
      return new int[0];
    }
    StringTokenizer2 st = new StringTokenizerImpl(line, delimiters);
    // The array is sized from the token count before reading, so every slot is filled. A token
    // that does not parse throws NumberFormatException out of this method.
    int[] lines = new int[st.countTokens()];
    int i = 0;
    while (st.hasMoreTokens()) {
      String tagString = st.nextToken().trim();
      lines[i++] = Integer.parseInt(tagString);
    }
    return lines;
  }
  
  public static List<Integer> splitToIntegerList(String line, String delimiters) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (StringUtils.isEmpty(line)) {
      return new ArrayList<Integer>(0);
    }
    StringTokenizer2 st = new StringTokenizerImpl(line, delimiters);
    // countTokens only sets the initial capacity. A token that does not parse throws
    // NumberFormatException.
    ArrayList<Integer> list = new ArrayList<Integer>(st.countTokens());
    while (st.hasMoreTokens()) {
      list.add(Integer.valueOf(Integer.parseInt(st.nextToken().trim())));
      if (flow != 0) break;
    }
    return list;
  }
  
  public static String joinLongs(long[] elements) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (elements == null) {
      return null;
    }
    StringBuilder buffer = new StringBuilder();
    for (i = 0; i < elements.length; ++i) {
      buffer.append(elements[i]);
      // The delimiter is appended between elements and never after the last one. A zero-length
      // array yields a zero-length string, and null yields null.
      if (i != elements.length - 1) {
        buffer.append("");
      }
      if (flow != 0) break;
    }
    return buffer.toString();
  }
  
  public static String joinInts(int[] elements) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (elements == null) {
      return null;
    }
    StringBuilder buffer = new StringBuilder();
    for (i = 0; i < elements.length; ++i) {
      buffer.append(elements[i]);
      if (i != elements.length - 1) {
        buffer.append("");
      }
      if (flow != 0) break;
    }
    return buffer.toString();
  }
  
  public static String join(String[] elements) {
    return StringUtils.join(elements, "");
  }
  
  public static String join(String[] elements, String delimeter) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (elements == null) {
      return null;
    }
    StringBuilder buffer = new StringBuilder();
    for (i = 0; i < elements.length; ++i) {
      buffer.append(elements[i]);
      if (i != elements.length - 1) {
        buffer.append(delimeter);
      }
      if (flow != 0) break;
    }
    return buffer.toString();
  }
  
  public static String join(Collection<String> elements) {
    return StringUtils.join(elements, "");
  }
  
  public static String join(Collection<String> elements, String delimeter) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (elements == null) {
      return null;
    }
    StringBuilder buffer = new StringBuilder();
    boolean firts = true;
    for (String element : elements) {
      if (!firts) {
        buffer.append(delimeter);
      }
      // Each element is trimmed before it is appended, unlike the array overload, which appends
      // elements unchanged.
      buffer.append(element.trim());
      firts = false;
      if (flow != 0) break;
    }
    return buffer.toString();
  }
  
  public static String joinEnumeration(Enumeration<String> enumeration) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    if (enumeration == null) {
      return null;
    }
    StringBuilder buffer = new StringBuilder();
    while (enumeration.hasMoreElements()) {
      buffer.append(enumeration.nextElement());
      // The literal is appended after every element, including the last one.
      buffer.append("");
      if (flow != 0) break;
    }
    return buffer.toString();
  }
  
  public static ArrayList<String> splitToArrayList(String tagsString, String delimiter) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    // No empty-input check is made here, unlike splitToList, so the tokenizer sees the raw
    // argument.
    StringTokenizer2 tokenizer = new StringTokenizerImpl(tagsString, delimiter);
    ArrayList<String> result = new ArrayList<String>(tokenizer.countTokens());
    while (tokenizer.hasMoreTokens()) {
      String value = tokenizer.nextToken();
      result.add(value.trim());
      if (flow != 0) break;
    }
    return result;
  }
  
  public static String removeTrailingSeparator(String line) {
    // Exactly one character is removed, whatever the length of the literal tested.
    if (line.endsWith("")) {
      return line.substring(0, line.length() - 1);
    }
    return line;
  }
  
  public static String formatFirstItems(String tags) {
    StringTokenizer2 st = new StringTokenizerImpl(tags, "");
    // One token returns the input unchanged. Two or three tokens keep all of them with the fixed
    // literals between. Any other count keeps the first three tokens followed by the trailing
    // literal.
    int number = st.countTokens();
    if (number == 1) {
      return tags;
    }
    StringBuilder ret = new StringBuilder();
    if (number == 2) {
      ret.append(st.nextToken()).append("").append("");
      return ret.toString();
    }
    if (number == 3) {
      ret.append(st.nextToken()).append("").append(st.nextToken()).append("").append("");
      return ret.toString();
    }
    ret.append(st.nextToken()).append("").append(st.nextToken()).append("").append(st.nextToken()).append("").append("");
    return ret.toString();
  }
  
  public static String prefixOfBuilder(StringBuilder b, int length) {
    return StringHelper.prefixOfBuilder(b, length);
  }
  
  public static int indexOfInBuilder(StringBuilder b, String str) {
    return StringHelper.indexOfInBuilder(b, str);
  }
  
  public static int trimmedLength(StringBuilder b) {
    return StringHelper.trimmedLength(b);
  }
  
  public static void truncateBuilder(StringBuilder b, int length) {
    StringHelper.truncateBuilder(b, length);
  }
  
  public static void trimBuilder(StringBuilder b) {
    StringHelper.trimBuilder(b);
  }
  
  public static String truncatedString(StringBuilder b, int length) {
    String result = null;
    // With a zero flow counter, text longer than length is cut to its prefix; otherwise the whole
    // builder text is returned.
    if (b.length() > length) {
      result = StringHelper.prefixOfBuilder(b, length);
      if (DynamicRulesManager_Factory.flowCounter == 0) return result;
    }
    result = b.toString();
    return result;
  }
  
  public static String joinArray(String[] a) {
    if (a == null) {
      return null;
    }
    // Zero- and one-element arrays are answered here without calling StringHelper.
    if (a.length == 0) {
      return "";
    }
    if (a.length == 1) {
      return a[0];
    }
    return StringHelper.joinArray(a);
  }
  
  public static String joinList(List<String> list) {
    // CollectionUtils converts the list into an array sized to it before the join.
    return StringUtils.joinArray((String[]) CollectionUtils.toArray(list, new String[list.size()]));
  }
  
  public static String joinCollection(Collection<String> col) {
    return StringUtils.joinArray((String[]) CollectionUtils.toArray(col, new String[col.size()]));
  }
  
  public static String expandSystemProperties(String str) {
    return StringUtils.expandPlaceholders(str, SystemProperties.getProperties());
  }
  
  // Replaces each ${name} placeholder with the matching property value
  public static String expandPlaceholders(String str, Properties defaultValues) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    // Null or empty input is returned as it is.
    if (StringUtils.isEmpty(str)) {
      return str;
    }
    StringBuilder val = new StringBuilder();
    char[] chars = str.toCharArray();
    int start = 0;
    int end = 0;
    for (int i = 0; i < chars.length; ++i) {
      // "${" records where the name starts. start is then at least 2, so start > 0 below means
      // "inside a placeholder". Characters after it are not copied until the closing brace.
      if (chars[i] == '$' && i + 1 < chars.length && chars[i + 1] == '{') {
        start = i + 2;
        if (flow == 0) continue;
      }
      if (start > 0 && chars[i] == '}') {
        end = i;
      }
      // Example "a${x}b": 'a' is copied, start becomes 3 at the '$', the '}' at 4 gives name "x",
      // its property value is copied, then 'b' is copied. A missing property uses STRING_TABLE[7].
      // An empty name "${}" adds nothing. An unclosed "${x" drops the rest of the text.
      if (start > 0 && end > 0) {
        String value;
        String propName = str.substring(start, end);
        if (!StringUtils.isEmpty(propName)) {
          value = defaultValues.getProperty(propName, STRING_TABLE[7]);
          val.append(value);
        }
        // Resetting both markers resumes plain copying from the next character.
        start = 0;
        end = 0;
        if (flow == 0) continue;
      }
      if (start == 0 && end == 0) {
        val.append(chars[i]);
      }
      if (flow != 0) break;
    }
    return val.toString();
  }
  
  public static void normalizeBuilder(StringBuilder b) {
    StringHelper.normalizeBuilder(b);
  }
  
  public static String prefixBySegments(String str, int n) {
    return StringUtils.prefixBySegments(str, n, '/');
  }
  
  public static String prefixBySegments(String str, int n, char delimiter) {
    char[] arr = str.toCharArray();
    int start = 0;
    int endPos = arr.length;
    // A leading delimiter is skipped so it does not count as a segment boundary. Example "/a/b/c"
    // with n 2: search starts at 1, the second '/' is at 4, and the result is "/a/b". Fewer than n
    // delimiters return the whole string.
    if (arr[0] == delimiter) {
      ++start;
    }
    int i = StringUtils.indexOfNth(arr, delimiter, start, n);
    if (i != -1) {
      endPos = i;
    }
    return str.substring(0, endPos);
  }
  
  public static String suffixBySegments(String str, int n) {
    return StringUtils.suffixBySegments(str, n, '/');
  }
  
  public static String suffixBySegments(String str, int n, char delimiter) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    char[] arr = str.toCharArray();
    int end = arr.length - 1;
    int starPos = 0;
    // A trailing delimiter is left out of both the search and the result. Example "/a/b/c/" with n
    // 2: end becomes 5, the second '/' scanning backward is at 2, and the result is "/b/c", which
    // keeps its leading delimiter.
    if (arr[arr.length - 1] == delimiter) {
      --end;
    }
    int i = StringUtils.lastIndexOfNth(arr, delimiter, end, n);
    if (i != -1) {
      starPos = i;
    }
    String result = str.substring(starPos, end + 1);
    // When flowToggle is set, the shared flowCounter is incremented. From then on, loops in this
    // class that test it stop after their first element.
    if (DynamicRulesManager_Factory.flowToggle) {
      ++flow;
      DynamicRulesManager_Factory.flowCounter = flow;
    }
    return result;
  }
  
  public static String parseTagName(String tag, Logger2 logger) {
    // Tags without the STRING_TABLE[16] prefix are rejected before any splitting.
    if (!tag.startsWith(STRING_TABLE[16])) {
      return null;
    }
    try {
      String[] parts = StringSplitter.split(tag);
      if (parts.length != 2) {
        return null;
      }
      // Keeps the second part up to the last occurrence of character code 95. If that character is
      // missing, substring throws, and the catch logs a warning and returns null.
      return parts[1].substring(0, parts[1].lastIndexOf(95));
    }
    catch (Exception exception) {
      logger.warn(STRING_TABLE[18] + tag + STRING_TABLE[17] + exception);
      return null;
    }
  }
  
  public static boolean isNumeric(String line) {
    return StringHelper.isNumeric(line);
  }
  
  public static boolean isAlphabetic(String line) {
    return StringHelper.isAlphabetic(line);
  }
  
  public static String classNames(Class[] array) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    StringBuilder buffer = new StringBuilder();
    buffer.append("");
    // A null array emits only the surrounding literals, and STRING_TABLE[15] separates class
    // names.
    for (i = 0; array != null && i < array.length; ++i) {
      buffer.append(ClassNameHelper.getClassName(array[i]));
      if (i != array.length - 1) {
        buffer.append(STRING_TABLE[15]);
      }
      if (flow != 0) break;
    }
    buffer.append("");
    return buffer.toString();
  }
  
  public static String describeArray(Object[] array) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    StringBuilder buffer = new StringBuilder();
    buffer.append("");
    for (i = 0; i < array.length; ++i) {
      // Each element is wrapped in fixed table literals around its runtime class name and its
      // value. A null element uses STRING_TABLE[1] in place of the class name and prints as
      // "null".
      buffer.append(STRING_TABLE[0]);
      buffer.append(STRING_TABLE[3]);
      buffer.append(array[i] != null ? ClassNameHelper.getClassName(array[i].getClass()) : STRING_TABLE[1]);
      buffer.append(STRING_TABLE[4]);
      buffer.append(String.valueOf(array[i]));
      buffer.append(STRING_TABLE[2]);
      if (i != array.length - 1) {
        buffer.append(STRING_TABLE[5]);
      }
      if (flow != 0) break;
    }
    buffer.append("");
    return buffer.toString();
  }
  
  public static String replaceSeparators(String str, char separator) {
    if (StringUtils.isEmpty(str)) {
      return str;
    }
    // Both ':' and '|' are replaced with the same separator, so the two kinds cannot be told apart
    // afterwards.
    return str.replace(':', separator).replace('|', separator);
  }
  
  public static String truncateString(String str, int maxLen) {
    // Strings no longer than maxLen are returned as the same instance.
    if (str.length() > maxLen) {
      return str.substring(0, maxLen);
    }
    return str;
  }
  
  public static String joinObjects(Object[] a) {
    int flow = DynamicRulesManager_Factory.flowCounter;
    StringBuilder b = new StringBuilder();
    if (a != null) {
      Object current;
      Object[] items;
      int length;
      items = a;
      length = items.length;
      for (int index = 0; index < length; ++index) {
        current = items[index];
        b.append("");
        b.append(String.valueOf(current));
        b.append(STRING_TABLE[9]);
        if (flow != 0) break;
      }
      // A null array yields only STRING_TABLE[8]. With a nonzero flow counter, that literal also
      // follows the first element.
      if (flow != 0) {
        b.append(STRING_TABLE[8]);
      }
    } else {
      b.append(STRING_TABLE[8]);
    }
    return b.toString();
  }
  
  public static String normalize(String str) {
    return StringHelper.normalize(str);
  }
  
  public static String joinOrEmptyList(List aList, String delimeter) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    StringBuffer ret = new StringBuffer();
    for (i = 0; i < aList.size(); ++i) {
      // Each element is converted with its own toString, and the delimiter goes only between
      // elements. An empty list yields a zero-length string.
      ret.append(aList.get(i).toString());
      if (i < aList.size() - 1) {
        ret.append(delimeter);
      }
      if (flow != 0) break;
    }
    return ret.toString();
  }
  
  public static double[] toDoubleArray(float[] a) {
    int i;
    int flow = DynamicRulesManager_Factory.flowCounter;
    double[] b = new double[a.length];
    for (i = 0; i < b.length; ++i) {
      // Each float is widened to double, which changes no value.
      b[i] = a[i];
      if (flow != 0) break;
    }
    return b;
  }
  
  public static String toStringSafe(Object obj) {
    return StringHelper.toStringSafe(obj);
  }
  
  public static boolean isNonBlank(String str) {
    return StringHelper.isNonBlank(str);
  }
  

  public static boolean isNullOrEmpty(String value) {
    // Same result as isEmpty: true for null and for zero length.
    return StringUtils.isEmpty(value);
  }

  public static int parseIntOrDefault(String str, int defaultValue) {
    return StringUtils.toIntOrDefault(str, defaultValue);
  }

  public static String truncate(String str, int maxLen) {
    // Same as truncateString: strings within maxLen are returned unchanged.
    return StringUtils.truncateString(str, maxLen);
  }

  public static List<String> toList(String line) {
    return StringUtils.splitToList(line);
  }
}
