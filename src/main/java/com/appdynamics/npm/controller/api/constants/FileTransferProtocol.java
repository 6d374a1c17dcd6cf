package com.appdynamics.npm.controller.api.constants;

/**
 * Protocol used to copy packet captures to a remote server.
 */
public enum FileTransferProtocol {
    FTP, SFTP, SCP
}
