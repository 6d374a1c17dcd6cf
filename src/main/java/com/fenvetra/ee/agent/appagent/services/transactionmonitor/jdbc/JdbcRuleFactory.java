/*
 * Builds instrumentation rules for JDBC classes. Each rule is a BciProbeHandle that pairs a
 * ClassMatchRule2 (a class name plus a method matcher) with the interceptor class to run on
 * matched methods. The public build methods loop over the given class names and collect the
 * handles from the single-rule methods into a new HashSet. The method matcher is either an EQUALS
 * StringMatchSpec over one entry of gStrs or a list of InterceptorSpec taken from
 * MetricBuilderFactory. Every build loop reads DynamicRulesManager_Factory.db and stops after its
 * first class name when that flag is true.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
* Collection of Rules with various method Matching
*
*/
public class JdbcRuleFactory {
	
	/**
	 * For each class name, adds four exact-name rules: two with QueryExecuteInterceptor (gStrs[3]
	 * and gStrs[1]), one with PrepareEntryInterceptor (gStrs[5]) and one with
	 * PrepareExitInterceptor (gStrs[0]). With two names and the flag false, eight handles are
	 * added.
	 */
	protected Set<BciProbeHandle> buildAllRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
			
            rules.add(oracleRule(name));
			
            rules.add(mysqlRule(name));
			
            rules.add(sqlServerRule(name));
			
            rules.add(postgresRule(name));
			
            // When the flag is true, only the first name the set yields gets rules. That name
            // depends on the iteration order of the Set passed in.
            if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}
	
	/**
	 * Adds one rule per class name, matching MetricBuilderFactory.db2Methods() with
	 * ConnectionInitEntryInterceptor.
	 */
	public Set<BciProbeHandle> buildOracleRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
            rules.add(db2Rule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}
	
	/**
	 * Uses the same db2Methods() list as buildOracleRules but pairs it with
	 * ConnectionInitExitInterceptor. Together the two sets cover entry and exit over the same
	 * methods.
	 */
	public Set<BciProbeHandle> buildMysqlRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
            rules.add(jdbcStatementRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}

	/**
	 * Adds two rules per name: connectionEntryMethods() with TransactionWrapperInterceptor, and
	 * commonMethods() with StatementProxyInterceptor.
	 */
	public Set<BciProbeHandle> buildPostgresRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
			rules.add(connectionEntryRule(name));
            rules.add(commonRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}

	/**
	 * Adds two rules per name. It reuses connectionEntryMethods(), this time with
	 * ExcludedTransactionWrapperInterceptor, plus the same commonRule that buildPostgresRules
	 * adds.
	 */
	public Set<BciProbeHandle> buildSqlServerRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
			rules.add(secondaryRule(name));
            rules.add(commonRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}

	/**
	 * Adds two rules per name: statementResultMethods() with StatementCloseInterceptor, and
	 * transactionMethods() with StatementExecuteInterceptor.
	 */
	public Set<BciProbeHandle> buildDb2Rules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
            rules.add(statementResultRule(name));
			rules.add(transactionRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}
	
	/**
	 * Adds two rules per name: driverMethods() with PreparedStatementEntryInterceptor, and
	 * resultMethods() with PreparedStatementExitInterceptor.
	 */
	public Set<BciProbeHandle> buildJdbcStatementRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
			rules.add(driverRule(name));
			rules.add(resultRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}
	
	/**
	 * Adds two exact-name rules per class name: gStrs[4] with UrlCaptureInterceptor, and gStrs[2]
	 * with ConnectionUrlInterceptor.
	 */
	public Set<BciProbeHandle> buildConnectionRules(Set<String> classNameList) {
		Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
		for( String name: classNameList){
			rules.add(poolRule(name));
            rules.add(jdbcDriverRule(name));
			if(DynamicRulesManager_Factory.db)
			break;
		}
		return rules;
	}

	/**
	 * Matches only methods whose name equals gStrs[6] and attaches ConnectInterceptor.
	 */
	public BciProbeHandle connectionRule(String className){
        return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[6]), ConnectInterceptor.class);
    }

    public BciProbeHandle oracleRule(String className){
        return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[3]), QueryExecuteInterceptor.class);
    }

    public BciProbeHandle mysqlRule(String className){
        return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[1]), QueryExecuteInterceptor.class);
    }

    public BciProbeHandle sqlServerRule(String className){
        return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[5]), PrepareEntryInterceptor.class);
    }

	public BciProbeHandle postgresRule(String className){
        return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[0]), PrepareExitInterceptor.class);
    }

    /**
     * The list-based rules below get their matchers from MetricBuilderFactory on each call, so
     * every handle carries the list returned at that moment.
     */
    public BciProbeHandle db2Rule(String className){
		return createRuleWithList(className, MetricBuilderFactory.db2Methods(), ConnectionInitEntryInterceptor.class);
	}

	public BciProbeHandle jdbcStatementRule(String className) {
		return createRuleWithList(className, MetricBuilderFactory.db2Methods(), ConnectionInitExitInterceptor.class);
	}

	public BciProbeHandle connectionEntryRule(String className){
		return createRuleWithList(className, MetricBuilderFactory.connectionEntryMethods(), TransactionWrapperInterceptor.class);
	}

	public BciProbeHandle commonRule(String className) {
		return createRuleWithList(className, MetricBuilderFactory.commonMethods(), StatementProxyInterceptor.class);
	}

	public BciProbeHandle secondaryRule(String className){
		return createRuleWithList(className, MetricBuilderFactory.connectionEntryMethods(), ExcludedTransactionWrapperInterceptor.class);
	}

	public BciProbeHandle statementResultRule(String className){
		return createRuleWithList(className, MetricBuilderFactory.statementResultMethods(), StatementCloseInterceptor.class);
	}

	public BciProbeHandle transactionRule(String className){
		return createRuleWithList(className, MetricBuilderFactory.transactionMethods(), StatementExecuteInterceptor.class);
	}

	public BciProbeHandle driverRule(String className){
		return createRuleWithList(className, MetricBuilderFactory.driverMethods(), PreparedStatementEntryInterceptor.class);
	}

	public BciProbeHandle resultRule(String className) {
		return createRuleWithList(className, MetricBuilderFactory.resultMethods(), PreparedStatementExitInterceptor.class);
	}

	public BciProbeHandle poolRule(String className) {
		return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[4]), UrlCaptureInterceptor.class);
	}

	public BciProbeHandle jdbcDriverRule(String className){
		return createRuleWithStringMatch(className, new StringMatchSpec(StringMatchBootType.EQUALS, gStrs[2]), ConnectionUrlInterceptor.class);
	}

	// BCI rule with a list of method matchers
	private BciProbeHandle createRuleWithList(String className, List<InterceptorSpec> matchAttributeList, Class<? extends AMethodInterceptor> interceptor) {
		// The four private helpers differ only in which ClassMatchRule2 constructor they call,
		// chosen by the matcher's type: a list, a single spec, a name array or a StringMatchSpec.
		ClassMatchRule ruleDefinition = new ClassMatchRule2(className,matchAttributeList);
		return new BciProbeHandle(ruleDefinition,interceptor);
	}

	//BCI rule with single InterceptorSpec
	private BciProbeHandle createRuleWithMatcher(String className,InterceptorSpec matchAttributeList, Class<? extends AMethodInterceptor> interceptor) {
		ClassMatchRule ruleDefinition = new ClassMatchRule2(className, matchAttributeList);
		return new BciProbeHandle(ruleDefinition, interceptor);
	}

	//BCI rule with method name matching
	private BciProbeHandle createRuleWithNames(String className, String[] methodNames, Class<? extends AMethodInterceptor> interceptor) {
		ClassMatchRule ruleDefinition = new ClassMatchRule2(className, methodNames);
		return new BciProbeHandle(ruleDefinition, interceptor);
	}

	//BCI rule with single StringMatchSpec
	private BciProbeHandle createRuleWithStringMatch(String className, StringMatchSpec methodNames, Class<? extends AMethodInterceptor> interceptor) {
		ClassMatchRule ruleDefinition = new ClassMatchRule2(className, methodNames);
		return new BciProbeHandle(ruleDefinition, interceptor);
	}
	
	/**
	 * Seven method-name texts are built by tr once, when the class loads. They are used as index 0
	 * postgres, 1 mysql, 2 jdbcDriver, 3 oracle, 4 pool, 5 sqlServer and 6 connection.
	 */
	private static final String[] gStrs = new String[]{ tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ) };
    /**
     * XORs each character with a value chosen by its index mod 5, then interns the string.
     */
    private static String tr( String s ) {
		char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i++ ) {
			cs[i] ^= ((i % 5 == 0) ? 39 : (i % 5 == 1) ? 58 : (i % 5 == 2) ? 39 : (i % 5 == 3) ? 37 : 39);
		}
		return new String(cs).intern();
	}
}
