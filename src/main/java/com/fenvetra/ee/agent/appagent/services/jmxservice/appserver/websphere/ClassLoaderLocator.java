package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.util.org.apache.log4j.Logger;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.loading.ClassLoaderRepository;

/**
 * Loads classes through the class loader repository of an MBean server.
 */
public class ClassLoaderLocator {
    private static final String[] messages;

    static {
        String[] s3 = new String[3];
        s3[0] = decode("").intern();
        s3[1] = decode("").intern();
        s3[2] = decode("").intern();
        messages = s3;
    }

    /**
     * XORs each character with a repeating five-value key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 84;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Retrieve class definition using class loader repository associated with
     * specified <code>server</code>-
     * @param server MBeanServer instance to obtain class loader repository.
     * @param className name of class to load.
     * @return loaded class definition, or <code>null</code> if class is not
     *         accessible from obtained class loader repository.
     * @throws ClassNotFoundException if class cannot be located using
     *                                repository associated with server.
     */
    public static Class loadClassFromRepository(MBeanServer server, String className, Logger logger) throws ClassNotFoundException {
        Class result = null;

        ClassLoaderRepository loaderRepository = MBeanServerFactory.getClassLoaderRepository(server);
        if (null != loaderRepository) {
            result = loaderRepository.loadClass(className);
            if ((null != result) && logger.isTraceEnabled()) {
                logger.trace(messages[0] + className + messages[2] + loaderRepository + "");
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[1] + server + "");
            }
        }

        return result;
    }

    public static final String label = decode("").intern();
}
