package com.appdynamics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Rule options that can be placed on a method, field or type and are retained at runtime.
 */
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RuleOptions {


    /**
     * Set to <code>false</code> by default.
     */
    boolean enabled() default false;

    /**
     * Target type hint for the rule.
     *
     * @return The target type hint.
     */
    Class<?> targetType() default Object.class;

    /**
     * Declaring type hint for the rule.
     *
     * @return The declaring type hint.
     */
    Class<?> declaringType() default Object.class;


	// Empty by default, as is the case for every other element here left unset.
	String pattern() default "";

    /**
     * Set to <code>false</code> by default.
     */
    boolean inherited() default false;

}
