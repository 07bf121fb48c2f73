/*
 * Checks plugin start-up against config.yml. With no file, the defaults are written out and SQL
 * stays off. A 'null' database or a wrong password leaves SQLVariables.SQL_READY false and logs a
 * severe message. The test database opens a connection that Disable closes. Each test enables
 * through PluginHarness, then inspects the written file, the static SQL flags and the captured
 * log.
 */
package au.com.zalroto.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.zalroto.api.sql.SQLVariables;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest extends PluginHarness
{
	@Test
	public void EnableWritesTheDefaultConfigAndStaysOffline() throws Exception
	{
		Enable(null);

		Map<String, Object> defaults = new LinkedHashMap<String, Object>();
		defaults.put("dev-mode", false);
		defaults.put("sql-database", "null");
		defaults.put("sql-host", "localhost");
		defaults.put("sql-port", 3306);
		defaults.put("sql-table-prefix", "openicapi-");
		defaults.put("sql-username", "username");
		defaults.put("sql-password", "password");
		defaults.put("sql-setup", false);
		// The file is parsed with SnakeYAML and compared as a map, so key order does not matter,
		// but the port must stay a number and the flags must stay booleans.
		try(Reader reader = new FileReader(new File(dataFolder, "config.yml")))
		{
			assertEquals(defaults, new Yaml().load(reader));
		}
		assertFalse(SQLVariables.SQL_READY);
		assertTrue(Logged(Level.SEVERE, "Could not conect to the SQL database"));
	}

	@Test
	public void ANullDatabaseKeepsSQLOffEvenWithSetup() throws Exception
	{
		// Only sql-setup is given, so the database is left at its default, the string 'null' seen
		// in the first test.
		Enable("sql-setup: true\n");
		assertTrue(Logged(Level.SEVERE, "SQL Database cannot be 'null'"));
		assertFalse(SQLVariables.SQL_READY);
	}

	@Test
	public void EnableConnectsAndDisableCloses() throws Exception
	{
		Enable(DatabaseConfig(PASSWORD));
		assertTrue(Logged(Level.INFO, "SQL Loaded."));
		assertTrue(SQLVariables.SQL_READY);
		assertFalse(SQLVariables.CONNECTION.isClosed());

		Disable();
		// Disable also clears plugin, so the @After call that follows only removes the log
		// handler.
		assertTrue(SQLVariables.CONNECTION.isClosed());
	}

	@Test
	public void AWrongPasswordLeavesSQLOff() throws Exception
	{
		Enable(DatabaseConfig(PASSWORD + "-wrong"));
		assertFalse(SQLVariables.SQL_READY);
		assertTrue(Logged(Level.SEVERE, "Could not create SQL connection for database " + DATABASE));
	}
}
