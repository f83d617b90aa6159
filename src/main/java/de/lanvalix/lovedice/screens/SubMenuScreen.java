/*
 * Builds the settings submenu as a form of selectable text items and opens a new screen for each
 * selection through Main.instance.setScreen. Back, whether chosen as an item or as a form command,
 * opens the main menu. The focused position is kept in Main.instance.data.indexSettings. It is
 * written whenever an item command arrives and read when the form is built, so a later
 * SubMenuScreen focuses the last chosen entry again.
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

/**
 * Settings submenu: six menu entries, then a back entry, each opening its screen when selected.
 */
public class SubMenuScreen extends Form 
implements ItemCommandListener, CommandListener {

	/**
	 * All six entries share this default command, so the item handler tells them apart by the
	 * item, not by the command.
	 */
	private final Command selectCommand;
	private final Command backCommand;
	private StringItem backItem;
	private StringItem languageItem;
	private StringItem bodyAreasItem;
	private StringItem actionsItem;
	private StringItem playersItem;
	private StringItem resetItem;
	private StringItem aboutItem;

	
	/**
	 * Both commands must exist before showData runs, because it assigns them as the items' default
	 * commands.
	 */
	public SubMenuScreen() {
		super("", StyleSheet.mainmenuscreenStyle);
		this.selectCommand = new Command(Locale.get(74), Command.OK, 1);
		this.backCommand = new Command(Locale.get(64), Command.BACK, 2);
		showData();
	}

	
	private void showData() {
		// Menu items
		this.languageItem = new StringItem("", Locale.get(124), StyleSheet.mainmenubuttonStyle);
		this.languageItem.setDefaultCommand(this.selectCommand);
		this.languageItem.setItemCommandListener(this);

		this.bodyAreasItem = new StringItem("", Locale.get(125), StyleSheet.mainmenubuttonStyle);
		this.bodyAreasItem.setDefaultCommand(this.selectCommand);
		this.bodyAreasItem.setItemCommandListener(this);

		this.actionsItem = new StringItem("", Locale.get(126), StyleSheet.mainmenubuttonStyle);
		this.actionsItem.setDefaultCommand(this.selectCommand);
		this.actionsItem.setItemCommandListener(this);

		this.playersItem = new StringItem("", Locale.get(127), StyleSheet.mainmenubuttonStyle);
		this.playersItem.setDefaultCommand(this.selectCommand);
		this.playersItem.setItemCommandListener(this);

		this.resetItem = new StringItem("", Locale.get(128), StyleSheet.mainmenubuttonStyle);
		this.resetItem.setDefaultCommand(this.selectCommand);
		this.resetItem.setItemCommandListener(this);

		this.aboutItem = new StringItem("", Locale.get(52), StyleSheet.mainmenubuttonStyle);
		this.aboutItem.setDefaultCommand(this.selectCommand);
		this.aboutItem.setItemCommandListener(this);

		// Append order fixes each item's index: the six entries are indexes 0–5 and the back item is
		// 6, so reordering changes what a saved indexSettings points to.
		this.append(this.languageItem);
		this.append(this.bodyAreasItem);
		this.append(this.actionsItem);
		this.append(this.playersItem);
		this.append(this.resetItem);
		this.append(this.aboutItem);

		// The back item's default is the back command, so selecting it reaches the else branch of
		// the item handler, not the select branch.
		this.backItem = new StringItem("", Locale.get(64), StyleSheet.mainmenubuttonStyle);
		this.backItem.setDefaultCommand(this.backCommand);
		this.backItem.setItemCommandListener(this);
		
		// Adding them at form level also routes them to commandAction(Command, Displayable), which
		// acts only on back.
		this.addCommand(this.selectCommand);
		this.addCommand(this.backCommand);
		this.append(this.backItem);
		
		this.setCommandListener(this);
		// This runs after all seven items are appended, because focus addresses an item by its
		// index.
		this.focus(Main.instance.data.indexSettings);
	}
	
	
	//=========================================================================
	// Event handlers
	//=========================================================================
	
	@Override
	public void commandAction(Command c, Item item) {
		// The index is stored before branching, so choosing the back item also records the
		// position.
		Main.instance.data.indexSettings = this.getCurrentIndex();
		if (c == this.selectCommand) {
			if (item == this.languageItem) {
				Main.instance.setScreen(new LanguageScreen());
			} else if (item == this.bodyAreasItem) {
				Main.instance.setScreen(new EditBodyAreasScreen());
			} else if (item == this.actionsItem) {
				Main.instance.setScreen(new EditActionsScreen());
			} else if (item == this.playersItem) {
				Main.instance.setScreen(new EditPlayersScreen());
			} else if (item == this.resetItem) {
				Main.instance.setScreen(new ResetScreen());
			} else if (item == this.aboutItem) {
				Main.instance.setScreen(new AboutScreen(Main.instance.getMidletVersion()));
			}
		} else if (item == this.backItem) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}
	

	@Override
	public void commandAction(Command c, Displayable d) {
		// A select arriving here is ignored. Unlike the item handler, this path leaves
		// indexSettings unchanged.
		if (c == this.backCommand) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}
}
