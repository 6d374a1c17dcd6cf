/*
 * Operating system families a database host can be tagged with.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum DBHostOS {
    WINDOWS, LINUX, UNIX
}
