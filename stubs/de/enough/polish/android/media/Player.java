/*
 * Stand-in for J2ME Polish (de.enough.polish.android.media.Player): stands in for the phone's
 * loudspeaker. It plays nothing: start() and close() return at once.
 */
package de.enough.polish.android.media;

public class Player {

	Player() {
	}

	/** Would start the sound; the stand-in is silent. */
	public void start() throws MediaException {
	}

	/** Would stop the sound and release it; the stand-in is silent. */
	public void close() {
	}
}
