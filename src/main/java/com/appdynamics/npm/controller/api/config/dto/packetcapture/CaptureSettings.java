/*
 * Carries three nullable capture limits: a duration, a size and a file name prefix. There are no
 * setters, so values can only be supplied through the three-argument constructor; the no-argument
 * constructor leaves all three null.
 */
package com.appdynamics.npm.controller.api.config.dto.packetcapture;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class CaptureSettings implements SingularitySerializable {
    private Long duration;
    private Long size;
    private String fileNamePrefix;

    public Long getDuration() {
        return duration;
    }

    public Long getSize() {
        return size;
    }

    public String getFileNamePrefix() {
        return fileNamePrefix;
    }

    public CaptureSettings(Long duration, Long size, String fileNamePrefix) {
        this.duration = duration;
        this.size = size;
        this.fileNamePrefix = fileNamePrefix;
    }
    public CaptureSettings(){}
}
