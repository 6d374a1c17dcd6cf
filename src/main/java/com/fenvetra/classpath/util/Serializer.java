package com.fenvetra.classpath.util;

import java.io.IOException;

/**
 * Contract for turning an object into bytes and back. getFormatName identifies the byte format an
 * implementation produces.
 */
public interface Serializer {
    byte[] serialize(Object object) throws IOException;

    Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException;

    String getFormatName();
}
