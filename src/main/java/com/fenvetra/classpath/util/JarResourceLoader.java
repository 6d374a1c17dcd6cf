/*
 * Looks up resources inside ZIP or JAR archives listed as roots, scanning each archive's entries
 * for an exact name match. getResourceBytes and loadResource append a suffix from literals to the
 * name and go through loadFromArchive, which also caches each archive's manifest in manifests the
 * first time that archive is scanned and attaches it to the returned ResourceData.
 * getResourceStream and getResourceUrl use the name as given. Each call reads
 * DynamicRulesManager_Factory.stopLoopFlag at its start; when it is set, both the loop over roots
 * and the scan of entries stop after the first miss.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarResourceLoader implements ResourceLoader {

    /**
     * Iteration order over the roots is not defined, so the archive that wins for a duplicated
     * name is not fixed.
     */
    private Set<String> roots = new HashSet<>();
    /**
     * Maps an archive path to its manifest; a key mapped to null means the archive was already
     * scanned without finding one, so loadFromArchive does not search it for a manifest again.
     */
    protected final Map<String, Manifest> manifests = new HashMap<>();

    public void addRoot(String root) {
        roots.add(root);
    }

    @Override
    public Set<String> getRoots() {
        return roots;
    }

    @Override
    public byte[] getResourceBytes(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        // The suffix here is literals[1], while loadResource uses literals[0].
        String resName = name.replace("", "") + literals[1];
        String root;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            root = (String) it.next();
            ResourceData resData = loadFromArchive(root, resName);
            if (resData != null) {
                // Only the bytes are returned; the attached manifest is dropped.
                return resData.getData();
            }
            if (flag)
                return null;
        }

        return null;
    }

    /**
     * Returns the bytes together with the archive's manifest, which the byte-only lookup discards.
     */
    public ResourceData loadResource(String name) throws IOException {
        String resName = name.replace("",
                                      "")
                         + literals[0];
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        String root;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            root = (String) it.next();
            ResourceData resData = loadFromArchive(root, resName);
            if (resData != null) {
                return resData;
            }
            if (flag)
                return null;
        }

        return null;
    }

    @Override
    public InputStream getResourceStream(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        String root;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            root = (String) it.next();
            // An IOException from opening a root that is not a readable archive propagates and
            // ends the search, so later roots are not tried.
            InputStream is = readEntryStream(root, name);
            if (is != null) {
                return is;
            }
            if (flag)
                return null;
        }

        return null;
    }

    @Override
    public URL getResourceUrl(String name) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        String root;
        for (Iterator it = roots.iterator(); it.hasNext();) {
            root = (String) it.next();
            URL url = findEntryUrl(root, name);
            if (url != null) {
                return url;
            }
            if (flag)
                return null;
        }

        return null;
    }

    private InputStream readEntryStream(String zipFile, String resName) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        // On a match the archive is left open because the returned entry stream reads from it; on
        // a miss it is closed before returning.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration enumeration = zip.entries();
        while (enumeration.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) enumeration.nextElement();
            if (entry.getName().equals(resName)) {
                return zip.getInputStream(entry);
            }
            if (flag) {
                zip.close();
                return null;
            }
        }
        zip.close();
        return null;
    }

    private URL findEntryUrl(String zipFile, String resName) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration enumeration = zip.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) enumeration.nextElement();
                if (entry.getName().equals(resName)) {
                    try {
                        // The archive's absolute file URI is placed between literals[4] and
                        // literals[5], followed by the entry name.
                        String zipUri = new File(zipFile).getAbsoluteFile().toURI().toString();
                        String uri = literals[4] + zipUri + literals[5] + resName;
                        return new URI(uri).toURL();
                    } catch (URISyntaxException e) {
                        // The syntax error is wrapped as the cause of an IOException so callers
                        // only handle the declared exception type.
                        IOException iox = new IOException(literals[3]);
                        iox.initCause(e);
                        throw iox;
                    }
                }
                if (flag)
                    return null;
            }
            return null;
        } finally {
            if (zip != null) {
                zip.close();
            }
        }

    }

    private ResourceData loadFromArchive(String root, String resName) throws IOException {
        boolean flag = DynamicRulesManager_Factory.stopLoopFlag;
        // True when this archive has no cache entry, meaning its manifest has not been searched
        // for yet.
        boolean firstTime = !manifests.containsKey(root);
        Manifest manifest = null;
        ZipFile zip = null;
        ResourceData resData = null;
        try {
            zip = new ZipFile(root);
            Enumeration enumeration = zip.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) enumeration.nextElement();
                String entryName = entry.getName();

                if (firstTime) {
                    // If this is the first time a resource is requested from an archive,
                    // we also load the archive's manifest.
                    if (entryName.equals(literals[2])) {
                        // The manifest is parsed from the entry named literals[2] and cached right
                        // away under the archive path.
                        manifest = new Manifest(zip.getInputStream(entry));
                        firstTime = false;
                        manifests.put(root, manifest);
                    }
                }

                if (entryName.equals(resName)) {
                    resData = new ResourceData();
                    resData.setData(FileUtil.readAllBytes(zip.getInputStream(entry)));
                }

                // The scan ends once the resource is found and the manifest question is settled.
                // For an archive whose resource is entry 3 and manifest is entry 10, the first
                // call scans to entry 10 and later calls stop at entry 3.
                if (!firstTime && (resData != null))
                    break;
                if (flag) {
                    break;
                }
            } // end-while hasMoreElements
        } finally {
            if (zip != null) {
                zip.close();
            }
            // Still true here means no manifest was found, including when the scan was cut short
            // by the flag or opening the archive threw, so null is cached and later calls skip the
            // manifest search.
            if (firstTime) {
                manifests.put(root, manifest);
            }
        }

        if (resData != null) {
            // Read from the cache so a manifest stored by an earlier call is attached too.
            resData.setManifest(manifests.get(root));
        }
        return resData;
    }
    /**
     * Filled by the static block, which makes one pass per slot: counter -1 fills slot 0, then
     * counters 0 to 4 fill slots 1 to 5, and the loop breaks after slot 5. Each pass XORs
     * characters with a key picked by position modulo 5.
     */
    private static final String[] literals= new String[6];
    static {
        int counter = -1;
        String key="";
        while (true) {
            char[] revealArray = key.toCharArray();
            int revealLength = revealArray.length;
            for (int revealPtr=0; revealPtr<revealLength; revealPtr++){
                char revealChar = 0;
                switch ((revealPtr) % 5) {
                    case 0: revealChar |= (char) (revealArray[revealPtr] ^ 50);
                    break;
                    case 1: revealChar |= (char) (revealArray[revealPtr] ^ 125);
                    break;
                    case 2: revealChar |= (char) (revealArray[revealPtr] ^ 10);
                    break;
                    case 3: revealChar |= (char) (revealArray[revealPtr] ^ 37);
                    break;
                    default: revealChar |= (char) (revealArray[revealPtr] ^ 61);
                    break;
                }
                revealArray[revealPtr] = revealChar;
            }
            String out = (new String(revealArray)).intern();
            switch(counter) {
                case 0:
                    literals[1] = out;
                    counter = 1;
                    key = "";
                    continue;
                case 1:
                    literals[2] = out;
                    counter = 2;
                    key = "";
                    continue;
                case 2:
                    literals[3] = out;
                    counter = 3;
                    key = "";
                    continue;
                case 3:
                    literals[4] = out;
                    counter = 4;
                    key = "";
                    continue;
                case 4:
                    literals[5] = out;
                    break;
                default:
                    literals[0] = out;
                    counter = 0;
                    key = "";
                    continue;
            }
            break;
        }
    }
}
