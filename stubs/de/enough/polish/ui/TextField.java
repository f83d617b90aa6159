/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.TextField): an EditText limited to maxSize
 * characters, with the label above. It keeps the text itself, in step with what is typed.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class TextField extends Item {

	public static final int ANY = 0;

	private String text;
	private final int maxSize;

	public TextField(String label, String text, int maxSize, int constraints, Style style) {
		super(label);
		this.text = text;
		this.maxSize = maxSize;
	}

	public String getText() {
		return text;
	}

	View createView(Context context, Form form) {
		EditText edit = new EditText(context);
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxSize) });
		edit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				text = s.toString();
			}
		});
		edit.setText(text);
		return finish(context, edit, form);
	}
}
