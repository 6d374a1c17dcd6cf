package com.fenvetra.classpath.util;

/**
 * Deflated bytes together with the lengths needed to inflate them again: the length of the
 * original data and the number of valid bytes in the compressed buffer (its mark).
 */
public class CompressedPayload {
    private final int originalLength;
    private final int compressedLength;
    private final byte[] compressedData;

    public CompressedPayload(int originalLength, int compressedLength, byte[] compressedData) {
        this.originalLength = originalLength;
        this.compressedLength = compressedLength;
        this.compressedData = compressedData;
    }

    public int getOriginalLength() {
        return originalLength;
    }

    public int getCompressedLength() {
        return compressedLength;
    }

    public byte[] getCompressedData() {
        return compressedData;
    }

    public byte[] getCompressedBytes() {
        return compressedData;
    }

    public byte[] getData() {
        return compressedData;
    }

    public int getLength() {
        return originalLength;
    }

    public int getMark() {
        return compressedLength;
    }
}
