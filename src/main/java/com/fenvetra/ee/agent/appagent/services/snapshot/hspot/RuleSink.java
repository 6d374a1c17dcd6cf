package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/** Receives the hot spot methods of a class, split by whether they are exit points. */
interface RuleSink {
    void report(String className, String[] methodNames, boolean exits);
}
