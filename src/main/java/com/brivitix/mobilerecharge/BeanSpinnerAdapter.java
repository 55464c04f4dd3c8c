package com.brivitix.mobilerecharge;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Spinner adapter over beans: the row at position shows text(items.get(position)) in the given
// TextView layout, both closed and in the drop-down list.
public abstract class BeanSpinnerAdapter<T> extends ArrayAdapter<T> {

	public BeanSpinnerAdapter(Context context, int textViewResourceId, ArrayList<T> items) {
		super(context, textViewResourceId, items);
	}

	protected abstract String text(T item);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(text(getItem(position)));
		return row;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getDropDownView(position, convertView, parent);
		row.setText(text(getItem(position)));
		return row;
	}
}
