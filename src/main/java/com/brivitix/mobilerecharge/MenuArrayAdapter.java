/*
 * Builds menu cells in code: each cell is a LinearLayout whose first child is an icon ImageView
 * and whose second is a label TextView, stacked for a grid or side by side when row is true.
 * getView reuses a recycled cell as it is and only resets its image and text, so the layout choice
 * is fixed for each adapter.
 */
package com.brivitix.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// GridView cells: the icon drawables[position] over the label labels[position]
// (SliderMenuAdapter: beside it, as drawer rows).
public class MenuArrayAdapter extends BaseAdapter {
	private Context context;
	private String[] labels;
	private Integer[] drawables;
	private boolean row;

	/**
	 * extra is ignored and grid cells are built; the row form is reachable only through the
	 * package-private constructor.
	 */
	public MenuArrayAdapter(Context context, String[] labels, Integer[] drawables, String extra) {
		this(context, labels, drawables, false);
	}

	MenuArrayAdapter(Context context, String[] labels, Integer[] drawables, boolean row) {
		this.context = context;
		this.labels = labels;
		this.drawables = drawables;
		this.row = row;
	}

	@Override
	public int getCount() {
		// The count follows labels, so drawables may be shorter; any position past its end is
		// given resource id 0.
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast expects every recycled view to be a cell this adapter built, with the image at
		// child 0 and the label at child 1.
		LinearLayout cell = (LinearLayout) convertView;
		if (cell == null) {
			cell = new LinearLayout(context);
			cell.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
			cell.setGravity(row ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL);
			// Padding in dp is 12 across by 10 down for rows and 6 on every side for grid cells.
			cell.setPadding(dp(row ? 12 : 6), dp(row ? 10 : 6), dp(row ? 12 : 6), dp(row ? 10 : 6));
			int size = dp(row ? 32 : 56);
			cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
			TextView label = new TextView(context);
			label.setTextColor(Color.BLACK);
			label.setTextSize(TypedValue.COMPLEX_UNIT_SP, row ? 16 : 12);
			label.setGravity(Gravity.CENTER);
			// Rows set the label 12 dp away from the icon, while grid cells leave 4 dp above it.
			label.setPadding(row ? dp(12) : 0, row ? 0 : dp(4), 0, 0);
			cell.addView(label);
		}
		((ImageView) cell.getChildAt(0)).setImageResource(position < drawables.length ? drawables[position] : 0);
		((TextView) cell.getChildAt(1)).setText(labels[position]);
		return cell;
	}

	/**
	 * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.0, which casts to
	 * 5.
	 */
	private int dp(int value) {
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
