/*
 * Stand-in for J2ME Polish (de.enough.polish.android.lcdui.Graphics): draws on an Android Canvas.
 * Anchors are always TOP | LEFT: (x, y) is the top left corner of the text or image.
 */
package de.enough.polish.android.lcdui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Graphics {

	public static final int LEFT = 4;
	public static final int TOP = 16;

	private final android.graphics.Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Graphics(android.graphics.Canvas canvas) {
		this.canvas = canvas;
	}

	/** Sets the colour as 0xRRGGBB, always opaque. */
	public void setColor(int rgb) {
		paint.setColor(0xff000000 | rgb);
	}

	public void setFont(Font font) {
		paint.setTextSize(font.paint.getTextSize());
		paint.setTypeface(font.paint.getTypeface());
	}

	/** Draws the text with y as its top: the baseline lies the font's ascent lower. */
	public void drawString(String text, int x, int y, int anchor) {
		canvas.drawText(text, x, y - paint.getFontMetricsInt().ascent, paint);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	/** The arcs are the corners' diameters, as in J2ME. */
	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, paint);
	}

	/** Draws the whole image into a rectangle of its size (this form also suits Robolectric's legacy canvas). */
	public void drawImage(Image image, int x, int y, int anchor) {
		drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), x, y);
	}

	/** Draws the part of the image at (xSrc, ySrc) of that size with its top left at (x, y); Sprite uses it. */
	public void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int x, int y) {
		canvas.drawBitmap(image.getBitmap(), new Rect(xSrc, ySrc, xSrc + width, ySrc + height),
				new Rect(x, y, x + width, y + height), null);
	}

	public int getClipWidth() {
		return canvas.getClipBounds().width();
	}

	public int getClipHeight() {
		return canvas.getClipBounds().height();
	}
}
