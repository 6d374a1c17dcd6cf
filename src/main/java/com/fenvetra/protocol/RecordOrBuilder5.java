/*
 * Read-only protobuf message view that combines a nested config message, a nested item list,
 * several presence checks, a raw byte payload and an int field, each with its own accessor.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;

public interface RecordOrBuilder5 extends com.google.protobuf.MessageOrBuilder {

	public boolean hasFirst();
	public ConfigMessage2 getFirst();
	public ConfigMessageOrBuilder2 getSecond();

	public boolean hasThird();

	public ItemListMessage2 getFourth();

	ItemListMessageOrBuilder2 getFifth();

	boolean hasSixth();

	boolean hasSeventh();

	boolean hasEighth();

	ByteString getNinth();

	boolean hasTenth();


	int getEleventh();
}
