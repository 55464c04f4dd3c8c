package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;

public class HomeScreenActivity extends BaseActivity {

	private Context conthome;
	private String selectedoperatornameHome;
	private String[] menuItemsoperatorHome;
	private Dialog viewDialogrHome;
	private Integer[] mThumbIdsfinaloperator;

	private final String[] dthBookProviders;
	private final Integer[] dthBookProvidersImages;
	private Dialog myDialog;
	private EditText editText1;
	private EditText editText2;
	private ImageView imgView;
	private String selectedoperatorshortcd;


	private void getExpDialogHomeDMRDTH(final String s1, final int id,
										final String s2, String temp,final String shortcodeinfo) {
		System.out.println("shortcodeinfo==" + shortcodeinfo);
		myDialog = getMyDialogHome(id, s2, temp);
		myDialog.setCancelable(true);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,
				20) });
		imgView = getImgView();
		TableRow tablerowgone = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1.setHint("Sr No");
		editText1.setHeight(100);
		tablerowgone.addView(editText1);
		tablerowgone.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FetchFromContact();
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2
				.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		tablerowgone = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tablerowgone.addView(editText2);

		final CheckBox checkBoxautoroffer = (CheckBox) myDialog
				.findViewById(R.id.checkBoxautoroffer);

		checkBoxautoroffer.setText("Auto Check Customer Info");

		if (!shortcodeinfo.equalsIgnoreCase("") && !s1.equalsIgnoreCase("Videocon")) {
			boolean isautochkinfo = PreferenceManager
					.getDefaultSharedPreferences(conthome).getBoolean(
							"autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(isautochkinfo);
		} else {
			checkBoxautoroffer.setVisibility(View.GONE);
		}

		checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				boolean checked = checkBoxautoroffer.isChecked();
				SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
						conthome).edit();
				edit.putBoolean("autodthinfo", checked);
				edit.commit();
			}
		});

		// Looks up customer info automatically once the subscriber number reaches the operator's length
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String temp = s + "";
				if (temp.length() > 9 && (!shortcodeinfo.equalsIgnoreCase("") || !shortcodeinfo.equalsIgnoreCase("Videocon"))) {
					if (shortcodeinfo.equalsIgnoreCase("Airteldth")) {
						if (temp.length() == 10) {

							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}

						}
					} else if (shortcodeinfo.equalsIgnoreCase("Dishtv")) {
						if (temp.length() == 11) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {

								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}
						}
					} else if (shortcodeinfo.equalsIgnoreCase("TataSky")) {
						if (temp.length() == 10) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}
						}
					}else if (shortcodeinfo.equalsIgnoreCase("Sundirect")) {
						if (temp.length() == 11) {
							boolean isautochkinfo = PreferenceManager
									.getDefaultSharedPreferences(conthome)
									.getBoolean("autodthinfo", true);

							if (isautochkinfo) {
								String utiltype = new String(
										"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
										.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
										.replaceAll("<mobi>", temp);
								getDTHinfo(utiltype);
							}
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		Button textcustinfoutility = (Button) myDialog
				.findViewById(R.id.textcustinfoutility);

		if (shortcodeinfo.equalsIgnoreCase("")) {
			textcustinfoutility.setVisibility(View.GONE);
		} else {
			textcustinfoutility.setVisibility(View.VISIBLE);
		}

		textcustinfoutility.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				String mobno1 = editText1.getText().toString().trim();
				int mblen = mobno1.length();
				if (mblen > 3) {
					String utiltype = new String(
							"http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
							.replaceAll("<optr>",URLEncoder.encode(shortcodeinfo))
							.replaceAll("<mobi>", mobno1);
					getDTHinfo(utiltype);
				} else {
					Toast.makeText(conthome, "Invalid Sr. Number.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		myDialog.show();
	}

	private void getInfoDialogapp(String message) {
		try {

			final Dialog dialog = new Dialog(conthome);
			dialog.getWindow();

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.customdialog);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			TextView title = (TextView) dialog.findViewById(R.id.textViewtitle1);
			title.setText("Update");

			TextView textView = (TextView) dialog.findViewById(R.id.textViewmsg1);
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.android, 0, 0);
			textView.setText(message);
			textView.setMovementMethod(new ScrollingMovementMethod());
			dialog.setCancelable(false);
			Button btnOK = (Button) dialog.findViewById(R.id.BTN_OK1);
			btnOK.setText("Update");
			btnOK.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.brivitix.mobilerecharge")));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge")));
					}

					dialog.dismiss();
				}
			});
			Button btnCANCEL = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
			btnCANCEL.setText("Cancel");
			btnCANCEL.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {

		}
	}

	protected void methodOperatorSelectDthBookDMR(String s1) {
		viewDialogrHome = new Dialog(conthome);
		Window window = viewDialogrHome.getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater2 = (LayoutInflater) conthome
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout2 = inflater2.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(layout2);
		window
				.setLayout(WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.FILL_PARENT);
		viewDialogrHome.show();
		TextView text = (TextView) layout2.findViewById(R.id.texttitleoperator);
		GridView grid = (GridView) layout2.findViewById(R.id.gridoperator);
		text.setText(s1 + "");

		menuItemsoperatorHome = dthBookProviders;
		mThumbIdsfinaloperator=dthBookProvidersImages;
		menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome)
				.split(",");
		 MenuArrayAdapter adapter = new MenuArrayAdapter(
		 conthome,menuItemsoperatorHome,
		 mThumbIdsfinaloperator,"");

		grid.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0,
									View arg1, final int pos, long arg3) {
				 selectedoperatornameHome = menuItemsoperatorHome[pos];
				System.out.println("Select Operator is: "
						+ selectedoperatornameHome);
				selectedoperatorshortcd = dthBookProviders[pos];
				String statename = selectedoperatornameHome;
				String statecd = "";

				// Maps the chosen operator to its plan list code
				if (statename.equalsIgnoreCase("AirtelDTH SD")) {
					statecd = "1";
				} else if (statename.equalsIgnoreCase("AirtelDTH HD")) {
					statecd = "2";
				} else if (statename.equalsIgnoreCase("DishTV SD")) {
					statecd = "3";
				} else if (statename.equalsIgnoreCase("DishTV HD")) {
					statecd = "4";
				} else if (statename.equalsIgnoreCase("TataSky SD")) {
					statecd = "5";
				} else if (statename.equalsIgnoreCase("TataSky HD")) {
					statecd = "6";
				} else if (statename.equalsIgnoreCase("VideoconD2H SD")) {
					statecd = "7";
				} else if (statename.equalsIgnoreCase("VideoconD2H HD")) {
					statecd = "8";
				}
				getListDthBookPlansDMR(statecd);

				SharedPreferences.Editor prefEditor = getApplication().getSharedPreferences(
						"mypref", Context.MODE_PRIVATE).edit();
				prefEditor.clear();
				prefEditor.putString("operator", selectedoperatornameHome);

				prefEditor.commit();
			}
		});
	}
}
