/*
 * A method interceptor rule for a POJO match point. Its hash combines the match point, the class
 * matcher and the interceptor class, while equality is left to the parent class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodInterceptorRule;
import com.fenvetra.ee.util.collections.HashCodes;

public class PojoProbeHandle extends MethodInterceptorRule
{
    public PojoProbeHandle(final ClassMatchRule matchRule, final Class<? extends AMethodInterceptor> handler) {
        // The raw Class cast fits the handler to the parent constructor's parameter type.
        super(matchRule, (Class) handler);
    }
    
    @Override
    public int hashCode() {
        return HashCodes.hash(new Object[] { this.matchPoint, this.matchRule, this.interceptorClass });
    }
    
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }
}
