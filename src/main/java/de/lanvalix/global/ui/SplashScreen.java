package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * Shows /splash.png in the middle of a plain coloured screen. It ends on a key or tap
 * (waitForKey) or else after about two seconds, and then tells the listener once.
 */
public class SplashScreen extends AnimationScreen {

	/** Logic steps of 50 ms before a splash without waitForKey ends. */
	private static final int doneSteps = 40;

	private final ISplashScreen listener;
	private final int backgroundColor;
	private final boolean waitForKey;
	private final Image splash = SimpleImageLoader.load("/splash.png");
	private int step = 0;
	private boolean done = false;

	public SplashScreen(ISplashScreen listener, int backgroundColor, boolean waitForKey) {
		this.listener = listener;
		this.backgroundColor = backgroundColor;
		this.waitForKey = waitForKey;
	}

	private void finish() {
		if (!done) {
			done = true;
			StopAnimation();
			listener.splashScreenScreenDone();
		}
	}

	protected void doLogic() {
		step++;
		if (step >= doneSteps) {
			finish();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (splash != null) {
			g.drawImage(splash, (getWidth() - splash.getWidth()) / 2,
					(getHeight() - splash.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void keyPressed(int keyCode) {
		if (waitForKey) {
			finish();
		}
	}

	protected void pointerPressed(int x, int y) {
		if (waitForKey) {
			finish();
		}
	}

	protected void showNotify() {
		super.showNotify();
		// Only the timed splash needs the clock.
		if (!waitForKey) {
			StartAnimation();
		}
	}

	protected void hideNotify() {
		super.hideNotify();
		StopAnimation();
	}
}
