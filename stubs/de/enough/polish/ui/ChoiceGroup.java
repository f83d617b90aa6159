/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.ChoiceGroup): a list of choices, shown as CheckBoxes
 * (MULTIPLE) or as RadioButtons in a RadioGroup (EXCLUSIVE), with the label above. It keeps which
 * choices are selected itself; the buttons' checked changes update it.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.enough.polish.android.lcdui.Image;

import java.util.ArrayList;
import java.util.BitSet;

public class ChoiceGroup extends Item {

	public static final int EXCLUSIVE = 1;
	public static final int MULTIPLE = 2;

	private final int type;
	private final ArrayList<String> choices = new ArrayList<>();
	private final BitSet selected = new BitSet();

	public ChoiceGroup(String label, int type, Style style) {
		super(label);
		this.type = type;
	}

	/** The image (null in the screens) is not shown. */
	public void append(String text, Image image, Style style) {
		choices.add(text);
	}

	/** Selecting a choice of an EXCLUSIVE group deselects the others. */
	public void setSelectedIndex(int index, boolean select) {
		if (type == EXCLUSIVE && select) {
			selected.clear();
		}
		selected.set(index, select);
	}

	public boolean isSelected(int index) {
		return selected.get(index);
	}

	/** The first selected choice, or -1 when none is. */
	public int getSelectedIndex() {
		return selected.nextSetBit(0);
	}

	public void getSelectedFlags(boolean[] flags) {
		for (int i = 0; i < choices.size(); i++) {
			flags[i] = selected.get(i);
		}
	}

	View createView(Context context, Form form) {
		LinearLayout box = type == EXCLUSIVE ? new RadioGroup(context) : new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < choices.size(); i++) {
			int index = i;
			CompoundButton button = type == EXCLUSIVE ? new RadioButton(context) : new CheckBox(context);
			button.setId(View.generateViewId()); // the RadioGroup tracks its checked button by id
			button.setText(choices.get(i));
			button.setChecked(selected.get(i));
			button.setOnCheckedChangeListener((b, checked) -> selected.set(index, checked));
			box.addView(button);
		}
		return finish(context, box, form);
	}
}
