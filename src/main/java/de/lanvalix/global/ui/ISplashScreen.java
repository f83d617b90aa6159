package de.lanvalix.global.ui;

/**
 * Told by SplashScreen when the splash is over.
 */
public interface ISplashScreen {

	void splashScreenScreenDone();
}
