/*
 * Serves as the shared base for POJO entry-point interceptors. Both transaction-creation paths
 * build an AgentExecutionContext for the intercepted call and return it as the transaction info.
 * When a snapshot starts, it captures a name property from the current business transaction.
 * Custom rules match only while the thread's interception state carries a custom exit or snapshot
 * context. It also fixes the entry point type (POJO), the category derived from it, and a base
 * priority of 9900 that subclasses can build on.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

public abstract class AbstractPojoInterceptor
		extends AbstractTransactionMonitorInterceptor 
{

	/**
	 * Hands the dependencies to the transaction-monitor base class; no POJO-specific state is kept
	 * here.
	 */
	public AbstractPojoInterceptor(InterceptorDependencies deps) 
	{
		super(deps);
	}
	
	public AbstractPojoInterceptor() 
	{
	}
	
	
	/**
	 * The isMethodCall flag is dropped, so a subclass that overrides createTransactionInfo changes
	 * both creation paths at once.
	 */
	@Override
	public SwitchableRule createTransaction(InterceptionState state, Object obj, String className,
			String methodName, Object[] params, boolean isMethodCall, int id) {
		
		return createTransactionInfo(state, obj, className, methodName, params, id);
	}


	@Override
	protected SwitchableRule createTransactionInfo(InterceptionState state, 
			Object invokedObj, String className, String methodName, Object[] params, int id) 
	{
		int counter = DynamicRulesManager_Factory.flowCounter;
		// Takes the context registered on the interception state and binds it to this call's
		// target, class, method and arguments. TurboPojoEntryPoint later checks for this type with
		// instanceof to read the invocation back.
		AgentExecutionContext context = state.lookup(AgentExecutionContext.class).forInvocation(invokedObj, className, methodName, params);
		// the shared flow flag advances the shared flow counter
		if (DynamicRulesManager_Factory.flowFlag != 0)
		{
			counter++;
			DynamicRulesManager_Factory.flowCounter = counter;
		}
		return context;
	}

	
	@Override
	protected void startSnapshot(InterceptionState state, String category, SwitchableRule transactionInfo) 
	{
		BusinessTransaction2 bt = state.getBusinessTransaction();
		// Only the business transaction from the state is used; the category and transaction info
		// arguments play no part here.
		PojoSnapshotHelper.captureNameProperty(state, logger, bt);

	}
	
	@Override
	protected boolean matchesCustomRules(
			Object invokedObj, 
			String className, 
			String methodName, 
			Object[] params)
	{
		// custom rules only apply while one of the two contexts is present on the interception state
        InterceptionState state = AgentLocator.getTransactionMonitor().getInterceptionState();
		// Checks the state fetched from the global transaction monitor, not the invocation
		// arguments, which are ignored; either context being non-null is enough to match.
		if (state.getCustomExitContext() == null && state.getSnapshotContext() == null)
		{
			return false;
		}		
		return true;
	}	
	
	@Override
	public TransactionEntryPointType getEntryPointType()
	{
		return TransactionEntryPointType.POJO;
	}

	/** The category the interceptor reports under: by default the entry point type it serves. */
	public String getCategory()
	{
		// Because this goes through getEntryPointType, an override of that method also changes the
		// category; for the default, the result is the string form of the POJO enum constant.
		return String.valueOf(getEntryPointType());
	}

	@Override
	public int getPriority() 
	{
		// Subclasses offset from this value; LocalPojoEntryPoint, for example, ends up at 9899.
		return 9900;
	}	
	
}
