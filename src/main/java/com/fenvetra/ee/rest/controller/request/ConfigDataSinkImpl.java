package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A registration with the controller at host:port (common.ConfigChannel: application diagnostic data;
 * common.BusinessTransactionNamer: discovered business transactions): the request carries the node (its tag),
 * the machine, one pair per diagnostic datum ("TYPE.key") and per business transaction ("ENTRY_POINT_TYPE.name"),
 * and the pending component ids; the controller's answer, read back as ApiRequestImpl reads a registration answer
 * ("name=value" lines), gives the id of each registered datum or transaction under the same name (a negative id
 * when it was refused or excluded) and the account's state.
 * The path the controller takes the registration on, and the names of its values, are not visible in the agent.
 */
public class ConfigDataSinkImpl extends ControllerRequest implements ConfigDataSink
{
    /** The controller path of the registration and the names of its values (not visible in the agent). */
    static final String PATH = "";
    static final String DIAGNOSTIC_DATA = "";
    static final String BUSINESS_TRANSACTION = "";
    static final String PENDING_ID = "";
    static final String REMOVED_ID = "";
    static final String ACCOUNT_NAME = "";
    static final String AGENT_NAME = "";
    static final String CONTROLLER_HOST = "";
    static final String ENABLED = "";
    static final String DIRTY = "";

    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
    private final long timestamp = System.currentTimeMillis();
    private final String controllerHost;
    private final Map<ApplicationDiagnosticDataType, Map<String, Long>> diagnosticCounts;
    private Collection<BusinessTransaction> businessTransactions = Collections.emptyList();
    private final Collection<BusinessTransaction> registeredTransactions = new ArrayList<BusinessTransaction>();
    private final Collection<BusinessTransaction> excludedTransactions = new ArrayList<BusinessTransaction>();
    private Collection<UnresolvedBackendCallInfo> unresolvedBackendCalls = Collections.emptyList();
    private HttpResponse response;

    public ConfigDataSinkImpl(Logger2 logger, String host, int port, String machineId)
    {
        super(host, port, PATH, logger, new ArrayList<NameValuePair>());
        this.controllerHost = host;
        this.diagnosticCounts = null;
        put(ApiRequestImpl.MACHINE_ID, machineId);
    }

    /** The controller's answer: its values by name, and the diagnostic ids they carry. */
    private ConfigDataSinkImpl(Map<String, String> answer, Logger2 logger)
    {
        super("localhost", 0, PATH, logger, new ArrayList<NameValuePair>());
        this.attributes.putAll(answer);
        this.controllerHost = answer.get(CONTROLLER_HOST);
        this.diagnosticCounts = new HashMap<ApplicationDiagnosticDataType, Map<String, Long>>();
        for (Map.Entry<String, String> value : answer.entrySet())
        {
            int dot = value.getKey().indexOf('.');
            ApplicationDiagnosticDataType type = dot > 0 ? typeOf(value.getKey().substring(0, dot)) : null;
            TransactionEntryPointType entryPointType = dot > 0 && type == null ? entryPointTypeOf(value.getKey().substring(0, dot)) : null;
            if (entryPointType != null)
            {
                long id = Long.parseLong(value.getValue());
                BusinessTransaction transaction = new BusinessTransaction(value.getKey().substring(dot + 1), entryPointType, 0L);
                transaction.setId(id);
                transaction.setExcluded(id < 0);
                (id < 0 ? excludedTransactions : registeredTransactions).add(transaction);
            }
            if (type != null)
            {
                Map<String, Long> ids = diagnosticCounts.get(type);
                if (ids == null)
                {
                    ids = new LinkedHashMap<String, Long>();
                    diagnosticCounts.put(type, ids);
                }
                ids.put(value.getKey().substring(dot + 1), Long.valueOf(value.getValue()));
            }
        }
    }

    private static ApplicationDiagnosticDataType typeOf(String name)
    {
        for (ApplicationDiagnosticDataType type : ApplicationDiagnosticDataType.values())
        {
            if (type.name().equals(name))
            {
                return type;
            }
        }
        return null;
    }

    private static TransactionEntryPointType entryPointTypeOf(String name)
    {
        for (TransactionEntryPointType type : TransactionEntryPointType.values())
        {
            if (type.name().equals(name))
            {
                return type;
            }
        }
        return null;
    }

    /**
     * Reads the controller's answer to a registration sent with {@link #getPropertySource()}.
     * @return the answer, or null when the response carries none
     */
    public static ConfigDataSinkImpl parse(PropertySource source, Logger2 logger) throws IOException
    {
        InputStream in = source instanceof HttpResponse ? ((HttpResponse) source).getInputStream() : null;
        if (in == null)
        {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<String, String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                int eq = line.indexOf('=');
                if (eq > 0)
                {
                    values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        finally
        {
            reader.close();
        }
        return new ConfigDataSinkImpl(values, logger);
    }

    private void put(String name, String value)
    {
        getPairs().add(new NameValuePair(name, value));
        attributes.put(name, value);
    }

    /** Sends the registration (once) and answers the controller's response. */
    @Override
    public synchronized PropertySource getPropertySource()
    {
        if (response == null)
        {
            response = execute();
        }
        return response;
    }

    @Override
    public void setTag(String tag)
    {
        put(ApiRequestImpl.NODE_ID, tag);
    }

    @Override
    public long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public void setDiagnosticData(Collection<ApplicationDiagnosticData> diagnosticData)
    {
        for (ApplicationDiagnosticData data : diagnosticData)
        {
            put(DIAGNOSTIC_DATA, data.getDiagnosticType() + "." + data.getKey());
        }
    }

    @Override
    public Map<ApplicationDiagnosticDataType, Map<String, Long>> getDiagnosticCounts()
    {
        return diagnosticCounts;
    }

    @Override
    public void setBusinessTransactions(Collection<BusinessTransaction> businessTransactions)
    {
        this.businessTransactions = businessTransactions;
        for (BusinessTransaction transaction : businessTransactions)
        {
            put(BUSINESS_TRANSACTION, transaction.getEntryPointType() + "." + transaction.getInternalName());
        }
    }

    @Override
    public Collection<BusinessTransaction> getBusinessTransactions()
    {
        return businessTransactions;
    }

    /** The business transactions the controller answered an id for. */
    @Override
    public Collection<BusinessTransaction> getRegisteredBusinessTransactions()
    {
        return registeredTransactions;
    }

    /** The business transactions the controller answered as excluded (a negative id). */
    @Override
    public Collection<BusinessTransaction> getExcludedBusinessTransactions()
    {
        return excludedTransactions;
    }

    @Override
    public void setUnresolvedBackendCalls(Collection<UnresolvedBackendCallInfo> unresolvedBackendCalls)
    {
        this.unresolvedBackendCalls = unresolvedBackendCalls;
    }

    @Override
    public Collection<UnresolvedBackendCallInfo> getUnresolvedBackendCalls()
    {
        return unresolvedBackendCalls;
    }

    @Override
    public Map<Long, NodeResolutionInfo> getNodeResolutionInfo()
    {
        return Collections.emptyMap();
    }

    /** The ids of the pending unresolved backend calls. */
    @Override
    public void setNodeIds(Collection<Long> nodeIds)
    {
        for (Long id : nodeIds)
        {
            put(PENDING_ID, String.valueOf(id));
        }
    }

    @Override
    public void setBoxedIds(Long[] boxedIds)
    {
        setNodeIds(Arrays.asList(boxedIds));
    }

    /** The ids of the pending components (tiers) the transactions were discovered for. */
    @Override
    public void setIds(long[] ids)
    {
        for (long id : ids)
        {
            put(ApiRequestImpl.COMPONENT_ID, String.valueOf(id));
        }
    }

    @Override
    public void setRemovedIds(long[] removedIds)
    {
        for (long id : removedIds)
        {
            put(REMOVED_ID, String.valueOf(id));
        }
    }

    @Override
    public Map<String, Object> getAttributes()
    {
        return attributes;
    }

    @Override
    public String getAgentName()
    {
        return (String) attributes.get(AGENT_NAME);
    }

    @Override
    public String getAccountName()
    {
        return (String) attributes.get(ACCOUNT_NAME);
    }

    /** The account takes registrations unless the controller answered otherwise. */
    @Override
    public boolean isEnabled()
    {
        return !"false".equals(attributes.get(ENABLED));
    }

    @Override
    public String getControllerHost()
    {
        return controllerHost;
    }

    @Override
    public StringBuilder formatError(Throwable throwable)
    {
        return new StringBuilder().append(controllerHost).append(": ").append(throwable);
    }

    @Override
    public ResponsePiggyBackObject getPiggyBackObject()
    {
        return null;
    }

    /** The controller's configuration changed since the agent last read it. */
    @Override
    public boolean isDirty()
    {
        return "true".equals(attributes.get(DIRTY));
    }
}
