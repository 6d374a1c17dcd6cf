/*
 * Declares the contract for tracking transactions per thread, combining the extended demarcator
 * interface with ComponentLifecycle's start and end calls. It groups configuration setup and
 * change handling, context registration, state reset, started and continuing counters, begin,
 * continue and restore operations on TransactionRecord, name matching, and registration of nonboot
 * rules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.appdynamics.apm.appagent.api.ITransactionDemarcator;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.Map;

public interface ThreadTransactionContext extends ITransactionDemarcator,ComponentLifecycle{

    CorrelationStore getTransactionConfig();

    /**
     * Takes both the starting configuration and the manager, so an implementation can apply the
     * first values and also reach later configuration.
     */
    void initialize(ConfigData initialConfig,  IConfigManager configManager);

    void updateConfig(ChangeEvent changeEvent);

    void registerContext(InstrumentationContext ctx);

    void clearState();
    
    int getStartedTransactionCount();
    int getContinuingTransactionCount();

    /**
     * These operations take the instrumented object as a plain Object, so implementations must
     * accept any type the caller passes.
     */
    TransactionRecord beginTransaction(Object instance, TransactionRecord rec);
    TransactionRecord continueTransaction(Object instance, TransactionRecord rec);
    boolean isEntryPoint(Object instance);
    TransactionRecord getTransaction(Object instance);
    void setTransactionName(Object instance, String transactionName);
    TransactionRecord restoreTransaction(TransactionRecord rec);
    /**
     * Matches a record against a transaction name and a map of String groups, giving a single
     * boolean result.
     */
    boolean matchesProperties(TransactionRecord txr, String transactionName, Map<String,String> groups);

    void addProperty(String key, String val);
    
    /**
     * Registers a nonboot business transaction rule.
     * 
     * @param context
     */
    void registerNonbootRule(TransactionContext2 context);
}
