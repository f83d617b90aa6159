package de.lanvalix.global.arrays;

/**
 * Helpers for object arrays.
 */
public class ObjectArrayTool {

	/** The index of that very object (by identity) in the array, else -1. */
	public static int getIndexOf(Object[] array, Object object) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == object) {
				return i;
			}
		}
		return -1;
	}
}
