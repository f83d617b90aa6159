/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Displayable): the base of Form and Canvas. It keeps
 * the screen's commands and its CommandListener; Display asks it for the Android view that shows it.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;

import java.util.Vector;

public abstract class Displayable {

	private final Vector commands = new Vector();
	private CommandListener commandListener;

	public void addCommand(Command command) {
		if (!commands.contains(command)) {
			commands.addElement(command);
		}
	}

	public void setCommandListener(CommandListener listener) {
		this.commandListener = listener;
	}

	/** The screen commands in the order they were added (options menu, Back key). */
	public Command[] getCommands() {
		Command[] result = new Command[commands.size()];
		commands.copyInto(result);
		return result;
	}

	/** Hands a screen command to the CommandListener, as a soft key would; Form may hand it to an item. */
	public void callCommandListener(Command command) {
		if (commandListener != null) {
			commandListener.commandAction(command, this);
		}
	}

	/** Builds the Android view that shows this screen; called by Display on the UI thread. */
	public abstract View createView(Context context);

	protected void showNotify() {
	}

	protected void hideNotify() {
	}
}
