/*
 * Holds one diagnostic record for an application component: a key, summary, type, metadata pairs,
 * config entities and a raw byte payload. Its fields are tagged for protobuf numbering, and it
 * also has a hand-written Java serialization form. A static initializer fills HTTP_ERROR_CODE and
 * a private label table before any instance exists, and toString reads that table to label its
 * fields. writeObject and readObject must stay in step: both handle name, summary, type and key,
 * and only for non-ERROR types a version marker, metadata, config entities and details. Fields
 * outside that sequence come back at their defaults after Java deserialization.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

@ProtoFile (serializable = true)
public class ApplicationDiagnosticData extends AAppComponentConfigObject implements SingularitySerializable {

    // Upper bound for the key length; the setters in this class store keys of any length without
    // checking it.
    @ProtoIgnore
    public static final int MAX_KEY_LENGTH = 760;
    // Assigned once in the static initializer, from the first string that loop produces.
    @ProtoIgnore
    public static final String HTTP_ERROR_CODE;
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    // Marker that writeObject emits for non-ERROR types; readObject reads configEntities and
    // details only when the marker it finds equals this value.
    @ProtoIgnore
    private static final String VERSION = "";
    @ProtoField (2)
    private String summary;
    @ProtoField (3)
    private NameValuePair[] metaInfo;
    @ProtoField (4)
    private String key;
    @ProtoField (5)
    private boolean excluded;
    @ProtoField (6)
    private long applicationComponentNodeId;

    @ProtoField (7)
    private boolean applicationComponentDiagnosticData;

    @ProtoField (8)
    private Date createdOn;

    @ProtoField (9)
    private ApplicationDiagnosticDataType diagnosticType;

    @ProtoField (10)
    private EntityDefinition[] configEntities;
    // Transient, so default Java serialization would skip it; writeObject writes it explicitly for
    // every type other than ERROR.
    @ProtoField (11)
    private transient byte[] details;
    // This field and the two after it are never written by writeObject, so a Java serialization
    // round trip leaves them at their defaults.
    @ProtoIgnore
    private Date lastUsedTimestamp;
    @ProtoIgnore
    private long detailsId;
    @ProtoIgnore
    private EntityDefinition entityDefinition;

    // Seven labels used only by toString, filled by the static initializer in index order 0 to 6.
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[7];
        int index = 0;
        String encoded = "";
        // Start state 6 sends the first result to HTTP_ERROR_CODE without touching the array. The
        // next pass (state -1, the default branch) writes index 0, then states 0 through 5 write
        // indexes 1 through 6, and state 5 leaves the loop.
        int state = 6;
        String httpErrorCode = null;
        // Decodes the strings one after another; the state says where each result goes and what follows
        while (true) {
            int current = state;
            char[] chars = encoded.toCharArray();
            // Each character is XORed with a key picked by its position modulo 5, so the pattern
            // repeats every five characters; for a 7-character input, positions 5 and 6 reuse the
            // keys of positions 0 and 1.
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 52;
                        break;
                    case 1:
                        key = 27;
                        break;
                    case 2:
                        key = 22;
                        break;
                    case 3:
                        key = 60;
                        break;
                    default:
                        key = 39;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            // intern() returns the pooled instance for equal text, so equal labels share one
            // String object.
            String decoded = new String(chars).intern();
            switch (current) {
                case 0:
                    strings[index] = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    strings[index] = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    strings[index] = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    strings[index] = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    strings[index] = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    strings[index] = decoded;
                    // Breaks out of the switch to the break below, ending the loop after the
                    // seventh array entry is stored.
                    break;
                case 6:
                    httpErrorCode = decoded;
                    encoded = "";
                    state = -1;
                    continue;
                default:
                    strings[index] = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        // The final static fields are assigned here, once, from the loop's locals.
        HTTP_ERROR_CODE = httpErrorCode;
        decodedStrings = strings;
    }

    public ApplicationDiagnosticDataType getDiagnosticType() {
        return this.diagnosticType;
    }

    public void setDiagnosticType(ApplicationDiagnosticDataType diagnosticType) {
        this.diagnosticType = diagnosticType;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    // Same effect as setKey; readObject uses this one to restore the key.
    public void setUniqueKey(String key) {
        this.key = key;
    }

    public NameValuePair[] getMetaInfo() {
        return this.metaInfo;
    }

    // Varargs: calling with no arguments stores a zero-length array, while passing an explicit
    // null array stores null, which getMetaInfoSize then counts as 0.
    public void setMetaInfo(NameValuePair... pairs) {
        this.metaInfo = pairs;
    }

    public boolean isExcluded() {
        return this.excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    public long getApplicationComponentNodeId() {
        return this.applicationComponentNodeId;
    }

    public void setApplicationComponentNodeId(long applicationComponentNodeId) {
        this.applicationComponentNodeId = applicationComponentNodeId;
    }

    public boolean isApplicationComponentDiagnosticData() {
        return this.applicationComponentDiagnosticData;
    }

    public void setApplicationComponentDiagnosticData(boolean applicationComponentDiagnosticData) {
        this.applicationComponentDiagnosticData = applicationComponentDiagnosticData;
    }

    public long getDetailsId() {
        return this.detailsId;
    }

    public void setDetailsId(long detailsId) {
        this.detailsId = detailsId;
    }

    // Replaces default Java serialization. It writes the superclass name, summary, type and key,
    // then for every type other than ERROR the VERSION marker, metadata, config entities and
    // details; readObject consumes exactly this order.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(getName());
        out.writeObject(getSummary());
        out.writeObject(getDiagnosticType());
        out.writeObject(this.key);
        // A null diagnosticType also takes this branch, since null is not ERROR.
        if (this.diagnosticType != ApplicationDiagnosticDataType.ERROR) {
            out.writeObject(VERSION);
            out.writeObject(this.metaInfo);
            out.writeObject(this.configEntities);
            out.writeObject(this.details);
        }
    }

    // Rebuilds the object from the writeObject stream without calling defaultReadObject, so any
    // field not read here keeps its Java default.
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        String version = null;
        setName((String) in.readObject());
        setSummary((String) in.readObject());
        setDiagnosticType((ApplicationDiagnosticDataType) in.readObject());
        setUniqueKey((String) in.readObject());
        // Same test as writeObject: for ERROR the stream ends after the key and version stays
        // null.
        if (getDiagnosticType() != ApplicationDiagnosticDataType.ERROR) {
            version = (String) in.readObject();
            setMetaInfo((NameValuePair[]) in.readObject());
        }
        // Example: a non-ERROR record written by this class carries VERSION, so both trailing
        // objects are read. A different marker leaves configEntities and details null and those
        // objects unread.
        if ((version != null) && (version.equals(VERSION))) {
            this.configEntities = ((EntityDefinition[]) in.readObject());
            this.details = ((byte[]) in.readObject());
        }
    }

    public Date getCreatedOn() {
        return this.createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public EntityDefinition[] getConfigEntities() {
        return this.configEntities;
    }

    public void setConfigEntities(EntityDefinition... configEntities) {
        this.configEntities = configEntities;
    }

    public byte[] getDetails() {
        return this.details;
    }

    public void setDetails(byte[] details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Labels come from decodedStrings in the order 4, 1, 0, 5, 6, 3, 2. The key and summary
        // are each followed by a single quote, and the text closes with a brace.
        StringBuilder sb = new StringBuilder();
        sb.append(decodedStrings[4]);
        sb.append(decodedStrings[1]).append(this.key).append('\'');
        sb.append(decodedStrings[0]).append(getName());
        sb.append(decodedStrings[5]).append(this.diagnosticType);
        // A null configEntities prints label 3 in place of the array text.
        sb.append(decodedStrings[6]).append(this.configEntities == null ?
                decodedStrings[3] : CollectionUtils.arrayToString(this.configEntities));
        sb.append(decodedStrings[2]).append(this.summary).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public EntityDefinition getEntityDefinition() {
        return this.entityDefinition;
    }

    public void setEntityDefinition(EntityDefinition entityDefinition) {
        this.entityDefinition = entityDefinition;
    }

    public Date getLastUsedTimestamp() {
        return this.lastUsedTimestamp;
    }

    public void setLastUsedTimestamp(Date lastUsedTimestamp) {
        this.lastUsedTimestamp = lastUsedTimestamp;
    }

    public int getMetaInfoSize() {
        // Null counts as zero; a three-element array gives 3.
        return this.metaInfo == null ? 0 : this.metaInfo.length;
    }

    public int getADDDetailsSize() {
        // Byte count of the payload, or 0 when it is null.
        return this.details == null ? 0 : this.details.length;
    }
}
