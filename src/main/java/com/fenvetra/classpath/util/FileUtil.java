/*
 * Static helpers for files and streams: cleaning strings, deleting directory trees, copying
 * streams and files, rewriting text files line by line, checking access, unzipping archives and
 * reading a first line. Message text, temp-file names, a regex and a file mode are taken by index
 * from the messages table, which the static block rewrites once at class load. The in-place
 * rewrite methods stream the source into a temp file in the same directory, then delete the source
 * and rename the temp over it. validateTree hands a directory to validateFile and any other path
 * to touchFile.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.util.logging.Logger2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

	/**
	 * Each listed character is replaced by '_' in replaceInvalidChars; the array is public and
	 * mutable, so callers can change which characters get replaced.
	 */
	public static char[] invalidChars = new char[] {
	};

	private static final String defaultText = "".intern();
	/**
	 * 100 * 1024 * 1024 is 104,857,600 bytes; the int product is widened to long only after
	 * multiplying, which is fine because it stays below Integer.MAX_VALUE.
	 */
	public static final long sizeLimitSmall = 100 * 1024 * 1024;
	/**
	 * 209,715,200 bytes, also within int range before widening.
	 */
	public static final long sizeLimitLarge = 200 * 1024 * 1024;
	public static final int bufferSize = 8192;

	/**
	 * Entries are read by position throughout the class, so their order must be kept; each one is
	 * replaced by its decoded, interned form in the static block below.
	 */
	private static final String[] messages = new String[] {
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "" };

	// decodes the message table in place
	static {
		// Walks the table from the last index down to 0, stopping after index 0 has been
		// processed.
		int j = messages.length - 1;
		while (true) {
			char m[] = messages[j].toCharArray();
			for (int i = 0, n = m.length; i < n; i++) {
				// Each character is XORed with a key chosen by its position modulo 5, cycling 3,
				// 45, 50, 84, 47; for example, position 7 gives 7 % 5 == 2 and so uses 50.
				m[i] = (char) (m[i] ^ ((i % 5 == 4) ? (47) :
									((i % 5 == 3) ? (84) :
											((i % 5 == 2) ? (50) :
												((i % 5 == 1) ? (45) :
												(3))))));
			}
			// Stores the decoded text back at the same index, then steps to the next lower index.
			messages[j--] = new String(m).intern();
			if (j < 0) break;
		}
	}

	/**
	 * Prevents instantiation; every member is static.
	 */
	private FileUtil() {
	}

	/**
	 * @return string without invalid characters.
	 */
	public static String replaceInvalidChars(String s) {
		for (char c : invalidChars) {
			s = s.replace(c, '_');
		}
		return s;
	}

	public static String removeWhitespace(String s) {
		// Null input returns defaultText instead of throwing.
		if (s == null) {
			return defaultText;
		}

		// messages[32] is a regular expression; every match is removed, then leading and trailing
		// whitespace is trimmed.
		return s.replaceAll(messages[32], defaultText).trim();
	}

	/**
	 * Depth-first: a directory's children are deleted before the directory itself, because
	 * File.delete fails on a non-empty directory. The first failed delete logs and throws, so
	 * entries not yet reached stay in place.
	 */
	public static void deleteRecursively(File file, Logger2 logger) throws IOException {

		if (file.isDirectory()) {
			File[] list = file.listFiles();
			for (File f : list) {
				deleteRecursively(f, logger);
			}
		}
		if(!file.delete()){
			// Collects the path and the writable and readable flags, which go into both the debug
			// log and the exception text.
			StringBuilder text = new StringBuilder();
			text.append(messages[9]).append(file.getAbsolutePath());
			text.append(messages[8]).append(file.canWrite());
			text.append(messages[4]).append(file.canRead());
			logger.debug(messages[6]+file.getAbsolutePath()+messages[7]
			             + text.toString());
			throw new IOException(messages[5]
			                              + file.getAbsolutePath() + text.toString() + defaultText); 
			
		}
	}

	public static byte[] readAllBytes(InputStream inputStream) throws IOException {
		// Uses 1024 bytes as both the initial buffer size and the chunk size.
		return readAllBytes(inputStream, 1024);
	}

	public static byte[] readAllBytes(InputStream inputStream, int length) throws IOException {
		ByteArrayBuffer buffer = new ByteArrayBuffer(length);
		byte[] temp = new byte[length];

		// Chunks are appended until a read returns 0 or -1.
		int read = inputStream.read(temp);
		while (read > 0) {
			buffer.write(temp, 0, read);
			read = inputStream.read(temp);
		}

		return buffer.toByteArray();
	}

	/**
	 * 
	 * @param os OutputStream - WILL BE CLOSED
	 * @param is InputStream - WILL BE CLOSED
	 */
	public static int copyStream(OutputStream os, InputStream is, int bufSize) throws IOException {
		// One buffer of bufSize bytes is reused for every read.
		byte[] buf = new byte[bufSize];
		int read;

		int totalRead = 0;
		
		try {
			// For example, a 20,000-byte stream with bufSize 8192 is read as 8192, 8192 and 3616
			// bytes, and 20000 is returned.
			while ((read = is.read(buf)) != -1) {
				os.write(buf, 0, read);
				totalRead += read;
			}
			os.flush();
		} finally {
			// Both streams are closed even when copying fails, output first; close errors are
			// swallowed so they cannot hide the original exception.
			if (null != os) {
				try {
					os.close();
				} catch (Exception ignored) {
				}
			}
			if (null != is) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		}
		
		return totalRead;

	}

	public static void copyFile(File from, File to) throws IOException {
		// A missing source fails early with FileNotFoundException, and a missing target is
		// created. An existing target is overwritten because FileOutputStream truncates it.
		if (!from.exists()) {
			throw new FileNotFoundException(messages[1] + from);
		}
		if (!to.exists() && !to.createNewFile()) {
			throw new IOException(messages[0] + to.getAbsolutePath());
		}

		InputStream is = new FileInputStream(from);
		OutputStream os = new FileOutputStream(to);

		try {

			// Copies in 5120-byte chunks until a read returns 0 or -1.
			byte[] buffer = new byte[5 * 1024];
			int read = is.read(buffer);
			while (read > 0) {
				os.write(buffer, 0, read);
				read = is.read(buffer);
			}

		} finally {
			try {
				is.close();
			} catch (IOException e) {
				; // ignored
			}
			try {
				os.close();
			} catch (IOException e) {
				; // ignored
			}
		}
	}

	public static void replaceLinesInPlace(File file, String searchString, String searchRegex, String replaceString) throws IOException {
		// Only lines exactly equal to searchString are changed. Within such a line every
		// searchRegex match is replaced under replaceAll rules, so $ and \ in replaceString have
		// special meaning. The temp file sits beside the target so the rename stays in one
		// directory.
		File temp = File.createTempFile(messages[30], messages[31], file.getAbsoluteFile().getParentFile());

		BufferedReader br = new BufferedReader(new FileReader(file));
		BufferedWriter bw = new BufferedWriter(new FileWriter(temp));

		try {
			String line = br.readLine();
			while (line != null) {
				if (line.equals(searchString)) {
					line = line.replaceAll(searchRegex, replaceString);
				}
				bw.write(line);
				// Every line, including the last, ends with the platform line separator.
				bw.newLine();

				line = br.readLine();
			}
		} finally {
			// Closing the writer first flushes the temp file before the original is deleted and
			// the temp is renamed over it.
			try {
				bw.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				br.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				file.delete();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				temp.renameTo(file);
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

	}

	public static void replaceLinesTo(File read, File write, String searchString, String searchRegex, String replaceString) throws IOException {
		// Uses the same line matching as replaceLinesInPlace but writes to another file. read and
		// write must differ, because FileWriter truncates write before anything is read.
		BufferedReader br = new BufferedReader(new FileReader(read));
		BufferedWriter bw = new BufferedWriter(new FileWriter(write));

		try {
			String line = br.readLine();
			while (line != null) {
				if (line.equals(searchString)) {
					line = line.replaceAll(searchRegex, replaceString);
				}
				bw.write(line);
				bw.newLine();

				line = br.readLine();
			}
		} finally {
			try {
				bw.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				br.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

	}

	public static void applyReplacementsInPlace(File file, Map<String, Replacement> lineSearchToRegexAndReplacement) throws IOException {
		// A line whose full text is a map key has that entry's regex applied with replaceAll;
		// other lines pass unchanged. For example, a key "a=1" with regex "1" and replacement "2"
		// turns the line "a=1" into "a=2", while "a=11" is copied as is.
		File temp = File.createTempFile(messages[2], messages[3], file.getAbsoluteFile().getParentFile());

		BufferedReader br = new BufferedReader(new FileReader(file));
		BufferedWriter bw = new BufferedWriter(new FileWriter(temp));

		try {
			String line = br.readLine();
			while (line != null) {
				if (lineSearchToRegexAndReplacement.containsKey(line)) {

					Replacement replacement = lineSearchToRegexAndReplacement.get(line);
					line = line.replaceAll(replacement.getSearchRegex(), replacement.getReplacement());
				}
				bw.write(line);
				bw.newLine();
				line = br.readLine();
			}
		} finally {
			// Same close, delete and rename order as replaceLinesInPlace.
			try {
				bw.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				br.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				file.delete();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				temp.renameTo(file);
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

	}

	public static void applyReplacementsTo(File read, File write, Map<String, Replacement> lineSearchToRegexAndReplacement) throws IOException {
		// Same per-line lookup as applyReplacementsInPlace, written to a separate file.
		BufferedReader br = new BufferedReader(new FileReader(read));
		BufferedWriter bw = new BufferedWriter(new FileWriter(write));

		try {
			String line = br.readLine();
			while (line != null) {
				if (lineSearchToRegexAndReplacement.containsKey(line)) {

					Replacement replacement = lineSearchToRegexAndReplacement.get(line);
					line = line.replaceAll(replacement.getSearchRegex(), replacement.getReplacement());
				}
				bw.write(line);
				bw.newLine();
				line = br.readLine();
			}
		} finally {
			try {
				bw.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			try {
				br.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}

	}

	/**
	 * 
	 * @param file either directory or file, it must exist.
	 */
	public static void validateFile(File file, boolean checkRead, boolean checkWrite) {
		
		// Case 1: Does not exist
		if(!file.exists()){
			// A missing path fails with RuntimeException. An existing plain file passes with no
			// further checks, because only directories are probed below.
			throw new RuntimeException(messages[16] + file + messages[11]);
		}
		
		// Case: Directory has some rights.
		if (file.isDirectory()) {

			try{
				if(checkWrite){

					// Write access is tested by actually creating and deleting a temp file inside
					// the directory.
					File tmpFile = File.createTempFile(messages[10], null, file);
					tmpFile.delete();
				}
			} catch (IOException ex) {

				throw new RuntimeException(messages[12] + file + messages[14], ex);
			}

			if(checkRead){
				// listFiles returns null when the directory cannot be listed, and that is taken as
				// missing read access.
				if(null == file.listFiles()){
					throw new RuntimeException(messages[15] + file + messages[13]);
				}
			}
		}
	}

	public static void touchFile(File file, boolean checkRead, boolean checkWrite) {

		if(!file.exists()){
			throw new RuntimeException(messages[27] 
			                                + file + messages[28]);
		}

		RandomAccessFile raf = null;

		try {
			try {

				// Read plus write opens the file once with mode messages[22]; otherwise each
				// requested check opens and closes it separately.
				if(checkRead && checkWrite){

					raf = new RandomAccessFile(file, messages[22]);
					raf.close();
					raf = null;

				}else{
					if(checkRead){
						raf = new RandomAccessFile(file, defaultText);
						raf.close();
						raf = null;	
					}
					if(checkWrite){
						raf = new RandomAccessFile(file, defaultText);
						raf.close();
						raf = null;
					}
				}


			} catch (FileNotFoundException e) {

				// FileNotFoundException and other IOExceptions map to different messages, both
				// wrapped in RuntimeException.
				throw new RuntimeException(messages[26] + file + messages[21], e);
			} catch (IOException e) {
				throw new RuntimeException(messages[23] + file + messages[25], e);
			}
		} catch (Throwable e) {

			// On any failure, a still-open raf is closed before rethrowing; a close error replaces
			// the original exception.
			try {
				if(null != raf){
					raf.close();
					raf = null;
				}
			} catch (IOException closeError) {
				throw new RuntimeException(messages[24] + raf + defaultText, closeError);
			}
			// Rethrowing Throwable needs no throws clause: the inner catches leave only unchecked
			// exceptions, and precise rethrow tracks that.
			throw e;

		}

		try {
			// raf is normally null here because each open is closed at once.
			if(null != raf){
				raf.close();
				raf = null;
			}
		} catch (IOException e) {
			throw new RuntimeException(messages[29] + raf + defaultText, e);
		}
	}

	public static void validateTree(String dir, boolean checkRead, boolean checkWrite) {

		// Entries are polled in FIFO order, and nothing adds to the queue after the root, so only
		// dir itself is checked.
		Queue<File> queue = new LinkedList<File>();
		queue.add(new File(dir));

		while (!queue.isEmpty()) {

			File first = queue.poll();

			try {
				if(!first.exists()){

					throw new RuntimeException(messages[18]
					                                   + first + messages[19]);
				}

				if (first.isDirectory()) {

					validateFile(first, checkRead, checkWrite);
					continue;
				}

				touchFile(first, checkRead, checkWrite);

			} catch (java.lang.SecurityException e) {
				// A SecurityException from file access is wrapped with the offending path.
				throw new RuntimeException(messages[17]
				                                   + first + messages[20]);
			}
		}

	}
	
	public static void unzip(String archive, String targetDir) throws IOException {
    	ZipFile zipFile = new ZipFile(archive);
    	Enumeration<?> enumEntries = null;
        enumEntries = zipFile.entries();
        // The canonical target path resolves dot segments and links. Every entry's canonical path
        // is compared against it.
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        FileOutputStream out = null;
        InputStream in = null;
        byte[] buf = null;
        int len = 0;
        while (enumEntries.hasMoreElements()) {
            try {
                ZipEntry zipEntry = (ZipEntry) enumEntries.nextElement();
                // An entry escaping the target, such as ../x, raises IOException, which the catch
                // below prints before moving on to the next entry.
                File outputFile = resolveEntry(basePath, targetDir, zipEntry.getName());
                in = zipFile.getInputStream(zipEntry);
                buf = new byte[1024];
                len = 0;
                if(zipEntry.isDirectory()){
                    outputFile.mkdirs();
                    continue;
                }
                else{
                	// File entries get their parent directories first, since an archive can list a
                	// file before its directory entry.
                	outputFile.getParentFile().mkdirs();
                	outputFile.createNewFile();
                }
                out = new FileOutputStream(outputFile);
                while ((len = in.read(buf)) != -1) {
                	out.write(buf, 0, len);
                }
            } catch (IOException e) {
                // An I/O error on one entry is printed, and extraction continues with the next
                // entry.
                e.printStackTrace();
            } finally {
                if (out != null)
                    out.close();
            }
        }
    }

	private static File resolveEntry(String basePath, String targetDir, String entryName) throws IOException {
		// Accepts the entry only if its canonical path equals basePath or starts with basePath
		// plus a separator. The separator stops a sibling such as /tmp/outX from counting as
		// inside /tmp/out.
		File outputFile = new File(targetDir + File.separator + entryName);
		String path = outputFile.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!path.equals(basePath) && !path.startsWith(prefix)) {
			throw new IOException("Zip entry outside of target directory: " + entryName);
		}
		return outputFile;
	}

	public static String readFirstLine(File file) throws IOException {
		BufferedReader br = null;
		
		try {
			// A missing or unreadable file returns null without throwing, just like an empty file.
			if (file.exists() && file.canRead()) {
				br = new BufferedReader(new FileReader(file));
				return br.readLine();
			}
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
				// ignored
			}
		}
		return null;
	}

}
