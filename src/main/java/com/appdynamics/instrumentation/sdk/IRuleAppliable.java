package com.appdynamics.instrumentation.sdk;

import java.util.List;

/**
 * A plugin part that names the methods it applies to: the agent turns its rules into probes.
 */
public interface IRuleAppliable {

    List<Rule> getRules();
}
