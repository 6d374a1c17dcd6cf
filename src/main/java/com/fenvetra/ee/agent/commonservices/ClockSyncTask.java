package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.ee.rest.controller.request.SocketIoMetrics;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Periodic task that finds the offset between this machine's clock and the controller's: it asks the
 * controller for its time (the answer's body, in milliseconds) and takes the middle of the round trip
 * as the local time of the answer. {@link #adjust} then turns local times into controller times.
 * Subclasses name the controller (host, port) and the node asking (machine id, node id).
 */
public abstract class ClockSyncTask implements Runnable, TimeOffsetSource {

    /** Result of one synchronisation, handed to {@link #onSyncResult} with the one before it. */
    public static final class SyncResult implements SocketIoMetrics {
        private final long timeDifference;
        private final long roundTripMillis;

        SyncResult(long timeDifference, long roundTripMillis) {
            this.timeDifference = timeDifference;
            this.roundTripMillis = roundTripMillis;
        }
    }

    protected final Logger2 logger;
    private volatile long timeDifference;
    private volatile SyncResult lastResult;

    protected ClockSyncTask(Logger2 logger) {
        this.logger = logger;
    }

    /** The controller's host. */
    protected abstract String getComponentName();

    /** The controller's port. */
    protected abstract int getRetryLimit();

    /** The machine id of the node asking. */
    protected abstract String getUrl();

    /** Whether no synchronisation is done now (e.g. the node is not registered). */
    protected abstract boolean shouldSkipSync();

    /** The node id of the node asking. */
    protected abstract String getHostName();

    /** Told of each synchronisation: the result before and the new one. */
    public abstract void onSyncResult(SocketIoMetrics oldIoMetrics, SocketIoMetrics newIoMetrics);

    /** Takes the offset (controller time minus local time) found by a synchronisation. */
    public void syncClock(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    @Override
    public long adjust(long localTimeMillis) {
        return localTimeMillis + timeDifference;
    }

    @Override
    public void run() {
        if (shouldSkipSync()) {
            return;
        }
        try {
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            pairs.add(new NameValuePair(PARAMS[0], getUrl()));
            pairs.add(new NameValuePair(PARAMS[1], getHostName()));
            ControllerRequest request = new ControllerRequest(getComponentName(), getRetryLimit(), PARAMS[2], logger, pairs);
            long sent = System.currentTimeMillis();
            HttpResponse response = request.execute();
            long received = System.currentTimeMillis();
            if (response.isError() || response.isFailed() || response.isInvalid()) {
                logger.debug(response.getMessage());
                return;
            }
            Long controllerTime = readTime(response.getInputStream());
            if (controllerTime == null) {
                return;
            }
            long roundTrip = received - sent;
            long difference = controllerTime - (sent + roundTrip / 2);
            SyncResult result = new SyncResult(difference, roundTrip);
            SyncResult previous = lastResult;
            lastResult = result;
            syncClock(difference);
            onSyncResult(previous, result);
        } catch (RuntimeException e) {
            logger.warn(e.toString(), e);
        }
    }

    private Long readTime(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            try {
                String line = reader.readLine();
                return line == null ? null : Long.valueOf(line.trim());
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            logger.debug(e.toString());
            return null;
        } catch (NumberFormatException e) {
            logger.debug(e.toString());
            return null;
        }
    }

    // Parameter names and request path (hidden in this build: empty).
    private static final String[] PARAMS = {"", "", ""};
}
