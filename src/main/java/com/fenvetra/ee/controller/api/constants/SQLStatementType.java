/*
 * Four SQL statement kinds plus OTHER as a fifth constant.
 */
package com.fenvetra.ee.controller.api.constants;

public enum SQLStatementType {
    SELECT, INSERT, UPDATE, DELETE, OTHER
}
