/*
 * Two correlation kinds: ADD_ID and FILE_DOWNLOAD_URL.
 */
package com.fenvetra.ee.controller.api.constants;

public enum EventCorrelationType {
    ADD_ID, FILE_DOWNLOAD_URL
}
