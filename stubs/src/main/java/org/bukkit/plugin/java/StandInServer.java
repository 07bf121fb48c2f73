// Stand-in for a Minecraft server: started in a server folder, it enables each plugin in plugins/*.jar,
// reads console lines until "stop" or the end of input, then disables them.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
		File pluginsFolder = new File("plugins");
		File[] jars = pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		for(File jar : jars == null ? new File[0] : jars)
		{
			plugins.add(EnablePlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()), pluginsFolder));
		}

		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line = "";
		while(line != null && !line.trim().equals("stop"))
		{
			line = console.readLine();
		}

		for(JavaPlugin plugin : plugins)
		{
			plugin.onDisable();
			plugin.getLogger().info("Disabled");
		}
	}

	//Creates the main class named by the loader's plugin.yml, gives it plugins/<name> and its logger, and enables it
	public static JavaPlugin EnablePlugin(ClassLoader loader, File pluginsFolder) throws Exception
	{
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, name);
		plugin.logger = Logger.getLogger(name);
		plugin.onEnable();
		return plugin;
	}
}
