/*
 * Wraps an array of config entries as field 2 and returns the same array it was given.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile()
public class ConfigContainer
{
	@ProtoField(2)
	private ConfigEntry[] items;

	public void setItems(ConfigEntry[] items)
	{
		this.items = items;
	}

	public ConfigEntry[] getItems()
	{
		return items;
	}
}
