/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.ImageItem): an image, shown as an ImageButton when
 * the item has a command, else as an ImageView. A missing image leaves the view blank.
 */
package de.enough.polish.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

public class ImageItem extends Item {

	private Image image;

	public ImageItem(String label, String imageResource, Style style) {
		super(label);
		try {
			image = Image.createImage(imageResource);
		} catch (IOException e) {
			// no image: the item stays blank
		}
	}

	/** An image appended to a form (Form.append(Image, Style)). */
	ImageItem(Image image) {
		super(null);
		this.image = image;
	}

	View createView(Context context, Form form) {
		ImageView view = defaultCommand != null ? new ImageButton(context) : new ImageView(context);
		if (image != null) {
			view.setImageBitmap(image.getBitmap());
		}
		return finish(context, view, form);
	}
}
