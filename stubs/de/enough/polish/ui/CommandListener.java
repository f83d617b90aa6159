/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.CommandListener): receives screen commands.
 */
package de.enough.polish.ui;

public interface CommandListener {

	void commandAction(Command command, Displayable displayable);
}
