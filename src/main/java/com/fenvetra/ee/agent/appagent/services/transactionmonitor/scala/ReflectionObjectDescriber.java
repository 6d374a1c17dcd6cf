/*
 * Describes an object for logging: it reads one field by name through ReflectionUtil.getFieldValue
 * and formats that value with LogUtils.toLogString. A null object is logged at debug level and
 * gives null. Any Throwable from the field read or the formatting is caught, logged at error level
 * with its stack, and turned into a null result.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ObjectDescriber;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ReflectionObjectDescriber implements ObjectDescriber {

    private static final String[] strings;

    static {
        strings = new String[3];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // Same repeating five-char XOR as in the other codec classes, here with this class's
            // own key.
            chars[index] = (char) (chars[index] ^ "|`%U\u001b".charAt(index % 5));
        }
        return new String(chars).intern();
    }

    @Override
    public String describe(Logger logger, Object object) {

        if (object == null) {
            logger.debug(strings[0]);
            return null;
        }

        try {
            // strings[1] names the field that is read from the object.
            return LogUtils.toLogString(logger, ReflectionUtil.getFieldValue(logger, object, strings[1]));
        } catch (Throwable ex) {
            logger.error(strings[2], ex);
            return null;
        }
    }

}
