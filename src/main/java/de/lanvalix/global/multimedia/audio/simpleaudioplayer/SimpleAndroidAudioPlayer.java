package de.lanvalix.global.multimedia.audio.simpleaudioplayer;

import de.enough.polish.android.helper.ResourcesHelper;
import de.enough.polish.android.media.Manager;
import de.enough.polish.android.media.MediaException;
import de.enough.polish.android.media.Player;

import java.io.IOException;

/**
 * Android implementation of a simple audio player. Loads an audio file in mp3 format
 * from the resources and plays it.
 */
abstract class SimpleAndroidAudioPlayer {

	private Player player;

	private final static String fileExtension = "mp3";

	/**
	 * Callers pass the bare resource name without extension; for example "roll" loads "/roll.mp3"
	 * from the resources.
	 */
	public void play(String fileName, int volume) {
		System.out.println(fileName);
		// A sound still playing is stopped and released before the next one starts.
		stop();
		try {
			this.player = Manager.createPlayer(
				ResourcesHelper.getResourceAsStream(getClass(), "/" + fileName + "." + fileExtension),
				"audio/mp3");
			this.player.start();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (MediaException e) {
			e.printStackTrace();
		}
	}
	
	public void stop() {	
		try {
			this.player.close();
		} catch (Exception e) {} // player nicht verfügbar
	}
	
}
