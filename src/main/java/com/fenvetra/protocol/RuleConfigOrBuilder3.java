package com.fenvetra.protocol;

/**
 * Read view of RuleConfig2 under the name the builders of its parent messages use for it.
 */
public interface RuleConfigOrBuilder3 extends MethodCallDurationDataInfoOrBuilder {
}
