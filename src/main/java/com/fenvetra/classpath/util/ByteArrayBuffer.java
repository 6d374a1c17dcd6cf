/*
 * Byte output stream that grows as it is written, starting at a capacity the caller chooses.
 */
package com.fenvetra.classpath.util;

import java.io.ByteArrayOutputStream;

/**
 * Growable byte buffer.
 */
public class ByteArrayBuffer extends ByteArrayOutputStream {

    public ByteArrayBuffer(int initialSize) {
        super(initialSize);
    }
}
