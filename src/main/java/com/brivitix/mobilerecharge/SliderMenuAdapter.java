package com.brivitix.mobilerecharge;

import android.content.Context;

// Slide menu rows: the icon images[position] beside the label items[position].
public class SliderMenuAdapter extends MenuArrayAdapter {

	public SliderMenuAdapter(Context context, String[] items, Integer[] images) {
		super(context, items, images, true);
	}
}
