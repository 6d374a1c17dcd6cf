package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Thrown by {@link MBeanConfigLoader} when an MBean operation's arguments in a command file can't be
 * parsed or don't fit the operation's signature.
 */
class ArgumentParseException extends Exception {

  ArgumentParseException(String message) {
    super(message);
  }

  ArgumentParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
