/*
 * Represents one POJO method rule. shouldGather tests an invocation against pojoDefinition, and
 * logInvocation writes a header, an optional dump of the current thread, one line per gatherer
 * config, and a footer through PojoMonitor's logger. The definition and config list start empty
 * and are package-visible fields, while name and verbose are set only through the static setters.
 * New objects are created only through the constructor that takes a ConstructorAccessMarker.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of POJO data gatherer
 */

class PojoDataGatherer implements BciPoint{

    /**
     * The monitor this gatherer belongs to; it is fixed at construction.
     */
    final PojoMonitor owner;
    POJOMethodDefinition pojoDefinition;
    List<MethodInvocationDataGathererConfig> gathererConfigs;

    /**
     * Private, so the only way to create an object is the package-visible overload that takes a
     * ConstructorAccessMarker. The config list starts with capacity 1.
     */
    private PojoDataGatherer(PojoMonitor pojoMonitor){
        this.owner = pojoMonitor;
        this.pojoDefinition = new POJOMethodDefinition();
        this.gathererConfigs = new ArrayList<MethodInvocationDataGathererConfig>(1);
    }

    /**
     * Not synchronized; it only reads pojoDefinition and passes the invocation data to
     * MethodDataExtractor.
     */
    public boolean shouldGather(Object instance, String location, String clazz, Object[] params, Throwable error, Object returnValue){
        return MethodDataExtractor.matchesDefinition(pojoDefinition, instance, location, clazz, params, error, returnValue);
    }

    /**
     * Synchronized so that, among calls on this gatherer, the lines written for one invocation
     * stay together between the header and the footer.
     */
    public synchronized void logInvocation(Object instance, String location, String clazz, Object[] params, Throwable error, Object returnValue){
        PojoMonitor.logger.info(messages[5] +getName() +messages[8]);
        if (verbose){
            PojoMonitor.logger.info("\t" + ThreadDumps.formatThread(Thread.currentThread()));
        }

        // Writes one line per config, in list order; with an empty list only the header and footer
        // are written.
        for (MethodInvocationDataGathererConfig cfg : this.gathererConfigs){
            String extractString = MethodDataExtractor.extractString(instance, location, clazz, params, returnValue, cfg);
            PojoMonitor.logger.info(cfg.getName() + messages[7] + extractString);
        }
        PojoMonitor.logger.info(messages[6]);
    }

    private String name;
    private boolean verbose;

    public String getName(){
        return name;
    }

    @Override
    public String toString(){
        final StringBuilder sb = new StringBuilder();
        sb.append(messages[1]);
        sb.append(messages[3]).append(pojoDefinition);
        sb.append(messages[0]).append(gathererConfigs);
        sb.append(messages[4]).append(name).append('\'');
        sb.append(messages[2]).append(verbose);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The marker only selects this overload; all setup is done by the private constructor.
     */
    PojoDataGatherer(PojoMonitor pojoMonitor, ConstructorAccessMarker marker){
        this(pojoMonitor);
    }

    /**
     * Static setters that return the value they store, so a caller can assign and use the value in
     * one expression.
     */
    static String setName(PojoDataGatherer pojoDataGatherer, String name){
        pojoDataGatherer.name = name;
        return name;
    }

    static boolean setVerbose(PojoDataGatherer pojoDataGatherer, boolean verbose){
        pojoDataGatherer.verbose = verbose;
        return verbose;
    }

    // XOR-decodes an encoded string with a five-character key cycle
    private static String decode(String encoded){
        // Same XOR scheme as the other decode helpers with a different set of five keys; the
        // result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++){
            int key;
            switch (i % 5){
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 84;
                    break;
                default:
                    key = 95;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static final String[] messages = new String[]{
            decode(""),decode(""),decode(""),decode(""),decode(""),decode(""),decode(""),decode(""),decode("")
    };
}
