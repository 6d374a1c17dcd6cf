/*
 * Copies only the bytes reported available, then closes both streams, input first.
 */
package com.fenvetra.classpath.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCopier {

	public static void copyAvailable(InputStream in, OutputStream out) throws IOException {

		try {

			while (true) {

				// Stops once available() reports none, so data arriving later is not copied.
				int available = in.available();
				if (available <= 0)
					break;

				byte[] buffer = new byte[available];
				int read = in.read(buffer);

				if (read < 0)
					break;

				if (read > 0) {
					out.write(buffer, 0, read);
				}

			}

		} finally {
			try {
				in.close();
			} finally {
				out.close();
			}
		}
	}
}
