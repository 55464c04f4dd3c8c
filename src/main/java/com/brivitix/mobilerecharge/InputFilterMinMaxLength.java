/*
 * Limits an EditText to max characters by handing every edit to an InputFilter.LengthFilter built
 * in the constructor.
 */
package com.brivitix.mobilerecharge;

import android.text.InputFilter;
import android.text.Spanned;

// Caps the text at max characters, the same way as InputFilter.LengthFilter(max).
public class InputFilterMinMaxLength implements InputFilter {
	private int min;
	private int max;
	private InputFilter.LengthFilter lengthFilter;

	public InputFilterMinMaxLength(int min, int max) {
		this.min = min;
		this.max = max;
		// Built once here, so the limit is fixed for the filter's life; with max 10, pasting into
		// a 9-character field keeps only the first pasted character.
		this.lengthFilter = new InputFilter.LengthFilter(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		return lengthFilter.filter(source, start, end, dest, dstart, dend);
	}
}
