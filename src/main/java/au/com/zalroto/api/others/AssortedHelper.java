/*
 * Builds player-head items. Two methods each pick one name at random from a fixed list and pass it
 * to GetPlayerHead. That method makes a single head item labelled as a custom head and owned by
 * that name, so it shows that account's skin.
 */
package au.com.zalroto.api.others;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class AssortedHelper 
{
	//returns a random head
	public static ItemStack GetRandomDeveloperSkull()
	{
		List<String> headNames = new ArrayList<String>();
		headNames.add("DevHeadAlpha");
		headNames.add("DevHeadBravo");
		
		//Get a random number to select head from
		Random rand = new Random();
		// nextInt(n) returns 0 to n-1, so every name in the list is equally likely; with two
		// names, each has a half chance.
		int index = rand.nextInt(headNames.size()); 
		if(index < 0)
		{
			index = 0;
		}
		
		String headName = headNames.get(index);
		return GetPlayerHead(headName);
	}
	
	//get a random xmas present skull
	public static ItemStack GetRandomPresentSkull()
	{
		List<String> headNames = new ArrayList<String>();
		headNames.add("GiftHeadOne");
		headNames.add("GiftHeadTwo");
		headNames.add("GiftHeadThree");
		headNames.add("GiftHeadFour");
		headNames.add("GiftHeadFive");
		headNames.add("GiftHeadSix");
		headNames.add("GiftHeadSeven");
		headNames.add("MHF_Present2");
		headNames.add("MHF_Present1");
		//Get a random number to select head from
		Random rand = new Random();
		int index = rand.nextInt(headNames.size()); 
		if(index < 0)
		{
			index = 0;
		}
		
		String headName = headNames.get(index);
		return GetPlayerHead(headName);
	}
	
	
	public static ItemStack GetPlayerHead(String player)
	{
		// Damage value 3 makes the skull item a player head, the variant whose SkullMeta owner
		// controls the skin shown.
		ItemStack item = new ItemStack(Material.SKULL_ITEM,1, (short)3);
		SkullMeta skull = (SkullMeta) item.getItemMeta();
		skull.setDisplayName("Custom head");
	    ArrayList<String> lore = new ArrayList<String>();
	    lore.add("A custom head");
	    skull.setLore(lore);
	    skull.setOwner(player);
	    item.setItemMeta(skull);
	    
	    return item;
	}
}
