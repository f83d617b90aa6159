package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Canvas;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.ui.Display;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * The last screen of the app: a "get more games" picture over the whole screen. A key or tap
 * ends the app; without the picture the app ends at once.
 */
public class GetMoreGamesCanvas extends Canvas {

	private final MIDlet midlet;
	private String spriteFileName;
	private Image image;

	public GetMoreGamesCanvas(MIDlet midlet) {
		this.midlet = midlet;
	}

	public void setSpriteFileName(String spriteFileName) {
		this.spriteFileName = spriteFileName;
	}

	/** Shows the picture where it loads, else ends the app. */
	public void showIfUseful() {
		image = SimpleImageLoader.load(spriteFileName);
		if (image == null) {
			midlet.notifyDestroyed();
		} else {
			Display.getDisplay(midlet).setCurrent(this);
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(image, (getWidth() - image.getWidth()) / 2,
				(getHeight() - image.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
	}

	protected void keyPressed(int keyCode) {
		midlet.notifyDestroyed();
	}

	protected void pointerPressed(int x, int y) {
		midlet.notifyDestroyed();
	}
}
