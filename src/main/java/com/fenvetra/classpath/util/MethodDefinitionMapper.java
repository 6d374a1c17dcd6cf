/*
 * Copies a POJO method definition into a new MethodDefinitionBoot field by field. The match type
 * is converted through POJOMatchTypeMapper.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.dtobootimpl.MethodDefinitionBoot;

public abstract class MethodDefinitionMapper
{
  public static MethodDefinitionBoot toBootMethodDefinition(POJOMethodDefinition methodDefeninition)
  {
    MethodDefinitionBoot boot = new MethodDefinitionBoot();
    // A null argument fails here, on the first getter call, before any field is set.
    boot.setMatchType(POJOMatchTypeMapper.toBootMatchType(methodDefeninition.getMatchType()));
    boot.setClassName(methodDefeninition.getClassName());
    boot.setMethodName(methodDefeninition.getMethodName());
    boot.setMethodParameterTypes(methodDefeninition.getMethodParameterTypes());
    boot.setMatchNoArgsOnly(methodDefeninition.isMatchNoArgsOnly());
    return boot;
  }
}
