/*
 * Read-only view of an entry with optional text and description strings and two repeated string
 * lists, tags and notes. Each string can be read decoded or as a raw ByteString, and repeated
 * strings are read by index below their count.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntryOrBuilder extends MessageOrBuilder {
	public abstract boolean hasText();

	public abstract String getText();

	public abstract ByteString getTextBytes();

	public abstract List<String> getTagsList();

	public abstract int getTagsCount();

	public abstract String getTags(int paramInt);

	public abstract ByteString getTagsBytes(int paramInt);

	public abstract boolean hasDescription();

	public abstract String getDescription();

	public abstract ByteString getDescriptionBytes();

	public abstract List<String> getNotesList();

	public abstract int getNotesCount();

	public abstract String getNotes(int paramInt);

	public abstract ByteString getNotesBytes(int paramInt);
}
