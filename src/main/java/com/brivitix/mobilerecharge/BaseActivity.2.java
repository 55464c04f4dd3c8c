package com.brivitix.mobilerecharge;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    
    // left drawer variables
    DrawerLayout drawer_layout;
    ListView lvExp;
    protected Button btnMenuLine;
    
    // content view which will hold child.
    protected LinearLayout linearContentLayout;

    private Dialog dialog;
    private Context context11;
    private LinearLayout linlaybackgroundimg,linlayinvite;
    protected Button btnAboutMenu;
    /**
     * Shared by the SMS and email invite dialogs. Each dialog clears and refills it when opened,
     * so opening one drops the other's contacts and checks.
     */
    private List<ContactBean>list=new ArrayList<ContactBean>();
    /**
     * Replaced every time an invite dialog is built. The select-all listener and the search filter
     * always act on the most recent adapter.
     */
    private AdapterBase adapter123;
    String cnumber="";
    Intent intent;
    /**
     * Parallel to defaultMenuItemsGPRS. Icon i is drawn beside label i, so both arrays must keep
     * the same length (14) and order. Inserting a label without inserting its icon shifts every
     * later icon by one.
     */
    private final Integer[] mThumbIds2 = {
            R.drawable.prepaidtab2,
            R.drawable.ic_dthbooking,
            R.drawable.ic_bills,
            R.drawable.ic_movieslive,
            R.drawable.ic_offers,
            R.drawable.ic_postpaid_tab,
            R.drawable.ic_rofferamount,
            R.drawable.ic_trackorder,
            R.drawable.ic_xpsales,
            R.drawable.ic_profile,
            R.drawable.ic_bookmark,
            R.drawable.ic_graph,
            R.drawable.ic_featured_videos,
            R.drawable.ic_mobile,
    };

    private final String[] defaultMenuItemsGPRS = {
            XpConstants.HOME_NDDD,
            XpConstants.RECHARGE,
            XpConstants.DTH,
            XpConstants.Special_Recharge,
            XpConstants.PostPaid,
            XpConstants.Roffer_amount,
            XpConstants.Track_Order,
            XpConstants.XP_SALE_REGISTER,
            XpConstants.MY_PROFILE,
            XpConstants.Bank_Detail,
            XpConstants.PAYMENT_REQUEST,
            XpConstants.Reports,
            XpConstants.Dealer_List,
            XpConstants.DTH_Booking,
    };



    /**
     * Parallel to defaultMenuItemsGPRSusr (12 entries each). The pairing is by index, so edit both
     * together.
     */
    private final Integer[] mThumbIds2usr = {
            R.drawable.prepaidtab2,
            R.drawable.ic_dthbooking,
            R.drawable.ic_bills,
            R.drawable.ic_movieslive,
            R.drawable.ic_offers,
            R.drawable.ic_postpaid_tab,
            R.drawable.ic_rofferamount,
            R.drawable.ic_trackorder,
            R.drawable.ic_profile,
            R.drawable.ic_bookmark,
            R.drawable.ic_graph,
            R.drawable.ic_featured_videos,
    };

    private final String[] defaultMenuItemsGPRSusr = {
            XpConstants.HOME_NDDD,
            XpConstants.RECHARGE,
            XpConstants.DTH,
            XpConstants.Special_Recharge,
            XpConstants.PostPaid,
            XpConstants.Roffer_amount,
            XpConstants.Track_Order,
            XpConstants.MY_PROFILE,
            XpConstants.Bank_Detail,
            XpConstants.PAYMENT_REQUEST,
            XpConstants.Reports,
            XpConstants.Dealer_List,
    };


    private final String[] defaultFOSGPRS = {
            XpConstants.HOME_NDDD,
            XpConstants.RECHARGE,
            XpConstants.DTH,
            XpConstants.Special_Recharge,
            XpConstants.PostPaid,
            XpConstants.Roffer_amount,
            XpConstants.Track_Order,
            XpConstants.XP_SALE_REGISTER,
            XpConstants.MY_PROFILE,
            XpConstants.PAYMENT_REQUEST,
            XpConstants.Reports,
            XpConstants.Dealer_List,
            XpConstants.FOS_Statements,
            XpConstants.DTH_Booking,
    };

    /**
     * Parallel to defaultFOSGPRS (14 entries each). The pairing is by index, so edit both
     * together.
     */
    private final Integer[] mThumbIdsFOS = {
            R.drawable.prepaidtab2,
            R.drawable.ic_dthbooking,
            R.drawable.ic_bills,
            R.drawable.ic_movieslive,
            R.drawable.ic_offers,
            R.drawable.ic_postpaid_tab,
            R.drawable.ic_rofferamount,
            R.drawable.ic_trackorder,
            R.drawable.ic_xpsales,
            R.drawable.ic_profile,
            R.drawable.ic_bookmark,
            R.drawable.ic_graph,
            R.drawable.ic_featured_videos,
            R.drawable.ic_mobile,
    };

    /**
     * Chosen in onCreate from the stored user type. menuItems and mThumbIdsfinal must have the
     * same length for the drawer adapter.
     */
    private String[] menuItems;
    private Integer[] mThumbIdsfinal;
    private SharedPreferences sharedPrefs;
    private String prefUserName;
    private String prefMob;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11=BaseActivity.this;
		// permitAll turns off every thread-policy check for the UI thread. Without it, any network
		// access later done on the main thread would be rejected by the platform's default policy.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Window features must be requested before setContentView. Requesting them later throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_base);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------" + prefUserName);

		lvExp =  findViewById(R.id.lvExp);
		
		drawer_layout =  findViewById(R.id.drawer_layout);
		linearContentLayout =  findViewById(R.id.linearContentLayout);
		
		linlayinvite =  findViewById(R.id.linlayinvite);
		// btnMenuLine and btnAboutMenu are dereferenced right after this call. initialization()
		// must have assigned them by then, or setOnClickListener throws NullPointerException.
		initialization();
		
		btnMenuLine.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				openDrawer();
			}
		});
		
		btnAboutMenu.setOnClickListener(new View.OnClickListener() {


			private PopupWindow pwindo;

			public void onClick(View v) {

				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = inflater.inflate(R.layout.aboutmenu, (ViewGroup) findViewById(R.id.popup_elementgcm));

				// Passing true makes the popup focusable, so it receives key events and back
				// dismisses it.
				pwindo = new PopupWindow(popupView,android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
				// A non-null background is what lets setOutsideTouchable dismiss the popup on a
				// touch outside it.
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				// With TOP|LEFT gravity, x and y are offsets from the window's top-left corner.
				// The popup's corner lands on the bottom-right corner of linlaybackgroundimg.
				pwindo.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,location.right,location.bottom);

				Button btnppShare = (Button) popupView.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) popupView.findViewById(R.id.btnppAboutUs);
				Button btnppLogout = (Button) popupView.findViewById(R.id.btnppLogout);
				Button btnppExit = (Button) popupView.findViewById(R.id.btnppExit);

				btnppShare.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						pwindo.dismiss();
						final Dialog shareapp = new Dialog(BaseActivity.this);
						shareapp.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						shareapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view=factory.inflate(R.layout.share_it, null);
						shareapp.setContentView(view);
						shareapp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
						shareapp.show();

						// accessing imageview from share_it.xml
						ImageView sms = (ImageView) view.findViewById(R.id.share_sms_image);
						ImageView whatsapp = (ImageView) view.findViewById(R.id.share_whatsapp_image);
						ImageView email = (ImageView) view.findViewById(R.id.share_email_image);
						ImageView facebook = (ImageView) view.findViewById(R.id.share_facebook_image);
						ImageView twitter = (ImageView) view.findViewById(R.id.share_twitter_image);
						ImageView gplus = (ImageView) view.findViewById(R.id.share_google_plus_image);

						sms.setOnClickListener(new View.OnClickListener() {

							ListView ListView01share;
							EditText EditText01share,EditTextphshare;
							CheckBox checkBoxallshare;

							public void onClick(View v) {
								shareapp.dismiss();

								final Dialog viewcontact=new Dialog(BaseActivity.this);
								viewcontact.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewcontact.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View psmsView=factory.inflate(R.layout.contactsearch, null);
								viewcontact.setContentView(psmsView);
								viewcontact.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
								viewcontact.show();


								ListView01share =(ListView)psmsView.findViewById(R.id.ListView01share);
								EditText01share =(EditText)psmsView.findViewById(R.id.EditText01share);
								EditTextphshare =(EditText)psmsView.findViewById(R.id.EditTextphshare);
								checkBoxallshare =(CheckBox)psmsView.findViewById(R.id.checkBoxallshare);


								Button btnokinsharesms=(Button)psmsView.findViewById(R.id.BTN_OKINsharesms);

								FetchFromContactshare();

								btnokinsharesms.setOnClickListener(new View.OnClickListener() {

									// Kept across clicks and cleared at the start of each one, so
									// a second tap never resends earlier numbers.
									List<String>listcontno=new ArrayList<>();
									private String editboxcontact="";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact=EditTextphshare.getText().toString().trim();
										editboxcontact=editboxcontact.replace(" ", "");
										// Only input of at least ten characters, after spaces are
										// removed, is considered. Spaces go first, so "98765
										// 43210" qualifies.
										if(editboxcontact.length()>9)
										{
											if(editboxcontact.contains(","))
											{
												StringTokenizer st1=new StringTokenizer(editboxcontact,",");
												while (st1.hasMoreTokens())
												{
													String contno=st1.nextToken().trim().toString();
													if(contno.length()>=10)
													{
														// keep the last 10 digits of the number
														String contgrw=new StringBuffer(contno).reverse().toString().trim();
														// Worked example: "+919876543210" reversed is
														// "0123456789919+". Its first ten characters are
														// "0123456789", which reversed back give
														// "9876543210". A token shorter than ten characters
														// never reaches here and is dropped without notice.
														contgrw = contgrw.substring(0,10).trim();
														contgrw=new StringBuffer(contgrw).reverse().toString().trim();
														listcontno.add(contgrw);
													}
												}
											}
											else{
												if(editboxcontact.length()>=10)
												{
													String contno=editboxcontact;
													String contgrw=new StringBuffer(contno).reverse().toString().trim();
													contgrw = contgrw.substring(0,10).trim();
													contgrw=new StringBuffer(contgrw).reverse().toString().trim();
													listcontno.add(contgrw);
												}
											}
										}
										// Checked contacts are appended after the typed numbers. A
										// number both typed and checked is therefore sent twice.
										for(int i3=0;i3<list.size();i3++)
										{
											if(list.get(i3).isCheck())
											{
												String contno=list.get(i3).getPhoneNo().trim().toString().replace(" ", "");
												if(contno.length()>=10)
												{
													String contgrw=new StringBuffer(contno).reverse().toString().trim();
													contgrw = contgrw.substring(0,10).trim();
													contgrw=new StringBuffer(contgrw).reverse().toString().trim();
													listcontno.add(contgrw);
												}
											}
										}
										// With nothing typed or checked, only a toast is shown and
										// no dialog opens.
										if(listcontno.size()>0)
										{
											String  downurlsms="";
											try{
												downurlsms+="Hello, \nRecharge XP is now on Google Play Store \nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge" +
														"";
											}catch (Exception e) {
												e.printStackTrace();
											}
											if(downurlsms.equalsIgnoreCase("") || downurlsms.equalsIgnoreCase("null"))
											{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												return;
											}
											final String smsText = downurlsms;
											System.out.println("contact num = "+listcontno);
											AlertDialog.Builder downDialog = new AlertDialog.Builder(context11);
											downDialog.setTitle("Share To Download App");

											downDialog.setMessage("Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
													.setPositiveButton("Send SMS",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {

																	System.out.println("===============send sms====================");
																	// Worked example: ["9876543210", "9123456789"]
																	// prints as "[9876543210, 9123456789]". After the
																	// brackets are stripped and commas replaced, this
																	// becomes "9876543210; 9123456789", the
																	// semicolon-separated form passed in the "address"
																	// extra.
																	String listcoconatct=listcontno.toString().replace("[", "").replace("]", "");
																	listcoconatct=listcoconatct.replace(",", ";").trim();
																	System.out.println("numbers===="+listcoconatct);
																	dialog.dismiss();
																	Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
																	smsIntent.putExtra("address", listcoconatct);
																	smsIntent.putExtra("sms_body", smsText);
																	// The "address" and "sms_body" extras are read by
																	// the messaging app this type selects. The body is
																	// prefilled, and the user still sends it from there.
																	smsIntent.setType("vnd.android-dir/mms-sms");
																	startActivity(smsIntent);
																}
															})
													.setNegativeButton("Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																}
															});
											AlertDialog alertDialog = downDialog
													.create();
											alertDialog.show();
										}
										else
										{
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										}
									}
								});
							}
							// Loads every phone row from the device contacts into list, removes
							// repeated numbers, binds the result to the share list and sorts it by
							// name. Everything starts unchecked and the select-all box is cleared.
							private String FetchFromContactshare()
							{
								list.clear();
								checkBoxallshare.setChecked(false);

								Cursor phones = getContentResolver().query(
										ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, null,null,null);
								while (phones.moveToNext())
								{
									String name=phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
									String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

									ContactBean cb=new ContactBean();
									cb.setName(name);
									cb.setPhoneNo(phoneNumber);
									cb.setCheck(false);
									list.add(cb);

									// Registered inside the loop, so each row only replaces an
									// identical listener. With no phone rows at all, the
									// select-all box gets no listener from this method.
									checkBoxallshare.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											if(((CheckBox)v).isChecked())
											{
												for(int i=0;i<list.size();i++)
													list.get(i).setCheck(true);
											}
											else{
												for(int i=0;i<list.size();i++)
													list.get(i).setCheck(false);
											}
											// adapter123 is read when the box is clicked, not when
											// the listener is created. By then the method has
											// finished and it refers to the adapter built below.
											adapter123.notifyDataSetChanged();
										}
									});

								}
								phones.close();

								// drop duplicate numbers, keeping the first occurrence
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean cbbb : list)
								{
									// Putting an existing key into a LinkedHashMap keeps that
									// key's first position but replaces its bean. For a repeated
									// number, the list slot stays where the number first appeared,
									// but the bean (name and check state) comes from the last row.
									// Matching is exact, so "98765 43210" and "9876543210" both
									// survive.
									map.put(cbbb.getPhoneNo(), cbbb);
								}
								list.clear();
								list.addAll(map.values());

								adapter123 = new AdapterBase(BaseActivity.this, list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								EditText01share.addTextChangedListener(new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
										// When user changed the Text

										adapter123.getFilter().filter(cs.toString());
									}

									@Override
									public void beforeTextChanged(CharSequence arg0, int arg1,
																  int arg2, int arg3) {
									}
									@Override
									public void afterTextChanged(Editable arg0) {
									}
								});

								if (list != null && list.size() != 0) {
									// String.compareTo is case-sensitive, so every name starting
									// with a capital sorts before any name starting with a
									// lowercase letter, for example "Zara" before "adam".
									Collections.sort(list, new Comparator<ContactBean>() {
										@Override
										public int compare(ContactBean lhs, ContactBean rhs)
										{
											return lhs.getName().compareTo(rhs.getName());
										}
									});
								}
								return cnumber;
							}

						});

						whatsapp.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								String	 androidAppMessages="";
								try{
									androidAppMessages="Hello, \nRecharge XP is now on Google Play Store \n" +
											"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
								}catch (Exception e) {
									e.printStackTrace();
								}
								System.out.println("androidAppMessages==="+androidAppMessages);
								if(androidAppMessages.equalsIgnoreCase("") || androidAppMessages.equalsIgnoreCase("null"))
								{
									Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									return;
								}
								shareapp.dismiss();
								Intent intent = new Intent(Intent.ACTION_SEND);
								intent.setType("text/plain");
								// Binding the intent to the WhatsApp package limits the chooser to
								// WhatsApp's own targets.
								intent.setPackage("com.whatsapp");
								intent.putExtra(Intent.EXTRA_TEXT, androidAppMessages);
								startActivity(Intent.createChooser(intent, "Send Message"));

							}
						});

						email.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								shareapp.dismiss();

								final Dialog viewcontact=new Dialog(BaseActivity.this);
								viewcontact.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewcontact.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View psmsView=factory.inflate(R.layout.emailpopup, null);
								viewcontact.setContentView(psmsView);
								viewcontact.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
								viewcontact.show();


								ListView ListView01share =(ListView)psmsView.findViewById(R.id.ListView01shareemail);
								Button btnokinsharesms=(Button)psmsView.findViewById(R.id.BTN_OKINshareemail);

								getNameEmailDetails();

								// The key here is the email address held in the phone-number
								// field. getNameEmailDetails has already removed case-insensitive
								// repeats, so this pass only affects exact duplicates.
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean cbbb : list)
								{
									map.put(cbbb.getPhoneNo(), cbbb);
								}
								list.clear();
								list.addAll(map.values());

								adapter123 = new AdapterBase(BaseActivity.this, list, list);
								ListView01share.setAdapter(adapter123);
								ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
								ListView01share.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();

								btnokinsharesms.setOnClickListener(new View.OnClickListener() {

									List<String>listcontemail=new ArrayList<>();

									@Override
									public void onClick(View v) {
										listcontemail.clear();
										for(int i3=0;i3<list.size();i3++)
										{
											if(list.get(i3).isCheck())
											{
												String contno=list.get(i3).getPhoneNo().trim().toString().replace(" ", "").trim();

												// Only entries containing "@" are sent. Checked rows
												// without one are skipped without a message.
												if(contno.contains("@"))
												{
													listcontemail.add(contno);
												}

											}
										}
										if(listcontemail.size()>0)
										{
											String  downurlsms="";
											try{
												downurlsms="Hello, \nRecharge XP is now on Google Play Store \n" +
														"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
											}catch (Exception e) {
												e.printStackTrace();
											}
											if(downurlsms.equalsIgnoreCase("") || downurlsms.equalsIgnoreCase("null"))
											{
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												return;
											}
											final String emailText = downurlsms;

											viewcontact.dismiss();
											System.out.println("contact num = "+listcontemail);
											AlertDialog.Builder downDialog = new AlertDialog.Builder(
													context11);
											downDialog.setTitle("Share To Download App");

											downDialog.setMessage("Are you sure want to Share via Email?")
													.setPositiveButton("Send EMAIL",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {

																	System.out.println("===============send sms====================");
																	String listcoconatct=listcontemail.toString().replace("[", "").replace("]", "").trim();
																	System.out.println("numbers===="+listcoconatct);

																	final String[] EMAIL = listcoconatct.split(",");
																	dialog.dismiss();

																	Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
																	// message/rfc822 limits the chooser to apps that
																	// handle email. When none exists,
																	// ActivityNotFoundException is caught below.
																	emailintent.setType("message/rfc822");
																	emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, EMAIL);
																	emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Share App");
																	emailintent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);
																	try {
																		startActivity(Intent.createChooser(emailintent,"Send Email..."));
																	} catch (ActivityNotFoundException e) {
																		Toast.makeText(context11,"There are no email clients installed.",Toast.LENGTH_SHORT).show();
																	}

																}
															})
													.setNegativeButton("Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																}
															});
											AlertDialog alertDialog = downDialog
													.create();
											alertDialog.show();
										}
										else
										{
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										}
									}
								});
							}
							// Get Email from Name from Device


							public ArrayList<String> getNameEmailDetails() {
								list.clear();
								ArrayList<String> names = new ArrayList<String>();
								String name, email;
								ContentResolver cr = context11.getContentResolver();
								HashSet<String> emlRecsHS = new HashSet<String>();
								String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID,
										ContactsContract.Contacts.DISPLAY_NAME,
										ContactsContract.Contacts.PHOTO_ID,
										ContactsContract.CommonDataKinds.Email.DATA,
										ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
								// Sort order: rows whose display name has no "@" come first, then
								// rows whose name is itself an address. Within each group the
								// order is by name, then by address. COLLATE NOCASE applies only
								// to the address term.
								String order = "CASE WHEN "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
										+ ContactsContract.Contacts.DISPLAY_NAME
										+ ", "
										+ ContactsContract.CommonDataKinds.Email.DATA
										+ " COLLATE NOCASE";
								// Rows whose email data is an empty string are excluded at the
								// query.
								String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
								Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
								if (cur.moveToFirst()) {
									do {
										name = cur.getString(1);
										email = cur.getString(3);
										// HashSet.add returns false for an address already seen in
										// any letter case, so only the first row per address is
										// kept. Given the sort above, a row carrying a real name
										// wins over one whose name is the address.
										if (emlRecsHS.add(email.toLowerCase())) {
											// A contact whose name is empty or equals its own
											// address is listed as "--". In both branches the
											// address is stored in the phone-number field, which
											// the email send step reads back.
											if(name.equalsIgnoreCase(email) || name.equalsIgnoreCase("")) {
												ContactBean cb=new ContactBean();
												cb.setName("--");
												cb.setPhoneNo(email);
												cb.setCheck(false);
												list.add(cb);
											}else
											{
												ContactBean cb=new ContactBean();
												cb.setName(name);
												cb.setPhoneNo(email);
												cb.setCheck(false);
												list.add(cb);
											}
										}
									} while (cur.moveToNext());
								}
								cur.close();
								return names;
							}
						});

						facebook.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean app_installed = appInstalledOrNot("com.facebook.katana");
								if (app_installed)
								{
									String msgsss="";
									try{
										msgsss="Hello, \nRecharge XP is now on Google Play Store \n" +
												"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";

									}catch (Exception e) {
										e.printStackTrace();
									}
									if(msgsss.equalsIgnoreCase("") || msgsss.equalsIgnoreCase("null"))
									{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									final String shareText = msgsss;

									ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									// The text goes on the clipboard before Facebook opens,
									// because the confirmation dialog tells the user to paste it
									// there.
									clipboard.setText(msgsss);
									Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();
									shareapp.dismiss();

									AlertDialog.Builder downDialog = new AlertDialog.Builder(context11);
									downDialog.setTitle("Share To Faceebook");

									downDialog.setMessage("Sharing Text is copied allready so after open Facebook just Paste this Text in Message Box and Post it.")
											.setPositiveButton("Share",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															dialog.dismiss();

															Intent sharingIntent = new Intent(Intent.ACTION_SEND);
															sharingIntent.setType("text/plain");
															sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);

															final PackageManager pm = v.getContext().getPackageManager();
															final List<ResolveInfo> matches = pm.queryIntentActivities(sharingIntent, 0);
															// Only the first resolved activity whose class name
															// contains "facebook" is launched. If none matches,
															// the loop ends without starting anything and
															// without a message.
															for (final ResolveInfo info : matches) {
																if (info.activityInfo.name.contains("facebook")) {
																	final ComponentName name = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
																	sharingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
																	// The activity is started through v's context with
																	// an explicit component. NEW_TASK lets that start
																	// work from any context, and RESET_TASK_IF_NEEDED
																	// brings the target task to its root.
																	sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																	sharingIntent.setComponent(name);
																	v.getContext().startActivity(sharingIntent);
																	break;
																}
															}
														}
													})
											.setNegativeButton("Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															dialog.dismiss();
														}
													});
									AlertDialog alertDialog = downDialog
											.create();
									alertDialog.show();


								} else {
									Toast.makeText(context11, "Facebook Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							// Returns true only when the package manager knows the named package.
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								return app_installed;
							}
						});

						twitter.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean app_installed=appInstalledOrNot("com.twitter.android");
								if (app_installed)
								{
									String msgsss="";
									try{
										msgsss="Hello, \nRecharge XP is now on Google Play Store \n" +
												"https://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge";
									}catch (Exception e) {
										e.printStackTrace();
									}
									if(msgsss.equalsIgnoreCase("") || msgsss.equalsIgnoreCase("null"))
									{
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
										return;
									}
									System.out.println("mesg===="+msgsss);
									shareapp.dismiss();
									try{
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent shareIntent = new Intent(Intent.ACTION_SEND);
										shareIntent.setType("text/plain");
										List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
										if (!resInfos.isEmpty())
										{
											for (ResolveInfo resInfo : resInfos)
											{
												Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
												targetedShareIntent.setType("text/plain");
												if (resInfo.activityInfo.packageName.toLowerCase().contains("com.twitter.android") ||
														resInfo.activityInfo.name.toLowerCase().contains("com.twitter.android"))
												{
													targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShareIntent.putExtra(Intent.EXTRA_TEXT, msgsss);
													targetedShareIntent.setPackage(resInfo.activityInfo.packageName);
													targetedShareIntents.add(targetedShareIntent);
												}
											}
											// remove(0) throws IndexOutOfBoundsException when no
											// share target matched Twitter. The catch below turns
											// that into the error toast. The first matching intent
											// drives the chooser and any others are offered as
											// initial intents.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
											startActivity(chooserIntent);
										}
									}catch (Exception e) {
										e.printStackTrace();
										System.out.println("twitter error");
										Toast.makeText(context11, "Error to share message in Twitter.", Toast.LENGTH_LONG).show();
									}

								} else {
									Toast.makeText(context11, "Twitter Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}
								System.out.println("app_installed==="+app_installed);
								return app_installed;
							}
						});

						gplus.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								boolean insGP=isGooglePlusInstalled();
								if(insGP)
								{
									System.out.println("Google plus installed");
									try{
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent shareIntent = new Intent(Intent.ACTION_SEND);
										shareIntent.setType("text/plain");
										List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
										if (!resInfos.isEmpty())
										{
											for (ResolveInfo resInfo : resInfos)
											{
												Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
												targetedShareIntent.setType("text/plain");
												if (resInfo.activityInfo.packageName.toLowerCase().contains("com.google.android.apps.plus") ||
														resInfo.activityInfo.name.toLowerCase().contains("com.google.android.apps.plus"))
												{
													targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
													targetedShareIntent.putExtra(Intent.EXTRA_TEXT, "Hello \nRecharge XP is on now google play store \n\nhttps://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge");
													targetedShareIntent.setPackage(resInfo.activityInfo.packageName);
													targetedShareIntents.add(targetedShareIntent);
												}
											}
											// As with Twitter, no matching target makes remove(0)
											// throw, and the catch shows the error toast. The
											// method then returns before dismissing shareapp.
											Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
											chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
											startActivity(chooserIntent);
										}
									}catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11, "Error to share message in Google Plus.", Toast.LENGTH_LONG).show();
										return;
									}

									// Reached after a successful chooser launch, and also when no
									// app at all handles text/plain. In the second case the dialog
									// closes with nothing shown.
									shareapp.dismiss();
								}
								else{
									System.out.println("Google plus not installed");
									Toast.makeText(context11, "Google Plus Not Installed.", Toast.LENGTH_LONG).show();
								}
							}

							private boolean isGooglePlusInstalled() {
								try {
									// Installed means the package manager can resolve the package.
									// Any NameNotFoundException reports it as absent.
									getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
									return true;
								} 
								catch (PackageManager.NameNotFoundException e) 
								{ return false; }
							}
						});
					}
				});

				btnppAboutUs.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog aboutus = new Dialog(BaseActivity.this);
						aboutus.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						aboutus.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view = factory.inflate(R.layout.aboutuspopup, null);
						aboutus.setContentView(view);
						aboutus.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.MATCH_PARENT);
						aboutus.show();
					}
				});

				btnppLogout.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						navigateScreen(LoginActivity.class,null);
					}
				});

				btnppExit.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v2) {
						pwindo.dismiss();
						final Dialog CustomAlertDialog = new Dialog(BaseActivity.this);
						CustomAlertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						CustomAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view = factory.inflate(R.layout.exit, null);
						CustomAlertDialog.setContentView(view);
						CustomAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.MATCH_PARENT);
						CustomAlertDialog.show();

						Button btnOk = (Button) CustomAlertDialog.findViewById(R.id.BTN_OKE);
						Button btnCancel = (Button) CustomAlertDialog.findViewById(R.id.BTN_CANCELE);

						btnOk.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								CustomAlertDialog.dismiss();
								// This sends the whole task to the background. The activity is not
								// finished.
								moveTaskToBack(true);
							}
						});
						btnCancel.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								CustomAlertDialog.dismiss();
							}
						});
					}
				});
			}
			//get location of view.
			private Rect locateView(View v)
			{
				int[] loc_int = new int[2];
				// A null view yields a null Rect instead of coordinates.
				if (v == null) return null;
				try {
					v.getLocationOnScreen(loc_int);
				} catch (NullPointerException npe) {
					//Happens when the view doesn't exist on screen
					return null;
				}
				Rect location = new Rect();
				location.left = loc_int[0];
				location.top = loc_int[1];
				// Worked example: a view at screen position (20, 100) that is 300 wide and 50 high
				// gives right 320 and bottom 150.
				location.right = location.left + v.getWidth();
				location.bottom = location.top + v.getHeight();
				return location;
			}
		});


		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context11);
		// With no stored user type the default "Unknown" falls through to the full menu in the
		// last branch.
		String uttype = sp.getString("ut_type", "Unknown");

		System.out.println("Enter GPRS");

		// "FOS" is matched case-insensitively. "dealer" and "user" both get the shorter menu
		// without XP sale or DTH booking.
		if(uttype.equalsIgnoreCase("FOS"))
		{
			System.out.println("Enter FOS");
			menuItems=defaultFOSGPRS;
			mThumbIdsfinal=mThumbIdsFOS;
			// The menu is rebuilt by splitting s2 on commas. Labels must stay free of commas,
			// since any comma starts a new entry and pushes later labels out of step with
			// mThumbIdsfinal.
			String s2=AppUtils.arrayToString(menuItems);
			menuItems=s2.split(",");
		}
		else if(uttype.toLowerCase().equalsIgnoreCase("dealer") || uttype.toLowerCase().equalsIgnoreCase("user"))
		{
			menuItems=defaultMenuItemsGPRSusr;
			mThumbIdsfinal=mThumbIds2usr;
			String s2=AppUtils.arrayToString(menuItems);


			menuItems=s2.split(",");
		}
		else
		{
			menuItems=defaultMenuItemsGPRS;
			mThumbIdsfinal=mThumbIds2;
			String s2=AppUtils.arrayToString(menuItems);


			menuItems=s2.split(",");
		}

		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivity.this,
                menuItems,mThumbIdsfinal);
		lvExp.setAdapter(adapter);
		adapter.notifyDataSetChanged();


		lvExp.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Items are dispatched on their label text, ignoring case. A label that matches
                // none of these branches does nothing and leaves the drawer open.
                String s = menuItems[position];

                if (s.equalsIgnoreCase("Home")) {
                    navigateScreen(HomeScreenActivity.class, null);
                    // Closing without animation hides the drawer at once, before the next screen
                    // or dialog appears.
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Bank Details")) {
                    bankMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Payment Request")) {
                    payReqMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Reports")) {
                    Reports();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Dealer List")) {
                    showChildList();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("About Us")) {

                    AboutusMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Gen. Info")) {
                    geninfoMethod();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("DTH Booking")) {
                    methodOperatorSelectDthBookDMRbbs("DTH Booking");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Logout")) {

                    finish();
                    Intent i = new Intent(BaseActivity.this, LoginActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Exit")) {
                    // finish() ends this screen and moveTaskToBack hides the rest of the task. The
                    // transition override applies to this finish.
                    finish();
                    moveTaskToBack(true);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else
                if (s.equalsIgnoreCase("Payment Transfer")) {
                    getPaymentDialog("", 11, "Payment Transfer", "TFR");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Payment Revert")) {

                    getPaymentDialog("", 12, "Payment Revert", "RET");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Recharge Enquiry")) {

                    getSearchMobileDialog(8, "Recharge Enquiry", "srcmob");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("XP News")) {
                    Toast.makeText(BaseActivity.this, "Comming Soon...", Toast.LENGTH_LONG).show();
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Create Downline User")) {

                    masterDistributorForm(13, "Create Downline User", "RegAc");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("Last10 Transaction")) {

                    createConfirmDialogbbb(getCommandStringbbb(10, "Last5"), 10, "Last10 Transaction");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Change Pin")) {

                    changePinDialog(9, "Change Pin", "chgpin");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("Credit List")) {

                    createConfirmDialogbbb(getCommandStringbbb(6, "crlist"), 6, "Credit List");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Debit List")) {

                    createConfirmDialogbbb(getCommandStringbbb(7, "dblist"), 7, "Debit List");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Recharge")) {
                    methodOperatorSelect("Recharge", 1, "Rr");
                    drawer_layout.closeDrawer(Gravity.START, false);

                }
                else if (s.equalsIgnoreCase("DTH")) {
                    methodOperatorSelect("DTH", 2, "DTH");
                    drawer_layout.closeDrawer(Gravity.START, false);
                } else if (s.equalsIgnoreCase("Special Recharge")) {
                    methodOperatorSelect("Special Recharge", 4, "STV");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("PostPaid")) {
                    methodOperatorSelect("PostPaid", 3, "PP");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("Balance Enquiry")) {

                    createConfirmDialogbbb(getCommandStringbbb(5, "Bal"), 5, "Balance Enquiry");
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
                else if (s.equalsIgnoreCase("FOS Statements")) {
                    finish();
                    Intent i = new Intent(BaseActivity.this, FOSstatementsActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    drawer_layout.closeDrawer(Gravity.START, false);
                }
            }
        });

		getRofferamountVoda();

		getRofferamountdth6b();

		getRofferamountdth12b();	

	}

}
