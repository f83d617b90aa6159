/*
 * Edits an action's name and the set of body areas it is combined with. initializeItems builds a
 * name field and one multiple-choice entry per body area, ticked where a combination already
 * exists. save writes the name and one combination flag per area index back to the data and stores
 * it.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.ChoiceGroup;
import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.ui.TextField;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.data.Action;
import de.lanvalix.lovedice.data.BodyAreas;
import de.lanvalix.lovedice.data.Combinations;

public class EditActionScreen extends Form implements CommandListener {
	private final Command cancelCommand = new Command(Locale.get(65), Command.BACK, 10);
	private final Command saveCommand = new Command(Locale.get(114), Command.SCREEN, 10);
	private TextField nameField;
	private ChoiceGroup bodyAreas;
	private boolean newEntry = false;
	private Action action;

	public EditActionScreen(Action action) {
		super("", StyleSheet.editscreenStyle);
		this.action = action;
		initializeItems();
		addCommand(cancelCommand);
		addCommand(saveCommand);
		setCommandListener(this);
	}

	public void initializeItems() {
		// A null action means a new entry. It gets a time-based id and a default name now, but is
		// added to the action list only on save.
		if (action == null) {
			newEntry = true;
			action = new Action(System.currentTimeMillis(), Locale.get(29));
		}
		nameField = new TextField(Locale.get(28), action.name, 20, TextField.ANY, StyleSheet.inputelementStyle);
		append(nameField);

		BodyAreas bodyAreas = Main.instance.data.getBodyAreas();
		int numberOfAreas = bodyAreas.size();
		String[] bodyAreasGroupStrings = new String[numberOfAreas];
		for (int i = 0; i < numberOfAreas; ++i) {
			bodyAreasGroupStrings[i] = bodyAreas.get(i).name;
		}

		this.bodyAreas = new ChoiceGroup(Locale.get(27), ChoiceGroup.MULTIPLE, StyleSheet.inputelementchoicelisteStyle);
		for (int i = 0; i < numberOfAreas; ++i) {
			this.bodyAreas.append(bodyAreasGroupStrings[i], null, StyleSheet.standardbuttoncloseStyle);
		}

		Combinations combinations = Main.instance.data.getCombinations();
		// Choice indices match body area indices, and save relies on this to map ticks back to
		// ids.
		for (int i = 0; i < numberOfAreas; ++i) {
			if (combinations.exists(bodyAreas.get(i).id, action.id))
				this.bodyAreas.setSelectedIndex(i, true);
		}

		append(this.bodyAreas);
	}

	public void commandAction(final Command command, final Displayable d) {
		if (command == cancelCommand) {
			save();
			Main.instance.setScreen(new EditActionsScreen());
		} else if (command == saveCommand) {
			save();
			Main.instance.setScreen(new EditActionsScreen());
		}
	}

	private void save() {
		// A new action is added to the list before its combinations are written.
		if (newEntry) {
			Main.instance.data.getActions().add(action);
		}
		action.name = nameField.getText();

		BodyAreas bodyAreas = Main.instance.data.getBodyAreas();
		int numberOfAreas = bodyAreas.size();

		Combinations combinations = Main.instance.data.getCombinations();
		
		long actionId = action.id;
		// Every area is written, with false passed for unticked ones, so each pairing follows the
		// current tick state.
		for (int i = 0; i < numberOfAreas; i++) {
			boolean selected = this.bodyAreas.isSelected(i);
			long bodyAreaId = bodyAreas.get(i).id;
			combinations.setCombination(bodyAreaId, actionId, selected);
		}

		Main.instance.data.save();
	}
}
