/*
 * Records the install and controller details of a monitored JVM, writes them with Java
 * serialization into a file under a per-node folder, and reads them back either by node directory
 * and name or by scanning subfolders for a matching pid. save, delete and load share the single
 * path built by getFile, while findByPid looks for its own fixed file name in each subfolder of a
 * base directory. A saved or loaded instance becomes a CrashCollector through createProcess, which
 * links the collector back to this record. The logger is not serialized, so it comes from the
 * constructor or is reattached by readFile after reading.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.classpath.util.ObjectDeserializer;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.resolver.SecurityInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Installation information of a monitored JVM process, persisted to a file through serialization so that it can be
 * read back later and matched by process id.
 */
public class JVMProcessPersistenceFile implements Serializable {
	/**
	 * Kept fixed so files written earlier still deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String FILE_NAME;

	private final long pid;
	private final long nodeID;
	private final String nodeDirectory;
	private final String appName;
	private final String tierName;
	private final String nodeName;
	private final String homeDirectory;
	private final String machineId;
	private final String controllerHost;
	private final String accountKey;
	private final String versionDirectory;
	private final String uniqueHostId;
	private final int controllerPort;
	private final String[] javaCommandLineOptions;
	private final Map<String, String> environmentVars;
	private final long timeCreated;

	/**
	 * Transient, so it is null right after deserialization until readFile assigns it.
	 */
	private transient Logger2 logger;

	private static final String[] STRINGS;

	static {
		FILE_NAME = decode("");
		String[] strings = new String[21];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = decode("");
		}
		STRINGS = strings;
	}

	public JVMProcessPersistenceFile(long pid, String nodeDirInstallation, String appName, String tierName, String nodeName, String homeDir, String machineId,
			String uniqueHostId, long nodeID, String controllerHost, int controllerPort, String accountKey, String[] javaCommandLineOptions,
			Map<String, String> environmentVars, String versionDirectory, Logger2 logger) {
		boolean flagToggled = DynamicRulesManager_Factory.flagToggled;
		this.pid = pid;
		this.nodeDirectory = nodeDirInstallation;
		this.appName = appName;
		this.tierName = tierName;
		this.nodeName = nodeName;
		this.homeDirectory = homeDir;
		this.machineId = machineId;
		this.uniqueHostId = uniqueHostId;
		this.nodeID = nodeID;
		this.controllerHost = controllerHost;
		this.controllerPort = controllerPort;
		this.accountKey = accountKey;
		this.javaCommandLineOptions = javaCommandLineOptions;
		// Copied into a new HashMap, so later changes to the caller's map do not reach the saved
		// record; a null map makes this constructor throw.
		this.environmentVars = new HashMap<String, String>(environmentVars);
		this.versionDirectory = versionDirectory;
		// Set once here and serialized, so a loaded record keeps its original creation time.
		this.timeCreated = System.currentTimeMillis();
		this.logger = logger;
		if (DynamicRulesManager_Factory.flagArmed) {
			DynamicRulesManager_Factory.flagToggled = !flagToggled;
		}
	}

	public long getPid() {
		return this.pid;
	}

	public void delete() {
		File f = getFile(nodeDirectory, nodeName);
		// A missing file is a no-op; only a file that exists but cannot be removed is logged.
		if ((f.exists()) && (!f.delete())) {
			logger.warn(STRINGS[13] + f.getAbsolutePath());
		}
	}

	public void save() {
		File f = getFile(this.nodeDirectory, this.nodeName);
		try {

			File dir = f.getParentFile();

			// If the folder cannot be created the method logs and returns without writing
			// anything.
			if ((!dir.exists()) && (!dir.mkdirs())) {
				logger.warn(STRINGS[18] + dir.getAbsolutePath() + STRINGS[19]);
				return;
			}

			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f));
			try {
				// Writes this whole object, including both copied and stored fields, except the
				// transient logger.
				out.writeObject(this);
			} finally {
				out.close();
			}

		} catch (IOException e) {
			logger.error(STRINGS[20] + f.getAbsolutePath(), e);
			// Removes whatever part of the file may have been written, so a later load does not
			// meet a broken record.
			delete();
		}
	}

	public CrashCollector createProcess() {
		SecurityInfo securityInfo = new SecurityInfo(this.appName, this.tierName, this.nodeName, false);

		// The collector receives the stored pid, directories, options and environment, plus the
		// original creation time rather than the current time.
		CrashCollector process = new CrashCollector(this.pid, this.nodeDirectory, this.homeDirectory, this.javaCommandLineOptions, this.environmentVars,
				securityInfo, this.timeCreated, this.logger);

		process.setPersistenceFile(this);

		return process;
	}

	public static JVMProcessPersistenceFile load(String nodeDirectory, String nodeName, Logger2 logger) {
		JVMProcessPersistenceFile prnt = null;
		File file = getFile(nodeDirectory, nodeName);
		// Returns null when the file is missing or is a directory, without logging.
		if ((file != null) && (file.exists()) && (!file.isDirectory()))
			prnt = readFile(file, logger);
		return prnt;
	}

	private static JVMProcessPersistenceFile readFile(File file, Logger2 logger) {
		JVMProcessPersistenceFile prnt = null;
		try {
			ObjectDeserializer in = new ObjectDeserializer(new FileInputStream(file));
			try {
				// Any failure here, including a file holding some other type, which fails the
				// cast, is caught below and turns into a null result.
				prnt = (JVMProcessPersistenceFile) in.readObject();
				// Reattaches a logger because the transient field came back null.
				prnt.logger = logger;
			} finally {
				in.close();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return prnt;
	}

	private static File getFile(String nodeDirInstallation, String nodeName) {
		// Path is nodeDirInstallation, then a fixed subfolder, then nodeName, then a fixed file
		// name; save, delete and load all go through this.
		return new File(getDirectory(nodeDirInstallation, nodeName), STRINGS[14]);
	}

	private static File getDirectory(String nodeDirInstallation, String nodeName) {
		// The subfolder and nodeName are joined with the platform separator into one child path,
		// so a nodeName holding separators nests deeper.
		return new File(new File(nodeDirInstallation), STRINGS[17] + File.separator + nodeName);
	}

	public String getAppName() {
		return this.appName;
	}

	public String getMachineId() {
		return this.machineId;
	}

	public String getUniqueHostId() {
		return this.uniqueHostId;
	}

	public long getNodeId() {
		return this.nodeID;
	}

	public Map<String, String> getEnvironmentVars() {
		return this.environmentVars;
	}

	public String getHomeDirectory() {
		return this.homeDirectory;
	}

	public String getControllerHost() {
		return this.controllerHost;
	}

	public int getControllerPort() {
		return this.controllerPort;
	}

	public String getAccountKey() {
		return this.accountKey;
	}

	public String getTierName() {
		return this.tierName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public String getVersionDirectory() {
		return this.versionDirectory;
	}

	public static JVMProcessPersistenceFile findByPid(long pid, String baseInstallationDir, Logger2 logger) {
		JVMProcessPersistenceFile prnt = null;
		try {
			File baseDir = new File(baseInstallationDir);
			if (baseDir.isDirectory()) {
				File[] subDirs = baseDir.listFiles();
				if (null != subDirs) {
					// Only direct subfolders are checked, in the order listFiles returns them,
					// which the platform does not guarantee; the first record whose pid matches
					// wins.
					for (File workingDir : subDirs) {
						if (workingDir.isDirectory()) {
							File pidFile = new File(workingDir, STRINGS[16]);

							if (pidFile.exists()) {
								// An unreadable file yields null and the scan moves on to the next
								// folder.
								JVMProcessPersistenceFile tmp = readFile(pidFile, logger);
								if ((null != tmp) && (tmp.pid == pid)) {
									prnt = tmp;
									break;
								}
							}

						}
					}
				}
			}

		} catch (Exception e) {
			// Any unexpected error stops the scan, is logged with the base directory, and leaves
			// null as the result.
			logger.error(String.format(STRINGS[15], e, baseInstallationDir), e);
		}

		return prnt;
	}

	@Override
	public String toString() {
		boolean flagToggled = DynamicRulesManager_Factory.flagToggled;
		StringBuilder b = new StringBuilder();
		// Builds label and value pairs in a fixed order; a null field other than uniqueHostId is
		// appended as the text "null" by StringBuilder.
		b.append(STRINGS[10]).append(Long.toString(this.pid));
		b.append(STRINGS[0]).append(this.nodeDirectory);
		b.append(STRINGS[3]).append(this.appName);
		b.append(STRINGS[2]).append(this.tierName);
		b.append(STRINGS[8]).append(this.nodeName);
		b.append(STRINGS[5]).append(this.homeDirectory);
		b.append(STRINGS[4]).append(this.machineId);
		b.append(STRINGS[1]).append(this.uniqueHostId != null ? this.uniqueHostId : STRINGS[7]);
		b.append(STRINGS[11]).append(this.controllerHost);
		b.append(STRINGS[12]).append(Integer.toString(this.controllerPort));
		b.append(STRINGS[6]).append(this.accountKey);
		b.append(STRINGS[9]).append(this.versionDirectory).append("");
		String result = b.toString();
		if (flagToggled) {
			DynamicRulesManager_Factory.flagArmed = !DynamicRulesManager_Factory.flagArmed;
		}
		return result;
	}

	// Restores an XOR-encoded string constant.
	private static String decode(String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 8;
				break;
			case 1:
				key = 68;
				break;
			case 2:
				key = 67;
				break;
			case 3:
				key = 46;
				break;
			default:
				key = 118;
				break;
			}
			c[i] = (char) (c[i] ^ key);
		}
		return new String(c).intern();
	}

}
