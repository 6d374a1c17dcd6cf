/*
 * Read access to three repeated string fields; each offers the whole list, a count, one element as
 * a String, and the same element as UTF-8 bytes. ItemBuilder exposes its criteria value through
 * this interface.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface StringListsOrBuilder extends MessageOrBuilder {
    public List<String> getFirstList();

    public int getFirstListCount();

    public String getFirstList(int index);

    public ByteString getFirstListBytes(int index);

    public List<String> getSecondList();

    public int getSecondListCount();

    public String getSecondList(int index);

    public ByteString getSecondListBytes(int index);

    public List<String> getThirdList();

    public int getThirdListCount();

    public String getThirdList(int index);

    public ByteString getThirdListBytes(int index);
}
