/*
 * Stand-in for J2ME Polish (de.enough.polish.android.lcdui.Canvas): a screen drawn by the app, shown
 * as one focusable Android View. Key down/up and touch down/up reach keyPressed/keyReleased and
 * pointerPressed/pointerReleased with Android key codes; Back is left to the activity.
 */
package de.enough.polish.android.lcdui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import de.enough.polish.ui.Displayable;

public abstract class Canvas extends Displayable {

	public static final int UP = 1;
	public static final int LEFT = 2;
	public static final int RIGHT = 5;
	public static final int DOWN = 6;
	public static final int FIRE = 8;

	private View view;

	@Override
	public View createView(Context context) {
		view = new View(context) {
			@Override
			protected void onDraw(android.graphics.Canvas canvas) {
				paint(new Graphics(canvas));
			}

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return false;
				}
				keyPressed(keyCode);
				return true;
			}

			@Override
			public boolean onKeyUp(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return false;
				}
				keyReleased(keyCode);
				return true;
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					pointerPressed((int) event.getX(), (int) event.getY());
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					pointerReleased((int) event.getX(), (int) event.getY());
				}
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		// A drawn screen shows no focus highlight over what it draws.
		view.setDefaultFocusHighlightEnabled(false);
		return view;
	}

	/** The game action of an Android key code: D-pad directions, centre and Enter = FIRE; else 0. */
	public int getGameAction(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return UP;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return DOWN;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return LEFT;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return RIGHT;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return FIRE;
		default:
			return 0;
		}
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	/** Asks for a new paint; callable from any thread. */
	public void repaint() {
		if (view != null) {
			view.postInvalidate();
		}
	}

	/** The width of the view, 0 before it is laid out. */
	public int getWidth() {
		return view == null ? 0 : view.getWidth();
	}

	public int getHeight() {
		return view == null ? 0 : view.getHeight();
	}
}
