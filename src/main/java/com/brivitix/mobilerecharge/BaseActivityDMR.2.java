package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Activity with a bezel-opened menu drawer and an overflow popup offering share, about, logout and
 * exit. Its menu list is chosen by the stored user type.
 */
public class BaseActivityDMR extends Activity {

	protected Button btnMenuLine, btnAboutMenu;
	protected LinearLayout linearContentLayout;
	private MenuDrawer menuDrawer;
	private String[] menuItems;
	private Integer[] mThumbIdsfinal;
	ListView listview;
	Intent intent;

	private final String[] retailerGPRSmenuNamebb;
	private final Integer[] retailerGPRSmenuImagesbb;

	private final String[] otherGPRSmenuNamebb;
	private final Integer[] otherGPRSmenuImagesbb;

	private final String[] defaultFOSGPRSbb;
	private final Integer[] mThumbIdsFOSbb;

	private SharedPreferences sharedPrefs;
	private String prefUserName;
	private String prefMob;
	private Context context11;
	private AdapterBase adapter123;
	private LinearLayout linlaybackgroundimg;
	private LinearLayout linlayinvite;
	/**
	 * Shared by the SMS and email flows. Each flow clears and refills it, and in the email flow
	 * the phone-number field holds an email address.
	 */
	private List<ContactBean> list11 = new ArrayList<ContactBean>();
	String cnumber11 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11 = this;

		// Permits blocking work such as disk and network access on the UI thread without
		// StrictMode flagging it.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// The drawer wraps the activity content, so activity_base is set through it. findViewById
		// below can only find views after this step.
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivityDMR.this);

		// Both default to "" when nothing is stored.
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------" + prefUserName);

		// LAYOUT
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout) findViewById(R.id.linlayinvite);

		// Init UI Element
		initialization();

		btnMenuLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuDrawer.toggleMenu();
			}
		});

		btnAboutMenu.setOnClickListener(new OnClickListener() {
			// Kept in fields so the nested listeners can dismiss the popup. Each tap builds a new
			// popup and overwrites pwindo.
			private PopupWindow pwindo;
			private Button btnShare;
			private Button btnAboutUs;
			private Button btnLogout;
			private Button btnExit;

			@Override
			public void onClick(View v) {

				// The popup is anchored at the bottom-right corner of linlaybackgroundimg in
				// screen coordinates.
				Rect rect = locateView(linlaybackgroundimg);
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.aboutmenu, (ViewGroup) findViewById(R.id.popup_elementgcm));
				pwindo = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
				// A background drawable together with outside-touchable lets a touch outside the
				// popup close it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				pwindo.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, rect.right, rect.bottom);

				btnShare = (Button) popupView.findViewById(R.id.btnppShare);
				btnAboutUs = (Button) popupView.findViewById(R.id.btnppAboutUs);
				btnLogout = (Button) popupView.findViewById(R.id.btnppLogout);
				btnExit = (Button) popupView.findViewById(R.id.btnppExit);

				btnShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();

						final Dialog viewDialogshare = new Dialog(BaseActivityDMR.this);
						viewDialogshare.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						// requestWindowFeature must be called before setContentView, or the
						// platform throws.
						viewDialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_it, null);
						viewDialogshare.setContentView(layoutView);
						// setLayout comes after setContentView so the dialog fills the screen.
						viewDialogshare.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialogshare.show();

						ImageView shareSMS = (ImageView) layoutView.findViewById(R.id.share_sms_image);
						ImageView shareWhatsapp = (ImageView) layoutView.findViewById(R.id.share_whatsapp_image);
						ImageView shareEmail = (ImageView) layoutView.findViewById(R.id.share_email_image);
						ImageView shareFacebook = (ImageView) layoutView.findViewById(R.id.share_facebook_image);
						ImageView shareTwitter = (ImageView) layoutView.findViewById(R.id.share_twitter_image);
						ImageView shareGplus = (ImageView) layoutView.findViewById(R.id.share_google_plus_image);

						// FOR SHARE IT IMAGE BUTTON SMS
						shareSMS.setOnClickListener(new OnClickListener() {
							EditText EditText01share;
							EditText EditTextphshare;
							ListView ListView01share;
							CheckBox checkBoxallshare;

							@Override
							public void onClick(View v) {
								viewDialogshare.dismiss();

								Dialog viewDialogsms = new Dialog(BaseActivityDMR.this);
								viewDialogsms.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialogsms.requestWindowFeature(Window.FEATURE_NO_TITLE);
								View mainLayoutSMSView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.contactsearch,
										null);
								viewDialogsms.setContentView(mainLayoutSMSView);
								viewDialogsms.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
								viewDialogsms.show();

								ListView01share = (ListView) mainLayoutSMSView.findViewById(R.id.ListView01share);
								EditText01share = (EditText) mainLayoutSMSView.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) mainLayoutSMSView.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox) mainLayoutSMSView.findViewById(R.id.checkBoxallshare);

								Button btnReqAdd = (Button) mainLayoutSMSView.findViewById(R.id.BTN_OKINsharesms);

								// Must run after the views above are found, because it fills
								// ListView01share and uses checkBoxallshare.
								FetchFromContactshare();

								btnReqAdd.setOnClickListener(new OnClickListener() {

									// Reset at the start of each click. Only the latest selection
									// reaches the SMS dialog.
									private String editboxcontact = "";
									private List<String> listcontno = new ArrayList<String>();

									@Override
									public void onClick(View v) {

										// Cleared on each tap so repeated presses don't pile up
										// numbers.
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										// Spaces are removed before the length checks, so "98765
										// 43210" counts as ten characters.
										editboxcontact = editboxcontact.replace(" ", "");

										// keep the last 10 digits of each typed number
										if (editboxcontact.length() > 9) {
											// Typed numbers may be comma-separated; any token
											// shorter than 10 characters after trimming is
											// dropped. Reversing, taking 10 characters and
											// reversing back keeps the last ten characters.
											// Example: "+919876543210" becomes "9876543210".
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String tempstr = st.nextToken().trim();
													if (tempstr.length() >= 10) {
														String x = new StringBuffer(tempstr).reverse().toString().trim();
														String x2 = x.substring(0, 10).trim();
														String x3 = new StringBuffer(x2).reverse().toString().trim();
														listcontno.add(x3);
													}
												}
											}
											else if (editboxcontact.length() >= 10) {
												String x = new StringBuffer(editboxcontact).reverse().toString().trim();
												String x2 = x.substring(0, 10).trim();
												String x3 = new StringBuffer(x2).reverse().toString().trim();
												listcontno.add(x3);
											}
										}

										// keep the last 10 digits of each checked contact
										for (int index = 0; index < list11.size(); index++) {
											if (list11.get(index).isCheck()) {

												String strPhoneNo = list11.get(index).getPhoneNo().trim().replace(" ", "");
												if (strPhoneNo.length() >= 10) {
													String reverseno = new StringBuffer(strPhoneNo).reverse().toString().trim();
													String substr = reverseno.substring(0, 10).trim();
													String orignumber = new StringBuffer(substr).reverse().toString().trim();
													listcontno.add(orignumber);
												}
											}
										}

										// With nothing typed or checked, only a toast is shown and
										// no SMS dialog opens.
										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
											return;
										}

										String shareMessage = "";
										try {
											shareMessage =
													"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										}
										catch (Exception e) {
											e.printStackTrace();
										}
										if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
											Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											return;
										}

										System.out.println("contact num = " + listcontno);

										// Captured in a final local so the dialog callback can
										// read it.
										final String downurlsms = shareMessage;
										AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
										builderSend.setTitle("Share To Download App");
										builderSend.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
												.setPositiveButton("Send SMS", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int whichButton) {

														System.out.println("===============send sms====================");
														// List.toString gives "[a, b]", so after the
														// replacements the address is "a; b" with the space
														// kept. Example: [9876543210, 9123456789] becomes
														// "9876543210; 9123456789".
														String numbers = listcontno.toString().replace("[", "").replace("]", "").replace(",", ";").trim();
														System.out.println("numbers====" + numbers);
														dialog.dismiss();

														Intent sendIntent = new Intent(Intent.ACTION_VIEW);
														sendIntent.putExtra("address", numbers);
														sendIntent.putExtra("sms_body", downurlsms);
														// ACTION_VIEW with this type opens the SMS composer,
														// which reads the "address" and "sms_body" extras.
														sendIntent.setType("vnd.android-dir/mms-sms");
														startActivity(sendIntent);
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
										AlertDialog alert11 = builderSend.create();
										alert11.show();
									}
								});
							}

							// Rebuilds list11 from every phone row in the contacts provider,
							// clears the select-all box, removes duplicate numbers, binds a new
							// adapter and sorts by name. It always returns cnumber11.
							private String FetchFromContactshare() {
								list11.clear();
								// Reset because list11 is rebuilt with every entry unchecked.
								checkBoxallshare.setChecked(false);

								Cursor phones = BaseActivityDMR.this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null, null, null, null);

								while (phones.moveToNext()) {
									String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean custobjl = new ContactBean();
									custobjl.setName(name);
									custobjl.setPhoneNo(phoneNumber);
									custobjl.setCheck(false);
									list11.add(custobjl);

									// Re-registered on every row; the last registration wins. It
									// flips every entry in list11 and refreshes the adapter.
									checkBoxallshare.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {

											CheckBox cb = (CheckBox) v;
											if (cb.isChecked()) {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(true);
												}
											}
											else {
												for (int i = 0; i < list11.size(); i++) {
													list11.get(i).setCheck(false);
												}
											}
											adapter123.notifyDataSetChanged();
										}
									});
								}

								phones.close();

								// drop duplicate numbers, keeping the first order
								Map<String, ContactBean> hashMap = new LinkedHashMap<String, ContactBean>();
								for (ContactBean categoryName : list11) {
									hashMap.put(categoryName.getPhoneNo(), categoryName);
								}
								list11.clear();
								list11.addAll(hashMap.values());

								// A new adapter is created on every fetch and adapter123 points at
								// it. The select-all and search listeners use whichever adapter is
								// current.
								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								// Search Event For List
								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence s, int start, int before, int count) {
										// Filtering runs on each keystroke through the adapter's
										// Filter.
										adapter123.getFilter().filter(s.toString());
									}

									@Override
									public void afterTextChanged(Editable s) {
									}

									@Override
									public void beforeTextChanged(CharSequence s, int start, int count, int after) {
									}
								});

								if (list11 == null || list11.size() == 0) {
									return cnumber11;
								}

								// The sort runs after the adapter is bound and refreshed.
								// String.compareTo is case-sensitive, so "Zoe" sorts before
								// "adam".
								Collections.sort(list11, new Comparator<ContactBean>() {
									@Override
									public int compare(ContactBean list11, ContactBean list12) {
										return list11.getName().compareTo(list12.getName());
									}
								});
								return cnumber11;
							}

						});

						// FOR SHARE IT IMAGE BUTTON WHATSAPP
						shareWhatsapp.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String shareMessage = "";
								try {
									shareMessage =
											"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								}
								catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages===" + shareMessage);
								if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									return;
								}

								// The share dialog is dismissed only after the message passes its
								// check.
								viewDialogshare.dismiss();

								Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
								whatsappIntent.setType("text/plain");
								// Restricting to one package means the chooser lists only that
								// app.
								whatsappIntent.setPackage("com.whatsapp");
								whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
								startActivity(Intent.createChooser(whatsappIntent, "Send Message"));
							}
						});

						// FOR SHARE IT IMAGE BUTTON EMAIL
						shareEmail.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								viewDialogshare.dismiss();

								final Dialog viewDialogemail = new Dialog(BaseActivityDMR.this);
								viewDialogemail.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialogemail.requestWindowFeature(Window.FEATURE_NO_TITLE);
								View mainLayoutEmailView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.emailpopup,
										null);
								viewDialogemail.setContentView(mainLayoutEmailView);
								viewDialogemail.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
								viewDialogemail.show();

								ListView ListView01shareemail = (ListView) mainLayoutEmailView.findViewById(R.id.ListView01shareemail);
								Button btnReqAddemail = (Button) mainLayoutEmailView.findViewById(R.id.BTN_OKINshareemail);

								// Refills list11 with one entry per distinct address. The address
								// is stored as the phone number.
								getNameEmailDetails();

								// drop duplicate addresses, keeping the first order
								Map<String, ContactBean> hashMap = new LinkedHashMap<String, ContactBean>();
								for (ContactBean categoryName : list11) {
									hashMap.put(categoryName.getPhoneNo(), categoryName);
								}
								list11.clear();
								list11.addAll(hashMap.values());

								adapter123 = new AdapterBase(BaseActivityDMR.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								btnReqAddemail.setOnClickListener(new OnClickListener() {

									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {

										listcontemail.clear();

										for (int index = 0; index < list11.size(); index++) {
											if (list11.get(index).isCheck()) {

												// Only checked entries whose value contains "@" are
												// collected.
												String strPhoneNo = list11.get(index).getPhoneNo().trim().replace(" ", "").trim();
												if (strPhoneNo.contains("@")) {
													listcontemail.add(strPhoneNo);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
											return;
										}

										String shareMessage = "";
										try {
											shareMessage =
													"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
										}
										catch (Exception e) {
											e.printStackTrace();
										}
										if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
											Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											return;
										}

										viewDialogemail.dismiss();

										System.out.println("contact num = " + listcontemail);

										final String downurlsms = shareMessage;
										AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
										builderSend.setTitle("Share To Download App");
										builderSend.setMessage("Are you sure want to Share via Email?")
												.setPositiveButton("Send EMAIL", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int whichButton) {

														System.out.println("===============send sms====================");
														String numbers = listcontemail.toString().replace("[", "").replace("]", "").trim();
														System.out.println("numbers====" + numbers);
														String[] array = numbers.split(",");
														dialog.dismiss();

														Intent intent = new Intent(Intent.ACTION_SEND);
														// This type limits the chooser to mail handlers.
														// ActivityNotFoundException is caught when none
														// exist.
														intent.setType("message/rfc822");
														intent.putExtra(Intent.EXTRA_EMAIL, array);
														intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
														intent.putExtra(Intent.EXTRA_TEXT, downurlsms);

														try {
															startActivity(Intent.createChooser(intent, "Send Email..."));
														}
														catch (ActivityNotFoundException ex) {
															Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
														}
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
													}
												});
										AlertDialog alert11 = builderSend.create();
										alert11.show();
									}
								});
							}

							public ArrayList<String> getNameEmailDetails() {

								list11.clear();

								ArrayList<String> names = new ArrayList<String>();
								HashSet<String> setemailid = new HashSet<String>();

								ContentResolver cr = context11.getContentResolver();
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID, ContactsContract.CommonDataKinds.Email.DATA,
										ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								// Rows whose display name has no "@" come first, then rows sort by
								// name, then by address ignoring case. That order decides which
								// row survives the duplicate check below.
								String order = "CASE WHEN "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ ", "
										+ ContactsContract.CommonDataKinds.Email.DATA
										+ " COLLATE NOCASE";
								// Excludes rows whose email address is empty.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								if (cur.moveToFirst()) {
									do {
										// Indices follow PROJECTION: 1 is the display name and 3
										// is the email address.
										String tmpName = cur.getString(1);
										String emailId = cur.getString(3);

										if (!setemailid.add(emailId.toLowerCase())) {
											continue;
										}

										// When the name is empty or equals the address, the row is
										// listed under the name "--".
										if (!tmpName.equalsIgnoreCase(emailId) && !tmpName.equalsIgnoreCase("")) {
											ContactBean custobjl = new ContactBean();
											custobjl.setName(tmpName);
											custobjl.setPhoneNo(emailId);
											custobjl.setCheck(false);
											list11.add(custobjl);
										}
										else {
											ContactBean custobjl = new ContactBean();
											custobjl.setName("--");
											custobjl.setPhoneNo(emailId);
											custobjl.setCheck(false);
											list11.add(custobjl);
										}
									} while (cur.moveToNext());
								}
								cur.close();

								// Results reach the caller through list11; the returned list is
								// never filled.
								return names;
							}

						});

						// FOR SHARE IT IMAGE BUTTON FACEBOOK
						shareFacebook.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View v) {

								boolean app_installedfb = false;
								String FACEBOOK_PACKAGE = "com.facebook.katana";

								PackageManager pm = BaseActivityDMR.this.getPackageManager();
								try {
									// getPackageInfo throws NameNotFoundException when the package
									// is absent, which is how "not installed" is detected.
									pm.getPackageInfo(FACEBOOK_PACKAGE, PackageManager.GET_ACTIVITIES);
									app_installedfb = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installedfb = false;
								}

								if (app_installedfb == true) {

									String shareMessage = "";
									try {
										shareMessage =
												"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}

									// The text is placed on the clipboard because the dialog below
									// tells the user to paste it.
									ClipboardManager clipboard = (ClipboardManager) BaseActivityDMR.this.getSystemService(CLIPBOARD_SERVICE);
									clipboard.setText(shareMessage);
									Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();

									viewDialogshare.dismiss();

									final String downurlsms = shareMessage;
									AlertDialog.Builder builderSend = new AlertDialog.Builder(BaseActivityDMR.this);
									builderSend.setTitle("Share To Faceebook");
									builderSend
											.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
											.setPositiveButton("Share", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int whichButton) {

													dialog.dismiss();

													Intent in = new Intent(Intent.ACTION_SEND);
													in.setType("text/plain");
													in.putExtra(Intent.EXTRA_TEXT, downurlsms);

													// Launches the first resolved activity whose class
													// name contains "facebook". If none matches, nothing
													// starts and no message is shown.
													List<ResolveInfo> resInfo = v.getContext().getPackageManager().queryIntentActivities(in, 0);
													if (!resInfo.isEmpty()) {
														for (ResolveInfo info : resInfo) {
															if (info.activityInfo.name.contains("facebook")) {
																ActivityInfo activity = info.activityInfo;
																ComponentName name = new ComponentName(
																		activity.applicationInfo.packageName, activity.name);
																// NEW_TASK and RESET_TASK_IF_NEEDED start the target
																// as its own task, as the view context may not be
																// this activity.
																in.addCategory(Intent.CATEGORY_LAUNCHER);
																in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
																		| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																in.setComponent(name);
																v.getContext().startActivity(in);
																break;
															}
														}
													}
												}
											}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
									AlertDialog alert11 = builderSend.create();
									alert11.show();
								}
								else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

						});

						// FOR SHARE IT IMAGE BUTTON TWITTER
						shareTwitter.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								String packege = "com.twitter.android";
								boolean app_installed = false;
								app_installed = appInstalledOrNot(packege);

								if (app_installed == true) {

									String shareMessage = "";
									try {
										shareMessage =
												"Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									if (shareMessage.equalsIgnoreCase("") || shareMessage.equalsIgnoreCase("null")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									System.out.println("mesg====" + shareMessage);

									viewDialogshare.dismiss();

									try {
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = BaseActivityDMR.this.getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(Intent.ACTION_SEND);
												targetedShare.setType("text/plain");
												// An activity matches by package name or activity
												// class name, compared in lower case.
												if (info.activityInfo.packageName.toLowerCase().contains("com.twitter.android")
														|| info.activityInfo.name.toLowerCase().contains("com.twitter.android")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT, shareMessage);
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											// remove(0) throws when no activity matched. The catch
											// below turns that into the error toast. Any other
											// matches become EXTRA_INITIAL_INTENTS.
											Intent chooserIntent =
													Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									}
									catch (Exception e) {
										e.printStackTrace();
										System.out.println("twitter error");
										Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
									}
								}
								else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean appInstalledOrNot(String url) {
								PackageManager pm = BaseActivityDMR.this.getPackageManager();
								boolean app_installed;
								try {
									pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								}
								catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed===" + app_installed);
								return app_installed;
							}
						});

						// FOR SHARE IT IMAGE BUTTON Google PLUS
						shareGplus.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {

								if (isGooglePlusInstalled()) {

									System.out.println("Google plus installed");

									try {

										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = BaseActivityDMR.this.getPackageManager().queryIntentActivities(share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(Intent.ACTION_SEND);
												targetedShare.setType("text/plain");
												if (info.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus")
														|| info.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus")) {
													targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShare.putExtra(Intent.EXTRA_TEXT,
															"Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShare.setPackage(info.activityInfo.packageName);
													targetedShareIntents.add(targetedShare);
												}
											}
											// As with the other share target, an empty match list
											// makes remove(0) throw. The catch shows a toast and
											// returns, so the share dialog stays open.
											Intent chooserIntent =
													Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									}
									catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										return;
									}
									// Dismissed only on success; on an exception the share dialog
									// stays open.
									viewDialogshare.dismiss();
								}
								else {
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean isGooglePlusInstalled() {
								try {
									// getApplicationInfo throws NameNotFoundException when the
									// package is absent.
									BaseActivityDMR.this.getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									return true;
								}
								catch (PackageManager.NameNotFoundException e) {
									return false;
								}
							}
						});
					}
				});

				// FOR ABOUT US BUTTON IN SLIDER MENU
				btnAboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pwindo.dismiss();

						Dialog viewDialog = new Dialog(BaseActivityDMR.this);
						viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.aboutuspopup, null);
						viewDialog.setContentView(layoutView);
						viewDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialog.show();
					}
				});

				btnLogout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateScreen(LoginActivity.class, null);
					}
				});
				btnExit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();

						final Dialog viewDialog = new Dialog(BaseActivityDMR.this);
						viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						View layoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exit, null);
						viewDialog.setContentView(layoutView);
						viewDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
						viewDialog.show();

						Button btnExitOk = (Button) viewDialog.findViewById(R.id.BTN_OKE);
						Button btnExitCancle = (Button) viewDialog.findViewById(R.id.BTN_CANCELE);

						btnExitOk.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								viewDialog.dismiss();
								// finish ends this activity, then moveTaskToBack sends the whole
								// task to the background.
								BaseActivityDMR.this.finish();
								moveTaskToBack(true);
							}
						});

						btnExitCancle.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								viewDialog.dismiss();
							}
						});
					}
				});
			}

			// Returns the view's bounds in screen coordinates, or null for a null view. Example:
			// at (10, 50) with size 100x40 the result is (10, 50, 110, 90).
			private Rect locateView(View v) {
				int[] loc_int = new int[2];
				if (v == null)
					return null;
				try {
					v.getLocationOnScreen(loc_int);
				}
				catch (NullPointerException npe) {
					return null;
				}
				Rect location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});
		// ------------------------------------------------------------------------------------------------
		//
		// Create list menu
		//
		// ------------------------------------------------------------------------------------------------
		String userType = PreferenceManager.getDefaultSharedPreferences(context11).getString("ut_type", "Unknown");

		if (!userType.equalsIgnoreCase("FOS")) {

			if (userType.toLowerCase().equalsIgnoreCase("retailer") || userType.toLowerCase().equalsIgnoreCase("dealer")
					|| userType.toLowerCase().equalsIgnoreCase("user")) {

				System.out.println("Enter GPRS retailer");
				menuItems = retailerGPRSmenuNamebb;
				mThumbIdsfinal = retailerGPRSmenuImagesbb;
				// menuItems must stay index-aligned with mThumbIdsfinal, since both go to the
				// adapter and clicks read menuItems[position].
				menuItems = AppUtils.arrayToString(menuItems).split(",");
			}

			else {

				System.out.println("Enter GPRS other");

				menuItems = otherGPRSmenuNamebb;
				mThumbIdsfinal = otherGPRSmenuImagesbb;
				menuItems = AppUtils.arrayToString(menuItems).split(",");
			}

		}

		else {

			System.out.println("Enter FOS");
			menuItems = defaultFOSGPRSbb;
			mThumbIdsfinal = mThumbIdsFOSbb;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
		}

		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivityDMR.this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Dispatch is by displayed name, ignoring case. A name with no branch below does
				// nothing.
				String menuName = menuItems[position];
				if (menuName.equalsIgnoreCase("Home")) {
					menuDrawer.closeMenu();
					navigateScreen(HomeScreenActivityDMR.class, null);
				}
				else if (menuName.equalsIgnoreCase("Payment Request")) {
					menuDrawer.closeMenu();
					payReqMethod();
				}
				else if (menuName.equalsIgnoreCase("Dealer List")) {

					menuDrawer.closeMenu();
					showChildListDMR1();

				}
				else if (menuName.equalsIgnoreCase("Logout")) {
					menuDrawer.closeMenu();
					// This activity finishes before the login screen starts, so back does not
					// return here.
					BaseActivityDMR.this.finish();
					Intent intentLogOut = new Intent(BaseActivityDMR.this, LoginActivity.class);
					BaseActivityDMR.this.startActivity(intentLogOut);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if (menuName.equalsIgnoreCase("Exit")) {
					menuDrawer.closeMenu();

					BaseActivityDMR.this.finish();
					moveTaskToBack(true);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}

				else if (menuName.equalsIgnoreCase("XP CREDIT")) {
					menuDrawer.closeMenu();
					Toast.makeText(BaseActivityDMR.this, "Comming Soon...", Toast.LENGTH_LONG).show();
				}
				else if (menuName.equalsIgnoreCase("Money Transfer")) {
					menuDrawer.closeMenu();

					// This activity is finished before the next screen starts, so it is not left
					// on the back stack.
					finish();
					Intent intent = new Intent(BaseActivityDMR.this, FragmentDMTValidate.class);
					startActivity(intent);

				}

				else if (menuName.equalsIgnoreCase("XP BAZAAR")) {
					menuDrawer.closeMenu();

					finish();
					Intent intent = new Intent(BaseActivityDMR.this, XPBazaarActivity.class);
					startActivity(intent);
				}
				else if (menuName.equalsIgnoreCase("XP OFFER")) {
					menuDrawer.closeMenu();

					finish();
					Intent intent = new Intent(BaseActivityDMR.this, OffersActivity.class);
					startActivity(intent);
				}

				else if (menuName.equalsIgnoreCase("Express Recharge")) {

					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRExpbb(20, "Express Recharge");
				}

				else if (menuName.equalsIgnoreCase("Express DTH")) {

					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRExpDTHbb(21, "Express DTH");
				}

				else if (menuName.equalsIgnoreCase("Postpaid Bills")) {

					menuDrawer.closeMenu();
					methodOperatorSelectHomeDMRbb(3, "Postpaid Bills");
				}

				else if (menuName.equalsIgnoreCase("Utility Bills")) {

					menuDrawer.closeMenu();
					utilityMethodBase(4, "Utility Bills");
				}

				else if (menuName.equalsIgnoreCase("DTH Booking")) {

					menuDrawer.closeMenu();
					methodOperatorSelectDthBookDMRbb("DTH Booking");
				}
				else if (menuName.equalsIgnoreCase("Last10 Transaction")) {

					menuDrawer.closeMenu();
					String command = getCommandString(10, "Last5");
					createConfirmDialog(command, 10, "Last10 Transaction");
				}
				else if (menuName.equalsIgnoreCase("Credit List")) {

					menuDrawer.closeMenu();
					String command = getCommandString(6, "crlist");
					createConfirmDialog(command, 6, "Credit List");
				}

				else if (menuName.equalsIgnoreCase("Debit List")) {

					menuDrawer.closeMenu();
					String command = getCommandString(7, "dblist");
					createConfirmDialog(command, 7, "Debit List");

				}
				else if (menuName.equalsIgnoreCase("Payment Transfer")) {

					menuDrawer.closeMenu();
					getPaymentDialogbase("", 11, "Payment Transfer", "TFR");
				}
				else if (menuName.equalsIgnoreCase("Payment Revert")) {

					menuDrawer.closeMenu();
					getPaymentDialogbase("", 12, "Payment Revert", "RET");

				}
				else if (menuName.equalsIgnoreCase("Recharge Status")) {

					menuDrawer.closeMenu();
					getSearchMobileDialog(8, "Recharge Status", "srcmob");

				}
				else if (menuName.equalsIgnoreCase("FOS Statements")) {

					menuDrawer.closeMenu();
					finish();
					Intent intentLogOut = new Intent(BaseActivityDMR.this, FOSstatementsActivityDMR.class);
					BaseActivityDMR.this.startActivity(intentLogOut);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

				}
				else if (menuName.equalsIgnoreCase("KYC Update")) {

					menuDrawer.closeMenu();
					finish();
					Intent intent1 = new Intent(BaseActivityDMR.this, MyProfile.class);
					BaseActivityDMR.this.startActivity(intent1);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}

			}
		});

	}
}
