package com.fenvetra.ee.agent.appagent.kernel.selfservice;

/**
 * The agent's self-service manager, handed out by the session component
 * ({@code KernelSubcomponent.getSelfServiceManager()}).
 */
public class SelfServiceManager {
}
