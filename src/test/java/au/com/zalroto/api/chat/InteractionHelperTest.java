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
		Player player = sent::add;
		CommandSender sender = sent::add;

		InteractionHelper.SendMessage(player, "&aone");
		InteractionHelper.SendMessage(sender, Arrays.asList("&Bone", "two&"));
		InteractionHelper.SendMessage(player, Arrays.asList("&1%name%", "%name%&r!"), new Replacer("Steve", "name"));
		InteractionHelper.SendMessage(sender, "&l%name%", new Replacer("Alex", "name"));
		assertEquals(Arrays.asList("§aone", "§bone", "two&", "§1Steve", "Steve§r!", "§lAlex"), sent);

		assertEquals("§cAlex", InteractionHelper.GetObjectFromMsg("&c%name%", new Replacer("Alex", "name")));
		assertEquals(Arrays.asList("§eAlex", "&zAlex"), InteractionHelper.GetObjectFromMsg(new ArrayList<String>(Arrays.asList("&e%name%", "&z%name%")), new Replacer("Alex", "name")));
		assertEquals(Arrays.asList("§kone", "§ftwo"), InteractionHelper.GetObjectFromMsg(new ArrayList<String>(Arrays.asList("&kone", "&Ftwo"))));

		InteractionHelper.SendMessage(player, (Object) null);
		assertTrue(Logged(Level.SEVERE, "Error sending message"));
	}
}
