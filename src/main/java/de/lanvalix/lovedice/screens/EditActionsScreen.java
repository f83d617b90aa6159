/*
 * Lists each stored action as two focusable rows, a name that opens the action editor and a delete
 * image that opens a deletion confirmation, below a button for creating a new action. Both
 * listeners store the focused index in Main.instance.data before acting. The constructor focuses
 * that index again, so returning from an editor or a confirmation lands on the same row.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.ImageItem;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.data.Actions;

public class EditActionsScreen extends Form implements CommandListener,
	ItemCommandListener {

	private ImageItem cancelImage;
	private final Command editCommand = new Command(Locale.get(111), Command.ITEM, 10);
	private final Command deleteCommand = new Command(Locale.get(67), Command.ITEM, 10);
	private final Command backCommand = new Command(Locale.get(64), Command.BACK, 10);
	private final Command newCommand = new Command(Locale.get(110), Command.SCREEN, 10);
	
	public EditActionsScreen() {
		super("", StyleSheet.editactionscreenStyle);
		addActions();
		addCommand(backCommand);
		setCommandListener(this);
		// The stored index can be past the end when the list has shrunk since it was saved, for
		// example after a deletion, so it is only focused while it is smaller than the item count.
		if (size() > Main.instance.data.indexEditActionsScreen) {
			focus(Main.instance.data.indexEditActionsScreen);
		}
	}

	private void addActions() {
		StringItem newActionButton = new StringItem(null,
			Locale.get(29),
			StyleSheet.mainmenubuttonStyle);
		newActionButton.setDefaultCommand(newCommand);
		newActionButton.addCommand(newCommand);
		newActionButton.setItemCommandListener(this);
		append(newActionButton);
		// The empty string item fills index 1, so action rows start at index 2 and each action
		// takes two indices; the arithmetic in commandAction(Command, Item) depends on this
		// layout.
		append("");
			
		StringItem item;
		Actions act = Main.instance.data.getActions();
		for (int i = 0; i < act.size(); i++) {
			item = new StringItem(null,
				act.getAction(i).name,
				StyleSheet.mainmenubuttonStyle);
			item.setDefaultCommand(editCommand);
			item.addCommand(editCommand);
			item.setItemCommandListener(this);
			append(item);
			// The delete image directly follows its name row, at index 3 + 2i for action i.
			cancelImage = new ImageItem("", "/check_del.png", StyleSheet.cancelitemStyle);
			cancelImage.setDefaultCommand(deleteCommand);
			cancelImage.addCommand(deleteCommand);
			cancelImage.setItemCommandListener(this);
			append(cancelImage);
		}
	}
    
    public void commandAction(Command command,Displayable form) {
    	    	
    	// Fokusposition fuer die Rueckkehr merken
		Main.instance.data.indexEditActionsScreen = getCurrentIndex();
		if ( command == backCommand ) {
			Main.instance.setScreen(new SubMenuScreen());
		}
    }

	public void commandAction(Command c, Item item) {
		
		// Name rows sit at 2 + 2i and delete images at 3 + 2i, and integer division folds both to
		// i: for the third action, 6 / 2 - 1 = 2 and 7 / 2 - 1 = 2. The new button at index 0
		// gives -1, and the new command never uses the index.
		int index = this.getCurrentIndex() / 2 - 1;
		
		Main.instance.data.indexEditActionsScreen = getCurrentIndex();
		
		if ( c == deleteCommand ) {
			Main.instance.setScreen(new ActionDeletionConfirmationScreen(index));
		}
		
		else if ( c == editCommand ) {
			Main.instance.setScreen( new EditActionScreen(Main.instance.data.getActions().getAction(index)) );
		}

		else if ( c == newCommand ) {
			Main.instance.setScreen( new EditActionScreen(null) );
		}
	}
        
}
