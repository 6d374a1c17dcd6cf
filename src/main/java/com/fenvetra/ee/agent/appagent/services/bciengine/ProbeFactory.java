package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;

/**
 * An interceptor class that builds the probe point of each method it is put on from that method's
 * rule: the rule reloader creates one instance of the class and hands it every loaded probe of it.
 */
public interface ProbeFactory {

    BciPoint createProbe(InstrumentedMethodInfo methodInfo);
}
