/*
 * Builds column definition fragments of the form "name type" or "name type(size)", clamping sizes
 * to fixed bounds so an out-of-range argument gives a capped fragment instead of an error. The
 * fragments suit the comma-separated column list passed as data to SQLHelper.CreateTable. For
 * example, GetVarcharFormula("owner", 36) + "," + GetIntFormula("amount", 11) gives "owner
 * varchar(36),amount int(11)". The date and time helpers take no size and just append the type
 * keyword.
 */
package au.com.zalroto.api.sql;

public class SQLDataHelper 
{
	//this class is used to aid in setting up a table when creating it
	
	//Varchar formula for table equation
	public static String GetVarcharFormula(String name,int length)
	{
		// Sizes are limited to 1..255: a length of 300 gives "name varchar(255)", and 0 or a
		// negative length gives "name varchar(1)".
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" varchar("+length+")";
		return toReturn;
	}
	
	//Char formula for table equation
	public static String GetCharFormula(String name,int length)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" char("+length+")";
		return toReturn;
	}
	
	//Tinytext formula for table equation
	public static String GetTinyTextFormula(String name,int length)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" tinytext";
		return toReturn;
	}
	
	//Text formula for table equation
	public static String GetTextFormula(String name,int length)
	{
		// The text bound is 65535 instead of 255, so GetTextFormula("bio", 70000) gives "bio
		// text(65535)".
		if(length > 65535)
		{
			length = 65535;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" text("+length+")";
		return toReturn;
	}
	
	//Longtext formula for table equation
	public static String GetLongTextFormula(String name,long length)
	{
		if(length > 4294967295L)
		{
			length = 4294967295L;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" longtext";
		return toReturn;
	}

	//Tinyint formula for table equation
	public static String GetTinyIntFormula(String name,int length)
	{
		// Integer widths are clamped to 1..255 like the string types, so GetTinyIntFormula("flag",
		// 1) gives "flag tinyint(1)".
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" tinyint("+length+")";
		return toReturn;
	}
	
	//Smallint formula for table equation
	public static String GetSmallIntFormula(String name,int length)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" smallint("+length+")";
		return toReturn;
	}
	
	//Mediumint formula for table equation
	public static String GetMediumIntFormula(String name,int length)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" mediumint("+length+")";
		return toReturn;
	}
	
	//Int formula for table equation
	public static String GetIntFormula(String name,long length)
	{
		// length is a long here but is still capped at 255 before it is written out.
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" int("+length+")";
		return toReturn;
	}
	
	//Bigint formula for table equation
	public static String GetBigIntFormula(String name,long length)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		String toReturn = name +" bigint("+length+")";
		return toReturn;
	}
	
	
	//Float formula for table equation
	public static String GetFloatFormula(String name,int length,int decimal)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		// decimal is clamped to 1..5 and then to no more than length. With length 3 and decimal 4,
		// the first two checks leave it at 4, the third drops it to 3, and the result is "name
		// float(3,3)".
		if(decimal > 5)
		{
			decimal = 5;
		}
		
		if(decimal < 1)
		{
			decimal = 1;
		}
		
		if(decimal > length)
		{
			decimal = length;
		}
		
		String toReturn = name +" float("+length+","+decimal+")";
		return toReturn;
	}
	
	//Double formula for table equation
	public static String GetDoubleFormula(String name,int length,int decimal)
	{
		if(length > 255)
		{
			length = 255;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		if(decimal > 5)
		{
			decimal = 5;
		}
		
		if(decimal < 1)
		{
			decimal = 1;
		}
		
		if(decimal > length)
		{
			decimal = length;
		}
		
		String toReturn = name +" double("+length+","+decimal+")";
		return toReturn;
	}
	
	//Decimal formula for table equation
	public static String GetDecimalFormula(String name,int length,int decimal)
	{
		// Decimal columns cap the total digits at 65 rather than 255. The decimal count keeps the
		// same 1..5 and not-above-length limits as float and double.
		if(length > 65)
		{
			length = 65;
		}
		
		if(length < 1)
		{
			length = 1;
		}
		
		if(decimal > 5)
		{
			decimal = 5;
		}
		
		if(decimal < 1)
		{
			decimal = 1;
		}
		
		if(decimal > length)
		{
			decimal = length;
		}
		
		String toReturn = name +" decimal("+length+","+decimal+")";
		return toReturn;
	}
	
	
	/**
	 * No bounds apply here: GetDateFormula("born") simply returns "born date".
	 */
	public static String GetDateFormula(String name)
	{
		String toReturn = name +" date";
		return toReturn;
	}
	
	public static String GetDateTimeFormula(String name)
	{
		String toReturn = name +" datetime";
		return toReturn;
	}
	
	public static String GetTimeStampFormula(String name)
	{
		String toReturn = name +" timestamp";
		return toReturn;
	}
	
	public static String GetTimeFormula(String name)
	{
		String toReturn = name +" time";
		return toReturn;
	}
	
	public static String GetYearFormula(String name)
	{
		String toReturn = name +" year";
		return toReturn;
	}

}
