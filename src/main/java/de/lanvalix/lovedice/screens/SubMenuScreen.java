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

	private final Command selectCommand;
	private final Command backCommand;
	private StringItem backItem;
	private StringItem menueItem1;
	private StringItem menueItem2;
	private StringItem menueItem3;
	private StringItem menueItem4;
	private StringItem menueItem5;
	private StringItem menueItem6;

	
	public SubMenuScreen() {
		super("", StyleSheet.mainmenuscreenStyle);
		this.selectCommand = new Command(Locale.get(74), Command.OK, 1);
		this.backCommand = new Command(Locale.get(64), Command.BACK, 2);
		showData();
	}

	
	private void showData() {
		// Menu items
		this.menueItem1 = new StringItem("", Locale.get(124), StyleSheet.mainmenubuttonStyle);
		this.menueItem1.setDefaultCommand(this.selectCommand);
		this.menueItem1.setItemCommandListener(this);

		this.menueItem2 = new StringItem("", Locale.get(125), StyleSheet.mainmenubuttonStyle);
		this.menueItem2.setDefaultCommand(this.selectCommand);
		this.menueItem2.setItemCommandListener(this);

		this.menueItem3 = new StringItem("", Locale.get(126), StyleSheet.mainmenubuttonStyle);
		this.menueItem3.setDefaultCommand(this.selectCommand);
		this.menueItem3.setItemCommandListener(this);

		this.menueItem4 = new StringItem("", Locale.get(127), StyleSheet.mainmenubuttonStyle);
		this.menueItem4.setDefaultCommand(this.selectCommand);
		this.menueItem4.setItemCommandListener(this);

		this.menueItem5 = new StringItem("", Locale.get(128), StyleSheet.mainmenubuttonStyle);
		this.menueItem5.setDefaultCommand(this.selectCommand);
		this.menueItem5.setItemCommandListener(this);

		this.menueItem6 = new StringItem("", Locale.get(52), StyleSheet.mainmenubuttonStyle);
		this.menueItem6.setDefaultCommand(this.selectCommand);
		this.menueItem6.setItemCommandListener(this);

		// Append order fixes each item's index: entries 1–6 are indexes 0–5 and the back item is
		// 6, so reordering changes what a saved indexSettings points to.
		this.append(this.menueItem1);
		this.append(this.menueItem2);
		this.append(this.menueItem3);
		this.append(this.menueItem4);
		this.append(this.menueItem5);
		this.append(this.menueItem6);

		this.backItem = new StringItem("", Locale.get(64), StyleSheet.mainmenubuttonStyle);
		this.backItem.setDefaultCommand(this.backCommand);
		this.backItem.setItemCommandListener(this);
		
		this.addCommand(this.selectCommand);
		this.addCommand(this.backCommand);
		this.append(this.backItem);
		
		this.setCommandListener(this);
		// Restores the focus saved in commandAction, so returning from a subscreen lands on the
		// entry that opened it.
		this.focus(Main.instance.data.indexSettings);
	}
	
	
	//=========================================================================
	// Event handlers
	//=========================================================================
	
	@Override
	public void commandAction(Command c, Item item) {
		// Saved before every branch, because each branch builds a fresh SubMenuScreen or leaves,
		// and this value is the only focus state that survives.
		Main.instance.data.indexSettings = this.getCurrentIndex();
		if (c == this.selectCommand) {
			if (item == this.menueItem1) {
				Main.instance.setScreen(new LanguageScreen());
			} else if (item == this.menueItem2) {
				Main.instance.setScreen(new EditBodyAreasScreen());
			} else if (item == this.menueItem3) {
				Main.instance.setScreen(new EditActionsScreen());
			} else if (item == this.menueItem4) {
				Main.instance.setScreen(new EditPlayersScreen());
			} else if (item == this.menueItem5) {
				Main.instance.setScreen(new ResetScreen());
			} else if (item == this.menueItem6) {
				Main.instance.setScreen(new AboutScreen(Main.instance.getMidletVersion()));
			}
		} else if (item == this.backItem) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}
	

	/**
	 * Handles the screen-level back soft key, which exists apart from the back item's own command.
	 */
	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == this.backCommand) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}
}
