/*
 * Periodically logs the hit and fallback counters kept by JdbcProviderResolver through that
 * class's logger, then sets both back to zero.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

/**
 * Timer task that logs the counters and resets them.
 */
final class CounterReportTask implements PeriodicTask {
    @Override
    public void run() {
        // The report and the reset happen only when both counts are nonzero. If either is zero,
        // nothing is logged and neither counter is cleared, so both keep counting into the next
        // run.
        if (JdbcProviderResolver.getHitCount() != 0 && JdbcProviderResolver.getFallbackCount() != 0) {
            JdbcProviderResolver.getLogger().info( gStrs[0] + JdbcProviderResolver
                    .getHitCount() + gStrs[1] + JdbcProviderResolver.getFallbackCount() + "" );
            JdbcProviderResolver.setHitCount(0);
            JdbcProviderResolver.setFallbackCount(0);
        }
    }
    private static final String[] gStrs = new String[]{ tr( "" ),
													    tr( "" ) };
    /**
     * XORs each character with one of five values picked by its index mod 5, then interns the
     * result so equal texts share one instance.
     */
    private static String tr( String s ) {
		char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i++ ) {
			cs[i] ^= ((i % 5 == 0) ? 120 : (i % 5 == 1) ? 9 : (i % 5 == 2) ? 58 : (i % 5 == 3) ? 93 : 97);
		}
		return new String(cs).intern();
	}
}
