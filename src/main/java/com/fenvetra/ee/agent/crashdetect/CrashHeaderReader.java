/*
 * Reads the start of a crash file to find a title line and a date, storing them in the content and
 * timestamp fields inherited from AbstractFileInfo. It marks the file loaded so later calls reuse
 * the values. getContent triggers loadHeader lazily when no content is held yet. A date line
 * carries an outer prefix followed by an inner one, and the text after both is parsed with
 * SimpleDateFormat.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class CrashHeaderReader extends AbstractFileInfo {
    private static final String[] strings;
    private static final String titleMarker;
    private static final String footerMarker;
    private static final String dateMarker;

    CrashHeaderReader(File file, Logger2 logger) {
        super(file, logger);
    }

    @Override
    public String getContent() {
        // Content is null only before the first load, because loadHeader sets a default at once.
        // Later calls therefore return the cached value.
        if (super.content == null) {
            this.loadHeader();
        }
        return super.content;
    }

    @Override
    protected void loadHeader() {
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        if (super.loaded) return;
        // This default is kept when no title line is found before the loop stops.
        super.content = strings[8];
        BufferedReader bufferedReader = null;
        try {
            String dateText;
            bufferedReader = openReader();
            // Reads until a timestamp was found and the content differs from the placeholder.
            do {
                String line;
                // Reaching the end of the file also stops the loop, keeping whatever title and
                // timestamp were found by then.
                if ((line = bufferedReader.readLine()) == null) break;
                if (line.startsWith(strings[5])) {
                    // The title text begins after strings[0].length() characters. For example, a
                    // length of 6 keeps the text from index 6 on.
                    super.content = line.substring(strings[0].length()).trim();
                    // When flowFlag is zero, a title line skips the date checks. When it is
                    // nonzero, the same line is also tested as a date line.
                    if (!flag) continue;
                }
                if (line.startsWith(strings[2])) {
                    // The outer prefix is cut off by the length of strings[3], then the inner
                    // prefix strings[9] is checked and cut by the length of strings[7].
                    line = line.substring(strings[3].length()).trim();
                    if (line.startsWith(strings[9])) {
                        dateText = line.substring(strings[7].length()).trim();
                        try {
                            super.timestamp = new SimpleDateFormat(strings[6]).parse(dateText).getTime();
                        } catch (ParseException parseException) {
                            if (super.logger != null) {
                                super.logger.warn(String.format(strings[1], parseException, dateText), parseException);
                            }
                        }
                    }
                }
            } while (super.timestamp <= 0L || super.content.equals(strings[4]));
        } catch (Throwable throwable) {
            // Errors are logged and swallowed, and loaded is still set afterwards, so the file is
            // not read again.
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
        super.loaded = true;
    }

    @Override
    public boolean matchesPid(long l) {
        return true;
    }

    // Decodes the obfuscated string constants.
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            // Each character is XORed with one of five keys chosen by position modulo 5, so
            // position 3 uses key 7.
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 126;
                        break;
                    case 1:
                        key = 107;
                        break;
                    case 2:
                        key = 90;
                        break;
                    case 3:
                        key = 7;
                        break;
                    default:
                        key = 81;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        // The first three results become the named markers and the next ten fill strings, so
        // strings[8] is decoded[11].
        titleMarker = decoded[0];
        dateMarker = decoded[1];
        footerMarker = decoded[2];
        String[] arrstring = new String[10];
        System.arraycopy(decoded, 3, arrstring, 0, 10);
        strings = arrstring;
    }
}
