/*
 * Holds the single MySQL JDBC connection in a private static field and runs table statements on
 * it. SQLConnect must succeed before the other methods are called. Those methods build SQL text by
 * putting SQLVariables.SQL_TABLE_PREFIX before the given table name and inserting the caller's
 * column, selector and value strings as they are. Without a connection they hit a null conn, log
 * the exception and return false or null.
 */
package au.com.zalroto.api.sql;

import au.com.zalroto.api.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

public class SQLHelper
{
	private static Connection conn = null;
	
	//Connect to the SQL 
	public static boolean SQLConnect(String username, String password)
	{
	  	String database = SQLVariables.SQL_DATABASE;
      	String host= SQLVariables.SQL_HOST;
      	int port = SQLVariables.SQL_PORT;
      	boolean complete = false;
	    try {
		      Class.forName("com.mysql.jdbc.Driver");
		      conn = DriverManager.getConnection("jdbc:mysql://"+host+":"+port+"/"+database,
		      username,password);
		      // Also made available through SQLVariables for code that needs the connection
		      // directly.
		      SQLVariables.CONNECTION = conn;
		      complete = true;
			}
		catch (SQLException e) 
	    {
			Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create SQL connection for database " + database + " SQL Error : ("+e+")");
			
	    } 
		catch (ClassNotFoundException e) 
	    {
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create SQL connection for database " + database + " (JDBC Driver not installed!)");
	    }
		catch(Exception e)
		{
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create SQL connection for database " + database +" ("+e+")");	
		}
		return complete;
    }
	
	//Close the SQL connection
	public static boolean CloseConnection()
	{
		// Returns true only when an open connection was actually closed. It returns false when
		// none was made, when it was already closed, or when closing failed.
		try 
	    {
		  //if connection is not null and not closed, close it
		  if (conn != null && !conn.isClosed())
		  {
		     conn.close();
		     return true;
		  }
		  return false;
		}
		catch (SQLException e) 
	    {
			Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create SQL connection SQL Error : ("+e+")");
			
	    } 
		catch(Exception e)
		{
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create SQL connection ("+e+")");	
		}
		
	    return false;
    }
	
	//create a table with the settings provided
	public static boolean CreateTable(String name, String data)
	{
		try
		{
			name = SQLVariables.SQL_TABLE_PREFIX + name;
			
			// With the default prefix, name "homes" and data "owner varchar(36)" give CREATE TABLE
			// IF NOT EXISTS `openicapi-homes`(id bigint,owner varchar(36)); the backticks let the
			// hyphen in the prefix stand in a table name.
			String sql = "CREATE TABLE IF NOT EXISTS `"+name+"`(id bigint,"+data+");";
			try(Statement statement = conn.createStatement())
			{
				statement.executeUpdate(sql);
			}
			
			return true;
		}
		catch (SQLException e) 
	    {
			Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create table SQL Error : ("+e+")");
	    } 
		catch(Exception e)
		{
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not create table ("+e+")");	
		}
		
		return false;
	}
	
	//Gets data from an already set up table 
	public static ResultSet GetTableData(String name,String selector, String extra)
	{
		ResultSet rs = null;
		try
		{
			name = SQLVariables.SQL_TABLE_PREFIX + name;
			
			String sql = "SELECT "+selector+" FROM `"+name+"` "+extra+";";
			// The statement stays open because closing it would also close the returned ResultSet,
			// which the caller reads from.
			Statement statement = conn.createStatement();
			rs = statement.executeQuery(sql);
		}
		catch (SQLException e) 
	    {
			Main.mainInstance.getLogger().log(Level.SEVERE, "Could not get table data SQL Error : ("+e+")");
	    } 
		catch(Exception e)
		{
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not get table data ("+e+")");	
		}
		
		return rs;
	}
	
	public static boolean InsertTableData(String table, String valueIDs, String values)
	{
		try
		{
			table = SQLVariables.SQL_TABLE_PREFIX + table;
			
			// Values go in as raw SQL, so string values must already carry their quotes, for
			// example valueIDs "id,owner" with values "1,'abc'".
			String sql = "INSERT INTO `"+table+"` ("+valueIDs+") VALUES ("+values+");";
			try(Statement statement = conn.createStatement())
			{
				statement.executeUpdate(sql);
			}
			return true;
		}
		catch (SQLException e) 
	    {
			Main.mainInstance.getLogger().log(Level.SEVERE, "Could not insert table data SQL Error : ("+e+")");
	    } 
		catch(Exception e)
		{
		  Main.mainInstance.getLogger().log(Level.SEVERE, "Could not insert table data ("+e+")");	
		}
		
		
		return false;
	}
	
}
