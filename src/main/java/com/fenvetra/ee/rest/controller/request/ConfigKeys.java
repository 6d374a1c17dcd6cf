package com.fenvetra.ee.rest.controller.request;

/**
 * Base of the classes that hold the (decoded) key and label constants of the controller requests.
 */
public abstract class ConfigKeys
{
	protected ConfigKeys()
	{
	}
}
