/*
 * Empty marker whose only shown use is to select ThreadDumpTimeoutTask's package-visible
 * constructor.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

class SyntheticAccessTag
{
}
