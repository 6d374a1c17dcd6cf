/*
 * Follows the end of a growing file in bounded pieces. The constructor starts at the current end,
 * so only content added afterwards is read. Each readChunk reopens the path, resumes at the saved
 * position and gathers lines (only regex matches when a filter is set) until the byte count passes
 * chunkSize; buildChunk then tags oversized pieces and compresses large ones. position and
 * chunkCount carry state between calls, and every fifth oversized chunk moves position to the end
 * of the file, dropping the backlog.
 */
package com.fenvetra.classpath.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RollingFileReader {

    public static final int FLUSH_EVERY = 5;
    private String path;
    private long position;
    private int chunkSize;
    private int compressThreshold;

    /**
     * Oversized chunks since the last jump to the end; wraps to 0 at FLUSH_EVERY.
     */
    private int chunkCount;

    private RandomAccessFile file;
    private Pattern filter;

    private static final String[] markers = decode(
    		new String[] {
    			/* 0 */ "",
    			/* 1 */ "",
    			/* 2 */ ""
    		});
	
	public static final byte[] LINE_SEPARATOR = "".getBytes();

    // The texts are stored XOR-masked and unmasked once when the class loads.
    private static String[] decode(String[] encoded) {
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 41;
                        break;
                    case 1:
                        key = 48;
                        break;
                    case 2:
                        key = 75;
                        break;
                    case 3:
                        key = 100;
                        break;
                    default:
                        key = 5;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        return decoded;
    }


    /**
     * rawLimit becomes the compression threshold; a null or empty filterPattern leaves filter
     * null, so every line is kept.
     */
    public RollingFileReader(String filePath, String filterPattern, int rawLimit, int chunkSize) throws IOException {
        this.path = filePath;
        this.file = new RandomAccessFile(new File(filePath), "");
        this.position = file.length();
        this.file.seek(position);
        if (filterPattern != null && !filterPattern.equals("")) {
            this.filter = Pattern.compile(filterPattern);
        }
        this.compressThreshold = rawLimit;
        this.chunkSize = chunkSize;
    }


    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public Chunk readChunk() throws IOException {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // the handle is replaced below either way
            }
        }
        file = new RandomAccessFile(new File(path), "");
        seekToPosition();
        String line;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // With no new bytes the buffer stays empty and an empty, untrimmed chunk is returned.
        if (file.length() != position) {

            line = "";
            while (line != null) {
                // RandomAccessFile.readLine turns each byte into one char, so encoding as
                // ISO-8859-1 in appendLine restores the original bytes; null at end of file ends
                // the loop.
                line = file.readLine();
           	    appendLine(line, bos);
                // The size test follows the append, so a chunk can pass chunkSize by one line:
                // with chunkSize 1000 and 300-byte lines including separators, four lines are read
                // before stopping.
                if (bos.size() > chunkSize) {
                    break;
                }
            }
            position = file.getFilePointer();
        }
        return buildChunk(bos);
    }

    private void seekToPosition() throws IOException {
        // A file now shorter than the saved position is read again from its start.
        if (position > file.length()) {
            position = 0;
        }
        file.seek(position);
    }

    private Chunk buildChunk(ByteArrayOutputStream bos) throws IOException {
        boolean trim = false;
        if (bos.size() > chunkSize) {
            trim = true;
            // chunkSize / 1024 is integer division: 65536 gives 64, while anything under 1024
            // gives 0.
            bos.write((markers[2] + chunkSize / 1024 + markers[1]).getBytes());
            chunkCount++;
            if (chunkCount == FLUSH_EVERY) {
                chunkCount = 0;
                bos.write(markers[0].getBytes());
                position = file.length();
            }
        }

        String text = new String(bos.toByteArray());
        // The threshold is checked against the byte count including any appended markers.
        if (bos.size() > compressThreshold) {
            CompressedPayload buffer = PayloadCodec.compress(text);
            return new Chunk(buffer, trim);
        } else {
            return new Chunk(text, trim);
        }
    }

    private void appendLine(String line, ByteArrayOutputStream bos) throws IOException {
        if (line != null) {
            if( filter != null ) {
                Matcher m = filter.matcher(line);
                if (m.find() ) {
                    bos.write(line.getBytes(StandardCharsets.ISO_8859_1));
                    bos.write(LINE_SEPARATOR);
                }
            } else {
                bos.write(line.getBytes(StandardCharsets.ISO_8859_1));
                bos.write(LINE_SEPARATOR);                
            }
        }
    }
}
