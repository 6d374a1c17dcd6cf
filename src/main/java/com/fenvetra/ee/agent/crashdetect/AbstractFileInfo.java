/*
 * Reads a crash file's header lazily: subclasses fill content and timestamp in loadHeader, and the
 * getters here trigger it and fall back to the file's modification time when no timestamp was
 * found.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

abstract class AbstractFileInfo implements CrashFileInfo {

	protected static final String TEXT = decode("");

	protected final File file;
	protected final Logger2 logger;

	/**
	 * Null until loadHeader runs; getContent uses that to decide whether to load.
	 */
	protected String content;
	protected long timestamp;

	protected boolean loaded = false;

	AbstractFileInfo(File file, Logger2 logger) {
		this.file = file;
		this.logger = logger;
	}

	@Override
	public abstract boolean matchesPid(long paramLong);

	@Override
	public String getContent() {
		if (null == this.content) {
			loadHeader();
		}
		return this.content;
	}

	@Override
	public long getTimestamp() {
		// Called on every request, so a subclass relies on loaded to read the file only once.
		loadHeader();

		// Zero means no timestamp was parsed; File.lastModified then supplies one, or 0 if the
		// file is gone.
		if (this.timestamp > 0L) {
			return this.timestamp;
		}

		return this.file.lastModified();
	}

	abstract protected void loadHeader();

	protected BufferedReader openReader() throws IOException {
		return new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
	}

	// Restores an XOR-encoded string constant.
	private static String decode(String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			int key;
			// The key repeats every five characters; index 7 uses 106 because 7 % 5 is 2.
			switch (i % 5) {
			case 0:
				key = 42;
				break;
			case 1:
				key = 68;
				break;
			case 2:
				key = 106;
				break;
			case 3:
				key = 50;
				break;
			default:
				key = 53;
				break;
			}
			c[i] = (char) (c[i] ^ key);
		}
		return new String(c).intern();
	}

}
