package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

public abstract class AMethodInterceptor {
}
