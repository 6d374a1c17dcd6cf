/*
 * Keeps the JDBC monitor's SQL-capture switches in step with agent configuration. The constructor
 * creates the shared report-queue limit when kernel services exist. It registers the object for
 * property and config-data changes, then replays the initial properties through
 * servicePropertyChanged. processResponse updates the raw-SQL, analytics and SQL-gatherer flags
 * from each ConfigRequest. Property changes set the property switch or the queue limit, or
 * activate the context factory. While ready is false, a change in the analytics-SQL state, or any
 * arrival of the property-switch key, makes handleUnavailable reload the rules service. The flags
 * are static and volatile, so the static query methods see the latest written values from any
 * thread.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ReportQueue;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class JdbcConfigListener implements ServicePropertyListener, InterceptorSpi
{
    private static final Logger LOGGER;
    /**
     * Set from the call-graph configuration of each response that carries an application
     * configuration, and combined with enabledByProperty in isRawSqlActive.
     */
    private static volatile boolean rawSqlEnabled;
    private static volatile boolean enabledByProperty;
    private final JdbcRulesService fallbackHandler;
    private final TransactionContextFactory service;
    /**
     * Starts true in the constructor, so the reload in handleUnavailable only runs from the
     * callbacks after setReady(false).
     */
    private boolean ready;
    private static volatile boolean analyticsEnabled;
    /**
     * Only ever set to true in this class, once a response lists an SQL data gatherer, so it stays
     * true afterwards.
     */
    private static volatile boolean sqlGathererConfigured;
    private String configKey = STRINGS[15];
    private static final int DEFAULT_CAPACITY = 10000;
    /**
     * Shared by every instance and assigned only when kernel services exist at construction, with
     * an initial limit of 10000.
     */
    private static ReportQueue limiter;
    public static final String LISTENER_NAME;
    private static final String[] STRINGS;

    static
    {
        LISTENER_NAME = decode("");
        STRINGS = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
        };
        LOGGER = Logger.getLogger(decode(""));
    }

    public JdbcConfigListener(ConfigData config, IConfigManager configManager, JdbcRulesService fallbackHandler, TransactionContextFactory service)
    {
        // Set before the initial property replay so that the replay never triggers a reload.
        ready = true;
        if (KernelManager.getKernelServices() != null)
            limiter = KernelManager.getKernelServices().getReportQueueRegistry().getOrCreate(STRINGS[16], 10000, LOGGER);
        // Registers for three specific keys including configKey, then for all property changes,
        // then for config-data changes under this class's name.
        configManager.registerConfigPropertyChangeListener(STRINGS[17], new String[] {
            configKey, STRINGS[18], STRINGS[14] }, this);
        configManager.registerConfigPropertyChangeListener(this);
        configManager.registerConfigDataChangeListener(ReflectionUtil.getClassName(super.getClass()), this);
        // Both collaborators must be assigned before the replay below, because
        // servicePropertyChanged may call service.activate() and handleUnavailable uses
        // fallbackHandler.
        this.fallbackHandler = fallbackHandler;
        this.service = service;
        applyInitialProperties(config.getProperties());
    }

    public static boolean isRawSqlActive()
    {
        // True when either the response's call-graph setting or the agent property enables raw
        // SQL.
        return rawSqlEnabled || enabledByProperty;
    }

    public static boolean isAnalyticsSqlEnabled()
    {
        // Needs both analytics switched on and an SQL data gatherer seen in some response.
        return analyticsEnabled && sqlGathererConfigured;
    }

    /**
     * Nothing is added to outgoing requests; only responses are read.
     */
    @Override
    public void prepareRequest(ConfigRequest request)
    {
    }

    @Override
    public void processResponse(ConfigRequest request)
    {
        ApplicationConfiguration applicationConfiguration = request.getApplicationConfiguration();
        if (applicationConfiguration != null)
            rawSqlEnabled = applicationConfiguration.getCallGraphConfiguration().isRawSQL();
        // Captured after the raw-SQL update, so the comparison below detects changes in the
        // analytics-SQL state only, since isAnalyticsSqlEnabled does not read rawSqlEnabled.
        boolean rawSqlBefore = isAnalyticsSqlEnabled();
        DataGathererConfigs gathererConfig = request.getDataGathererConfigs();
        TransactionMonitorConfigHandler configHandler = AgentContext.getConfigHandler();
        // The scan needs both gatherer configs and a config handler; the first
        // SQLDataGathererConfig found is enough, and a response without one never clears the flag.
        if (gathererConfig != null && configHandler != null)
            for (ADataGathererConfig otherConfig : gathererConfig.getDataGathererConfigs())
            {
                if (otherConfig instanceof SQLDataGathererConfig)
                {
                    sqlGathererConfigured = true;
                    break;
                }
            }

        AnalyticsDynamicServiceConfig analyticsConfig = request.getAnalyticsDynamicServiceConfig();
        if (analyticsConfig != null)
            analyticsEnabled = analyticsConfig.getEnabled();
        else
        if (applicationConfiguration == null && gathererConfig == null)
        {
            if (LOGGER.isDebugEnabled())
                LOGGER.debug(STRINGS[0]);
            return;
        }
        // Example: analytics on and no SQL gatherer known gives false before; a response listing
        // an SQL gatherer makes it true, the states differ, and a reload follows only if ready is
        // false.
        if (rawSqlBefore == isAnalyticsSqlEnabled())
        {
            if (LOGGER.isDebugEnabled())
                LOGGER.debug(STRINGS[2] + sqlGathererConfigured + STRINGS[4] + analyticsEnabled + STRINGS[1]);
        } else
        if (!ready)
        {
            if (LOGGER.isDebugEnabled())
                LOGGER.debug(STRINGS[3]);
            handleUnavailable();
        }
    }

    public void servicePropertyChanged(String sessionId, String key, String value)
    {
        LOGGER.info((new StringBuilder()).append(STRINGS[12]).append(key).append(STRINGS[10]).append(value).toString());
        // configKey.equals accepts a null key; a false value leaves the service as it is, since
        // nothing here deactivates it.
        if (configKey.equals(key))
        {
            if (Boolean.parseBoolean(value))
                service.activate();
        } else
        if (key.equals(STRINGS[11]))
        {
            // Unparseable values count as false; the reload runs on every arrival of this key
            // while not ready, even when the value is unchanged.
            enabledByProperty = StringUtils.toBoolean(value, false);
            if (!ready)
                handleUnavailable();
        } else
        if (STRINGS[13].equals(key))
        {
            // A value that does not parse sets the limit to 10000.
            int newSize = StringUtils.toIntOrDefault(value, 10000);
            limiter.setLimit(newSize);
        }
    }

    /**
     * The annotation declares the property with default 1, and the value is passed straight to
     * OracleClientInfo.
     */
    @ConfigProperty(name = "oracle-clientid-index", defaultValue = "1", description = "Oracle client-id index for dbcam integration")
    public void setOracleClientIdIndex(int index)
    {
        OracleClientInfo.setClientIdIndex(index);
    }

    private void applyInitialProperties(Map<String, String> props)
    {
        // Each initial entry is replayed as a change under a fixed session id, so startup and
        // later updates take the same path.
        for (String key : props.keySet())
            servicePropertyChanged(STRINGS[5], key, props.get(key));
    }

    private void handleUnavailable()
    {
        // Skipped while the agent is shutting down, so no rules are reloaded then.
        if (!AgentContext2.getInstance().isShuttingDown())
        {
            if (LOGGER.isDebugEnabled())
                LOGGER.debug((new StringBuilder()).append(STRINGS[7]).append(enabledByProperty).append(STRINGS[9]).append(rawSqlEnabled).append(STRINGS[6]).append(analyticsEnabled).append(STRINGS[8]).append(sqlGathererConfigured).append("").toString());
            fallbackHandler.reload();
        }
    }

    public void setReady(boolean ready)
    {
        this.ready = ready;
    }

    public static boolean isCacheFull()
    {
        // Reads the static limiter, so every instance reports the same state.
        return limiter.isLimitReached();
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded)
    {
        // Each char is XORed with one of five keys chosen by its index modulo 5; XOR undoes
        // itself, so the same routine turns a stored form back into its text.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 100;
                    break;
                case 3:
                    key = 61;
                    break;
                default:
                    key = 113;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets equal results share one String instance.
        return new String(chars).intern();
    }
}
