/*
 * Declares a type-level annotation, kept at runtime, with many optional elements that each default
 * to an empty string or false. Because every element has a default, a bare @ProtoFile, as on
 * InfoPointGathererConfig, is valid, while HttpErrorReturnCode supplies only protoFile.
 */
package com.fenvetra.ee.controller.api.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ProtoFile {
    String protoFile() default "";

    String label() default "";

    String category() default "";

    boolean enabled() default false;
    String value() default "";
    String file() default "";
    String fileName() default "";
    String name() default "";
    boolean hidden() default false;
    boolean flagged() default false;
    boolean initialObjectLimit() default false;
    boolean includeInheritedFields() default false;
    boolean serializable() default false;
    boolean external() default false;
    String messageName() default "";
    String messageFileName() default "";
}
