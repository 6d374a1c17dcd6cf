package com.fenvetra.classpath.util;

/**
 * Returns its argument unchanged, and throws a NullPointerException with no message when it is
 * null.
 */
public class Preconditions2 {
	public static <T> T requireNonNull(T var) {
		if(var != null) return var;
		throw new NullPointerException();
	}
}
