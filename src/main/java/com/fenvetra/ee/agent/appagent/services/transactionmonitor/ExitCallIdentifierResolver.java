package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;

public interface ExitCallIdentifierResolver {
	/**
	 * Resolve the name of the exit call 
	 * @param methodExecutionEnvironment
	 * @return
	 */
	public String resolveName( MethodExecutionEnvironment methodExecutionEnvironment );
	/**
	 * Resolve the unique identifier that distinctively identifies the exit call 
	 * @param methodExecutionEnvironment
	 * @return
	 */
	public String resolveIdentifier( MethodExecutionEnvironment methodExecutionEnvironment );
	/**
	 * Check whether this instance can resolve an exit call identifier or name for the given parameters
	 * @param methodExecutionEnvironment
	 * @param opaqueObjectKey
	 * @return
	 */
	public boolean matches( MethodExecutionEnvironment methodExecutionEnvironment, String opaqueObjectKey  );
}
