package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.config.xml.AppAgentConfig;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.commonservices.CompletionListener;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Startup task that, depending on its flags, starts the session services and waits for
 * a latch to be released, then runs the controller connection check, printing status
 * lines to standard output.
 */
public class StartupRunner implements PeriodicTask
{

    /**
     * Seconds to wait for the latch to be released.
     */
    private static final long waitTimeoutSeconds = 75;

    /**
     * Timeout in milliseconds handed to the latch observer.
     */
    private static final int observerTimeoutMillis = 2000;

    /**
     * When set, the session services are started and the latch is awaited.
     */
    private final boolean verbose;

    /**
     * When set, the controller connection check always runs.
     */
    private final boolean diagnostic;

    /**
     * The agent configuration.
     */
    private final AppAgentConfig xmlConfig;

    /**
     * Status messages printed during startup.
     */
    private static final String[] messages = new String[9];

    static
    {
        // Decodes the obfuscated status messages
        String[] encoded = { "", "", "", "", "", "", "", "", "" };
        for (int n = 0; n < encoded.length; n++)
        {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int mask;
                switch (i % 5)
                {
                    case 0: mask = 109; break;
                    case 1: mask = 80; break;
                    case 2: mask = 118; break;
                    case 3: mask = 97; break;
                    default: mask = 31; break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            messages[n] = new String(chars).intern();
        }
    }

    /**
     * Instantiates an object.
     *
     * @param xmlConfig The agent configuration
     * @param verbose Whether to start the session services and wait for the latch
     * @param diagnostic Whether to always run the controller connection check
     *
     */
    public StartupRunner(final AppAgentConfig xmlConfig, boolean verbose, boolean diagnostic)
    {
        this.xmlConfig = xmlConfig;
        this.verbose = verbose;
        this.diagnostic = diagnostic;

        logStartup();
    }

    /**
     * Prints the status lines for the enabled modes.
     */
    public void logStartup()
    {
        if (this.verbose)
        {
            System.out.println(messages[3]);
        }

        if (this.diagnostic)
        {
            System.out.println(messages[2]);
        }
        else if (this.xmlConfig.isReportingPaused())
        {
            System.out.println(messages[2]);
        }

    }

    @Override
    public void run()
    {
        waitForConfiguration();
        applyConfiguration();
        System.out.println(messages[8]);
    }

    /**
     * Runs the controller connection check in diagnostic mode or when the configuration asks for it.
     */
    private void applyConfiguration()
    {

        if (this.diagnostic || this.xmlConfig.isReportingPaused())
        {
            try
            {
                this.xmlConfig.checkControllerConnection();
            }
            catch (Throwable e)
            {
                System.out.println(messages[7]);
                ThreadDumps.printStackTrace(e);
            }
        }
    }

    /**
     * In verbose mode, registers the latch observer, starts the session services and waits
     * up to {@link #waitTimeoutSeconds} for the latch to be released.
     */
    private void waitForConfiguration()
    {
        if (!this.verbose)
        {
            return;
        }

        try
        {
            AgentSession session = this.xmlConfig.getConfigurationContext().getAgentState();
            CountDownLatch latch = registerLatchObserver(session);
            invokeCommonServices(session);
            System.out.println(messages[0]);
            latch.await(waitTimeoutSeconds, TimeUnit.SECONDS);
            if (latch.getCount() == 1)
            {
                System.out.println(messages[1]);
            }

        }
        catch (Throwable e)
        {
            ThreadDumps.printStackTrace(e);
        }

    }

    /**
     * Registers an observer that releases the returned latch.
     * @param mr The agent session.
     * @return The latch released by the observer
     */
    private CountDownLatch registerLatchObserver(AgentSession mr)
    {
        CountDownLatch latch = new CountDownLatch(1);
        KernelManager km = (KernelManager) mr;
        MetricSender la = km.getLifecycle();
        LatchObserver obs = new LatchObserver(latch, observerTimeoutMillis);
        la.getMetricsAggregator().addObserver(obs);
        return latch;
    }

    /**
     * Notifies the completion listener found among the session's services, then runs the
     * session's initializer. Failures of either step are printed and do not stop the other.
     * @param mr The agent session.
     */
    private void invokeCommonServices(AgentSession mr)
    {

        Map svcs = mr.getServices();
        try
        {

            CompletionListener iCompletionLatch = (CompletionListener) svcs.get(messages[6]);
            iCompletionLatch.onComplete();

        }
        catch (Exception e)
        {
            System.out.println(messages[4]);
            ThreadDumps.printStackTrace(e);
        }

        try
        {
            KernelManager.runStartupCallbacks();
        }
        catch (Throwable t)
        {
            System.out.println(messages[5]);
            ThreadDumps.printStackTrace(t);
        }
    }

}
