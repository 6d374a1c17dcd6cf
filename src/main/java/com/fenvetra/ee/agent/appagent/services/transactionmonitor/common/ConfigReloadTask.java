/*
 * Runs as a periodic task that, on each run, gets the BCI engine for the loader given at
 * construction and has its rule manager reload its rules and then apply them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class ConfigReloadTask implements PeriodicTask
 {
     final TransactionRuleLoader translator;
     
     ConfigReloadTask(TransactionRuleLoader t) {
    	 translator = t;
     }

     @Override
     public void run() {
    	 TransactionRuleLoader.getBciEngine(translator).getRuleManager().reloadRules();
 		TransactionRuleLoader.getBciEngine(translator).getRuleManager().applyRules();
     }
 }
