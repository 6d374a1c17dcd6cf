package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeResult;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

public class LogFileTailer implements PeriodicTask {
	private static final Logger logger = Logger
			.getLogger(LogFileTailer.class.getName());
	private static final String[] messages = { decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode("") };

	// the filename which to process
	private String filePath; // can be an absolute path or a relative path from
								// the current agent jvm directory
	private LogLineBuffer buffer; // used to exercise flow control
	private int readOffset = 0; // the offset from where the next readlines
								// should be done

	private final TaskScheduler scheduler;
	private volatile ScheduledTask scheduledTask;
	private volatile String lastError;

	// string constants are kept XOR-masked and decoded on class load
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ maskAt(i));
		}
		return new String(chars).intern();
	}

	private static int maskAt(int index) {
		switch (index % 5) {
		case 0:
			return 106;
		case 1:
			return 86;
		case 2:
			return 32;
		case 3:
			return 88;
		default:
			return 119;
		}
	}

	public LogFileTailer(String filePath, String regex,
			TaskScheduler scheduler) {
		this.filePath = filePath;
		this.buffer = new LogLineBuffer(regex);
		this.scheduler = scheduler;
		scheduledTask = this.scheduler.schedulePeriodic(this, 5L, 5L,
				AgentTimeUnit.SECONDS);
	}

	public void updateFilter(String regex) {
		buffer.setFilter(regex);
	}

	/**
	 * Drains the buffered lines and the last error into a result and clears
	 * the error.
	 */
	public TailLogsOnNodeResult collectResult() {
		TailLogsOnNodeResult result = new TailLogsOnNodeResult();
		result.setLogFileName(filePath);
		result.setLogData(buffer.drainLines());
		String error = lastError;
		if (!StringUtils.isEmpty(error))
			result.setErrorMessage(error);
		lastError = null;
		return result;
	}

	@Override
	public void run() {
		RandomAccessFile file = null;
		try {
			file = new RandomAccessFile(filePath, "");
			long currentSize = file.length();
			int readFrom = readOffset;
			int diff = (int) currentSize - readFrom;
			if (diff <= 0) // nothing to read
				return;
			byte[] dataBytes = new byte[diff]; // allocates the exact size
			file.seek(readFrom);
			// read diff bytes from readFrom index in the file.
			int bytesRead = file.read(dataBytes, 0, diff);

			if (bytesRead > 0) {
				// process bytesRead bytes, extract out line separators
				int currentPos = 0;
				int endPos = bytesRead;
				while (currentPos < endPos) {
					int newLinePos = currentPos;
					while (newLinePos < endPos
							&& dataBytes[newLinePos] != '\n') {
						// search for '\n' after currentPos
						newLinePos++;
					}
					// we've reached either end or got a newline
					if (newLinePos == endPos)
						break; // exit
					// we have a line to submit to buffer, without the newline
					String str = new String(dataBytes, currentPos, newLinePos
							- currentPos,
							Charset.defaultCharset().name());
					buffer.filterLine(str); // submit to buffer
					readOffset += newLinePos - currentPos + 1; // increase
																// offset so
					// we do not read
					// this again. have
					// to also account
					// for the line
					// separator
					currentPos = newLinePos + 1; // start from next character
													// to
					// find a newline
				}
			}
		} catch (Exception ex) {
			String error = messages[3] + ex.getMessage() + messages[2]
					+ filePath;
			logger.warn(error, ex);
			lastError = error;
		} finally {
			if (file != null) {
				try {
					file.close();
				} catch (IOException io) {
					String error = messages[5] + io.getMessage()
							+ messages[1];
					logger.warn(error, io);
					lastError = error;
				}
			}
		}
	}

	public void cancel() {
		scheduledTask.cancel(true);
		buffer.clear();
	}
}
