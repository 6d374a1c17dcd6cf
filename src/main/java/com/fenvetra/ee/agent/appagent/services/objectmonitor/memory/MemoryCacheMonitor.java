/*
 * Configures cache monitoring from controller-supplied configurations. Method and constructor
 * targets become bytecode intercept rules backed by MethodInterceptor or ConstructorInterceptor.
 * Enabled static-field targets are joined into one delimited "Class#field" list that a
 * StaticFieldWatcher scans, reporting finds through CacheObjectListener. Every configuration is
 * recorded in MonitorConfigRegistry under MEMORY_STRUCTURE, and the batch's ids are passed to
 * retainConfigurations. startCollection and stopCollection drive the watcher.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.MethodInterceptRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo$Type;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.util.StaticFieldWatcher;
import com.fenvetra.ee.controller.api.dto.ClassFieldDefinition;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.classpath.util.POJOMatchTypeMapper;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Set;

public class MemoryCacheMonitor {
	/**
	 * Collects rules between beginUpdate and commit; rules added outside that bracket are not part
	 * of a batch.
	 */
	BciEngineRegistrar instrumenter;
	/**
	 * Watches the static fields named by registerConfigurations and reports found objects to
	 * CacheObjectListener.
	 */
	StaticFieldWatcher collector;
	private static final Logger LOG;
	private static final String[] strings;

	public MemoryCacheMonitor(Logger logger, InstrumentationContext context,
			TaskScheduler scheduler) {
		this.instrumenter = new BciEngineRegistrar(logger, context);

	    this.collector = new StaticFieldWatcher(context, scheduler, new CacheObjectListener(this, null));

		// Both interceptor classes are bound under their own class names, so rules naming them can
		// be resolved once committed.
		InterceptorClassRegistryBoot.bindClass(
				ConstructorInterceptor.class.getName(),
				ConstructorInterceptor.class);
		InterceptorClassRegistryBoot.bindClass(
				MethodInterceptor.class.getName(),
				MethodInterceptor.class);
	}

	/**
	 * When registered is true, only the registry is updated: no rules, no field watching and no
	 * store clearing. When it is false, the full registration in registerConfigurations runs.
	 */
	public void applyConfigurations(CustomCacheConfiguration[] configurations,
			boolean registered) {
		if (registered) {
			Set withConfig = new HashSet(configurations.length);
			CustomCacheConfiguration[] localizedconfig = configurations;
			int partsOfConfig = localizedconfig.length;
			// Every id, enabled or not and of any kind, goes into withConfig. A configuration that
			// is neither method, constructor nor static field is counted there but never
			// registered.
			for (int i = 0; i < partsOfConfig; ++i) {
				CustomCacheConfiguration currentConfig = localizedconfig[i];
				long configId = currentConfig.getId();
				withConfig.add(Long.valueOf(configId));
				POJOObjectConfiguration cacheConfig = currentConfig
						.getCacheObject();
				if ((cacheConfig.isMethod()) || (cacheConfig.isConstructor())) {
					// The configuration's enabled flag fills both boolean arguments of
					// ConfigurationInfo. Method and constructor targets register without a class
					// and field name.
					MonitorConfigRegistry
							.register(
									new ConfigurationInfo(configId, currentConfig
											.isEnabled(), currentConfig
											.isEnabled(),
											ConfigurationInfo$Type.MEMORY_STRUCTURE,
											currentConfig));
				} else if (cacheConfig.isStaticField()) {
					ClassFieldDefinition n = cacheConfig.getClassField();

					MonitorConfigRegistry
							.register(
									new ConfigurationInfo(configId, currentConfig
											.isEnabled(), currentConfig
											.isEnabled(),
											ConfigurationInfo$Type.MEMORY_STRUCTURE,
											currentConfig),
									n.getClassName(), n.getStaticFieldName());
				}
			}

			// Receives the ids from this batch only, scoped to the MEMORY_STRUCTURE type.
			MonitorConfigRegistry.retainConfigurations(
					withConfig,
					ConfigurationInfo$Type.MEMORY_STRUCTURE);
		} else {
			registerConfigurations(configurations);
		}
	}

	/**
	 * Opens an instrumenter update and adds one rule per enabled method or constructor
	 * configuration while building the field list. It then commits, starts watching the fields,
	 * trims the registry and clears the memory store, in that order.
	 */
	private void registerConfigurations(CustomCacheConfiguration[] configurations) {
		Set withConfig = new HashSet(configurations.length);
		try {
			this.instrumenter.beginUpdate();

			// Enabled static fields are collected as "ClassName#fieldName" entries
			StringBuilder indexValues = new StringBuilder();
			// The separator starts empty so the first entry has no leading delimiter. After that
			// it becomes strings[2], the same delimiter later given to watchFields; fields A.x and
			// B.y give "A#x", the delimiter, then "B#y".
			String separator = "";

			CustomCacheConfiguration[] localizedconfig = configurations;
			int partsOfConfig = localizedconfig.length;
			for (int i = 0; i < partsOfConfig; ++i) {
				CustomCacheConfiguration currentConfig = localizedconfig[i];
				long configId = currentConfig.getId();
				withConfig.add(Long.valueOf(configId));
				POJOObjectConfiguration cacheConfig = currentConfig
						.getCacheObject();
				if ((cacheConfig.isMethod()) || (cacheConfig.isConstructor())) {
					if (currentConfig.isEnabled()) {
						Class interceptorClass;
						// isMethod selects MethodInterceptor; otherwise the target is a
						// constructor.
						if (!cacheConfig.isMethod())
							interceptorClass = ConstructorInterceptor.class;
						else {
							interceptorClass = MethodInterceptor.class;
						}
						POJOMethodDefinition methodBlueprint = cacheConfig
								.getPojoMethod();
						MethodInterceptRule pointcut = new MethodInterceptRule(
								POJOMatchTypeMapper.toBootMatchType(methodBlueprint
										.getMatchType()),
								methodBlueprint.getClassName(),
								methodBlueprint.getMethodName(),
								methodBlueprint.getMethodParameterTypes(),
								interceptorClass);

						// The rule carries the identifying name, a label, the configuration id and
						// the configuration itself.
						pointcut
								.setContext(new CacheObjectContext(
										cacheConfig.getIdentifyingName(),
										strings[1],
										Long.valueOf(currentConfig.getId()),
										currentConfig));

						this.instrumenter.addRule(pointcut);
					}

					// Registered whether enabled or not, so a disabled configuration stays in the
					// registry with its flags false.
					MonitorConfigRegistry
							.register(new ConfigurationInfo(configId, currentConfig
									.isEnabled(), currentConfig.isEnabled(),
									ConfigurationInfo$Type.MEMORY_STRUCTURE,
									currentConfig));
				} else if (cacheConfig.isStaticField()) {
					ClassFieldDefinition nameBlueprint = cacheConfig
							.getClassField();
					if (currentConfig.isEnabled()) {
						indexValues.append(separator);
						indexValues.append(nameBlueprint.getClassName()).append('#')
								.append(nameBlueprint.getStaticFieldName());
						// Set only after an enabled field is appended, so disabled fields add no
						// stray delimiters.
						separator = strings[2];
					}

					MonitorConfigRegistry
							.register(
									new ConfigurationInfo(configId, currentConfig
											.isEnabled(), currentConfig
											.isEnabled(),
											ConfigurationInfo$Type.MEMORY_STRUCTURE,
											currentConfig), nameBlueprint
											.getClassName(), nameBlueprint
											.getStaticFieldName());
				}
			}

			// Rules are committed before field watching starts.
			this.instrumenter.commit();

			// Called even when the list is empty, which happens when no enabled static fields
			// exist.
			this.collector.watchFields(indexValues.toString(), strings[2]);

			MonitorConfigRegistry.retainConfigurations(
					withConfig,
					ConfigurationInfo$Type.MEMORY_STRUCTURE);
			// The store is cleared only after the registry has been trimmed.
			ObjectMonitorHub.getOperationMonitor().getMemoryStore().clearCache();
		} catch (InstrumentationException e) {
			e.log(LOG, getClass().getSimpleName() + strings[3]);
		}
	}

	/**
	 * Runs one empty update cycle with no new rules; what the commit re-applies is decided by
	 * BciEngineRegistrar.
	 */
	public void refresh() {
		try {
			this.instrumenter.beginUpdate();
			this.instrumenter.commit();
		} catch (InstrumentationException e) {
			e.log(LOG, getClass().getSimpleName() + strings[0]);
		}
	}

	public void startCollection() {
		this.collector.start();
	}

	public void stopCollection() {
		this.collector.stop();
	}

	/**
	 * Package-level access so CacheObjectListener logs through the same logger.
	 */
	static Logger getLogger() {
		return LOG;
	}

	static {
		String [] temp = new String[4];
		temp[0] = decode("");
		temp[1] = decode("");
		temp[2] = decode("");
		temp[3] = decode("");
		strings = temp;

	    // The logger name is decoded with the same routine, after the string table is built.
	    LOG = Logger.getLogger(decode(""));
	}

	// XOR-decodes an obfuscated string constant
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles with the position modulo 5, and XOR with the same key reverses
			// itself.
			switch (i % 5) {
				case 0:
					key = 86;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 1;
					break;
				case 3:
					key = 79;
					break;
				default:
					key = 32;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
