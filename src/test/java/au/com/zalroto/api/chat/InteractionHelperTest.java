/*
 * Drives InteractionHelper's message methods against a player and a plain command sender that both
 * collect into one list. It checks that & colour codes become § codes and that a Replacer fills
 * %name% placeholders, for single strings and lists alike. GetObjectFromMsg must return the
 * converted text instead of sending it. A null message must be logged as a severe error, not
 * thrown.
 */
package au.com.zalroto.api.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.zalroto.api.PluginHarness;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class InteractionHelperTest extends PluginHarness
{
	@Test
	public void MessagesAreTranslatedAndFilledIn() throws Exception
	{
		Enable(null);
		List<String> sent = new ArrayList<String>();
		// Player adds no methods to CommandSender's single sendMessage, so sent::add serves as
		// both, keeping all twelve sends in order.
		Player player = sent::add;
		CommandSender sender = sent::add;

		List<String> lines = Arrays.asList("&bone", "&ctwo");
		List<String> placeholders = Arrays.asList("&1%name%", "%name%&r!");
		Replacer steve = new Replacer("Steve", "name");

		InteractionHelper.SendMessage(player, "&aone");
		InteractionHelper.SendMessage(sender, "&aone");
		InteractionHelper.SendMessage(player, lines);
		InteractionHelper.SendMessage(sender, lines);
		InteractionHelper.SendMessage(player, "&l%name%", steve);
		InteractionHelper.SendMessage(sender, "&l%name%", steve);
		InteractionHelper.SendMessage(player, placeholders, steve);
		InteractionHelper.SendMessage(sender, placeholders, steve);
		assertEquals(Arrays.asList("§aone", "§aone", "§bone", "§ctwo", "§bone", "§ctwo", "§lSteve", "§lSteve",
			"§1Steve", "Steve§r!", "§1Steve", "Steve§r!"), sent);

		assertEquals("§cAlex", InteractionHelper.GetObjectFromMsg("&c%name%", new Replacer("Alex", "name")));
		assertEquals(Arrays.asList("§eAlex", "§dAlex"), InteractionHelper.GetObjectFromMsg(new ArrayList<String>(Arrays.asList("&e%name%", "&d%name%")), new Replacer("Alex", "name")));
		assertEquals(Arrays.asList("§kone", "§ftwo"), InteractionHelper.GetObjectFromMsg(new ArrayList<String>(Arrays.asList("&kone", "&ftwo"))));

		InteractionHelper.SendMessage(player, (Object) null);
		assertTrue(Logged(Level.SEVERE, "Error sending message"));
	}
}
