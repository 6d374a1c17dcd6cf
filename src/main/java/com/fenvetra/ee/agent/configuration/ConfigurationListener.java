/*
 * Callback pair; ConfigurationServices calls onShutdown once its executors shut down cleanly.
 */
package com.fenvetra.ee.agent.configuration;

    public interface ConfigurationListener
    {
        public void onThread(Thread thread);

        public void onShutdown();
    }
