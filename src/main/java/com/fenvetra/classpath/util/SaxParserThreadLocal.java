package com.fenvetra.classpath.util;

import javax.xml.parsers.SAXParser;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * Keeps one SAXParser per thread, built by XmlUtils.newSaxParser on that thread's first get(). Any
 * exception during creation is logged as a warning, and null becomes that thread's stored value.
 * Later get() calls on that thread then return null without retrying.
 */
final class SaxParserThreadLocal extends ThreadLocal < SAXParser > {
    private static final String failureMessage;
    final Logger2 logger;

    static {
        // The warning text is derived once by XOR-ing each character with a five-value key, cycled
        // by index.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] ^= (i % 5 == 0 ? 95
                    : i % 5 == 1 ? 80
                            : i % 5 == 2 ? 52
                                    : i % 5 == 3 ? 79
                                            : 60);
        failureMessage = new String(chars).intern();

    }

    SaxParserThreadLocal(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    protected SAXParser initialValue() {
        try {
            return XmlUtils.newSaxParser();
        } catch (Exception e) {
            logger.warn(failureMessage);
            return null;
        }
    }
};
