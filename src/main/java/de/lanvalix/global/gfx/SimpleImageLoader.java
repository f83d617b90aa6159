package de.lanvalix.global.gfx;

import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

/**
 * Loads images from the resources.
 */
public class SimpleImageLoader {

	/** The image of that resource, or null (with the error printed) where it can't load. */
	public static Image load(String fileName) {
		try {
			return Image.createImage(fileName);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
