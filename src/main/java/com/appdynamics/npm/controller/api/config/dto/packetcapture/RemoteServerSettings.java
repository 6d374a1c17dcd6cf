/*
 * Holds the connection details for a remote server: host, port, remote path, username, password
 * and the chosen file transfer protocol. Unlike CaptureSettings and StorageSettings, it has
 * setters as well as a full constructor, so each value can be changed after construction.
 */
package com.appdynamics.npm.controller.api.config.dto.packetcapture;

import com.appdynamics.npm.controller.api.constants.FileTransferProtocol;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class RemoteServerSettings implements SingularitySerializable {
    private String host;
    /**
     * A boxed Integer, so the port is null when not given; a caller that unboxes it into an int
     * would then throw NullPointerException.
     */
    private Integer port;
    private String remotePath;
    private String username;
    private String password;
    private FileTransferProtocol selectedProtocol;

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public FileTransferProtocol getSelectedProtocol() {
        return selectedProtocol;
    }

    public void setSelectedProtocol(FileTransferProtocol selectedProtocol) {
        this.selectedProtocol = selectedProtocol;
    }

    /**
     * Assigns the six arguments in order with no checks, so null or empty values are stored
     * exactly as given.
     */
    public RemoteServerSettings(String host, Integer port, String remotePath, String username, String password, FileTransferProtocol selectedProtocol) {
        this.host = host;
        this.port = port;
        this.remotePath = remotePath;
        this.username = username;
        this.password = password;
        this.selectedProtocol = selectedProtocol;
    }
    public RemoteServerSettings(){}
}
