/*
 * An animation screen that forwards logic ticks, painting, key releases and pointer releases to
 * its Dices while one is set. switchToMainMenu drops the Dices and sets a flag. The next doLogic
 * tick, finding dices null, installs a new MainMenuScreen once and clears the flag. The animation
 * starts in showNotify and stops in hideNotify.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Graphics;
import de.lanvalix.global.ui.AnimationScreen;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.screens.MainMenuScreen;

public class DiceScreen extends AnimationScreen {
	
	private Dices dices;
	private boolean switchToMainMenuNow = false;
	
	public DiceScreen(){
		dices = new Dices(this);
	}

	@Override
	protected void doLogic() {
		if(dices != null)
			dices.nextStep();
		else{
			if(switchToMainMenuNow){
				System.gc();
				Main.instance.setScreen(new MainMenuScreen());
				switchToMainMenuNow = false;
			}
		}
	}
	
	@Override
	protected void keyPressed(int keyCode) {}
	
	/**
	 * Key input is handled on release and passed on with its game action; keyPressed deliberately
	 * does nothing.
	 */
	@Override
	protected void keyReleased(int keyCode) {
		if(dices != null)
			dices.keyPressed(keyCode, this.getGameAction(keyCode));
	}

	@Override
	protected void paint(Graphics g) {
		if(dices != null)
			dices.paint(g);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		if(dices != null)
			dices.pointerPressed(x, y);
	}
	
	public void show(){
		Main.instance.getDisplay().setCurrent(this);
	}
	
	@Override
	protected void showNotify() {
		super.showNotify();
		
		StartAnimation();
	}

	@Override
	protected void hideNotify() {
		super.hideNotify();
		
		StopAnimation();
	}

	/*
	 * Releases the dices and switches to the MainMenuScreen in the next logic step
	 */
	public void switchToMainMenu() {
		dices = null;
		System.gc();
		switchToMainMenuNow = true;
	}
}
