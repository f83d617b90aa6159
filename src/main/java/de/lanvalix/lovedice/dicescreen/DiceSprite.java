/*
 * Animates one die sprite from a step counter. Steps up to 30 sweep it in from the left. Later
 * steps drift it back to the left, show the last frame with its text, and call the parent Dice's
 * aniFinished as it passes the centre and scrollOutFinished as it leaves the screen. setNextPosY
 * queues a Y position, an X jitter, a start frame and the text, and nextStep applies them.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.game.Sprite;

public class DiceSprite {
	private Sprite sprite;
	private int	posY;
	private int	nextPosY;
	private int	nextXOffset;
	private int	posX;
	private int nextFrameOffset;
	private final int[] sequence = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
	private static final int SPRITE_FRAMES_COUNT = 27;
	
	private long counter;
	boolean endframe=false;
	
	public Dice dice;
	private final TextPosition textPosition;
	private int xRandomOffset;

	public DiceSprite(Dice parentDice) {
		dice = parentDice;
		
		Image diceImage = dice.dices.diceImage;
		// The sheet is cut into 5 columns by 6 rows, and only the first 27 cells are played.
		int diceFrameWidth = diceImage.getWidth() / 5;
		int diceFrameHeight = diceImage.getHeight() / 6;
		sprite = new Sprite(diceImage, diceFrameWidth, diceFrameHeight);
		sprite.setFrameSequence(sequence);
		
		textPosition = new TextPosition();
		textPosition.setSpriteSize(diceFrameWidth, diceFrameHeight);
	}
	
	public void paint(Graphics pG){
		if (sprite != null){
			int xPos;
			// Example with clip width 240 and sprite width 60: step 15 gives 300*0.5-60=90, and
			// step 40 gives 240-5*10=190.
			if (counter > 30) {
				xPos = (int) (pG.getClipWidth()+sprite.getWidth() - 5*(counter-30));
				endframe = true;
			} else {
				endframe = false;
				xPos = (int) ((pG.getClipWidth()+sprite.getWidth())*((double)counter/30.0));
			}
			
			xPos -= sprite.getWidth();
			
			// These tests use xPos before the random offset is added, so with those numbers
			// aniFinished fires from step 61 (85 < 90) and scrollOutFinished from step 91 (-65 <
			// -60).
			if (endframe) {
				if (xPos < (pG.getClipWidth()-sprite.getWidth())/2)
						dice.aniFinished();
				if (xPos < (0-sprite.getWidth()))
					dice.scrollOutFinished();
			}
			
			sprite.setPosition(xRandomOffset + xPos, sprite.getY());
			sprite.paint(pG);
			
			if (endframe) {
				textPosition.paint(pG, sprite.getX(), sprite.getY());
			}
		}
	}

	public void nextStep(long pCounter) {
		if (sprite != null){
			counter = pCounter;
			sprite.setPosition(sprite.getX(), nextPosY);
			xRandomOffset = nextXOffset;
			
			// The queued start frame is applied only on step 1, and endframe here is whatever
			// value the last paint left.
			if (pCounter == 1)
				sprite.setFrame(nextFrameOffset);
				
			if (!endframe) {
				sprite.nextFrame();
			} else {
				sprite.setFrame(SPRITE_FRAMES_COUNT-1);
			}
		}
	}

	public void setPosY(int pY) {
		posY = pY;
	}

	public void setNextPosY(int nextPosY, int nextXOffset, int nextFrameOffset, String string) {
		textPosition.setString(string);
		this.nextPosY = nextPosY;
		this.nextXOffset = nextXOffset;
		this.nextFrameOffset = nextFrameOffset;
	}

	public int getHeight() {
		return sprite!=null?sprite.getHeight():10;
	}
	
	public int getWidth() {
		return sprite!=null?sprite.getWidth():10;
	}
	
	public void releaseResources() {
		sprite = null;
	}
}
