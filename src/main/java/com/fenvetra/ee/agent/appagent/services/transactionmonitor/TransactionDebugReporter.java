/*
 * Records a matched business transaction for transient discovery sessions. report marks the
 * current interception state as matched and looks up the transaction id. For HTTP requests it may
 * add a URL data item and a request snapshot to the config holder before recording the entry. Each
 * call records the entry exactly once: inside the URL branch when flowMode is 0, which returns
 * before any snapshot work, or else at the end.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshot;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTSnapshotConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLDataItem;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

public class TransactionDebugReporter
{
    public static void report(String transactionName,
                              Logger logger,
                              TransactionEntryPointType transactionEntryPointType,
                              boolean requestOrResponse,
                              SwitchableRule chainContext,
                              AgentConfigHolder config)
    {
        // The interception state is updated first, so it shows the match even when neither URL nor
        // snapshot config is present.
        TransactionMonitor transactionMonitor = AgentLocator.getTransactionMonitor();
        InterceptionState interceptionState = transactionMonitor.getInterceptionState();
        interceptionState.setTransactionMatched(true);
        interceptionState.setTransactionName(transactionName);

        // A missing id is recorded as 0 in every item below: a name the registry does not know
        // yields btId 0.
        Long transactionID =
            transactionMonitor.getTransactionRegistry().getTransactionId(transactionName,
                                                   transactionEntryPointType);

        TransientBTSnapshotConfig snapshotConfig =
            config.getSnapshotConfig();

        // Only here is chainContext treated as an HTTP request. Callers passing true must supply
        // an HttpRequestContext or the cast throws.
        if (requestOrResponse)
        {
            HttpRequestContext request = (HttpRequestContext) chainContext;
            TransientBTURLConfig urlConfigs =
                config.getUrlConfig();
            // Without URL config no data item is built, flowMode is not consulted, and control
            // moves on to the snapshot check.
            if (null != urlConfigs)
            {
                TransientBTURLDataItem dataItem =
                    new TransientBTURLDataItem();
                dataItem.setNodeId(AgentLocator.getNodeId());
                dataItem.setUrl(request.getUrl());
                dataItem.setBtId(transactionID !=
                                           null ? transactionID : 0);
                dataItem.setTimestamp(Clock.now());
                dataItem.setTransientSessionId(urlConfigs
                                                   .getTransientSessionId());
                dataItem.setTransientSessionOpId(urlConfigs
                                                     .getTransientSessionOpId());
                config.addUrlDataItem(dataItem);
                // With flowMode 0 the entry is recorded here and the method returns, so snapshot
                // collection is skipped even when a snapshot config exists.
                if (DynamicRulesManager_Factory.flowMode == 0)
                {
                    config.recordEntry(transactionName,
                                                 EnumUtils.nameOfPair(transactionEntryPointType,
                                                                      transactionEntryPointType),
                                                 transactionID != null
                                                     ? transactionID
                                                     : 0);
                    return;
                }

            }

            if (null != snapshotConfig)
            {
                // A snapshot is taken only when the entry point type, resolved from the configured
                // type name, and the transaction name both match. getBtName must not return null,
                // or this comparison throws.
                if (transactionEntryPointType
                        == EnumUtils.valueOf(TransactionEntryPointType.class,
                                                  snapshotConfig
                                                      .getEntryPointType())
                    && snapshotConfig.getBtName().equals(transactionName))
                {
                    TransientBTSnapshot snapshot =
                        new TransientBTSnapshot();
                    snapshot.setBtName(transactionName);
                    snapshot.setBtID(transactionID != null
                                                                    ? transactionID
                                                                    : 0);
                    snapshot.setHost(request.getHost());
                    snapshot.setUrl(request.getUrl());


                    // Each map is created fresh for this snapshot, filled by
                    // RequestParameterCollector from the request and then handed to the snapshot.
                    Map<String, String> params =
                        new HashMap<String, String>();
                    RequestParameterCollector.collectRequestParameters(params,
                                                                       null,
                                                                       request,
                                                                       logger);
                    snapshot.setHttpParams(params);

                    Map<String, String> cookies =
                        new HashMap<String, String>();
                    RequestParameterCollector.collectAllParameterNames(cookies,
                                                                       request,
                                                                       logger);

                    snapshot.setCookies(cookies);

                    Map<String, String> httpHeaders =
                        new HashMap();
                    RequestParameterCollector.collectKeysWithPrefix(httpHeaders,
                                                                    request,
                                                                    "",
                                                                    logger);
                    snapshot.setHttpHeaders(httpHeaders);

                    snapshot.setNodeID(AgentLocator.getNodeId());
                    snapshot.setTimestamp(Clock.now());
                    // The discovery operation id links the snapshot to the operation that
                    // configured it.
                    snapshot.setOpID(snapshotConfig
                                          .getDiscoveryOperationID());
                    config.addSnapshot(snapshot);

                }
            }

        }
        // Reached for non-HTTP calls, for HTTP calls without URL config, and whenever flowMode is
        // not 0. The entry point type is passed as its name.
        config.recordEntry(transactionName,
                                     EnumUtils.nameOfPair(transactionEntryPointType,
                                                          transactionEntryPointType),
                                     transactionID != null
                                         ? transactionID
                                         : 0);
    }


}
