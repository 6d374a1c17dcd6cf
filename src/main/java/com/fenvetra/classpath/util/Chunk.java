/*
 * Holds one piece of text read from a file together with whether it was cut short, built either
 * from plain text or from a compressed payload whose length and mark are carried over.
 */
package com.fenvetra.classpath.util;

public class Chunk {

    private String text;
    private boolean compressed;
    private int length;
    private int mark;
    private boolean truncated;

    public Chunk(String text, boolean truncated) {
        this.text = text;
        this.compressed = false;
        this.length = text.length();
        // Plain text has no payload mark, so -1 is used, and length is the string's character
        // count.
        this.mark = -1;
        this.truncated = truncated;
    }

    public Chunk(CompressedPayload buffer, boolean truncated) {
        this.text = new String(buffer.getData());
        this.compressed = true;
        this.length = buffer.getLength();
        this.mark = buffer.getMark();
        this.truncated = truncated;
    }

    public String getText() {
        return text;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isTruncated() {
        return truncated;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }

    public int getLength() {
        return length;
    }

    public int getMark() {
        return mark;
    }
}
