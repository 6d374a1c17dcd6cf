/*
 * Carries a captured call tree for TransactionMonitor.proto and replaces Java's default
 * serialization of that tree with a flat stream. writeObject detaches root and writes the plain
 * fields. It then writes a boolean saying whether a tree follows, and each element with its child
 * count, taken either from a walk of root or from a prepared callElementQueue. readObject uses
 * those counts to relink children in the same order. When a HotspotCallGraph arrived instead, it
 * builds root from that graph and then drops it. customSerialized tells the reader whether flat
 * records were written.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.ThresholdStatistics;
import com.fenvetra.ee.util.collections.ResultList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class CallGraph implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private CallElement root;
	
	/**
	 * Set by writeObject to whether root was present, so readObject knows to read flat records
	 * unless a hotspot graph came along.
	 */
	@ProtoField(3)
	private boolean customSerialized;

	@ProtoField(4)
	private boolean dataTruncated;

	@ProtoField(5)
	private String dataTruncationMessage;

	@ProtoField(6)
	private String excludedPackages;

	@ProtoField(7)
	private int totalElementCount;

	@ProtoField(8)
	private NameValuePair[] nameValuePair;
	
	/**
	 * Left out of the proto message but still written by Java serialization; after reading it
	 * becomes the source of root and is cleared.
	 */
	@ProtoIgnore
	private HotspotCallGraph hotspotCallGraph;

	@ProtoField(9)
	private boolean cpuTimeEnabled;
	
	/**
	 * Whether extended cpu time is enabled
	 */
	@ProtoIgnore
	private boolean extendedCpuTimeEnabled;
	
	/**
	 * Transient, so never serialized; when set, writeObject drains it instead of walking root,
	 * writing each element's getNumOfChildren count.
	 */
	@ProtoIgnore
	private transient ThresholdStatistics<CallElement> callElementQueue;

	public CallGraph() {
		super();
	}

	public void setRoot(CallElement root) {
		this.root = root;
	}

	public CallElement getRoot() {
		return root;
	}

	public void setDataTruncated(boolean dataTruncated) {
		this.dataTruncated = dataTruncated;
	}

	public boolean isDataTruncated() {
		return dataTruncated;
	}

	public void setDataTruncationMessage(String dataTruncationMessage) {
		this.dataTruncationMessage = dataTruncationMessage;
	}

	public String getDataTruncationMessage() {
		return dataTruncationMessage;
	}

	public String getExcludedPackages() {
		return excludedPackages;
	}

	public void setExcludedPackages(String excludedPackages) {
		this.excludedPackages = excludedPackages;
	}

	public void setTotalElementCount(int totalElementCount) {
		this.totalElementCount = totalElementCount;
	}

	public int getTotalElementCount() {
		return totalElementCount;
	}

	public NameValuePair[] getNameValuePair() {
		return nameValuePair;
	}

	public void setNameValuePair(NameValuePair[] nameValuePair) {
		this.nameValuePair = nameValuePair;
	}

	public boolean isCustomSerialized() {
		return customSerialized;
	}

	public void setCustomSerialized(boolean customSerialized) {
		this.customSerialized = customSerialized;
	}

	@Override
	public String toString() {
		return super.toString() + rootSeparator + root;
	}
	
	/**
	 * Writes the call tree element by element, each followed by its child
	 * count (-1 when it has none), instead of serializing the nested tree.
	 */
	private void writeObject (ObjectOutputStream out) throws IOException
	{
		// Taken before root is cleared so the flag written by defaultWriteObject matches whether
		// tree records follow.
		customSerialized = (root != null);
		CallElement root = this.root;
		// Clearing the field keeps defaultWriteObject from writing the nested tree; the local copy
		// feeds the flat records.
		this.root = null;

		out.defaultWriteObject();

		if (callElementQueue == null)
		{

			if (root != null)
			{
				out.writeBoolean(true);

				ThresholdStatistics<CallElement> queue = new ResultList<CallElement>();
				queue.addFirst(root);

				while (!queue.isEmpty())
				{
					CallElement ce = queue.removeLast();

					CallElement[] children = ce.getChildren();
					// Children are unlinked before the write so each record holds one element; the
					// links come back from the counts.
					ce.setChildren(null);

					// A leaf is written as -1, which also keeps the loop below from running; a
					// root with two leaf children is written as root, 2, then each leaf followed
					// by -1.
					final int numOfChildElements = children.length == 0 ? -1 : children.length;

					for (int i = 0; i < numOfChildElements; i++)
					{
						queue.addFirst(children[i]);
					}

					out.writeObject(ce);
					/*
					 * write numOfChildElements so that readObject can rebuild
					 * the tree
					 */
					out.writeInt(numOfChildElements);
					
					CallElementFactory.release(ce);
				}
			}
			else
			{
				out.writeBoolean(false);
			}
		}
		else
		{
			if (root != null)
			{
				out.writeBoolean(true);

				//now using callElementQueue for flattening and writing
				flattenCallElementsFromQueue(out, callElementQueue);
				
			}
			else
			{
				out.writeBoolean(false);
			}
		}
	}

	/**
	 * Writes elements in the order remove() yields them, each followed by its getNumOfChildren
	 * count, and leaves the queue empty. Each element goes to CallElementFactory.release after its
	 * record. A count of 0 is written as is, so the reader gives that element an empty child array
	 * rather than null.
	 */
	public static void flattenCallElementsFromQueue(ObjectOutputStream out, ThresholdStatistics<CallElement> queue) throws IOException {
		while (!queue.isEmpty())
		{
			CallElement ce = queue.remove();
			int size = ce.getNumOfChildren();
			ce.setChildren(null);
			out.writeObject(ce);
			/*
			 * write numOfChildElements so that readObject can rebuild the
			 * tree
			 */
			out.writeInt(size);
			
			CallElementFactory.release(ce);
		}
	}
	
	/**
	 * Rebuilds the call tree written by writeObject, or builds it from the
	 * hotspot call graph when one was sent.
	 */
	private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();

		if (customSerialized && hotspotCallGraph == null)
		{
			boolean rootExits = in.readBoolean();
			if (rootExits)
			{
				ThresholdStatistics<CallElementCount> tmp = new ResultList<CallElementCount>();

				CallElement ce = (CallElement)in.readObject();
				// The count is read right after its element, so each queued entry already knows
				// how many child records to read when it is taken from tmp.
				CallElementCount cec = new CallElementCount(ce, in.readInt());
				tmp.addFirst(cec);

				root = ce;

				while (!tmp.isEmpty())
				{
					cec = tmp.removeLast();
					ce = cec.element;
					int numOfChildElements = cec.childCount;
					// A count of 0 yields an empty array and a negative one yields null children,
					// matching how leaves are written.
					if (numOfChildElements >= 0)
					{
						List<CallElement> children = new ArrayList<CallElement>();

						for (int i = 0; i < numOfChildElements; i++)
						{
							CallElement child = (CallElement)in.readObject();
							children.add(child);
							tmp.addFirst(new CallElementCount(child, in.readInt()));
						}

						ce.setChildren(children.toArray(new CallElement[children.size()]));
					}
					else
					{
						ce.setChildren(null);
					}

				}

			}
			else
			{
				root = null;
			}
		}
		
		// Runs after the flat path, so a hotspot graph decides root, built from its first entry;
		// the field is then cleared.
		if (hotspotCallGraph != null) {
			root = hotspotCallGraph.createCallElementTree(0);
			hotspotCallGraph = null;
		}
	}

	public HotspotCallGraph getHotspotCallGraph() {
		return hotspotCallGraph;
	}

	public void setHotspotCallGraph(HotspotCallGraph hotspotCallGraph) {
		this.hotspotCallGraph = hotspotCallGraph;
	}
	
	
	public ThresholdStatistics<CallElement> getCallElementQueue() {
		return callElementQueue;
	}

	public void setCallElementQueue(ThresholdStatistics<CallElement> callElementsQueue) {
		this.callElementQueue = callElementsQueue;
	}

	public void setCpuTimeEnabled(boolean cpuTimeEnabled) {
		this.cpuTimeEnabled = cpuTimeEnabled;
	}

	public boolean isCpuTimeEnabled() {
		return cpuTimeEnabled;
	}
	
	public void setExtendedCpuTimeEnabled(boolean extendedCpuTimeEnabled) {
		this.extendedCpuTimeEnabled = extendedCpuTimeEnabled;
	}

	public boolean isExtendedCpuTimeEnabled() {
		return extendedCpuTimeEnabled;
	}

	// string constants are stored XOR-encoded
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int[] key = {20, 45, 91, 49, 64};
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ key[i % 5]);
		}
		// Interning makes equal decoded constants share one String instance.
		return new String(chars).intern();
	}
	
	private static final String rootSeparator = decode("");
	@ProtoIgnore
	public static final String TIMESTAMP = decode("");
	@ProtoIgnore
	public static final String GUID = decode("");
	@ProtoIgnore
	public static final String BT_OR_SEP_ACTIVE = decode("");
		
}
