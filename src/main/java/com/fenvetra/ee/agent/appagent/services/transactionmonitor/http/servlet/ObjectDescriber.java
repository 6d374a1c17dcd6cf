package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Describes an object of a request (e.g. a framework's request or session value) as the text the
 * agent reports for it; null when nothing can be read from it.
 */
public interface ObjectDescriber {

    String describe(Logger logger, Object object);
}
