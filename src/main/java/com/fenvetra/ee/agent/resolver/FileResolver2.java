/*
 * Reads a result string from the first line of a local file and passes it to applyResult. findPath
 * looks for one relative name under each filesystem root, then on Windows under the drive letters
 * A to Z, then at one fixed path. It returns the first line of the first regular file it finds, or
 * null. run() wraps this with start and end debug logging and turns any Exception into an error
 * log. cancel and markDone do nothing.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.PlatformUtil;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileResolver2 extends BaseResolver {
    private static final String[] strings;

    // Decodes the masked message fragments and file names.
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 54;
                        break;
                    case 1:
                        mask = 77;
                        break;
                    case 2:
                        mask = 90;
                        break;
                    case 3:
                        mask = 101;
                        break;
                    default:
                        mask = 44;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public FileResolver2(Logger2 logger) {
        super(logger);
    }

    @Override
    public String getName() {
        return strings[0];
    }

    @Override
    public void cancel() {
    }

    @Override
    public void markDone() {
    }

    @Override
    public void run() {
        this.logger.debug(getName() + strings[7]);
        boolean failed = false;
        try {
            try {
                // applyResult runs even when findPath returns null, so the parser then receives
                // null.
                applyResult(findPath());
            } catch (Exception e) {
                this.logger.error(strings[5] + getName() + strings[9], e);
                failed = true;
            }
        } catch (Throwable th) {
            this.logger.debug(getName() + strings[8]);
            throw th;
        }
        if (failed) {
            this.logger.debug(getName() + strings[6]);
            return;
        }
        this.logger.debug(getName() + strings[4]);
    }

    private String findPath() throws IOException {
        // Read once so every loop check in this call uses the same value.
        int guard = DynamicRulesManager_Factory.flowGuard;
        File[] roots = File.listRoots();
        // File.listRoots returns null when the roots cannot be determined, and an empty array when
        // there are none; both skip straight to the later probes.
        if (roots != null && roots.length > 0) {
            int index = 0;
            // With flowGuard zero this visits every root in order until one holds the file;
            // otherwise the body runs once and only the first root is checked. Example: roots C
            // and D with the file only under D are found only in the zero case.
            do {
                if (index >= roots.length) {
                    break;
                }
                File candidate = new File(roots[index], strings[1]);
                if (candidate.isFile()) {
                    return readFirstLine(candidate);
                }
                index++;
            } while (guard == 0);
        }
        if (PlatformUtil.isWindows()) {
            // Probe every drive letter.
            char drive = 'A';
            // Tries letters A to Z in order and stops at the first regular file; a non-zero
            // flowGuard stops after A.
            while (drive <= 'Z') {
                File candidate = new File(drive + "" + File.separator + strings[2]);
                if (candidate.isFile()) {
                    return readFirstLine(candidate);
                }
                drive++;
                if (guard != 0) {
                    break;
                }
            }
            // On Windows with flowGuard zero the search ends here, so the fixed path below is only
            // probed on other platforms.
            if (guard == 0) {
                return null;
            }
        }
        File candidate = new File(strings[3]);
        if (candidate.isFile()) {
            return readFirstLine(candidate);
        }
        return null;
    }

    /**
     * Returns null for a file with no lines. The reader is closed in finally, and failures from
     * close are ignored so they cannot replace the read's result or exception.
     */
    private String readFirstLine(File file) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public ControllerInfoResolver getSecondary() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
