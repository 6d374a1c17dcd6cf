package com.fenvetra.classpath.util;

/**
 * An XML document could not be written.
 */
public class XmlException extends Exception {

    private static final long serialVersionUID = 1L;

    public XmlException(Throwable cause) {
        super(cause);
    }
}
