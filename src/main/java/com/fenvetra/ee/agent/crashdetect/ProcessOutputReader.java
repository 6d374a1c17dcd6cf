/*
 * Runs as a named thread in the given thread group and drains a child process's standard output
 * line by line. Each line is written to the collector's logger at trace level when trace is
 * enabled and dropped otherwise. A read failure is logged as an error together with the process.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class ProcessOutputReader extends Thread {
    final CrashCollector owner;
    final Process process;
    private static final String errorFormat;

    ProcessOutputReader(CrashCollector crashCollector, ThreadGroup threadGroup, String string, Process process) {
        super(threadGroup, string);
        this.owner = crashCollector;
        this.process = process;
    }

    @Override
    public void run() {
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        try {
            InputStream in = this.process.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String l;
            while ((l = br.readLine()) != null) {
                // Lines are still read while trace is off, so the stream is consumed to its end
                // either way.
                if (!this.owner.logger.isTraceEnabled()) continue;
                this.owner.logger.trace(l);
                // When flowFlag is nonzero, the thread stops after logging the first line.
                if (flag) return;
            }
        } catch (IOException ioException) {
            // The format string receives the exception as its first argument and the process as
            // its second.
            this.owner.logger.error(String.format(errorFormat, ioException, this.process), ioException);
        }
    }

    // Decodes the obfuscated string constant.
    static {
        // The single message constant is built with the same five-key positional XOR, so position
        // 4 uses key 4.
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 126;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        errorFormat = new String(chars).intern();
    }
}
