/*
 * Holds the thresholds an agent applies to one business transaction, each stored under a numbered
 * proto field. These cover slow and extremely slow limits for the starting node, limits for exit
 * calls and continuing segments, and stall and percentile settings. getDefaultThresholds builds a
 * fully populated instance. toString prints three of the thresholds using labels that decode
 * produces once, when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.PercentileConfiguration;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;

/**
 * This class will be used to collect agent thresholds for specific business transaction
 *
 */
@ProtoFile(file = "TransactionMonitor.proto")
public class BTRequestThresholds implements SingularitySerializable{
	
	@ProtoIgnore
	private static final long	serialVersionUID	= 1L;

	/**
	 * The threshold of the request starting node.
	 */
	@ProtoField(2)
	private RequestThreshold	startingNodeSlowThreshold;
	
	/**
	 * The threshold of an extremely slow request starting node. 
	 */
	@ProtoField(3)
	private RequestThreshold	startingNodeExtremelySlowThreshold;
	
	/**
	 * The threshold of the outgoing calls.
	 */
	@ProtoField(4)
	private RequestThreshold	exitCallSlowThreshold;
	
	/**
	 * The threshold of the continuing segment.
	 */
	@ProtoField(5)
	private RequestThreshold	continuingSegmentSlowThreshold;
	
	/**
	 * Describes the configuration for detection of stalls.
	 */
	@ProtoField(6)
	private StallConfiguration stallConfig;
	
	/**
	 * describes the configuration for percentile data.
	 */
	@ProtoField(7)
	private PercentileConfiguration percentileConfig;

	public RequestThreshold getStartingNodeSlowThreshold() {
		return startingNodeSlowThreshold;
	}

	public void setStartingNodeSlowThreshold(RequestThreshold startingNodeSlowThreshold) {
		this.startingNodeSlowThreshold = startingNodeSlowThreshold;
	}

	public RequestThreshold getExitCallSlowThreshold() {
		return exitCallSlowThreshold;
	}

	public void setExitCallSlowThreshold(RequestThreshold exitCallSlowThreshold) {
		this.exitCallSlowThreshold = exitCallSlowThreshold;
	}

	public RequestThreshold getContinuingSegmentSlowThreshold() {
		return continuingSegmentSlowThreshold;
	}

	public void setContinuingSegmentSlowThreshold(RequestThreshold continuingSegmentSlowThreshold) {
		this.continuingSegmentSlowThreshold = continuingSegmentSlowThreshold;
	}

	public void setStartingNodeExtremelySlowThreshold(RequestThreshold startingNodeExtremelySlowThreshold) {		
		this.startingNodeExtremelySlowThreshold = startingNodeExtremelySlowThreshold; 
	}

	/**
	 * 
	 * @return the  {@link BTRequestThresholds#startingNodeExtremelySlowThreshold} 
	 */
	public RequestThreshold getStartingNodeExtremelySlowThreshold() {
		return startingNodeExtremelySlowThreshold;
	}
	
	public StallConfiguration getStallConfig() {
		return stallConfig;
	}

	public void setStallConfig(StallConfiguration stallConfig) {
		this.stallConfig = stallConfig;
	}


	public PercentileConfiguration getPercentileConfig() {
		return percentileConfig;
	}

	public void setPercentileConfig(PercentileConfiguration percentileConfig) {
		this.percentileConfig = percentileConfig;
	}

	

	/**
	 * Each literal passes through decode once, at class load. toString reads these entries by
	 * index rather than in array order, so reordering the array changes its output.
	 */
	private static final String[] labels = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

	@Override
	public String toString() {
		// The starting node, extremely slow and continuing segment thresholds are dereferenced
		// directly, so all three must be set before calling. The stall and percentile configs go
		// through StringBuilder.append and print "null" when unset.
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(labels[3]).append(labels[11])
		.append(getStartingNodeSlowThreshold().getStandardDeviationThreshold())
		.append(labels[2]).append(getStartingNodeSlowThreshold().getStaticThresholdInMillis())
		.append(labels[5]);
		
		strBuilder.append(labels[0]).append(labels[6])
		.append(getStartingNodeExtremelySlowThreshold().getStandardDeviationThreshold())
		.append(labels[8]).append(getStartingNodeExtremelySlowThreshold().getStaticThresholdInMillis())
		.append(labels[7]);
		
		strBuilder.append(labels[4]).append(labels[9]).append(getContinuingSegmentSlowThreshold().getStandardDeviationThreshold())
		.append(labels[10]).append(getContinuingSegmentSlowThreshold().getStaticThresholdInMillis())
		.append(labels[1]);
		
		strBuilder.append(stallConfig);
		strBuilder.append(" ").append(percentileConfig);
		
		return strBuilder.toString();
	}

	/**
	 * 
	 * @return the default BTRequestThresholds
	 */
	public static BTRequestThresholds getDefaultThresholds(){
		
		// A new instance has every field null, and each setter below fills one of them.
		BTRequestThresholds requestThresholds = new BTRequestThresholds();
		
		//default starting node thresholds
		RequestThreshold startingNodeThreshold = new RequestThreshold(); 
		startingNodeThreshold.setEvaluationType(ThresholdEvaluationType.STANDARD_DEVIATION);
		startingNodeThreshold.setStandardDeviationThreshold(3.0F);
		// Both starting node thresholds get the same 120-minute evaluation window.
		startingNodeThreshold.setPercentageThresholdEvaluationMinutes(120);
		
		// This instance is also passed below to the continuing segment and exit call setters. The
		// three thresholds therefore share one object, and a change made through any of their
		// getters shows up in all three.
		requestThresholds.setStartingNodeSlowThreshold(startingNodeThreshold);
		
		//default extremely slow starting node thresholds
		RequestThreshold extremelySlowThreshold = new RequestThreshold(); 
		extremelySlowThreshold.setEvaluationType(ThresholdEvaluationType.STANDARD_DEVIATION);
		// The extremely slow threshold uses a larger standard deviation multiple than the slow
		// one, 4.0 against 3.0.
		extremelySlowThreshold.setStandardDeviationThreshold(4.0F);
		extremelySlowThreshold.setPercentageThresholdEvaluationMinutes(120);
		
		requestThresholds.setStartingNodeExtremelySlowThreshold(extremelySlowThreshold);
		
		//default continuing segment threshold
		requestThresholds.setContinuingSegmentSlowThreshold(startingNodeThreshold);
		
		//default outgoing calls thresholds
		requestThresholds.setExitCallSlowThreshold(startingNodeThreshold);
		
		// The stall settings, and the percentile settings below, come from each class's own
		// default factory and are not built here.
		requestThresholds.setStallConfig(StallConfiguration.getDefaultStallConfiguration());
		
		requestThresholds.setPercentileConfig(PercentileConfiguration.getDefaultPercentileConfiguration());
				
		return requestThresholds;		
	}

	/**
	 * Reverses the XOR obfuscation of the class's string constants.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		// Each character is XORed with one of five fixed keys chosen by its index modulo 5, so
		// indexes 0 and 5 use the same key. Because XOR undoes itself, applying the same keys
		// again restores the input.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 87;
					break;
				case 1:
					key = 60;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 14;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning returns the pooled instance, so equal results share a single String object.
		return new String(chars).intern();
	}
	
}
