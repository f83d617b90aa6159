/*
 * Asks the user to confirm clearing the stored data. OK clears and saves it, Cancel leaves it
 * unchanged, and either one returns to the settings submenu.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;

public class ResetScreen extends Form implements CommandListener {
	
	private final Command okCommand;
	private final Command cancelCommand;
	
	public ResetScreen() {
		super("", StyleSheet.mainmenuscreenStyle);
		this.okCommand = new Command(Locale.get(72), Command.OK, 10);
		this.cancelCommand = new Command(Locale.get(65), Command.CANCEL, 10);
		
		append(Locale.get(50), StyleSheet.standardtextStyle);
		this.addCommand(this.okCommand);
		this.addCommand(this.cancelCommand);
		this.setCommandListener(this);
	}
	
	//=============================================================
	// Event handlers
	//=============================================================
	
	@Override
	public void commandAction(Command command, Displayable d) {
		// Commands are matched by identity against the two instances created in the constructor,
		// so any other command is ignored.
		if (command == this.okCommand) {
			Main.instance.data.reset();
			// Save runs after reset so that the data written out is the already-cleared state.
			Main.instance.data.save();
			Main.instance.setScreen(new SubMenuScreen());
		} else if (command == this.cancelCommand) {
			Main.instance.setScreen(new SubMenuScreen());
		}
	}
}
