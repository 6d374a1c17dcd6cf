/*
 * Scans a crash file once to pull out a block of trimmed lines and a timestamp, filling the
 * content, timestamp and loaded fields inherited from AbstractFileInfo. loadHeader opens the file
 * through openReader. A line with one prefix starts a block, and a line with another prefix is
 * appended to it. On lines matching a pattern, the date after a marker is parsed. Every comparison
 * uses constants built in the static initializer, and matchesPid accepts any process id.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CrashBlockReader extends AbstractFileInfo {
    private static final String[] strings;
    private static final String titleMarker;
    private static final String footerMarker;
    private static final String dateMarker;

    CrashBlockReader(File file, Logger2 logger) {
        super(file, logger);
    }

    @Override
    protected void loadHeader() {
        // The flag changes how the loop's continue and break work. When flowFlag is zero, a
        // block-start line skips the remaining checks and a block-append line ends the scan. When
        // it is nonzero, a line goes through every check, and the scan stops after the first line
        // that matches the date pattern.
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        // Once a load has finished, even a failed one, later calls do nothing, because loaded is
        // set after the try block.
        if (super.loaded) return;
        // This default is kept when no block-start line is seen or when reading fails before the
        // loop ends.
        super.content = strings[0];
        StringBuilder block = null;
        BufferedReader bufferedReader = null;
        try {
            String line;
            bufferedReader = openReader();
            while ((line = bufferedReader.readLine()) != null) {
                int markerIndex;
                line = line.trim();
                if (line.startsWith(strings[5])) {
                    block = new StringBuilder(line);
                    if (!flag) continue;
                }
                if (line.startsWith(strings[4])) {
                    block.append("\n").append(line);
                    if (!flag) break;
                }
                if (!line.matches(strings[1])) continue;
                markerIndex = line.indexOf(strings[2]);
                if (markerIndex > 0) {
                    // The date text starts four characters past where the marker begins, so a
                    // marker at index 10 leaves the text from index 14 on. A marker at index 0 is
                    // skipped because the index must be positive.
                    line = line.substring(markerIndex + 4).trim();
                    try {
                        // A parse failure leaves timestamp unchanged and is only logged as a
                        // warning.
                        super.timestamp = new SimpleDateFormat(strings[6]).parse(line).getTime();
                    } catch (ParseException parseException) {
                        if (super.logger != null) {
                            super.logger.warn(String.format(strings[3], parseException, line), parseException);
                        }
                    }
                }
                if (flag) break;
            }
            if (block != null) {
                super.content = block.toString();
            }
        } catch (Throwable throwable) {
            if (super.logger != null) {
                super.logger.error(throwable.toString(), throwable);
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeError) {
                    if (super.logger != null) {
                        super.logger.error(closeError.toString(), closeError);
                    }
                }
            }
        }
        // This is set even after a failure, so the file is not scanned a second time.
        super.loaded = true;
    }

    @Override
    public boolean matchesPid(long l) {
        return true;
    }

    // Decodes the obfuscated string constants.
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        // Each character is XORed with one of five keys chosen by its position modulo 5, so
        // position 7 uses key 25.
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 29;
                        break;
                    case 1:
                        key = 17;
                        break;
                    case 2:
                        key = 25;
                        break;
                    case 3:
                        key = 97;
                        break;
                    default:
                        key = 3;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        // The first three results become the named markers and the next seven fill strings, so
        // strings[0] is decoded[3] and strings[6] is decoded[9].
        titleMarker = decoded[0];
        dateMarker = decoded[1];
        footerMarker = decoded[2];
        String[] arrstring = new String[7];
        System.arraycopy(decoded, 3, arrstring, 0, 7);
        strings = arrstring;
    }
}
