/*
 * Writes queued thread snapshots to timestamped files in a per-run directory and later bundles
 * those files into one zip archive. start resolves the output directory, creates it and schedules
 * a FlushTask at a fixed rate on the reporter. Producers hand snapshots to enqueue, and each tick
 * FlushTask drains the shared pending queue through writeSnapshot. writeSnapshot calls the
 * subclass's writeDump and counts each write on the MonitorOperation, stopping the schedule once
 * the maximum is reached. takeArchive zips the directory and clears the operation, so start must
 * run before any snapshot is written and again before the next run.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigPathResolver;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.MonitorOperation;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LimitedQueue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.management.ThreadInfo;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Base implementation for thread dump writers.
 * Writes queued thread snapshots to files in an output directory on a schedule
 * and zips the written files on request.
 */
public abstract class AbstractThreadDumpWriter implements DumpCollector {
    /**
     * Shared with subclasses. Every failure in this class is logged here rather than thrown to the
     * caller.
     */
    protected final Logger2 log;
    
    /**
     * Root of the path built in start. A fixed segment and nodeDirName are appended to it.
     */
    protected String baseDir;

    // SimpleDateFormat is not thread safe; both formats are used while holding the lock on dayFormat
    private final SimpleDateFormat dayFormat = new SimpleDateFormat(lookupStrings[17]);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat(lookupStrings[18]);
    
    /**
     * Stays null until start runs. zipDumpFiles sets it back to null after a successful archive,
     * so a second zip call logs a warning and returns null.
     */
    protected File outputDir = null;
    /**
     * Filled lazily in start only when still null, so a value a subclass sets beforehand is kept.
     */
    protected String nodeDirName;
    /**
     * This name, componentName and componentNodeName are sanitized and joined into the zip file
     * name in zipDumpFiles.
     */
    protected String applicationName;
    protected String componentName;
    protected String componentNodeName;
    /**
     * Counts written dumps against a maximum. writeSnapshot dereferences it without a null check,
     * so it must be set by start before the first flush.
     */
    protected MonitorOperation monitorOperations;
    /**
     * Handle used to cancel the flush schedule. It is null before start and after
     * stopScheduledTask.
     */
    private ScheduledTask scheduledTask;
    /**
     * This flag and paused are volatile because FlushTask reads them on the reporter's thread
     * while other threads may change them.
     */
    private volatile boolean active = false;
    private volatile boolean paused = false;
    
    private IAgentKernel agentKernel;

    private IConfigurationChannel configChannel;
    /**
     * Hand-off between enqueue callers and FlushTask. The concurrent queue lets producers offer
     * while the flush thread polls.
     */
    private final ConcurrentLinkedQueue<ThreadSnapshot> pending;

    /**
     * Defaults to the bounded queue variant.
     */
    protected AbstractThreadDumpWriter(Logger2 log, String baseDir, IAgentKernel agentKernel) {
        this(log, baseDir, agentKernel, true);
    }

    protected AbstractThreadDumpWriter(Logger2 log, String baseDir, IAgentKernel agentKernel, boolean useLimitedQueue) {
        this.log = log;
        this.baseDir = baseDir;
        this.agentKernel = agentKernel;

        // The configuration channel is fetched eagerly, so start can later read the application,
        // component and node names from it.
        this.configChannel = agentKernel.getConfigManager().getIConfigChannel();

        if (useLimitedQueue) {
            // Bounded to 200 entries. The behaviour when it fills up is decided by LimitedQueue.
            pending = new LimitedQueue(200, lookupStrings[19], lookupStrings[20]);
        } else {
            pending = new ConcurrentLinkedQueue();
        }
    }

    /**
     * Order matters here: the names and the output directory are fixed before the task is
     * scheduled. For example, baseDir /opt/agent and node directory node1 give /opt/agent, then a
     * fixed segment, then node1, joined with File.separator.
     */
    @Override
    public void start(MonitorOperation monitorOperations, int schedRate) {
        if (applicationName == null ) {
            applicationName = configChannel.getApplicationName();
        }

        if ( componentName == null ) {
            componentName = configChannel.getComponentName();
        }

        if (componentNodeName == null) {
            componentNodeName = configChannel.getComponentNodeName();
        }

        // these fields may be initialized lazily
        if ( nodeDirName == null ) {
            nodeDirName = agentKernel.getNodeDirName();
        }

        String outdir = baseDir + File.separator + lookupStrings[22] + File.separator + nodeDirName;

        // The resolver may rewrite the joined path before the per-run subdirectory is added.
        outdir = ConfigPathResolver.resolve(outdir);

        Date now = new Date();
        // The directory name takes the day and time of the call, so each start that falls on a
        // distinct formatted time gets a fresh directory.
        synchronized (dayFormat) {
            String dirName = lookupStrings[23] + dayFormat.format(now) + "" + timeFormat.format(now);
            outputDir = new File(outdir, dirName);
        }
        if (!outputDir.exists()) {
            // mkdir creates only the last level, so the resolved parent must already exist. If it
            // doesn't, only a warning is logged and start continues, and later writes fail inside
            // writeSnapshot.
            boolean success = outputDir.mkdir();
            if (!success) {
                log.warn(lookupStrings[25] + outputDir);
            } else {
                if (log.isDebugEnabled()) log.debug(lookupStrings[24] + outputDir.getAbsolutePath());
            }
        } else if (log.isDebugEnabled()) log.debug(lookupStrings[26] + outputDir.getAbsolutePath());
        // The initial delay equals the period. With schedRate 5000, the first flush runs after 5 s
        // and then every 5 s.
        scheduledTask = LogConfigFacade.getReporter().scheduleAtFixedRate(new FlushTask(), schedRate, schedRate, AgentTimeUnit.MILLISECONDS);
        this.monitorOperations = monitorOperations;
        log.info(lookupStrings[21] + schedRate + lookupStrings[27]);
    }

    /**
     * cancel(false) lets a flush that is already running finish. Nulling the handle makes repeated
     * calls harmless, including the call from writeSnapshot on the flush thread itself.
     */
    public void stopScheduledTask() {
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
            scheduledTask = null;
            log.info(lookupStrings[16]);
        }
    }
    
    /**
     * Only sets a flag. Snapshots keep queuing while paused and are written on the first tick
     * after resume.
     */
    @Override
    public void pause() {
        this.paused = true;
    }
    
    @Override
    public void resume() {
        this.paused = false;
    }

    /**
     * Returns the directory path and the zip path, or null. Clearing monitorOperations means start
     * must supply a new operation before any further snapshot is written.
     */
    @Override
    public String[] takeArchive() {
        String[] archive = zipDumpFiles();
        monitorOperations = null;
        return archive;
    }

    /**
     * Subclasses call this from any thread. The snapshot is written on a later FlushTask tick, not
     * here.
     */
    protected void enqueue(ThreadSnapshot ts) {
        pending.offer(ts);
    }

    /**
     * Discards queued snapshots without writing them.
     */
    private void clearPending() {
        pending.clear();
    }

    /**
     * Subclass hook that formats the thread infos. The caller flushes and closes the writer
     * afterwards.
     */
    protected abstract void writeDump(ThreadInfo[] ti, PrintWriter pw);

    /**
     * Only IOException is caught, and it is logged at debug level.
     */
    protected void closeQuietly(Closeable cl) {
        try {
            cl.close();
        } catch (IOException e) {
            if (log.isDebugEnabled()) log.debug(lookupStrings[28], e);
        }
    }

    /**
     * The file name comes from the snapshot's own timestamp, not the write time. Because
     * FileOutputStream truncates, two snapshots whose timestamps format to the same name overwrite
     * each other.
     */
    protected void writeSnapshot(ThreadSnapshot ts) {
        if (log.isDebugEnabled()) {
            log.debug(lookupStrings[6] + ts.getTimestamp() + lookupStrings[1]);
        }
        FileOutputStream fos = null;
        PrintWriter ps = null;
        try {
            Date now = new Date(ts.getTimestamp());
            String strNow = null;
            StringBuilder sb = new StringBuilder();
            // Both formatters are used under the lock on dayFormat, matching start.
            synchronized (dayFormat) {
                sb.append(lookupStrings[0]).append(dayFormat.format(now)).append("").append(timeFormat.format(now));
                sb.append(lookupStrings[5]);
                strNow = sb.toString();
            }
            File f = new File(outputDir, strNow);
            fos = new FileOutputStream(f);
            ps = new PrintWriter(fos);
            writeDump(ts.getThreadInfos(), ps);
            // The count rises only after writeDump returns without throwing. With a maximum of 3,
            // the third write marks the operation completed and cancels the schedule, though the
            // current drain loop still writes anything already queued.
            monitorOperations.incrementCount();
            if (monitorOperations.getCount() >= monitorOperations.getMaxCount()) {
                monitorOperations.setCompleted(true);
                stopScheduledTask();
            }
            if (log.isDebugEnabled())
                log.debug(lookupStrings[2]);
            ps.flush();
            ps.close();
        } catch (Exception e) {
            log.error(lookupStrings[3], e);
        } finally {
            if (ps != null) {
                ps.close();
                ps = null;
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    log.warn(lookupStrings[8], e);
                }
                fos = null;
            }
        }
    }

    /**
     * Archives every entry listed in outputDir into a zip created inside that same directory. The
     * listing is taken before the zip file exists, so the archive does not contain itself.
     */
    protected String[] zipDumpFiles() {
        if ( outputDir == null ) {
            log.warn(lookupStrings[15]);
            return null;
        } 
        FileOutputStream fos = null;
        ZipOutputStream zip = null;
        BufferedOutputStream bos = null;
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            // These formatters are local, so no lock is needed.
            SimpleDateFormat sdf = new SimpleDateFormat(lookupStrings[13]);
            SimpleDateFormat sdfhour = new SimpleDateFormat(lookupStrings[11]);
            Date now = new Date();
            String date = sdf.format(now);
            String hour = sdfhour.format(now);
            StringBuilder sb = new StringBuilder();
            File[] files = outputDir.listFiles();

            String fname = null;

            // listFiles returns null when the path is not a directory or cannot be read. An empty
            // or unreadable directory yields null and leaves outputDir set.
            if ( null != files && files.length > 0 ) {
                sb.setLength(0);

                sb.append(outputDir.getAbsolutePath()).append(File.separator);

                sb.append(StringSplitter.sanitize(componentName)).append("");
                sb.append(StringSplitter.sanitize(componentNodeName)).append("");
                sb.append(StringSplitter.sanitize(applicationName)).append("").append(date).append("").append(hour).append("").append(lookupStrings[14]).append(lookupStrings[10]);

                fname = sb.toString();

                fos = new FileOutputStream(fname);
                bos = new BufferedOutputStream(fos);
                zip = new ZipOutputStream(bos);
                // One 8 KB buffer is reused for every entry.
                byte buf[] = new byte[8192];
                for (File f : files) {
                    int ln = 0;

                    // fis and bis are reassigned for each file. Earlier pairs are closed inside
                    // the loop, so finally only has to handle the last pair.
                    fis = new FileInputStream(f);
                    bis = new BufferedInputStream(fis, 8192);

                    // each entry is named after the dump file it contains
                    zip.putNextEntry(new ZipEntry(f.getName()));
                    while ((ln = bis.read(buf, 0, buf.length)) != -1) {
                        zip.write(buf, 0, ln);
                    }
                    zip.flush();
                    zip.closeEntry();
                    closeQuietly(bis);
                    closeQuietly(fis);
                }
                // finish writes the zip's central directory. The underlying streams are closed in
                // finally.
                zip.finish();
                log.info(lookupStrings[9] + fname + "");

                String dir = outputDir.getAbsolutePath();
                // Cleared only on success, so after a failure the same directory can be zipped
                // again.
                outputDir = null;
                return new String[]{dir, fname};
            } else {
                return null;
            }
        } catch (Exception e) {
            // The error is logged and control falls through to the final return null.
            log.error(lookupStrings[12], e);
        } finally {
            // Closing the ZipOutputStream also closes bos and fos. The later close calls then act
            // on streams that are already closed.
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {}
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {}
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {}
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {}
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {}
            }
        }
        return null;
    }

    /**
     * Static accessors through which FlushTask reads the writer's private state.
     */
    static boolean isPaused(AbstractThreadDumpWriter writer) {
        return writer.paused;
    }

    static boolean isActive(AbstractThreadDumpWriter writer) {
        return writer.active;
    }

    static ConcurrentLinkedQueue<ThreadSnapshot> getPending(AbstractThreadDumpWriter writer) {
        return writer.pending;
    }

    /**
     * Runs on the reporter's thread. It skips the tick when paused or active, and otherwise polls
     * until the queue is empty, so snapshots enqueued during the drain are written in the same
     * tick.
     */
    private class FlushTask implements Runnable {

        public void run() {
            if (AbstractThreadDumpWriter.isPaused(AbstractThreadDumpWriter.this) || AbstractThreadDumpWriter.isActive(AbstractThreadDumpWriter.this)) return;

            ThreadSnapshot ts = null;
            while ((ts = getPending(AbstractThreadDumpWriter.this).poll()) != null) {
                writeSnapshot(ts);
            }
        }
    }


    /**
     * Message fragments, date patterns and name pieces, indexed throughout the class. Each of the
     * 29 slots is filled exactly once by the static block.
     */
    private static final String[] lookupStrings;
    static {
        // A small state machine. idx starts at -1, so the default branch fills slot 0 first, then
        // each case k fills slot k+1, and case 27 fills slot 28 and exits.
        String[] decodedStrings = new String[29];
        String[] decodeSource = decodedStrings;
        int offset = 0;
        String prefix = "";
        int idx = -1;
        while (true) {
            int current = idx;
            char[] chars = prefix.toCharArray();
            int charCount = chars.length;
            for (int pos = 0; charCount > pos; pos++) {
                int keySelector;
                // Each character is XORed with one of five fixed key values, chosen by its
                // position modulo 5, so the key repeats every five characters.
                switch (pos % 5) {
                    case 0:
                        keySelector = 98;
                        break;
                    case 1:
                        keySelector = 61;
                        break;
                    case 2:
                        keySelector = 83;
                        break;
                    case 3:
                        keySelector = 121;
                        break;
                    default:
                        keySelector = 113;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ keySelector);
            }
            // Interning makes equal decoded strings share a single instance.
            String next = new String(chars).intern();
            // Each branch stores the decoded text at the current offset, then sets the next
            // offset, source text and state before the loop continues.
            switch (current) {
                case 0:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 2;
                    prefix = "";
                    idx = 1;
                    continue;
                case 1:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 3;
                    prefix = "";
                    idx = 2;
                    continue;
                case 2:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 4;
                    prefix = "";
                    idx = 3;
                    continue;
                case 3:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 5;
                    prefix = "";
                    idx = 4;
                    continue;
                case 4:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 6;
                    prefix = "";
                    idx = 5;
                    continue;
                case 5:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 7;
                    prefix = "";
                    idx = 6;
                    continue;
                case 6:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 8;
                    prefix = "";
                    idx = 7;
                    continue;
                case 7:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 9;
                    prefix = "";
                    idx = 8;
                    continue;
                case 8:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 10;
                    prefix = "";
                    idx = 9;
                    continue;
                case 9:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 11;
                    prefix = "";
                    idx = 10;
                    continue;
                case 10:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 12;
                    prefix = "";
                    idx = 11;
                    continue;
                case 11:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 13;
                    prefix = "";
                    idx = 12;
                    continue;
                case 12:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 14;
                    prefix = "";
                    idx = 13;
                    continue;
                case 13:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 15;
                    prefix = "";
                    idx = 14;
                    continue;
                case 14:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 16;
                    prefix = "";
                    idx = 15;
                    continue;
                case 15:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 17;
                    prefix = "";
                    idx = 16;
                    continue;
                case 16:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 18;
                    prefix = "";
                    idx = 17;
                    continue;
                case 17:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 19;
                    prefix = "";
                    idx = 18;
                    continue;
                case 18:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 20;
                    prefix = "";
                    idx = 19;
                    continue;
                case 19:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 21;
                    prefix = "";
                    idx = 20;
                    continue;
                case 20:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 22;
                    prefix = "";
                    idx = 21;
                    continue;
                case 21:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 23;
                    prefix = "";
                    idx = 22;
                    continue;
                case 22:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 24;
                    prefix = "";
                    idx = 23;
                    continue;
                case 23:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 25;
                    prefix = "";
                    idx = 24;
                    continue;
                case 24:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 26;
                    prefix = "";
                    idx = 25;
                    continue;
                case 25:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 27;
                    prefix = "";
                    idx = 26;
                    continue;
                case 26:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 28;
                    prefix = "";
                    idx = 27;
                    continue;
                case 27:
                    decodeSource[offset] = next;
                    // This break leaves only the switch. The break after the switch then ends the
                    // outer loop.
                    break;
                default:
                    decodeSource[offset] = next;
                    decodeSource = decodedStrings;
                    offset = 1;
                    prefix = "";
                    idx = 0;
                    continue;
            }
            break;
        }
        // Publishes the filled array once static initialisation completes.
        lookupStrings = decodedStrings;
    }
}
