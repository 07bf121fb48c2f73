// Stand-in for the Bukkit API's SkullMeta: the meta of a head, with the player it shows.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta
{
	private String owner;

	public String getOwner()
	{
		return owner;
	}

	public void setOwner(String name)
	{
		owner = name;
	}
}
