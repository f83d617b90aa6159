/*
 * Runs one round of the two-dice screen. When a round is pending, paint picks new dice positions
 * and texts, then draws the background, the dice and the choice overlay. nextStep passes the
 * shared counter to each die and advances it only while the fly-in runs or a scroll-out is under
 * way. aniFinished stops the counter, and scrollOutFinished resets it and queues the next round.
 * Keys, taps and overlay choices decide whether to reopen the overlay or start the scroll-out.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.data.Data;

import java.io.IOException;
import java.util.Random;

public class Dices {
	private static final String DICE_IMAGE_FILENAME = "/wsp.png";
	public Image diceImage;
	private final DiceScreen diceScreen;
	private Dice[] dices;
	private boolean newPositionen = true;
	private boolean aniFinished = true;
	private boolean scrollOut = false;
	private long counter = 76;
	private final DiceBackground diceBackground;
	private boolean showOverlay = true;
	private final ChoiceOverlay choiceOverlay = new ChoiceOverlay(this);
	private int currentPlayer = 1;
	private final Random random;
	
	public Dices(DiceScreen diceScreen) {
		this.diceScreen = diceScreen;
		random = new Random(System.currentTimeMillis());
		try {
			diceImage = Image.createImage(DICE_IMAGE_FILENAME);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (diceImage != null){
			dices = new Dice[2];
			dices[0] = new Dice(this);
			dices[1] = new Dice(this);
		}
		diceBackground = new DiceBackground(this);
	}

	public void paint(final Graphics pG) {
		if (newPositionen){
			setNewDicePositions(0, pG.getClipHeight(), 0, pG.getClipWidth());
			newPositionen = false;
		}
		// Hintergrund wird immer gemalt.
		diceBackground.paint(pG);
		for (int n = 0; n<dices.length; ++n){
			dices[n].paint(pG);
		}
		if (showOverlay){
			choiceOverlay.paint(pG);
		}
	}
	
	public void nextStep() {
		if (counter > -1) {
    		for (int n = 0; n<dices.length; ++n){
    			dices[n].nextStep(counter);
    		}

    		// Once aniFinished is set and no scroll-out has been requested, the counter stops, so
    		// the dice stay where they halted.
    		if(!aniFinished | scrollOut){
    			++counter;
    			diceBackground.nextStep();
    		}
		}
	}

	public void keyPressed(final int keyCode, final int gameKeyCode) {
		if (showOverlay)
			choiceOverlay.keyPressed(keyCode, gameKeyCode);
		else if(!scrollOut & !newPositionen){
			showOverlay = true;
		} else {
			if (counter == -1){
				counter = 0;
				newPositionen = true;
				aniFinished = false;
			}
			
			if (aniFinished){
				scrollOut = true;
			}
		}
	}

	public void pointerPressed(final int x, final int y) {
		if (showOverlay)
			choiceOverlay.pointerPressed(x, y);
		else if(!scrollOut & !newPositionen){
			showOverlay = true;
		} else {
			if (counter == -1){
				counter = 0;
				newPositionen = true;
				aniFinished = false;
			}
			
			if (aniFinished){
				scrollOut = true;
			}
		}
	}

	private void setNewDicePositions(final int pMinY, final int pMaxY, final int pMinX, final int pMaxX) {
		// The upper die's Y comes from [min, mid - h/2) and the lower die's from [mid + h/2,
		// maxY), which keeps the two apart. Example: height 320 and die height 70 give maxY 250
		// and mid 125, so y1 is in [0,90) and y2 is in [160,250). nextInt throws if its bound is
		// not positive, so the clip must be tall enough.
		int maxY=pMaxY - dices[0].getHeight();
		int y1=random.nextInt( ((maxY-pMinY)/2+pMinY-dices[0].getHeight()/2) - pMinY   )+pMinY;
		int y2=random.nextInt( (maxY - ((maxY-pMinY)/2+pMinY+dices[0].getHeight()/2) )  )+((maxY-pMinY)/2+pMinY+dices[0].getHeight()/2);
		
		int xRandomOffset1 = random.nextInt((dices[0].getWidth() / 2));
		int xRandomOffset2 = random.nextInt((dices[0].getWidth() / 2));
		
		int nextFrameOffset1 = 0;
		int nextFrameOffset2 = 5;
		
		// toggle current player:
		currentPlayer = (currentPlayer+1)%2;
		
		// read data:
		Data data = Main.instance.data;
		String nameOfPlayer = data.getNameOfPlayer(currentPlayer);
		String[] combination = data.getRandomCombinationForPlayer(currentPlayer);
		// show new data:
		choiceOverlay.setName(nameOfPlayer);
		
		dices[0].setNextPosY(y1, xRandomOffset1, nextFrameOffset1, combination[0]);
		dices[1].setNextPosY(y2, xRandomOffset2, nextFrameOffset2, combination[1]);
	}

	public void choiceEvent(final int pId) {
		if (pId == 2) {
			diceScreen.switchToMainMenu();
		} else {
			if (pId==0) {
				// Option 0 toggles the player here, and setNewDicePositions toggles again, so the
				// same player goes next; option 4 lets the turn pass.
				currentPlayer = (currentPlayer+1)%2;
				showOverlay = false;
				scrollOut = true;
			}
			if (pId==4) {
				showOverlay = false;
				scrollOut = true;
			}
		}
	}

	public void aniFinished() {
		aniFinished = true;
	}

	public void scrollOutFinished() {
		counter = 0;
		scrollOut = false;
		newPositionen = true;
		aniFinished = false;
	}
}
