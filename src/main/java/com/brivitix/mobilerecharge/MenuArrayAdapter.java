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

// GridView cells: the icon drawables[position] over the label labels[position].
public class MenuArrayAdapter extends BaseAdapter {
	private Context context;
	private String[] labels;
	private Integer[] drawables;
	private String extra;

	public MenuArrayAdapter(Context context, String[] labels, Integer[] drawables, String extra) {
		this.context = context;
		this.labels = labels;
		this.drawables = drawables;
		this.extra = extra;
	}

	@Override
	public int getCount() {
		return labels == null ? 0 : labels.length;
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
		ViewHolder holder;
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			LinearLayout cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			int pad = dp(6);
			cell.setPadding(pad, pad, pad, pad);

			holder = new ViewHolder();
			holder.icon = new ImageView(context);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			holder.icon.setAdjustViewBounds(true);
			LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(56), dp(56));
			iconParams.gravity = Gravity.CENTER_HORIZONTAL;
			cell.addView(holder.icon, iconParams);

			holder.label = new TextView(context);
			holder.label.setGravity(Gravity.CENTER);
			holder.label.setTextColor(Color.BLACK);
			holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.label.setMaxLines(2);
			LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			labelParams.topMargin = dp(4);
			cell.addView(holder.label, labelParams);

			cell.setTag(holder);
			convertView = cell;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.label.setText(labels[position]);
		Integer image = (drawables != null && position < drawables.length) ? drawables[position] : null;
		if (image != null && image != 0) {
			holder.icon.setImageResource(image);
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			holder.icon.setImageDrawable(null);
			holder.icon.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	private int dp(int value) {
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	static class ViewHolder {
		ImageView icon;
		TextView label;
	}
}
