package com.fenvetra.ee.agent.util;

/**
 * Something the agent's match rules are applied to: an incoming request, message or call. The kinds add their
 * own accessors (see SwitchableRule); the first commit's callers use none on this type itself.
 */
public interface RuleBase {
}
