/*
 * Stand-in for J2ME Polish (de.enough.polish.util.TextUtil): word wrap of a text to line widths
 * measured with a Font. A word wider than a whole line stands alone on its line.
 */
package de.enough.polish.util;

import de.enough.polish.android.lcdui.Font;

import java.util.ArrayList;

public class TextUtil {

	/** Splits the text at spaces into lines: the first at most firstLineWidth wide, the rest lineWidth. */
	public static String[] wrap(String text, Font font, int firstLineWidth, int lineWidth) {
		ArrayList<String> lines = new ArrayList<>();
		String line = "";
		int width = firstLineWidth;
		for (String word : text.split(" ")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && font.stringWidth(longer) > width) {
				lines.add(line);
				line = word;
				width = lineWidth;
			} else {
				line = longer;
			}
		}
		lines.add(line);
		return lines.toArray(new String[0]);
	}
}
