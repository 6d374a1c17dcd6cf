package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Three repeated string fields. Each index can be read as a String or as raw ByteString, bounded
 * by the matching count.
 */
public interface StringListsOrBuilder extends MessageOrBuilder {
    public List<String> getFirstNamesList();

    public int getFirstNamesCount();

    public String getFirstNames(int index);

    public ByteString getFirstNamesBytes(int index);

    public List<String> getSecondNamesList();

    public int getSecondNamesCount();

    public String getSecondNames(int index);

    public ByteString getSecondNamesBytes(int index);

    public List<String> getThirdNamesList();

    public int getThirdNamesCount();

    public String getThirdNames(int index);

    public ByteString getThirdNamesBytes(int index);
}
