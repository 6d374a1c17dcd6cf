/*
 * Annotates methods with one string. With SOURCE retention the compiler discards it, so it is
 * absent at runtime.
 */
package com.fenvetra.ee.util.javaspecific;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodAlias {
	public String value();
}
