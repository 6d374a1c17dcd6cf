/*
 * Getter and setter contract for a query setting. It covers name, alias and path, a description
 * and unit, a QueryExpressionType, and filter, pattern and suffix strings. It sets no defaults or
 * null rules, so those depend on each implementation.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

public interface QueryConfig {
	public String getName();

	public void setName(String name);

	public String getAlias();

	public void setAlias(String alias);

	public String getPath();

	public void setPath(String path);

	public String getDescription();

	public void setDescription(String description);

	public String getUnit();

	public void setUnit(String unit);

	public QueryExpressionType getQueryExpressionType();

	public void setQueryExpressionType(QueryExpressionType queryExpressionType);

	public String getFilter();

	public void setFilter(String filter);

	public String getPattern();

	public void setPattern(String pattern);

	public String getSuffix();

	public void setSuffix(String suffix);
}
