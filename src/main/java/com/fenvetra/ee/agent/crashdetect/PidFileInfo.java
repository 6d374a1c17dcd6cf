/*
 * Reads the header of a crash file into a text block and a timestamp, then looks in that text for
 * a process id to compare with the one asked for. loadHeader does the reading once per instance
 * and feeds both getContent and matchesPid.
 */
package com.fenvetra.ee.agent.crashdetect;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.BufferedReader;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class PidFileInfo extends AbstractFileInfo {

	private static final String MARKER;
	private static final String[] STRINGS;

	static {
		MARKER = decode("");
		String[] strings = new String[7];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = decode("");
		}
		STRINGS = strings;
	}

	private static final String key = STRINGS[1];
	private static final String TIME = STRINGS[0];
	private static final String TEXT = STRINGS[3];
	private static final String TIME_FORMAT = STRINGS[4];

	PidFileInfo(File file, Logger2 logger) {
		super(file, logger);
	}

	/**
	 * Header lines from the fourth line on, without their first character and up to the first blank one, form the
	 * content; the first later line that starts with the time label gives the timestamp.
	 */
	@Override
	protected void loadHeader() {
		boolean flagToggled = DynamicRulesManager_Factory.flagToggled;
		if (!this.loaded) {
			// Default content stays if the file has no usable header lines or reading fails.
			this.content = TEXT;
			BufferedReader reader = null;
			try {
				StringBuilder builder = new StringBuilder();

				reader = openReader();

				int lineNum = 0;
				String line = null;
				String trimmedLine = null;
				while ((line = reader.readLine()) != null) {
					lineNum++;
					if (lineNum < 4)
						continue;
					// Drops the first character of each header line before trimming; a line whose
					// remainder is blank ends the block.
					trimmedLine = line.substring(1).trim();
					if (trimmedLine.length() <= 0)
						break;
					if (builder.length() > 0)
						builder.append('\n');
					builder.append(trimmedLine);
					if (flagToggled)
						break;
				}

				if (builder.length() > 0) {
					this.content = builder.toString();
				}

				// A non-null line means the block ended on a blank line rather than at end of
				// file; only then is the rest searched for the time line.
				if (line != null) {
					while ((line = reader.readLine()) != null) {
						line = line.trim();
						if (!line.startsWith(key))
							continue;
						// Removes a prefix as long as TIME and parses the rest with a fresh
						// SimpleDateFormat; on a parse error the timestamp stays 0 and the getter
						// falls back to the file time.
						line = line.substring(TIME.length()).trim();
						if (line.length() <= 0)
							break;
						try {
							this.timestamp = new SimpleDateFormat(TIME_FORMAT).parse(line).getTime();
						} catch (ParseException e) {
							if (this.logger != null) {
								this.logger.warn(String.format(STRINGS[2], new Object[] { e, line }), e);
							}
						}
						break;
					}
				}

			} catch (Throwable e) {
				if (this.logger != null)
					this.logger.error(e.toString(), e);
			} finally {
				if (reader != null)
					try {
						reader.close();
					} catch (Throwable e) {
						if (this.logger != null)
							this.logger.error(e.toString(), e);
					}
			}
			// Set even after an error, so a failing file is not read again.
			this.loaded = true;
		}
	}

	@Override
	public boolean matchesPid(long pid) {
		// Defaults to a match whenever no pid can be found: no content, the default text, no
		// marker, or no comma after it.
		boolean ret = true;

		loadHeader();

		if ((this.content != null) && (!(this.content.equals(STRINGS[5])))) {
			int idx = this.content.indexOf(STRINGS[6]);
			if (idx >= 0) {
				// Skips four characters from the start of the marker; the pid text runs up to the
				// next comma (char 44). A comma at index 0 leaves the result true, and non-numeric
				// text makes Long.parseLong throw NumberFormatException to the caller.
				String pidStr = this.content.substring(idx + 4);
				idx = pidStr.indexOf(44);
				if (idx > 0) {
					pidStr = pidStr.substring(0, idx);
					long parsedPid = Long.parseLong(pidStr);
					ret = pid == parsedPid;
				}
			}
		}

		return ret;
	}

	// Restores an XOR-encoded string constant.
	private static String decode(String s) {
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			int k;
			switch (i % 5) {
			case 0:
				k = 126;
				break;
			case 1:
				k = 49;
				break;
			case 2:
				k = 118;
				break;
			case 3:
				k = 23;
				break;
			default:
				k = 29;
				break;
			}
			c[i] = (char) (c[i] ^ k);
		}
		return new String(c).intern();
	}
}
