/*
 * Declares a resolver step that exposes its result as a NameValuePair2 context.
 */
package com.fenvetra.ee.agent.resolver;

public interface ContextResolver extends ResolverStep
{

  public NameValuePair2 getContext();

}
