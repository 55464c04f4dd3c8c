package com.brivitix.mobilerecharge;

import java.util.ArrayList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Spinner adapter: the row at position shows items.get(position).getPname() in the given TextView
// layout, both closed and in the drop-down list.
public class PostpaidAdapter extends ArrayAdapter<PostpaidBean> {
	private ArrayList<PostpaidBean> items;
	private int resource;
	private LayoutInflater inflater;

	public PostpaidAdapter(Context context, int textViewResourceId, ArrayList<PostpaidBean> items) {
		super(context, textViewResourceId, items);
		this.items = items;
		this.resource = textViewResourceId;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	private View getCustomView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = inflater.inflate(resource, parent, false);
		}
		TextView text = findText(row);
		if (text != null) {
			text.setText(items.get(position).getPname());
		}
		return row;
	}

	// The layout's root is expected to be the TextView; otherwise its first TextView is used.
	private static TextView findText(View view) {
		if (view instanceof TextView) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = findText(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
