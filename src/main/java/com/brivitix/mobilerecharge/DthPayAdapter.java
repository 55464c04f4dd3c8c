package com.brivitix.mobilerecharge;

import java.util.ArrayList;

import android.content.Context;

// Spinner adapter: the row at position shows items.get(position).getDpname() ("Bank - AccNo").
public class DthPayAdapter extends BeanSpinnerAdapter<DthPayBean> {

	public DthPayAdapter(Context context, int textViewResourceId, ArrayList<DthPayBean> items) {
		super(context, textViewResourceId, items);
	}

	@Override
	protected String text(DthPayBean item) {
		return item.getDpname();
	}
}
