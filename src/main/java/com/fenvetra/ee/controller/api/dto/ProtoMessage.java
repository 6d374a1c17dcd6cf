package com.fenvetra.ee.controller.api.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that is carried as a protobuf message of its own, and names the .proto file it is described in.
 */
@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ProtoMessage {
    String file() default "";
    String protoFile() default "";
    String importFile() default "";
    String fullName() default "";
    boolean standalone() default false;
    boolean topLevel() default false;
    boolean dynamic() default false;
}
