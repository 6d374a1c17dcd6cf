/*
 * Resolves a path against a parent directory unless the path is already absolute, and can turn the
 * result into a canonical path, failing with FileNotFoundException when the file does not exist.
 * Message text comes from the messages table built by the static block. main prints the separator
 * and the canonical path and existence of a file built from two table entries, then flips
 * DynamicRulesManager_Factory.toggledState when toggleEnabled is set.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PathResolver {

    public static File resolveFile(String parentDir, String toPath) {
        File file = new File(toPath);
        // An absolute path ignores parentDir: ("/base", "/etc/x") gives /etc/x, while ("/base",
        // "a/b") gives /base/a/b.
        if (file.isAbsolute()) {
            return new File(toPath);
        } else {
            return new File(parentDir, toPath);
        }
    }

    public static String resolveCanonicalPath(String parentDir, String toPath) throws IOException {
        File toFile = resolveFile(parentDir, toPath);
        // The existence check is needed because getCanonicalPath also succeeds for files that do
        // not exist.
        if (!toFile.exists()) {
            // The message is messages[0], then the absolute path, then messages[1].
            throw new FileNotFoundException(messages[0] + toFile.getAbsolutePath() + messages[1]);
        }

        // Canonicalizing removes "." and ".." segments and may resolve symbolic links, depending
        // on the platform.
        return toFile.getCanonicalPath();
    }

    public static void main(String[] args) throws Exception {
        // Read once, before any output, so the toggle decision does not depend on the printing.
        boolean f = DynamicRulesManager_Factory.toggleEnabled;
        File resolved = new File(messages[2], messages[4]);
        System.out.println(messages[3] + File.separator);
        System.out.println(messages[5] + resolved.getCanonicalPath());
        System.out.println(messages[6] + resolved.exists());
        if (f) {
            // The shared static state is flipped once per run while the toggle is enabled.
            DynamicRulesManager_Factory.toggledState = !DynamicRulesManager_Factory.toggledState;
        }
    }
    /**
     * Filled by the static block in seven passes: counter -1 fills slot 0, counters 0 to 5 fill
     * slots 1 to 6, and the loop breaks after slot 6. Each pass XORs characters with a key picked
     * by position modulo 5.
     */
    private static final String[] messages= new String[7];
    static {
        int counter = -1;
        String key="";
        while (true) {
            char[] revealArray = key.toCharArray();
            int revealLength = revealArray.length;
            for (int revealPtr=0; revealPtr<revealLength; revealPtr++){
                char revealChar = 0;
                switch ((revealPtr) % 5) {
                    case 0: revealChar |= (char) (revealArray[revealPtr] ^ 39);
                    break;
                    case 1: revealChar |= (char) (revealArray[revealPtr] ^ 83);
                    break;
                    case 2: revealChar |= (char) (revealArray[revealPtr] ^ 32);
                    break;
                    case 3: revealChar |= (char) (revealArray[revealPtr] ^ 79);
                    break;
                    default: revealChar |= (char) (revealArray[revealPtr] ^ 111);
                    break;
                }
                revealArray[revealPtr] = revealChar;
            }
            String out = (new String(revealArray)).intern();
            switch(counter) {
                case 0:
                    messages[1] = out;
                    counter = 1;
                    key = "";
                    continue;
                case 1:
                    messages[2] = out;
                    counter = 2;
                    key = "";
                    continue;
                case 2:
                    messages[3] = out;
                    counter = 3;
                    key = "";
                    continue;
                case 3:
                    messages[4] = out;
                    counter = 4;
                    key = "";
                    continue;
                case 4:
                    messages[5] = out;
                    counter = 5;
                    key = "";
                    continue;
                case 5:
                    messages[6] = out;
                    break;
                default:
                    messages[0] = out;
                    counter = 0;
                    key = "";
                    continue;
            }
            break;
        }
    }
}
