/*
 * Adds a POJO entry point driven by the MethodInvocationSettings point registered for each
 * interception id. Sampling of that setting decides whether an id is trackable, and a user-defined
 * name makes createTransaction return a shared fallback rule. isTransactionAllowed works out a
 * transaction name, first from the user-defined name and otherwise by extracting it from the
 * recorded invocation through the gatherer configuration. It then starts an existing POJO
 * transaction with that name and returns true, or registers a new one, marks the request as named
 * and returns false. No settings or no name also yields false.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.string.StringUtils;

public class TurboPojoEntryPoint
	extends AbstractPojoInterceptor
{

	// shared rule returned for rules that carry a user-defined name
	private static final SwitchableRule fallbackCall;
	private static final String[] MESSAGES;

	static
	{
		// Indexes 0 to 7 are debug-log texts used by isTransactionAllowed, 8 is the transaction
		// name, 9 the description and 10 the name.
		String[] texts = new String[11];
		texts[0] = decode("");
		texts[1] = decode("");
		texts[2] = decode("");
		texts[3] = decode("");
		texts[4] = decode("");
		texts[5] = decode("");
		texts[6] = decode("");
		texts[7] = decode("");
		texts[8] = decode("");
		texts[9] = decode("");
		texts[10] = decode("");
		MESSAGES = texts;
		// A single instance, shared by every call and thread that takes the user-defined-name path
		// in createTransaction.
		fallbackCall = new FallbackTransaction();
	}

	// strings are stored XOR-masked; this restores and interns them
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 37;
					break;
				case 1:
					mask = 60;
					break;
				case 2:
					mask = 12;
					break;
				case 3:
					mask = 16;
					break;
				default:
					mask = 111;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public int getInterceptorId()
	{
		// Recomputed from the enum ordinal on each call instead of cached in a field.
		return FastInterceptorClassRegistry.Id.TurboPOJOIdentifier.ordinal();
	}

	@Override
	public String getName()
	{
		return MESSAGES[10];
	}

	public String getDescription()
	{
		return MESSAGES[9];
	}

	@Override
	public String getTransactionName() 
	{
		return MESSAGES[8];
	}

	@Override
	protected boolean isTypeEnabled() 
	{
		// Always enabled, whatever the configuration says.
		return true;
	}

	// rules with a user-defined name get the shared fallback rule instead of a new transaction info
	@Override
	public SwitchableRule createTransaction(InterceptionState state, 
			Object obj, String className, String methodName, Object[] params, boolean isMethodCall, int id) 
	{
		MethodInvocationSettings masp = findRule(id);
		if (masp.hasUserDefinedName())
		{
			return fallbackCall;
		}
		// Otherwise the base class builds an AgentExecutionContext, which the gatherer branch of
		// isTransactionAllowed needs.
		return super.createTransaction(state, obj, className, methodName, params, isMethodCall, id);
	}


	@Override
	protected boolean isTrackable(int id) 
	{
		MethodInvocationSettings masp = findRule(id);
		// An id with no settings point is never trackable; otherwise the settings' sampling
		// decision applies.
		return (masp == null) ? false : masp.shouldSample();
	}

	private MethodInvocationSettings findRule(int id)
	{
		int guard = DynamicRulesManager_Factory.flowSwitch ? 1 : 0;
		// Returns the first MethodInvocationSettings in handle order, or null if there is none.
		// When flowSwitch is set, only the first handle is examined.
		for (BciProbeHandle handle : AgentLocator.getTransactionMonitor().getBciEngine().getProbeRegistry().getEntry(id).getHandles())
		{
			BciPoint point = handle.getPoint();
			if (point instanceof MethodInvocationSettings)
			{
				return (MethodInvocationSettings)point;
			}
			// a non-zero flow switch stops after the first handle
            if (guard != 0)
            {
                break;
            }
		}
		return null;
	}

	@Override
	protected boolean isTransactionAllowed(SwitchableRule info, int id, boolean wasLocalEntry) 
	{
		int guard = DynamicRulesManager_Factory.flowSwitch ? 1 : 0;
		boolean logDebug = logger.isDebugEnabled();
		// Looked up afresh instead of reusing the lookup done in createTransaction.
		MethodInvocationSettings turboSettings = findRule(id);
		if (logDebug)
		{
			logger.debug(MESSAGES[3] + turboSettings);
		}
		if (turboSettings != null)
		{
			TransactionMonitor monitor = AgentLocator.getTransactionMonitor();
			String name = null;
			// A non-empty user-defined name takes priority, and the gatherer configuration is
			// consulted only when it is absent.
			if (StringUtils.isNotEmpty(turboSettings.getUserDefinedName2()))
			{
				name = turboSettings.getUserDefinedName2();
			}
			else if (turboSettings.getGathererConfig() != null)
			{				
				// Extraction needs the recorded invocation, which is only available when the info
				// is an AgentExecutionContext.
				if (info instanceof AgentExecutionContext)
				{
					AgentExecutionContext ret = (AgentExecutionContext)info;
					if (logDebug) logger.debug(MESSAGES[1] + ret + "");
					// extract the name from the intercepted invocation
					MethodExecutionEnvironment impl = ret.getMethodExecutionEnvironment();
					// Target, class, method, parameters and return value all go to the extractor,
					// and the gatherer configuration decides which of them yields the name.
					name = MethodDataExtractor.extractString(impl.getInvokedObject(), 
							impl.getClassName(), impl.getMethodName(), 
							impl.getParamValues(), impl.getReturnValue(),
							turboSettings.getGathererConfig());
				}
				else if (logDebug)
				{
					logger.debug(MESSAGES[7]);
					if (guard != 0)
					{
						// The Throwable is created only so the debug log records a stack trace;
						// nothing is thrown.
						logger.debug(MESSAGES[4], new Throwable());
					}
				}
			}
			else
			{
				if (logDebug)
				{
					logger.debug(MESSAGES[4], new Throwable());
				}
			}
			if (logDebug)
			{
				logger.debug(MESSAGES[0] + name + "");
			}			
			// A null or empty name skips both starting and creating a transaction, so the method
			// returns false.
			if (StringUtils.isNotEmpty(name))
			{
				TransactionResolver tt = monitor.getTransactionResolver();
				// look for an existing transaction with this name
				TransactionContext btx = tt.findTransaction(name, 
						TransactionEntryPointType.POJO, 
						null);
				if (btx != null)
				{
					// Marks the found context inactive, then calls prepareTransactionStart before
					// startTransaction; returning true allows the transaction.
					btx.setActive(false);
					if (logDebug) logger.debug(MESSAGES[6] + btx);
					monitor.prepareTransactionStart();
					monitor.startTransaction(btx);
					return true;
				}		
				else
				{					
					if (logDebug) logger.debug(MESSAGES[5] + name);
					// Registers a new POJO transaction with default properties but does not start
					// it on this call, which is why the method returns false after marking the
					// request as named.
					tt.createTransaction(name, 
								null, 
								TransactionEntryPointType.POJO, 
								BusinessTransactionType.POJO,
								AgentLocator.getTransactionMonitor().getMetricsRecorder(), TransactionMonitorContext.getDefaultTransactionProperties());
					monitor.getThreadState().markRequestNamed();
					if (guard != 0 && logDebug)
						logger.debug(MESSAGES[2], new Throwable());
					return false;
				}
			}	
			else
			{
				if (logDebug)
					logger.debug(MESSAGES[2], new Throwable());
			}
		}		
		// Reached when no settings point exists for the id.
		return false;
	}
	
}
