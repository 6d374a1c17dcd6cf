/*
 * Holds a maximum allocated space as a nullable Long and a local path, both set only through the
 * two-argument constructor. The no-argument constructor leaves both null, and no setter exists to
 * fill them later.
 */
package com.appdynamics.npm.controller.api.config.dto.packetcapture;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class StorageSettings implements SingularitySerializable {
    private Long maxAllocatedSpace;
    private String localPath;

    public Long getMaxAllocatedSpace() {
        return maxAllocatedSpace;
    }

    public String getLocalPath() {
        return localPath;
    }

    public StorageSettings(Long maxAllocatedSpace, String localPath) {
        this.maxAllocatedSpace = maxAllocatedSpace;
        this.localPath = localPath;
    }
    public StorageSettings(){}
}
