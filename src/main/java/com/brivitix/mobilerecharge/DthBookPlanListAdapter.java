/*
 * Turns a linked list of plans into list rows built in code: a vertical LinearLayout holding a
 * bold name line (16 sp), an amount line (14 sp) and an offer line (13 sp). Each new row stores
 * its three TextViews in a ViewHolder tag, so a recycled row is refilled without searching its
 * children.
 */
package com.brivitix.mobilerecharge;

import java.util.LinkedList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

// DTH booking plan rows: the plan name, its amount and its offer, one under another.
public class DthBookPlanListAdapter extends BaseAdapter {
	private Context context;
	private LinkedList<PlanListBean> planList;

	public DthBookPlanListAdapter(Context context, LinkedList<PlanListBean> planList) {
		this.context = context;
		this.planList = planList;
	}

	@Override
	public int getCount() {
		// A null list is shown as no rows.
		return planList == null ? 0 : planList.size();
	}

	@Override
	public Object getItem(int position) {
		// LinkedList.get walks from the nearer end, so each lookup costs time in proportion to the
		// distance from that end.
		return planList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view that lacks a ViewHolder tag is not reused; a fresh row replaces it.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			row.setPadding(dp(12), dp(8), dp(12), dp(8));

			holder = new ViewHolder();
			holder.sname = addText(row, 16);
			holder.sname.setTypeface(Typeface.DEFAULT_BOLD);
			holder.samount = addText(row, 14);
			holder.soffer = addText(row, 13);

			row.setTag(holder);
			convertView = row;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PlanListBean bean = planList.get(position);
		holder.sname.setText(bean.getSname());
		holder.samount.setText(bean.getSamount());
		holder.soffer.setText(bean.getSoffer());
		return convertView;
	}

	private TextView addText(LinearLayout row, int sizeSp) {
		TextView text = new TextView(context);
		text.setTextColor(Color.BLACK);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
		row.addView(text, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return text;
	}

	/**
	 * Rounds dp to the nearest pixel: 12 dp at density 1.5 is 18.0, plus 0.5 gives 18.5, and the
	 * cast truncates it to 18.
	 */
	private int dp(int value) {
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	static class ViewHolder {
		TextView sname;
		TextView samount;
		TextView soffer;
	}
}
