/*
 * Declares a field annotation, kept at runtime, that carries a required integer; the classes here
 * give each annotated field a distinct number, such as 2 through 5.
 */
package com.fenvetra.ee.controller.api.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int value();
}
