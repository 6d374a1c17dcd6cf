/*
 * Pairs a timestamp with a collection of info point gatherer configs as one proto-serialized
 * value, using fields 2 and 3.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.FieldLabel;
import com.fenvetra.ee.controller.api.dto.InfoPointGathererConfig;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Collection;

/**
 * A collection of {@link InfoPointGathererConfig}s together with a timestamp.
 */
@ProtoFile
public class InfoPointGathererConfigs implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
	private long timestamp;
    /**
     * The FieldLabel gives the collection the singular name InfoPointGathererConfig; it starts
     * null, so a default-constructed instance has no collection rather than an empty one.
     */
    @FieldLabel(name="InfoPointGathererConfig")
    @ProtoField(3)
	private Collection<InfoPointGathererConfig> infoPointGathererConfigs = null;
	
	public InfoPointGathererConfigs() {
	}
	
	/**
	 * Stores the given collection reference as it is, and the getter returns that same reference,
	 * so any changes a caller makes through either reference show up in this object.
	 */
	public InfoPointGathererConfigs(long timestamp, Collection<InfoPointGathererConfig> infoPointGathererConfigs) {
		super();
		this.timestamp = timestamp;
		this.infoPointGathererConfigs = infoPointGathererConfigs;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public Collection<InfoPointGathererConfig> getInfoPointGathererConfigs() {
		return infoPointGathererConfigs;
	}

	public void setInfoPointGathererConfigs(Collection<InfoPointGathererConfig> infoPointGathererConfigs) {
		this.infoPointGathererConfigs = infoPointGathererConfigs;
	}
}
