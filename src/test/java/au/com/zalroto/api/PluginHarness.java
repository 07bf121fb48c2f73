/*
 * Base for the plugin tests. Enable optionally writes config.yml into a fresh temporary server
 * folder, attaches a handler to the openicapi logger, and loads the plugin from plugin.yml on the
 * test class path. Logged searches the captured records, and Disable, also run after every test,
 * calls onDisable and detaches the handler. JUnit builds a new instance per test, so records never
 * carry over between tests.
 */
package au.com.zalroto.api;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

//Enables the plugin in a new server folder through the stand-in server's own loading code, and keeps what it logs
public abstract class PluginHarness
{
	//the test database, which defaults to what .ci/run creates
	public static final String DATABASE = System.getProperty("sql.database", "apitest");
	/**
	 * Each can be overridden with a -D system property, so the tests can be pointed at another
	 * database.
	 */
	public static final String USERNAME = System.getProperty("sql.username", "apitest");
	public static final String PASSWORD = System.getProperty("sql.password", "apitest");

	@Rule
	public TemporaryFolder server = new TemporaryFolder();

	public JavaPlugin plugin;
	public File dataFolder;
	private final List<LogRecord> records = new ArrayList<LogRecord>();
	/**
	 * EnablePlugin gives the plugin Logger.getLogger of its plugin.yml name, so its records reach
	 * this handler only when that name is openicapi.
	 */
	private final Logger logger = Logger.getLogger("openicapi");
	private final Handler handler = new Handler()
	{
		public void publish(LogRecord record)
		{
			records.add(record);
		}

		public void flush()
		{
		}

		public void close()
		{
		}
	};

	//config is the text of config.yml, or null for none
	public void Enable(String config) throws Exception
	{
		dataFolder = new File(server.getRoot(), "plugins/openicapi");
		if(config != null)
		{
			dataFolder.mkdirs();
			Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// Attached before enabling so that messages logged during onEnable are captured.
		logger.addHandler(handler);
		plugin = StandInServer.EnablePlugin(getClass().getClassLoader(), new File(server.getRoot(), "plugins"));
	}

	public static String DatabaseConfig(String password)
	{
		// With the default properties and password apitest this gives sql-setup: true,
		// sql-database: apitest, sql-username: apitest and sql-password: apitest, one per line;
		// host and port keep their defaults.
		return "sql-setup: true\nsql-database: " + DATABASE + "\nsql-username: " + USERNAME + "\nsql-password: " + password + "\n";
	}

	@After
	public void Disable()
	{
		if(plugin != null)
		{
			plugin.onDisable();
			plugin = null;
		}
		logger.removeHandler(handler);
	}

	public boolean Logged(Level level, String start)
	{
		for(LogRecord record : records)
		{
			// Matches by prefix, so messages that go on to name a database or an error still
			// count.
			if(record.getLevel() == level && record.getMessage().startsWith(start))
			{
				return true;
			}
		}
		return false;
	}
}
