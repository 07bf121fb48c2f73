/*
 * Runs SQLHelper and the SQLDataHelper column formulas with a real test database and without one.
 * The first test recreates the players table from one column of each formula, inserts two rows and
 * reads them back as text. The second checks that every table call fails and logs when no
 * connection was made. The third checks how the formulas clamp lengths and decimal places.
 */
package au.com.zalroto.api.sql;

import static au.com.zalroto.api.sql.SQLDataHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import au.com.zalroto.api.PluginHarness;

import java.sql.ResultSet;
import java.util.logging.Level;

import org.junit.Test;

public class SQLHelperTest extends PluginHarness
{
	@Test
	public void APrefixedTableIsCreatedFilledAndRead() throws Exception
	{
		Enable(DatabaseConfig(PASSWORD));
		// CreateTable is expected to add the default openicapi- prefix, so an earlier run's table
		// is dropped under that full name, letting ids 1 and 2 be inserted again.
		SQLVariables.CONNECTION.createStatement().execute("DROP TABLE IF EXISTS `openicapi-players`");
		String columns = String.join(",", GetVarcharFormula("name", 16), GetCharFormula("code", 2), GetTinyTextFormula("motto", 20),
			GetTextFormula("bio", 100), GetLongTextFormula("notes", 100), GetTinyIntFormula("tier", 3), GetSmallIntFormula("lvl", 5),
			GetMediumIntFormula("kills", 8), GetIntFormula("deaths", 10), GetBigIntFormula("coins", 20), GetFloatFormula("speed", 5, 2),
			GetDoubleFormula("health", 6, 2), GetDecimalFormula("balance", 10, 2), GetDateFormula("born"), GetDateTimeFormula("joined"),
			GetTimeStampFormula("seen"), GetTimeFormula("played"), GetYearFormula("season"));
		assertTrue(SQLHelper.CreateTable("players", columns));

		// id is not among the formulas, so CreateTable is expected to add it, making the 19
		// columns the read loop counts.
		String ids = "id,name,code,motto,bio,notes,tier,lvl,kills,deaths,coins,speed,health,balance,born,joined,seen,played,season";
		assertTrue(SQLHelper.InsertTableData("players", ids, "1,'Steve','AU','hi','bio','notes',1,2,3,4,5,1.5,20.25,100.75,'2020-01-02','2020-01-02 03:04:05','2021-02-03 04:05:06','01:02:03',2024"));
		assertTrue(SQLHelper.InsertTableData("players", ids, "2,'Alex','NZ','yo','b','n',6,7,8,9,10,2.5,19.5,0.5,'2019-05-06','2019-05-06 07:08:09','2022-03-04 05:06:07','10:11:12',2023"));

		ResultSet all = SQLHelper.GetTableData("players", "*", "");
		StringBuilder rows = new StringBuilder();
		while(all.next())
		{
			for(int i = 1; i <= 19; i++)
			{
				rows.append(all.getString(i)).append(i < 19 ? "," : ";");
			}
		}
		// Values come back as the database prints them: the YEAR column reads as 2024-01-01, and
		// the decimal keeps two places, so 0.5 becomes 0.50.
		assertEquals("1,Steve,AU,hi,bio,notes,1,2,3,4,5,1.5,20.25,100.75,2020-01-02,2020-01-02 03:04:05,2021-02-03 04:05:06,01:02:03,2024-01-01;"
			+ "2,Alex,NZ,yo,b,n,6,7,8,9,10,2.5,19.5,0.50,2019-05-06,2019-05-06 07:08:09,2022-03-04 05:06:07,10:11:12,2023-01-01;", rows.toString());

		// The condition is passed as written, WHERE included; only Alex has more than 4 deaths.
		ResultSet selected = SQLHelper.GetTableData("players", "name,kills", "WHERE deaths > 4");
		assertTrue(selected.next());
		assertEquals("Alex", selected.getString("name"));
		assertEquals(8, selected.getInt("kills"));
		assertFalse(selected.next());
	}

	@Test
	public void TableJobsWithoutAConnectionFailAndLog() throws Exception
	{
		Enable(null);
		assertFalse(SQLHelper.CreateTable("players", "name varchar(16)"));
		assertFalse(SQLHelper.InsertTableData("players", "name", "'Steve'"));
		assertNull(SQLHelper.GetTableData("players", "*", ""));
		assertTrue(Logged(Level.SEVERE, "Could not create table"));
		assertTrue(Logged(Level.SEVERE, "Could not insert table data"));
		assertTrue(Logged(Level.SEVERE, "Could not get table data"));
	}

	@Test
	public void FormulasClampLengthsAndDecimals()
	{
		// Out-of-range sizes are clamped, not rejected: 256 becomes 255 and 0 becomes 1, decimal
		// allows up to 65 digits, and decimal places stay between 1 and 5 here, so 6 and 9 both
		// give 5.
		assertEquals("a varchar(255)", GetVarcharFormula("a", 256));
		assertEquals("a varchar(1)", GetVarcharFormula("a", 0));
		assertEquals("a tinyint(1)", GetTinyIntFormula("a", -1));
		assertEquals("a int(255)", GetIntFormula("a", 4294967296L));
		assertEquals("a bigint(1)", GetBigIntFormula("a", 0));
		assertEquals("a float(255,5)", GetFloatFormula("a", 256, 6));
		assertEquals("a double(1,1)", GetDoubleFormula("a", 0, 0));
		assertEquals("a decimal(65,5)", GetDecimalFormula("a", 300, 9));
	}
}
