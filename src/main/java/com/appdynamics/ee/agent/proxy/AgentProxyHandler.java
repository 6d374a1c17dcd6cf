/*
 * Declares the kernel service that takes protobuf messages from a language agent and acts on them.
 * A config request gets a raw byte array back and a BT info request gets a response message. The
 * other six message kinds are only consumed, so callers get no result from them.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$BTDetails;
import appdynamics.pb.PHPAgentProtobufs$BTInfoRequest;
import appdynamics.pb.PHPAgentProtobufs$BTInfoResponse;
import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;
import appdynamics.pb.PHPAgentProtobufs$CustomMetric;
import appdynamics.pb.PHPAgentProtobufs$ExceptionInfo;
import appdynamics.pb.PHPAgentProtobufs$InstanceTrackingInfo;
import appdynamics.pb.PHPAgentProtobufs$ProcessSnapshot;
import appdynamics.pb.PHPAgentProtobufs$SelfReResolution;

import com.fenvetra.ee.agent.appagent.kernel.spi.KernelService;

public interface AgentProxyHandler extends KernelService {

    /**
     * The config comes back as bytes rather than a message, so the caller can pass it on without
     * converting it again.
     */
    public byte[] getConfig(PHPAgentProtobufs$ConfigRequest configRequest);

    public PHPAgentProtobufs$BTInfoResponse processBTInfoRequest(PHPAgentProtobufs$BTInfoRequest btInfoRequest);

    public void processBTDetails(PHPAgentProtobufs$BTDetails btDetails);

    public void processSelfBackendReResolution(PHPAgentProtobufs$SelfReResolution selfReresolution);

    public void processProcSnapshot(PHPAgentProtobufs$ProcessSnapshot processSnapshot);

    public void processAppException(PHPAgentProtobufs$ExceptionInfo ppAgentProtobufs);

    public void processInstanceTrackingData(PHPAgentProtobufs$InstanceTrackingInfo ppAgentProtobufs);

    public void processCustomMetric(PHPAgentProtobufs$CustomMetric customMetric);
}
