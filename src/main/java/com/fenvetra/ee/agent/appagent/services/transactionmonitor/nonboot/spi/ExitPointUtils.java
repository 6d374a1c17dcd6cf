/*
 * Writes a list of caller chain entries in metric path form, either as a freshly built path string
 * or into a builder the caller supplies. For each entry, in list order, it adds the name, then the
 * detail if any, then the exit point type if any, then the category if any, each under its own
 * STRINGS label. The type goes in as the entry's properties string when the ExitPointRules
 * instance reports a custom exit point, and otherwise as the name EnumUtils derives from the type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.List;

public abstract class ExitPointUtils
{
	private static final String[] STRINGS = {
		decode(""), decode(""), decode(""), decode(""),
		decode(""), decode(""), decode(""), decode("")
	};

	/* Strings are kept XOR-masked with a repeating five-value key. */
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int key;
			switch (idx % 5) {
				case 0:
					key = 2;
					break;
				case 1:
					key = 47;
					break;
				case 2:
					key = 5;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 88;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ key);
		}
		return new String(chars).intern();
	}
	
	public static String serializeExitPoints(List<CallerChainEntry> exitPoints)
	{		
		// For an empty list this returns what the builder produces with nothing added. A null list
		// throws NullPointerException.
		MetricPathBuilder builder = new MetricPathBuilder(null);
		if (exitPoints.isEmpty()) {
			return builder.build();
		}
		for (CallerChainEntry cce : exitPoints)
		{
			builder.add(STRINGS[2], cce.getName());
			String detail = cce.getDetail();
			if (detail != null) {
				builder.add(STRINGS[1], detail);
			}
			TransactionExitPointType type = cce.getExitPointType();
			String properties = cce.getProperties();
			if (type != null)
			{
				// ExitPointFilter.getInstance() must be an ExitPointRules, or the cast throws
				// ClassCastException.
				String nameType = ((ExitPointRules)ExitPointFilter.getInstance()).isCustomExitPoint(type, properties) ? cce.getProperties() : EnumUtils.nameOfPair(type, type);
				builder.add(STRINGS[0], nameType);
			}
			if (cce.getCategory() != null)
			{
				builder.add(STRINGS[3], cce.getCategory());
			}
		}
		return builder.build();
	}
	
	public static void writeExitPoints(MetricPathBuilder metricPathBuilder,  List<CallerChainEntry> exitPoints)
	{
		// Adds to the supplied builder without building it, so an empty list leaves the builder
		// untouched. The labels come from STRINGS 4 to 7, not the ones serializeExitPoints uses.
		if (exitPoints.isEmpty()) {
			return;
		}
		for (CallerChainEntry cce : exitPoints)
		{
		    metricPathBuilder.add(STRINGS[6], cce.getName()); 
            String detail = cce.getDetail();
            if (detail != null) {
                metricPathBuilder.add(STRINGS[4], detail);
            }
            TransactionExitPointType type = cce.getExitPointType();
            String properties = cce.getProperties(); 
            if (type != null)
            {
                String nameType = ((ExitPointRules)ExitPointFilter.getInstance()).isCustomExitPoint(type, properties) ? properties : EnumUtils.nameOfPair(type, type); 
                metricPathBuilder.add(STRINGS[5], nameType); 
            }
            if (cce.getCategory() != null)
            {
                metricPathBuilder.add(STRINGS[7], cce.getCategory());
                
            }

		}
	}
	
	
}
