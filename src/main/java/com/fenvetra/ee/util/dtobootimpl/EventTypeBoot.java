package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side event types published through the boot service provider.
 */
public enum EventTypeBoot {
    DEADLOCK
}
