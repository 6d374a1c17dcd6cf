/*
 * Marks a business transaction as begun by a custom activity and has no end-time naming step of
 * its own. The begin hook skips async threads and asks CustomActivityHelper whether the activity's
 * validator accepts the call. If it does, the hook runs the superclass begin hook; when the
 * transaction monitor then holds a business transaction, the result is flagged and this
 * interceptor is set on that transaction. hasValidAffinity later checks that a transaction's
 * affinity is the very activity context registered for a hook. The end hook is inherited from
 * AbstractPojoInterceptor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.agent.util.FlagUtil;

public class BeginOnlyInterceptor extends AbstractPojoInterceptor
{
	private final EntryPointContext delegate;
	private static final Logger LOG = Logger.getLogger(BeginOnlyInterceptor.class);

	public BeginOnlyInterceptor()
	{
        this(AgentLocator.getAgentContext());
	}

    public BeginOnlyInterceptor(AgentContext context)
    {
        delegate = new PojoMatchPoint(context);
    }

	@Override
	public boolean hasValidAffinity(BusinessTransaction2 transaction, int hook)
	{
		// This is a reference comparison: the affinity must be the same InterceptionContext object
		// found for the hook, not merely an equal one.
		return transaction.getAffinity() == CustomActivityHelper.findCustomActivityAt(hook);
	}

	@Override
	public Object onMethodBeginTracked(Object instrumentedObject,
			String className, String methodName, Object[] params,
			int interceptId) {

        if (CustomActivityHelper.isAsyncThread()) {
            // Just ignore all hooks.
            return null;
        }

        boolean debug = LOG.isDebugEnabled();

        // Validation happens only at begin, so the thrown exception and return value are passed as
        // null.
        if (!CustomActivityHelper.matchesActivity(CustomActivityHelper.findCustomActivityAt(interceptId).getInstrumentationPointValidatorConfig(),
                instrumentedObject, className, methodName, params, null, null)) {
            if (debug) {
                LOG.debug(strings[0]);
            }
            return null;
        }

        // The monitor is queried after the superclass hook, so the check sees the state that hook
        // leaves behind.
        Object ret = super.onMethodBeginTracked(instrumentedObject, className, methodName, params, interceptId);
        BusinessTransaction2 transaction = AgentLocator.getTransactionMonitor().getBusinessTransaction();
        if (transaction != null) {
            // When there is no business transaction, the superclass result is returned unflagged
            // and no interceptor is set.
            ret = FlagUtil.toFlagValue(ret, true);
            transaction.setInterceptor(this);
        }
        return ret;
    }

	@Override
	protected EntryPointContext getSpi() {
		return delegate;
	}
	
	public int getInterceptorId() {
		return FastInterceptorClassRegistry.getBeginOnlyInterceptorId();
	}

	@Override
	public String getName() {
		return strings[3];
	}

	public String getDescription() {
		return strings[1];
	}

	@Override
    public String getCategory() {
        return strings[2];
    }

    private static final String displayName;
    private static final String configKey;
    /**
     * Index 0 is the debug message for validator rejection; 1, 2 and 3 are the description,
     * category and name.
     */
    private static final String[] strings;

    static
    {
        displayName = decode("");
        configKey = decode("");
        String[] array = new String[4];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        strings = array;
    }

    // Each entry is decoded by XOR with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] array = encoded.toCharArray();
        for (int j = 0; j < array.length; ++j) {
                    char c = array[j];

                    // This follows the same scheme as the sibling interceptors with its own key
                    // values. Character 6 has 6 % 5 = 1 and is XORed with 0x05, while character 5
                    // falls to the default branch and uses 0x0B.
                    switch (j%5)
                    {
                    case 3:
                            c = (char)(c^0x37);
                            break;
                    case 4:
                            c = (char)(c^0x46);
                            break;
                    case 1:
                            c = (char)(c^0x05);
                            break;
                    case 2:
                            c = (char)(c^0x16);
                            break;
                    default:
                            c = (char)(c^0x0B);
                    }
                    array[j] = c;
            }
        // Interning makes equal decoded strings share one instance.
        return new String(array).intern();
    }
}
