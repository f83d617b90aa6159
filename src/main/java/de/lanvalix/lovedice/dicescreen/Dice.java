/*
 * Passes painting, ticks, positioning and size queries to its DiceSprite, and relays the sprite's
 * animation-finished and scroll-out callbacks to the owning Dices. The sprite receives this Dice
 * in its constructor so that it can reach those two callbacks.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Graphics;

/*
 * Berechnungen fuer den Übergang von aussen nach innen und umgekehrt.
 * Bewegt den Würfel auf y-Achse.
 */
public class Dice {
	final Dices dices;
	
	private final DiceSprite diceSprite;
	
	public Dice(Dices dices) {
		this.dices = dices;
		diceSprite = new DiceSprite(this);
	}

	public void paint(Graphics g) {
		diceSprite.paint(g);
	}

	public void nextStep(long tickCounter) {
		diceSprite.nextStep(tickCounter);
	}
	
	public void setPosY(int y){ 
		diceSprite.setPosY(y);
	}
	
	public void setNextPosY(int nextPosY, int nextXOffset, int nextFrameOffset, String string){
		diceSprite.setNextPosY(nextPosY, nextXOffset, nextFrameOffset, string);
	}
	
	public void aniFinished(){
		dices.aniFinished();
	}
	
	public void scrollOutFinished(){
		dices.scrollOutFinished();
	}

	public int getHeight() {
		return diceSprite.getHeight();
	}

	public int getWidth() {
		return diceSprite.getWidth();
	}
	
	public void releaseResources(){
		diceSprite.releaseResources();
	}
}
