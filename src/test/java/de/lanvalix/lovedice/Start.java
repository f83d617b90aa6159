package de.lanvalix.lovedice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import de.enough.polish.ui.Displayable;
import de.lanvalix.global.ui.SplashScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The start: launches MainActivity under Robolectric and takes the comma-separated steps of
 * -Dsteps as a person would (mvn test -Dtest=Start -Dsteps=Play,wait). The tests drive the app
 * through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static ActivityController<MainActivity> controller;
	private static View drawnView;
	private static Bitmap drawn;
	private static final List<String> drawnTexts = new ArrayList<>();

	@Test
	public void run() throws Exception {
		launch();
		show(0);
		int n = 0;
		for (String step : System.getProperty("steps", "").split(",")) {
			if (!step.trim().isEmpty()) {
				step(step.trim());
				show(++n);
			}
		}
	}

	/** Launches MainActivity and passes the logo and the splash screen. */
	static MainActivity launch() {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < 200 && !(current() instanceof SplashScreen); i++) {
			run(50);
		}
		step("key");
		return controller.get();
	}

	/** Ends the app, so that its animation threads stop; English comes back, as statics outlive a test. */
	static void close() throws Exception {
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
		de.enough.polish.util.Locale.loadTranslations("/en.loc");
	}

	/** Waits until the dice have rolled out and in, and returns what they show. */
	static List<String> roll() {
		for (int i = 0; i < 100 && !texts().isEmpty(); i++) {
			run(100);
		}
		for (int i = 0; i < 100 && texts().size() < 2; i++) {
			run(100);
		}
		return texts();
	}

	static Displayable current() {
		return Main.instance == null ? null : Main.instance.getDisplay().getCurrent();
	}

	static void step(String step) {
		if (step.equals("back")) {
			press(KeyEvent.KEYCODE_BACK);
		} else if (step.equals("key")) {
			press(KeyEvent.KEYCODE_DPAD_CENTER);
		} else if (step.equals("tap")) {
			View screen = screen();
			touch(screen, MotionEvent.ACTION_DOWN);
			touch(screen, MotionEvent.ACTION_UP);
		} else if (step.equals("wait")) {
			run(3000);
		} else if (step.matches("\\d+=.*")) {
			int equals = step.indexOf('=');
			views(screen(), EditText.class).get(Integer.parseInt(step.substring(0, equals)) - 1)
				.setText(step.substring(equals + 1));
		} else {
			tap(step);
		}
		run(100);
	}

	/** Taps the view that shows this label, else picks the options-menu command of that name. */
	static void tap(String label) {
		for (TextView view : views(screen(), TextView.class)) {
			if (label.equals(view.getText().toString())) {
				view.performClick();
				return;
			}
		}
		MainActivity activity = controller.get();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (label.equals(item.getTitle().toString())) {
				activity.onOptionsItemSelected(item);
				return;
			}
		}
		throw new AssertionError("No \"" + label + "\" on the screen: " + texts());
	}

	static void press(int keyCode) {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
	}

	/** Lets the app run for a while, drawing its screen as the phone would. */
	static void run(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			idle();
			picture();
			SystemClock.sleep(40);
		}
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View screen() {
		return ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The screen as the phone shows it now. A drawn screen (a canvas) is drawn again only when it
	 * asked for it (repaint), as on the phone, since its paint moves the game on.
	 */
	static Bitmap picture() {
		View screen = screen();
		if (screen != drawnView || screen instanceof ViewGroup || screen.isDirty()) {
			drawnView = screen;
			drawn = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
			drawnTexts.clear();
			screen.draw(new Canvas(drawn) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					drawnTexts.add(text);
					super.drawText(text, x, y, paint);
				}
			});
		}
		return drawn;
	}

	/** The texts that the screen shows: those of its text views, else what it draws. */
	static List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (TextView view : views(screen(), TextView.class)) {
			if (view.getText().length() > 0) {
				texts.add(view.getText().toString());
			}
		}
		if (texts.isEmpty()) {
			picture();
			texts.addAll(drawnTexts);
		}
		return texts;
	}

	static <T extends View> List<T> views(View view, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}

	private static void show(int n) throws Exception {
		System.out.println(String.format("%02d ", n) + current().getClass().getSimpleName() + ": " + texts());
		File file = new File("target/screens/" + String.format("%02d", n) + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
