package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Method spec naming a single method, any signature.
 */
public class SingleClassRule extends InterceptorSpec {
    public SingleClassRule(String methodName) {
        super(methodName, (String[]) null);
    }
}
