/*
 * Holds the call-stack capture settings for one named service and answers which classes and stack
 * frames qualify for capture. Numeric settings live in StandardDeviationProvider holders, the
 * boolean in a BooleanSetting, and package filters in volatile arrays; the setters fill them, and
 * the query methods read them on capture paths. When hotspots are off, isCallStackEnabledFor
 * checks the caller's class against MethodFilter's include prefixes only. When they are on, it
 * walks the captured frames instead. Log messages and the logger name come from a string table
 * that the static initializer builds.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.AtomicBooleanHolder;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.BooleanSetting;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.Serializable;
import java.util.Set;

public class CallStackConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final boolean debugEnabled = false;

	private final static Logger logger;

	/**
	 * Floor that setMaxFrameCount applies to any parsed or default frame count.
	 */
	private static final int MIN_FRAME_COUNT = 10;
	
	private static final int DEFAULT_MAX_FRAME_COUNT = 50;

	private static final int DEFAULT_SAMPLING_RATE = 10;

	private static final int DEFAULT_JDBC_MIN_DURATION = 30;
	
	/**
	 * Value from the constructor and setMinDurationJdbc; 0 or less means stack capture is
	 * disabled, which isStackCaptureDisabled, getFrameLimit and getVerySlowThresholdMillis all
	 * depend on.
	 */
	private StandardDeviationProvider minDurationJdbc = new Stopwatch();
	private StandardDeviationProvider maxFrameCount = new Stopwatch(DEFAULT_MAX_FRAME_COUNT);
	public static final String EMPTY  = "";

    private final String name;

	private StandardDeviationProvider samplingRate   = new Stopwatch();
	/**
	 * Separate from minDurationJdbc: it starts at 30, is changed only by setJdbcMinDuration, and
	 * no other method here reads it.
	 */
	private StandardDeviationProvider jdbcMinDuration     = new Stopwatch();

	private BooleanSetting rawSql  = new AtomicBooleanHolder();
	private final static String [] emptyArray = new String[0];

	public CallStackConfig(String service, int minDurationJDBC) { 
		super();
    	samplingRate.setValue(DEFAULT_SAMPLING_RATE);
      	jdbcMinDuration.setValue(DEFAULT_JDBC_MIN_DURATION);
    	minDurationJdbc.setValue(minDurationJDBC);
        name = service;
      	// Hotspots start enabled only when the system property named by strings[8] is present.
      	// Field initializers run before the constructor body, so the later `hotspotsEnabled =
      	// false` initializer cannot undo this.
      	hotspotsEnabled = SystemProperties.getProperty(strings[8])!=null;
	}

	/**
	 * Sets the sampling rate, logging when it changes.
	 * @param callStackSamplingRateInMS
	 */
	public void setSamplingRate(int callStackSamplingRateInMS) {

		// An unchanged rate returns early, so nothing is logged; with the default 10,
		// setSamplingRate(10) is silent.
		if (callStackSamplingRateInMS == samplingRate.getValue()) {
			return;
		}

		// The old value is read for the message before the new one is stored.
		logger.info(strings[5] + samplingRate.getValue() + strings[4] + callStackSamplingRateInMS);
		samplingRate.setValue( callStackSamplingRateInMS);
	}

	public boolean isStackCaptureDisabled() {
		return minDurationJdbc.getValue() <= 0;
	}

	/** Whether an exit call's stack is sampled only when the call took the minimum duration (CallStackSnapshot.maybeSample). */
	public boolean isSlowTimingEnabled() {
		return !isStackCaptureDisabled();
	}

	/** The minimum duration of an exit call for its stack to be sampled. */
	public int getVerySlowThresholdMillis() {
		return minDurationJdbc.getValue();
	}

	/**
	 * Returns the limit of stack frames.
	 * 
	 * @return
	 */
	@SuppressWarnings("javadoc")
	public int getFrameLimit(boolean jdbc) {
		
		// The jdbc flag chooses maxFrameCount outright. Otherwise the result depends on
		// minDurationJdbc: 0 or less returns the sampling rate (default 10), and any positive
		// value such as 25 returns 25 itself.
		if (jdbc) {
			return maxFrameCount.getValue();
		} 
		
		if (isStackCaptureDisabled()) {
      		return samplingRate.getValue();
      	}
		return minDurationJdbc.getValue();
	}

	/**
	 * Sets the minimum JDBC duration; an empty value sets it to 0.
	 * @param value
	 */
	public void setMinDurationJdbc(String value) {

		// An empty value stores 0, which disables stack capture. The info message is written only
		// when debug logging is on.
		if (StringUtils.isEmpty(value)) {
			minDurationJdbc.setValue(0);
			if (!logger.isDebugEnabled()) {
				return;
			}
			logger.info(strings[11]);
			return;
		}
		// Non-empty text is parsed with 0 as the default argument, so text that yields 0 also
		// disables capture.
		final int i = StringUtils.toIntOrDefault(value, 0);
		minDurationJdbc.setValue(i);

		if (logger.isDebugEnabled()) {
			logger.debug(strings[10] + minDurationJdbc.getValue() + "");
		}
	}

	/**
	 * return the max call-stack frame count.
	 * The default value is 50. 
	 * The minimum value is 10.
	 *  
	 * @return
	 */
	public int getMaxFrameCount() {
		return maxFrameCount.getValue();
	}

	/**
	 * will set the max frame count; the min is 10.
	 * 
	 * @param string
	 */
	public void setMaxFrameCount(String string) {
		// Unparseable text falls back to 50, and anything below 10 is raised. For example, "4"
		// gives 10, "80" stays 80, and "abc" gives 50.
		int count = StringUtils.toIntOrDefault(string, DEFAULT_MAX_FRAME_COUNT);
		if (count<MIN_FRAME_COUNT) {
			count = MIN_FRAME_COUNT;
		}
		maxFrameCount.setValue(count);
	}

	public int getJdbcMinDuration() {
		return jdbcMinDuration.getValue();
	}

	public void setJdbcMinDuration(int jdbcMinDur) {
		this.jdbcMinDuration.setValue(jdbcMinDur);
	}

	public boolean isRawSql() {
		return rawSql.getValue();
	}

	public void setRawSql(boolean rawSql) {
		this.rawSql.setValue(rawSql);
	}

	/**
	 * This method is called from the configurator to change the setting of package filters
	 * @param excludePackages
	 */
	public void setExcludedPackages(String [] excludePackages) {
		// The array reference is replaced whole and never edited in place, so readers see either
		// the old list or the new one.
		excludedPackages = normalizePackages(excludePackages);
		logger.info(strings[7] + CollectionUtils.arrayToString(excludedPackages));
	}

	/**
	 * This method is called from the configurator to change the setting of package filters
	 * @param includePackages
	 */
	public void setIncludedPackages(String [] includePackages) {
		includedPackages = normalizePackages(includePackages);
		logger.info(strings[12] + CollectionUtils.arrayToString(includedPackages));
	}

	private String [] normalizePackages(String [] input){
		// Null or empty input returns the shared zero-length array, which leaves both package
		// checks matching nothing.
		if (input == null || input.length == 0){
			return  emptyArray;
		}
		final String [] output = new String[input.length];
		for (int i = 0 ; i < input.length; i++) {
			final String pkg = input[i];
			try {
				// Each entry goes through substring steps, a debug log, removal of a trailing
				// separator and an endsWith check. Any exception on the way, such as a null entry,
				// is logged as a warning and leaves that output slot null.
				final String af = pkg.substring(0, pkg.indexOf(""));
				final String qualifiedName = af.substring(af.indexOf("") + 1);
				if(logger.isDebugEnabled()) {
					logger.debug(strings[1] + qualifiedName);
				}
				final String replace = StringUtils.removeTrailingSeparator(qualifiedName);
				output[i] = replace.endsWith("") ? replace: replace+"";
			} catch (Exception ex) {
				logger.warn(strings[2] + pkg, ex );
			}
		}
		return output;
	}

	/**
	 * sets the package prefixes checked by isExcludedPackage
	 * 
	 * @param string
	 */
	public void setIncludedPrefixes(String string, boolean output) {
		// The parsed prefixes go into excludedPackagePrefixes, which isExcludedPackage reads. The
		// output flag only decides whether the result is logged.
		excludedPackagePrefixes = parsePackagePrefixes(string);
		if (output) {
		  logger.info(strings[6]+ CollectionUtils.arrayToString(excludedPackagePrefixes));
		}
	}

	/**
	 * sets the package prefixes checked by isIncludedPackage
	 * 
	 * @param string
	 */
	public void setExcludedPrefixes(String string) {
		// The parsed prefixes go into includedPackagePrefixes, which isIncludedPackage reads, and
		// the result is always logged.
		includedPackagePrefixes = parsePackagePrefixes(string);
		logger.info(strings[0]+ CollectionUtils.arrayToString(includedPackagePrefixes));
	}

    /**
     * Call stack will be enabled for entry points
     * @param callClass
     * @param stackTrace
     * @param currentSize 
     * @return true to enable
     */
	public boolean isCallStackEnabledFor(String callClass, StackTraceArray<StackTraceElement> stackTrace, int currentSize) {

		// Without hotspots, only MethodFilter.INCLUDED_PREFIXES decide, and stackTrace and
		// currentSize are ignored.
		if (!hotspotsEnabled) {
			return matchesIncludedFrame(callClass);
		}

		return matchesFrameStack(callClass, stackTrace, currentSize);
	}

	private String [] parsePackagePrefixes(String string){
		// Empty text returns the shared empty array. Otherwise the text is tokenized by
		// StringUtils.split, and each token is normalized as in normalizePackages but without
		// exception handling.
		if (StringUtils.isEmpty(string)) {
			return emptyArray;
		}
		String [] tokens = StringUtils.split(string);
		String [] out = new String[tokens.length]; 
		for(int i = 0 ; i < tokens.length ; i++){
			final String mod =  StringUtils.removeTrailingSeparator(tokens[i]);
			out[i] = mod.endsWith("") ? mod : mod+"";
		}
		return out;
	}

	private boolean matchesIncludedFrame(final String callClass) {
		boolean included = false;

		// The first prefix match stops the scan; if no prefix matches, the class is not included.
		for (int i=0; i < MethodFilter.INCLUDED_PREFIXES.length; i++) {
			// matches with include entries
			String startingWi = MethodFilter.INCLUDED_PREFIXES[i];
			if (callClass.startsWith(startingWi)) {
				included = true;
				break;
			}
		}

		return included;
	}

	private boolean matchesFrameStack(String callClass, StackTraceArray<StackTraceElement> stackTrace,
			int currentSize) {

		boolean enabled = false;

		// Filtered packages win over everything else and are checked before the instrumented-frame
		// test.
		if (matchesFilteredPackage(callClass)) {
			return enabled;
		}

		if (isInstrumentedFrame(callClass)) {
			enabled = true;
			return enabled;
		}

		// if previous stack elements are also there then enable them
		if (callClass.startsWith(strings[9]) && currentSize > 0 && stackTrace != null) {
			int  st=currentSize-1;

			// The walk runs from the newest recorded frame down to index 0. With currentSize 3 it
			// examines 2, 1 and then 0. The first frame that is filtered returns false, the first
			// that is instrumented returns true, and if neither is found the result is false.
			for (int i=st; i >= 0; i--) {
				final StackTraceElement elem = stackTrace.get(i);
				final String tmpClassName = elem.getClassName();
				if (matchesFilteredPackage(tmpClassName)) {
					return enabled;
				}

				if (isInstrumentedFrame(tmpClassName)) {
					enabled = true;
					return enabled;
				}
			}
		}

		return enabled;
	}

	private boolean isInstrumentedFrame(final String callClass) {
		// A frame counts as instrumented when its class name starts with strings[3].
		return callClass.startsWith(strings[3]);
	}
	
	private boolean matchesFilteredPackage(String callClass) {
		for (int i=0; i < MethodFilter.FILTERED_PREFIXES.length; i++) {
			// matches with excluded entries
			String startingWi = MethodFilter.FILTERED_PREFIXES[i];
			if (callClass.startsWith(startingWi)) {
				return true;
			}
		}
		return false;
	}

	public boolean isExcludedPackage(String className) {

		// Both lists are matched by prefix, and the first hit returns true. Explicit packages from
		// the controller are checked first, then the prefixes set by setIncludedPrefixes.
		for (int i = 0; i < excludedPackages.length; i++) {
			String endingWith = excludedPackages[i];
			if (className.startsWith(endingWith)) {
				return true;
			}
		}

		for (int i = 0; i < excludedPackagePrefixes.length; i++) {
			if (className.startsWith(excludedPackagePrefixes[i])) {
				return true;
			}
		}
		return false;
	}

	public boolean isIncludedPackage(String className) {
		// Mirrors isExcludedPackage: controller-supplied packages are checked first, then the
		// prefixes set by setExcludedPrefixes.
		for (int i = 0; i < includedPackages.length; i++) {
			String endingWith = includedPackages[i];
			if (className.startsWith(endingWith)) {
				return true;
			}
		}

		for (int i = 0; i < includedPackagePrefixes.length; i++) {
			if (className.startsWith(includedPackagePrefixes[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * return true if the entry is in configured list. 
	 * 
	 * @param entryType
	 * @param entryName
	 * @return
	 */
	public boolean isMatchingEntry(String entryType, String entryName) {

		// The lookup uses a raw Set keyed by entry type; an unknown type returns false without
		// checking the name.
		final Set set = MethodFilter.ENTRIES_BY_KEY.get(entryType);
		if (set == null) {
			return false;
		}

		return set.contains(entryName);
	}

    public String getName() {
        return this.name;
    }

    /**
     * All four start as the shared empty array, so the package checks return false until a setter
     * runs.
     */
    private volatile String [] excludedPackages = emptyArray;
	private volatile String[] excludedPackagePrefixes = emptyArray;

	private volatile String[] includedPackages = emptyArray;

    private volatile String[] includedPackagePrefixes = emptyArray;

	/**
	 * The value is only stored and returned; CallStackConfigurator writes the JDBC minimum
	 * duration into it.
	 */
	private volatile int  hotspotState;
	private volatile boolean hotspotsEnabled = false;

	public void setHotspotState(final int hotspot_state) {
		this.hotspotState = hotspot_state;
	}

	public int getHotspotState() {
		return hotspotState;
	}

	/**
	 * This runs after construction and can override the value taken from the system property.
	 */
	public void setHotspotsEnabled(final boolean hotspots) {
		this.hotspotsEnabled = hotspots;
	}

	/** Minutes a transaction whose snapshot expired stays in cooldown (SnapshotManager2): the snapshot window. */
	public int getCooldownMinutes() {
		// Reads the static SnapshotConfig.window, which is shared by every instance.
		return com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig.window;
	}

	private static final String[] strings;

	// decodes the string table and the logger name
	static {
		// A small state machine fills the 13 slots. State -1 fills index 0 and then moves to index
		// 1; each later state moves the index up by one, and state 11 ends the loop after index 12
		// is filled.
		String[] decoded = new String[13];
		int index = 0;
		String encoded = "";
		int state = -1;
		do {
			final char[] arrc = encoded.toCharArray();
			for (int i = 0; i < arrc.length; ++i) {
				char c = arrc[i];
				// Each character is XORed with one of five key values, picked by its position
				// modulo 5.
				arrc[i] = (char) (c ^ (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 65 : 21) : 95) : 111) : 72));
			}
			decoded[index] = new String(arrc).intern();
			switch (state) {
				case 0: {
					index = 2;
					encoded = "";
					state = 1;
					continue;
				}
				case 1: {
					index = 3;
					encoded = "";
					state = 2;
					continue;
				}
				case 2: {
					index = 4;
					encoded = "";
					state = 3;
					continue;
				}
				case 3: {
					index = 5;
					encoded = "";
					state = 4;
					continue;
				}
				case 4: {
					index = 6;
					encoded = "";
					state = 5;
					continue;
				}
				case 5: {
					index = 7;
					encoded = "";
					state = 6;
					continue;
				}
				case 6: {
					index = 8;
					encoded = "";
					state = 7;
					continue;
				}
				case 7: {
					index = 9;
					encoded = "";
					state = 8;
					continue;
				}
				case 8: {
					index = 10;
					encoded = "";
					state = 9;
					continue;
				}
				case 9: {
					index = 11;
					encoded = "";
					state = 10;
					continue;
				}
				case 10: {
					index = 12;
					encoded = "";
					state = 11;
					continue;
				}
				case 11: {
					break;
				}
				default: {
					index = 1;
					encoded = "";
					state = 0;
					continue;
				}
			}
			break;
		} while (true);
		strings = decoded;
		// The logger name goes through the same per-position XOR as the table entries.
		char[] arrc2 = "".toCharArray();
		for (int n = 0; n < arrc2.length ; ++n) {
			char c = arrc2[n];
            arrc2[n] = (char)(c ^ (n % 5 != 0 ? (n % 5 != 1 ? (n % 5 != 2 ? (n % 5 != 3 ? 65 : 21) : 95) : 111) : 72));
		}
		logger = Logger.getLogger(new String(arrc2).intern());
	}
}
