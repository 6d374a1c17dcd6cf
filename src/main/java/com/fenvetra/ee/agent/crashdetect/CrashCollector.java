package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.agent.resolver.SecurityInfo;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks for the crash files that an earlier JVM of this node, recorded in its persistence file, left
 * behind, and reports them to the registered {@link CrashReport}.
 */
public class CrashCollector {
    /** The JVM option naming the error file the JVM writes when it crashes. */
    private static final String ERROR_FILE_OPTION = "-XX:ErrorFile=";
    /** Name pattern of the error files the JVM writes in its working directory when it crashes. */
    private static final String ERROR_FILE_PATTERN = "hs_err_pid\\d+\\.log";

    final Logger2 logger;
    private final long pid;
    private final String nodeDirectory;
    private final String homeDirectory;
    private final String[] javaOptions;
    private final Map<String, String> environment;
    private final SecurityInfo identity;
    private final long timeCreated;
    private JVMProcessPersistenceFile persistenceFile;

    public CrashCollector(long pid, String nodeDirectory, String homeDirectory, String[] javaOptions,
            Map<String, String> environment, SecurityInfo identity, long timeCreated, Logger2 logger) {
        this.pid = pid;
        this.nodeDirectory = nodeDirectory;
        this.homeDirectory = homeDirectory;
        this.javaOptions = javaOptions == null ? new String[0] : javaOptions;
        this.environment = environment;
        this.identity = identity;
        this.timeCreated = timeCreated;
        this.logger = logger;
    }

    public void setPersistenceFile(JVMProcessPersistenceFile persistenceFile) {
        this.persistenceFile = persistenceFile;
    }

    public long getPid() {
        return pid;
    }

    public SecurityInfo getIdentity() {
        return identity;
    }

    /**
     * Looks for the crash files of the earlier JVM; when there are some, the report to the given listener is
     * scheduled on its scheduler. The persistence file of the earlier JVM is removed either way.
     */
    public void register(CrashReport report) {
        List<CrashFileInfo> crashFiles = findCrashFiles();
        if (crashFiles.isEmpty()) {
            if (logger.isDebugEnabled()) {
                logger.debug("no crash file of process " + pid);
            }
            deletePersistenceFile();
            return;
        }
        long crashTime = timeCreated;
        for (CrashFileInfo info : crashFiles) {
            crashTime = Math.max(crashTime, info.getTimestamp());
        }
        CrashReportTask task = new CrashReportTask(this, report, crashFiles, environment,
                pid + "-" + timeCreated, crashTime);
        TaskScheduler scheduler = report.getScheduler();
        if (scheduler != null) {
            scheduler.schedule(task, 0L, AgentTimeUnit.MILLISECONDS);
        } else {
            task.run();
        }
    }

    /**
     * Hands the crash files found to the listener, each under its path, and removes the persistence file.
     */
    void processReport(CrashReport target, List entries, Map properties, String uniqueId, long timeInMillis) {
        Map<String, String> fileToFileName = new LinkedHashMap<String, String>();
        for (Object entry : entries) {
            AbstractFileInfo info = (AbstractFileInfo) entry;
            fileToFileName.put(info.file.getAbsolutePath(), info.file.getName());
        }
        try {
            target.onCrash(this, properties, fileToFileName, uniqueId, timeInMillis);
        } finally {
            deletePersistenceFile();
        }
    }

    /**
     * @return the crash files of the earlier JVM: its error file, named by its JVM options or else found by
     *         name in its working directory, written by that process after it started
     */
    List<CrashFileInfo> findCrashFiles() {
        List<CrashFileInfo> found = new ArrayList<CrashFileInfo>();
        String errorFile = null;
        for (String option : javaOptions) {
            if (option != null && option.startsWith(ERROR_FILE_OPTION)) {
                errorFile = option.substring(ERROR_FILE_OPTION.length());
            }
        }
        List<File> directories = new ArrayList<File>();
        String fileName = null;
        if (errorFile != null) {
            File file = new File(errorFile.replace("%p", Long.toString(pid)));
            fileName = file.getName();
            directories.add(file.getAbsoluteFile().getParentFile());
        } else {
            if (homeDirectory != null) {
                directories.add(new File(homeDirectory));
            }
            if (nodeDirectory != null) {
                directories.add(new File(nodeDirectory));
            }
        }
        CrashFileFilter filter = new CrashFileFilter(new CrashFilePatterns(fileName, new String[] { ERROR_FILE_PATTERN }));
        for (File directory : directories) {
            File[] files = directory == null ? null : directory.listFiles(filter);
            if (files == null) {
                continue;
            }
            for (File file : files) {
                PidFileInfo info = new PidFileInfo(file, logger);
                try {
                    if (file.lastModified() >= timeCreated && info.matchesPid(pid)) {
                        found.add(info);
                    }
                } catch (NumberFormatException e) {
                    logger.warn("cannot read the process id in " + file.getAbsolutePath(), e);
                }
            }
        }
        return found;
    }

    private void deletePersistenceFile() {
        if (persistenceFile != null) {
            persistenceFile.delete();
        }
    }
}
