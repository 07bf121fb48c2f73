// Stand-in for the Bukkit API's Player: a CommandSender on the server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
}
