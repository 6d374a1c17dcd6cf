/*
 * Builds and tears down the bytecode-instrumentation rules the agent uses to watch collection
 * classes. Each rule pairs a class-match rule, added to or removed from the
 * InstrumentationContext's class match registry, with a BciProbeHandle that binds matched classes
 * to an interceptor class. The capture path (startCapture and stopCapture) puts its probes on
 * entryRules, and the instrumentation path (startInstrumentation and stopInstrumentation) puts its
 * probes on countRules. All state is static: a table of strings and default class-name lists built
 * by the static initializer, plus caller-supplied lists held in AtomicReferences that, when
 * non-empty, replace the matching defaults. initialize must run before any start, stop or
 * unregister method, because those methods dereference the context and the registrars it sets.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineException;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodRuleFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleScope;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.TypeFilter;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCountInterceptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every member is static and no instance is ever created; callers drive it through the static
 * lifecycle methods.
 */
public class CollectionCaptureRules {
	
	/**
	 * Built in the static initializer from a name that the same loop produces, after the string
	 * table is complete.
	 */
	private static final Logger logger;
	/**
	 * Set only by initialize; every start, stop and unregister method reads it, so calling them
	 * earlier throws a NullPointerException.
	 */
	private static InstrumentationContext instrumentationContext;
	/**
	 * Receives every probe made by startCapture, including the CountInterceptor probes from
	 * registerCountRules, all inside one beginUpdate/commitUpdate pair.
	 */
	private static BciEngineRegistrar entryRules;
	/**
	 * Receives the FieldInterceptor probes made by startInstrumentation, so its update cycle runs
	 * apart from entryRules.
	 */
	private static BciEngineRegistrar countRules;
	/**
	 * Filled with the first two strings the static initializer produces, before the string table
	 * itself.
	 */
	public static final String markerFirst;
	public static final String markerSecond;
	/**
	 * Seven defaults from the static initializer, replaced by a non-empty array passed to
	 * initialize; used for EQUALS match rules in initialize, for default CountInterceptor probes
	 * and for removal in unregisterCountRules.
	 */
	private static String[] primaryClassNames;
	/**
	 * Five defaults, replaceable in initialize like primaryClassNames; used only by the default
	 * branch of registerDefaultCollectionRules and by unregisterCollectionRules.
	 */
	private static String[] secondaryClassNames;
	/**
	 * Five names that no method replaces; both start paths attach a probe to each of them.
	 */
	private static String[] coreNames;
	/**
	 * Configured class names; each stays null until its setter is called.
	 */
	private static AtomicReference<String[]> fieldClassNames;
	private static AtomicReference<String[]> methodClassNames;
	private static AtomicReference<String[]> fieldSubclassNames;
	private static AtomicReference<String[]> methodSubclassNames;
	private static AtomicReference<String[]> collectionClassNames;
	private static AtomicReference<String[]> mapClassNames;
	private static AtomicReference<String[]> listClassNames;
	private static AtomicReference<String[]> setClassNames;
	/**
	 * Read by startCapture to skip registration; apart from the static initializer, only
	 * setAlreadyStarted writes it, and volatile makes a write on one thread visible to the next
	 * read on another.
	 */
	private static volatile boolean alreadyStarted;
	/**
	 * Holds the 35 strings in the order the static initializer produces them; the methods read
	 * fixed indexes for log text, name prefixes and class or member names.
	 */
	private static final String[] stringTable;
	
	// Decodes the string table, the logger name and the default class-name lists.
	static {
		// Holds the first 35 results; the same variable is later pointed at fresh 7-, 5- and
		// 5-slot arrays for the default name lists.
		String[] table = new String[35];
		int index = 0;
		String value = "";
		// The switch key acts as a state counter: starting at 34, the steps run 34, 35, then -1
		// (the default branch), then 0 through 33, then 36 through 52, with each case setting the
		// next key and the next literal.
		int key = 34;
		String first = null;
		String second = null;
		String[] decodedTable = null;
		Logger decodedLogger = null;
		// Each pass turns the current literal into one string and lets the switch decide where
		// that string goes; the loop ends only when case 52 breaks out of the switch.
		while(true) {
			String blah = value;
			char[] array = blah.toCharArray();
			int i = 0;
			int length2 = array.length;
			while(length2 > i) {
				// Each character is XORed with one of five fixed values chosen by its position
				// modulo 5, so position 0 and position 5 use the same value; an empty literal
				// yields an empty string.
				array[i] ^= i % 5 == 0 ? 61 :
				            (i % 5 == 1 ? 124 :
				             (i % 5 == 2 ? 56 :
				              (i % 5 == 3 ? 35 :
				               117)));
				++i;
				length2 = array.length;
			}
			// Interning makes equal results share one String instance with any equal string
			// literal in the JVM.
			String res = new String(array).intern();
			switch(key) {
				// Cases 0 through 32 store the current string at the current slot and advance both
				// slot and key by one, so key n writes slot n+1.
				case 0: {
					table[index] = res;
					index = 2;
					value = "";
					key = 1;
					
					continue;
				}
				case 1: {
					table[index] = res;
					index = 3;
					value = "";
					key = 2;
					
					continue;
				}
				case 2: {
					table[index] = res;
					index = 4;
					value = "";
					key = 3;
					
					continue;
				}
				case 3: {
					table[index] = res;
					index = 5;
					value = "";
					key = 4;
					
					continue;
				}
				case 4: {
					table[index] = res;
					index = 6;
					value = "";
					key = 5;
					
					continue;
				}
				case 5: {
					table[index] = res;
					index = 7;
					value = "";
					key = 6;
					
					continue;
				}
				case 6: {
					table[index] = res;
					index = 8;
					value = "";
					key = 7;
					
					continue;
				}
				case 7: {
					table[index] = res;
					index = 9;
					value = "";
					key = 8;
					
					continue;
				}
				case 8: {
					table[index] = res;
					index = 10;
					value = "";
					key = 9;
					
					continue;
				}
				case 9: {
					table[index] = res;
					index = 11;
					value = "";
					key = 10;
					
					continue;
				}
				case 10: {
					table[index] = res;
					index = 12;
					value = "";
					key = 11;
					
					continue;
				}
				case 11: {
					table[index] = res;
					index = 13;
					value = "";
					key = 12;
					
					continue;
				}
				case 12: {
					table[index] = res;
					index = 14;
					value = "";
					key = 13;
					
					continue;
				}
				case 13: {
					table[index] = res;
					index = 15;
					value = "";
					key = 14;
					
					continue;
				}
				case 14: {
					table[index] = res;
					index = 16;
					value = "";
					key = 15;
					
					continue;
				}
				case 15: {
					table[index] = res;
					index = 17;
					value = "";
					key = 16;
					
					continue;
				}
				case 16: {
					table[index] = res;
					index = 18;
					value = "";
					key = 17;
					
					continue;
				}
				case 17: {
					table[index] = res;
					index = 19;
					value = "";
					key = 18;
					
					continue;
				}
				case 18: {
					table[index] = res;
					index = 20;
					value = "";
					key = 19;
					
					continue;
				}
				case 19: {
					table[index] = res;
					index = 21;
					value = "";
					key = 20;
					
					continue;
				}
				case 20: {
					table[index] = res;
					index = 22;
					value = "";
					key = 21;
					
					continue;
				}
				case 21: {
					table[index] = res;
					index = 23;
					value = "";
					key = 22;
					
					continue;
				}
				case 22: {
					table[index] = res;
					index = 24;
					value = "";
					key = 23;
					
					continue;
				}
				case 23: {
					table[index] = res;
					index = 25;
					value = "";
					key = 24;
					
					continue;
				}
				case 24: {
					table[index] = res;
					index = 26;
					value = "";
					key = 25;
					
					continue;
				}
				case 25: {
					table[index] = res;
					index = 27;
					value = "";
					key = 26;
					
					continue;
				}
				case 26: {
					table[index] = res;
					index = 28;
					value = "";
					key = 27;
					
					continue;
				}
				case 27: {
					table[index] = res;
					index = 29;
					value = "";
					key = 28;
					
					continue;
				}
				case 28: {
					table[index] = res;
					index = 30;
					value = "";
					key = 29;
					
					continue;
				}
				case 29: {
					table[index] = res;
					index = 31;
					value = "";
					key = 30;
					
					continue;
				}
				case 30: {
					table[index] = res;
					index = 32;
					value = "";
					key = 31;
					
					continue;
				}
				case 31: {
					table[index] = res;
					index = 33;
					value = "";
					key = 32;
					
					continue;
				}
				case 32: {
					table[index] = res;
					index = 34;
					value = "";
					key = 33;
					
					continue;
				}
				// The last of the 35 slots; the table is published through decodedTable, one more
				// literal becomes the logger name, and a 7-slot array is started for the primary
				// class names.
				case 33: {
					table[index] = res;
					decodedTable = table;
					blah = "";
					array = blah.toCharArray();
					i = 0;
					length2 = array.length;
					while(length2 > i) {
						array[i] ^= i % 5 == 0 ? 61 :
						            (i % 5 == 1 ? 124 :
						             (i % 5 == 2 ? 56 :
						              (i % 5 == 3 ? 35 :
						               117)));
						++i;
						length2 = array.length;
					}
					res = new String(array).intern();
					decodedLogger = Logger.getLogger(res);
					table = new String[7];
					index = 0;
					value = "";
					key = 36;
					
					continue;
				}
				// First step of the loop: the result becomes markerFirst, and no table slot is
				// written.
				case 34: {
					first = res;
					value = "";
					key = 35;
					
					continue;
				}
				// Key -1 is not a case label, so the next pass falls into the default branch,
				// which begins the 35-entry table at slot 0.
				case 35: {
					second = res;
					value = "";
					key = -1;
					
					continue;
				}
				case 36: {
					table[index] = res;
					index = 1;
					value = "";
					key = 37;
					
					continue;
				}
				case 37: {
					table[index] = res;
					index = 2;
					value = "";
					key = 38;
					
					continue;
				}
				case 38: {
					table[index] = res;
					index = 3;
					value = "";
					key = 39;
					
					continue;
				}
				case 39: {
					table[index] = res;
					index = 4;
					value = "";
					key = 40;
					
					continue;
				}
				case 40: {
					table[index] = res;
					index = 5;
					value = "";
					key = 41;
					
					continue;
				}
				case 41: {
					table[index] = res;
					index = 6;
					value = "";
					key = 42;
					
					continue;
				}
				// Seventh string: the filled 7-slot array becomes primaryClassNames, and a 5-slot
				// array is started for the secondary names.
				case 42: {
					table[index] = res;
					primaryClassNames = table;
					table = new String[5];
					index = 0;
					value = "";
					key = 43;
					
					continue;
				}
				case 43: {
					table[index] = res;
					index = 1;
					value = "";
					key = 44;
					
					continue;
				}
				case 44: {
					table[index] = res;
					index = 2;
					value = "";
					key = 45;
					
					continue;
				}
				case 45: {
					table[index] = res;
					index = 3;
					value = "";
					key = 46;
					
					continue;
				}
				case 46: {
					table[index] = res;
					index = 4;
					value = "";
					key = 47;
					
					continue;
				}
				// Fifth secondary string closes secondaryClassNames, and a new 5-slot array is
				// started for the core names.
				case 47: {
					table[index] = res;
					secondaryClassNames = table;
					table = new String[5];
					index = 0;
					value = "";
					key = 48;
					
					continue;
				}
				case 48: {
					table[index] = res;
					index = 1;
					value = "";
					key = 49;
					
					continue;
				}
				case 49: {
					table[index] = res;
					index = 2;
					value = "";
					key = 50;
					
					continue;
				}
				case 50: {
					table[index] = res;
					index = 3;
					value = "";
					key = 51;
					
					continue;
				}
				case 51: {
					table[index] = res;
					index = 4;
					value = "";
					key = 52;
					
					continue;
				}
				// Final step: coreNames is set, every configured-list holder is created, and the
				// break here leaves the switch so that the break after it ends the outer loop.
				case 52: {
					table[index] = res;
					coreNames = table;
					fieldClassNames = new AtomicReference<>();
					methodClassNames = new AtomicReference<>();
					fieldSubclassNames = new AtomicReference<>();
					methodSubclassNames = new AtomicReference<>();
					collectionClassNames = new AtomicReference<>();
					mapClassNames = new AtomicReference<>();
					listClassNames = new AtomicReference<>();
					setClassNames = new AtomicReference<>();
					CollectionCaptureRules.alreadyStarted = false;
					
					break;
				}
				// Reached once, right after case 35; it writes table slot 0 and hands over to case
				// 0.
				default: {
					table[index] = res;
					index = 1;
					value = "";
					key = 0;
					
					continue;
				}
			}
			
			break;
		}
		// Static finals are assigned once, after the loop, because Java forbids assigning a blank
		// final inside a loop body.
		stringTable = decodedTable;
		logger = decodedLogger;
		markerFirst = first;
		markerSecond = second;
	}
	
	/**
	 * Must run once before the lifecycle methods; arrays that are null or empty leave the static
	 * defaults in place.
	 */
	public static void initialize(final InstrumentationContext instrumentationContext,
	                              final String[] primaryClassNames,
	                              final String[] secondaryClassNames) {
		CollectionCaptureRules.instrumentationContext = instrumentationContext;
		// Two registrars let the capture probes and the instrumentation probes run their begin and
		// commit cycles separately; both get the same logger, context and flag.
		CollectionCaptureRules.entryRules = new BciEngineRegistrar(
				CollectionCaptureRules.logger,
				CollectionCaptureRules.instrumentationContext,
				true
		);
		CollectionCaptureRules.countRules = new BciEngineRegistrar(
				CollectionCaptureRules.logger,
				CollectionCaptureRules.instrumentationContext,
				true
		);
		// Registers one instance of each of the seven interceptor classes with the boot registry,
		// so probes that name these classes can be served by them.
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new FieldInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new CountInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new CollectionInitializationInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new CollectionAddInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ListInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new MemoryInterceptor());
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new InstanceCountInterceptor());
		// Example: passing an empty array keeps the seven defaults, while passing {"a.B"} makes
		// a.B the only primary name for this call and for later count-rule registration and
		// removal.
		if (null != primaryClassNames && primaryClassNames.length > 0) {
			CollectionCaptureRules.primaryClassNames = primaryClassNames;
		}
		if (null != secondaryClassNames && secondaryClassNames.length > 0) {
			CollectionCaptureRules.secondaryClassNames = secondaryClassNames;
		}
		// Read after the replacement above, so match rules are added for the effective list,
		// defaults or the caller's array.
		final String[] primaryClassNames2 = CollectionCaptureRules.primaryClassNames;
		for (final String primaryClassName : primaryClassNames2) {
			CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, primaryClassName)));
		}
	}
	
	/**
	 * Lets the caller make startCapture a no-op; nothing in this class sets the flag to true on
	 * its own.
	 */
	public static void setAlreadyStarted(final boolean alreadyStarted) {
		CollectionCaptureRules.alreadyStarted = alreadyStarted;
	}
	
	/**
	 * Each setter stores the caller's array itself in its AtomicReference; the register and
	 * unregister methods read it with get() when they run, so later changes to the array contents
	 * are also seen.
	 */
	public static void setFieldClassNames(final String[] array) {
		CollectionCaptureRules.fieldClassNames.set(array);
	}
	
	public static void setFieldSubclassNames(final String[] array) {
		CollectionCaptureRules.fieldSubclassNames.set(array);
	}
	
	public static void setMethodClassNames(final String[] array) {
		CollectionCaptureRules.methodClassNames.set(array);
	}
	
	public static void setMethodSubclassNames(final String[] array) {
		CollectionCaptureRules.methodSubclassNames.set(array);
	}
	
	public static void setCollectionClassNames(final String[] array) {
		CollectionCaptureRules.collectionClassNames.set(array);
	}
	
	public static void setMapClassNames(final String[] array) {
		CollectionCaptureRules.mapClassNames.set(array);
	}
	
	public static void setListClassNames(final String[] array) {
		CollectionCaptureRules.listClassNames.set(array);
	}
	
	public static void setSetClassNames(final String[] array) {
		CollectionCaptureRules.setClassNames.set(array);
	}
	
	/**
	 * activate various rules
	 */
	public static void startCapture() {
		// When the flag is set, only an info message that includes MemoryThresholds.sizeTracker is
		// written, and no rules are touched.
		if (CollectionCaptureRules.alreadyStarted) {
			CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[25] + MemoryThresholds.sizeTracker + CollectionCaptureRules.stringTable[26]);
			return;
		}
		CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[27]);
		// The three register calls all add probes to entryRules between one beginUpdate and one
		// commitUpdate; if any of them throws BciEngineException, commitUpdate is skipped and the
		// exception is logged, while match rules already added to the registry stay there.
		try {
			CollectionCaptureRules.entryRules.beginUpdate();
			registerCountRules();
			registerDefaultCollectionRules();
			registerCoreEntryRules();
			CollectionCaptureRules.entryRules.commitUpdate();
		} catch (BciEngineException bciEngineException) {
			bciEngineException.log(CollectionCaptureRules.logger, CollectionCaptureRules.class.getSimpleName() + CollectionCaptureRules.stringTable[28]);
		}
	}
	
	/**
	 * Attaches a CollectionInitializationInterceptor probe to each core class, matched by the
	 * string at stringTable[12], and activates it before adding it, whatever the configured lists
	 * hold.
	 */
	private static void registerCoreEntryRules() {
		final String[] coreNames = CollectionCaptureRules.coreNames;
		for (final String className : coreNames) {
			final BciProbeHandle rule = new BciProbeHandle(new ClassNameMatchRule(className, new StringMatchSpec(StringMatchBootType.EQUALS,
			                                    CollectionCaptureRules.stringTable[12])), CollectionInitializationInterceptor.class);
			rule.activate();
			CollectionCaptureRules.entryRules.addProbe(rule);
		}
	}
	
	private static void registerDefaultCollectionRules() {
		// get() is read once, so a concurrent setter call cannot switch lists partway through this
		// method.
		final String[] array2 = CollectionCaptureRules.mapClassNames.get();
		// Configured map classes replace the default rules.
		if (null != array2 && array2.length > 0) {
			for (final String className : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
						StringMatchBootType.EQUALS,
						className
				)));
				// Each configured map class gets its own EQUALS match rule and a probe matched on
				// stringTable[18]; the default prefix rule, the secondary names and
				// methodClassNames are all skipped by the return below.
				final BciProbeHandle rule3 = new BciProbeHandle(new ClassNameMatchRule(
						className,
						new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[18])
				), CollectionInitializationInterceptor.class);
				rule3.activate();
				CollectionCaptureRules.entryRules.addProbe(rule3);
			}
			return;
		}
		// Default path: a STARTSWITH rule on stringTable[13] covers a whole name prefix, while a
		// single probe targets the class named by stringTable[14].
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
				StringMatchBootType.STARTSWITH,
				CollectionCaptureRules.stringTable[13]
		)));
		final BciProbeHandle rule3 = new BciProbeHandle(new ClassNameMatchRule(
				CollectionCaptureRules.stringTable[14],
				new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[17])
		), CollectionInitializationInterceptor.class);
		rule3.activate();
		CollectionCaptureRules.entryRules.addProbe(rule3);
		// Example: with the five default secondary names and methodClassNames unset, this path
		// adds one prefix rule, six probes and five EQUALS rules.
		final String[] array3 = CollectionCaptureRules.secondaryClassNames;
		for (final String className2 : array3) {
			CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className2)));
			final BciProbeHandle rule4 = new BciProbeHandle(new ClassNameMatchRule(
					className2,
					new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[16])
			), CollectionInitializationInterceptor.class);
			rule4.activate();
			CollectionCaptureRules.entryRules.addProbe(rule4);
		}
		// An unset list is null and is skipped; an empty array simply runs the loop zero times.
		final String[] array4 = CollectionCaptureRules.methodClassNames.get();
		if (array4 != null) {
			for (final String className3 : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
						StringMatchBootType.EQUALS,
						className3
				)));
				final BciProbeHandle rule5 = new BciProbeHandle(new ClassNameMatchRule(
						className3,
						new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[15])
				), CollectionInitializationInterceptor.class);
				rule5.activate();
				CollectionCaptureRules.entryRules.addProbe(rule5);
			}
		}
	}
	
	private static void registerCountRules() {
		// Mirrors registerDefaultCollectionRules, but with CountInterceptor probes; configured
		// collection classes skip the prefix rule, the primary names and fieldClassNames.
		final String[] array2 = CollectionCaptureRules.collectionClassNames.get();
		// Configured collection classes replace the default rules.
		if (null != array2 && array2.length > 0) {
			for (final String className : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
				final BciProbeHandle rule3 = new BciProbeHandle(new ClassNameMatchRule(className,
						new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[7])), CountInterceptor.class);
				rule3.activate();
				CollectionCaptureRules.entryRules.addProbe(rule3);
			}
			return;
		}
		// Default path: a STARTSWITH rule on stringTable[3], plus one probe for the class at
		// stringTable[4], matched on stringTable[5].
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
				StringMatchBootType.STARTSWITH,
				CollectionCaptureRules.stringTable[3])));
		final BciProbeHandle rule3 = new BciProbeHandle(new ClassNameMatchRule(
				CollectionCaptureRules.stringTable[4],
				new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[5])), CountInterceptor.class);
		rule3.activate();
		CollectionCaptureRules.entryRules.addProbe(rule3);
		// Adds EQUALS rules for the primary names again, on top of those initialize added, each
		// with a probe matched on stringTable[8].
		final String[] array3 = CollectionCaptureRules.primaryClassNames;
		for (final String className : array3) {
			CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
			final BciProbeHandle rule4 = new BciProbeHandle(new ClassNameMatchRule(className,
					new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[8])), CountInterceptor.class);
			rule4.activate();
			CollectionCaptureRules.entryRules.addProbe(rule4);
		}
		// Optional extra classes with probes matched on stringTable[6]; null means none.
		final String[] array4 = CollectionCaptureRules.fieldClassNames.get();
		if (array4 != null) {
			for (final String className : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS,
						className)));
				final BciProbeHandle rule5 = new BciProbeHandle(new ClassNameMatchRule(className,
						new StringMatchSpec(StringMatchBootType.EQUALS, CollectionCaptureRules.stringTable[6])), CountInterceptor.class);
				rule5.activate();
				CollectionCaptureRules.entryRules.addProbe(rule5);
			}
		}
	}
	
	/**
	 * Commits an update on entryRules in which no probes are added, then removes match rules from
	 * the registry; alreadyStarted is left unchanged.
	 */
	public static void stopCapture() {
		CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[30]);
		try {
			CollectionCaptureRules.entryRules.beginUpdate();
			CollectionCaptureRules.entryRules.commitUpdate();
			unregisterCountRules();
			unregisterCollectionRules();
			reset();
		} catch (BciEngineException bciEngineException) {
			bciEngineException.log(CollectionCaptureRules.logger, CollectionCaptureRules.class.getSimpleName() + CollectionCaptureRules.stringTable[31]);
		}
	}
	
	/**
	 * Public, so it can also be called without stopCapture; it removes rules by building new
	 * MatchRule objects, so removal depends on how the registry compares rules.
	 */
	public static void unregisterCountRules() {
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH, CollectionCaptureRules.stringTable[20])));
		// Removes the EQUALS rules for the primary names, which covers both the rules added by
		// initialize and those added by registerCountRules.
		final String[] array2 = CollectionCaptureRules.primaryClassNames;
		for (final String className : array2) {
			CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
		}
		// Reads the lists as they are now, so changing a list between start and stop changes which
		// rules are removed.
		final String[] array4 = CollectionCaptureRules.fieldClassNames.get();
		if (array4 != null) {
			for (final String className : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
			}
		}
		// Unlike registerCountRules, this branch runs for any non-null array, including an empty
		// one, and it runs even after the default primary and field rules were removed above.
		final String[] array5 = CollectionCaptureRules.collectionClassNames.get();
		if (null != array5) {
			for (final String className : array5) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
			}
		}
	}
	
	/**
	 * Counterpart of the capture rules added by registerDefaultCollectionRules: it removes a
	 * STARTSWITH rule built from stringTable[19], the secondary names, methodClassNames and
	 * mapClassNames.
	 */
	public static void unregisterCollectionRules() {
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH, CollectionCaptureRules.stringTable[19])));
		final String[] array = CollectionCaptureRules.secondaryClassNames;
		for (final String className : array) {
			CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
		}
		final String[] array4 = CollectionCaptureRules.methodClassNames.get();
		if (array4 != null) {
			for (final String className : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
			}
		}
		// Runs for any non-null array, empty or not.
		final String[] array6 = CollectionCaptureRules.mapClassNames.get();
		if (null != array6) {
			for (final String className : array6) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
			}
		}
	}
	
	public static void reset() {
		
	}
	
	/**
	 * The flag decides whether each new probe is activated at once; probes are added to countRules
	 * either way.
	 */
	public static void startInstrumentation(final boolean b) {
		CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[33]);
		// Clears the boot registry's disable flag before any probe is built, undoing
		// disableCaptureInstrumentation.
		FastInterceptorClassRegistryBoot.setDisableCollectionCaptureInstrumentation(false);
		// Added before the try block, so this prefix rule stays registered even if the update
		// below fails.
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH, CollectionCaptureRules.stringTable[34])));
		try {
			CollectionCaptureRules.countRules.beginUpdate();
			// One CaptureScope instance is shared by every probe these three methods create.
			final RuleScope ruleScope = new CaptureScope(true, true);
			registerFieldSubclassRules(ruleScope, b);
			registerMethodSubclassRules(ruleScope, b);
			registerCoreFieldRules(ruleScope, b);
			CollectionCaptureRules.countRules.commitUpdate();
		} catch (BciEngineException bciEngineException) {
			bciEngineException.log(
					CollectionCaptureRules.logger,
					CollectionCaptureRules.class.getSimpleName() +
							CollectionCaptureRules.stringTable[32]
			);
		}
	}
	
	/**
	 * Attaches a FieldInterceptor probe to each core class under the shared scope.
	 */
	private static void registerCoreFieldRules(final RuleScope ruleScope, final boolean b) {
		final String[] coreNames = CollectionCaptureRules.coreNames;
		for (final String s : coreNames) {
			final BciProbeHandle i2 = new BciProbeHandle(new ClassNameMatchRule(s, ruleScope), FieldInterceptor.class);
			if (b) {
				i2.activate();
			}
			CollectionCaptureRules.countRules.addProbe(i2);
		}
	}
	
	private static void noopRegistration() {
	}
	
	private static void registerFieldSubclassRules(final RuleScope ruleScope, final boolean b) {
		// Configured list classes replace both the default filtered rule and fieldSubclassNames,
		// because of the return below.
		final String[] array2 = CollectionCaptureRules.listClassNames.get();
		// Configured list classes replace the default rules.
		if (null != array2 && array2.length > 0) {
			for (final String s : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
						StringMatchBootType.EQUALS,
						s
				)));
				final BciProbeHandle i2 = new BciProbeHandle(new ClassNameMatchRule(s, ruleScope), FieldInterceptor.class);
				if (b) {
					i2.activate();
				}
				CollectionCaptureRules.countRules.addProbe(i2);
			}
			return;
		}
		// Default path: a STARTSWITH rule on stringTable[0], then one ClassMatchRule for
		// stringTable[2] that must also pass three filters, an EQUALS class filter on
		// stringTable[1], a TypeFilter and a MethodRuleFilter.
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH,
				CollectionCaptureRules.stringTable[0])));
		final ClassMatchRule classMatchRule = new ClassMatchRule(CollectionCaptureRules.stringTable[2], ruleScope);
		classMatchRule.addFilter(new ClassFilter(new StringMatch(StringMatchType.EQUALS, CollectionCaptureRules.stringTable[1])));
		classMatchRule.addFilter(new TypeFilter());
		classMatchRule.addFilter(new MethodRuleFilter());
		final BciProbeHandle bciProbeHandle = new BciProbeHandle(classMatchRule, FieldInterceptor.class);
		if (b) {
			bciProbeHandle.activate();
		}
		CollectionCaptureRules.countRules.addProbe(bciProbeHandle);
		// Extra classes supplied through setFieldSubclassNames get a plain name rule without the
		// filters; null means none.
		final String[] array3 = CollectionCaptureRules.fieldSubclassNames.get();
		if (array3 != null) {
			for (final String s2 : array3) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS,
						s2)));
				final BciProbeHandle bciProbeHandle2 = new BciProbeHandle(new ClassNameMatchRule(s2,
						ruleScope), FieldInterceptor.class);
				if (b) {
					bciProbeHandle2.activate();
				}
				CollectionCaptureRules.countRules.addProbe(bciProbeHandle2);
			}
		}
	}
	
	private static void registerMethodSubclassRules(final RuleScope ruleScope, final boolean b) {
		// Same structure as registerFieldSubclassRules, using setClassNames, stringTable[9], [10]
		// and [11], and methodSubclassNames; the probes still use FieldInterceptor.
		final String[] array2 = CollectionCaptureRules.setClassNames.get();
		// Configured set classes replace the default rules.
		if (null != array2 && array2.length > 0) {
			for (final String s : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(
						StringMatchBootType.EQUALS,
						s
				)));
				final BciProbeHandle i2 = new BciProbeHandle(new ClassNameMatchRule(s, ruleScope), FieldInterceptor.class);
				if (b) {
					i2.activate();
				}
				CollectionCaptureRules.countRules.addProbe(i2);
			}
			return;
		}
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH,
				CollectionCaptureRules.stringTable[9])));
		final ClassMatchRule classMatchRule = new ClassMatchRule(CollectionCaptureRules.stringTable[11], ruleScope);
		classMatchRule.addFilter(new ClassFilter(new StringMatch(StringMatchType.EQUALS, CollectionCaptureRules.stringTable[10])));
		classMatchRule.addFilter(new TypeFilter());
		classMatchRule.addFilter(new MethodRuleFilter());
		final BciProbeHandle bciProbeHandle = new BciProbeHandle(classMatchRule, FieldInterceptor.class);
		if (b) {
			bciProbeHandle.activate();
		}
		CollectionCaptureRules.countRules.addProbe(bciProbeHandle);
		final String[] array3 = CollectionCaptureRules.methodSubclassNames.get();
		if (array3 != null) {
			for (final String s2 : array3) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS,
						s2)));
				final BciProbeHandle bciProbeHandle2 = new BciProbeHandle(new ClassNameMatchRule(s2,
						ruleScope), FieldInterceptor.class);
				if (b) {
					bciProbeHandle2.activate();
				}
				CollectionCaptureRules.countRules.addProbe(bciProbeHandle2);
			}
		}
	}
	
	/**
	 * Commits an empty countRules update and removes the subclass match rules; it does not set the
	 * disable flag, which only disableCaptureInstrumentation does.
	 */
	public static void stopInstrumentation() {
		CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[22]);
		try {
			CollectionCaptureRules.countRules.beginUpdate();
			CollectionCaptureRules.countRules.commitUpdate();
			unregisterFieldSubclassRules();
			unregisterMethodSubclassRules();
			noopRegistration();
		} catch (BciEngineException bciEngineException) {
			bciEngineException.log(CollectionCaptureRules.logger, CollectionCaptureRules.class.getSimpleName() + CollectionCaptureRules.stringTable[23]);
		}
	}
	
	/**
	 * Sets the boot registry's disable flag without touching any rules or probes;
	 * startInstrumentation clears it again.
	 */
	public static void disableCaptureInstrumentation() {
		CollectionCaptureRules.logger.info(CollectionCaptureRules.stringTable[29]);
		FastInterceptorClassRegistryBoot.setDisableCollectionCaptureInstrumentation(true);
	}
	
	/**
	 * Removes the STARTSWITH rule built from stringTable[21], the fieldSubclassNames rules, and
	 * the listClassNames rules only when that list is non-empty, matching the condition used when
	 * they were added.
	 */
	private static void unregisterFieldSubclassRules() {
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH, CollectionCaptureRules.stringTable[21])));
		final String[] array2 = CollectionCaptureRules.fieldSubclassNames.get();
		if (array2 != null) {
			for (final String string : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, string)));
			}
		}
		final String[] array4 = CollectionCaptureRules.listClassNames.get();
		if (null != array4 && array4.length > 0) {
			for (final String string : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, string)));
			}
		}
	}
	
	/**
	 * Same pattern for the method-side rules: the prefix from stringTable[24],
	 * methodSubclassNames, and setClassNames when it is non-empty.
	 */
	private static void unregisterMethodSubclassRules() {
		CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.STARTSWITH, CollectionCaptureRules.stringTable[24])));
		final String[] array2 = CollectionCaptureRules.methodSubclassNames.get();
		if (array2 != null) {
			for (final String string : array2) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, string)));
			}
		}
		final String[] array4 = CollectionCaptureRules.setClassNames.get();
		if (null != array4 && array4.length > 0) {
			for (final String string : array4) {
				CollectionCaptureRules.instrumentationContext.getClassMatchRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, string)));
			}
		}
	}
}
