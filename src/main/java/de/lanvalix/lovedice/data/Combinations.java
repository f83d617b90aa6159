/*
 * Keeps the active pairs of body area and action as Combination objects in one Vector, and
 * serializes that Vector as a whole through the Polish Serializer. Lookups scan the list linearly
 * and compare both ids. setCombination checks exists before it adds or removes, so pairs added
 * through it are stored at most once, and deleteCombination can rely on getIndex finding the pair.
 * reset and read each replace the whole list rather than editing it.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class Combinations implements Externalizable {

	/**
	 * Starts empty, so a fresh instance reports no combinations until reset or read fills it; both
	 * of those assign a new Vector instead of clearing this one.
	 */
	private Vector combinations = new Vector();

	// Gibt an, ob eine spezielle Kombination aktiv ist oder nicht
	public boolean exists(long bodyAreaID, long actionID) {
		// First match wins, so duplicate entries make no difference to the result.
		for (int i = 0; i < combinations.size(); i++) {
			Combination one = (Combination) combinations.elementAt(i);
			boolean out = true;
			// out starts as true and both comparisons are and-ed onto it, so it stays true only
			// when both ids match.
			out &= one.actionId == actionID;
			out &= one.bodyAreaId == bodyAreaID;
			if (out)
				return true;
		}

		return false;
	}

	// / Liefert den speziellen Index einer Kombination
	// / zurueck, falls aktiv, sonst -1
	public int getIndex(long bodyAreaID, long actionID) {

		// Same matching rule as exists, but returns the position of the first match;
		// deleteCombination uses it to find what to remove.
		for (int i = 0; i < combinations.size(); i++) {
			Combination one = (Combination) combinations.elementAt(i);
			boolean out = true;
			out &= one.actionId == actionID;
			out &= one.bodyAreaId == bodyAreaID;
			if (out)
				return i;
		}
		return -1;
	}

	/*
	 * Aktiviere oder deaktiviere eine Kombination.
	 */
	public void setCombination(long bodyAreaID, long actionID, boolean yesNo) {
		// The single & evaluates both sides. Enabling a pair that already exists, or disabling one
		// that is absent, does nothing; for example, setCombination(a, b, true) on a stored pair
		// leaves the list unchanged.
		if (!exists(bodyAreaID, actionID) & yesNo)
			addCombination(bodyAreaID, actionID);
		else if (!yesNo & exists(bodyAreaID, actionID))
			deleteCombination(bodyAreaID, actionID);
	}

	// / Loesche die spezielle Kombination
	private void deleteCombination(long bodyAreaID, long actionID) {
		// Only reached after setCombination has confirmed the pair exists, so getIndex does not
		// return -1 here. Only the first matching entry is removed.
		combinations.removeElementAt(getIndex(bodyAreaID, actionID));
	}

	// / Loesche alle Kombinationen mit der speziellen Koerperregion
	public void deleteBodyArea(long bodyAreaID) {
		for (int i = 0; i < combinations.size(); i++) {
			Combination one = (Combination) combinations.elementAt(i);
			if (one.bodyAreaId == bodyAreaID) {
				// removeElementAt shifts every later element one slot left. The following i--
				// makes the loop re-check the same index. If matches sit at 0 and 1, removing 0
				// moves the second one to 0, and i-- then i++ examines slot 0 again instead of
				// skipping it.
				combinations.removeElementAt(i);
				i--;
			}
		}
	}

	// / Loesche alle Kombinationen mit der speziellen Aktion
	public void deleteAction(long actionID) {
		// Same removal loop as deleteBodyArea, but it matches on the action id only.
		for (int i = 0; i < combinations.size(); i++) {
			Combination one = (Combination) combinations.elementAt(i);
			if (one.actionId == actionID) {
				combinations.removeElementAt(i);
				i--;
			}
		}
	}

	// / Erzeuge neue Kombination mit speziellen Parametern
	private void addCombination(long bodyAreaID, long actionID) {
		// The constructor receives the action id first and the body area id second, the reverse of
		// this method's parameter order.
		combinations.addElement(new Combination(actionID, bodyAreaID));
	}

	// / Setze alle Kombinationen auf standard Werte zurueck
	public void reset() {
		// Discards every current entry, including user changes, and rebuilds the fixed default
		// list of 63 pairs. The list is grouped by the first constructor argument, which is the
		// action id in the order addCombination uses.
		combinations = new Vector();

		combinations.addElement(new Combination(1001, 2001));
		combinations.addElement(new Combination(1001, 2002));
		combinations.addElement(new Combination(1001, 2003));
		combinations.addElement(new Combination(1001, 2004));
		combinations.addElement(new Combination(1001, 2005));
		combinations.addElement(new Combination(1001, 2006));
		combinations.addElement(new Combination(1001, 2007));
		combinations.addElement(new Combination(1001, 2008));
		combinations.addElement(new Combination(1001, 2009));
		combinations.addElement(new Combination(1001, 2010));
		combinations.addElement(new Combination(1001, 2011));
		combinations.addElement(new Combination(1001, 2012));

		combinations.addElement(new Combination(1002, 2001));
		combinations.addElement(new Combination(1002, 2002));
		combinations.addElement(new Combination(1002, 2003));
		combinations.addElement(new Combination(1002, 2004));
		combinations.addElement(new Combination(1002, 2005));
		combinations.addElement(new Combination(1002, 2006));
		combinations.addElement(new Combination(1002, 2007));
		combinations.addElement(new Combination(1002, 2008));
		combinations.addElement(new Combination(1002, 2009));
		combinations.addElement(new Combination(1002, 2010));
		combinations.addElement(new Combination(1002, 2011));
		combinations.addElement(new Combination(1002, 2012));

		combinations.addElement(new Combination(1003, 2001));
		combinations.addElement(new Combination(1003, 2002));
		combinations.addElement(new Combination(1003, 2003));
		combinations.addElement(new Combination(1003, 2004));
		combinations.addElement(new Combination(1003, 2005));
		combinations.addElement(new Combination(1003, 2006));
		combinations.addElement(new Combination(1003, 2012));

		combinations.addElement(new Combination(1004, 2007));
		combinations.addElement(new Combination(1004, 2008));
		combinations.addElement(new Combination(1004, 2009));
		combinations.addElement(new Combination(1004, 2010));
		combinations.addElement(new Combination(1004, 2011));

		combinations.addElement(new Combination(1005, 2002));
		combinations.addElement(new Combination(1005, 2003));
		combinations.addElement(new Combination(1005, 2004));
		combinations.addElement(new Combination(1005, 2005));
		combinations.addElement(new Combination(1005, 2009));
		combinations.addElement(new Combination(1005, 2010));
		combinations.addElement(new Combination(1005, 2011));
		combinations.addElement(new Combination(1005, 2012));

		combinations.addElement(new Combination(1006, 2001));
		combinations.addElement(new Combination(1006, 2002));
		combinations.addElement(new Combination(1006, 2003));
		combinations.addElement(new Combination(1006, 2005));
		combinations.addElement(new Combination(1006, 2008));
		combinations.addElement(new Combination(1006, 2009));
		combinations.addElement(new Combination(1006, 2010));
		combinations.addElement(new Combination(1006, 2011));

		combinations.addElement(new Combination(1007, 2001));
		combinations.addElement(new Combination(1007, 2002));
		combinations.addElement(new Combination(1007, 2003));
		combinations.addElement(new Combination(1007, 2004));
		combinations.addElement(new Combination(1007, 2005));
		combinations.addElement(new Combination(1007, 2009));
		combinations.addElement(new Combination(1007, 2010));
		combinations.addElement(new Combination(1007, 2011));
		combinations.addElement(new Combination(1007, 2012));

		combinations.addElement(new Combination(1008, 2001));
		combinations.addElement(new Combination(1008, 2012));
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		// Replaces the list with whatever the stream holds. Its elements must be Combination
		// objects, because every lookup casts them.
		combinations = (Vector) Serializer.deserialize(in);
	}

	@Override
	public void write(DataOutputStream out) throws IOException {
		// Writes the complete Vector in the Serializer's format, which read must be able to
		// deserialize back into a Vector.
		Serializer.serialize(combinations, out);
	}
}
