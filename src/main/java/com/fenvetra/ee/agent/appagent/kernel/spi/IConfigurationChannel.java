/*
 * Contract for the read side of the node's registration with the controller. It gives the
 * controller's address and version, the names and ids assigned to the component and node, and the
 * account keys. Flags tell whether the agent is initialized, registered, enabled or reporting. It
 * also exposes the clock-skew source, lets connectivity and registration listeners subscribe, and
 * accepts the server version.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityListener;
import com.fenvetra.ee.util.version.ControllerVersion;

/**
 * The agent's registration with the controller: the identities the controller gave this node and the
 * state of the channel it fetches its configuration over.
 */
public interface IConfigurationChannel {
    /**
     * The ConfigChannel returned holds the mutable session flags (enabled, reset pending,
     * reconnecting, ticket) that ConfigState objects work on in enter and handle.
     */
    ConfigChannel getConfigurationContext();

    String getControllerHost();

    int getControllerPort();

    String getComponentName();

    String getComponentNodeName();

    String getMachineID();

    String getNodeIDString();

    String getComponentIDString();

    long getComponentID();

    long getNodeID();

    String getApplicationID();

    String getVendorID();

    String getServerID();

    ControllerVersion getControllerVersion();

    String getAccountKeyJava();

    String getAccountGUID();

    String getControllerGUID();

    void setServerVersion(String version);

    boolean isTestMode();

    boolean isAgentEnabled();

    boolean isRegistered();

    String getApplicationName();

    boolean isStopReportingData();

    boolean isInitializedAndAgentEnabled();

    boolean isInitialized();

    TimeOffsetSource getSkewHandler();

    int getFullConfigRequestsCount();

    void addEventListener(ConnectivityListener listener);

    String getUniqueHostInformation();

    boolean isSelfService();

    /**
     * A ConfigChannelListener can be passed here, because its default onRegistrationComplete
     * forwards to onConfigChannel.
     */
    void registerRegistrationCompleteListener(RegistrationCompleteListener listener);

    void receivedContinuingTranFromSameComponent(String tierName);

    boolean isComponentNameGenerated();

    boolean isSupportCrossAppCorrelation();
}
