/*
 * Maps each JDBCProvider constant's ordinal to a fixed number from 1 to 7. Any constant not listed
 * keeps 0, so 0 means unmapped.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.host.JDBCProvider;

class ProviderOrdinalMap
{
	/**
	 * Sized to the enum's current constant count, so every ordinal indexes inside the array.
	 */
	static final int[] ordinalMap = new int[ JDBCProvider.values().length];
	
	static
	{
		// Each entry sits in its own try, so a NoSuchFieldError for a missing constant skips only
		// that entry.
		try { ordinalMap[ JDBCProvider.ORACLE.ordinal()] = 1; } catch ( NoSuchFieldError localNoSuchFieldError1) {}
		
		try { ordinalMap[ JDBCProvider.MYSQL.ordinal()] = 2; } catch ( NoSuchFieldError localNoSuchFieldError2) {}
		
		try { ordinalMap[ JDBCProvider.POSTGRES.ordinal()] = 3; } catch ( NoSuchFieldError localNoSuchFieldError3) {}
		
		try { ordinalMap[ JDBCProvider.JTDS_SQL_SERVER.ordinal()] = 4; } catch ( NoSuchFieldError localNoSuchFieldError4) {}
		
		try { ordinalMap[ JDBCProvider.JNET_SQL_SERVER.ordinal()] = 5; } catch ( NoSuchFieldError localNoSuchFieldError5) {}
		
		try { ordinalMap[ JDBCProvider.SQL_SERVER.ordinal()] = 6; } catch ( NoSuchFieldError localNoSuchFieldError6) {}
		
		try { ordinalMap[ JDBCProvider.DB2.ordinal()] = 7; } catch ( NoSuchFieldError localNoSuchFieldError7) {}
	}
}
