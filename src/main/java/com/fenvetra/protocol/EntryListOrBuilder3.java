package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of EntryList3 (a timestamp and the Entry6 list EntryListBuilder2 builds), implemented
 * by EntryList3 and EntryListBuilder2.
 */
public interface EntryListOrBuilder3 extends MessageOrBuilder {
    boolean hasTimestamp();
    long getTimestamp();
    List<Entry6> getEntriesList();
    int getEntriesCount();
    Entry6 getEntries(int index);
    EntryOrBuilder6 getEntriesOrBuilder(int index);
    List<? extends EntryOrBuilder6> getEntriesOrBuilderList();
}
