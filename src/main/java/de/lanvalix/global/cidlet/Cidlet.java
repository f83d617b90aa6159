package de.lanvalix.global.cidlet;

import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;

/**
 * Base of the app's MIDlet: its Display and a short way to change the screen.
 */
public abstract class Cidlet extends MIDlet {

	public Display getDisplay() {
		return Display.getDisplay(this);
	}

	/** Makes the screen the current one. */
	public void setScreen(Displayable screen) {
		getDisplay().setCurrent(screen);
	}
}
