/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.StringItem): a text, shown as a Button when the item
 * has a command, else as a TextView.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class StringItem extends Item {

	private final String text;

	public StringItem(String label, String text) {
		super(label);
		this.text = text;
	}

	public StringItem(String label, String text, Style style) {
		this(label, text);
	}

	View createView(Context context, Form form) {
		TextView view = defaultCommand != null ? new Button(context) : new TextView(context);
		view.setText(text);
		return finish(context, view, form);
	}
}
