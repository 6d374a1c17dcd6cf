/*
 * Role a database server holds; three constants, ordinals 0 to 2.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum DBServerRole {
    STANDALONE, PRIMARY, SECONDARY
}
