package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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

public class HomeScreenActivity extends BaseActivity
{
	private final String[] mobileProviderArray1;
	private final Integer[] mobileProviderArrayImages1;
	private final String[] mobileProviderArraySimple;
	private final String[] mobileProviderArrayRoffer;
	
	private final String[] dthProviders;
	private final String[] dthProvidersPlans;
	private final Integer[] dthProvidersImages;
	private final String[] dthProvidersInfo;
	private final String[] postpaidProviderArray;
	private final Integer[] postpaidProviderArrayImages;
	
	private final String[] expmobileProviderArray;
	private final String[] expmobileProviderArrayroffer;
	private final String[] expmobileProviderArrayplan;
	
	private final Integer[] expmobileProviderArrayImages;
	
	private final String[] circlenameplan;
	private final Integer[] circlenameplanImage;
	
	
	private Dialog myDialog;
	private String selectedoperatornameHome;
	private String selectedoperatorshortcd;
	
	private String[] menuItemsoperatorHome;
	private Integer[] mThumbIdsfinaloperator;

	private Dialog viewDialogrHome;
	private Context conthome;

	private List<ModelAllrounderpacktwelve> listrofferamthtwelve;

	private EditText editText1;

	private ImageView imgView;

	private EditText editText2;
	
	public class DownloadBal extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {

			String responce="";
			for (String url : urls)
			{
				try
				{
					responce=CustomHttpClient.executeHttpGet(url).toString();
					System.out.println("bal="+responce);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					responce="";
				}
			}
			return responce;
		}
		// onPostExecute displays the results of the AsyncTask.
		@Override
		protected void onPostExecute(String result) {

			try
			{
				if (result!=null &&result.equals("")==false)
				{
					result=result.replace("Your Balance is","");
					result=result.replace("Rs","");
					result=result.trim();
					textuserbalance.setText(""+result);
				}
			}
			catch (Exception hn)
			{
				hn.printStackTrace();
			}
		}

	}

	private void balanceMethod() 
	{
		//============Method Check Balance========
		String message="Bal"+" "+AppUtils.RECHARGE_REQUEST_PIN;

		String url1 = new String("http://topup-api.example/ReCharge/APIs.aspx?");
		String urlParameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
		urlParameters=urlParameters.replaceAll("<message>", URLEncoder.encode(message));
		urlParameters=urlParameters.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

		url1=url1+urlParameters;
		new DownloadBal().execute(url1);

	}

	@Override
	protected void bankMethod()
	{
		Dialog dialogbank = new Dialog(this);
		dialogbank.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogbank.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dialogbank.setContentView(inflater.inflate(R.layout.bankdetails, null));
		dialogbank.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		dialogbank.show();
	}

	@Override
	public void onBackPressed()
	{
		finish();
		startActivity(new Intent(this, LoginActivity.class));
		overridePendingTransition(R.anim.backslide_in_left, R.anim.backslide_out_left);
	}

	private void masterDistributorForm(int position, String namemenu, String posi)
	{
		myDialog = getMyDialogHome(position, namemenu, posi);

		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_TEXT);

		TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("User Name");
		tableRow1my.addView(editText1);

		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,10)});

		TableRow tableRow2my = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Mobile No");
		tableRow2my.addView(editText2);

		myDialog.show();
	}

	protected void methodOperatorSelectHomeDMRExp(final int indexx, final String menuname)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialoglayout);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);

		texttitleoperator.setText(menuname);

		menuItemsoperatorHome=expmobileProviderArray;
		mThumbIdsfinaloperator=expmobileProviderArrayImages;
		menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, menuItemsoperatorHome,mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				final String posi=expmobileProviderArray[position];
				selectedoperatorshortcd=expmobileProviderArray[position];
				final String operatorofr=expmobileProviderArrayroffer[position];
				final String operatorplan=expmobileProviderArrayplan[position];
				getExpDialogHomeDMR(selectedoperatornameHome,indexx,menuname,posi,operatorofr,operatorplan);

			}

		});

	}

	private void getExpDialogHomeDMR(String selectedoperatornameHome2, final int positionlan, String namemenu2, String posi, final String operatorofroffer, final String operatorofrplan)
	{
		myDialog = getMyDialogHome(positionlan, namemenu2, posi);
		myDialog.setCancelable(true);

		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,10)});
		imgView=getImgView();

		TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);

		tableRow1my.addView(editText1);
		tableRow1my.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view)
			{
				FetchFromContact();
			}
		});

		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters( new InputFilter[] {new InputFilterMinMaxLength(0,8)});

		TableRow tableRow3my = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount");
		tableRow3my.addView(editText2);

		TableRow tableRow6my = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
		tableRow6my.setVisibility(View.VISIBLE);
		final Button textViewplan=(Button)myDialog.findViewById(R.id.textViewplanh);
		Button textViewofferroff=(Button)myDialog.findViewById(R.id.textViewplanrrh);

		if (operatorofroffer.equalsIgnoreCase(""))
		{
			textViewofferroff.setVisibility(View.GONE);
		}
		else
		{
			textViewofferroff.setVisibility(View.VISIBLE);
		}

		if (operatorofrplan.equalsIgnoreCase(""))
		{
			textViewplan.setVisibility(View.GONE);
		}
		else
		{
			textViewplan.setVisibility(View.VISIBLE);
		}

		textViewplan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) 
			{
				if (operatorofrplan.equalsIgnoreCase(""))
				{
					final Dialog viewDialog1123 = new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialoglayout = inflater.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialoglayout);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

					viewDialog1123.show();

					LinearLayout linlaybackweb = ((LinearLayout)dialoglayout.findViewById(R.id.linlaybackweb));
					WebView webplan=(WebView)dialoglayout.findViewById(R.id.webplan);

					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient() {

						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url)
						{
							view.loadUrl(url);
							return false;
						}
					});

					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {

							if (arg1==KeyEvent.KEYCODE_BACK)
							{
								viewDialog1123.dismiss();
							}
							return true;
						}
					});
				}
				else
				{
					final Dialog dialogcustom=new Dialog(conthome);
					dialogcustom.getWindow();
					dialogcustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogcustom.setContentView(R.layout.simpleplandialog);
					dialogcustom.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView) dialogcustom.findViewById(R.id.textoperator);
					textoperator.setText(operatorofrplan);
					dialogcustom.setCancelable(false);

					final Spinner spinplancircle = (Spinner) dialogcustom.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(conthome, R.layout.spinner, circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					final Button btnsendplan = (Button) dialogcustom.findViewById(R.id.btn_frgtsubmit);
					Button btncancel = (Button) dialogcustom.findViewById(R.id.btn_frgtcancel);
					btnsendplan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) 
						{
							int position = spinplancircle.getSelectedItemPosition();
							String selplancircle=circlenameplan[position];

							dialogcustom.dismiss();
							String urlPlan = new String("http://plan-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							urlPlan=urlPlan.replaceAll("<optr>", URLEncoder.encode(operatorofrplan));
							urlPlan=urlPlan.replaceAll("<cirl>", URLEncoder.encode(selplancircle));
							getSimplePlan(urlPlan);

						}
					});

					btncancel.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v)
						{
							dialogcustom.dismiss();
						}
					});

					dialogcustom.show(); 

				}
			}
		});


		textViewofferroff.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view)
			{
				String mobno = editText1.getText().toString().trim();

				if (mobno.length()==10)
				{
					String url1 = new String("http://plan-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					url1=url1.replaceAll("<optr>", URLEncoder.encode(operatorofroffer));
					url1=url1.replaceAll("<mobi>", mobno);
					getRofferh(url1);
				}
			}
		});

		myDialog.show();


	}

	protected void methodOperatorSelectHome(final String namemenu,final int positionss,final String posi)
	{
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialoglayout);
		viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		viewDialogrHome.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);
		LinearLayout linlaydthcode = (LinearLayout) dialoglayout.findViewById(R.id.linlaydthcode);

		texttitleoperator.setText(""+namemenu);

		switch(positionss)
		{
		case 1:
			menuItemsoperatorHome=mobileProviderArray1;
			mThumbIdsfinaloperator=mobileProviderArrayImages1;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		case 2:
			linlaydthcode.setVisibility(View.VISIBLE);
			menuItemsoperatorHome=dthProviders;
			mThumbIdsfinaloperator=dthProvidersImages;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		case 3:
			menuItemsoperatorHome=postpaidProviderArray;
			mThumbIdsfinaloperator=postpaidProviderArrayImages;
			menuItemsoperatorHome = (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
			break;
		}

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome, menuItemsoperatorHome,mThumbIdsfinaloperator,"");
		gridoperator.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				selectedoperatornameHome=menuItemsoperatorHome[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				switch(positionss)
				{
				case 1:
					selectedoperatorshortcd=mobileProviderArray1[position];
					final String operatorsimple=mobileProviderArraySimple[position];
					final String operatorofrr=mobileProviderArrayRoffer[position];
					
					
					System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
					if (selectedoperatorshortcd.equalsIgnoreCase("All Rounder Pack")) 
					{
						methodallrounder(positionss, namemenu,posi);
					} 
					else
					{
						getMobileDialogHome(selectedoperatornameHome,positionss,operatorsimple,operatorofrr,namemenu,posi);
					}
					break;
				case 2:
					selectedoperatorshortcd=dthProviders[position];
					final String dthposi=dthProvidersInfo[position];
					final String dthplan=dthProvidersPlans[position];
					
					if(selectedoperatorshortcd.equalsIgnoreCase("6 Month Plan"))
					{
											
						methodallrounder6dth(positionss, namemenu,posi);
					}
					else if (selectedoperatorshortcd.equalsIgnoreCase("12 Month Plan"))
					{	
						methodallrounder12dth(positionss, namemenu,posi);
					}
					else
					{
						getDTHDialog(selectedoperatornameHome,positionss,dthposi,dthplan,namemenu,posi);
					}

					break;
				case 3:
					selectedoperatorshortcd=postpaidProviderArray[position];
					getPPDialogHome(selectedoperatornameHome,positionss,namemenu,posi);
					break;
				}

			}

		});

	}

	
	protected void methodallrounder12dth(final int positionss, final String namemenu,final String posi)
	{
		final Dialog viewDialogallrounder = new Dialog(conthome);
		viewDialogallrounder.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogallrounder.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.home_grid, null);
		viewDialogallrounder.setContentView(dialoglayout);
		viewDialogallrounder.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

		viewDialogallrounder.show();

		TextView texttitleoperator = (TextView)dialoglayout.findViewById(R.id.texttitleoperator);
		GridView gridoperator= (GridView) dialoglayout.findViewById(R.id.gridoperator);

		texttitleoperator.setText("12 Month Plan");
		final String[] operatornameT={"AirtelDTH","DishTV","TataSky","VideoconD2H"};
		Integer[] imageidT = {R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};

		MenuArrayAdapter adapterT = new MenuArrayAdapter(conthome, operatornameT,imageidT,"");
		gridoperator.setAdapter(adapterT);
		adapterT.notifyDataSetChanged();
		gridoperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id)
			{
				String selectedoperatorn = operatornameT[position];
				System.out.println("Select Operator is: "+selectedoperatornameHome);

				getdthDialogHome12month(selectedoperatorn,positionss,namemenu,posi);

			}

		});

	}

	protected void getdthDialogHome12month(final String selectedoperatornameHome2, final int position,String namemenu, String posi) 
	{
		if (listrofferamthtwelve.size()>0)
		{
			List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<ModelAllrounderpacktwelve>();
			for (int sa=0; sa<listrofferamthtwelve.size(); sa++)
			{
				ModelAllrounderpacktwelve psa=listrofferamthtwelve.get(sa);
				String tr=psa.getTariff().trim();

				if (tr.trim().equalsIgnoreCase(selectedoperatornameHome2))
				{
					listrofferamthtwtt.add(psa);
				}
			}

			if (listrofferamthtwtt.size()>0)
			{

				final Dialog dialogcustom=new Dialog(HomeScreenActivity.this);
				dialogcustom.getWindow();
				dialogcustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogcustom.setContentView(R.layout.allrounderdialogdthsix);
				dialogcustom.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


				TextView textoperator = (TextView) dialogcustom.findViewById(R.id.textoperator);
				textoperator.setText(""+selectedoperatornameHome2);

				dialogcustom.setCancelable(false);
				final EditText edtallrmobile = (EditText) dialogcustom.findViewById(R.id.edtallrmobile);
				ListView lvallrounder = (ListView) dialogcustom.findViewById(R.id.lvallrounder);
				final Spinner spinamount = (Spinner) dialogcustom.findViewById(R.id.spinamount);

				AmountAdaptertwelve spinhomelistall=new AmountAdaptertwelve(HomeScreenActivity.this,R.layout.spinner,listrofferamthtwtt);
				spinamount.setAdapter(spinhomelistall);
				spinhomelistall.notifyDataSetChanged();

				AmountAdapteralltwelve spinhomelistalllv=new AmountAdapteralltwelve(HomeScreenActivity.this,listrofferamthtwtt);
				lvallrounder.setAdapter(spinhomelistalllv);
				spinhomelistalllv.notifyDataSetChanged();

				Button btnsendplan = (Button) dialogcustom.findViewById(R.id.btn_frgtsubmit);
				Button btncancel = (Button) dialogcustom.findViewById(R.id.btn_frgtcancel);
				btnsendplan.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) 
					{
						final String mobs=edtallrmobile.getText().toString().trim();

						if (mobs.length()<=4)
						{
							Toast.makeText(conthome,"Invalid Customer Id", Toast.LENGTH_LONG).show();
						}
						else
						{
							int amountposition = spinamount.getSelectedItemPosition();							
							String mrps=listrofferamthtwtt.get(amountposition).getMrp().trim();

							String richbstring="DTH "+selectedoperatornameHome2+" "+mobs+" "+mrps+" "+AppUtils.RECHARGE_REQUEST_PIN;
							dialogcustom.dismiss();
							createConfirmDialog(richbstring, position, namemenu);
						}

					}
				});

				btncancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v)
					{
						dialogcustom.dismiss();
					}
				});

				dialogcustom.show(); 
			}
			else
			{
				Toast.makeText(conthome,"Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
			}
		}
		else
		{
			Toast.makeText(conthome,"Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
		}


	}



}
