/*
 * Checks the heads AssortedHelper builds. GetPlayerHead must give one SKULL_ITEM with damage 3, a
 * fixed display name and lore, and the requested owner. The random developer and present heads
 * must take their owner from fixed lists of names.
 */
package au.com.zalroto.api.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.zalroto.api.PluginHarness;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

public class AssortedHelperTest extends PluginHarness
{
	@Test
	public void HeadsShowTheirOwner() throws Exception
	{
		Enable(null);
		ItemStack head = AssortedHelper.GetPlayerHead("Steve");
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		assertEquals(Material.SKULL_ITEM, head.getType());
		assertEquals(1, head.getAmount());
		assertEquals(3, head.getDurability());
		assertEquals("Custom head", meta.getDisplayName());
		assertEquals(Collections.singletonList("A custom head"), meta.getLore());
		assertEquals("Steve", meta.getOwner());

		// Only one draw is made each, so this checks membership, not the spread of choices.
		assertTrue(Arrays.asList("DevHeadAlpha", "DevHeadBravo").contains(((SkullMeta) AssortedHelper.GetRandomDeveloperSkull().getItemMeta()).getOwner()));
		assertTrue(Arrays.asList("GiftHeadOne", "GiftHeadTwo", "GiftHeadThree", "GiftHeadFour", "GiftHeadFive", "GiftHeadSix", "GiftHeadSeven", "MHF_Present2", "MHF_Present1")
			.contains(((SkullMeta) AssortedHelper.GetRandomPresentSkull().getItemMeta()).getOwner()));
	}
}
