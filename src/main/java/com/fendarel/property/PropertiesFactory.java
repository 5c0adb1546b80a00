/*
 * Loads config.properties from the classpath root once, eagerly, when the class is initialised,
 * and shares that one Properties table through the singleton. getValue only looks keys up; nothing
 * reloads or writes the table.
 */
package com.fendarel.property;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径根下的config.properties，只读一次
 */
public class PropertiesFactory {

	private static final PropertiesFactory instance = new PropertiesFactory();
	private final Properties properties = new Properties();

	private PropertiesFactory() {
		InputStream in = PropertiesFactory.class.getClassLoader().getResourceAsStream("config.properties");
		// With no such resource the table stays empty, so getValue returns null for every key.
		if (in == null) {
			return;
		}
		try {
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closed in finally so the stream is released even when load fails part way.
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static PropertiesFactory getInstance() {
		return instance;
	}

	public String getValue(String key) {
		return properties.getProperty(key);
	}
}
