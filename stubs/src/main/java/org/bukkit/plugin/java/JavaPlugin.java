// Stand-in for the Bukkit API's JavaPlugin: its data folder, logger and config.yml, given to it by StandInServer.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	File dataFolder;
	Logger logger;
	private FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Logger getLogger()
	{
		return logger;
	}

	public FileConfiguration getConfig()
	{
		// Bukkit also takes the jar's own config.yml as defaults here; this stub reads only the
		// file in the data folder.
		if(config == null)
		{
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			try
			{
				if(file.exists())
				{
					config.load(file);
				}
			}
			catch(IOException e)
			{
				logger.log(Level.SEVERE, "Could not load " + file, e);
			}
		}
		return config;
	}

	public void saveConfig()
	{
		File file = new File(dataFolder, "config.yml");
		try
		{
			getConfig().save(file);
		}
		catch(IOException e)
		{
			logger.log(Level.SEVERE, "Could not save " + file, e);
		}
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if(!file.exists())
		{
			try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml"))
			{
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
			catch(IOException e)
			{
				logger.log(Level.SEVERE, "Could not save " + file, e);
			}
		}
	}
}
