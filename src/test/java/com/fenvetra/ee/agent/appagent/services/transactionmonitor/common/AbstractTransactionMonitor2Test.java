package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AbstractTransactionMonitor2Test {

    @Test(timeout = 10000)
    public void mainPrintsTheTimeOfOneFlagRead() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            AbstractTransactionMonitor2.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString().trim();
        assertTrue(printed, printed.matches("\\d+"));
    }
}
