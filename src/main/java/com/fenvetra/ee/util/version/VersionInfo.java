package com.fenvetra.ee.util.version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The installed agent version as the resource installer sees it: the directory the artifacts fetched
 * from the controller are downloaded to, the file name an artifact's (zip) archive is stored under, and the
 * unpacking of such an archive into an install directory.
 */
public class VersionInfo {
    private final File downloadDirectory;

    public VersionInfo(File downloadDirectory) {
        this.downloadDirectory = downloadDirectory;
    }

    public File getDownloadDirectory() {
        return downloadDirectory;
    }

    public static String getArchiveFileName(String artifactName) {
        return artifactName;
    }

    /**
     * Unpacks the archive into the target directory; existing files are replaced only when overwrite is set.
     * Entries that would land outside the target directory are refused.
     */
    public void extractArchive(File archive, File targetDir, boolean overwrite) throws IOException {
        String root = targetDir.getCanonicalPath();
        String base = root + File.separator;
        ZipFile zip = new ZipFile(archive);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                String path = out.getCanonicalPath();
                if (!path.equals(root) && !path.startsWith(base)) {
                    throw new IOException("Zip entry outside of target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (out.exists() && !overwrite) {
                    continue;
                }
                out.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                OutputStream os = new FileOutputStream(out);
                try {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                } finally {
                    in.close();
                    os.close();
                }
            }
        } finally {
            zip.close();
        }
    }
}
