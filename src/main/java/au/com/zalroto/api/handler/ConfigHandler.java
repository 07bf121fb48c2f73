/*
 * Registers default values for the plugin's settings, copies any missing ones into the loaded
 * config and saves it. The config is kept in a static field for Main.SetupSQL to read, and
 * Main.mainInstance must already be set.
 */
package au.com.zalroto.api.handler;

import au.com.zalroto.api.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigHandler 
{
	public static FileConfiguration config = null;
	public static Main mainInstance = null;
	
	public static void SetupConfig()
	{
		mainInstance = Main.mainInstance;
		config = mainInstance.getConfig();
		
		config.addDefault("dev-mode",false);
		config.addDefault("sql-database","null");
		config.addDefault("sql-host","localhost");
		config.addDefault("sql-port",3306);
		config.addDefault("sql-table-prefix","openicapi-");
		config.addDefault("sql-username","username");
		config.addDefault("sql-password","password");
		config.addDefault("sql-setup",false);
		
		
		//Save configs
		config.options().copyDefaults(true);
		mainInstance.saveConfig();
		mainInstance.saveDefaultConfig();
	}

  
}
