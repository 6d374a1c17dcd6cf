package com.appdynamics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An instrumentation hint that can be placed on a method, field or type and is retained at runtime.
 */
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface InstrumentationHint {

    /**
     * Set to false by default.
     */
    boolean enabled() default false;

    /**
     * Set to false by default.
     */
    boolean recursive() default false;

}
