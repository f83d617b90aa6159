/*
 * Stand-in for J2ME Polish (de.enough.polish.util.Locale): the app's texts by id, read from a
 * class-path UTF-8 properties file (`id=text`). English (/en.loc) holds until another is loaded.
 */
package de.enough.polish.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Locale {

	private static Properties texts = new Properties();

	static {
		try {
			loadTranslations("/en.loc");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The text of that id, null where the loaded translations have none. */
	public static String get(int id) {
		return texts.getProperty(String.valueOf(id));
	}

	/** Replaces the texts with those of the resource; IOException where there is none. */
	public static void loadTranslations(String resource) throws IOException {
		InputStream in = Locale.class.getResourceAsStream(resource);
		if (in == null)
			throw new FileNotFoundException(resource);
		Properties loaded = new Properties();
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			loaded.load(reader);
		}
		texts = loaded;
	}
}
