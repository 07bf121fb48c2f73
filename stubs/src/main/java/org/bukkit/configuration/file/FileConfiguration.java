// Stand-in for the Bukkit API's FileConfiguration: top-level keys and their defaults, read from and written to YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private boolean copyDefaults = false;

	public class Options
	{
		public Options copyDefaults(boolean value)
		{
			copyDefaults = value;
			return this;
		}
	}

	public Options options()
	{
		return new Options();
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	/**
	 * Paths are whole top-level keys in this stub, whereas Bukkit splits a dotted path into nested
	 * sections.
	 */
	private Object get(String path)
	{
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public void load(File file) throws IOException
	{
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
		{
			Map<String, Object> read = new Yaml().load(reader);
			if(read != null)
			{
				values.putAll(read);
			}
		}
	}

	public void save(File file) throws IOException
	{
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if(copyDefaults)
		{
			all.putAll(defaults);
		}
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
		{
			new Yaml(options).dump(all, writer);
		}
	}
}
