/*
 * Reports whether an object is a JDBC ResultSet; null yields false.
 */
package com.fenvetra.ee.agent.util;

import java.sql.ResultSet;

public class ResultSetChecks
{
  public static boolean isResultSet(Object paramObject)
  {
    return paramObject instanceof ResultSet;
  }
}
