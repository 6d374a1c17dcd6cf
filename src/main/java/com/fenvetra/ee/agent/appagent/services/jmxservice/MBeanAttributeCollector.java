/*
 * Reads JMX MBeans and their attributes from an MBean server, inside a privileged action, and
 * turns them into MBean transfer objects with name, type and value per attribute. run() gets the
 * MBean names through newNameInstance, which either builds a pattern object from
 * extractPatternValues or asks the server. For each name it builds an object-name string and makes
 * a chain of reflective server calls to reach the attribute descriptors. Beans are capped by
 * maxBeans and attributes by maxAttributes. The package-private fields server, objectName and
 * query must be set before run() is called, since they are read without null checks.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.util.reflect.ReflectTypes;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.jmx.MBean;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Array;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Runs as a PrivilegedExceptionAction, so callers pass an instance to a privileged call and get
 * back an MBean array or null from run().
 */
class MBeanAttributeCollector implements PrivilegedExceptionAction
{
  private static final Logger logger;

  private static final String UNUSED_TEXT_1;

  private static final String UNUSED_TEXT_2;

  private static final String UNUSED_TEXT_3;

  private static final String UNUSED_TEXT_4;

  /**
   * Passed as the second argument of both server operations that take a name set and a flag.
   */
  private final Boolean trueValue = new Boolean(true);

  /**
   * Upper bound on the attribute values returned across all beans in one run, not per bean.
   */
  private final int maxAttributes;

  /**
   * Upper bound on the beans returned; it also caps the initial list capacity when more names are
   * found.
   */
  private final int maxBeans;

  /**
   * Signature paired with invokeParams for the server operation used when no name patterns are
   * given.
   */
  private String[] invokeSignature = { stringTable[4], stringTable[2] };

  /**
   * The first slot stays null and the second carries the true flag, matching the two entries of
   * invokeSignature.
   */
  private Object[] invokeParams = { null, this.trueValue };

  /**
   * Two-entry signature for the operation that fetches bean data for a one-element name array plus
   * the flag.
   */
  private String[] attributesSignature = { stringTable[1], stringTable[3] };

  /**
   * One-entry signature for the operation that fetches a configuration from the string taken off
   * the bean data.
   */
  private String[] nameSignature = { stringTable[0] };

  // reusable parameters for reflective calls without arguments.
  private Class[] paramTypes = new Class[0];

  private Object[] paramValues = new Object[0];

  private static final String UNUSED_TEXT_5;

  private static final String UNUSED_TEXT_6;

  private static final String UNUSED_TEXT_7;

  private static final String UNUSED_TEXT_8;

  /**
   * Server that receives every invoke call; it must be set before run().
   */
  MBeanServer server;

  ObjectName objectName;

  /**
   * Supplies the bean pattern and the optional list of attributes to report; run() uses it without
   * a null check.
   */
  MBeanQuery query;

  private static final String[] stringTable;

  /**
   * Only the limits are set here; server, objectName and query are assigned directly on the
   * instance before run().
   */
  public MBeanAttributeCollector(int maxBeans, int maxAttributes)
  {
    this.maxBeans = maxBeans;
    this.maxAttributes = maxAttributes;
  }

  /**
   * Returns an MBean array, empty if no name yields a usable path, or null when no name set could
   * be obtained. Each name's path elements become the object-name string; attributes are gathered
   * only when a bean pattern is present.
   */
  @Override
  public Object run() throws Exception
  {
    StringBuilder buf = new StringBuilder();

    // If no pattern is given only the MBeans themselves are reported, without
    // attributes.
    String[] namePatterns = extractPatternValues(query);
    boolean matchesBeansOnly = StringUtils.isEmpty(query.getMbeanPattern());

    if (logger.isDebugEnabled() && matchesBeansOnly)
    {
      logger.debug(stringTable[28]);
    }

    // A null result here is the only case in which run() returns null instead of an array.
    Object names = newNameInstance(namePatterns);
    if (null != names)
    {
      int returnedBeans = 0;
      int returnedAttributes = 0;
      int nameCount = Array.getLength(names);
      List beans;
      // Example: 120 names and maxBeans 100 logs a warning, sizes the list to 100, and the loop
      // below stops once 100 beans are added.
      if (nameCount > maxBeans)
      {
        logger.warn(String.format(stringTable[27], Integer.valueOf(nameCount), Integer.valueOf(maxBeans)));
        beans = new ArrayList(maxBeans);
      }
      else
      {
        beans = new ArrayList(nameCount);
      }
      for (int i = 0; i < nameCount; i++)
      {
        // Counts only beans actually added, so names skipped for a null value or empty path do not
        // use up the limit.
        if (returnedBeans >= maxBeans)
        {
          logger.info(stringTable[8] + maxBeans + stringTable[19]);
          break;
        }

        Object objName = Array.get(names, i);
        if (null != objName)
        {
          // The path array drives the object-name string; a null or empty path skips the name
          // without adding a bean.
          String[] path = (String[]) ReflectionUtil.invokeGetter(objName, stringTable[46]);
          if (null == path || path.length <= 0)
          {
            continue;
          }
          // The builder is shared across iterations and must be cleared, or the previous bean's
          // name would prefix this one.
          buf.setLength(0);
          MBean tempBean = new MBean();

          buf.append(stringTable[11]);
          for (int j = 0; j < path.length; j++)
          {
            if (j > 0)
              buf.append("");
            buf.append(stringTable[50]).append(j).append("").append(path[j]);
          }

          tempBean.setObjectName(buf.toString());

          if (!matchesBeansOnly)
          {
            // Used only as a set of names: values are null and only containsKey is checked, so
            // duplicates collapse and matching is case-sensitive.
            Map includes = null;
            boolean limitAttributes = false;
            String[] limitedAttributes = query.getAttributesToTrend();
            if (null != limitedAttributes && limitedAttributes.length > 0)
            {
              limitAttributes = true;

              if(logger.isTraceEnabled())
              {
                StringBuilder attribs = new StringBuilder();
                attribs.append(stringTable[62]);
                for(String attr:limitedAttributes)
                {
                  attribs.append(attr);
                }
                attribs.append("");
                logger.trace(attribs.toString());
              }
              includes = new HashMap(limitedAttributes.length);

              for (String attr : limitedAttributes)
              {
                includes.put(attr, null);
              }
            }
            else
            {
              if(logger.isTraceEnabled())
              {
                logger.trace(stringTable[48]);
              }
            }

            // A typed one-element array of the name's runtime class, so the server operation
            // receives an array of the right component type.
            Object nameArray = Array.newInstance(objName.getClass(), 1);
            Object[] invokeParameters = new Object[2];
            Object[] nameParameters = new Object[1];
            Object[] attributeParameters = new Object[1];
            Class[] attributeParamTypes = ReflectTypes.STRING_PARAMETER_TYPES;
            Array.set(nameArray, 0, objName);
            Array.set(invokeParameters, 0, nameArray);
            Array.set(invokeParameters, 1, this.trueValue);

            // Fetches bean data for this single name; only element 0 of the result is used.
            Object beanInfos = server.invoke(objectName, stringTable[68], invokeParameters, attributesSignature);
            if (null != beanInfos && Array.getLength(beanInfos) > 0)
            {
              Object beanInfo = Array.get(beanInfos, 0);
              Array.set(nameParameters, 0,
                  (String) ReflectionUtil.invokeMethod(beanInfo, stringTable[34], paramTypes, paramValues));
              // A string read from the bean data selects the configuration, whose descriptor array
              // then lists the attributes to inspect.
              Object configuration = server.invoke(objectName, stringTable[57], nameParameters, nameSignature);
              Object attribInfoArray = ReflectionUtil.invokeMethod(configuration, stringTable[61], paramTypes,
                  paramValues);

              if (null != attribInfoArray)
              {
                int length = Array.getLength(attribInfoArray);
                if (logger.isDebugEnabled())
                {
                  logger.debug(stringTable[69] + length + stringTable[47] + configuration + "");
                }

                // The check uses all descriptors of this bean, before type and name filtering,
                // while returnedAttributes grows only for non-null values. Example: 90 returned,
                // 15 descriptors, limit 100 gives 105, so this bean gets no attributes; a later
                // bean with 8 descriptors gives 98 and is read.
                int totalAttributes = returnedAttributes + length;
                if (totalAttributes > maxAttributes)
                {
                  // The bean is still added below, only flagged as having no attributes.
                  tempBean.setAttributesPresent(false);
                  tempBean.setAttributes(new MBeanAttribute[0]);

                  if (logger.isDebugEnabled())
                  {
                    logger.debug(stringTable[43] + totalAttributes + stringTable[60] + maxAttributes
                        + stringTable[64] + tempBean.getObjectName() + "");
                  }
                }
                else
                {
                  // Descriptors whose short type matches none of the three branches below are
                  // skipped with no log entry.
                  List attributes = new ArrayList(length);
                  for (int j = 0; j < length; j++)
                  {
                    Object attributeInfo = Array.get(attribInfoArray, j);

                    String objTypeLong = (String) ReflectionUtil.invokeMethod(attributeInfo, stringTable[12],
                        paramTypes, paramValues);
                    // the short type name follows a fixed-length marker in the full type string
                    int typeStart = objTypeLong.indexOf(stringTable[45]);
                    String objType = objTypeLong.substring(typeStart + 5, objTypeLong.indexOf("", typeStart));

                    // Each of the three branches reads the name and value through its own pair of
                    // reflective methods and appends its own suffix to the reported type.
                    if (stringTable[53].equalsIgnoreCase(objType))
                    {
                      String attributeName = (String) ReflectionUtil.invokeMethod(attributeInfo, stringTable[20],
                          paramTypes, paramValues);

                      // includes is non-null whenever limitAttributes is true, so this lookup
                      // cannot fail on a null map.
                      if (limitAttributes && !includes.containsKey(attributeName))
                      {
                        if (logger.isTraceEnabled())
                        {
                          logger.trace(stringTable[63] + attributeName + "");
                        }
                        continue;
                      }
                      // attributeParameters is reused for every attribute, so its single slot must
                      // be overwritten before each lookup.
                      Array.set(attributeParameters, 0, attributeName);
                      Object attribute = ReflectionUtil.invokeMethod(beanInfo, stringTable[15], attributeParamTypes,
                          attributeParameters);

                      if (null != attribute)
                      {
                        Object attributeValue = JmxQueryUtils
                            .normalizeValue(ReflectionUtil.invokeGetter(attribute, stringTable[29]));

                        // A null normalized value drops the attribute and leaves the counter
                        // unchanged, so it does not count toward maxAttributes.
                        if (null != attributeValue)
                        {
                          returnedAttributes++;
                          MBeanAttribute tempMBeanAttrib = new MBeanAttribute();
                          tempMBeanAttrib.setName(attributeName);
                          tempMBeanAttrib.setType(objType + stringTable[10]);
                          tempMBeanAttrib.setValue(attributeValue);
                          attributes.add(tempMBeanAttrib);

                          if(logger.isTraceEnabled())
                          {
                            logger.trace(stringTable[38] + returnedAttributes + stringTable[36] + objTypeLong
                                + stringTable[59] + objName + "");
                          }
                        }
                        else
                        {
                          if (logger.isDebugEnabled())
                          {
                            logger.debug(stringTable[21] + attributeName + stringTable[26]);
                          }
                        }
                      }
                      else
                      {
                        if (logger.isDebugEnabled())
                        {
                          logger.debug(stringTable[18] + attributeName + stringTable[70]);
                        }
                      }
                    }
                    else if (stringTable[30].equalsIgnoreCase(objType) || stringTable[22].equalsIgnoreCase(objType))
                    {
                      // Same filtering and counting as the first branch, but with the name and
                      // value accessors of this type group.
                      String attributeName = (String) ReflectionUtil.invokeMethod(attributeInfo, stringTable[54],
                          paramTypes, paramValues);

                      if (limitAttributes && !includes.containsKey(attributeName))
                      {
                        if (logger.isTraceEnabled())
                        {
                          logger.trace(stringTable[49] + attributeName + "");
                        }
                        continue;
                      }
                      Array.set(attributeParameters, 0, attributeName);
                      Object attribute = ReflectionUtil.invokeMethod(beanInfo, stringTable[31], attributeParamTypes,
                          attributeParameters);

                      if (null != attribute)
                      {
                        Object attributeValue = JmxQueryUtils
                            .normalizeValue(ReflectionUtil.invokeGetter(attribute, stringTable[24]));

                        if (null != attributeValue)
                        {
                          returnedAttributes++;
                          MBeanAttribute tempMBeanAttrib = new MBeanAttribute();
                          tempMBeanAttrib.setName(attributeName);
                          tempMBeanAttrib.setType(objType + stringTable[44]);
                          tempMBeanAttrib.setValue(attributeValue);
                          attributes.add(tempMBeanAttrib);

                          if(logger.isTraceEnabled())
                          {
                            logger.trace(stringTable[40] + returnedAttributes + stringTable[41] + objTypeLong
                                + stringTable[37] + objName + "");
                          }
                        }
                        else
                        {
                          if (logger.isDebugEnabled())
                          {
                            logger.debug(stringTable[66] + attributeName + stringTable[42]);
                          }
                        }
                      }
                      else
                      {
                        if (logger.isDebugEnabled())
                        {
                          logger.debug(stringTable[67] + attributeName + stringTable[23]);
                        }
                      }
                    }
                    else if (stringTable[39].equalsIgnoreCase(objType))
                    {
                      // Same filtering and counting as the first branch, but with the name and
                      // value accessors of this type.
                      String attributeName = (String) ReflectionUtil.invokeMethod(attributeInfo, stringTable[13],
                          paramTypes, paramValues);

                      if (limitAttributes && !includes.containsKey(attributeName))
                      {
                        if (logger.isTraceEnabled())
                        {
                          logger.trace(stringTable[51] + attributeName + "");
                        }
                        continue;
                      }
                      Array.set(attributeParameters, 0, attributeName);
                      Object attribute = ReflectionUtil.invokeMethod(beanInfo, stringTable[9], attributeParamTypes,
                          attributeParameters);

                      if (null != attribute)
                      {
                        Object attributeValue = JmxQueryUtils
                            .normalizeValue(ReflectionUtil.invokeGetter(attribute, stringTable[32]));

                        if (null != attributeValue)
                        {
                          returnedAttributes++;
                          MBeanAttribute tempMBeanAttrib = new MBeanAttribute();
                          tempMBeanAttrib.setName(attributeName);
                          tempMBeanAttrib.setType(objType + stringTable[52]);
                          tempMBeanAttrib.setValue(attributeValue);
                          attributes.add(tempMBeanAttrib);
                          if(logger.isTraceEnabled())
                          {
                            logger.trace(stringTable[55] + returnedAttributes + stringTable[25] + objTypeLong
                                + stringTable[35] + objName + "");
                          }
                        }
                        else
                        {
                          if (logger.isDebugEnabled())
                          {
                            logger.debug(stringTable[17] + attributeName + stringTable[56]);
                          }
                        }
                      }
                      else
                      {
                        if (logger.isDebugEnabled())
                        {
                          logger.debug(stringTable[58] + attributeName + stringTable[33]);
                        }
                      }
                    }
                  }
                  // Reached only when the bean fits under maxAttributes; the array may be empty if
                  // every descriptor was filtered or had no value.
                  tempBean.setAttributes((MBeanAttribute[]) attributes.toArray(new MBeanAttribute[attributes.size()]));
                }
              }
              else
              {
                if (logger.isDebugEnabled())
                {
                  logger.debug(stringTable[16] + configuration + "");
                }
              }

            }
            else
            {
              // The bean is still added below with its attributes never set on this path.
              logger.warn(stringTable[65] + objName + "");
            }
          }
          else
          {
            // Without a bean pattern every bean is reported with an empty attribute array and the
            // attributes-present flag set to false.
            tempBean.setAttributesPresent(false);
            tempBean.setAttributes(new MBeanAttribute[0]);
          }

          // The bean is added even when attribute lookup failed or exceeded the limit, so such
          // beans still count toward maxBeans.
          beans.add(tempBean);
          returnedBeans++;
        }
      }
      return (MBean[]) beans.toArray(new MBean[beans.size()]);
    }
    else
    {
      // Reached only when neither the pattern object nor the server query produced a name set.
      logger.warn(stringTable[14]);
      return null;
    }
  }

  /**
   * Produces the set of names that run() iterates through reflective Array access, so the result
   * may be any array type.
   */
  private Object newNameInstance(final String[] sig) throws Exception
  {
    Object names = null;
    // With patterns, a class is loaded through the server's class repository and one instance is
    // built from its String[] constructor, receiving all patterns at once.
    if (null != sig && sig.length > 0)
    {
      Class namePattern = JmxQueryUtils.loadClassFromRepository(server, stringTable[7]);
      names = Array.newInstance(namePattern, 1);
      Array.set(names, 0, namePattern.getConstructor(new Class[]
         {
        String[].class
      }).newInstance(new Object[]
         {
        sig
      }));
    }
    else
    {
      // Without name patterns the query is delegated to the MBean server.
      names = server.invoke(objectName, stringTable[6], invokeParams, invokeSignature);
    }
    // May be null when the server operation returns null, which run() treats as a failed query.
    return names;
  }

  /**
   * Reads the query field, not its parameter, which is used only in the debug log; run() passes
   * that same field, so both match.
   */
  private String[] extractPatternValues(MBeanQuery queryTemplate)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug(stringTable[5] + queryTemplate + "");
    }
    List keys = new ArrayList();
    // An empty pattern gives an empty array, never null, which leads newNameInstance to ask the
    // server instead.
    if (!StringUtils.isEmpty(query.getMbeanPattern()))
    {
      String[] keyValPairs = query.getMbeanPattern().split("");

      if (null != keyValPairs)
      {
        String[] keyValPair;
        for (String keyValPair1 : keyValPairs)
        {
          keyValPair = keyValPair1.split("");
          // Pieces that do not split into exactly two parts are dropped without a log entry.
          if (null != keyValPair && keyValPair.length == 2)
          {
            // only the value of each key/value pair is kept
            keys.add(keyValPair[1]);
          }
        }
      }
    }
    return (String[]) keys.toArray(new String[keys.size()]);
  }

  // Strings are stored XOR-masked with a repeating five-value key.
  private static String decode(String encoded)
  {
    // XOR with the same key restores the input, so this one routine both masks and unmasks.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 107;
          break;
        case 1:
          key = 22;
          break;
        case 2:
          key = 111;
          break;
        case 3:
          key = 102;
          break;
        default:
          key = 58;
          break;
      }
      // Example: the character at index 7 uses slot 7 % 5 = 2 of the key cycle, so it is XORed
      // with 111.
      chars[index] = (char) (chars[index] ^ key);
    }
    // Interning makes equal decoded strings share one instance.
    return new String(chars).intern();
  }

  static
  {
    UNUSED_TEXT_5 = decode("");
    UNUSED_TEXT_4 = decode("");
    UNUSED_TEXT_6 = decode("");
    UNUSED_TEXT_2 = decode("");
    UNUSED_TEXT_8 = decode("");
    UNUSED_TEXT_1 = decode("");
    UNUSED_TEXT_3 = decode("");
    UNUSED_TEXT_7 = decode("");

    // Entry positions here are the indices used for stringTable throughout run() and the helpers,
    // so reordering entries changes which text each call site uses.
    String[] encoded = {
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        ""
    };
    // This table must be filled before any instance exists, because the instance field
    // initializers read stringTable.
    String[] table = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++)
    {
      table[index] = decode(encoded[index]);
    }
    stringTable = table;
    // The logger is created last, so nothing earlier in this block may log.
    logger = Logger.getLogger(decode(""));
  }
}
