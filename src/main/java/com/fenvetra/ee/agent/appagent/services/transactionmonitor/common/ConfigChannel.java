/*
 * Registers batches of diagnostic data items with the controller and keeps a per-instance
 * blacklist of keys the controller rejected or left unanswered. registerDiagnosticData drops
 * blacklisted keys, builds and sends a request through the implementation registry, and turns the
 * response's per-type map of ids into a RegistrationResult. Rejected and missing keys flow into
 * addToBlacklist, which caps the blacklist at maxBlacklistSize. The first refusal sets
 * limitReached, after which every registration returns an empty result until reset() clears both.
 * The blacklist, the limit flag and the count of null responses persist across calls on the same
 * instance.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.ImplementationRegistry;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigUpdateLogger;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.RequestLogWrapper;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.RegistrationResult;
import com.fenvetra.ee.util.javaspecific.ConcurrentKeySet;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConfigChannel {
    private static final int DEFAULT_MAX_BLACKLIST_SIZE = 500;
    /**
     * Shared by every instance because it is static; addToBlacklist compares against this field,
     * not against the default constant.
     */
    protected static int maxBlacklistSize = 500;
    /**
     * Volatile, so a limit set by one thread is seen by registrations on other threads; only
     * resetBlacklist clears it.
     */
    protected volatile boolean limitReached = false;
    protected ConcurrentKeySet<String> blacklist;
    private IConfigurationChannel configurationChannel;
    /**
     * Counts consecutive null responses; any non-null response sets it back to zero.
     */
    private int emptyResponseCount = 0;
    private static final int MAX_NOT_CONNECTED_WARNINGS = 5;
    private static final String[] STRINGS;

    // Builds the message table by decoding each entry with a repeating five-value XOR key
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", ""
        };
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            STRINGS[i] = decode(encoded[i]);
        }
    }

    /**
     * Returns a string of the same length in which the character at position i is XORed with the
     * mask chosen by i mod 5, so positions 0, 5 and 10 share one mask; the result is interned.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 92;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 68;
                    break;
                case 3:
                    mask = 35;
                    break;
                default:
                    mask = 80;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Each instance starts with its own empty blacklist and with the limit flag clear.
     */
    @Inject
    public ConfigChannel(IConfigurationChannel configurationChannel) {
        this.configurationChannel = configurationChannel;
        this.blacklist = new ConcurrentKeySet<>();
    }

    /**
     * Checks initialisation only; registerDiagnosticData additionally requires the agent to be
     * enabled.
     */
    public boolean isConfigurationReady() {
        return this.configurationChannel.isInitialized();
    }

    /**
     * Every failure path returns RegistrationResult.empty(): the channel is not ready or the agent
     * is disabled, the blacklist limit has been reached, the request properties are missing or
     * invalid, the account is disabled, there is no counts map, the response is null, or a
     * RestException is thrown. Otherwise the result holds each key mapped to the non-negative id
     * the controller returned, plus the keys answered with -3.
     */
    public RegistrationResult registerDiagnosticData(List<ApplicationDiagnosticData> diagnosticDataList, Logger logger) {
        boolean REMOVE = DynamicRulesManager_Factory.abortLoops;
        if (!this.configurationChannel.isInitializedAndAgentEnabled()) {
            logger.debug(STRINGS[3]);
            return RegistrationResult.empty();
        }
        if (this.limitReached)
        {
            String message = STRINGS[9];
            // Reporting goes through the event throttle, so repeated calls while the limit holds
            // do not each raise an event.
            reportLimitReached(STRINGS[10]);
            logger.debug(STRINGS[17]);
            return RegistrationResult.empty();
        }
        List<ApplicationDiagnosticData> filteredList = new ArrayList<>();
        // Blacklisted keys are dropped here, so they are never sent to the controller again.
        for (ApplicationDiagnosticData data : diagnosticDataList) {
            String key = data.getKey();
            if (this.blacklist.contains(key)) {
                logger.debug(STRINGS[15] + key + STRINGS[19]);
                if (!REMOVE) {
                    continue;
                }
            }
            filteredList.add(data);
            if (REMOVE) {
                break;
            }
        }
        logger.info(STRINGS[4] + CollectionUtils.format(filteredList));
        Logger2 logger2 = new LogWrapper(logger);
        Logger2 fdLogger = new RequestLogWrapper(logger);
        // The request targets the channel's controller host, port and machine id, and carries this
        // node's id as its tag.
        ConfigDataSink configDataSink = newControllerRequest(fdLogger);
        configDataSink.setTag(this.configurationChannel.getNodeIDString());
        configDataSink.setDiagnosticData(filteredList);
        PropertySource propertySource = configDataSink.getPropertySource();
        // Stops before any network call when the request could not produce usable properties.
        if (propertySource.isMissing() || propertySource.isInvalid()) {
            logger.error(STRINGS[20] + propertySource.getDetails());
            return RegistrationResult.empty();
        }
        try {
            ConfigDataSink response = newResponseRequest(fdLogger, propertySource);
            if (AgentDebugEventSender.hasBTChannelListeners) {
                DiagnosticDebugEvents.send(configDataSink, response, filteredList);
            }
            // A null response is treated as not connected and is handled after this block.
            if (response != null) {
                // Clearing the count lets the not-connected warnings appear again after a later
                // outage.
                this.emptyResponseCount = 0;
                if (response.isDirty()) {
                    ConfigUpdateLogger.log(STRINGS[13], configDataSink, response);
                }
                if (!response.isEnabled()) {
                    logger.error(STRINGS[18] + response.getAccountName());
                    return RegistrationResult.empty();
                }
                // Maps each data type to a map from item key to the id the controller assigned.
                Map<ApplicationDiagnosticDataType, Map<String, Long>> registrationResults = response.getDiagnosticCounts();
                if (registrationResults == null) {
                    logger.error(STRINGS[12] + response.getControllerHost());
                    return RegistrationResult.empty();
                }
                Map<String, Long> validDiagnosticData = new HashMap<>();
                List<String> unsupported = new ArrayList<>();
                for (ApplicationDiagnosticDataType type : registrationResults.keySet()) {
                    Map<String, Long> metricMap = registrationResults.get(type);
                    // An absent or empty map for a type is logged, and that type contributes
                    // nothing.
                    if (metricMap == null || metricMap.size() == 0) {
                        logger.error(STRINGS[22] + type + STRINGS[7] + diagnosticDataList);
                        if (!REMOVE) {
                            continue;
                        }
                    }
                    for (String uniqueIdentifier : metricMap.keySet()) {
                        Long diagnosticMetricID = metricMap.get(uniqueIdentifier);
                        if (diagnosticMetricID != null) {
                            // A negative id blacklists the key and keeps it out of the valid map;
                            // -3 also places the key in the second list of the result. Example: a
                            // key k answered with -3 ends up blacklisted and in that list, but not
                            // among the valid ids.
                            if (diagnosticMetricID.longValue() < 0) {
                                logger.warn(STRINGS[6] + uniqueIdentifier + STRINGS[24]);
                                addToBlacklist(uniqueIdentifier, logger2);
                                if (diagnosticMetricID.longValue() == -3) {
                                    unsupported.add(uniqueIdentifier);
                                }
                                continue;
                            }
                            validDiagnosticData.put(uniqueIdentifier, diagnosticMetricID);
                        } else {
                            // A null id leaves the key out of the valid map, so the pass below
                            // blacklists it.
                            logger.warn(STRINGS[16] + EnumUtils.nameOf(type, type) + STRINGS[23] + uniqueIdentifier + STRINGS[5]);
                        }
                        if (REMOVE) {
                            break;
                        }
                    }
                    if (REMOVE) {
                        break;
                    }
                }
                List<String> failedRegistrationList = null;
                // Every sent item whose key has no non-negative id is blacklisted, which also
                // covers keys the controller omitted entirely.
                for (ApplicationDiagnosticData diagnosticData : filteredList) {
                    String uniqueIdentifier2 = diagnosticData.getKey();
                    if (!validDiagnosticData.containsKey(uniqueIdentifier2)) {
                        if (failedRegistrationList == null) {
                            failedRegistrationList = new ArrayList<>();
                        }
                        logger.warn(STRINGS[14] + diagnosticData.getName() + STRINGS[11]);
                        failedRegistrationList.add(diagnosticData.getName());
                        addToBlacklist(uniqueIdentifier2, logger2);
                    }
                    if (REMOVE) {
                        break;
                    }
                }
                // Example: sending keys a, b and c and receiving {a=12, b=-1} yields a valid map
                // of {a=12}; b is blacklisted in the loop above and c in the pass just before.
                return new RegistrationResult(validDiagnosticData, unsupported);
            }
            // The post-increment compares the old value, so counts 0 through 4 warn: five
            // warnings, then silence until a non-null response resets the count.
            if (this.emptyResponseCount++ < MAX_NOT_CONNECTED_WARNINGS) {
                logger.warn(STRINGS[8]);
            }
            return RegistrationResult.empty();
        } catch (RestException ce) {
            String msg = STRINGS[21];
            // The exception is logged with its stack trace, and the call returns an empty result
            // instead of propagating it.
            logger.error(msg, ce);
            return RegistrationResult.empty();
        }
    }

    /**
     * Protected, so a subclass can supply a different request; the request is built from the
     * channel's current host, port and machine id on each call.
     */
    protected ConfigDataSink newControllerRequest(Logger2 logger) {
        ConfigDataSink request = ImplementationRegistry.getImplementation().createDiagnosticRequest(this.configurationChannel.getControllerHost(), this.configurationChannel.getControllerPort(), this.configurationChannel.getMachineID(), logger);
        return request;
    }

    /**
     * Performs the send through the registry implementation; a RestException propagates to
     * registerDiagnosticData, which catches it.
     */
    protected ConfigDataSink newResponseRequest(Logger2 logger, PropertySource propertySource) throws RestException {
        ConfigDataSink response = ImplementationRegistry.getImplementation().sendDiagnosticRequest(propertySource, logger);
        return response;
    }

    /**
     * The size check runs before adding: with the cap at 500 and 500 keys stored, the next key is
     * refused, is not stored, and the limit flag is set. The check uses the current size whether
     * or not the key is already present.
     */
    protected void addToBlacklist(String key, Logger2 logger) {
        int newSize = this.blacklist.size() + 1;
        if (newSize > maxBlacklistSize) {
            String message = STRINGS[1];
            logger.warn(STRINGS[2]);
            reportLimitReached(STRINGS[0]);
            this.limitReached = true;
            return;
        }
        this.blacklist.add(key);
    }

    /**
     * Raises the limit event only when the event sink's throttle allows another report of this
     * type; the event carries every blacklisted key joined into one property.
     */
    protected void reportLimitReached(String message) {
        EventSink eventSink = com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices().getEventPublisher().getEventSink();
        if (eventSink.getThrottle().shouldReport(EventType.AGENT_ADD_BLACKLIST_REG_LIMIT_REACHED, 900000)) {
            Map<String, String> properties = new HashMap<>();
            properties.put(STRINGS[25], StringUtils.join(this.blacklist.values()));
            eventSink.getThrottle().report(EventType.AGENT_ADD_BLACKLIST_REG_LIMIT_REACHED, message, properties);
        }
    }

    /**
     * Clearing the flag together with the keys lets registration run again with a fresh blacklist.
     */
    private void resetBlacklist() {
        this.blacklist.clear();
        this.limitReached = false;
    }

    public void reset() {
        resetBlacklist();
    }

    /**
     * Holds no resources to free, so this does nothing.
     */
    public void release() {
    }
}
