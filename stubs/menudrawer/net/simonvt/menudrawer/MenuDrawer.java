/*
 * A small stand-in for the MenuDrawer library (net.simonvt.menudrawer), written for this project,
 * since no registry serves that library. It offers only what the app calls: attach(Activity),
 * setContentView(int), setMenuView(int), setTouchMode(int), TOUCH_MODE_BEZEL, toggleMenu() and
 * closeMenu(). There is no animation: the menu panel is shown or hidden at once.
 *
 * attach() makes the drawer the activity's content view. The drawer is a FrameLayout holding a
 * content area (filling it) and, above it at the start edge, a menu panel 80% as wide, which
 * starts hidden (GONE). Both layouts are inflated into the activity's window, so
 * Activity.findViewById finds the ids of either. The touch mode is kept but not acted on.
 */
package net.simonvt.menudrawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MenuDrawer extends FrameLayout {
	public static final int TOUCH_MODE_BEZEL = 1;

	private static final float MENU_WIDTH_FRACTION = 0.8f;

	private final FrameLayout contentContainer;
	private final FrameLayout menuContainer;
	private int touchMode = TOUCH_MODE_BEZEL;

	public MenuDrawer(Context context) {
		super(context);

		contentContainer = new FrameLayout(context);
		addView(contentContainer, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		menuContainer = new FrameLayout(context);
		// The panel takes the touches that land on it, so they do not reach the content below.
		menuContainer.setClickable(true);
		menuContainer.setBackgroundColor(Color.WHITE);
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * MENU_WIDTH_FRACTION);
		addView(menuContainer, new FrameLayout.LayoutParams(
				width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
		menuContainer.setVisibility(View.GONE);
	}

	// Builds a drawer and sets it as the activity's content view.
	public static MenuDrawer attach(Activity activity) {
		MenuDrawer drawer = new MenuDrawer(activity);
		activity.setContentView(drawer, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return drawer;
	}

	// Inflates the layout into the content area, replacing what was there.
	public void setContentView(int layoutResId) {
		contentContainer.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutResId, contentContainer, true);
	}

	// Inflates the layout into the menu panel, replacing what was there.
	public void setMenuView(int layoutResId) {
		menuContainer.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutResId, menuContainer, true);
	}

	public void setTouchMode(int mode) {
		touchMode = mode;
	}

	// Shows the menu if it is hidden, else hides it.
	public void toggleMenu() {
		if (menuContainer.getVisibility() == View.VISIBLE) {
			closeMenu();
		} else {
			showMenu();
		}
	}

	// Hides the menu; nothing happens if it is already hidden.
	public void closeMenu() {
		if (menuContainer.getVisibility() != View.GONE) {
			menuContainer.setVisibility(View.GONE);
		}
	}

	private void showMenu() {
		menuContainer.setVisibility(View.VISIBLE);
		menuContainer.bringToFront();
	}
}
