package com.fenvetra.classpath.util;

/**
 * Static pass-throughs to Long's bit utilities; for example, bitCount(7L) is 3, leadingZeros(1L)
 * is 63 and highestOneBit(12L) is 8.
 */
public class Longs {
	public static int bitCount(long i) {
		return Long.bitCount(i);
	}
	
	public static int leadingZeros(long l) {
		return Long.numberOfLeadingZeros(l);
	}
	
	public static long highestOneBit(long l) {
		return Long.highestOneBit(l);
	}
}
