package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceLookup;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.instrument.Instrumentation;

/**
 * Implementation of {@link AgentKernelSpi} that delegates directory queries to the
 * agent kernel and service lookups to a {@link ServiceLookup}.
 */
public class KernelContext implements AgentKernelSpi, com.fenvetra.ee.agent.appagent.kernel.spi.KernelContext
{


    /**
     * Resolves services by type.
     */
    private final ServiceLookup spec;

    /**
     * The instrumentation handed to the agent.
     */
    private final Instrumentation instrumentation;

    /**
     * The agent kernel that provides the directories.
     */
    private final IAgentKernel agentKernel;
    
    /**
     * Obtained from {@link LogConfigFacade} at construction.
     */
    private final TaskScheduler utilHandle;
    
    private final KernelSubcomponent settings;
    private MetricSender runtime;
	private RuntimeState listener;

    /**
     * @param serviceLookup Resolves services by type.
     * @param instrumentation The instrumentation handed to the agent.
     * @param agentKernel The agent kernel that provides the directories.
     * @param settings The kernel subcomponent.
     */
    public KernelContext(ServiceLookup serviceLookup,
            Instrumentation instrumentation, IAgentKernel agentKernel, KernelSubcomponent settings)
    {
        this.spec = serviceLookup;
        this.instrumentation = instrumentation;
        this.agentKernel = agentKernel;
        this.utilHandle = LogConfigFacade.getReporter();
        this.settings = settings;
    }

    /**
     * @return The kernel subcomponent
     */
    public KernelSubcomponent getSettings() {
        return settings;
    }
        
	/**
	 * Gets the instrumentation object
	 * 
	 * @return Instrumentation.
	 */
    @Override
    public Instrumentation getInstrumentation()
	{
		return instrumentation;
	}
    
	/**
	 * Looks up the service registered for the given type.
	 * 
	 * @param service The type to look up. 
	 * @return The service found by the service lookup.
	 */
    @Override
    public Service lookupNode(Class service) {
        Service obj = spec.getServiceByType(service);
        return obj;
    }
	
	/**
	 *
	 * @see com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi#getInstallDir() {@inheritDoc}
	 */
	@Override
	public String getInstallDir()
	{
		return agentKernel.getInstallDir();
	}
    
	/**
	 *
	 * @see com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi#getAgentRuntimeDir() {@inheritDoc}
	 */
	@Override
    public String getAgentRuntimeDir() {
        return agentKernel.getAgentRuntimeDir();
	}
	
    /**
     *
     * @see com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi#getNodeDirName() {@inheritDoc}
     */
    @Override
    public String getNodeDirName() {
        return agentKernel.getNodeDirName();
    }

    @Override
    public IKernel getKernel() {
        return agentKernel;
    }

	/**
	 * Gets the runtime.
	 * 
	 * @return the runtime
	 */
    public MetricSender getRuntime() {
		return runtime;
	}

	/**
	 * Sets the runtime.
	 * 
	 * @param runtime the new runtime
	 */
	public void setRuntime(MetricSender runtime) {
		this.runtime = runtime;
	}

	public void setListener(RuntimeState listener) {
		this.listener = listener;
	}
	
	@Override
	public RuntimeState getListener() {
		return listener;
	}

	@Override
	public TaskScheduler getUtilHandle() {
		return utilHandle;
	}


}
