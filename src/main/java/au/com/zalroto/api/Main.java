/*
 * Bukkit plugin entry point. On enable it stores itself in a static field for the helpers, then
 * loads the configuration. It then copies the sql-* settings into SQLVariables, checks them and
 * opens the MySQL connection; on disable it closes that connection. Loading must come first
 * because SetupSQL reads ConfigHandler.config, which stays null until ConfigHandler.SetupConfig
 * has run.
 */
package au.com.zalroto.api;

import au.com.zalroto.api.handler.ConfigHandler;
import au.com.zalroto.api.sql.SQLHelper;
import au.com.zalroto.api.sql.SQLVariables;

import java.sql.Connection;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static Main 		mainInstance;

	public static Connection connection;
	
	//Enable the plugin
	public void onEnable() 
	{	
		// Must be set before anything else, because ConfigHandler and the helpers' error logging
		// reach the plugin through this field.
		mainInstance = this;

		 //Load config
        LoadConfigs();

		 //load and connect to SQL
        SetupSQL();
	}


	//disable the plugin
	@Override
	public void onDisable() 
	{
        SQLHelper.CloseConnection();
	}

	//Loads configs
	public static void LoadConfigs() 
	{
		ConfigHandler.SetupConfig();
	}

	public void SetupSQL() 
	{
		getLogger().log(Level.INFO, "Loading SQL database");
		
		SQLVariables.SQL_DATABASE = ConfigHandler.config.getString("sql-database");
		SQLVariables.SQL_PORT = ConfigHandler.config.getInt("sql-port");
		SQLVariables.SQL_HOST = ConfigHandler.config.getString("sql-host");
		SQLVariables.SQL_TABLE_PREFIX = ConfigHandler.config.getString("sql-table-prefix");
		// sql-setup defaults to false, so no connection is tried until the server owner sets it to
		// true.
		SQLVariables.SQL_READY = ConfigHandler.config.getBoolean("sql-setup");
		
		SQLVariables.SQL_USERNAME = ConfigHandler.config.getString("sql-username");
		SQLVariables.SQL_PASSWORD = ConfigHandler.config.getString("sql-password");
		
		//Test settings
		if(SQLVariables.SQL_DATABASE == null || SQLVariables.SQL_DATABASE.equalsIgnoreCase("null"))
		{
			SQLVariables.SQL_READY = false;
			getLogger().log(Level.SEVERE, "SQL Database cannot be 'null' ");
		}
		
		if(SQLVariables.SQL_HOST == null || SQLVariables.SQL_HOST.equalsIgnoreCase("null"))
		{
			SQLVariables.SQL_READY = false;
			getLogger().log(Level.SEVERE, "SQL Host cannot be 'null' ");
		}
		
		if(SQLVariables.SQL_TABLE_PREFIX == null || SQLVariables.SQL_TABLE_PREFIX.equalsIgnoreCase("null"))
		{
			SQLVariables.SQL_READY = false;
			getLogger().log(Level.SEVERE, "SQL Table Prefix cannot be 'null' ");
		}
		
		if(SQLVariables.SQL_READY == true)
		{
			if(SQLHelper.SQLConnect(SQLVariables.SQL_USERNAME,SQLVariables.SQL_PASSWORD))
			{
				getLogger().log(Level.INFO, "SQL Loaded." );
			}
			else
			{
				SQLVariables.SQL_READY = false;
				getLogger().log(Level.SEVERE, "Could not conect to the SQL database, please check your configuration settings.");
			}
		}
		else
		{
			getLogger().log(Level.SEVERE, "Could not conect to the SQL database, please check your configuration settings.");
		}
	}
	
	
}
