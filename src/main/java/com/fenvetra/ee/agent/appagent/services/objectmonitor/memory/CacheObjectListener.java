/*
 * Handles objects found by a static-field watcher and turns each one into a MEMORY alert. It looks
 * up the configuration id registered for the class and member name, applies that configuration's
 * cache settings to the memory store for the object's runtime class, and builds a display name
 * from the object. The alert then goes to the memory monitor. Objects with no registered id are
 * ignored. MemoryCacheMonitor builds this listener and hands it to its StaticFieldWatcher.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.util.StaticFieldListener;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

class CacheObjectListener implements StaticFieldListener {
  final MemoryCacheMonitor monitor;
  /**
   * Filled once by the static initializer. objectFound uses index 0 as the alert label, 1 and 3 as
   * the extra-info key and value, and 2 as the warning prefix.
   */
  private  static final String[] strings;

	private CacheObjectListener(MemoryCacheMonitor monitor) {
		this.monitor = monitor;
	}

	public void objectFound(Object rootObject, String fqClassName, String methodName) {
		// Holds exactly one entry, so the capacity is 1.
		Map additionalInfo = new HashMap(1);
		additionalInfo.put(strings[1], strings[3]);
		Long bootId;
    
    // With no configuration id for this class and member pair, nothing is applied or submitted.
    if ((bootId = MonitorConfigRegistry.findConfigId(fqClassName, methodName)) == null) {
    	return;
    }
    
	ConfigurationInfo cfgI;
	cfgI = MonitorConfigRegistry.getConfiguration(bootId.longValue());
	// The store receives the cache configuration before the alert is built, keyed by the object's
	// runtime class rather than the declared field type.
	ObjectMonitorHub.getOperationMonitor().getMemoryStore().applyCacheConfiguration(cfgI.getCacheConfiguration(), rootObject.getClass());
	
      
      CustomCacheConfiguration config = cfgI.getCacheConfiguration();
      // The name is read from the object through the configuration's identifying name. If it comes
      // back empty, the simple class name is used and a warning is logged; for example, a HashMap
      // root becomes "HashMap".
      String identifyingValue = MethodDataExtractor.transformToString(rootObject, config.getCacheObject().getIdentifyingName());
      if (StringUtils.isEmpty(identifyingValue)) {
        identifyingValue = rootObject.getClass().getSimpleName();
        MemoryCacheMonitor.getLogger().warn(strings[2] + identifyingValue + "");			
      }

      // The same identifying value fills both name arguments of the alert, and the configuration
      // id links it back to the registry.
      ObjectMonitorHub.getMemoryMonitor().submitAlert(new MemoryAlert(rootObject, identifyingValue, identifyingValue, strings[0], additionalInfo, bootId, ApplicationDiagnosticDataType.MEMORY));
    }

	/**
	 * Needs an AccessTag argument, which limits callers to this package, but the tag is never
	 * read; MemoryCacheMonitor passes null.
	 */
	CacheObjectListener(MemoryCacheMonitor monitor, AccessTag accessTag) {
		this(monitor);
	}

	static 
	{
		String[] temp = new String[4];
		temp[0] = decode("");
		temp[1] = decode("");
		temp[2] = decode("");
		temp[3] = decode("");
		strings = temp;
	}

	// XOR-decodes an obfuscated string constant
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key depends on the position modulo 5, so the sixth character reuses the first
			// key. XOR with the same key reverses itself.
			switch (i % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 42;
					break;
				case 2:
					key = 27;
					break;
				case 3:
					key = 80;
					break;
				default:
					key = 93;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning returns the canonical String instance for equal contents.
		return new String(chars).intern();
	}
}
