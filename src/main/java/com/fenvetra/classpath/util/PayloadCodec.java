/*
 * Encodes a string as UTF-8 and deflates it into a CompressedPayload that records both lengths,
 * and inflates such a payload back to raw bytes, which callers decode themselves. Each call
 * creates its own Deflater or Inflater and ends it in finally, which frees its native memory even
 * when the call fails.
 */
package com.fenvetra.classpath.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Deflates text for the controller and inflates what it sends back (resolution infos, IP tables).
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static CompressedPayload compress(String text) {
        byte[] original = text.getBytes(StandardCharsets.UTF_8);
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(original);
            deflater.finish();
            // The starting capacity is the input length plus 1% plus 64, and at least 64. For 1000
            // bytes that is 1000 + 10 + 64 = 1074. If the output fills the buffer, it doubles and
            // deflating goes on.
            byte[] buffer = new byte[Math.max(64, original.length + original.length / 100 + 64)];
            int length = 0;
            while (!deflater.finished()) {
                if (length == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                length += deflater.deflate(buffer, length, buffer.length - length);
            }
            return new CompressedPayload(original.length, length, Arrays.copyOf(buffer, length));
        } finally {
            deflater.end();
        }
    }

    public static byte[] decompress(CompressedPayload payload) throws DataFormatException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(payload.getCompressedData(), 0, payload.getCompressedLength());
            // The output array is sized from the recorded original length. If inflating returns no
            // bytes while the Inflater needs more input or a dictionary, a DataFormatException is
            // thrown instead of looping forever.
            byte[] result = new byte[payload.getOriginalLength()];
            int length = 0;
            while (length < result.length && !inflater.finished()) {
                int read = inflater.inflate(result, length, result.length - length);
                if (read == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("compressed data ends before " + result.length + " bytes");
                }
                length += read;
            }
            return result;
        } finally {
            inflater.end();
        }
    }
}
