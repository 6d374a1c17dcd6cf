package com.fenvetra.ee.controller.api.dto;

/**
 * A role a controller {@link User} holds.
 */
public class Role implements SingularitySerializable {

    private static final long serialVersionUID = 1L;
}
