package com.appdynamics.push.notification.api;

import com.google.protobuf.MessageOrBuilder;

/** A push notification target: the two int64 values (fields 1 and 2) of PushNotificationMessage. */
public interface TargetOrBuilder extends MessageOrBuilder {
	boolean hasValueOne();

	long getValueOne();

	boolean hasValueTwo();

	long getValueTwo();
}
