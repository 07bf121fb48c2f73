package au.com.zalroto.api.chat;

public class Replacer 
{
	//object that allows placeholder replacements
	//the toreplace variable can be a string
	
	public String message;
	public String toReplaceWith;
	public String placeholder;
	
	//setup the replacer class
	public Replacer(String msg,String rep, String plc)
	{
		message = msg;
		toReplaceWith = rep;
		placeholder = plc;
	}
	
	public Replacer(String rep, String plc)
	{
		message = "";
		toReplaceWith = rep;
		placeholder = plc;
	}
}
