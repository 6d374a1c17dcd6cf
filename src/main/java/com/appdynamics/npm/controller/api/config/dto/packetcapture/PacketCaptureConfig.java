/*
 * Groups the settings for one packet capture: capture limits, local storage settings, remote
 * server settings, a remote storage flag and a pcap ID. It only stores and returns these values.
 */
package com.appdynamics.npm.controller.api.config.dto.packetcapture;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@InstrumentationHint(enabled = true)
public class PacketCaptureConfig implements SingularitySerializable {
    private CaptureSettings captureSettings;
    private StorageSettings storageSettings;
    private Long pcapId;
    private RemoteServerSettings remoteServerSettings;
    /**
     * A primitive boolean, so it is false unless set, while the other four fields start as null.
     */
    private boolean remoteStorageEnabled;

    /**
     * Sets every field except pcapId, which stays null until setPcapId is called.
     */
    public PacketCaptureConfig(CaptureSettings captureSettings, boolean remoteStorageEnabled, StorageSettings storageSettings, RemoteServerSettings remoteServerSettings) {
        this.captureSettings = captureSettings;
        this.remoteStorageEnabled = remoteStorageEnabled;
        this.storageSettings = storageSettings;
        this.remoteServerSettings = remoteServerSettings;
    }

    public PacketCaptureConfig() {
    }

    public CaptureSettings getCaptureSettings() {
        return captureSettings;
    }

    public void setCaptureSettings(CaptureSettings captureSettings) {
        this.captureSettings = captureSettings;
    }

    public StorageSettings getStorageSettings() {
        return storageSettings;
    }

    public void setStorageSettings(StorageSettings storageSettings) {
        this.storageSettings = storageSettings;
    }

    public RemoteServerSettings getRemoteServerSettings() {
        return remoteServerSettings;
    }

    public void setRemoteServerSettings(RemoteServerSettings remoteServerSettings) {
        this.remoteServerSettings = remoteServerSettings;
    }

    public Long getPcapId() {
        return pcapId;
    }

    public void setPcapId(Long pcapId) {
        this.pcapId = pcapId;
    }

    public boolean getRemoteStorageEnabled() {
        return remoteStorageEnabled;
    }

    public void setRemoteStorageEnabled(boolean remoteStorageEnabled) {
        this.remoteStorageEnabled = remoteStorageEnabled;
    }
}
