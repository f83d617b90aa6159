package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * Slides the developer logo from above into the middle of a white screen, holds it, and after
 * about two seconds tells the listener.
 */
public class VcbLogoScreen extends AnimationScreen {

	/** Logic steps of 50 ms: one second sliding in, two seconds in all. */
	private static final int slideSteps = 20;
	private static final int doneSteps = 40;

	private final IAnimatedLogoScreen listener;
	private final Image logo = SimpleImageLoader.load("/vcbLogo.png");
	private int step = 0;

	public VcbLogoScreen(IAnimatedLogoScreen listener) {
		this.listener = listener;
	}

	protected void doLogic() {
		step++;
		if (step == doneSteps) {
			StopAnimation();
			listener.animatedLogoScreenDone();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (logo != null) {
			int x = (getWidth() - logo.getWidth()) / 2;
			int endY = (getHeight() - logo.getHeight()) / 2;
			int y = -logo.getHeight() + (endY + logo.getHeight()) * Math.min(step, slideSteps) / slideSteps;
			g.drawImage(logo, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void showNotify() {
		super.showNotify();
		StartAnimation();
	}

	protected void hideNotify() {
		super.hideNotify();
		StopAnimation();
	}
}
