/*
 * Lists each stored body area as a name row that opens the editor and a delete image that opens a
 * deletion confirmation, under a button for a new area. Both listeners save the focused index in
 * Main.instance.data, and the constructor refocuses it, so returning lands on the same row. The
 * back command goes to SubMenuScreen.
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
import de.lanvalix.lovedice.data.BodyAreas;

public class EditBodyAreasScreen extends Form implements CommandListener,
	ItemCommandListener {

	private ImageItem cancelImage;
	private final Command editCommand = new Command(Locale.get(111), Command.ITEM, 10);
	private final Command deleteCommand = new Command(Locale.get(67), Command.ITEM, 10);
	private final Command backCommand = new Command(Locale.get(64), Command.BACK, 10);
	private final Command newCommand = new Command(Locale.get(110), Command.SCREEN, 10);
	
	public EditBodyAreasScreen() {
		super("", StyleSheet.editactionscreenStyle);
		addAreas();
		addCommand(backCommand);
		setCommandListener(this);
		// The index is only focused while it is below the item count, since the list may have
		// shrunk since it was stored.
		if (size() > Main.instance.data.indexEditBodyAreasScreen) {
			focus(Main.instance.data.indexEditBodyAreasScreen);
		}
	}

	private void addAreas() {
		StringItem newBodyAreaButton = new StringItem(null,
			Locale.get(37),
			StyleSheet.mainmenubuttonStyle);
		newBodyAreaButton.setDefaultCommand(newCommand);
		newBodyAreaButton.addCommand(newCommand);
		newBodyAreaButton.setItemCommandListener(this);
		append(newBodyAreaButton);
		// The spacer at index 1 makes area i occupy indices 2 + 2i and 3 + 2i, which
		// commandAction(Command, Item) relies on.
		append("");
			
		StringItem item;
		BodyAreas bas = Main.instance.data.getBodyAreas();
		for (int i = 0; i < bas.size(); i++) {
			item = new StringItem(null,
				bas.get(i).name,
				StyleSheet.mainmenubuttonStyle);
			item.setDefaultCommand(editCommand);
			item.addCommand(editCommand);
			item.setItemCommandListener(this);
			append(item);
			cancelImage = new ImageItem("", "/check_del.png", StyleSheet.cancelitemStyle);
			cancelImage.setDefaultCommand(deleteCommand);
			cancelImage.addCommand(deleteCommand);
			cancelImage.setItemCommandListener(this);
			append(cancelImage);
		}
	}
    
    public void commandAction(Command command,Displayable form) {
    	    	
    	// Fokusposition fuer die Rueckkehr merken
		Main.instance.data.indexEditBodyAreasScreen = getCurrentIndex();
		if ( command == backCommand ) {
			Main.instance.setScreen(new SubMenuScreen());
		}
    }

	public void commandAction(Command c, Item item) {
		
		// Integer division maps both rows of area i to i, e.g. 4 / 2 - 1 = 1 and 5 / 2 - 1 = 1 for
		// the second area; the new button at index 0 gives -1, which the new command ignores.
		int index = this.getCurrentIndex() / 2 - 1;
		
		Main.instance.data.indexEditBodyAreasScreen = getCurrentIndex();
		
		if ( c == deleteCommand ) {
			Main.instance.setScreen(new BodyAreaDeletionConfirmationScreen(index));
		}
		
		else if ( c == editCommand ) {
			Main.instance.setScreen( new EditBodyAreaScreen(Main.instance.data.getBodyAreas().get(index)) );
		}

		else if ( c == newCommand ) {
			Main.instance.setScreen( new EditBodyAreaScreen(null) );
		}
	}
        
}
