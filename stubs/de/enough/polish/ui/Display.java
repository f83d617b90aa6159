/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Display): shows one Displayable at a time as the
 * content view of MidletBridge.instance. setCurrent may be called from any thread; the switch
 * happens on the UI thread.
 */
package de.enough.polish.ui;

import android.view.View;

import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.android.midlet.MidletBridge;

public class Display {

	private static Display display;

	private final MIDlet midlet;
	private Displayable current;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	/** The display of that MIDlet (one MIDlet runs at a time). */
	public static Display getDisplay(MIDlet midlet) {
		if (display == null || display.midlet != midlet) {
			display = new Display(midlet);
		}
		return display;
	}

	/** Shows that screen (null: an empty view); the old one gets hideNotify, the new one showNotify. */
	public void setCurrent(final Displayable next) {
		final MidletBridge activity = MidletBridge.instance;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (current != null) {
					current.hideNotify();
				}
				current = next;
				View view = next == null ? new View(activity) : next.createView(activity);
				activity.setContentView(view);
				view.requestFocus();
				if (next != null) {
					next.showNotify();
				}
			}
		});
	}

	/** The screen shown last (set on the UI thread). */
	public Displayable getCurrent() {
		return current;
	}
}
