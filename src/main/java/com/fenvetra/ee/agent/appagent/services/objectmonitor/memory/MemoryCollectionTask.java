/*
 * Runs periodically over every monitored root object held by MemoryMonitor2. For each root it
 * reports either a deep size for MEMORY alerts or an element count for COLLECTIONS alerts. A
 * shared counter decides whether a tick is a full collection; other ticks only report elapsed
 * time. Each root resolves to a reference name, then a configuration id box, then an alert, and a
 * break in that chain logs a message and skips the root. shouldReport gates every root by data
 * type and the global switches.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.memory.ObjectSizeCalculator;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.Collection;
import java.util.Map;

class MemoryCollectionTask implements PeriodicTask
{
	private final MemoryMonitor2 monitor;
	final MemoryMonitor2 owner;
	private static final String[] strings;

	public MemoryCollectionTask(MemoryMonitor2 owner, MemoryMonitor2 monitor)
	{
		this.owner = owner;
		this.monitor = monitor;
	}

	/**
	 * Catches Throwable so a failed tick is logged instead of escaping to the scheduler.
	 */
	@Override
	public void run() {
		try {
			collectMemory();
		}
		catch (Throwable e)
		{
			MemoryMonitor2.getLogger().error(strings[8], e);
		}
	}

	public void collectMemory()
	{
		// These early returns skip the counter increment at the end, so ticks while disabled do
		// not advance sampling.
		if (!(MemoryMonitor2.getConfigurationChannel(this.monitor).isInitializedAndAgentEnabled()))
			return;
		if (MemoryMonitor2.isDisabled(this.monitor)) {
			return;
		}

		// For example, with an interval of 5 a count of 5 means a full tick: the count is reset to
		// 1, then raised to 2 at the end. Counts 2, 3 and 4 follow as partial ticks before 5 is
		// full again. An interval of 1 makes every tick full, and an interval of 0 throws
		// ArithmeticException, which run catches.
		boolean doFullCollection = MemoryMonitor2.getAlarmAggregator(this.monitor).getCount() % this.monitor.getSamplingInterval() == 0;

		if (doFullCollection) {
			MemoryMonitor2.getAlarmAggregator(this.monitor).setCount(1);
		}
		// One calculator is created per tick and shared by every root measured in it.
		ObjectSizeCalculator wireSizeThawer = MemoryMonitor2.getSerialMeta(this.monitor).create();

		for (Object root : MemoryMonitor2.getIdentityNames(this.monitor).keySet())
		{
			String rootReference = (String)MemoryMonitor2.getIdentityNames(this.monitor).get(root);
			LongBox configIdBox = (LongBox)MemoryMonitor2.getAggregationService(this.monitor).get(rootReference);
			// The warning and skip happen when no configuration id box exists for this reference
			// name.
			if (configIdBox == null) {

				MemoryMonitor2.getLogger().warn(strings[0] + configIdBox + strings[7]);
			} else {

				MemoryAlert alert = (MemoryAlert)MemoryMonitor2.getObjectEntries(this.monitor).get(configIdBox.getValue());
				if (alert == null) {

					MemoryMonitor2.getLogger().info(strings[5]);
				}
				else {
					// On a reportable root during a partial tick, the trailing else calls
					// reportElapsed instead of measuring.
					if (shouldReport(configIdBox.getValue().longValue(), alert.getDataType()))
						if (doFullCollection)
						{
							if (alert.getDataType() == ApplicationDiagnosticDataType.MEMORY)
							{
								// beginMeasurement and endMeasurement bracket the size calculation
								// for this id. A zero size is recorded by the aggregates but not
								// reported.
								MemoryMonitor2.getMetricAggregates(this.monitor).beginMeasurement(configIdBox.getValue().longValue(), wireSizeThawer);

								long memoryUsed = wireSizeThawer.calculateSize(root, rootReference, configIdBox.getValue().longValue());
								MemoryMonitor2.getMetricAggregates(this.monitor).endMeasurement(configIdBox.getValue().longValue(), memoryUsed, wireSizeThawer);
								if (memoryUsed != 0)
									this.monitor.reportSize(alert.getDataType(), configIdBox.getValue().longValue(), memoryUsed);
							}
							if (alert.getDataType() == ApplicationDiagnosticDataType.COLLECTIONS)
							{
								// -1 means the root is neither a Collection nor a Map; such a root
								// only logs a warning. A Map holding 3 entries yields 3.
								int cacheSize = -1;

								if (alert.isCollection()) {
									cacheSize = ((Collection)root).size();
								}
								else if (alert.isMap()) {
									cacheSize = ((Map)root).size();
								}

								if (cacheSize > -1) {
									boolean hasNewEntries = MemoryMonitor2.getMetricAggregates(this.monitor).hasNewEntries(configIdBox.getValue().longValue(), cacheSize, wireSizeThawer);

									// The deep size is computed and logged only when the
									// aggregates report new entries. Completion, recording and the
									// series update run for any valid count.
									if (hasNewEntries)
									{
										long memoryUsed = wireSizeThawer.calculateSize(root, rootReference, configIdBox.getValue().longValue());
										MemoryMonitor2.getLogger().info(strings[1] + rootReference + "" + configIdBox + strings[3] + StringUtils.formatNumber(memoryUsed) + "");
									}

									MemoryMonitor2.getMetricAggregates(this.monitor).completeMeasurement(configIdBox.getValue().longValue(), wireSizeThawer);
									MemoryMonitor2.getMetricsCollector(this.monitor).recordCollectionSize(alert.getDataType(), configIdBox.getValue().longValue(), cacheSize);
									if (MemoryMonitor2.getLogger().isDebugEnabled()) {
										MemoryMonitor2.getLogger().debug(strings[4] + configIdBox + strings[2] + cacheSize + "");
									}

									this.monitor.updateSeries(ApplicationDiagnosticDataType.COLLECTIONS, configIdBox.getValue().longValue(), cacheSize);

								}
								else
								{
									MemoryMonitor2.getLogger().warn(strings[6]);
								}
							}
						}
						else
							this.monitor.reportElapsed(alert.getDataType(), configIdBox.getValue().longValue());
				}
			}
		}
		// Runs once per tick that passed the early checks, after every root is handled.
		MemoryMonitor2.getAlarmAggregator(this.monitor).incrementAndGet();
	}

	/**
	 * COLLECTIONS depends only on the global collections switch. MEMORY requires a memory entry
	 * for the id, a registered configuration, its primary flag and the global memory switch. An
	 * entry whose configuration is missing from the registry is removed and false is returned. Any
	 * other type returns false.
	 */
	boolean shouldReport(long configId, ApplicationDiagnosticDataType type)
	{
		if (type == ApplicationDiagnosticDataType.COLLECTIONS) {
			return MonitorConfigState.isCollectionsEnabled();
		}
		if (type == ApplicationDiagnosticDataType.MEMORY) {
			LongBox configIdBox = (LongBox)MemoryMonitor2.getMemoryEntries(this.monitor).get(configId);
			if (null != configIdBox)
			{
				ConfigurationInfo configurationInfo = MonitorConfigRegistry.getConfiguration(configIdBox.getValue().longValue());
				if (null != configurationInfo) {
					return (configurationInfo.isPrimaryEnabled()) && (MonitorConfigState.isMemoryEnabled());
				}
				MemoryMonitor2.removeEntryOf(this.monitor, type, Long.valueOf(configId));
			}
		}

		return false;
	}

	static {
		String [] temp = new String[9];
		temp[0] = decode("");
		temp[1] = decode("");
		temp[2] = decode("");
		temp[3] = decode("");
		temp[4] = decode("");
		temp[5] = decode("");
		temp[6] = decode("");
		temp[7] = decode("");
		temp[8] = decode("");
		strings = temp;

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
					key = 95;
					break;
				case 1:
					key = 55;
					break;
				case 2:
					key = 17;
					break;
				case 3:
					key = 125;
					break;
				default:
					key = 95;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
