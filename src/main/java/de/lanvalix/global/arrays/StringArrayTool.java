package de.lanvalix.global.arrays;

/**
 * Helpers for string arrays.
 */
public class StringArrayTool {

	/** True when the array holds a string equal to the given one. */
	public static boolean contains(String[] array, String string) {
		for (int i = 0; i < array.length; i++) {
			if (array[i].equals(string)) {
				return true;
			}
		}
		return false;
	}
}
