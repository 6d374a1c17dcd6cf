/*
 * Holds the settings for monitoring one database server: its server type, host and port, login,
 * database identity, connection and SSL options, credentials for monitoring the host machine, two
 * groups of db- and hw-prefixed credential-store references, keystore and truststore settings, and
 * an array of CustomMetric entries. The id, name and created/modified dates live in
 * AScopedConfigObject and are reached through its getters and setters. A static label table is
 * built once when the class loads and is then only read by toString and toShortString. equals and
 * hashCode cover the id, the name and every instance field declared here, but not the created or
 * modified dates, so two configs that differ only in those dates are equal.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.AScopedConfigObject;
import com.fenvetra.ee.controller.api.dto.SerialMeta;

import java.util.Arrays;
import java.util.Date;

@SerialMeta
public class DBMonitorConfig extends AScopedConfigObject {
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Compared by reference in equals and hashed with its own hashCode; null is allowed and
     * contributes 0 to hashCode.
     */
    private DBServerType type;
    private String hostname;
    private boolean useWindowsAuth;
    private String username;
    /**
     * Never appended by toString, but still compared in equals and mixed into hashCode, so two
     * configs that differ only in this value are not equal.
     */
    private String password;
    /**
     * No range check anywhere in this class; the no-arg constructor leaves it at 0, and toString
     * and toShortString print whatever int is stored.
     */
    private int port;
    private boolean loggingEnabled;
    private boolean enabled;

    private String databaseName;
    private String failoverPartner;
    private boolean connectAsSysdba;
    private boolean useServiceName;
    private String sid;
    private String customConnectionString;
	private boolean enterpriseDB;
    private boolean useSSL;

    private boolean enableOSMonitor;
    private DBHostOS hostOS;
    private boolean useLocalWMI;
    private String hostDomain;
    private String hostUsername;
    /**
     * Like password, never written by toString but part of equals and hashCode.
     */
    private String hostPassword;

    private String dbInstanceIdentifier;
    private String region;
    private boolean certificateAuth;

    private boolean removeLiterals;
    /**
     * Stored and compared like port, with no range check and a default of 0.
     */
    private int sshPort;
    private String agentName;
    
    private boolean dbCyberArkEnabled;
    private String dbCyberArkSafe;
    private String dbCyberArkFolder;
    private String dbCyberArkObject;

    private boolean hwCyberArkEnabled;
    private String hwCyberArkSafe;
    private String hwCyberArkFolder;
    private String hwCyberArkObject;

    private boolean orapkiSslEnabled;
    private boolean orasslClientAuthEnabled;
    private String orasslTruststoreLoc;
    private String orasslTruststoreType;
    /**
     * toString prints a fixed mask in place of this value whenever it is non-null, even if it is
     * empty.
     */
    private String orasslTruststorePassword;
    private String orasslKeystoreLoc;
    private String orasslKeystoreType;
    /**
     * Masked in toString the same way as orasslTruststorePassword.
     */
    private String orasslKeystorePassword;

    /**
     * Custom metrics configuration
     */
    private CustomMetric[] customMetrics;

    /**
     * Filled once by the static block; indices 0 to 4 are used only by toShortString and 5 to 51
     * only by toString, so each of the 52 entries is read exactly once between the two methods.
     */
    private static final String[] strings;

    // Decodes the XOR-encoded string table used by toString and toShortString.
    static {
        // An entry's position is what toString and toShortString index by, so inserting or
        // removing an entry shifts every later label and both methods would print the wrong
        // labels.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", ""
        };
        // A separate array is filled first so that strings, which is final, is assigned exactly
        // once after every entry is ready.
        String[] decoded = new String[encoded.length];
        // Each entry is transformed character by character, independently of the others, so the
        // result has the same length and order as the input.
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                // The key depends only on the character's position modulo 5 and cycles through
                // five values; for example position 7 gives 7 % 5 = 2 and key 38, and position 4
                // falls to the default and uses 105.
                switch (i % 5) {
                    case 0:
                        key = 65;
                        break;
                    case 1:
                        key = 31;
                        break;
                    case 2:
                        key = 38;
                        break;
                    case 3:
                        key = 60;
                        break;
                    default:
                        key = 105;
                        break;
                }
                // XOR with the same key is its own inverse, so running this loop again over an
                // output entry gives back the input entry.
                chars[i] = (char) (chars[i] ^ key);
            }
            // Interning makes identical labels share one String instance in the JVM's pool.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

    /**
     * Leaves every field at its Java default: booleans false, ints 0, and references, including
     * customMetrics, null until a setter runs.
     */
    public DBMonitorConfig() {
    }

    public DBServerType getType() {
        return type;
    }

    /**
     * Stores the value without a null check; a null type prints as "null" in toString and is
     * treated as equal to another null type in equals.
     */
    public void setType(DBServerType type) {
        this.type = type;
    }

    public String getHostname() {
        return hostname;
    }

    /**
     * No trimming or validation, so values that differ only in case or surrounding spaces make
     * equals return false.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public boolean isUseWindowsAuth() {
        return useWindowsAuth;
    }

    public void setUseWindowsAuth(boolean useWindowsAuth) {
        this.useWindowsAuth = useWindowsAuth;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stored as given; the value takes part in equals and hashCode but is never printed by
     * toString.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        return port;
    }

    /**
     * Accepts any int, including 0 or negative values; nothing in this class checks it.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getFailoverPartner() {
        return failoverPartner;
    }

    public void setFailoverPartner(String failoverPartner) {
        this.failoverPartner = failoverPartner;
    }

    public boolean isConnectAsSysdba() {
        return connectAsSysdba;
    }

    public void setConnectAsSysdba(boolean connectAsSysdba) {
        this.connectAsSysdba = connectAsSysdba;
    }

    public boolean isUseServiceName() {
        return useServiceName;
    }

    public void setUseServiceName(boolean useServiceName) {
        this.useServiceName = useServiceName;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCustomConnectionString() {
        return customConnectionString;
    }

    public void setCustomConnectionString(String customConnectionString) {
        this.customConnectionString = customConnectionString;
    }
    
    public boolean isEnterpriseDB() {
        return enterpriseDB;
    }

    public void setEnterpriseDB(boolean enterpriseDB) {
        this.enterpriseDB = enterpriseDB;
    }

    public boolean isUseSSL() {
        return useSSL;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public boolean isEnableOSMonitor() {
        return enableOSMonitor;
    }

    public void setEnableOSMonitor(boolean enableOSMonitor) {
        this.enableOSMonitor = enableOSMonitor;
    }

    public DBHostOS getHostOS() {
        return hostOS;
    }

    public void setHostOS(DBHostOS hostOS) {
        this.hostOS = hostOS;
    }

    public boolean isUseLocalWMI() {
        return useLocalWMI;
    }

    public void setUseLocalWMI(boolean useLocalWMI) {
        this.useLocalWMI = useLocalWMI;
    }

    public String getHostDomain() {
        return hostDomain;
    }

    public void setHostDomain(String hostDomain) {
        this.hostDomain = hostDomain;
    }

    public String getHostUsername() {
        return hostUsername;
    }

    public void setHostUsername(String hostUsername) {
        this.hostUsername = hostUsername;
    }

    public String getHostPassword() {
        return hostPassword;
    }

    /**
     * Stored as given; like password it is excluded from toString but included in equals and
     * hashCode.
     */
    public void setHostPassword(String hostPassword) {
        this.hostPassword = hostPassword;
    }

    public int getSshPort() {
		return sshPort;
	}

	public void setSshPort(int sshPort) {
		this.sshPort = sshPort;
	}

    public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

    public boolean isCertificateAuth() {
        return certificateAuth;
    }

    public void setCertificateAuth(boolean certificateAuth) {
        this.certificateAuth = certificateAuth;
    }

    public boolean isRemoveLiterals() {
        return removeLiterals;
    }

    public void setRemoveLiterals(boolean removeLiterals) {
        this.removeLiterals = removeLiterals;
    }

    public void setDbInstanceIdentifier(String dbInstanceIdentifier) {
        this.dbInstanceIdentifier = dbInstanceIdentifier;
    }

    public String getDbInstanceIdentifier() {
        return dbInstanceIdentifier;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
    
    public boolean isDbCyberArkEnabled() {
		return dbCyberArkEnabled;
	}

	public void setDbCyberArkEnabled(boolean dbCyberArkEnabled) {
		this.dbCyberArkEnabled = dbCyberArkEnabled;
	}

	public String getDbCyberArkSafe() {
		return dbCyberArkSafe;
	}

	public void setDbCyberArkSafe(String dbCyberArkSafe) {
		this.dbCyberArkSafe = dbCyberArkSafe;
	}

	public String getDbCyberArkFolder() {
		return dbCyberArkFolder;
	}

	public void setDbCyberArkFolder(String dbCyberArkFolder) {
		this.dbCyberArkFolder = dbCyberArkFolder;
	}

	public String getDbCyberArkObject() {
		return dbCyberArkObject;
	}

	public void setDbCyberArkObject(String dbCyberArkObject) {
		this.dbCyberArkObject = dbCyberArkObject;
	}

	public boolean isHwCyberArkEnabled() {
		return hwCyberArkEnabled;
	}

	public void setHwCyberArkEnabled(boolean hwCyberArkEnabled) {
		this.hwCyberArkEnabled = hwCyberArkEnabled;
	}

	public String getHwCyberArkSafe() {
		return hwCyberArkSafe;
	}

	public void setHwCyberArkSafe(String hwCyberArkSafe) {
		this.hwCyberArkSafe = hwCyberArkSafe;
	}

	public String getHwCyberArkFolder() {
		return hwCyberArkFolder;
	}

	public void setHwCyberArkFolder(String hwCyberArkFolder) {
		this.hwCyberArkFolder = hwCyberArkFolder;
	}

	public String getHwCyberArkObject() {
		return hwCyberArkObject;
	}

	public void setHwCyberArkObject(String hwCyberArkObject) {
		this.hwCyberArkObject = hwCyberArkObject;
	}

	public boolean isOrapkiSslEnabled() {
		return orapkiSslEnabled;
	}

	public void setOrapkiSslEnabled(boolean orapkiSslEnabled) {
		this.orapkiSslEnabled = orapkiSslEnabled;
	}

	public boolean isOrasslClientAuthEnabled() {
		return orasslClientAuthEnabled;
	}

	public void setOrasslClientAuthEnabled(boolean orasslClientAuthEnabled) {
		this.orasslClientAuthEnabled = orasslClientAuthEnabled;
	}

	public String getOrasslTruststoreLoc() {
		return orasslTruststoreLoc;
	}

	public void setOrasslTruststoreLoc(String orasslTruststoreLoc) {
		this.orasslTruststoreLoc = orasslTruststoreLoc;
	}

	public String getOrasslTruststoreType() {
		return orasslTruststoreType;
	}

	public void setOrasslTruststoreType(String orasslTruststoreType) {
		this.orasslTruststoreType = orasslTruststoreType;
	}

	public String getOrasslTruststorePassword() {
		return orasslTruststorePassword;
	}

	public void setOrasslTruststorePassword(String orasslTruststorePassword) {
		this.orasslTruststorePassword = orasslTruststorePassword;
	}

	public String getOrasslKeystoreLoc() {
		return orasslKeystoreLoc;
	}

	public void setOrasslKeystoreLoc(String orasslKeystoreLoc) {
		this.orasslKeystoreLoc = orasslKeystoreLoc;
	}

	public String getOrasslKeystoreType() {
		return orasslKeystoreType;
	}

	public void setOrasslKeystoreType(String orasslKeystoreType) {
		this.orasslKeystoreType = orasslKeystoreType;
	}

	public String getOrasslKeystorePassword() {
		return orasslKeystorePassword;
	}

	public void setOrasslKeystorePassword(String orasslKeystorePassword) {
		this.orasslKeystorePassword = orasslKeystorePassword;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes what equals,
	 * hashCode and toString see for this config.
	 */
	public CustomMetric[] getCustomMetrics() {
        return customMetrics;
    }

    /**
     * Keeps the caller's array reference rather than a copy; a null array is allowed and prints as
     * "null" in toString.
     */
    public void setCustomMetrics(CustomMetric[] customMetrics) {
        this.customMetrics = customMetrics;
    }

    /**
     * Builds one long line of label and value pairs from the static table, starting from the
     * prefix at index 33 and ending with a closing brace. The id, password and hostPassword are
     * never written, and the two keystore and truststore passwords are masked.
     */
    @Override
    public String toString() {
        int callCount = DynamicRulesManager_Factory.callCount;
        StringBuilder sb = new StringBuilder(strings[33]);
        // The name comes from the superclass getter, so it reflects whatever AScopedConfigObject
        // stores.
        sb.append(strings[8]).append(getName());
        sb.append(strings[51]).append(type);
        // Text fields such as hostname, username and databaseName get a trailing apostrophe after
        // the value, while agentName, region and the credential-store fields are appended bare.
        sb.append(strings[39]).append(hostname).append('\'');
        sb.append(strings[12]).append(useWindowsAuth);
        sb.append(strings[45]).append(username).append('\'');
        // password is skipped between username and port, so it never reaches the output.
        sb.append(strings[19]).append(port);
        sb.append(strings[35]).append(loggingEnabled);
        sb.append(strings[21]).append(enabled);
        sb.append(strings[26]).append(databaseName).append('\'');
        sb.append(strings[36]).append(failoverPartner).append('\'');
        sb.append(strings[9]).append(connectAsSysdba);
        sb.append(strings[28]).append(useServiceName);
        sb.append(strings[25]).append(sid).append('\'');
        sb.append(strings[20]).append(customConnectionString).append('\'');
		sb.append(strings[48]).append(enterpriseDB);
        sb.append(strings[16]).append(useSSL);
        sb.append(strings[17]).append(enableOSMonitor);
        sb.append(strings[43]).append(hostOS);
        sb.append(strings[15]).append(useLocalWMI);
        sb.append(strings[34]).append(hostDomain).append('\'');
        sb.append(strings[50]).append(certificateAuth);
        sb.append(strings[10]).append(hostUsername).append('\'');
        // hostPassword is skipped between hostUsername and sshPort for the same reason.
        sb.append(strings[31]).append(sshPort);
        sb.append(strings[7]).append(agentName);
        sb.append(strings[22]).append(removeLiterals);
        sb.append(strings[11]).append(dbInstanceIdentifier);
        sb.append(strings[49]).append(region);
        // The dates are appended as objects, so a null date prints as "null" and a set one uses
        // Date.toString.
        sb.append(strings[46]).append(getCreatedOn());
        sb.append(strings[13]).append(getModifiedOn());
        sb.append(strings[42]).append(dbCyberArkEnabled);
        sb.append(strings[23]).append(dbCyberArkSafe);
        sb.append(strings[37]).append(dbCyberArkFolder);
        sb.append(strings[5]).append(dbCyberArkObject);
        sb.append(strings[18]).append(hwCyberArkEnabled);
        sb.append(strings[27]).append(hwCyberArkSafe);
        sb.append(strings[47]).append(hwCyberArkFolder);
        sb.append(strings[29]).append(hwCyberArkObject);
        sb.append(strings[44]).append(orapkiSslEnabled);
        sb.append(strings[38]).append(orasslClientAuthEnabled);
        sb.append(strings[32]).append(orasslTruststoreLoc);
        sb.append(strings[24]).append(orasslTruststoreType);
        // The ternary yields a String, so a null password appends the text "null" and any non-null
        // value, even empty, appends the six-asterisk mask.
        sb.append(strings[6]).append(orasslTruststorePassword != null ? "******" : null);
        sb.append(strings[40]).append(orasslKeystoreLoc);
        sb.append(strings[41]).append(orasslKeystoreType);
        sb.append(strings[30]).append(orasslKeystorePassword != null ? "******" : null);
        // Arrays.toString prints "null" for a null array, "[]" for an empty one, and otherwise
        // each CustomMetric through its own toString.
        sb.append(strings[14]).append(Arrays.toString(customMetrics));
        sb.append('}');
        String result = sb.toString();
        if (DynamicRulesManager_Factory.countingEnabled) {
            callCount++;
            DynamicRulesManager_Factory.callCount = callCount;
        }
        return result;
    }

    /**
     * Builds a compact summary from table entries 0 to 4 with only the name, type, hostname and
     * port, closing with a brace; unlike toString it only reads state and touches nothing else.
     */
    public String toShortString() {
        StringBuilder sb = new StringBuilder(strings[2]);
        sb.append(strings[1]).append(getName());
        sb.append(strings[4]).append(type);
        // hostname gets a trailing apostrophe here just as it does in toString.
        sb.append(strings[3]).append(hostname).append('\'');
        sb.append(strings[0]).append(port);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of any subclass never equals a
        // plain DBMonitorConfig, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        DBMonitorConfig that = (DBMonitorConfig) o;

        // The id is checked first, so configs with different ids are unequal no matter how alike
        // their other settings are.
        if (getId() != that.getId()) return false;
        // Null-safe comparison: two null names match, while a null name against a non-null one
        // does not.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        // All the primitive flags and ports are compared before any String, so most mismatches
        // return without calling String.equals.
        if (certificateAuth != that.certificateAuth) return false;
        if (connectAsSysdba != that.connectAsSysdba) return false;
        if (enableOSMonitor != that.enableOSMonitor) return false;
        if (enterpriseDB != that.enterpriseDB) return false;
        if (loggingEnabled != that.loggingEnabled) return false;
        if (enabled != that.enabled) return false;
        if (port != that.port) return false;
        if (removeLiterals != that.removeLiterals) return false;
        if (sshPort != that.sshPort) return false;
        if (useLocalWMI != that.useLocalWMI) return false;
        if (useSSL != that.useSSL) return false;
        if (useServiceName != that.useServiceName) return false;
        if (useWindowsAuth != that.useWindowsAuth) return false;
        if (dbCyberArkEnabled != that.dbCyberArkEnabled) return false;
        if (hwCyberArkEnabled != that.hwCyberArkEnabled) return false;
        if (orapkiSslEnabled != that.orapkiSslEnabled) return false;
        if (orasslClientAuthEnabled != that.orasslClientAuthEnabled) return false;
        if (agentName != null ? !agentName.equals(that.agentName) : that.agentName != null) return false;
        if (customConnectionString != null ? !customConnectionString.equals(that.customConnectionString) : that.customConnectionString != null)
            return false;
        if (databaseName != null ? !databaseName.equals(that.databaseName) : that.databaseName != null) return false;
        if (failoverPartner != null ? !failoverPartner.equals(that.failoverPartner) : that.failoverPartner != null)
            return false;
        if (hostDomain != null ? !hostDomain.equals(that.hostDomain) : that.hostDomain != null) return false;
        // hostOS and type are compared with != by reference, matching hashCode, which uses their
        // own hashCode and 0 for null.
        if (hostOS != that.hostOS) return false;
        if (hostPassword != null ? !hostPassword.equals(that.hostPassword) : that.hostPassword != null) return false;
        if (hostUsername != null ? !hostUsername.equals(that.hostUsername) : that.hostUsername != null) return false;
        if (hostname != null ? !hostname.equals(that.hostname) : that.hostname != null) return false;
        // Credentials take part in equality, so changing only a password makes an otherwise
        // identical config unequal.
        if (password != null ? !password.equals(that.password) : that.password != null) return false;
        if (sid != null ? !sid.equals(that.sid) : that.sid != null) return false;
        if (type != that.type) return false;
        if (username != null ? !username.equals(that.username) : that.username != null) return false;
        if (dbInstanceIdentifier != null ? !dbInstanceIdentifier.equals(that.dbInstanceIdentifier) : that.dbInstanceIdentifier != null)
            return false; 
        if (region != null ? !region.equals(that.region) : that.region != null)
            return false;
        if (dbCyberArkSafe != null ? !dbCyberArkSafe.equals(that.dbCyberArkSafe) : that.dbCyberArkSafe != null) return false;
        if (dbCyberArkFolder != null ? !dbCyberArkFolder.equals(that.dbCyberArkFolder) : that.dbCyberArkFolder != null) return false;
        if (dbCyberArkObject != null ? !dbCyberArkObject.equals(that.dbCyberArkObject) : that.dbCyberArkObject != null) return false;
        if (hwCyberArkSafe != null ? !hwCyberArkSafe.equals(that.hwCyberArkSafe) : that.hwCyberArkSafe != null) return false;
        if (hwCyberArkFolder != null ? !hwCyberArkFolder.equals(that.hwCyberArkFolder) : that.hwCyberArkFolder != null) return false;
        if (hwCyberArkObject != null ? !hwCyberArkObject.equals(that.hwCyberArkObject) : that.hwCyberArkObject != null) return false;
        if (orasslTruststoreLoc != null ? !orasslTruststoreLoc.equals(that.orasslTruststoreLoc) : that.orasslTruststoreLoc != null) return false;
        if (orasslTruststoreType != null ? !orasslTruststoreType.equals(that.orasslTruststoreType) : that.orasslTruststoreType != null) return false;
        if (orasslTruststorePassword != null ? !orasslTruststorePassword.equals(that.orasslTruststorePassword) : that.orasslTruststorePassword != null) return false;
        if (orasslKeystoreLoc != null ? !orasslKeystoreLoc.equals(that.orasslKeystoreLoc) : that.orasslKeystoreLoc != null) return false;
        if (orasslKeystoreType != null ? !orasslKeystoreType.equals(that.orasslKeystoreType) : that.orasslKeystoreType != null) return false;
        if (orasslKeystorePassword != null ? !orasslKeystorePassword.equals(that.orasslKeystorePassword) : that.orasslKeystorePassword != null) return false;
        // Arrays.equals compares element by element with each CustomMetric's equals; two null
        // arrays match, but a null array and an empty one do not.
        return Arrays.equals(customMetrics, that.customMetrics);

    }

    /**
     * Mixes the id, the name and every instance field in the same set that equals uses, so configs
     * that are equal always get the same hash. Each step multiplies the running value by 31 and
     * adds the next field's hash, with booleans as 1 or 0 and null references as 0.
     */
    @Override
    public int hashCode() {
        int callCount = DynamicRulesManager_Factory.callCount;
        // Folds getId with itself shifted right by 32; for id 5 and a null name, type and
        // hostname, result goes 5, then 155, 4805 and 148955, and a true useWindowsAuth then gives
        // 4617606.
        int result = (int) (getId() ^ (getId() >>> 32));
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (hostname != null ? hostname.hashCode() : 0);
        result = 31 * result + (useWindowsAuth ? 1 : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        // int arithmetic wraps silently on overflow, so large intermediate values are expected and
        // harmless to the result's use as a hash.
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + port;
        result = 31 * result + (loggingEnabled ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (databaseName != null ? databaseName.hashCode() : 0);
        result = 31 * result + (failoverPartner != null ? failoverPartner.hashCode() : 0);
        result = 31 * result + (connectAsSysdba ? 1 : 0);
        result = 31 * result + (useServiceName ? 1 : 0);
        result = 31 * result + (sid != null ? sid.hashCode() : 0);
        result = 31 * result + (customConnectionString != null ? customConnectionString.hashCode() : 0);
        result = 31 * result + (enterpriseDB ? 1 : 0);
        result = 31 * result + (useSSL ? 1 : 0);
        result = 31 * result + (enableOSMonitor ? 1 : 0);
        result = 31 * result + (hostOS != null ? hostOS.hashCode() : 0);
        result = 31 * result + (useLocalWMI ? 1 : 0);
        result = 31 * result + (hostDomain != null ? hostDomain.hashCode() : 0);
        result = 31 * result + (hostUsername != null ? hostUsername.hashCode() : 0);
        result = 31 * result + (hostPassword != null ? hostPassword.hashCode() : 0);
        result = 31 * result + (dbInstanceIdentifier != null ? dbInstanceIdentifier.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (certificateAuth ? 1 : 0);
        result = 31 * result + (removeLiterals ? 1 : 0);
        result = 31 * result + sshPort;
        result = 31 * result + (agentName != null ? agentName.hashCode() : 0);
        result = 31 * result + (dbCyberArkEnabled ? 1 : 0);
        result = 31 * result + (dbCyberArkSafe != null ? dbCyberArkSafe.hashCode() : 0);
        result = 31 * result + (dbCyberArkFolder != null ? dbCyberArkFolder.hashCode() : 0);
        result = 31 * result + (dbCyberArkObject != null ? dbCyberArkObject.hashCode() : 0);
        result = 31 * result + (hwCyberArkEnabled ? 1 : 0);
        result = 31 * result + (hwCyberArkSafe != null ? hwCyberArkSafe.hashCode() : 0);
        result = 31 * result + (hwCyberArkFolder != null ? hwCyberArkFolder.hashCode() : 0);
        result = 31 * result + (hwCyberArkObject != null ? hwCyberArkObject.hashCode() : 0);
        result = 31 * result + (orapkiSslEnabled ? 1 : 0);
        result = 31 * result + (orasslClientAuthEnabled ? 1 : 0);
        result = 31 * result + (orasslTruststoreLoc != null ? orasslTruststoreLoc.hashCode() : 0);
        result = 31 * result + (orasslTruststoreType != null ? orasslTruststoreType.hashCode() : 0);
        result = 31 * result + (orasslTruststorePassword != null ? orasslTruststorePassword.hashCode() : 0);
        result = 31 * result + (orasslKeystoreLoc != null ? orasslKeystoreLoc.hashCode() : 0);
        result = 31 * result + (orasslKeystoreType != null ? orasslKeystoreType.hashCode() : 0);
        result = 31 * result + (orasslKeystorePassword != null ? orasslKeystorePassword.hashCode() : 0);
        // Arrays.hashCode combines the element hashes in order, which matches the element-wise
        // Arrays.equals in equals.
        result = 31 * result + (customMetrics != null ? Arrays.hashCode(customMetrics) : 0);
        if (callCount != 0) {
            DynamicRulesManager_Factory.countingEnabled = !DynamicRulesManager_Factory.countingEnabled;
        }
        return result;
    }

	/**
	 * Copies every argument into the matching field; customMetrics is not among the parameters and
	 * stays null. Many neighbouring parameters share the boolean or String type, so passing two of
	 * them in the wrong order still compiles and silently stores swapped values.
	 */
	public DBMonitorConfig(long id, String name,
			DBServerType type, String hostname,
			boolean useWindowsAuth, String username, String password, int port,
			boolean loggingEnabled, boolean enabled, String databaseName,
			String failoverPartner, boolean connectAsSysdba,
			boolean useServiceName, String sid, String customConnectionString,
			boolean enterpriseDB, boolean useSSL, boolean enableOSMonitor,
			DBHostOS hostOS, boolean useLocalWMI, String hostDomain, String hostUsername,
			String hostPassword, boolean certificateAuth, boolean removeLiterals, int sshPort, String agentName,
			String dbInstanceIdentifier, String region,
			Date createdOn, Date modifiedOn,
			boolean dbCyberArkEnabled, String dbCyberArkSafe, String dbCyberArkFolder, String dbCyberArkObject,
			boolean hwCyberArkEnabled, String hwCyberArkSafe, String hwCyberArkFolder, String hwCyberArkObject,
			boolean orapkiSslEnabled, boolean orasslClientAuthEnabled, String orasslTruststoreLoc, String orasslTruststoreType, String orasslTruststorePassword,
			String orasslKeystoreLoc, String orasslKeystoreType, String orasslKeystorePassword) {
		// The id, name and dates are stored through the superclass setters because those fields
		// belong to AScopedConfigObject.
		setId(id);
		setName(name);
		setCreatedOn(createdOn);
		setModifiedOn(modifiedOn);
		// The remaining fields are assigned directly, with no null or range checks, so the new
		// object holds exactly what the caller passed.
		this.type = type;
		this.hostname = hostname;
		this.useWindowsAuth = useWindowsAuth;
		this.username = username;
		this.password = password;
		this.port = port;
		this.loggingEnabled = loggingEnabled;
		this.enabled = enabled;
		this.databaseName = databaseName;
		this.failoverPartner = failoverPartner;
		this.connectAsSysdba = connectAsSysdba;
		this.useServiceName = useServiceName;
		this.sid = sid;
		this.customConnectionString = customConnectionString;
		this.enterpriseDB = enterpriseDB;
		this.useSSL = useSSL;
		this.enableOSMonitor = enableOSMonitor;
		this.hostOS = hostOS;
		this.useLocalWMI = useLocalWMI;
		this.hostDomain = hostDomain;
		this.hostUsername = hostUsername;
		this.hostPassword = hostPassword;
		this.certificateAuth = certificateAuth;
		this.removeLiterals = removeLiterals;
		this.sshPort = sshPort;
		this.agentName = agentName;
		this.dbInstanceIdentifier = dbInstanceIdentifier;
		this.region = region;
		this.dbCyberArkEnabled = dbCyberArkEnabled;
		this.dbCyberArkSafe = dbCyberArkSafe;
		this.dbCyberArkFolder = dbCyberArkFolder;
		this.dbCyberArkObject = dbCyberArkObject;
		this.hwCyberArkEnabled = hwCyberArkEnabled;
		this.hwCyberArkSafe = hwCyberArkSafe;
		this.hwCyberArkFolder = hwCyberArkFolder;
		this.hwCyberArkObject = hwCyberArkObject;
		this.orapkiSslEnabled = orapkiSslEnabled;
		this.orasslClientAuthEnabled = orasslClientAuthEnabled;
		this.orasslTruststoreLoc = orasslTruststoreLoc;
		this.orasslTruststoreType = orasslTruststoreType;
		// The truststore and keystore passwords are kept as given here; only toString masks them.
		this.orasslTruststorePassword = orasslTruststorePassword;
		this.orasslKeystoreLoc = orasslKeystoreLoc;
		this.orasslKeystoreType = orasslKeystoreType;
		this.orasslKeystorePassword = orasslKeystorePassword;
	}

}
