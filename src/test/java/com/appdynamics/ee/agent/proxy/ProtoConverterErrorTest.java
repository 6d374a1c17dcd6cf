/*
 * Builds a PHP agent ExceptionInfo with two stack traces and one root exception that has one
 * cause. It converts this with ProtoConverter.toErrorLogEntries and checks the single entry that
 * results. The stackTraceId given to the root is 0 and the one given to the cause is 1, which
 * matches the order in which the two traces are added. The assertions expect three things: one
 * RootException yields one entry, the root's class name becomes the entry's error class, and the
 * cause's class and message appear in the raw stack.
 */
package com.appdynamics.ee.agent.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appdynamics.pb.PHPAgentProtobufs$Exception;
import appdynamics.pb.PHPAgentProtobufs$ExceptionInfo;
import appdynamics.pb.PHPAgentProtobufs$RootException;
import appdynamics.pb.PHPAgentProtobufs$StackTrace;
import appdynamics.pb.PHPAgentProtobufs$StackTraceElement;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.google.protobuf.ByteString;

import java.util.List;

import org.junit.Test;

/**
 * Errors a language agent reports through the proxy become error log entries under the agent's own
 * class names, with the agent's cause chain and stack traces.
 */
public class ProtoConverterErrorTest {

    /**
     * Class and message go in as UTF-8 ByteStrings, and stackTraceId is passed unchanged to
     * setStackTraceID.
     */
    private static PHPAgentProtobufs$Exception exception(String klass, String message, int stackTraceId) {
        return PHPAgentProtobufs$Exception.newBuilder().setKlass(ByteString.copyFromUtf8(klass))
                .setMessage(ByteString.copyFromUtf8(message)).setStackTraceID(stackTraceId).build();
    }

    private static PHPAgentProtobufs$StackTrace stackTrace(String klass, String method) {
        return PHPAgentProtobufs$StackTrace.newBuilder().addElements(PHPAgentProtobufs$StackTraceElement.newBuilder()
                .setKlass(ByteString.copyFromUtf8(klass)).setMethod(ByteString.copyFromUtf8(method))
                .setFileName(ByteString.copyFromUtf8("app/db/Store.php")).setLineNumber(42)).build();
    }

    @Test(timeout = 10000)
    public void agentErrorKeepsItsClassNamesAndCauseChain() {
        PHPAgentProtobufs$ExceptionInfo info = PHPAgentProtobufs$ExceptionInfo.newBuilder()
                .addStackTraces(stackTrace("Store", "save"))
                .addStackTraces(stackTrace("PDO", "query"))
                .addExceptions(PHPAgentProtobufs$RootException.newBuilder()
                        .setRoot(exception("RuntimeException", "save failed", 0))
                        .addCauses(exception("PDOException", "db down", 1))
                        .setCount(3))
                .build();

        List<ErrorLogEntry> entries = ProtoConverter.toErrorLogEntries(info);

        // The root exception is built with setCount(3), yet only one entry is expected, so the
        // count does not become repeated entries.
        assertEquals(1, entries.size());
        ErrorLogEntry entry = entries.get(0);
        assertEquals("RuntimeException", entry.getErrorClassName());
        assertTrue(entry.matchesClassName("RuntimeException"));
        // the signature names the chain deepest cause first, by the agent's class names
        assertEquals("PDOExceptionRuntimeException", entry.getSignature());
        // The raw stack is passed as the assertion message so that it is printed when the check
        // fails.
        assertTrue(entry.getRawStack(), entry.getRawStack().contains("PDOException: db down"));
    }
}
