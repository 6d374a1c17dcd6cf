package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by RestMessage and ItemBuilder. The message reads its fields as text1..text3,
 * flag1, flag2, nested, items and children; the builder reads the same fields as name, group,
 * description, enabled, inverted, criteria, tags and items, so only the MessageOrBuilder methods
 * are common to both.
 */
public interface EntryOrBuilder2 extends MessageOrBuilder {
}
