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

// Slide menu rows: the icon images[position] beside the label items[position].
public class SliderMenuAdapter extends BaseAdapter {
	private Context context;
	private String[] items;
	private Integer[] images;

	public SliderMenuAdapter(Context context, String[] items, Integer[] images) {
		this.context = context;
		this.items = items;
		this.images = images;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(dp(12), dp(10), dp(12), dp(10));

			holder = new ViewHolder();
			holder.icon = new ImageView(context);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			row.addView(holder.icon, new LinearLayout.LayoutParams(dp(32), dp(32)));

			holder.label = new TextView(context);
			holder.label.setTextColor(Color.BLACK);
			holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			holder.label.setSingleLine(true);
			LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
			labelParams.leftMargin = dp(12);
			row.addView(holder.label, labelParams);

			row.setTag(holder);
			convertView = row;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.label.setText(items[position]);
		Integer image = (images != null && position < images.length) ? images[position] : null;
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
