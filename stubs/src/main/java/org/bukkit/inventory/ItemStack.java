// Stand-in for the Bukkit API's ItemStack: a type, an amount, a damage value and its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		durability = damage;
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType()
	{
		return type;
	}

	public int getAmount()
	{
		return amount;
	}

	public short getDurability()
	{
		return durability;
	}

	public ItemMeta getItemMeta()
	{
		return meta.clone();
	}

	public void setItemMeta(ItemMeta itemMeta)
	{
		meta = itemMeta.clone();
	}
}
