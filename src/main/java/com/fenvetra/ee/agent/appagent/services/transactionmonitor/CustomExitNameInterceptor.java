package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

public class CustomExitNameInterceptor extends AbstractExitCallInterceptor
{
    private static final String propertyKey;

    private static Logger logger;

    static {
        propertyKey = decode("");
        logger = Logger.getLogger(decode(""));
    }

    // Decodes the XOR-encoded string constants of this class
    private static String decode(String t) {
        char[] charArray = t.toCharArray();
        for (int n = charArray.length, m = 0; n > m; ++m) {
            char c = charArray[m];
            switch (m % 5) {
                default: {
                    c = (char)(c ^ '\u0017');
                    break;
                }
                case 0: {
                    c = (char)(c ^ '~');
                    break;
                }
                case 1: {
                    c = (char)(c ^ '[');
                    break;
                }
                case 2: {
                    c = (char)(c ^ '\u000f');
                    break;
                }
                case 3: {
                    c = (char)(c ^ ' ');
                    break;
                }
            }
            charArray[m] = c;
        }
        return new String(charArray).intern();
    }

    public CustomExitNameInterceptor()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#onExitCall(java.lang.
     * Object, java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable, java.lang.Object,
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent,
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode)
     */
    @Override
    public void onInterception(Object target, String cls, String mtd, Object[] args, Throwable thrown, Object retrn,
                           InterceptionEvent event, ExitCallNode node)
    {
    	int loopCounter = DynamicRulesManager_Factory.invocationCounter;
        CustomExitCallContext customExitCall = (CustomExitCallContext) node;
        super.reportExitCall(target, cls, mtd, args, thrown, retrn, node, customExitCall.getExitName());
        
        if (loopCounter != 0) {
        	DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler#getSupplementalKeys()
     */
    public String[] getSupplementalKeys()
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler#getOldFashionedCacheKey(com.
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode, java.lang.Object)
     */
    @Override
    public String getOldFashionedCacheKey(ExitCallNode node, Object target)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#generateDisplayName(
     * java.lang.Object, java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable, java.lang.Object,
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode, java.util.Map, java.util.Map)
     */
    @Override
    protected String generateDisplayName(Object target, String cls, String mtd, Object[] args, Throwable thrown,
                                         Object retrn, ExitCallNode node, Map<String, String> identifyingProperties,
                                         Map<String, String> callProperties)
    {
        return ((CustomExitCallContext) node).getExitName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#getExitPointType()
     */
    @Override
    protected TransactionExitPointType getExitPointType()
    {
        return TransactionExitPointType.CUSTOM;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#
     * generateIdentifyingProperties (java.lang.Object, java.lang.String, java.lang.String, java.lang.Object[],
     * java.lang.Throwable, java.lang.Object, com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode)
     */
    @Override
    protected Map<String, String> generateIdentifyingProperties(Object target, String cls, String mtd, Object[] args,
                                                                Throwable thrown, Object retrn, ExitCallNode node) throws Exception
    {
    	int loopCounter = DynamicRulesManager_Factory.invocationCounter;
        CustomExitCallContext customExitCall = (CustomExitCallContext) node;
        Map<String, String> props = new HashMap<String, String>();
        
        props.put(propertyKey, customExitCall.getExitName());
        
    	if (DynamicRulesManager_Factory.toggleState) {
    		++loopCounter;
    		DynamicRulesManager_Factory.invocationCounter = loopCounter;
    	}
    	
        return props;
    }

    @Override
    public String getRuntimeValue(ExecutionContext context, ExitCallNode node, Object target)
    {
        return null;
    }
}
