/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Form): a screen of items, shown as one vertical
 * scrolling list of Android views, built anew each time the form is shown. The current item is the
 * one last focused, tapped or passed to focus. A screen command (options menu, Back key) that is the
 * current item's default command goes to that item's ItemCommandListener, as a tap on it would; any
 * other goes to the screen's CommandListener.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.enough.polish.android.lcdui.Image;

import java.util.ArrayList;

public class Form extends Displayable {

	private final ArrayList<Item> items = new ArrayList<>();
	private int currentIndex;

	/** The screens give no title, so none is shown. */
	public Form(String title, Style style) {
	}

	public void append(Item item) {
		items.add(item);
	}

	public void append(Item item, Style style) {
		append(item);
	}

	public void append(String text) {
		append(new StringItem(null, text));
	}

	public void append(String text, Style style) {
		append(text);
	}

	public void append(Image image, Style style) {
		append(new ImageItem(image));
	}

	public int size() {
		return items.size();
	}

	public void focus(int index) {
		currentIndex = index;
	}

	public void focus(Item item) {
		currentIndex = items.indexOf(item);
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	public void callCommandListener(Command command) {
		Item current = currentIndex >= 0 && currentIndex < items.size() ? items.get(currentIndex) : null;
		if (current != null && current.defaultCommand == command) {
			current.fireDefaultCommand(this);
		} else {
			super.callCommandListener(command);
		}
	}

	public View createView(Context context) {
		// One child view per item, so a child's position is its item's index.
		LinearLayout list = new LinearLayout(context) {
			@Override
			public void requestChildFocus(View child, View focused) {
				super.requestChildFocus(child, focused);
				currentIndex = indexOfChild(child);
			}
		};
		list.setOrientation(LinearLayout.VERTICAL);
		for (Item item : items) {
			list.addView(item.createView(context, this));
		}
		// Asked for focus, the form gives it to the current item (else to the first that takes it).
		ScrollView scroll = new ScrollView(context) {
			@Override
			protected boolean onRequestFocusInDescendants(int direction, Rect rect) {
				View current = list.getChildAt(currentIndex);
				return current != null && current.requestFocus()
					|| super.onRequestFocusInDescendants(direction, rect);
			}
		};
		scroll.addView(list);
		scroll.requestFocus();
		return scroll;
	}
}
