/*
 * Turns a map into one string of key=value entries separated by '|', and parses such a string back
 * into a HashMap. Joining rejects null keys and null values, as well as keys or values that
 * contain either separator, so every entry stays splittable. Parsing splits the input into entries
 * with StringSplitter and each entry at '='.
 */
package com.fenvetra.ee.util.string;

import com.fenvetra.ee.util.collections.CollectionUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class KeyValueCodec {

  public static final char ENTRY_SEPARATOR = '|';
  public static final char KEY_VALUE_SEPARATOR = '=';
  private static final String LOOKUP_TEXT_D;
  private static final String[] MESSAGES;
  
  private KeyValueCodec() {
  }

  public static String join(Map<String, String> map) {
    
    if (map == null) return null;
    
    StringBuilder out = new StringBuilder();
    boolean first = true;
    
    // Entries come out in the map's own iteration order, so the output order depends on the map
    // type.
    for (String key: map.keySet()) {
    	
      if (key == null)
        throw new IllegalArgumentException(MESSAGES[5]);
      
      String value = map.get(key);
      
      if (value == null)
        throw new IllegalArgumentException(MESSAGES[4]);
      
      DelimiterGuard.checkNoDelimiter(key, ENTRY_SEPARATOR);
      DelimiterGuard.checkNoDelimiter(value, ENTRY_SEPARATOR);
      DelimiterGuard.checkNoDelimiter(key, KEY_VALUE_SEPARATOR);
      DelimiterGuard.checkNoDelimiter(value, KEY_VALUE_SEPARATOR);

      if (!first)
        out.append(ENTRY_SEPARATOR);

      out.append(key).append(KEY_VALUE_SEPARATOR).append(value);
      first = false;
    
    }
    
    return out.toString();
  
  }
  
  public static Map<String, String> parse(String str) {
    
    if (str == null) return null;
    
    str = str.trim();
    
    // Blank input gives CollectionUtils.emptyMap(), not a new HashMap.
    if (str.length() == 0) return CollectionUtils.emptyMap();

    // This rejects input with no '=' anywhere before any entry is split.
    if (str.indexOf(KEY_VALUE_SEPARATOR) == -1)
      throw new IllegalArgumentException(MESSAGES[3] + str + "");

    return parseEntries(str);
    
  }

  /**
   * This method has no null or blank check and no trimming of its own, so callers that skip parse
   * must supply those.
   */
  public static Map<String, String> parseEntries(String str) {
    
    Map<String, String> map = new HashMap<String, String>();

    String[] entries = StringSplitter.split(str, MESSAGES[2]);
    // '=' is not a regex metacharacter, so the pattern matches it literally.
    Pattern pattern = Pattern.compile(KEY_VALUE_SEPARATOR + "");
    
    for (String entry: entries) {
    	
      String[] keyValue = pattern.split(entry);

      // Pattern.split drops trailing empty strings, so "a=" gives one part and throws. "a=b=c"
      // gives three parts and throws. "=b" gives two parts, so an empty key is accepted.
      if (keyValue.length != 2)
        throw new IllegalArgumentException(MESSAGES[0] + str + "");

      // A key that appears twice throws instead of letting the later value silently overwrite the
      // earlier one.
      if (map.put(keyValue[0], keyValue[1]) != null)
        throw new IllegalArgumentException(MESSAGES[1] + str + "");
    
    }
    
    return map;
  
  }
  
  static {
	  
	  LOOKUP_TEXT_D = "".intern();

	  int i = 0;
	  String[] tmpStrings = new String[6];

	  tmpStrings[i++] = "".intern();
	  tmpStrings[i++] = "".intern();
	  tmpStrings[i++] = "".intern();
	  tmpStrings[i++] = "".intern();
	  tmpStrings[i++] = "".intern();
	  tmpStrings[i++] = "".intern();

	  MESSAGES = tmpStrings;

  }

}
