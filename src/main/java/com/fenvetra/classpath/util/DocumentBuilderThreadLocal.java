package com.fenvetra.classpath.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * Gives each thread its own DocumentBuilder, created lazily by XmlUtils.createDocumentBuilder on
 * that thread's first get(). If creation throws ParserConfigurationException, the failure is
 * logged as a warning through the injected logger and null becomes that thread's value. Later
 * get() calls on that thread then return null without retrying, so callers must handle a null
 * builder.
 */
final class DocumentBuilderThreadLocal extends ThreadLocal < DocumentBuilder > {
    private static final String failureMessage;
    final Logger2 logger;

    static {
        // The warning text is built once per class load by XOR-ing each character with one of five
        // values chosen by its index modulo 5.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] ^= (i % 5 == 0 ? 116
                    : i % 5 == 1 ? 103
                            : i % 5 == 2 ? 55
                                    : i % 5 == 3 ? 96
                                            : 118);
        failureMessage = new String(chars).intern();

    }

    DocumentBuilderThreadLocal(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    protected DocumentBuilder initialValue() {
        try {
            return XmlUtils.createDocumentBuilder();
        } catch (ParserConfigurationException e) {
            logger.warn(failureMessage);
            return null;
        }
    }
};
