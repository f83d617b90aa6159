/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Item): a part of a Form, shown as one Android view.
 * A tap on an item with a default command (or the centre key on it, through Android's click) makes
 * it the form's current item, then hands that command to its ItemCommandListener. The form hands a
 * screen command that is its current item's default command to the item on the same path.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class Item {

	private final String label;
	Command defaultCommand;
	private ItemCommandListener itemCommandListener;

	Item(String label) {
		this.label = label;
	}

	public void setDefaultCommand(Command command) {
		defaultCommand = command;
	}

	/** The screens add their default command here as well; a tap fires the default command. */
	public void addCommand(Command command) {
	}

	public void setItemCommandListener(ItemCommandListener listener) {
		itemCommandListener = listener;
	}

	/** Makes this item the form's current item and hands its default command to its listener. */
	void fireDefaultCommand(Form form) {
		form.focus(this);
		if (itemCommandListener != null) {
			itemCommandListener.commandAction(defaultCommand, this);
		}
	}

	/** Builds the item's view; the form calls it each time it is shown. */
	abstract View createView(Context context, Form form);

	/** Lets a tap on the view fire the default command, and puts a non-empty label above it. */
	View finish(Context context, View view, Form form) {
		if (defaultCommand != null) {
			view.setOnClickListener(v -> fireDefaultCommand(form));
		}
		if (label == null || label.isEmpty()) {
			return view;
		}
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(label);
		box.addView(text);
		box.addView(view);
		return box;
	}
}
