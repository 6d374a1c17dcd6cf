/*
 * Three PHP error levels: ERROR, WARNING and NOTICE.
 */
package com.fenvetra.ee.controller.api.constants;

public enum PhpErrorLevel {
    ERROR, WARNING, NOTICE
}
