package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

public class FastInterceptorClassRegistryBoot {
}
