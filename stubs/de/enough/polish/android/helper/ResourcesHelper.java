/*
 * Stand-in for J2ME Polish (de.enough.polish.android.helper.ResourcesHelper): opens class-path
 * resources.
 */
package de.enough.polish.android.helper;

import java.io.InputStream;

public class ResourcesHelper {

	/** The class-path resource of that name (such as "/roll.mp3"), null where there is none. */
	public static InputStream getResourceAsStream(Class type, String name) {
		return type.getResourceAsStream(name);
	}
}
