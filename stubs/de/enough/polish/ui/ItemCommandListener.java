/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.ItemCommandListener): receives an item's commands.
 */
package de.enough.polish.ui;

public interface ItemCommandListener {

	void commandAction(Command command, Item item);
}
