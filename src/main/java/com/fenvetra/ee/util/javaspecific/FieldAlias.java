/*
 * Marks a field with a name, a key and a required flag. The annotation is kept at runtime so that
 * reflection can read it.
 */
package com.fenvetra.ee.util.javaspecific;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldAlias {
	public String name();
	/**
	 * putFieldMapping stores this key as the map value for the field's String content.
	 */
	public String key();
	public boolean required() default true;
}
