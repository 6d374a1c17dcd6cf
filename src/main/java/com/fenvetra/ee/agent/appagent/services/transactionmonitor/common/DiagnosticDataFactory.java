/*
 * Builds ApplicationDiagnosticData objects. The four-argument create sets the type, name, summary
 * and unique key. The two richer factories call it first, then one adds config entities and detail
 * bytes and the other adds meta info converted from a map.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.NameValuePair;

import java.util.Map;

public class DiagnosticDataFactory {
    
    public static ApplicationDiagnosticData create(
            String uniqueKey, String name, String summary, ApplicationDiagnosticDataType type,
            EntityDefinition[] configEntities, byte[] detailBytes) {
        ApplicationDiagnosticData d = create(uniqueKey, name, summary, type);
        d.setConfigEntities(configEntities);
        d.setDetails(detailBytes);
        return d;
    }
    
    public static ApplicationDiagnosticData createWithMetaInfo(
            String uniqueKey, String name, String summary, ApplicationDiagnosticDataType type, Map<String, String> metaInfo) {
        ApplicationDiagnosticData d = create(uniqueKey, name, summary, type);
        // The string map is converted with NameValuePair.convertMap into the pair form the DTO
        // stores.
        d.setMetaInfo(NameValuePair.convertMap(metaInfo));
        return d;
    }
    
    public static ApplicationDiagnosticData create(
            String uniqueKey, String name, String summary, ApplicationDiagnosticDataType type) {
        // Fields not set here, such as config entities, details and meta info, keep whatever
        // values the DTO constructor leaves.
        ApplicationDiagnosticData d = new ApplicationDiagnosticData();
        d.setDiagnosticType(type);
        d.setName(name);
        d.setSummary(summary);
        d.setUniqueKey(uniqueKey);
        return d;
    }
    
}
