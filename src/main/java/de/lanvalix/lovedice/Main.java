/*
 * Runs the app's lifecycle. On start it stores the running instance in a static field, builds the
 * Data and Language objects, and shows the logo screen with itself as callback. The screens then
 * chain through the two callbacks: when the logo finishes, a splash screen is shown, and when the
 * splash finishes, the main menu is shown. On exit it shows a more-games canvas with a
 * locale-chosen image.
 */
package de.lanvalix.lovedice;

import de.enough.polish.android.midlet.MIDletStateChangeException;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.global.ui.GetMoreGamesCanvas;
import de.lanvalix.global.ui.IAnimatedLogoScreen;
import de.lanvalix.global.ui.ISplashScreen;
import de.lanvalix.global.ui.SplashScreen;
import de.lanvalix.global.ui.VcbLogoScreen;
import de.lanvalix.lovedice.data.Data;
import de.lanvalix.lovedice.screens.Language;
import de.lanvalix.lovedice.screens.MainMenuScreen;

public class Main extends Cidlet implements IAnimatedLogoScreen, ISplashScreen {

	public static Main instance;
	public int focusedButton = 0;
	
	public Data data;
	public Language language;
	
	@Override
	protected void startApp() throws MIDletStateChangeException {

		// Set before load() and before any screen is built, so code that reads Main.instance
		// during startup finds it set.
		instance = this;
		
		load();
		
		language = new Language();
		language.setBestLanguage();
		
		setScreen(new VcbLogoScreen(this));
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		Display.getDisplay(this).setCurrent((Displayable) null);
		notifyDestroyed();
	}
	
	private void load() {
		this.data = new Data();
	}

	/**
	 * Returns null when the property is missing or blank and also when reading it throws, so
	 * callers only need a null check.
	 */
	public String getMidletVersion() {
		String version = null;
		try {
			version = getAppProperty("MIDlet-Version");
			if ((version != null) && (version.trim().length() == 0)) {
				version = null;
			}
			
		} catch (Exception e) {
			// version not available
		}
		return version;
	}
	
	public void exitMidlet() {
		String imageUrl = "/gmg_en.png";
		// Only the first two characters of the locale are compared; for example "de-DE" gives
		// "de". Languages other than de and fr, and a device that reports no locale, keep the
		// English image.
		String userLanguage = System.getProperty("microedition.locale", "en").substring(0, 2);
		if (userLanguage.equals("de")| userLanguage.equals("fr")) {
			imageUrl = "/gmg_" + userLanguage + ".png";
		}
		GetMoreGamesCanvas getMoreGamesCanvas = new GetMoreGamesCanvas(this);
		getMoreGamesCanvas.setSpriteFileName(imageUrl);
		getMoreGamesCanvas.showIfUseful();
	}
	
	public void splashScreenScreenDone() {
		Display.getDisplay(this).setCurrent(new MainMenuScreen());
	}

	public void animatedLogoScreenDone() {
		Display.getDisplay(this).setCurrent(new SplashScreen(this, 0xfcfd00, true));
	}
	
}
