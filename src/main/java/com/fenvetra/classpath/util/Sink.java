package com.fenvetra.classpath.util;

import java.io.ByteArrayOutputStream;

/**
 * An output stream collecting the written bytes in memory.
 */
public class Sink extends ByteArrayOutputStream {
}
