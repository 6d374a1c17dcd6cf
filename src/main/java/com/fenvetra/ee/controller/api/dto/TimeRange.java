/*
 * Holds a start and an end Date, with no constructor, so both begin null. calculateDuration gives
 * the gap in milliseconds. equals and hashCode compare both dates and accept null. toString labels
 * them using a static table filled once at class load.
 */
package com.fenvetra.ee.controller.api.dto;

import java.util.Date;

public class TimeRange {
	private Date 	startTime;
	private Date	endTime;
	
	public Date getStartTime() {
		return startTime;
	}
	
	/**
	 * Stores the caller's Date reference as given, so later changes to that Date alter equals and
	 * hashCode.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * Needs both dates set, otherwise a NullPointerException is thrown. Start 1000 ms and end 4500
	 * ms give 3500; an end before the start gives a negative value.
	 */
	public long calculateDuration() {
		return endTime.getTime() - startTime.getTime();
	}
		
	@Override
	public String toString() {
		return strings[1] + startTime + strings[2] +
				strings[5] + endTime +
				strings[4] + strings[3];
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass rather than instanceof, so a subclass instance is never equal to a TimeRange.
		if (o == null || getClass() != o.getClass()) return false;

		TimeRange timeRange = (TimeRange) o;

		if (endTime != null ? !endTime.equals(timeRange.endTime) : timeRange.endTime != null) return false;
		if (startTime != null ? !startTime.equals(timeRange.startTime) : timeRange.startTime != null) return false;

		return true;
	}
	
	@Override
	public int hashCode() {
		// A null date contributes 0, so a range with both dates null hashes to 0.
		int result = startTime != null ? startTime.hashCode() : 0;
		result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
		return result;
	}
	
	private static final String[] strings;
	
	// Decodes the string table used by toString()
	static {
		String[] strs = new String[6];
		int strsIndex = 0;
		String str = "";
		int i = -1;
		// Same decoding loop as Threshold with its own five keys. It runs six passes that fill
		// slots 0 through 5, and case 4 ends the loop.
		while (true) {
			char[] charArray = str.toCharArray();
			for (int keyIndex = 0; keyIndex < charArray.length; keyIndex++) {
				char c = charArray[keyIndex];
				char key;
				switch (keyIndex % 5) {
				case 0:
					key = 15;
					break;
				case 1:
					key = 125;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 49;
					break;
				default:
					key = 104;
					break;
				}
				charArray[keyIndex] = (char) (c ^ key);
			}
			String s = new String(charArray).intern();
			switch (i) {
			case 0:
				strs[strsIndex] = s;
				strsIndex = 2;
				str = "";
				i = 1;
				continue;
			case 1:
				strs[strsIndex] = s;
				strsIndex = 3;
				str = "";
				i = 2;
				continue;
			case 2:
				strs[strsIndex] = s;
				strsIndex = 4;
				str = "";
				i = 3;
				continue;
			case 3:
				strs[strsIndex] = s;
				strsIndex = 5;
				str = "";
				i = 4;
				continue;
			case 4:
				strs[strsIndex] = s;
				break;
			default:
				strs[strsIndex] = s;
				strsIndex = 1;
				str = "";
				i = 0;
				continue;
			}
			break;
		}
		strings = strs;
	}
}
