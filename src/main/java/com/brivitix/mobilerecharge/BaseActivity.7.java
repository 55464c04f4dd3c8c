package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.net.URLEncoder;

/**
 * This activity builds the recharge input dialogs. myDialog, editText1, editText2, imgView and
 * imgViewpy are shared fields that each dialog builder overwrites, so they always refer to the
 * dialog shown last.
 */
public class BaseActivity extends AppCompatActivity implements OnClickListener {
	private Context context11;
	private EditText editText1;
	private EditText editText2;
	private ImageView imgView;
	private ImageView imgViewpy;
	private Dialog myDialog;
	private TextView textViewProvider;
	private final String[] circlenameplanb;
	private final Integer[] circlenameplanImageb;

	/**
	 * This builds the PIN change dialog with two numeric fields, the old PIN and the new PIN. It
	 * has no contact picker.
	 */
	private void changePinDialog(final int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				4) });
		editText1.setHint("Old Pin");
		tr21.addView(editText1);

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				4) });
		editText2.setHint("New Pin");
		TableRow tr31 = myDialog.findViewById(R.id.tableRow2my);
		tr31.addView(editText2);

		myDialog.show();
	}

	/**
	 * This builds the mobile search dialog. Its number field takes up to 16 in the filter limit,
	 * and the icon picks a contact.
	 */
	private void getSearchMobileDialog(final int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				16) });
		imgView = getImgView();
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		myDialog.show();
	}

	/**
	 * This builds the payment dialog with the number prefilled from mobilenoo. The second icon
	 * opens a list through showChildListpy.
	 */
	private void getPaymentDialog(String mobilenoo, int index, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		// The text is set after the filters, so the filter also applies to mobilenoo.
		editText1.setText(mobilenoo);
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		imgViewpy = getImgViewpy();
		TableRow tr31 = myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Amount");
		tr31.addView(editText2);
		tr31.addView(imgViewpy);
		imgViewpy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showChildListpy();
			}
		});

		myDialog.show();
	}

	/**
	 * This builds the STV dialog. The plan button builds its lookup from selectedoperatorplanss,
	 * and the recharge-offer button is hidden.
	 */
	private void getSTVDialog(String mobilenoo, int index,
			final String selectedoperatorplanss, String menuName,
			String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		editText1 = getEditText1();
		myDialog.setCancelable(true);
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				10) });
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tr31 = myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tr31.addView(editText2);

		TableRow tr4 = myDialog.findViewById(R.id.tableRowplanoffer);
		tr4.setVisibility(View.VISIBLE);
		Button plantextView = myDialog.findViewById(R.id.textViewplanh);
		Button rrtextView = myDialog.findViewById(R.id.textViewplanrrh);
		// Only the plan button is used in this dialog.
		rrtextView.setVisibility(View.GONE);
		plantextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty plan operator code means no operator-specific plan lookup is possible,
				// so a general plans web page is shown instead.
				if (selectedoperatorplanss.equalsIgnoreCase("")) {
					// No plan operator known: show the plans web page instead
					final Dialog viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					// requestWindowFeature must run before setContentView, or Android throws an
					// exception.
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater85 = (LayoutInflater) context11
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View addinfo85 = inflater85.inflate(R.layout.ireffplanlist,
							null);
					viewDialog1123.setContentView(addinfo85);
					// This full-screen dialog can be closed only through the Back key handler
					// below.
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
					LinearLayout viewb1 = (LinearLayout) addinfo85
							.findViewById(R.id.linlaybackweb);
					WebView web = (WebView) addinfo85.findViewById(R.id.webplan);
					// JavaScript is enabled for the plans page loaded below.
					web.getSettings().setJavaScriptEnabled(true);
					web.loadUrl("https://www.ireff.in");
					web.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							// Links open inside this WebView rather than handing off to another
							// app.
							view.loadUrl(url);
							return false;
						}
					});
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,
								KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								viewDialog1123.dismiss();
							}
							// Returning true consumes every key. Because the dialog is not
							// cancelable, Back closes it only through the explicit dismiss.
							return true;
						}
					});
				} else {
					final Dialog dialog2 = new Dialog(BaseActivity.this);
					dialog2.getWindow();
					// requestWindowFeature must run before setContentView, which follows on the
					// next line.
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);
					TextView textoperator = dialog2
							.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanss);
					// This dialog cannot be cancelled by touching outside it, so only Submit or
					// Cancel closes it.
					dialog2.setCancelable(false);
					final Spinner spinplancircle = dialog2
							.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(
							BaseActivity.this, R.layout.spinner,
							circlenameplanb, circlenameplanImageb);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					Button btn_frgtsubmit = dialog2
							.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = dialog2
							.findViewById(R.id.btn_frgtcancel);

					btn_frgtsubmit.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							int position = spinplancircle
									.getSelectedItemPosition();
							// The position indexes circlenameplanb, the same array that backs the
							// spinner adapter, so the chosen row maps to its circle name.
							String circlenam = circlenameplanb[position];
							dialog2.dismiss();
							// The circle and operator are URL-encoded before they replace <cirl>
							// and <optr>, so spaces or symbols in them stay inside their
							// parameter. %7C is the encoded '|' that separates the fields in the
							// Url value.
							String someText = "http://plans.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
							String lattitude = new String(someText)
									.replaceAll("<optr>",
											URLEncoder
													.encode(selectedoperatorplanss))
									.replaceAll("<cirl>",
											URLEncoder.encode(circlenam));
							getSimplePlanb(lattitude);
						}
					});
					btn_frgtcancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			}
		});
		// The plan dialogs open on top of this one, which stays shown underneath.
		myDialog.show();
	}

	/**
	 * This builds the DTH dialog. Customer info uses selectedoperatorinfodth, plans use
	 * selectedoperatorplandth, and an empty code disables that feature.
	 */
	private void getDTHDialog(final String selectedoperatorname, int index,
			String selectedoperatorinfodth, final String selectedoperatorplandth,
			String menuName, String commandtype) {
		myDialog = getMyDialog(index, menuName, commandtype);
		editText1 = getEditText1();
		myDialog.setCancelable(true);
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				16) });
		imgView = getImgView();
		TableRow tr21 = myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Customer Id");
		tr21.addView(editText1);
		tr21.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContactBase();
			}
		});

		final CheckBox checkBoxautoroffer = myDialog
				.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		// The checkbox is hidden when there is no customer-info operator code or the operator is
		// VideoconD2H. The stored preference is left unchanged in that case.
		if (selectedoperatorinfodth.equalsIgnoreCase("") || selectedoperatorname.equalsIgnoreCase("VideoconD2H")) {
			checkBoxautoroffer.setVisibility(View.GONE);
		} else {
			SharedPreferences pref34 = PreferenceManager
					.getDefaultSharedPreferences(this);
			// A missing "autodthinfo" preference defaults to true, matching the default the text
			// watcher uses.
			boolean ischecked = pref34.getBoolean("autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(ischecked);
		}
		checkBoxautoroffer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				boolean isChecked = checkBoxautoroffer.isChecked();
				SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
						BaseActivity.this).edit();
				edit.putBoolean("autodthinfo", isChecked);
				// commit() writes synchronously, so the text watcher's next read of "autodthinfo"
				// sees the new value.
				edit.commit();
			}
		});

		// Look up customer info automatically once the id reaches the operator's length
		editText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				String newdta = s + "";
				// The lookup fires only when the id is longer than 9 characters. Each operator
				// branch then needs an exact length: 10 for AirtelDTH and TataSky, 11 for DishTV
				// and SunDirect. onTextChanged runs on every edit, so the request is sent again
				// whenever the text returns to that length, for example after deleting a trailing
				// digit.
				if (newdta.length() > 9
						&& (!selectedoperatorinfodth.equalsIgnoreCase("") || !selectedoperatorname
								.equalsIgnoreCase("VideoconD2H"))) {
					if (selectedoperatorname
							.equalsIgnoreCase("AirtelDTH")) {
						if (newdta.length() == 10) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							// Auto lookup needs the preference to be true. An unset preference
							// counts as true, so the lookup is on until the user unticks the
							// checkbox.
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								// The id text goes into the URL without encoding. The number input
								// type keeps it to digits.
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("DishTV")) {
						if (newdta.length() == 11) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("TataSky")) {
						if (newdta.length() == 10) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					} else if (selectedoperatorname
							.equalsIgnoreCase("SunDirect")) {
						if (newdta.length() == 11) {
							SharedPreferences pref34 = PreferenceManager
									.getDefaultSharedPreferences(BaseActivity.this);
							boolean ischecked = pref34.getBoolean(
									"autodthinfo", true);
							if (ischecked) {
								String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
								String lattitude = new String(someText)
										.replaceAll(
												"<optr>",
												URLEncoder
														.encode(selectedoperatorinfodth))
										.replaceAll("<mobi>", newdta);
								getDTHinfobb(lattitude);
							}
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
		});
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				8) });
		TableRow tr31 = myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tr31.addView(editText2);

		TableRow tr4 = myDialog.findViewById(R.id.tableRowplanoffer);
		tr4.setVisibility(View.VISIBLE);
		Button plantextView = myDialog.findViewById(R.id.textViewplanh);
		Button rrtextView = myDialog.findViewById(R.id.textViewplanrrh);
		plantextView.setText("DTH Plan");
		rrtextView.setText("Cust Info");
		// Each button is hidden when its operator code is empty. The click handlers still check
		// for the empty code and show a toast.
		if (selectedoperatorplandth.equalsIgnoreCase("")) {
			plantextView.setVisibility(View.GONE);
		} else {
			plantextView.setVisibility(View.VISIBLE);
		}
		if (selectedoperatorinfodth.equalsIgnoreCase("")) {
			rrtextView.setVisibility(View.GONE);
		} else {
			rrtextView.setVisibility(View.VISIBLE);
		}
		rrtextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This reads the editText1 field when the button is clicked, so it sees the
				// EditText set by the most recent dialog builder.
				String mob = editText1.getText().toString().trim();
				if (selectedoperatorinfodth.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Customer Info Not Available For "
									+ selectedoperatorname, Toast.LENGTH_LONG)
							.show();
					return;
				} else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH")) {
					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 10 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("RelianceBigTv")) {
					if (mob.length() != 12) {
						Toast.makeText(BaseActivity.this,
								"Please enter 12 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("DishTV")) {
					if (mob.length() != 11) {
						Toast.makeText(BaseActivity.this,
								"Please enter 11 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("TataSky")) {
					if (mob.length() != 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 10 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("VideoconD2H")) {
					// VideoconD2H accepts 6 to 9 characters: 5 and 10 are both rejected.
					if (mob.length() <= 5 || mob.length() >= 10) {
						Toast.makeText(BaseActivity.this,
								"Please enter 6 to 9 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} else if (selectedoperatorname.equalsIgnoreCase("SunDirect")) {
					if (mob.length() != 11) {
						Toast.makeText(BaseActivity.this,
								"Please enter 11 digit Number.",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				// Operator names not matched above skip the length check and send whatever was
				// typed, trimmed.
				String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
				String lattitude = new String(someText)
						.replaceAll("<optr>",
								URLEncoder.encode(selectedoperatorinfodth))
						.replaceAll("<mobi>", mob);
				getDTHinfobb(lattitude);

			}
		});
		plantextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedoperatorplandth.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Plan Not Available For " + selectedoperatorname,
							Toast.LENGTH_LONG).show();
				} else {
					// The plan request carries only the operator code, with no circle or customer
					// id.
					String someText = "http://plans.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
					String lattitude = new String(someText)
							.replaceAll(
									"<optr>",
									URLEncoder
											.encode(selectedoperatorplandth));
					getDTHplanbb(lattitude);
				}
			}
		});

		myDialog.show();
	}

}
