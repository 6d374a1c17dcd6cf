package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A marker class for opening PojoDataGatherer constructor to PojoMonitor
 * class
 */
class ConstructorAccessMarker {
}
