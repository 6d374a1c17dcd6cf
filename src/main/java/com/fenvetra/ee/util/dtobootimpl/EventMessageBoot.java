package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side event messages published through the boot service provider.
 */
public enum EventMessageBoot {
    DEADLOCK
}
