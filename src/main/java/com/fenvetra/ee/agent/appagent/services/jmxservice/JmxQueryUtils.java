/*
 * Static helpers for the JMX service. They load classes through an MBean server's class loader
 * repository, turn MBean attribute values into longs or strings for reporting, map a query
 * expression's type onto a javax.management QueryExp, and build a lookup key from an ObjectName.
 * normalizeValue and arrayToString call each other, so nested arrays are expanded element by
 * element. Apart from its logger and decoded constants, the class keeps no state.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.jmx.QueryExpression;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Array;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.loading.ClassLoaderRepository;

public class JmxQueryUtils
{
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger logger = Logger.getLogger(decode(""))
;

    /**
     * Load a class from the given server's class loader repository.
     */
    public static Class loadClassFromRepository(MBeanServer mBeanServer, String clazz) throws ClassNotFoundException
    {

        Class cls = null;

        // When the server has no repository, the method returns null without throwing. When a
        // repository exists but cannot find the class, ClassNotFoundException propagates to the
        // caller.
        ClassLoaderRepository repository = MBeanServerFactory.getClassLoaderRepository(mBeanServer);
        if (null != repository)
        {

            cls = repository.loadClass(clazz);
            if (null != cls && logger.isTraceEnabled())
            {
                logger.trace(STRINGS[5] + clazz + STRINGS[4] + repository + "");
            }
        }
        else
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[6] + mBeanServer + "");
            }
        }

        return cls;
    }

    /**
     * Builds a string from the array by normalizing each element, so numeric elements appear as
     * longs and nested arrays recurse through normalizeValue. Null elements add nothing.
     * Array.getLength rejects a non-array argument, so callers must pass an array; the value
     * returned is always a String.
     */
    static Object arrayToString(Object value)
    {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        final int length = Array.getLength(value);
        for (int i = 0; i < length; i++)
        {
            if (i > 0)
            {
                sb.append("");
            }
            Object arrayValue = Array.get(value, i);
            if (arrayValue != null)
            {
                sb.append(normalizeValue(arrayValue).toString());
            }
            if (flowFlag != 0)
            {
                break;
            }
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Maps an attribute value onto a long where it can. Arrays go to arrayToString, and boxed
     * integer types widen. Float and Double truncate, and Strings are parsed first as a long, then
     * as a double. Anything else falls back to toString. value must not be null, because getClass
     * is called first.
     */
    public static Object normalizeValue(Object value)
    {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        Object result;

        if (value.getClass().isArray())
        {
            result = arrayToString(value);
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Long)
        {
            result = ((Long) value);
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Integer)
        {
            result = ((Integer) value).longValue();
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Float)
        {
            // longValue truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2; NaN becomes
            // 0.
            result = ((Float) value).longValue();
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Double)
        {
            result = ((Double) value).longValue();
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Short)
        {
            result = ((Short) value).longValue();
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof Byte)
        {
            result = ((Byte) value).longValue();
            if (flowFlag == 0)
            {
                return result;
            }
        }
        if (value instanceof String)
        {
            // "42" returns 42 directly. "42.7" fails the long parse and becomes 42 through the
            // double parse. "abc" fails both parses and is kept as the original String.
            try
            {
                // Try to parse a long first
                return Long.parseLong((String) value);
            }
            catch (NumberFormatException x)
            {
                try
                {
                    // Try to parse a double
                    result = Double.valueOf(Double.parseDouble((String) value)).longValue();
                }
                catch (NumberFormatException xx)
                {
                    // It's a plain String
                    result = value;
                }
                if (flowFlag == 0)
                {
                    return result;
                }
            }
        }

        // This may return an informative string
        result = value.toString();
        return result;
    }

    /**
     * Chooses the Query factory method by comparing the expression type with four decoded
     * constants: a wildcard match, a substring anywhere, a prefix or a suffix, each applied to the
     * named attribute. A type that matches none of them leaves the result null.
     */
    public static QueryExp buildQuery(QueryExpression qexpression)
    {
        QueryExp queryExp = null;

        String attrName = qexpression.getName();
        String value = qexpression.getVaue();

        if (STRINGS[3].equals(qexpression.getQueryExpressionType()))
        {
            queryExp = Query.match(Query.attr(attrName), Query.value(value));
        }
        else if (STRINGS[2].equals(qexpression.getQueryExpressionType()))
        {
            queryExp = Query.anySubString(Query.attr(attrName), Query.value(value));
        }
        else if (STRINGS[0].equals(qexpression.getQueryExpressionType()))
        {
            queryExp = Query.initialSubString(Query.attr(attrName), Query.value(value));
        }
        else if (STRINGS[1].equals(qexpression.getQueryExpressionType()))
        {
            queryExp = Query.finalSubString(Query.attr(attrName), Query.value(value));
        }

        return queryExp;
    }

    /**
     * This method constructs a unique id for object name.
     */
    public static String buildKey(ObjectName objectName, StringBuilder sb)
    {
        // The caller's builder is cleared and reused, so anything it held before is discarded. The
        // key is the domain followed by the key property list in the order the name was created
        // with.
        sb.setLength(0);
        sb.append(objectName.getDomain()).append("").append(objectName.getKeyPropertyListString());
        return sb.toString();
    }

    // Reverses the XOR encoding applied to this class's string constants
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 69;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 80;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded constants share one String instance.
        return new String(chars).intern();
    }
}
