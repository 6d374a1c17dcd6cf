/*
 * Holds a loaded resource's bytes with its archive's manifest; JarResourceLoader sets both, and
 * the manifest stays null when none was found.
 */
package com.fenvetra.classpath.util;

import java.util.jar.Manifest;

public class ResourceData {

    private byte[] data;
    private Manifest manifest;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Manifest getManifest() {
        return manifest;
    }

    public void setManifest(Manifest manifest) {
        this.manifest = manifest;
    }

}
