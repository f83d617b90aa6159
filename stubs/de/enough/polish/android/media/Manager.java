/*
 * Stand-in for J2ME Polish (de.enough.polish.android.media.Manager): makes players. The player stands
 * in for the phone's loudspeaker and plays nothing.
 */
package de.enough.polish.android.media;

import java.io.IOException;
import java.io.InputStream;

public class Manager {

	/** A silent player for that sound data; the data is not read. */
	public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
		return new Player();
	}
}
