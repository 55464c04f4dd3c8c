/*
 * Binds PostpaidBean items to spinner rows through BeanSpinnerAdapter, supplying only each row's
 * label.
 */
package com.brivitix.mobilerecharge;

import java.util.ArrayList;

import android.content.Context;

// Spinner adapter: the row at position shows items.get(position).getPname().
public class PostpaidAdapter extends BeanSpinnerAdapter<PostpaidBean> {

	public PostpaidAdapter(Context context, int textViewResourceId, ArrayList<PostpaidBean> items) {
		super(context, textViewResourceId, items);
	}

	@Override
	protected String text(PostpaidBean item) {
		// The label is pname alone; pid plays no part in what the row shows.
		return item.getPname();
	}
}
