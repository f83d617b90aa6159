package de.lanvalix.lovedice.screens;

import de.enough.polish.util.Locale;
import de.lanvalix.global.arrays.StringArrayTool;
import de.lanvalix.global.strings.StringTool;

import java.io.IOException;

/**
 * Ermittelt und speichert die Sprache von App und System.
 */
public class Language {
	
	/** Kurzform der Sprache, in der die App laeuft. */
	public String currentAppLanguage;
	
	/** Kurzform der Sprache, in der das System laeuft. */
	public final String currentSystemLanguage;
	
	/** Langnamen der bekannten Sprachen */
	private final String[][] longNames = {
			
				{ "de", "Deutsch" },
				{ "en", "English" },
				{ "fr", "Français" },
				{ "es", "Español" },
				{ "it", "Italiano" }
	
	};
	
	public final String[] availableLanguages;

	/** Ermittelt System- und App-Sprache. Stellt erstere als App-Sprache ein. */
	public Language() {
		currentSystemLanguage = readShortSystemLanguage();
		availableLanguages = readAvailableAppLanguages();
		// Loads the system language even when it is not in availableLanguages. setBestLanguage()
		// performs that check.
		setAppLanguage(currentSystemLanguage);
	}

	/**
	 * Ermittelt die Sprache, in der das System laeuft.
	 * @return Sprache, in der das System laeuft
	 */
	private String readShortSystemLanguage() {
		// Locales such as "de-DE" are cut to their first two letters, e.g. "de". A device that
		// reports no locale counts as English.
		String systemLanguage = System.getProperty("microedition.locale", "en");

		if (systemLanguage.length() > 2) {
			systemLanguage = systemLanguage.substring(0, 2);
		}
		return systemLanguage;
	}

	/** Ermittelt die Sprachen, in denen die App laeuft. */
	public String[] readAvailableAppLanguages() {
		// This order is also the order of the entries in LanguageScreen.
		return StringTool.split("en, fr, it, de, es", ',', true);
	}

	/**
	 * Stellt die Sprache ein, in der die App laeuft.
	 * @param language Kurzform der Sprache
	 * @return true, wenn die Uebersetzungen geladen wurden
	 */
	public boolean setAppLanguage(String language) {
		try {
			// The language code names the file, e.g. "de" loads "/de.loc".
			Locale.loadTranslations("/" + language + ".loc");
		} catch (IOException e) {
			e.printStackTrace();
			// currentAppLanguage keeps its previous value, which is null when this fails during
			// construction.
			return false;
		}
		currentAppLanguage = language;
		return true;
	}

	public void setBestLanguage() {
		if (StringArrayTool.contains(availableLanguages, currentSystemLanguage)) {
			setAppLanguage(currentSystemLanguage);
		}
	}
	
	public String getLanguageName ( String shortLanguage ) {
		for ( int i = 0; i < longNames.length; i++ ) {
			if ( longNames[i][0].equals(shortLanguage) ) {
				return longNames[i][1];
			}
		}
		// Codes without a long name give null.
		return null;
	}

}
