/*
 * Runs a URL introspection profiling session for servlet requests. handleRequest reads
 * ServletPayloadProfileOperationConfig parameters and, depending on the operation type, registers
 * a new ProfilingSession or clears the current one. While a session is active, servlet entry
 * points reach onEntryPoint. It marks the HTTP request context as introspected, matches the
 * request against the session's custom match point definition and, on a match, records request
 * values chosen by the session's profile type. Each value is counted in the session's BoundedCache
 * and the session is flagged as updated. collectEvents polls that flag and emits one event holding
 * every counted item.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.commonservices.AbstractSessionTransientOperation;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.OperationSession;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.OPERATIONS;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.ServletPayloadProfileOperationConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationServletPayLoadProfileData;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationServletPayLoadProfileDataItem;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlIntrospectionProfilingOperation extends AbstractSessionTransientOperation
{
    /**
     * Assigned in the static block at the end of the class, before any constructor can hand it to
     * the superclass.
     */
    private static final Logger logger;

    public UrlIntrospectionProfilingOperation(TransientSession session)
    {
        super(OPERATIONS.OPERATION_URL_INTROSPECTION_PROFILING, session, logger);
    }

    @Override
    public void handleRequest(TransientOperationRequest request, EventsCallback callback)
    {
        // Read once per call; when it is nonzero, the loop stops after the first parameter.
        int flag = DynamicRulesManager_Factory.controlFlag;
        ITransientOperationParameters[] nvps = request.getNvpList();
        if (null != nvps && nvps.length > 0)
        {
            for (ITransientOperationParameters nvp : nvps)
            {
                // Every parameter must be of this config type; any other type throws
                // ClassCastException.
                ServletPayloadProfileOperationConfig config = (ServletPayloadProfileOperationConfig) nvp;
                // One operation-type string creates and registers a session and another stops the
                // current one; any other type is ignored.
                if (config.getOperationType().equals(strings[1]))
                {
                    // The session type comes from the operation context; the match point
                    // definition, session id and profile type come from the config.
                    createSession(getOperationContext().getSessionType(), config.getCustomMatchPointDefinition(),
                      config.getTransientSessionId(), request, callback, config.getProfileType());
                    if (debugEnabled)
                    {
                        logger.debug(strings[2]);
                    }
                }
                else if (config.getOperationType().equals(strings[3]))
                {
                    stopOperation();
                }
                if (flag != 0)
                    break;
            }
        }
    }

    @Override
    public void stopOperation()
    {
    	// With no current session this returns at once, so a stop request with nothing running
    	// changes nothing.
    	OperationSession session = getCurrentSession();
    	if (session == null) return;
    	
    	clearCurrentSession();
       
        if (debugEnabled)
        {
            logger.debug(strings[4]);
        }
    }

    @Override
    public List<TransientEventData> collectEvents()
    {
        OperationSession o = getCurrentSession();
        // Casting null succeeds, so the null check that follows still covers the no-session case.
        ProfilingSession session = (ProfilingSession)o;
        if (session == null)
        {
            return emptyEventList;
        }
        List<TransientEventData> dataList = new ArrayList<TransientEventData>();
        // The flag is cleared before the payload is built, so an addItem that runs during the
        // build sets it again and the next poll reports it. The payload carries the cumulative
        // counts, because the cache is never emptied here.
        if (session.hasUpdates())
        {
            session.setUpdated(false);
            TransientEventData eventData = createEventData(session);
            if (null != eventData) dataList.add(eventData);
        }
        return dataList;
    }

    /**
     * Applies only while an operation is active and only to servlet entry points.
     */
    @Override
    public boolean appliesTo(TransactionEntryPointType t)
    {
        // nb servlet is required
        return isActive() && (t == TransactionEntryPointType.SERVLET);
    }
    
    @Override
    public boolean onEntryPoint(Object... args)
    {
        // Arguments are positional: index 2 is the entry point type, 3 the rule context, 4 the
        // entry point context and 5 the rule index; a null at index 5 throws NullPointerException
        // when unboxed.
        TransactionEntryPointType type = (TransactionEntryPointType) args[2];
        SwitchableRule context = (SwitchableRule) args[3];
        EntryPointContext _this = (EntryPointContext) args[4];
        int ruleIndex = (Integer) args[5];
        
        // Non-HTTP contexts and non-servlet entry points skip straight to returning false.
        if (context instanceof HttpRequestContext && type == TransactionEntryPointType.SERVLET)
        {
            if (context instanceof HttpRequestContext)
            {
                HttpRequestContext httpContext = (HttpRequestContext)context;
                // The context is marked introspected even if no session exists or the request does
                // not match.
                httpContext.setIntrospected(true);
            }
            
            OperationSession peek = getCurrentSession();
            if (peek == null)
            {
                return false;
            }
            ProfilingSession session = (ProfilingSession)peek;
            
            CustomMatchPointDefinition definition = session.getMatchPointDefinition();
            if (definition == null)
            {
                return false;
            }

            // Builds a throwaway match point config that holds only the session's definition, with
            // a fresh discovery config, so matchDiscovery tests the request against that one
            // definition.
            MatchPointDiscoveryConfig tmpDiscoveryConfig = new MatchPointDiscoveryConfig();
            TransactionMatchPointConfig tmpConfig = new TransactionMatchPointConfig();
            tmpConfig.setDiscoveryConfig(tmpDiscoveryConfig);
            tmpConfig.addCustomMatchPointDefinition(definition);

            String result = _this.matchDiscovery(context, ruleIndex, new MatchPointConfigWrapper(tmpConfig), true);
            if (logger.isDebugEnabled())
            {
                logger.debug(strings[0] + result);
            }
            // A non-null result means the request matched, and only then are its values recorded.
            if (null != result)
            {
                recordProfileValues(session, context);
            }
        }
        // Returns false on every path, whether or not values were recorded.
        return false;
    }

    private static void recordProfileValues(ProfilingSession profilingSession, SwitchableRule context)
    {
        int flag = DynamicRulesManager_Factory.controlFlag;
        
		// Nothing is recorded when there is no agent instance or when the session has no
		// originating request.
		if (KernelManager.getAgentInstance() == null)
			return;
		if (profilingSession.getRequest() == null)
			return;

        HttpRequestContext request = (HttpRequestContext) context;
        String type = profilingSession.getProfileType();
        // The profile type selects one source of values. When controlFlag is zero the first branch
        // that matches returns; otherwise the later comparisons run as well. For example, a type
        // equal to strings[7] records the request URI under name strings[5], with a count of 1 the
        // first time that URI is seen.
        if (strings[13].equals(type))
        {
            // Each request fills a fresh map, so values from different requests are combined only
            // in the session cache.
            final Map<String, String> map = new HashMap<String, String>();
            RequestParameterCollector.collectAllParameterNames(map, request, logger);
            addEntries(profilingSession, map);
            if (flag == 0)
                return;
        }
        if (strings[14].equals(type))
        {
            final Map<String, String> map = new HashMap<String, String>();
            RequestParameterCollector.collectKeysWithPrefix(map, request, "", logger);
            addEntries(profilingSession, map);
            if (flag == 0)
                return;
        }
        if (strings[16].equals(type))
        {
            final Map<String, String> map = new HashMap<String, String>();
            RequestParameterCollector.collectRequestParameters(map, (Map) null, request, logger);
            addEntries(profilingSession, map);
            if (flag == 0)
                return;
        }
        if (strings[7].equals(type))
        {
            addItem(profilingSession, strings[5], request.getRequestUri());
            if (flag == 0)
                return;
        }
        if (strings[17].equals(type))
        {
            // Numbers are stored as strings, so a content length of 512 becomes the value "512";
            // each distinct value gets its own counter.
            addItem(profilingSession, strings[8], String.valueOf(request.getContentLength()));
            if (flag == 0)
                return;
        }
        if (strings[12].equals(type))
        {
            addItem(profilingSession, strings[15], String.valueOf(request.getServerPort()));
            if (flag == 0)
                return;
        }
        if (strings[9].equals(type))
        {
            addItem(profilingSession, strings[11], String.valueOf(request.isSecure()));
            if (flag == 0)
                return;
        }
        if (strings[6].equals(type))
        {
            addItem(profilingSession, strings[10], String.valueOf(request.getRemotePort()));
        } 

    }

    private static void addEntries(ProfilingSession session, Map<String, String> map)
    {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // A null or empty map records nothing and leaves the updated flag untouched.
        if (map == null || map.size() <= 0) return;
        for (Map.Entry<String, String> entry : map.entrySet())
        {
            addItem(session, entry.getKey(), entry.getValue());
            // When controlFlag is nonzero, only the first map entry is recorded.
            if (flag != 0) break;
        }
    }

    /**
     * Counts one occurrence of a name and value pair in the session cache, creating its item the
     * first time the key is seen.
     */
    private static void addItem(ProfilingSession session, String n, String v)
    {
        BoundedCache cache = session.getProfileItems();
        ProfileItemKey profileItemKey = new ProfileItemKey(n, v);
        ProfileItem item = (ProfileItem) cache.get(profileItemKey);
        if (null == item)
        {
            item = new ProfileItem(n, v);
            // If another thread inserted the same key after the get, putIfAbsent returns that
            // thread's item and it is used instead, so both increments land on one item. For
            // example, two requests on port 8443 leave a single item with count 2.
            ProfileItem existingItem = (ProfileItem) cache.putIfAbsent(profileItemKey, item);
            if (null != existingItem)
                item = existingItem;
        }
        item.increment();
        // The flag is set after the increment, so a poll that sees it also sees the new count.
        session.setUpdated(true);
    }
    
    /**
     * Ids come from the request that started the session; that request's op id also serves as the
     * transient BT session operation id.
     */
    private static TransientEventData createEventData(ProfilingSession session)
    {
    	TransientOperationServletPayLoadProfileData dataItem = buildPayload(session);
    	
        // build the transient event data
        TransientEventData data = newEventData(
        	session.getRequest().getSessionType(),
        	session.getRequest().getSessionId(), 
        	session.getRequest().getOpId()
        );
        data.setOperation(OPERATIONS.OPERATION_URL_INTROSPECTION_PROFILING.name());
        data.setNodeId(AgentContext.getNodeId());
        data.setTransientBTSessionId(session.getTransientSessionId());
        data.setTransientBTSessionOperationId(session.getRequest().getOpId());
        data.setData(new ITransientOperationResult[] {dataItem});
        return data;
    }

	private static TransientOperationServletPayLoadProfileData buildPayload(
			ProfilingSession session) {
		int flag = DynamicRulesManager_Factory.controlFlag;
		TransientOperationServletPayLoadProfileData payload = new TransientOperationServletPayLoadProfileData();
		BoundedCache cache = session.getProfileItems();
		// A null or empty cache yields a payload whose item array is never set.
		if (null == cache || cache.entryCount() <= 0)
			return payload;

		TransientOperationServletPayLoadProfileDataItem[] items = 
				new TransientOperationServletPayLoadProfileDataItem[cache.size()];
		int index = 0;
		// The cache values are cast through a raw Collection so they can be iterated as
		// ProfileItem.
		for (ProfileItem profileItem : (Collection<ProfileItem>) (Collection) cache.values())
		{
			items[index++] = profileItem.toDataItem();
			if (flag != 0) break;
		}
		payload.setServletPayLoadProfileDataItems(items);
		return payload; 
	}
    
    /**
     * Builds the session from the request config and registers it with the base class, where
     * getCurrentSession later finds it.
     */
    private ProfilingSession createSession(SESSION_TYPE sessionType,
        CustomMatchPointDefinition def, String sessionId, 
        TransientOperationRequest tops, EventsCallback callback, String profileType)
    {
        ProfilingSession s = 
            new ProfilingSession(sessionType, def, sessionId, tops, callback, profileType);
        registerSession(s);
        return s;
    }

    private static final String[] strings;

    static {
        // Eighteen fragments: operation-type and profile-type keys, item names and log messages,
        // all indexed by the methods above.
        String[] decoded = new String[18];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode("");
        }
        strings = decoded;
        logger = Logger.getLogger(decode(""));
    }

    // XOR-decodes an entry of the embedded string table
    private static String decode(String encoded) {
        // Uses the same position-modulo-5 key scheme as other operations, but with different keys.
        char[] oc = encoded.toCharArray();
        for (int i = 0; i < oc.length; i++) {
            int r;
            switch (i % 5) {
            case 0:
              r = 81;
              break;
            case 1:
              r = 100;
              break;
            case 2:
              r = 69;
              break;
            case 3:
              r = 121;
              break;
            default:
              r = 32;
            }
            oc[i] = (char) (oc[i] ^ r);
        }
        return new String(oc).intern();
    }
}
