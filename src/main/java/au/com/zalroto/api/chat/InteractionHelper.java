/*
 * Sends chat text to players and other command senders, or returns it prepared, taking either one
 * String or a List of Strings and sending one line per entry. The Replacer overloads first
 * substitute a %placeholder% token and then translate '&' colour codes, so codes inside the
 * substituted value also take effect. Each method catches its own exceptions and logs them through
 * Main.mainInstance. A null message, a null replacement or a non-String list entry therefore logs
 * an error instead of throwing.
 */
package au.com.zalroto.api.chat;

import au.com.zalroto.api.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InteractionHelper 
{
	//This class was made to make it easier to interact with the player
	//making sure the plugin is as less clunky as possible doing it this way
	
	//Player and other, command sender
	public static void SendMessage(CommandSender sender,Object msg)
	{
		try
		{
			if(msg instanceof String)
			{
				  sender.sendMessage(TranslateColourCodes((String) msg));
			}
			else if(msg instanceof List<?>)
			{
				List<String> m = (List<String>)msg;
				 for(int i = 0; i < m.size(); i++)
				 {
					 sender.sendMessage(TranslateColourCodes(m.get(i)));
				 }
			}
			else
			{
				// Any other object is sent by its toString, without colour translation.
				sender.sendMessage(msg.toString());
			}
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Error sending message "+e);
		}

	}

	//Player and other, command sender
	public static void SendMessage(CommandSender sender,Object msg, Replacer rep)
	{
		try
		{
			if(msg instanceof String)
			{
				// The String branch writes into the caller's Replacer, so its message field
				// changes. The list branch below builds a fresh Replacer for each line and leaves
				// rep as it was.
				rep.message = (String)msg;
				sender.sendMessage(TranslateColourCodes(ReplacePlaceholder(rep)));
			}
			else if(msg instanceof List<?>)
			{
				List<String> m = (List<String>)msg;
				 for(int i = 0; i < m.size(); i++)
				 {
					 sender.sendMessage(TranslateColourCodes(ReplacePlaceholder(new Replacer(m.get(i),rep.toReplaceWith,rep.placeholder))));
				 }
			}
			else
			{
				sender.sendMessage(msg.toString());
			}
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Error sending message "+e);
		}

	}

	//Send player a message, takes a string, or string list
	public static void SendMessage(Player sender,Object msg)
	{
		// Behaves like the CommandSender overload; Java chooses this one when the argument's
		// static type is Player.
		try
		{
			 if(msg instanceof String)
			 {
				  sender.sendMessage(TranslateColourCodes((String) msg));
			 }
			 else if(msg instanceof List<?>)
			 {
				 List<String> m = (List<String>)msg;
				 for(int i = 0; i < m.size(); i++)
				 {
					 sender.sendMessage(TranslateColourCodes(m.get(i)));
				 }
			 }
			 else
			 {
				 sender.sendMessage(msg.toString());
			 }
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Error sending message "+e);
		}

	}

	//Send player a message, takes a string, or string list
	public static void SendMessage(Player sender,Object msg, Replacer rep)
	{
		try
		{
			 if(msg instanceof String)
			 {
				 rep.message = (String)msg;
				 sender.sendMessage(TranslateColourCodes(ReplacePlaceholder(rep)));
			 }
			 else if(msg instanceof List<?>)
			 {
				 List<String> m = (List<String>)msg;
				 for(int i = 0; i < m.size(); i++)
				 {
					 sender.sendMessage(TranslateColourCodes(ReplacePlaceholder(new Replacer(m.get(i),rep.toReplaceWith,rep.placeholder))));
				 }
			 }
			 else
			 {
				 sender.sendMessage(msg.toString());
			 }
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Error sending message "+e);
		}

	}
	
	//Returns a message object with placeholders replaced and colour codes translated
	public static Object GetObjectFromMsg(Object msg,Replacer rep)
	{
		try
		{
			 if(msg instanceof String)
			 {
				 rep.message = (String)msg;
				 return TranslateColourCodes(ReplacePlaceholder(rep));
			 }
			 else if(msg instanceof List<?>)
			 {
				 // Copies the list so the caller's list is left unchanged, and gives each line its
				 // own Replacer. On failure the method returns an empty String rather than null.
				 List<String> m = new ArrayList<String>((List<String>)msg);
				 for(int i = 0; i < m.size(); i++)
				 {
					 m.set(i, TranslateColourCodes(ReplacePlaceholder(new Replacer(m.get(i),rep.toReplaceWith,rep.placeholder))));
				 }
				 return m;
			 }
			 else
			 {
				 return msg.toString();
			 }
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Getting message from object "+e);
		}
		
		// Reached only after an exception, for example a null msg.
		return ""; 
	}
	
	//Returns a message object with colour codes translated
	public static Object GetObjectFromMsg(Object msg)
	{
		try
		{
			 if(msg instanceof String)
			 {
				 return TranslateColourCodes((String) msg);
			 }
			 else if(msg instanceof List<?>)
			 {
				 List<String> m = new ArrayList<String>((List<String>)msg);
				 for(int i = 0; i < m.size(); i++)
				 {
					 m.set(i, TranslateColourCodes(m.get(i)));
				 }
				 return m;
			 }
			 else
			 {
				 return msg.toString();
			 }
		}
		catch(Exception e)
		{
			Main.mainInstance.getLogger().log(Level.SEVERE, "Getting message from object "+e);
		}
		
		return ""; 
	}
	
	public static String ReplacePlaceholder(Replacer rep)
	{
		//Do the replacing
		String s = rep.message;
		// Replaces every occurrence of the token wrapped in percent signs: placeholder "name" with
		// value "Bob" turns "Hi %name%, %name%" into "Hi Bob, Bob".
		s = s.replace("%"+rep.placeholder+"%",rep.toReplaceWith);
		return s;
	}
	
	public static String TranslateColourCodes(String msg)
	{
		// Turns '&' followed by a colour or format code into Minecraft's section-sign code, so
		// "&aHi" becomes a green "Hi"; any other '&' is left as it is.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	

}
