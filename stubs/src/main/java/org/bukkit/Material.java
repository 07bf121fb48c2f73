// Stand-in for the Bukkit API's Material: only the item that the plugin makes.
package org.bukkit;

public enum Material
{
	SKULL_ITEM
}
