/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.game.Sprite): an animation strip. The image is a
 * grid of equal frames numbered row by row; the sprite paints the current frame of its frame
 * sequence at its position.
 */
package de.enough.polish.ui.game;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;

public class Sprite {

	private final Image image;
	private final int frameWidth;
	private final int frameHeight;
	private int[] sequence;
	/** Index into the frame sequence. */
	private int frame;
	private int x;
	private int y;

	/** The frame sequence starts as every frame in order. */
	public Sprite(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		sequence = new int[(image.getWidth() / frameWidth) * (image.getHeight() / frameHeight)];
		for (int i = 0; i < sequence.length; i++) {
			sequence[i] = i;
		}
	}

	public void setFrameSequence(int[] sequence) {
		this.sequence = sequence;
		frame = 0;
	}

	/** Selects an index of the frame sequence. */
	public void setFrame(int index) {
		frame = index;
	}

	/** Moves on in the frame sequence, after the last back to the first. */
	public void nextFrame() {
		frame = (frame + 1) % sequence.length;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return frameWidth;
	}

	public int getHeight() {
		return frameHeight;
	}

	/** Draws the current frame with its top left corner at the position. */
	public void paint(Graphics g) {
		int number = sequence[frame];
		int columns = image.getWidth() / frameWidth;
		g.drawRegion(image, (number % columns) * frameWidth, (number / columns) * frameHeight,
				frameWidth, frameHeight, x, y);
	}
}
