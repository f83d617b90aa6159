package de.lanvalix.global.strings;

import java.util.Vector;

/**
 * Helpers for strings.
 */
public class StringTool {

	/** Splits the text at each separator; with trim, each part loses its outer blanks. */
	public static String[] split(String text, char separator, boolean trim) {
		Vector parts = new Vector();
		int start = 0;
		int end;
		while ((end = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + 1;
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (String) parts.elementAt(i);
			if (trim) {
				result[i] = result[i].trim();
			}
		}
		return result;
	}
}
