/*
 * Asks whether to delete the body area at a given index and shows its name, offering Yes and No
 * buttons plus OK and Cancel commands. Confirming passes the body area's id to the combinations'
 * deleteBodyArea, removes the body area by index, saves, and returns to a new EditBodyAreasScreen.
 * Declining returns to that screen without changes.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;

public class BodyAreaDeletionConfirmationScreen extends Form implements CommandListener,
		ItemCommandListener {
	
	private final Command okCommand = new Command(Locale.get(72), Command.OK, 10);
	private final Command cancelCommand = new Command(Locale.get(65), Command.CANCEL, 10);
	private final int indexOfBodyArea;
	private final StringItem yesItem;
	private final StringItem noItem;

	public BodyAreaDeletionConfirmationScreen(int indexOfBodyArea) {
		super("", StyleSheet.mainmenuscreenStyle);
		this.indexOfBodyArea = indexOfBodyArea;
		
		append(Locale.get(22));
		append(Main.instance.data.getBodyAreas().get(indexOfBodyArea).name);

		addCommand(okCommand);
		addCommand(cancelCommand);

		yesItem = new StringItem("", Locale.get(115), StyleSheet.mainmenubuttonStyle);
		yesItem.setDefaultCommand(okCommand);
		yesItem.setItemCommandListener(this);
		
		noItem = new StringItem("", Locale.get(112), StyleSheet.mainmenubuttonStyle);
		// No shares okCommand as its default command, so item clicks are told apart by item
		// identity in the item listener, not by command.
		noItem.setDefaultCommand(okCommand);
		noItem.setItemCommandListener(this);
		
		append(yesItem);
		append(noItem);

		setCommandListener(this);
	}
	
	public void commandAction(final Command command, final Displayable d) {
		if (command == okCommand) {
			// Combinations are handled first, while the body area can still be looked up by index
			// to read its id.
			Main.instance.data.getCombinations().deleteBodyArea(Main.instance.data.getBodyAreas().get(indexOfBodyArea).id);
			Main.instance.data.getBodyAreas().deleteBodyArea(indexOfBodyArea);
			Main.instance.data.save();
			Main.instance.setScreen(new EditBodyAreasScreen());
		} else if (command == cancelCommand) {
			Main.instance.setScreen(new EditBodyAreasScreen());
		}
	}
	
	public void commandAction(Command c, Item item) {
		if (item == yesItem) {
			// Same deletion as the OK command path, triggered by the Yes button.
			Main.instance.data.getCombinations().deleteBodyArea(Main.instance.data.getBodyAreas().get(indexOfBodyArea).id);
			Main.instance.data.getBodyAreas().deleteBodyArea(indexOfBodyArea);
			Main.instance.data.save();
			Main.instance.setScreen(new EditBodyAreasScreen());
		} else if (item == noItem) {
			Main.instance.setScreen(new EditBodyAreasScreen());
		}
	}
}
