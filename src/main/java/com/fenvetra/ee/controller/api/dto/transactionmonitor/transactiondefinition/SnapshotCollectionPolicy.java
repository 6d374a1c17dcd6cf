/*
 * Holds a transaction monitor's snapshot-collection settings as a serializable object mapped to
 * TransactionMonitor.proto. It covers on-demand collection, collection on SLA violation,
 * every-Nth-occurrence and every-N-minutes collection, outlier attempts and automatic volume
 * thresholds. Setters store values without checks, and validate() later enforces ranges only for
 * modes whose enable flag is set, throwing IllegalArgumentException at the first bad value.
 * getDefaultValue() builds a preset that passes those checks. A static message table, filled once
 * at class initialization, supplies the exception messages and the labels used by toString().
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(value = "TransactionMonitor.proto")
public class SnapshotCollectionPolicy implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * Upper bound on the snapshot count in validateDurationAndNumberOfSnapshots: a count of 10
	 * passes and 11 throws.
	 */
	@ProtoIgnore
	public static final int MAX_SNAPSHOTS_TO_COLLECT_PER_MINUTE = 10;
	
	/**
	 * Upper bound on the duration argument, so a valid duration lies in 1..10 inclusive.
	 */
	@ProtoIgnore
	public static final int MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES = 10;
	
	@ProtoIgnore
	public static final int MAX_ATTEMPTS_FOR_OUTLIERS_ON_SLA_VIOLATION = 100;
	
	/**
	 * Preset attempt count applied by getDefaultValue().
	 */
	@ProtoIgnore
	public static final int DEFAULT_MAX_ATTEMPTS_FOR_OUTLIERS_ON_SLA_VIOLATION = 20;
	
	/**
	 * Instance fields carry distinct ProtoField numbers from 2 through 18, while the constants
	 * above are marked ProtoIgnore and stay out of the mapping.
	 */
	@ProtoField(2)
	private boolean collectingOnDemandSnapshots;
	
	@ProtoField(3)
	private int onDemandSnapshotCollectionDurationInMinutes;
	
	@ProtoField(4)
	private int onDemandSnapshotCollectionRemainingDurationInMinutes;
	
	@ProtoField(5)
	private int numberOfOnDemandSnapshotsToCollect;
	
	@ProtoField(6)
	private boolean collectSnapshotOnSLAViolationEnabled;
	
	/**
	 * This one flag encodes the threshold choice: true selects warning and false selects critical,
	 * because isOnCriticalThresholdViolation() returns its negation.
	 */
	@ProtoField(7)
	private boolean onWarningThresholdViolation;
	
	@ProtoField(8)
	private boolean collectOutliersOnlyOnSLAViolation;
	
	@ProtoField(9)
	private int maxAttemptsForOutliersOnSLAViolation;
	
	@ProtoField(10)
	private int onSLAViolationSnapshotCollectionDurationInMinutes;
	
	@ProtoField(11)
	private int numberOfSnapshotsToCollectOnSLAViolation;
	
	@ProtoField(12)
	private boolean occuranceSnapshotCollectionEnabled;
	
	@ProtoField(13)
	private int nthOccurance;
	
	@ProtoField(14)
	private boolean collectSnapshotForEveryNMinutesEnabled;
	
	@ProtoField(15)
	private int minuteFrequency;
	
	@ProtoField(16)
	private boolean automaticCollectionEnabled;
	
	@ProtoField(17)
	private int automaticSlowVolumePercentageThreshold;
	
	@ProtoField(18)
	private int automaticErrorVolumePercentageThreshold;

	/**
	 * Leaves every flag false and every number 0, so all modes are off and validate() passes
	 * without running any range check; getDefaultValue() gives a populated preset.
	 */
	public SnapshotCollectionPolicy() {
		
	}

	public boolean isCollectingOnDemandSnapshots() {
		return collectingOnDemandSnapshots;
	}

	public void setCollectingOnDemandSnapshots(boolean collectingOnDemandSnapshots) {
		this.collectingOnDemandSnapshots = collectingOnDemandSnapshots;
	}

	public int getOnDemandSnapshotCollectionDurationInMinutes() {
		return onDemandSnapshotCollectionDurationInMinutes;
	}

	public void setOnDemandSnapshotCollectionDurationInMinutes(int onDemandSnapshotCollectionDurationInMinutes) {
		this.onDemandSnapshotCollectionDurationInMinutes = onDemandSnapshotCollectionDurationInMinutes;
	}

	

	public int getNumberOfOnDemandSnapshotsToCollect() {
		return numberOfOnDemandSnapshotsToCollect;
	}

	public void setNumberOfOnDemandSnapshotsToCollect(int numberOfOnDemandSnapshotsToCollect) {
		this.numberOfOnDemandSnapshotsToCollect = numberOfOnDemandSnapshotsToCollect;
	}
	
	

	public int getOnSLAViolationSnapshotCollectionDurationInMinutes() {
		return onSLAViolationSnapshotCollectionDurationInMinutes;
	}

	public void setOnSLAViolationSnapshotCollectionDurationInMinutes(int onSLAViolationSnapshotCollectionDurationInMinutes) {
		this.onSLAViolationSnapshotCollectionDurationInMinutes = onSLAViolationSnapshotCollectionDurationInMinutes;
	}

	public int getNumberOfSnapshotsToCollectOnSLAViolation() {
		return numberOfSnapshotsToCollectOnSLAViolation;
	}

	public void setNumberOfSnapshotsToCollectOnSLAViolation(int numberOfSnapshotsToCollectOnSLAViolation) {
		this.numberOfSnapshotsToCollectOnSLAViolation = numberOfSnapshotsToCollectOnSLAViolation;
	}

	public boolean isCollectSnapshotOnSLAViolationEnabled() {
		return collectSnapshotOnSLAViolationEnabled;
	}

	public void setCollectSnapshotOnSLAViolationEnabled(boolean collectSnapshotOnSLAViolationEnabled) {
		this.collectSnapshotOnSLAViolationEnabled = collectSnapshotOnSLAViolationEnabled;
	}
	

	public boolean isOnWarningThresholdViolation() {
		return onWarningThresholdViolation;
	}
	
	/**
	 * There is no separate critical field, so this and isOnWarningThresholdViolation() always
	 * return opposite values, and setting warning to false is the only way to select critical.
	 */
	public boolean isOnCriticalThresholdViolation() {
		return !onWarningThresholdViolation;
	}

	public void setOnWarningThresholdViolation(boolean onWarningThresholdViolation) {
		this.onWarningThresholdViolation = onWarningThresholdViolation;
	}

	public boolean isOccuranceSnapshotCollectionEnabled() {
		return occuranceSnapshotCollectionEnabled;
	}

	public void setOccuranceSnapshotCollectionEnabled(boolean occuranceSnapshotCollectionEnabled) {
		this.occuranceSnapshotCollectionEnabled = occuranceSnapshotCollectionEnabled;
	}

	public int getNthOccurance() {
		return nthOccurance;
	}

	public void setNthOccurance(int nthOcurrance) {
		this.nthOccurance = nthOcurrance;
	}

	public boolean isCollectSnapshotForEveryNMinutesEnabled() {
		return collectSnapshotForEveryNMinutesEnabled;
	}

	public void setCollectSnapshotForEveryNMinutesEnabled(boolean collectSnaphotFroEveryNMinutesEnabled) {
		this.collectSnapshotForEveryNMinutesEnabled = collectSnaphotFroEveryNMinutesEnabled;
	}

	public int getMinuteFrequency() {
		return minuteFrequency;
	}

	public void setMinuteFrequency(int frequency) {
		this.minuteFrequency = frequency;
	}
	
	public int getOnDemandSnapshotCollectionRemainingDurationInMinutes() {
		return onDemandSnapshotCollectionRemainingDurationInMinutes;
	}

	public void setOnDemandSnapshotCollectionRemainingDurationInMinutes(int onDemandSnapshotCollectionRemainingDurationInMinutes) {
		this.onDemandSnapshotCollectionRemainingDurationInMinutes = onDemandSnapshotCollectionRemainingDurationInMinutes;
	}
	
	/**
	 * Checks a duration and count pair, each of which must lie in 1..10; it is static so it works
	 * without an instance. The checks run in the order low duration, high duration, high count,
	 * low count, so the input (0, 20) throws the duration error from messages[15] rather than the
	 * count error.
	 */
	public static void validateDurationAndNumberOfSnapshots(int duration, int numberOfSnapshotsToCollect) {

		if(duration < 1)
		{
			throw new IllegalArgumentException(messages[15]);
		}
		

		if(duration > MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES)
		{
			throw new IllegalArgumentException(messages[18]);
		}
		
		if(numberOfSnapshotsToCollect > MAX_SNAPSHOTS_TO_COLLECT_PER_MINUTE)
		{
			throw new IllegalArgumentException(messages[16]);
		}

		if(numberOfSnapshotsToCollect < 1)
		{
			throw new IllegalArgumentException(messages[17]);
		}
		
	}

	/**
	 * Runs the checks for the enabled modes in a fixed order: SLA, then nth occurrence, then every
	 * N minutes. The first failure throws and skips the rest, and the on-demand and automatic
	 * fields are not checked here.
	 */
	public void validate() {
		validateOnSLASnapshotCollection();
		validateNthOccuranceSnapshotCollection();
		validateEveryNMinuteSnapshotCollection();
		
	}


	private void validateOnSLASnapshotCollection() {

		if(collectSnapshotOnSLAViolationEnabled)
		{
			// Duration and count are checked only while SLA collection is on, so a policy with it
			// disabled may hold 0 in both fields.
			validateDurationAndNumberOfSnapshots(onSLAViolationSnapshotCollectionDurationInMinutes, numberOfSnapshotsToCollectOnSLAViolation);
		}
		
	}
	
	private void validateEveryNMinuteSnapshotCollection()
	{
		if(collectSnapshotForEveryNMinutesEnabled)
		{
			// Zero or a negative frequency fails; this check sets no upper limit, so any positive
			// value passes.
			if(minuteFrequency < 1)
			{
				throw new IllegalArgumentException(messages[0]);
			}
		}
	}
	
	private void validateNthOccuranceSnapshotCollection() {
		if(occuranceSnapshotCollectionEnabled)
		{
			// Zero or a negative occurrence count fails, and any positive value passes.
			if(nthOccurance < 1)
			{
				throw new IllegalArgumentException(messages[1]);
			}
		}
		
		
	}

	public boolean isCollectOutliersOnlyOnSLAViolation() {
		return collectOutliersOnlyOnSLAViolation;
	}

	public void setCollectOutliersOnlyOnSLAViolation(boolean collectOutliersOnlyOnSLAViolation) {
		this.collectOutliersOnlyOnSLAViolation = collectOutliersOnlyOnSLAViolation;
	}

	
	public int getMaxAttemptsForOutliersOnSLAViolation() {
		return maxAttemptsForOutliersOnSLAViolation;
	}

	public void setMaxAttemptsForOutliersOnSLAViolation(int maxAttemptsForOutliersOnSLAViolation) {
		this.maxAttemptsForOutliersOnSLAViolation = maxAttemptsForOutliersOnSLAViolation;
	}

	/**
	 * Each call returns a new instance, so a caller can change it freely. The preset passes
	 * validate(): SLA collection uses 5 snapshots over 5 minutes, both within 1..10, and
	 * every-N-minutes uses frequency 10, which is at least 1. Occurrence collection is off, so
	 * nthOccurance 100 is stored but never checked, and the on-demand fields keep their zero
	 * defaults.
	 */
	public static SnapshotCollectionPolicy getDefaultValue() {
		SnapshotCollectionPolicy snapshotCollectionPolicy = new SnapshotCollectionPolicy();
		snapshotCollectionPolicy.setCollectSnapshotOnSLAViolationEnabled(true);
		snapshotCollectionPolicy.setNumberOfSnapshotsToCollectOnSLAViolation(5);
		snapshotCollectionPolicy.setOnSLAViolationSnapshotCollectionDurationInMinutes(5);
		snapshotCollectionPolicy.setOnWarningThresholdViolation(true);
		snapshotCollectionPolicy.setCollectOutliersOnlyOnSLAViolation(true);
		snapshotCollectionPolicy.setMaxAttemptsForOutliersOnSLAViolation(DEFAULT_MAX_ATTEMPTS_FOR_OUTLIERS_ON_SLA_VIOLATION);
		snapshotCollectionPolicy.setCollectSnapshotForEveryNMinutesEnabled(true);
		snapshotCollectionPolicy.setMinuteFrequency(10);
		snapshotCollectionPolicy.setOccuranceSnapshotCollectionEnabled(false);
		snapshotCollectionPolicy.setNthOccurance(100);
		snapshotCollectionPolicy.setAutomaticCollectionEnabled(true);
		snapshotCollectionPolicy.setAutomaticErrorVolumePercentageThreshold(10);
		snapshotCollectionPolicy.setAutomaticSlowVolumePercentageThreshold(10);
		return snapshotCollectionPolicy;
	}

	public int getAutomaticSlowVolumePercentageThreshold() {
		return automaticSlowVolumePercentageThreshold;
	}

	public void setAutomaticSlowVolumePercentageThreshold(int automaticSlowVolumePercentageThreshold) {
		this.automaticSlowVolumePercentageThreshold = automaticSlowVolumePercentageThreshold;
	}

	public int getAutomaticErrorVolumePercentageThreshold() {
		return automaticErrorVolumePercentageThreshold;
	}

	public void setAutomaticErrorVolumePercentageThreshold(int automaticErrorVolumePercentageThreshold) {
		this.automaticErrorVolumePercentageThreshold = automaticErrorVolumePercentageThreshold;
	}

	public boolean isAutomaticCollectionEnabled() {
		return automaticCollectionEnabled;
	}

	public void setAutomaticCollectionEnabled(boolean automaticCollectionEnabled) {
		this.automaticCollectionEnabled = automaticCollectionEnabled;
	}
	
	@Override
	public String toString() {
		// Joins fields in declaration order, with a message-table label before each and a closing
		// entry after minuteFrequency. The outlier fields and the automatic-collection fields are
		// not included.
		return messages[8] + collectingOnDemandSnapshots + messages[6]
				+ onDemandSnapshotCollectionDurationInMinutes + messages[12]
				+ onDemandSnapshotCollectionRemainingDurationInMinutes + messages[2]
				+ numberOfOnDemandSnapshotsToCollect + messages[4]
				+ collectSnapshotOnSLAViolationEnabled + messages[13] + onWarningThresholdViolation
				+ messages[7] + onSLAViolationSnapshotCollectionDurationInMinutes + messages[11]
				+ numberOfSnapshotsToCollectOnSLAViolation + messages[14]
				+ occuranceSnapshotCollectionEnabled + messages[9] + nthOccurance + messages[3]
				+ collectSnapshotForEveryNMinutesEnabled + messages[5] + minuteFrequency + messages[10];
	}

	/**
	 * Set once by the static initializer below, which runs at class initialization before any
	 * validation or toString() call reads it. Each index from 0 to 18 is read somewhere above.
	 */
	private static final String[] messages;
	static {
		// Decodes the message table: each entry is XORed with a repeating five-value key.
		String[] strings = new String[19];
		// Each step writes through this alias and then points it back at the same array, so every
		// entry ends up in strings.
		String[] strings2 = strings;
		int index = 0;
		String s="";
		// Starting at -1 sends the first pass to the default branch, which stores entry 0.
		int state=-1;
		decode:
		for (;;) {
			int current=state;
			char[] cs=s.toCharArray();
			int j=cs.length;
			// Each character is XORed with the key chosen by its position modulo 5, so position 7
			// takes the case-2 key and position 10 starts again at the case-0 key.
			for (int k=0;j>k;k++) {
				int key;
				switch(k%5) {
					case 0:
						key=26;
						break;
					case 1:
						key=62;
						break;
					case 2:
						key=125;
						break;
					case 3:
						key=49;
						break;
					default:
						key=26;
						break;
				}
				cs[k]=(char) (cs[k]^key);
			}
			// Interning stores the canonical pooled instance of each entry.
			s=new String(cs).intern();
			// The branches walk the indices in order. The default branch writes index 0 and moves
			// to state 0, state n writes index n+1 and moves to state n+1, and state 17 writes
			// index 18 and then finishes.
			switch(current) {
				case 0:
					strings2[index]=s;
					strings2=strings;
					index=2;
					s="";
					state=1;
					continue;
				case 1:
					strings2[index]=s;
					strings2=strings;
					index=3;
					s="";
					state=2;
					continue;
				case 2:
					strings2[index]=s;
					strings2=strings;
					index=4;
					s="";
					state=3;
					continue;
				case 3:
					strings2[index]=s;
					strings2=strings;
					index=5;
					s="";
					state=4;
					continue;
				case 4:
					strings2[index]=s;
					strings2=strings;
					index=6;
					s="";
					state=5;
					continue;
				case 5:
					strings2[index]=s;
					strings2=strings;
					index=7;
					s="";
					state=6;
					continue;
				case 6:
					strings2[index]=s;
					strings2=strings;
					index=8;
					s="";
					state=7;
					continue;
				case 7:
					strings2[index]=s;
					strings2=strings;
					index=9;
					s="";
					state=8;
					continue;
				case 8:
					strings2[index]=s;
					strings2=strings;
					index=10;
					s="";
					state=9;
					continue;
				case 9:
					strings2[index]=s;
					strings2=strings;
					index=11;
					s="";
					state=10;
					continue;
				case 10:
					strings2[index]=s;
					strings2=strings;
					index=12;
					s="";
					state=11;
					continue;
				case 11:
					strings2[index]=s;
					strings2=strings;
					index=13;
					s="";
					state=12;
					continue;
				case 12:
					strings2[index]=s;
					strings2=strings;
					index=14;
					s="";
					state=13;
					continue;
				case 13:
					strings2[index]=s;
					strings2=strings;
					index=15;
					s="";
					state=14;
					continue;
				case 14:
					strings2[index]=s;
					strings2=strings;
					index=16;
					s="";
					state=15;
					continue;
				case 15:
					strings2[index]=s;
					strings2=strings;
					index=17;
					s="";
					state=16;
					continue;
				case 16:
					strings2[index]=s;
					strings2=strings;
					index=18;
					s="";
					state=17;
					continue;
				case 17:
					strings2[index]=s;
					// The final field is assigned exactly once, here, after all 19 entries have
					// been written.
					messages=strings;
					// Leaves the labelled loop, which otherwise would run forever because every
					// other branch continues.
					break decode;
				default:
					strings2[index]=s;
					strings2=strings;
					index=1;
					s="";
					state=0;
					continue;
			}
		}
	}
	
}
