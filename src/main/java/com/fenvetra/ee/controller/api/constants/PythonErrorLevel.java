/*
 * Three Python error levels: ERROR, WARNING and INFO.
 */
package com.fenvetra.ee.controller.api.constants;

public enum PythonErrorLevel {
    ERROR, WARNING, INFO
}
