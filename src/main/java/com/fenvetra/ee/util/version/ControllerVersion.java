package com.fenvetra.ee.util.version;

/**
 * The version of the controller the agent is registered with.
 */
public class ControllerVersion {
}
