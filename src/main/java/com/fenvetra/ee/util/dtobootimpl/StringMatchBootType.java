package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side mirror of the controller's string match types, usable from classes
 * loaded by the bootstrap loader.
 */
public enum StringMatchBootType {
    EQUALS, STARTSWITH, ENDSWITH, CONTAINS, REGEX, INLIST, NOT_EMPTY
}
