package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity
{
	private Context conthome;
	private Dialog dialog;
	private EditText editText1;
	private EditText editText2;
	private ImageView imgView;
	private Dialog myDialog;
	private final String[] circlenameplan;
	private final Integer[] circlenameplanImage;
	private List<ContactBean> list;

	protected void getRofferh(final String url)  
	{
		final ProgressDialog progDailog=new ProgressDialog(HomeScreenActivity.this);
		progDailog.setIcon(R.drawable.smallicon);
		progDailog.setTitle("Sending Request!!!");
		progDailog.setMessage("Please Wait...");
		progDailog.show();
		Thread thdsend=new Thread()
		{
			Message grpresp=Message.obtain();
			String resp="";
			private Handler grpmessageHandler2 = new Handler() 
			{

				@Override
				public void handleMessage(Message msg) 
				{
					super.handleMessage(msg);
					if(msg.what==2)
					{
						List<ModelClassRoffer> list=  new ArrayList<ModelClassRoffer>();
						list.clear();

						String oper="";
						String opnm="";
						if(!resp.equalsIgnoreCase(""))
						{
							try 
							{
								// The response is a single object; wrap it so it parses as an array
								resp="["+resp+"]";		
								JSONArray contacts = new JSONArray(resp);	
								for(int i = 0; i<contacts.length(); i++)
								{
									JSONObject c = contacts.getJSONObject(i);
									oper=c.getString("tel").trim();
									opnm=c.getString("operator").trim();
									String rc=c.getString("records").trim();
									JSONArray contactsplans = new JSONArray(rc);
									for(int i2 = 0; i2<contactsplans.length(); i2++)
									{
										JSONObject cplan = contactsplans.getJSONObject(i2);
										String rs=cplan.getString("rs").trim();
										String desc=cplan.getString("desc").trim();
										// Offers of 35, 65 and 95 are left out of the list
										if(!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95"))
										{
											ModelClassRoffer bean2=new ModelClassRoffer();
											bean2.setRs(rs);
											bean2.setDesc(desc);
											list.add(bean2);
										}
									}
								}
							} 
							catch (Exception e)
							{
								list.clear();
								e.printStackTrace();
								Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							list.clear();
							Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						progDailog.dismiss();
						if(list.size() > 0)
						{

							Dialog dialogroffer = new Dialog(HomeScreenActivity.this);
							dialogroffer.getWindow();

							dialogroffer.requestWindowFeature(Window.FEATURE_NO_TITLE);   
							dialogroffer.setContentView(R.layout.rofferdialog);            
							dialogroffer.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT, android.view.WindowManager.LayoutParams.FILL_PARENT);

							final TextView txtHeadTempp=(TextView)dialogroffer.findViewById(R.id.txtHeaderoff);
							txtHeadTempp.setText(oper+" - "+opnm);
							dialogroffer.setCancelable(true);
							ListView lstv=(ListView)dialogroffer.findViewById(R.id.ListViewoff);				

							TansAdapteroffh adapterP= new TansAdapteroffh(HomeScreenActivity.this, list,dialogroffer); 
							lstv.setAdapter(adapterP);
							adapterP.notifyDataSetChanged();
							dialogroffer.show();
						}
					}
				}
			};
			public void run() 
			{
				try
				{
					grpresp.what=2;
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper=="+resp);
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} 
				catch (Exception e) 
				{
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";
				}
				grpmessageHandler2.sendMessage(grpresp);
			}
		};
		thdsend.start();
	}
	private void getPPDialogHome(final String selectedoperatornameHome, int indexx, String menuname, String code) 
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,9+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {

				FetchFromContact();
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		myDialog.show();

	}
	private void getSTVDialog(final String selectedoperatornameHome, int indexx ,final String selectedoperatorplanstv, String menuname, String code) 
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,9+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));

		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				FetchFromContact();
			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		TableRow tableRowplanoffer=((TableRow)myDialog.findViewById(R.id.tableRowplanoffer));
		tableRowplanoffer.setVisibility(View.VISIBLE);
		Button textViewplan=(Button) myDialog.findViewById(R.id.textViewplanh);
		Button textViewplanrr=(Button) myDialog.findViewById(R.id.textViewplanrrh);
		textViewplanrr.setVisibility(View.GONE);
		textViewplan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				if(selectedoperatorplanstv.equalsIgnoreCase(""))
				{
					final Dialog viewDialog1123=new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater factory= (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view=factory.inflate(R.layout.ireffplanlist, null);		
					viewDialog1123.setContentView(view);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
					viewDialog1123.show();
					LinearLayout lin=(LinearLayout) view.findViewById(R.id.linlaybackweb);
					WebView webView =(WebView) view.findViewById(R.id.webplan);
					webView.getSettings().setJavaScriptEnabled(true); 

					webView.loadUrl("https://www.ireff.in");
					webView.setWebViewClient(new WebViewClient()
					{
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) 
						{
							view.loadUrl(url);
							return false; 
						}
					});
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,KeyEvent event) 
						{
							
							if (keyCode == KeyEvent.KEYCODE_BACK)
							{
								viewDialog1123.dismiss();
							} 
							return true;
						}
					});
				}
				else
				{
					final Dialog dplan = new Dialog(HomeScreenActivity.this);	
					dplan.getWindow();
					dplan.requestWindowFeature(Window.FEATURE_NO_TITLE);   
					dplan.setContentView(R.layout.simpleplandialog);            
					dplan.getWindow().setLayout(android.view.WindowManager.LayoutParams.FILL_PARENT,android.view.WindowManager.LayoutParams.WRAP_CONTENT);
					final TextView textoperator = (TextView)dplan.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanstv);
					dplan.setCancelable(false);
					final Spinner spinplancircle=(Spinner)dplan.findViewById(R.id.spinplancircle);
					CustomAdapter adapter1 = new CustomAdapter(HomeScreenActivity.this,R.layout.spinner,circlenameplan,circlenameplanImage);
					spinplancircle.setAdapter(adapter1);
					adapter1.notifyDataSetChanged();
					Button btn_frgtsubmit = (Button)dplan.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = (Button)dplan.findViewById(R.id.btn_frgtcancel);

					btn_frgtsubmit.setOnClickListener(new OnClickListener()
					{					
						@Override
						public void onClick(View v) 
						{
							int posspinplancircle=spinplancircle.getSelectedItemPosition();
							String selectedcirclename=circlenameplan[posspinplancircle];
							dplan.dismiss();


							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplanstv));
							url=url.replaceAll("<cirl>",URLEncoder.encode(selectedcirclename));
							getSimplePlan(url);
						}
					});

					btn_frgtcancel.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {
							dplan.dismiss();
						} 
					});
					dplan.show();

				}	
			}  
		}); 
		myDialog.show();

	}
	private void getDTHDialog(final String selectedoperatornameHome,int indexx,final String dthselectedoperatorinfo,final String dthselectedoperatorplan, String menuname, String code)
	{
		myDialog=getMyDialogHome(indexx,menuname, code);
		myDialog.setCancelable(true);
		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,15+1)});
		imgView=getImgView();
		TableRow tableRow1=((TableRow)myDialog.findViewById(R.id.tableRow1my));

		editText1.setHint("Customer Id");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {

				FetchFromContact();
			}
		});
		final CheckBox checkBoxautoroffer=(CheckBox) myDialog.findViewById(R.id.checkBoxautoroffer);
		checkBoxautoroffer.setText("Auto Check Customer Info");
		if(dthselectedoperatorinfo.equalsIgnoreCase("") || selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
			checkBoxautoroffer.setVisibility(View.GONE);
		else
		{
			final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(this);
			boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
			checkBoxautoroffer.setVisibility(View.VISIBLE);
			checkBoxautoroffer.setChecked(isi);
		}

		checkBoxautoroffer.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				boolean checkedd=checkBoxautoroffer.isChecked();
				final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
				SharedPreferences.Editor edd=autoDTHinfoprefs.edit();
				edd.putBoolean("autodthinfo",checkedd);
				edd.commit();
			}
		});

		editText1.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String count1=s+"";
				if(count1.length() > 9)
				{
					if(!dthselectedoperatorinfo.equalsIgnoreCase("") || !selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
					{
						if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH"))
						{
							if(count1.length() ==10)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("DishTV"))
						{
							if(count1.length() ==11)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("TataSky"))
						{
							if(count1.length() ==10)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
						else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect"))
						{
							if(count1.length() ==11)
							{
								final SharedPreferences autoDTHinfoprefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
								boolean isi=autoDTHinfoprefs.getBoolean("autodthinfo", true);
								if(isi)
								{
									String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
									url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
									url=url.replaceAll("<mobi>", count1);
									getDTHinfo(url);
								}
							}
						}
					}
				}
			}

			public void beforeTextChanged(CharSequence s,
					int start, int count, int after)
			{

			}

			public void afterTextChanged(Editable s)
			{

			}
		});
		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,7+1)});
		TableRow tableRow3=((TableRow)myDialog.findViewById(R.id.tableRow3my));
		editText2.setHint("Amount");
		tableRow3.addView(editText2);
		TableRow tableRowplanoffer=((TableRow)myDialog.findViewById(R.id.tableRowplanoffer));
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplan=(Button) myDialog.findViewById(R.id.textViewplanh);
		Button textViewplanrr=(Button) myDialog.findViewById(R.id.textViewplanrrh);
		textViewplan.setText("DTH Plan");
		textViewplanrr.setText("Cust Info");
		if(dthselectedoperatorplan.equalsIgnoreCase(""))
			textViewplan.setVisibility(View.GONE);
		else
			textViewplan.setVisibility(View.VISIBLE);
		if(dthselectedoperatorinfo.equalsIgnoreCase(""))
			textViewplanrr.setVisibility(View.GONE);
		else
			textViewplanrr.setVisibility(View.VISIBLE);
		textViewplanrr.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				String custid=editText1.getText().toString().trim();
				if(dthselectedoperatorinfo.equalsIgnoreCase(""))
				{
					Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();	
				}
				else
				{
					if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH") )
					{
						if(custid.length() == 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("RelianceBigTv") )
					{
						if(custid.length() == 12)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 12 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("DishTV") )
					{
						if(custid.length() == 11)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("TataSky") )
					{
						if(custid.length() == 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}

					else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H") )
					{
						if(custid.length() > 5 && custid.length() < 10)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect") )
					{
						if(custid.length() == 11)
						{
							String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
							url=url.replaceAll("<mobi>", custid);
							getDTHinfo(url);
						}
						else
						{
							Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
						}	
					}
					else
					{
						String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorinfo));
						url=url.replaceAll("<mobi>", custid);
						getDTHinfo(url);
					}
				}
			}  
		}); 

		textViewplan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				if(dthselectedoperatorplan.equalsIgnoreCase(""))
				{
					Toast.makeText(HomeScreenActivity.this, "Plan Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
				}
				else
				{
					String url = new String("http://plan-api.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
					url=url.replaceAll("<optr>", URLEncoder.encode(dthselectedoperatorplan));
					getDTHplan(url);
				}

			}  
		}); 
		myDialog.show();

	}
}
