/*
 * Asks whether to delete the action at a given index and shows its name, offering Yes and No
 * buttons plus OK and Cancel commands. Confirming passes the action's id to the combinations'
 * deleteAction, removes the action by index, saves, and returns to a new EditActionsScreen.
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

public class ActionDeletionConfirmationScreen extends Form implements CommandListener,
		ItemCommandListener {
	
	private final Command okCommand = new Command(Locale.get(72), Command.OK, 10);
	private final Command cancelCommand = new Command(Locale.get(65), Command.CANCEL, 10);
	private final int indexOfAction;
	private final StringItem yesItem;
	private final StringItem noItem;

	public ActionDeletionConfirmationScreen(int indexOfAction) {
		super("", StyleSheet.mainmenuscreenStyle);
		this.indexOfAction = indexOfAction;
		
		append(Locale.get(0));
		append(Main.instance.data.getActions().getAction(indexOfAction).name);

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
			// Combinations are handled first, while the action can still be looked up by index to
			// read its id.
			Main.instance.data.getCombinations().deleteAction(Main.instance.data.getActions().getAction(indexOfAction).id);
			Main.instance.data.getActions().deleteAction(indexOfAction);
			Main.instance.data.save();
			Main.instance.setScreen(new EditActionsScreen());
		} else if (command == cancelCommand) {
			Main.instance.setScreen(new EditActionsScreen());
		}
	}
	
	public void commandAction(Command c, Item item) {
		if (item == yesItem) {
			// Same deletion as the OK command path, triggered by the Yes button.
			Main.instance.data.getCombinations().deleteAction(Main.instance.data.getActions().getAction(indexOfAction).id);
			Main.instance.data.getActions().deleteAction(indexOfAction);
			Main.instance.data.save();
			Main.instance.setScreen(new EditActionsScreen());
		} else if (item == noItem) {
			Main.instance.setScreen(new EditActionsScreen());
		}
	}
}
