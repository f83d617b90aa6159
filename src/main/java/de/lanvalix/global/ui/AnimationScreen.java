package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Canvas;

/**
 * A Canvas with an animation thread: while it runs, doLogic() and then repaint() about every
 * 50 ms.
 */
public abstract class AnimationScreen extends Canvas {

	private static final int frameDelay = 50;

	/** The running animation thread; null when stopped. A thread ends once it is no longer this one. */
	private volatile Thread animationThread;

	protected abstract void doLogic();

	public synchronized void StartAnimation() {
		if (animationThread != null) {
			return;
		}
		animationThread = new Thread(new Runnable() {
			public void run() {
				while (animationThread == Thread.currentThread()) {
					doLogic();
					repaint();
					try {
						Thread.sleep(frameDelay);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		animationThread.setDaemon(true);
		animationThread.start();
	}

	public synchronized void StopAnimation() {
		animationThread = null;
	}
}
