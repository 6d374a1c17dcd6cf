package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.util.string.StringUtils;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.regex.Pattern;

public class LogLineBuffer {
	private static final int maxLines = 256; // keep 256 lines
	private volatile Pattern filter = null;
	private final Queue<String> lines = new ArrayBlockingQueue<String>(
			maxLines);
	private static final String leadingLabel = decode("");
	private static final String middleLabel = decode("");
	private static final String trailingLabel = decode("");
	private static final String[] labels = { decode(""), decode(""),
			decode(""), decode("") };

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
			return 107;
		case 1:
			return 62;
		case 2:
			return 63;
		case 3:
			return 106;
		default:
			return 46;
		}
	}

	public String formatLine(String line) {
		if (StringUtils.isEmpty(line))
			return labels[1];
		return labels[0] + line;
	}

	public LogLineBuffer(String regex) {
		setFilter(regex);
	}

	private void addLine(String line) {
		while (lines.size() >= maxLines) {
			lines.poll(); // remove from head
		}
		lines.offer(line); // add lines to tail
	}

	public synchronized void setFilter(String regex) {
		if (StringUtils.isEmpty(regex)) { // blank regex? match everything
			filter = null;
		} else
			filter = Pattern.compile(regex);
		// add some indication to user
		addLine(labels[3]);
		addLine(formatLine(regex));
		addLine(labels[2]);
	}

	/**
	 * Returns and drains the buffer.
	 */
	public synchronized String[] drainLines() {
		// need to create a copy and return it to callers and then drain the
		// actual lines buffer. Also, we have to preserve the order!
		String[] result = lines.toArray(new String[lines.size()]);
		lines.clear();
		return result;
	}

	/**
	 * If filter matches each of the individual (already split up) strings it is
	 * kept.
	 */
	public synchronized void filterLine(String line) {
		if (filter != null) {
			if (!filter.matcher(line).matches()) {
				return;
			}
		}
		// all lines are kept when there is no filter.
		// if regex matches - add this to log else forget about it
		addLine(line); // go ahead and add the line to our buffer
	}

	public synchronized void clear() {
		lines.clear();
	}
}
