/*
 * Centres a string inside a text box whose corners are given in pixels on an 805 by 420 reference
 * image and rescaled to the real frame size. setSpriteSize rescales the box. setString measures
 * the string with a small proportional font. paint draws it in white at that offset from a given
 * sprite corner.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Font;
import de.enough.polish.android.lcdui.Graphics;

public class TextPosition {
	private static final int bigSpriteBottomRightY = 240;
	private static final int bigSpriteBottomRightX = 360;
	private static final int bigSpriteTopLeftY = 184;
	private static final int bigSpriteTopLeftX = 79;
	private static final int bigSpriteWidth = 805; 
	private static final int bigSpriteHeight = 420;
	private static final int textColor = 0x00ffffff;

	private int finalTopLeftX;
	private int finalTopLeftY;
	
	private int finalBottomRightX;
	private int finalBottomRightY;
	
	private final double topLeftPercentX = (double)bigSpriteTopLeftX / (double) bigSpriteWidth;
	private final double topLeftPercentY = (double)bigSpriteTopLeftY / (double) bigSpriteHeight;
	private final double buttomRightPercentX = (double)bigSpriteBottomRightX / (double) bigSpriteWidth;
	private final double buttomRightPercentY = (double)bigSpriteBottomRightY / (double) bigSpriteHeight;
	
	private int finalSpriteWidth;
	private int finalSpriteHeight;
	private int finalWidth;
	private int finalHeight;
	
	private String string;
	private final Font font;
	private int stringPosY;
	private int stringPosX;

	public TextPosition() {
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	public void paint(Graphics pG, int x, int y) {
		pG.setColor(textColor);
		pG.setFont(font);
		pG.drawString(string, stringPosX+x, stringPosY+y, Graphics.TOP | Graphics.LEFT);
	}

	public void setSpriteSize(int pWidth, int pHeight) {
		finalSpriteWidth = pWidth;
		finalSpriteHeight	 = pHeight;
		
		recalculateSizes();
	}

	private void recalculateSizes() {
		finalTopLeftX = (int) (finalSpriteWidth * topLeftPercentX);
		finalTopLeftY = (int) (finalSpriteHeight * topLeftPercentY);
		
		finalBottomRightX = (int) (finalSpriteWidth * buttomRightPercentX);
		finalBottomRightY = (int) (finalSpriteHeight * buttomRightPercentY);
		
		finalWidth = finalBottomRightX - finalTopLeftX;
		finalHeight = finalBottomRightY - finalTopLeftY;
		
		// The box can be sized before any string is set, so repositioning waits for setString;
		// calling setString before setSpriteSize centres the string against a zero-sized box.
		if (string != null)	
			recalculateStringPosition();
	}

	public void setString(String pString) {
		string = pString;
		recalculateStringPosition();
	}

	private void recalculateStringPosition() {
		int strWidth = font.stringWidth(string);
		int strHeight = font.getHeight();
		
		// Example for a 100x50 frame: the box corners are (9,21) and (44,28), so the box is 35x7.
		// A 20 px wide string in a 12 px font lands at (16,19), because (7-12)/2 truncates to -2.
		stringPosX = (finalWidth - strWidth) / 2 + finalTopLeftX;
		stringPosY = (finalHeight - strHeight) / 2 + finalTopLeftY;
	}
}
