// Stand-in for the Bukkit API's CommandSender: whatever the server sends chat to.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
