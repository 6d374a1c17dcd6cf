/*
 * Maps a POJO naming-scheme setting to one of two shared naming strategies. It serves as the
 * entry-point settings for the POJO entry point type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.PojoConfigProvider;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJONamingSchemeParser;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJONamingSchemeType;

/**
 * This class resolves the naming strategy of the pojos to be named to.
 */
public class PojoNamingSchemeResolver extends EntryPointSettings implements PojoConfigProvider {

    /**
     * Both strategies are created once in the static block and shared by every resolver. Neither
     * strategy class declares fields, so sharing them across calls carries no state.
     */
    private static FullyQualifiedClassNamingStrategy resolverFullyQualified;

    private static ClassNamingStrategy resolverSimple;

    static {
        resolverFullyQualified = new FullyQualifiedClassNamingStrategy();
        resolverSimple = new ClassNamingStrategy();
    }

    public PojoNamingSchemeResolver() {
        super(TransactionEntryPointType.POJO);
    }


    @Override
    public NameResolver getNamingStrategy(String debugName) throws IllegalArgumentException {

        // Only FULLY_QUALIFIED_CLASS_NAME selects the qualified strategy; any other parsed type
        // falls through to simple class names, and the class-plus-method strategy is never
        // returned. Anything parse throws is not caught here.
        if (POJONamingSchemeParser.parse(debugName) == POJONamingSchemeType.FULLY_QUALIFIED_CLASS_NAME) {
            return resolverFullyQualified;
        }
        return resolverSimple;
    }
}
