package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.EntityType;

/**
 * Base of the classes that hold the (decoded) key and label constants of the controller requests.
 */
public abstract class ConfigKeys
{
	protected ConfigKeys()
	{
	}

	/**
	 * Key of the configured objects of an entity type (and the type of entity they configure) in a
	 * configuration answer's map of config object ids.
	 */
	public static String keyFor(EntityType entityType, EntityType configuredType)
	{
		if (configuredType == null || configuredType == entityType)
		{
			return entityType.name();
		}
		return entityType.name() + '.' + configuredType.name();
	}
}
