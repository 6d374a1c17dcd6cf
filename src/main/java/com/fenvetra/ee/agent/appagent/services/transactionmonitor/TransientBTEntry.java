/*
 * Holds one entry with a name, id, type, discovery time and load count. Only the load lives in an
 * AtomicInteger, so incrementLoad and setLoad are atomic when threads share an entry; the other
 * fields are plain and unsynchronized. toTransientBTInfo copies all five values into a
 * TransientBTInfo. equals and hashCode use the same five fields, so the two agree.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTInfo;

import java.util.concurrent.atomic.AtomicInteger;

public class TransientBTEntry {
	private String name;
	private long btId;
	private String type;
	/**
	 * Only the argument constructors create this counter. After the no-arg constructor it stays
	 * null, so getLoad, setLoad, incrementLoad and toTransientBTInfo need a constructor with a
	 * load value.
	 */
	private AtomicInteger load;
	private long discoverTimestamp;
	private static final String[] strings = new String[] { decode(""),
			decode(""), decode(""), decode(""), decode("") };

	public TransientBTEntry() {
	}

	public TransientBTEntry(String name, int load, String type,
			long discoverTimestamp) {
		// Delegates with btId 0L, so entries made here share that id until setBtId is called.
		this(name, 0L, load, type, discoverTimestamp);
	}

	public TransientBTEntry(String name, long btId, int load, String type,
			long discoverTimestamp) {
		this.name = name;
		// Each entry gets its own counter seeded with the given load, so counts never leak between
		// entries.
		this.load = new AtomicInteger(load);
		this.type = type;
		this.discoverTimestamp = discoverTimestamp;
		this.btId = btId;
	}

	public long getBtId() {
		return this.btId;
	}

	public void setBtId(long btId) {
		this.btId = btId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLoad() {
		return this.load.get();
	}

	public void setLoad(int load) {
		this.load.set(load);
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getDiscoverTimestamp() {
		return this.discoverTimestamp;
	}

	public void setDiscoverTimestamp(long discoverTimestamp) {
		this.discoverTimestamp = discoverTimestamp;
	}

	public void incrementLoad() {
		this.load.incrementAndGet();
	}

	public TransientBTInfo toTransientBTInfo() {
		TransientBTInfo transientInfo = new TransientBTInfo();
		transientInfo.setName(this.name);
		transientInfo.setDiscoverTimestamp(this.discoverTimestamp);
		transientInfo.setType(this.type);
		// The counter is read once, so the DTO holds an int snapshot that later increments do not
		// change.
		transientInfo.setLoad(this.load.get());
		transientInfo.setBtID(this.btId);
		return transientInfo;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		TransientBTEntry that = (TransientBTEntry) o;

		if (this.btId != that.btId) {
			return false;
		}
		if (this.discoverTimestamp != that.discoverTimestamp) {
			return false;
		}
		// AtomicInteger keeps Object's identity equals, so this test passes only when both entries
		// hold the same counter object, not merely equal counts.
		if (this.load != null ? !this.load.equals(that.load)
				: that.load != null) {
			return false;
		}
		if (this.name != null ? !this.name.equals(that.name)
				: that.name != null) {
			return false;
		}
		if (this.type != null ? !this.type.equals(that.type)
				: that.type != null) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = this.name != null ? this.name.hashCode() : 0;
		// >>> binds tighter than ^, so the long's high half is XORed into its low half. For btId
		// 2^32+1, btId >>> 32 is 1, the XOR gives 2^32, and the int cast gives 0.
		result = 31 * result + (int) (this.btId ^ this.btId >>> 32);
		result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
		result = 31 * result
				+ (int) (this.discoverTimestamp ^ this.discoverTimestamp >>> 32);
		// The counter's identity hash is used, matching the identity-based load check in equals.
		result = 31 * result + (this.load != null ? this.load.hashCode() : 0);
		return result;
	}

	public String toString() {
		// Table entries are read in the order 1, 0, 2, 3, 4. load prints through
		// AtomicInteger.toString, which shows its current value at the moment of the call.
		return strings[1] + this.name + '\''
				+ strings[0] + this.btId + strings[2] + this.type + '\''
				+ strings[3] + this.discoverTimestamp + strings[4] + this.load
				+ '}';
	}

	// Strings are stored XOR-encoded and decoded when the class loads.
	private static String decode(String encoded) {
		// The key is picked by index modulo 5, and the result is interned.
		char[] data = encoded.toCharArray();
		for (int i = 0; i < data.length; i++) {
			int xorb;
			switch (i % 5) {
			case 0: xorb = 3; break;
			case 1: xorb = 116; break;
			case 2: xorb = 115; break;
			case 3: xorb = 77; break;
			default: xorb = 66; break;
			}
			data[i] ^= xorb;
		}
		return new String(data).intern();
	}
}
