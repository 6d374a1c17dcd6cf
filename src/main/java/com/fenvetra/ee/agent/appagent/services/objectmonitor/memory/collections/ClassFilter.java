package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.classpath.util.StringMatchMapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.HierarchyEntityNameFilter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Lets a collection capture rule reach only the classes that directly extend or implement the
 * collection type the match names.
 */
class ClassFilter extends HierarchyEntityNameFilter {
    ClassFilter(StringMatch typeMatch) {
        super(StringMatchMapper.toBootMatch(typeMatch));
    }
}
