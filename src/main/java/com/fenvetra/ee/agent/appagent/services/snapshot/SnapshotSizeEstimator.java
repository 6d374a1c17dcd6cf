/*
 * Measures a segment, a snapshot's data or its allocation data by writing it with Java object
 * serialization into a stream that only counts bytes, so no serialized copy is kept; a null value
 * counts as zero bytes.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/** Estimates the bytes a segment or snapshot takes on the wire: the size of its serialized form. */
final class SnapshotSizeEstimator {
    private SnapshotSizeEstimator() {
    }

    static int sizeOf(RequestSegmentData segment) throws IOException {
        return serializedSize(segment);
    }

    static int sizeOf(ProcessSnapshotData snapshot) throws IOException {
        return serializedSize(snapshot.getSnapshotData());
    }

    static int allocationSizeOf(ProcessSnapshotData snapshot) throws IOException {
        return serializedSize(snapshot.getAllocationData());
    }

    private static int serializedSize(Object value) throws IOException {
        if (value == null) {
            return 0;
        }
        CountingStream counter = new CountingStream();
        ObjectOutputStream out = new ObjectOutputStream(counter);
        try {
            out.writeObject(value);
        } finally {
            // Closing flushes the block data ObjectOutputStream still buffers into the counter, so
            // the count below includes every byte written.
            out.close();
        }
        // The count is a long; capping it keeps a form larger than Integer.MAX_VALUE bytes from
        // wrapping negative in the int cast.
        return (int) Math.min(Integer.MAX_VALUE, counter.count);
    }

    private static final class CountingStream extends OutputStream {
        long count;

        @Override
        public void write(int b) {
            count++;
        }

        @Override
        public void write(byte[] b, int off, int len) {
            count += len;
        }
    }
}
