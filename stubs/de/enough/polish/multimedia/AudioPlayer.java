/*
 * Stand-in for J2ME Polish (de.enough.polish.multimedia.AudioPlayer): an audio player. The stand-in
 * plays nothing, so there is nothing to clean up.
 */
package de.enough.polish.multimedia;

public class AudioPlayer {

	/** Would stop and release the sound; the stand-in has none. */
	public void cleanUpPlayer() {
	}
}
