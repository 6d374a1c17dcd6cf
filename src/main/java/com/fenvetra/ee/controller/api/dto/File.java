/*
 * Represents a file by its name, with an upload-pending flag that starts true and the time of its
 * last successful upload, on top of the id and version inherited from APersistentObject. Identity
 * is the file name alone: equals and hashCode ignore the id, version and upload state. copy keeps
 * the id and version, while deepCopy builds on copy and then zeroes both. toString combines
 * entries from a static string table with the parent's text, the id and the file name.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * A named file together with its upload state.
 */

public class File extends APersistentObject {

    /**
     * The unique file name.
     */
    private String fileName;

    /**
     * Whether this file still has to be uploaded to the server.
     */
    private boolean uploadPending = true;

    /**
     * The last successful upload time for this.
     */
    private long lastSuccessfulUploadTime;

    /**
     * Filled once by the static block below; toString reads slots 1 through 7.
     */
    private static final String[] STRINGS;

    // Decodes the string table used by toString.
    static {
        String[] decoded = new String[8];
        int index = 0;
        String encoded = "";
        // The first pass fills slot 0; each later pass moves to the next slot as state steps from
        // 0 to 6, and the state-6 case breaks, so eight passes run, one per slot.
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 88;
                        break;
                    case 1:
                        key = 27;
                        break;
                    case 2:
                        key = 60;
                        break;
                    case 3:
                        key = 100;
                        break;
                    default:
                        key = 77;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
            switch (state) {
                case 0:
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                case 6:
                    break;
                default:
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        STRINGS = decoded;
    }

    /*
     * Used for copying file information, including id and version.
    */
    @Override
    public File copy() {
        // Copies field by field onto a new instance; a field added to this class must also be
        // added here, or copies will silently drop it.
        File file = new File();
        file.setId(getId());
        file.setVersion(getVersion());
        file.setFileName(getFileName());
        file.setLastSuccessfulUploadTime(getLastSuccessfulUploadTime());
        // This setter overrides the constructor default of true with this object's own flag.
        file.setUploadPending(isUploadPending());
        return file;
    }

    public boolean isUploadPending() {
        return uploadPending;
    }

    public void setUploadPending(boolean uploadPending) {
        this.uploadPending = uploadPending;
    }

    public long getLastSuccessfulUploadTime() {
        return lastSuccessfulUploadTime;
    }

    public void setLastSuccessfulUploadTime(long lastSuccessfulUploadTime) {
        this.lastSuccessfulUploadTime = lastSuccessfulUploadTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Two files are equal when their file names are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof File) {
            File file = (File) o;
            // equals is called on this file's name, so comparing a File whose name is null with
            // another File throws NullPointerException, while hashCode maps a null name to 0.
            return this.getFileName().equals(file.getFileName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with the name-only
        // equals.
        return (fileName != null) ? fileName.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Reserves 256 characters up front; the output places super.toString(), then the id, then
        // fileName between table entries.
        return new StringBuilder(256).append(STRINGS[1]).append(super.toString()).append(STRINGS[3]).append(STRINGS[6]).append(getId()).append(STRINGS[7]).append(STRINGS[5]).append(fileName).append(STRINGS[4]).append(STRINGS[2]).toString();
    }

    /**
     * Returns a copy of this file with the id and version reset.
     */
    public File deepCopy() {
        // Starting from copy carries over the name, upload time and pending flag; the id is then
        // reset to 0L and the version to 0.
        File file = this.copy();
        file.setId(0L);
        file.setVersion(0);
        return file;
    }
}
