/*
 * Read-only accessors for a protobuf snapshot message that ties together a repeated RuleItem list,
 * optional FirstConfig and Envelope sub-messages, name-value pairs and an optional Event.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ProcessSnapshotDataOrBuilder extends

		MessageOrBuilder {

	List<RuleItem> getField1List();

	RuleItem getField1(int index);

	int getField1Count();

	List<? extends RuleItemOrBuilder> getField1OrBuilderList();

	RuleItemOrBuilder getField1OrBuilder(int index);

	/**
	 * FirstConfig in field 2 and Envelope in field 4 are both optional. Check hasField2 or
	 * hasField4 before reading them.
	 */
	boolean hasField2();

	FirstConfig getField2();

	FirstConfigOrBuilder getField3();

	boolean hasField4();

	Envelope getField4();

	EnvelopeOrBuilder getField5();

	/**
	 * Repeated name-value pairs attached to the snapshot, read by list, by count or by index.
	 */
	List<Common$NameValuePair> getField6List();

	Common$NameValuePair getField6(int index);

	int getField6Count();

	List<? extends Common$NameValuePairOrBuilder> getField6OrBuilderList();

	Common$NameValuePairOrBuilder getField6OrBuilder(int index);

	/**
	 * Optional Event, guarded by hasField7.
	 */
	boolean hasField7();

	Event getField7();

	EventOrBuilder getField8();
}
