/*
 * Captures a dump of every live thread through the platform ThreadMXBean and writes it as text.
 * captureSnapshot records all ThreadInfo, including locked monitors and ownable synchronizers,
 * with the current time, and passes it to the inherited enqueue. writeDump, which overrides the
 * base writer, prints a ThreadInfo array thread by thread: dumpThread writes a header line and the
 * stack frames, with monitors placed under the frame that locked them, and
 * writeLockedSynchronizers then lists the synchronizers. All text pieces come from TEXT and
 * prefix, which decode builds once when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.AbstractThreadDumpWriter;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.ThreadSnapshot;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.PrintWriter;
import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

public class ThreadDumpReporter extends AbstractThreadDumpWriter {

    /**
     * Both constructors set this to the platform MXBean, and captureSnapshot reads from it.
     */
    private ThreadMXBean threadBean;

    private static final String[] TEXT = {decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    // XOR-decodes a constant with the key 32, 119, 123, 34, 29 cycled per character
    private static String decode(String s) {
        // Each character is XORed with the key at position i mod 5, so index 7 gives 2 and uses
        // key 123; intern returns the pooled String instance.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 32;
                    break;
                case 1:
                    key = 119;
                    break;
                case 2:
                    key = 123;
                    break;
                case 3:
                    key = 34;
                    break;
                default:
                    key = 29;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ThreadDumpReporter(Logger2 logger,String name,IAgentKernel controller){
        super(logger,name,controller);

        threadBean = ManagementFactory.getThreadMXBean();

    }

    public ThreadDumpReporter(Logger2 logger,String name,IAgentKernel controller,boolean enabled){
        super(logger,name,controller,enabled);

        threadBean = ManagementFactory.getThreadMXBean();

    }

    @Override
    public void captureSnapshot() {
        // Both flags true ask for each thread's locked monitors and locked synchronizers; without
        // them, the monitor and synchronizer lines in the dump would have nothing to print.
        ThreadInfo[] threads = threadBean.dumpAllThreads(true,true);
        // The timestamp is taken after the dump returns, in epoch milliseconds.
        enqueue(new ThreadSnapshot(System.currentTimeMillis(),threads));
    }

    /**
     * Leading text for every frame, monitor, lock owner and synchronizer line.
     */
    private static String prefix = decode("");

    @Override
    protected void writeDump(ThreadInfo[] stackTraces,PrintWriter pw){

        // Blank lines frame the dump: one before and one after TEXT[9], and one at the end.
        pw.println();
        pw.println(TEXT[9]);
        pw.println();

        // Each thread's block is its header, then its frames, then its synchronizer list.
        for(ThreadInfo ti: stackTraces){
            dumpThread(ti,pw);
            writeLockedSynchronizers(ti.getLockedSynchronizers(),pw);
        }

        pw.println();

    }

    private void dumpThread(ThreadInfo threadInfo,PrintWriter pw){
        StringBuilder sb = new StringBuilder();

        writeThreadHeader(threadInfo,pw);

        StackTraceElement[] ste = threadInfo.getStackTrace();
        MonitorInfo[] lockedMonitors = threadInfo.getLockedMonitors();

        for(int i=0;i<ste.length;i++){
            // One builder is reused, and setLength(0) clears it for each line.
            sb.setLength(0);
            StackTraceElement st = ste[i];

            sb.append(prefix).append(TEXT[10]).append(st.toString());
            pw.println(sb.toString());

            // Frame i is printed first, then every monitor whose locked depth equals i, so a
            // monitor at depth 0 appears right under the top frame; a depth that matches no index,
            // such as a negative one, is never printed.
            for(MonitorInfo mi : lockedMonitors){
                if(mi.getLockedStackDepth() == i){
                    sb.setLength(0);
                    sb.append(prefix).append(TEXT[11]).append(mi);
                    pw.println(sb.toString());
                }
            }
        }

        pw.println();
    }

    private void writeThreadHeader(ThreadInfo threadInfo,PrintWriter pw){

        // Concatenating with an empty string prints a null thread name as null, where the
        // StringBuilder constructor would throw on null.
        StringBuilder sb = new StringBuilder("" + threadInfo.getThreadName());
        sb.append(TEXT[2]).append(threadInfo.getThreadId()).append(
                TEXT[5]).append(threadInfo.getThreadState());

        // The lock name is appended only when the bean reports a lock that the thread is blocked
        // on or waiting for.
        if(threadInfo.getLockName() != null)
            sb.append(TEXT[3] + threadInfo.getLockName());

        if(threadInfo.isSuspended())
            sb.append(TEXT[1]);

        if(threadInfo.isInNative())
            sb.append(TEXT[0]);

        pw.println(sb.toString());


        // The owner line is printed only when another thread owns that lock, and the owner's id
        // follows its name.
        if(threadInfo.getLockOwnerName() != null){
            pw.println(prefix + TEXT[4] + threadInfo.getLockOwnerName() + TEXT[6] + threadInfo.getLockOwnerId());
        }
    }

    private void writeLockedSynchronizers(LockInfo[] syncs,PrintWriter pw){
        StringBuilder sb = new StringBuilder();

        // The count is printed even when it is zero, followed by one line per synchronizer.
        sb.append(prefix).append(TEXT[7]).append(syncs.length);
        pw.println(sb.toString());


        for(LockInfo sync:syncs){
            sb.setLength(0);

            sb.append(prefix).append(TEXT[8]).append(sync);
            pw.println(sb.toString());
        }

        pw.println();

    }
}
