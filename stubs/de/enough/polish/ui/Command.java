/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Command): a label, a type and a priority. Screen
 * commands show in the options menu; BACK and CANCEL ones also answer the Back key.
 */
package de.enough.polish.ui;

public class Command {

	public static final int SCREEN = 1;
	public static final int BACK = 2;
	public static final int CANCEL = 3;
	public static final int OK = 4;
	public static final int ITEM = 8;

	private final String label;
	private final int commandType;

	public Command(String label, int commandType, int priority) {
		this.label = label;
		this.commandType = commandType;
	}

	public String getLabel() {
		return label;
	}

	public int getCommandType() {
		return commandType;
	}
}
