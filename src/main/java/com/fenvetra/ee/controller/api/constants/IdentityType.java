/*
 * Four identity kinds: USER, GROUP, ROLE and SYSTEM.
 */
package com.fenvetra.ee.controller.api.constants;

public enum IdentityType {
    USER, GROUP, ROLE, SYSTEM
}
