package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.classpath.util.CompressedPayload;

import java.util.HashMap;
import java.util.Map;

/**
 * An object holding the entire resolution information for the current agent
 */

@Deprecated
@ProtoFile
public class MachinesIPPortConfig implements SingularitySerializable
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private long timestamp;
    
    /**
     * A map of all the component ids and the map of their node ids 
     * and the corresponding NodeResolutionInfo
     */
    @ProtoField(3)
    private Map<Long, Map<Long, NodeResolutionInfo[]>> componentIdVsNodeIdVsResolutionInfo;

    @ProtoField(4)
    private long currentNodeComponentId;
    
    @ProtoField(5)
    private long applicationId;

    @ProtoField(6)
    private String nodeName;

    @ProtoField(7)
    private String nodeUniqueLocalId;
    
    @ProtoField(8)
    private Map<Long, Map<Long, NodeResolutionInfo[]>> componentIdVsUnresolvedIdVsResolutionInfo;

    @ProtoIgnore
    int originalLength;
    
    @ProtoIgnore
    int compressedLength;
    
    @ProtoIgnore
    byte[] compressedResolutionInfo;

    private static final String[] STRINGS;

    // Decodes the obfuscated string table used by toString()
    static {
        String[] encoded = { "", "", "", "", "", "", "", "" };
        STRINGS = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            STRINGS[index] = decode(encoded[index]);
        }
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int mask;
            switch (position % 5) {
                case 0:
                    mask = 45;
                    break;
                case 1:
                    mask = 39;
                    break;
                case 2:
                    mask = 97;
                    break;
                case 3:
                    mask = 92;
                    break;
                default:
                    mask = 63;
                    break;
            }
            chars[position] = (char) (chars[position] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * The 'applicationId' field.
     * 
     * @return This field.
     */
    public long getApplicationId()
    {
        return this.applicationId;
    }

    /**
     * The 'applicationId' field.
     * 
     * @param applicationId
     *            The new field value.
     */
    public void setApplicationId( long applicationId )
    {
        this.applicationId = applicationId;
    }

    /**
     * The 'timestamp' field.
     * 
     * @return This field.
     */
    public long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * The 'timestamp' field.
     * 
     * @param timestamp
     *            The new field value.
     */
    public void setTimestamp( long timestamp )
    {
        this.timestamp = timestamp;
    }

    /**
     * The 'currentNodeComponentId' field.
     * 
     * @return This field.
     */
    public long getCurrentNodeComponentId()
    {
        return this.currentNodeComponentId;
    }

    /**
     * The 'currentNodeComponentId' field.
     * 
     * @param currentNodeComponentId
     *            The new field value.
     */
    public void setCurrentNodeComponentId( long currentNodeComponentId )
    {
        this.currentNodeComponentId = currentNodeComponentId;
    }

    /**
     * A map of all the component ids and the map of their node ids 
     * and the corresponding NodeResolutionInfo
     */
    public Map<Long, Map<Long, NodeResolutionInfo[]>> getComponentIdVsNodeIdVsResolutionInfo()
    {
    	if( this.componentIdVsNodeIdVsResolutionInfo != null ) { 
    		return this.componentIdVsNodeIdVsResolutionInfo;
    	}
    	if(originalLength == 0) {
    		 return new HashMap<Long, Map<Long, NodeResolutionInfo[]>>();
    	}
    	return NodeResolutionDecoder.decodeNodeResolutions(this);
    }

    /**
     * A map of all the component ids and the map of their node ids 
     * and the corresponding NodeResolutionInfo
     */
    public void setComponentIdVsNodeIdVsResolutionInfo(
    		Map<Long, Map<Long, NodeResolutionInfo[]>> componentIdVsNodeIdVsResolutionInfo)
    {
        this.componentIdVsNodeIdVsResolutionInfo = componentIdVsNodeIdVsResolutionInfo;
    }

    /**
     * A map of all the component ids and the map of their unresolved ids 
     * and the corresponding NodeResolutionInfo
     */
    public Map<Long, Map<Long, NodeResolutionInfo[]>> getComponentIdVsUnresolvedIdVsResolutionInfo()
    {
    	if( this.componentIdVsUnresolvedIdVsResolutionInfo != null ) { 
    		return this.componentIdVsUnresolvedIdVsResolutionInfo;
    	}
    	if(originalLength == 0) {
    		 return new HashMap<Long, Map<Long, NodeResolutionInfo[]>>();
    	}
    	return NodeResolutionDecoder.decodeNodeResolutions(this);
    }

    /**
     * A map of all the component ids and the map of their unresolved ids 
     * and the corresponding NodeResolutionInfo
     */
    public void setComponentIdVsUnresolvedIdVsResolutionInfo(
    		Map<Long, Map<Long, NodeResolutionInfo[]>> componentIdVsUnresolvedIdVsResolutionInfo)
    {
        this.componentIdVsUnresolvedIdVsResolutionInfo = componentIdVsUnresolvedIdVsResolutionInfo;
    }

	public int getCompressedLength() {
		return compressedLength;
	}

	public void setCompressedLength(int compressedLength) {
		this.compressedLength = compressedLength;
	}

	public int getOriginalLength() {
		return originalLength;
	}

	public void setOriginalLength(int originalLength) {
		this.originalLength = originalLength;
	}

	public byte[] getCompressedResolutionInfo() {
		return compressedResolutionInfo;
	}

	public void setCompressedResolutionInfo(byte[] compressedResolutionInfo) {
		this.compressedResolutionInfo = compressedResolutionInfo;
	}

	public void setCompressedIpInfo(CompressedPayload compressedPayload) {
		if(compressedPayload == null) {
			return;
		}
		setOriginalLength(compressedPayload.getOriginalLength());
		setCompressedLength(compressedPayload.getCompressedLength());
		setCompressedResolutionInfo(compressedPayload.getCompressedBytes());
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeUniqueLocalId() {
		return nodeUniqueLocalId;
	}

	public void setNodeUniqueLocalId(String nodeUniqueLocalId) {
		this.nodeUniqueLocalId = nodeUniqueLocalId;
	}

	@Override
	public String toString() {
		return STRINGS[3] + timestamp +
			STRINGS[5] + componentIdVsNodeIdVsResolutionInfo +
			STRINGS[6] + currentNodeComponentId +
			STRINGS[1] + applicationId +
			STRINGS[7] + nodeName + '\'' +
			STRINGS[4] + nodeUniqueLocalId + '\'' +
			STRINGS[2] + originalLength +
			STRINGS[0] + compressedLength +
			'}';
	}

}
