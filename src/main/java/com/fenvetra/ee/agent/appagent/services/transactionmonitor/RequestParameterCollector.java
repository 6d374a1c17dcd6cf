/*
 * Static helpers that fill a string map from an HttpRequestContext: request parameters, session
 * attributes, selected cookies, and header values stored under a prefix. Each method writes into
 * the map the caller passes and overwrites existing keys. HttpRequestDataCollector uses them for
 * its parameter and cookie maps. Message strings and default prefixes come from the MESSAGES table
 * built by the static block.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.KernelSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RequestParameterCollector
{
  private static final String[] MESSAGES;

  /**
   * The request is the preferred source: when it is present, its parameters and session attributes
   * are copied and the raw params map is ignored.
   */
  public static void collectRequestParameters(Map<String, String> map, Map<String, String[]> params, HttpRequestContext request, Logger logger)
  {
    if (logger.isDebugEnabled()) {
      logger.debug(MESSAGES[8]);
    }
    if (request != null)
    {
      for (String currentParameter : request.getParameterNames())
      {
        String[] paramValues = request.getParameterValues(currentParameter);

        if (logger.isDebugEnabled()) {
          logger.debug(MESSAGES[10] + currentParameter + MESSAGES[9] + paramValues);
        }

        map.put(currentParameter, StringUtils.join(paramValues));
      }
      collectSessionAttributes(request, map);
      return;
    }
    if ((params != null) && (params.size() > 0))
    {
      // Each array is flattened with toDelimitedString, so a key with values a and b becomes one
      // delimited string.
      for (Iterator i = params.keySet().iterator(); i.hasNext(); ) {
        String currentParameter = String.valueOf(i.next());
        map.put(currentParameter, CollectionUtils.toDelimitedString((String[])params.get(currentParameter)));
      }

    }

    // Here request is always null, so collectSessionAttributes adds nothing on this path.
    collectSessionAttributes(request, map);
  }

  public static void collectSessionAttributes(HttpRequestContext request, Map<String, String> map)
  {
    // Session data is copied only when the kernel setting allows it and a request exists; the
    // interceptor reads the attributes from the underlying request object.
    if (KernelSettings.getInstance().isSessionDataEnabled() && request != null) {
      Map sessionAttributes = request.getInterceptor().getSessionAttributes(request.getRequestObject());
      if (sessionAttributes != null)
        CollectionUtils.copyInto(map, sessionAttributes);
    }
  }

  /**
   * It matches cookie names, not request parameters; if the same cookie name appears twice, the
   * later value wins in the map.
   */
  public static void collectNamedParameters(Map<String, String> map, Set<String> namedParameters, HttpRequestContext request, Logger logger)
  {
    if (logger.isDebugEnabled()) {
      logger.debug(MESSAGES[4] + namedParameters);
    }
    for (CookieEntry currentCookie : request.getCookies())
    {
      if (namedParameters.contains(currentCookie.getName())) {
        if (logger.isDebugEnabled()) {
          logger.debug(MESSAGES[6] + currentCookie.getName() + MESSAGES[5] + currentCookie.getValue() + "");
        }

        map.put(currentCookie.getName(), currentCookie.getValue());
      }
    }
  }

  /**
   * Builds the set from every cookie name so that collectNamedParameters keeps every cookie.
   */
  public static void collectAllParameterNames(Map<String, String> map, HttpRequestContext request, Logger logger)
  {
    HashSet nameList = new HashSet();
    for (CookieEntry currentCookie : request.getCookies())
    {
      nameList.add(currentCookie.getName());
    }

    collectNamedParameters(map, nameList, request, logger);
  }

  public static void collectWithDefaultPrefix(Map<String, String> map, HttpRequestContext request, Logger logger)
  {
    collectKeysWithPrefix(map, request, MESSAGES[7], logger);
  }

  public static void collectValuesUsingDefaultPrefix(Set<String> header, Map<String, String> map, HttpRequestContext request, Logger logger)
  {
    collectPrefixedValues(header, map, request, MESSAGES[0], logger);
  }

  /**
   * Gathers every header the request reports, with each key being the prefix followed by the
   * header name.
   */
  public static void collectKeysWithPrefix(Map<String, String> map, HttpRequestContext request, String prefix, Logger logger)
  {
    Set headers = new HashSet(request.getHeaderNames());
    collectPrefixedValues(headers, map, request, prefix, logger);
  }

  /**
   * Each name in the set is looked up as a header, so for prefix p and name n the entry is p+n
   * mapped to the value of header n.
   */
  public static void collectPrefixedValues(Set<String> valuesToGather, Map<String, String> map, HttpRequestContext request, String prefix, Logger logger)
  {
    if (logger.isDebugEnabled()) {
      logger.debug(MESSAGES[3] + valuesToGather);
    }
    for (String currentValue : valuesToGather)
    {
      String values = request.getHeader(currentValue);

      if (logger.isDebugEnabled()) {
        logger.debug(MESSAGES[2] + prefix + currentValue + MESSAGES[1] + values + "");
      }

      map.put(prefix + currentValue, values);
    }
  }

  // Strings are kept XOR-encoded and decoded when the class is loaded.
  private static String decode(String encoded)
  {
    // Same scheme as the collector's decoder, but with a different five-value key; for example,
    // index 4 uses 109.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int keyChar;
      switch (index % 5)
      {
        case 0:
          keyChar = 2;
          break;
        case 1:
          keyChar = 40;
          break;
        case 2:
          keyChar = 14;
          break;
        case 3:
          keyChar = 4;
          break;
        default:
          keyChar = 109;
          break;
      }
      chars[index] = (char) (chars[index] ^ keyChar);
    }
    return new String(chars).intern();
  }

  static {
    // MESSAGES must be filled before any method runs, because the debug logs and default prefixes
    // index into it.
    String[] strings = new String[11];
    strings[0] = decode("");
    strings[1] = decode("");
    strings[2] = decode("");
    strings[3] = decode("");
    strings[4] = decode("");
    strings[5] = decode("");
    strings[6] = decode("");
    strings[7] = decode("");
    strings[8] = decode("");
    strings[9] = decode("");
    strings[10] = decode("");
    MESSAGES = strings;
  }
}
