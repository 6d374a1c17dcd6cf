package com.fenvetra.ee.agent.appagent.stream.source;

import com.fenvetra.ee.agent.appagent.AbstractEventPublisher;
import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stream source over a log file: every interval (milliseconds) it reads the lines written since the
 * last read, as LogFileTailer does, and publishes one AgentEvent per complete line to its listeners.
 * An event is named after the stream, has the file path as its type and carries the stream's
 * attributes plus the line under the stream's name. Reading starts at the end the file has when the
 * source starts; a file that got shorter (rotated) is read again from its start.
 */
public class TailingLogFileSource extends AbstractEventPublisher implements StreamSource, Runnable {

    private static final Logger logger = Logger.getLogger(TailingLogFileSource.class);

    private final String name;
    private final LogFileConfig config;
    private final Map<String, String> attributes;
    private final ScheduledExecutorService scheduler;
    private long interval;
    private long readOffset;
    private ScheduledFuture<?> task;

    public TailingLogFileSource(String name, LogFileConfig config, Map<String, String> attributes,
            ScheduledExecutorService scheduler, long interval) {
        this.name = name;
        this.config = config;
        this.attributes = attributes;
        this.scheduler = scheduler;
        this.interval = interval;
    }

    @Override
    public synchronized boolean start() {
        if (config == null || config.getPath() == null || task != null) {
            return false;
        }
        File file = new File(config.getPath());
        if (!file.isFile()) {
            logger.warn("Cannot tail " + config.getPath() + " of stream " + name + ": not a file");
            return false;
        }
        readOffset = file.length();
        task = scheduler.scheduleWithFixedDelay(this, interval, interval, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public synchronized boolean stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
        return true;
    }

    public synchronized void setInterval(long interval) {
        this.interval = interval;
        if (task != null) {
            task.cancel(false);
            task = scheduler.scheduleWithFixedDelay(this, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void run() {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(config.getPath(), "r");
            long length = file.length();
            if (length < readOffset) {
                readOffset = 0;
            }
            int available = (int) (length - readOffset);
            if (available <= 0) {
                return;
            }
            byte[] data = new byte[available];
            file.seek(readOffset);
            int read = file.read(data, 0, available);
            int lineStart = 0;
            for (int pos = 0; pos < read; pos++) {
                if (data[pos] == '\n') {
                    publishLine(new String(data, lineStart, pos - lineStart, Charset.defaultCharset().name()));
                    readOffset += pos - lineStart + 1;
                    lineStart = pos + 1;
                }
            }
        } catch (Exception e) {
            logger.warn("Error reading " + config.getPath() + " of stream " + name, e);
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    logger.warn("Error closing " + config.getPath(), e);
                }
            }
        }
    }

    private void publishLine(String line) {
        Map<String, String> data = new HashMap<String, String>();
        if (attributes != null) {
            data.putAll(attributes);
        }
        data.put(name, line);
        publish(new AgentEvent(name, config.getPath(), 1L, System.currentTimeMillis(), data));
    }
}
