package au.com.zalroto.api.sql;

import java.sql.Connection;

public class SQLVariables 
{
	//database name
	public static String SQL_DATABASE = "db";
	//global table prefix
	public static String SQL_TABLE_PREFIX = "openicapi-";
	//global host
    public static String SQL_HOST = "localhost";
    //global port
    public static int SQL_PORT = 3306;
    //bool for sql to load
	public static boolean SQL_READY = false;
	//connection
	public static Connection CONNECTION;
	//default username
	public static String SQL_USERNAME = "username";
	//default password
	public static String SQL_PASSWORD = "password";

}
