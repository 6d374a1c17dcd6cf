/*
 * Checks which crash files a crash collector hands to its listener on register, for pid 4242 with
 * a temporary folder as working directory. Files are dated relative to a start time, so some are
 * newer and some older than it. A listener proxy runs scheduled work at once and keeps the file
 * map passed to onCrash, so each test can assert right after register.
 */
package com.fenvetra.ee.agent.crashdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.resolver.SecurityInfo;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrashCollectorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Path-to-name map from the last onCrash call; it stays null when no crash was reported.
     */
    private Map<String, String> reported;

    @Test
    public void reportsTheErrorFileLeftInTheWorkingDirectory() throws Exception {
        // The start is set a minute back so files can be dated both after and before it without
        // lying in the future.
        long started = System.currentTimeMillis() - 60000L;
        File crash = write("hs_err_pid4242.log", started + 1000L);
        write("server.log", started + 1000L);
        // Neither server.log, whose name differs, nor hs_err_pid17.log, older than the start and
        // for another pid, is expected in the report.
        write("hs_err_pid17.log", started - 1000L);

        collector(started, new String[0]).register(listener());

        assertEquals(Collections.singletonMap(crash.getAbsolutePath(), "hs_err_pid4242.log"), reported);
    }

    @Test
    public void errorFileOptionNamesTheOnlyFileLooked() throws Exception {
        long started = System.currentTimeMillis() - 60000L;
        write("hs_err_pid4242.log", started + 1000L);
        File named = write("crash-4242.txt", started + 1000L);

        // With %p taken as the pid 4242, the option names crash-4242.txt, and the hs_err file of
        // the same pid is then left out.
        collector(started, new String[] { "-Xmx1g", "-XX:ErrorFile=" + dir.getRoot() + "/crash-%p.txt" }).register(listener());

        assertTrue(reported.containsKey(named.getAbsolutePath()));
        assertEquals(1, reported.size());
    }

    @Test
    public void noCrashFileNoReport() throws Exception {
        collector(System.currentTimeMillis(), new String[0]).register(listener());
        assertNull(reported);
    }

    private CrashCollector collector(long started, String[] options) {
        return new CrashCollector(4242L, null, dir.getRoot().getAbsolutePath(), options,
                Collections.<String, String>emptyMap(), new SecurityInfo("app", "tier", "node", false), started,
                new PrintStreamLogger("crash"));
    }

    private File write(String name, long modified) throws IOException {
        File file = new File(dir.getRoot(), name);
        FileWriter out = new FileWriter(file);
        out.write("#\n# A fatal error has been detected by the Java Runtime Environment:\n#\n#  SIGSEGV\n");
        out.close();
        // The time is set after close, so flushing the written text cannot move it again.
        file.setLastModified(modified);
        return file;
    }

    private CrashReport listener() {
        final TaskScheduler runNow = (TaskScheduler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { TaskScheduler.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        ((Runnable) args[0]).run();
                        return null;
                    }
                });
        return (CrashReport) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { CrashReport.class },
                new InvocationHandler() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getScheduler")) {
                            return runNow;
                        }
                        if (method.getName().equals("onCrash")) {
                            // The third onCrash argument is the path-to-name map the tests
                            // compare.
                            reported = (Map<String, String>) args[2];
                        }
                        return null;
                    }
                });
    }
}
