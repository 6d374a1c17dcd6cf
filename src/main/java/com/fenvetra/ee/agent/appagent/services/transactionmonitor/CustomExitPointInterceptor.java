/*
 * Handles interceptions of configured custom exit points through a single shared instance.
 * onInterception first resolves a call name from the node's exit point identifiers, which
 * MethodDataExtractor reads from the target, arguments and return value. It then stores that name
 * on the node and reports the call under it. The identifying-property and display-name hooks build
 * their values from the same identifiers, falling back to the configured exit point name. The
 * shared DynamicRulesManager_Factory.singleIdentifierMode flag limits both loops to the first
 * identifier. Every string constant is decoded at class load before the instance is created.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.util.NameJoiner;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomExitPointInterceptor extends AbstractExitCallInterceptor
{
	/**
	 * The only instance, since the constructor is private; it is assigned as the last step of the
	 * static block.
	 */
	private static ExitCallHandler instance;

    private CustomExitPointInterceptor()
    {
    }
	
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler#getRuntimeValue(
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext,
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode, java.lang.Object)
     */
    @Override
    public String getRuntimeValue(ExecutionContext method, ExitCallNode node, Object arg)
    {
        // Only writes a trace message; no runtime value is computed.
        if (logger.isTraceEnabled())
        {
            logger.trace(messages[3]);
        }
        return null;
    }

    public static ExitCallHandler getInstance() { return instance; }

    /**
     * @see com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#getExitPointType()
     */
    @Override
    protected TransactionExitPointType getExitPointType()
    {
        return TransactionExitPointType.CUSTOM;
    }

    /**
     * @see com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#generateCallProperties(java.lang.Object,
     *      java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable, java.lang.Object,
     *      com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode)
     */
    @Override
    protected Map<String, String> generateExtraProperties(final Object target, final String cls, final String mtd, final Object[] args,
                                                        final Throwable thrown, final Object retrn, final ExitCallNode node) throws Exception
    {
        // A new map per call with one entry: the node's exit name under messages[1]; a node that
        // is not a CustomExitCallContext makes the cast throw ClassCastException.
        final Map<String, String> table = new HashMap<String, String>();
        final CustomExitCallContext customNode = (CustomExitCallContext) node;
        table.put(messages[1], customNode.getExitName());
        	
        return table;
    }

    /**
     * @see com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#generateIdentifyingProperties(java.lang.Object,
     *      java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable, java.lang.Object,
     *      com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode)
     */
    @Override
    protected Map<String, String> generateIdentifyingProperties(Object target, String cls, String mtd, Object[] args,
                                                                Throwable thrown, Object retrn, ExitCallNode node)
                                                                throws Exception
    {
    	// The int serves as a stop marker: -1 in single-identifier mode ends the loop after its
    	// first identifier, and 0 lets it visit every identifier.
    	int loopCounter = DynamicRulesManager_Factory.singleIdentifierMode ? -1 : 0;
        CustomExitCallContext customNode = (CustomExitCallContext) node;
        // A LinkedHashMap keeps the entries in configuration order.
        Map<String,String> identifyingProperties = new LinkedHashMap<String, String>();
        // Extract method data from target class; the extraction mechanism is described by the config object
        if (customNode.getExitPointConfig().getExitPointIdentifiers() != null) 
        {
        	for (MethodInvocationDataGathererConfig config : customNode.getExitPointConfig().getExitPointIdentifiers())
        	{
        		String value = null;
        		Exception thrownException = null;

        		try
        		{
        			// A failed extraction is kept instead of rethrown, so one bad identifier does
        			// not stop the rest; the exception reaches only the debug log.
        			value = MethodDataExtractor.extractString(target, cls, mtd, args, retrn, config);
        		}
        		catch (Exception e)
        		{
        			thrownException = e;
        		}
        		
        		// A null value, whether returned or caused by an exception, is replaced by the
        		// placeholder in messages[5], so a failed identifier still yields an entry.
        		if (value == null) {
        			if (logger.isDebugEnabled()) {
        	            StringBuilder builder = new StringBuilder(messages[8]);
        	            builder.append(messages[6]);
        	            builder.append(messages[4]);
        	            builder.append(config);
        	            logger.debug(builder.toString(), thrownException);
        	        }
        			value = messages[5];
        		}

        		
        		value = StringUtils.truncateString(value, 50);
        		// Only keep extracted values that are not null
        		if (value != null)
        		{
        			// The identifier's name is the map key, so two identifiers with the same name
        			// leave only the later value.
        			identifyingProperties.put(config.getName(), value);
        		}
        		
        		
        		// In single-identifier mode the loop stops here, after the first identifier has
        		// been handled.
        		if (loopCounter == -1)
        		{
        			break;
        		}
        	}
        }
        // Use the exit point name as identifying property if so configured or if no identifier was extracted
        if ((((CustomExitCallContext) node).getExitPointConfig().isUseCustomExitNameAsIdentifier() || identifyingProperties.isEmpty())
            && customNode.getExitPointConfig().getName() != null)
        {
            // Reached when the config asks for the custom name, or when no entry was added, and
            // the config has a name. Because of the placeholder above, the map is empty here only
            // if there are no identifiers or truncation returned null. The configured name is
            // passed through replaceSeparators with '_' and stored under messages[7], and the node
            // is marked as having used its custom name.
            identifyingProperties.put(messages[7], StringUtils.replaceSeparators(((CustomExitCallContext) node)
                .getExitPointConfig().getName(), '_'));
            ((CustomExitCallContext) node).setCustomNameUsed(true);
        }
        // Empty if there are no identifiers and the configured name is null.
        return identifyingProperties;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor#generateDisplayName(java.lang
     * .Object, java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable, java.lang.Object,
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode, java.util.Map, java.util.Map)
     */
    @Override
    protected String generateDisplayName(Object target, String cls, String mtd, Object[] args, Throwable thrown,
                                         Object retrn, ExitCallNode node, Map<String, String> identifyingProperties,
                                         Map<String, String> callProperties)
    {
        // Built by NameJoiner.join from the identifying properties and the node; the call
        // properties are not used.
        return NameJoiner.join(identifyingProperties, (CustomExitCallContext) node);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler#getOldFashionedCacheKey(com
     * .singularity.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode, java.lang.Object)
     */
    @Override
    public String getOldFashionedCacheKey(ExitCallNode node, Object target)
    {
        // Only traces; no cache key is provided.
        if (logger.isTraceEnabled())
        {
            logger.trace(messages[0]);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler#getSupplementalKeys()
     */
    public String[] getSupplementalKeys()
    {
        // No supplemental keys; only a trace message is written.
        if (logger.isTraceEnabled())
        {
            logger.trace(messages[9]);
        }
        return null;
    }

    /**
     * Resolves the name, stores it on the node, then reports the call under it. An exception from
     * any of these steps is logged as a warning and not rethrown, so it does not reach the caller
     * of onInterception.
     */
    @Override
    public void onInterception(Object target, String cls, String mtd, Object[] args, Throwable thrown, Object retrn,
                           InterceptionEvent event, ExitCallNode node)
    {
        try
        {
            final String resolvedName = resolveExitCallName(target, cls, mtd, args, thrown, retrn, node);
            ((CustomExitCallContext) node).setResolvedName(resolvedName);
            super.reportExitCall(target, cls, mtd, args, thrown, retrn, node, resolvedName);
        }
        catch (final Exception e)
        {
            logger.warn(messages[2], e);
        }
    }

    /**
     * With exactly one identifier, a non-empty extracted value is returned directly; an empty one
     * returns the configured name unless single-identifier mode is on. With several identifiers,
     * non-empty values are joined with no separator: two identifiers giving "a" and "b" yield
     * "ab". If nothing was appended, or there are no identifiers, the configured name is returned.
     * Unlike generateIdentifyingProperties, an extraction exception propagates to the caller.
     */
    protected String resolveExitCallName(Object target, String cls, String mtd, Object[] passedArgs, Throwable thrown,
                                         Object retrn, ExitCallNode node) throws Exception  
    {
        boolean singleIdentifierMode = DynamicRulesManager_Factory.singleIdentifierMode;
        final CustomExitCallContext customExitCall = (CustomExitCallContext) node;
        final MethodInvocationDataGathererConfig[] exitPointIdentifiers = 
        ((CustomExitCallContext) node).getExitPointConfig().getExitPointIdentifiers();
        if( exitPointIdentifiers != null && exitPointIdentifiers.length > 0)
        {   
            if (exitPointIdentifiers.length == 1) {
                final String calledName = MethodDataExtractor.extractString(target, cls, mtd, passedArgs, retrn, 
                                                                         exitPointIdentifiers[0] );
                if( StringUtils.isNotEmpty(calledName) ) {
                    return calledName;
                } else {
                    if (!singleIdentifierMode) {
                    	return customExitCall.getExitPointConfig().getName();
                    }
                }
            }
            final StringBuilder nameBuilder = new StringBuilder();
            // -1 stops the loop after the first identifier. In single-identifier mode, an empty
            // single value falls through to here and is extracted once more before the configured
            // name is used.
            int loopCounter = singleIdentifierMode ? -1 : 0;
            for(final MethodInvocationDataGathererConfig exitPointIdentifier : exitPointIdentifiers)
            {   
                final String calledName = MethodDataExtractor.extractString(target, cls, mtd, passedArgs, retrn, exitPointIdentifier );
                if( StringUtils.isNotEmpty(calledName) )
                {
                    nameBuilder.append(calledName);
                }
                if (loopCounter == -1) {
                	break;
                }
            }
            if( nameBuilder.length() > 0)
            {
                return nameBuilder.toString();
            }
        }
        // Use the custom exit call name that has been configured
        return customExitCall.getExitPointConfig().getName();
    }
    
    public static final String exitNameKey;
    public static final String customPropertyKey;
    private static final String exitTypeKey;

    private static final Logger logger;

    /**
     * Log and key strings addressed by index; each index is fixed by its position in the static
     * block.
     */
    private static final String[] messages;
    static {
        exitNameKey = decode("");
        exitTypeKey = decode("");
        customPropertyKey = decode("");
        // Holds the ten decoded strings, in index order, until they are published to messages.
        String[] localStr = new String[10];
        localStr[0] = decode("");
        localStr[1] = decode("");
        localStr[2] = decode("");
        localStr[3] = decode("");
        localStr[4] = decode("");
        localStr[5] = decode("");
        localStr[6] = decode("");
        localStr[7] = decode("");
        localStr[8] = decode("");
        localStr[9] = decode("");
        messages = localStr;
        logger = Logger.getLogger(decode(""));
        // Created last, so the logger and messages its methods read are already assigned when
        // getInstance first returns it.
        instance = new CustomExitPointInterceptor();
    }

    // Decodes the XOR-encoded string constants of this class
    private static String decode(String t) {
        // XORs each character with one of five fixed keys picked by its index modulo 5 (index 7
        // uses case 2) and interns the result; XOR-ing again with the same sequence restores the
        // input.
        char[] charArray = t.toCharArray();
        for (int n = charArray.length, m = 0; n > m; ++m) {
            char c = charArray[m];
            switch (m % 5) {
                case 0:
                    c = (char)(c ^ 40);
                    break;
                case 1:
                    c = (char)(c ^ 's');
                    break;
                case 2:
                    c = (char)(c ^ 13);
                    break;
                case 3:
                    c = (char)(c ^ 'D');
                    break;
                default:
                    c = (char)(c ^ 'N');
            }
            charArray[m] = c;
        }
        return new String(charArray).intern();
    }
}
