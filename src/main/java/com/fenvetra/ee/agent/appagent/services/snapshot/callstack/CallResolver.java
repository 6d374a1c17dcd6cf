/*
 * Turns a class name and method name into a pooled ResolvedCall, trying sources in a fixed order.
 * It first looks up a configured entity mapping for the full class name, then tries
 * resolveColdFusion and resolveJRuby when their flags are on, then a mapping for a prefix of the
 * class name. Otherwise it returns a plain call typed POJO, or POCO when the agent runs on .NET.
 * Every result comes from a ResolvedCallPool factory method, and these differ only in how many
 * strings they take. DynamicRulesManager_Factory.controlFlag decides whether a miss in an enabled
 * monitor ends the lookup or falls through to the next step.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.snapshot.EntityMapping;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCallPool;
import com.fenvetra.classpath.util.EntityTypeConverter;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Used to resolve given information into a ResolvedCall instance.
 */
public class CallResolver {

    private static final Logger LOG =
			Logger.getLogger("");
	
    /**
     * Adapts LOG to the Logger2 type that StringUtils.parseTagName takes in resolveJRuby.
     */
    private static final Logger2 logWrapper = new LogWrapper(LOG); 
    
    private static final String EMPTY_PREFIX;
    /**
     * Added to the index of tokens[11] in resolveColdFusion, so the function name starts that many
     * characters past the match; for example, a match at 10 gives a name starting at 15.
     */
    private static final int COUNT_MARKER = 5;
    private static final String EMPTY_STRING = "";
    private static final String FIRST_PREFIX;
    private static final String SECOND_PREFIX;
    
    /**
     * Twenty interned strings, each set once in the static block, which the resolve methods match
     * against class and method names or pass into results.
     */
    private static final String tokens[];
    
    
	static { 
		FIRST_PREFIX = "".intern();
		EMPTY_PREFIX = "".intern();
		SECOND_PREFIX = "".intern();
		tokens = new String[20];
		tokens[0] = "".intern();
		tokens[1] = "".intern();
		tokens[2] = "".intern();
		tokens[3] = "".intern();
		tokens[4] = "".intern();
		tokens[5] = "".intern();
		tokens[6] = "".intern();
		tokens[7] = "".intern();
		tokens[8] = "".intern();
		tokens[9] = "".intern();
		tokens[10] = "".intern();
		tokens[11] = "".intern();
		tokens[12] = "".intern();
		tokens[13] = "".intern();
		tokens[14] = "".intern();
		tokens[15] = "".intern();
		tokens[16] = "".intern();
		tokens[17] = "".intern();
		tokens[18] = "".intern();
		tokens[19] = "".intern();
    }
    
    public CallResolver() {
    	
    }
	
    /**
     * rubyClassName may be null, which only makes resolveJRuby return null. className is
     * dereferenced once the prefix step runs, and methodName once either fallback is reached.
     */
    public ResolvedCall resolve(String className, String methodName, String rubyClassName, boolean coldFusionMonitoringEnabled, boolean jRubyMonitoringEnabled) {
		// Read once per call, so every branch of this call sees the same flag value.
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		EntityMapping entityMapping = SnapshotConfig.findEntityMapping(className);
		if (entityMapping != null && entityMapping.getEntityType() != null) {
		    // A full-name mapping wins before any monitor runs; the result uses the mapping's
		    // class name, not className, and a call type converted from its entity type.
		    return ResolvedCallPool.obtainThreeString(entityMapping.getClassName(), EMPTY_STRING, methodName, EntityTypeConverter.toCallType(entityMapping.getEntityType()));
		}
		// Unless the control flag is set, the first enabled monitor ends the lookup
		lookup: {
			if (coldFusionMonitoringEnabled)	{
				 ResolvedCall resolvedCall = resolveColdFusion(className, methodName);
				 if (resolvedCall != null) {
					 return resolvedCall;
				 }
				 // With the flag clear, a miss skips the remaining steps and goes straight to the
				 // fallback, with entityMapping still holding the full-name lookup.
				 if (!controlFlag) {
					 break lookup;
				 }
			}
			if (jRubyMonitoringEnabled) {
				 ResolvedCall resolvedCall = resolveJRuby(className, rubyClassName);
				 if (resolvedCall != null) {
					 return resolvedCall;
				 }
				 if (!controlFlag) {
					 break lookup;
				 }
			}
			if (className.contains(EMPTY_STRING)) { 
				 // Reassigns entityMapping, so the null check after the block sees the prefix
				 // lookup, not the full-name one.
				 entityMapping = SnapshotConfig.findEntityMapping(className.substring(0, className.indexOf(EMPTY_STRING)));
				 if (entityMapping != null && entityMapping.getEntityType() != null) {
					 return ResolvedCallPool.obtainFourString(tokens[1], entityMapping.getClassName(), EMPTY_STRING, methodName, EntityTypeConverter.toCallType(entityMapping.getEntityType()));
				 }
			}
		}
		
	    // Tests the mapping object, not its entity type: a mapping found with a null entity type
	    // skips this form and takes the three-string return below.
	    if (entityMapping == null && methodName.contains(tokens[2])){
            return ResolvedCallPool.obtainTwoString(tokens[0], className, resolveCallType());	
	    }
		return  ResolvedCallPool.obtainThreeString(className,EMPTY_STRING, methodName,resolveCallType());
								
    }

    private CallType resolveCallType() {
        CallType callType = CallType.POJO;
        if (AgentContext2.getInstance().isDotNet()) {
            callType = CallType.POCO;
        }
        return callType;
    }

	  /**
	   * Returns null unless className starts with tokens[3] and rubyClassName is given. The method
	   * name comes from parsing className, not from the methodName argument, and a null parse also
	   * gives null.
	   */
	  private ResolvedCall resolveJRuby(String className, String rubyClassName){
	    if (!className.startsWith(tokens[3]) || rubyClassName == null) {
	      return null;
	    }
	    
	    String resolveMethod = StringUtils.parseTagName(className, logWrapper);
	    
	    if (resolveMethod == null){
	      return null;
	    }	
	    
	    return ResolvedCallPool.obtainThreeString(rubyClassName, EMPTY_STRING, resolveMethod, CallType.JRUBY);
	  }


  /**
   * Returns null only when className lacks the tokens[19] prefix; past that check it always builds
   * a result, so in resolve a matching prefix ends the lookup.
   */
  private ResolvedCall resolveColdFusion(String className, String methodName){
    if (!className.startsWith(tokens[19])) 	    	
    {
    	return null;
    }

      // The function form needs tokens[12] in the class name and a method name equal to tokens[8]
      // or tokens[4]; anything else is treated as a whole script.
      if ((className.contains(tokens[12])) && 
        (methodName.equals(tokens[8]) || methodName.equals(tokens[4]))) {

    	// className must contain tokens[11] at index 2 or later, or the substring below throws
    	// StringIndexOutOfBoundsException.
    	int idx = className.indexOf(tokens[11]);
        // Drops the first two characters, removes every tokens[15], splits on tokens[9] and keeps
        // the first piece as the script name.
        String script = StringSplitter.split(className.substring(2, idx).replace(tokens[15] , EMPTY_STRING), tokens[9])[0];
        String funcName = className.substring(idx + COUNT_MARKER);
        			
        // The guard avoids building the trace text when tracing is off.
        if (LOG.isTraceEnabled()) {
          LOG.trace(new StringBuilder().append(tokens[17]).append(className).append(tokens[6]).append(methodName).append(tokens[14]).append(script).append(tokens[7]).append(funcName).toString());
        }
        return ResolvedCallPool.obtainThreeString(script, EMPTY_STRING, funcName, CallType.COLD_FUSION_FUNCTION);
        
      }else{
        // Takes everything from index 2, removes tokens[18], splits on tokens[10] and keeps the
        // first piece.
        String script = StringSplitter.split(className.substring(2).replace(tokens[18] , EMPTY_STRING), tokens[10])[0];
        if (LOG.isTraceEnabled()) {
          LOG.trace(new StringBuilder().append(tokens[16]).append(className).append(tokens[5]).append(methodName).append(tokens[13]).append(script).toString());
        }
        // A script call carries no method name, hence the one-string form.
        return ResolvedCallPool.obtainOneString(script,  CallType.COLD_FUSION_SCRIPT);
      }
    
    
  } 
}
