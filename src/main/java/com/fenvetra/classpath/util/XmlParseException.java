package com.fenvetra.classpath.util;

/**
 * An XML document could not be read or parsed.
 */
public class XmlParseException extends XmlException {

    private static final long serialVersionUID = 1L;

    public XmlParseException(Throwable cause) {
        super(cause);
    }
}
