/*
 * Empty package-private type, used only as the argument type of SampleBuffer's package
 * constructor.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

class CallStackToken
{
  CallStackToken()
  {
  }
}
