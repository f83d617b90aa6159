/*
 * Holds an ordered list of Action entries. reset fills it with eight defaults whose ids run from
 * 1001 to 1008 and whose names come from localized strings. Entries are addressed by position, and
 * the whole Vector is persisted through the Serializer.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;
import de.enough.polish.util.Locale;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class Actions implements Externalizable {
	
	/**
	 * Null until reset or read runs, so size, getAction, add and deleteAction throw
	 * NullPointerException before that.
	 */
	private Vector actions;

	public void reset() {
		actions = new Vector();
		
		actions.addElement(new Action(1001, Locale.get(2)));
		actions.addElement(new Action(1002, Locale.get(3)));
		actions.addElement(new Action(1003, Locale.get(5)));
		actions.addElement(new Action(1004, Locale.get(9)));
		actions.addElement(new Action(1005, Locale.get(4)));
		actions.addElement(new Action(1006, Locale.get(7)));
		actions.addElement(new Action(1007, Locale.get(8)));
		actions.addElement(new Action(1008, Locale.get(6)));
	}
	
	public int size() {
		return actions.size();
	}
	
	public Action getAction(int i) {
		return (Action) actions.elementAt(i);
	}
	
	public void add(Action addedAction) {
		actions.addElement(addedAction);
	}

	public void deleteAction(int indexOfAction) {
		actions.removeElementAt(indexOfAction);
	}

	public void read(DataInputStream in) throws IOException {
		actions = (Vector) Serializer.deserialize(in);
	}

	public void write(DataOutputStream out) throws IOException {
		Serializer.serialize(actions, out);
	}
}
