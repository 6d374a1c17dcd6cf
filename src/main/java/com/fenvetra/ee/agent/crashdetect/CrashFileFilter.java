/*
 * Decides whether a file counts as a crash file by its name. It uses the exact file name from the
 * CrashFilePatterns configuration when one is set, and otherwise the configured regular-expression
 * patterns.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.File;
import java.io.FileFilter;

class CrashFileFilter implements FileFilter {
    final CrashFilePatterns config;

    CrashFileFilter(CrashFilePatterns crashFilePatterns) {
        this.config = crashFilePatterns;
    }

    @Override
    public boolean accept(File file) {
        // When flowFlag is zero, a configured exact name decides the result on its own, and the
        // first matching pattern ends the loop. When it is nonzero, only the first pattern is
        // tested, and a match there can still turn the result true.
        boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
        boolean accepted = false;
        if (CrashFilePatterns.getFileName(this.config) != null) {
            accepted = file.getName().equals(CrashFilePatterns.getFileName(this.config));
            if (!flag) return accepted;
        }
        String[] patterns = CrashFilePatterns.getPatterns(this.config);
        int n = patterns.length;
        // With an empty pattern array the loop is skipped and false is returned, unless the
        // exact-name check already accepted the file.
        int n2 = 0;
        while (n2 < n) {
            String pattern = patterns[n2];
            if (file.getName().matches(pattern)) {
                accepted = true;
                if (!flag) break;
            }
            ++n2;
            if (flag) break;
        }
        return accepted;
    }
}
