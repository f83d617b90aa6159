/*
 * Edits one body area, or creates one when given null, through a name field, an exclusive gender
 * choice and a multiple choice of all actions that is preselected from the stored combinations.
 * Both soft commands call save(). It copies the fields back into the body area, passes one
 * combination flag per action, persists the data and then hands control back to the body area
 * list. A newly created area is added to the stored list only inside save().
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
import de.lanvalix.lovedice.data.Actions;
import de.lanvalix.lovedice.data.BodyArea;
import de.lanvalix.lovedice.data.Combinations;

public class EditBodyAreaScreen extends Form implements CommandListener {

		private ChoiceGroup actions, gender;
		private TextField nameField;
		private final Command cancelCommand = new Command(Locale.get(65), Command.BACK, 10);
		private final Command saveCommand = new Command(Locale.get(114), Command.SCREEN, 10);
		private BodyArea bodyArea;
		/**
		 * Set by initializeItems only when it had to create the body area; save() then adds that
		 * area to the list.
		 */
		private boolean newBodyArea = false;
		
		public EditBodyAreaScreen(BodyArea bodyArea) {
			super("", StyleSheet.editscreenStyle);
			this.bodyArea = bodyArea;
			initializeItems();
			addCommand(cancelCommand);
			addCommand(saveCommand);
			setCommandListener(this);
		}

		public void initializeItems() {
			if ( bodyArea == null ) {
				newBodyArea = true;
				// A new area gets the current time in milliseconds as its id, the default name
				// text and both gender flags set.
				bodyArea = new BodyArea(System.currentTimeMillis(), Locale.get(37), true, true);
			}
			
			nameField = new TextField(Locale.get(36),
									  bodyArea.name,
									  20,
									  TextField.ANY,
									  StyleSheet.inputelementStyle);
			append(nameField);

			String[] ChoiceGroupStrings = new String[] { Locale.get(31), Locale.get(33), Locale.get(32) };
			gender = new ChoiceGroup(Locale.get(35), ChoiceGroup.EXCLUSIVE, StyleSheet.inputelementchoiceliste2Style);
			gender.append(ChoiceGroupStrings[0], null, StyleSheet.standardbuttoncloseStyle);
			gender.append(ChoiceGroupStrings[1], null, StyleSheet.standardbuttoncloseStyle);
			gender.append(ChoiceGroupStrings[2], null, StyleSheet.standardbuttoncloseStyle);
			
			// Choice index 0 stands for both flags, 1 for male only and 2 for female only; an area
			// with neither flag set gets no explicit selection here.
			if ( ( bodyArea.male ) & ( bodyArea.female) ) gender.setSelectedIndex(0, true );
			else if ( ( bodyArea.male ) & ( ! bodyArea.female ) ) gender.setSelectedIndex(1, true );
			else if ( ( ! bodyArea.male ) & ( bodyArea.female ) ) gender.setSelectedIndex(2, true );
			
			append(gender);
			
			Actions actions = Main.instance.data.getActions();
			int actionsSize = actions.size();
			String[] ActionGroupStrings = new String[actionsSize];
			for ( int i = 0; i < actionsSize; i++ )
				ActionGroupStrings[i] = actions.getAction(i).name;
			
			this.actions = new ChoiceGroup(Locale.get(34), ChoiceGroup.MULTIPLE, StyleSheet.inputelementchoicelisteStyle);			
			int i;
			for ( i = 0; i < actionsSize; i++ ) 
				this.actions.append(ActionGroupStrings[i], null, StyleSheet.standardbuttoncloseStyle);
			
			Combinations combinations = Main.instance.data.getCombinations();
			// Choice index i matches actions.getAction(i), the same order save() reads the boxes
			// back in.
			for ( i = 0; i < actionsSize; i++ ) 
				if ( combinations.exists(bodyArea.id, actions.getAction(i).id) ) this.actions.setSelectedIndex(i, true );
		
			append(this.actions);
		}
		
 	    public void commandAction(Command command,Displayable disp) {
		    // Both commands run save() before going back, so the edits are kept either way.
		    if ( command == cancelCommand ) {
		    	save();
	            Main.instance.setScreen(new EditBodyAreasScreen());
		    }
		    else if (command == saveCommand) {
		    	save();
               	Main.instance.setScreen(new EditBodyAreasScreen());
		    }
	    }
	    
	    private void save() {
	    	
	    	if ( newBodyArea ) {
	    		Main.instance.data.getBodyAreas().add(bodyArea);
	    	}
	    	
	    	bodyArea.name = nameField.getText();
	    	
	    	// There is one flag per gender entry; if none is selected, the male and female values
	    	// stay as they were.
	    	boolean flags[] = new boolean[3]; 
	    	gender.getSelectedFlags(flags);
	    	if ( flags[0] ) {
	    		bodyArea.male = true;
	    		bodyArea.female = true;
	    	} else if ( flags[1] ) {
	    		bodyArea.male = true;
	    		bodyArea.female = false;
	    	} else if (  flags[2] ) { 
	    		bodyArea.male = false;
	    		bodyArea.female = true;
	    	}
	    	
	    	Actions actions = Main.instance.data.getActions();
	    	int actionsSize = actions.size();
	    	Combinations combinations = Main.instance.data.getCombinations();
	    	long bodyAreaId = bodyArea.id;
			int i;
			// Every action gets a call, so unchecked actions are passed as false rather than
			// skipped.
			for ( i = 0; i < actionsSize; i++ ) {
				boolean selected = this.actions.isSelected(i);
				long actionId = actions.getAction(i).id; 
				combinations.setCombination(bodyAreaId, actionId, selected);
			}
	    	
			Main.instance.data.save();
	    }

}
