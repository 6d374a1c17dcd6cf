/*
 * Carries two lists of unresolved backend call info, one local and one cross-application, each in
 * either plain or compressed form. Only the plain arrays are proto fields; proto serialization
 * ignores the compressed bytes and their original and compressed lengths. Each getter returns the
 * plain array when it is set. Otherwise it decodes the compressed bytes through
 * UnresolvedBackendCallDecoder when the original length is positive, and returns an empty array
 * when it is not. toString builds a summary from those getters and from nine labels set up in a
 * static initializer.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.classpath.util.CompressedPayload;

@ProtoFile
public class ExitCallInfo implements SingularitySerializable {

	@ProtoIgnore	
	private static final long serialVersionUID = 1L;
    @ProtoField(2)
	private UnresolvedBackendCallInfo resolutionInfo[];
	@ProtoField(3)
	private UnresolvedBackendCallInfo crossAppResolutionInfo[];

	// Compressed Data
	@ProtoIgnore	
	byte compressedResolutionInfo[];
	@ProtoIgnore	
	byte compressedCrossAppResolutionInfo[];

	/**
	 * originalLength gates decoding: while it is zero or negative, getResolutionInfo returns an
	 * empty array even if compressed bytes are present.
	 */
	@ProtoIgnore	
	int originalLength;
	@ProtoIgnore	
	int compressedLength; // Compressed length for exit call information
	@ProtoIgnore	
	int crossAppOriginalLength;
	@ProtoIgnore	
	int crossAppCompressedLength;
	
	public UnresolvedBackendCallInfo[] getResolutionInfo() {
		// A plain array takes precedence over compressed data, and the decoded result is not
		// written back to the field, so each call with only compressed data decodes again.
		if(resolutionInfo != null) return resolutionInfo;
		if (originalLength <= 0) return new UnresolvedBackendCallInfo[0];
		return UnresolvedBackendCallDecoder.decodeUnresolvedBackendCalls(this);
	}

	public void setResolutionInfo(UnresolvedBackendCallInfo list[]) {
		this.resolutionInfo = list;
	}

	/**
	 * A null payload is ignored, leaving any earlier bytes and lengths untouched; otherwise both
	 * lengths and the byte array are copied from the payload in one call.
	 */
	public void setCompressedResolutionInfo(CompressedPayload compressedPayload) {
		if (compressedPayload == null) {
			return;
		}

		final byte b[] = compressedPayload.getCompressedData();

		setOriginalLength(compressedPayload.getOriginalLength());
		setCompressedLength(compressedPayload.getCompressedLength());
		setCompressedResolutionInfo(b);
	}

	public byte[] getCompressedResolutionInfo() {
		return compressedResolutionInfo;
	}

	/**
	 * Sets only the bytes; the lengths must be set separately, or getResolutionInfo keeps
	 * returning an empty array while originalLength is zero.
	 */
	public void setCompressedResolutionInfo(byte[] compressedResolutionInfo) {
		this.compressedResolutionInfo = compressedResolutionInfo;
	}

	public int getOriginalLength() {
		return originalLength;
	}

	public void setOriginalLength(int originalLength) {
		this.originalLength = originalLength;
	}

	public int getCompressedLength() {
		return compressedLength;
	}

	public void setCompressedLength(int compressedLength) {
		this.compressedLength = compressedLength;
	}
	

    public UnresolvedBackendCallInfo[] getCrossAppResolutionInfo() {
    	if(crossAppResolutionInfo!=null)return crossAppResolutionInfo;
    	if (crossAppOriginalLength <= 0) return new UnresolvedBackendCallInfo[0];
    	 // Unlike the local list, the cross-app list passes its length fields and bytes to
    	 // inflateAndDeserialize directly instead of passing this object.
    	 return UnresolvedBackendCallDecoder.inflateAndDeserialize(crossAppOriginalLength, crossAppCompressedLength, compressedCrossAppResolutionInfo);
	}

	public void setCrossAppResolutionInfo(UnresolvedBackendCallInfo list[]) {
		this.crossAppResolutionInfo = list;
	}

	public void setCompressedCrossAppResolutionInfo(CompressedPayload compressedPayload) {
		if (compressedPayload == null) {
			return;
		} 

		final byte b[] = compressedPayload.getCompressedData();

		setCrossAppOriginalLength(compressedPayload.getOriginalLength());
		setCrossAppCompressedLength(compressedPayload.getCompressedLength());
		setCompressedCrossAppResolutionInfo(b);
	}

	public byte[] getCompressedCrossAppResolutionInfo() {
		return compressedCrossAppResolutionInfo;
	}

	public void setCompressedCrossAppResolutionInfo(byte[] compressedCrossAppResolutionInfo) {
		this.compressedCrossAppResolutionInfo = compressedCrossAppResolutionInfo;
	}

	public int getCrossAppOriginalLength() {
		return crossAppOriginalLength;
	}

	public void setCrossAppOriginalLength(int crossAppOriginalLength) {
		this.crossAppOriginalLength = crossAppOriginalLength;
	}

	public int getCrossAppCompressedLength() {
		return crossAppCompressedLength;
	}

	public void setCrossAppCompressedLength(int crossAppCompressedLength) {
		this.crossAppCompressedLength = crossAppCompressedLength;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Calls both getters, so printing an object that holds only compressed data decodes it on
		// every call.
		sb.append(exitCallLabels[3]);
		UnresolvedBackendCallInfo infos[] = getResolutionInfo();
		if (infos != null) {
			sb.append(exitCallLabels[6]);
			for (UnresolvedBackendCallInfo info : infos) {
				sb.append('(').append(info.getId()).append(',').append(info.getApplicationComponentId()).append(',')
						.append(info.getResolutionInfo()).append(exitCallLabels[5]);
			}
			sb.append('}');
		}
		UnresolvedBackendCallInfo crossAppInfos[] = getCrossAppResolutionInfo();
		if (crossAppInfos != null) {
			sb.append(exitCallLabels[4]);
			for (UnresolvedBackendCallInfo info : crossAppInfos) {
				sb.append('(').append(info.getId()).append(',').append(info.getApplicationComponentId()).append(',')
						.append(info.getResolutionInfo()).append(exitCallLabels[7]);
			}
			sb.append('}');
		}
		// Length details are appended only when a compressed form is recorded, judged by a
		// positive original length.
		if (originalLength > 0) {
			sb.append(exitCallLabels[8]).append(originalLength);
			sb.append(exitCallLabels[2]).append(compressedLength);
		}

		if (crossAppOriginalLength > 0) {
			sb.append(exitCallLabels[0]).append(crossAppOriginalLength);
			sb.append(exitCallLabels[1]).append(crossAppCompressedLength);
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Nine labels used by index in toString: 3 opens the output, 4 and 6 open the two lists, 5 and
	 * 7 follow each entry, and 0, 1, 2 and 8 precede the length values.
	 */
	private final static String exitCallLabels[];

	static {
		String exitCallLabels_[] = { decode(""),
				decode(""),
				decode(""), decode(""),
				decode(""), decode(""), decode(""),
				decode(""), decode(""),
		};
		exitCallLabels = exitCallLabels_;
	}

	// Reverses the XOR encoding of the label strings
	private static String decode(String encoded) {
		char chars[] = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 50;
				break;
			case 1:
				key = 2;
				break;
			case 2:
				key = 77;
				break;
			case 3:
				key = 69;
				break;
			default:
				key = 57;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
