package com.brivitix.mobilerecharge;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	private Context conthome;

	/*************************** HomeScreen Recharge *********************************/
	private Dialog myDialog;
	private Integer[] mThumbIdsfinaloperatorh;
	private String selectedoperatornameHome;
	private String selectedoperatorshortcdh;
	private String[] menuItemsoperatorHome;
	private EditText editText1,editText2,editText3,editText5,editText6,editText4;
	private ImageView imgView;
	private Spinner commonSpinnercirclehd;
	private Dialog viewDialogrHome;

	/*************************** HomeScreen Utility *********************************/
	private final String [] gasProvidershh;
	private final Integer[] gasProvidersImageshh;

	private final String[] waterProvidershh;
	private final Integer[] waterProvidersImageshh;

	private final String[] broadProvidershh;
	private final Integer[] broadProvidersImageshh;

	/*************************** HomeScreen Mobile Bill Payment *********************************/
	private final String cityarray[];
	private final Integer[] cityarrayImages;

	private final String[] mobileProviderArray;
	private final String[] mobileProviderArrayShort;
	private final Integer[] mobileProviderArrayImages;

	private void getUTDialogHomeonlyele(final String selectedoperatorshortcd2, final int indexx,final String menuname){
		myDialog = getMyDialogHome(indexx, menuname, "");
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 12)});
		imgView  = getImgView();

		final TableRow tr1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
		if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
			editText1.setHint("Service No");
		}else{
			editText1.setHint("Account No");
		}
		tr1.addView(editText1);
		tr1.addView(imgView);

		imgView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				FetchFromContact(editText1);
			}
		});

		final TableRow tr2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
		tr2.removeAllViews();

		final TableRow tr22 = (TableRow)myDialog.findViewById(R.id.tableRow22my);
		tr22.removeAllViews();

		if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			tr2.addView(getSpinnerCircle(cityarray,cityarrayImages));

		}else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited") || selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai")){
			tr2.removeAllViews();

			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tr2.addView(editText3);

			tr22.removeAllViews();

			editText4= getEditText4();
			editText4.setInputType(InputType.TYPE_CLASS_TEXT);
			editText4.setHint("Billing Unit");
			tr22.addView(editText4);

		}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Cycle");
			tr2.addView(editText3);
		}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
			tr2.removeAllViews();
			tr22.removeAllViews();
			editText3= getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Sub Division Code");
			tr2.addView(editText3);
		}

		final TableRow tr3 = (TableRow)myDialog.findViewById(R.id.tableRow3my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tr3.addView(editText5);

		final TableRow tr5 = (TableRow)myDialog.findViewById(R.id.tableRow5my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 10)});
		editText6.setHint("Cust Mobile No");
		tr5.addView(editText6);

		final TableRow tr6 = (TableRow)myDialog.findViewById(R.id.tableRow6my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0, 8)});
		editText2.setHint("Amount");
		tr6.addView(editText2);

		Button cutomerinfotxt = (Button) myDialog.findViewById(R.id.textcustinfoutility);
		cutomerinfotxt.setVisibility(View.VISIBLE);
		cutomerinfotxt.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				String elecno = editText1.getText().toString().trim();
				if(elecno.length() <= 0){
					Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
				}else{
					String billfetchurlfinal = "";
					if(selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")){
						String tarifftype = commonSpinnercirclehd.getSelectedItem().toString();
						if(tarifftype.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",tarifftype);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")){
						String cycle = editText3.getText().toString().trim();
						String billingunit = editText4.getText().toString().trim();

						if(cycle.length() > 0){
							if(billingunit.length() > 0){
								billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
								billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
								billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
								billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
								billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(cycle));
								billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>",Uri.encode(billingunit));
							}else{
								Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
								return;
							}
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
						String cycleno = editText3.getText().toString().trim();

						if(cycleno.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(cycleno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
							return;
						}
					}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
						String subdiv = editText3.getText().toString().trim();

						if(subdiv.length() > 0){
							billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
							billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
							billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
							billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>",Uri.encode(subdiv));
							billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
						}else{
							Toast.makeText(HomeScreenActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
							return;
						}
					}else{
						billfetchurlfinal = "http://billpay.example/Service/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchurlfinal = billfetchurlfinal.replaceAll("<srtyp>", "EB");
						billfetchurlfinal = billfetchurlfinal.replaceAll("<opnm>", selectedoperatorshortcd2);
						billfetchurlfinal = billfetchurlfinal.replaceAll("<accno>",Uri.encode(elecno));
						billfetchurlfinal = billfetchurlfinal.replaceAll("<op1>","");
						billfetchurlfinal = billfetchurlfinal.replaceAll("<op2>","");
					}
					final String billfetchurlfinal2 = billfetchurlfinal;

					final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivityDMR.this);
					progressDialog.setIcon(R.drawable.smallicon);
					progressDialog.setTitle("Sending Request!!!");
					progressDialog.setMessage("Please Wait...");
					progressDialog.show();
					new Thread()
					{
						String resp="";
						Message grpresp = Message.obtain();
						public void run() {
							try {
								grpresp.what=2;
								resp = CustomHttpClient.executeHttpGet(billfetchurlfinal2);
								System.out.println("oper=="+resp);
								Bundle b=new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
							} catch (Exception e) {
								Bundle b=new Bundle();
								b.putString("text", "");
								grpresp.setData(b);
								e.printStackTrace();
								resp = "";
							}
							grpmessageHandler2.sendMessage(grpresp);
						}
						@SuppressLint("HandlerLeak")
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);

								if (msg.what==2) {
									progressDialog.dismiss();
									if(!resp.equalsIgnoreCase("")){
										try {
											resp = "["+resp+"]";
											JSONArray jr = new JSONArray(resp);
											for(int v=0;v<jr.length();v++){
												JSONObject joj = jr.getJSONObject(v);
												String msg2 = joj.getString("Message");
												msg2 = msg2.trim().replace("<","").replace(">", ",").trim();
												msg2 = msg2.substring(0,msg2.length()-1).trim();
												String billamount = "";
												String billdate = "";
												String duedate = "";
												String duramount = "";
												String billno = "";
												String patialpay = "";
												String custkyc = "";
												try{
													String msgarray[] = msg2.split(",");
													billamount = ""+msgarray[0].trim();
													if(billamount.contains(".")){
														int index = billamount.lastIndexOf(".");
														billamount = billamount.substring(0, index).trim();
													}
													billno =  ""+msgarray[1].trim();
													billdate = ""+msgarray[2].trim();
													duedate = ""+msgarray[3].trim();
													duramount = ""+msgarray[4].trim();
													patialpay = ""+msgarray[5].trim();
													custkyc = ""+msgarray[6].trim();
												}catch(Exception e){
													// fields missing from the reply stay empty
												}
												final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
												dialog.getWindow();
												dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
												dialog.setContentView(R.layout.dthcustinfodialog);
												dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
												dialog.setCancelable(true);

												TextView textcustinfottl = (TextView)dialog.findViewById(R.id.textcustinfottl);
												TextView textdthoperator = (TextView)dialog.findViewById(R.id.textdthoperator);
												TextView textdthcustname = (TextView)dialog.findViewById(R.id.textdthcustname);
												TextView textdthstatus = (TextView)dialog.findViewById(R.id.textdthstatus);
												TextView textdthmonthrech = (TextView)dialog.findViewById(R.id.textdthmonthrech);
												TextView textdthbalance = (TextView)dialog.findViewById(R.id.textdthbalance);
												TextView textdthplan = (TextView)dialog.findViewById(R.id.textdthplan);
												TextView textdthnextrech = (TextView)dialog.findViewById(R.id.textdthnextrech);
												Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);

												textcustinfottl.setText("Customer Info");
												textdthoperator.setText(selectedoperatorshortcd2);
												textdthcustname.setText("Cust Name : "+custkyc);
												textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+patialpay);
												textdthmonthrech.setText("Bill Amount : "+billamount);
												textdthbalance.setText("Bill Date : "+billdate);
												textdthplan.setText("Due Date : "+duedate);

												textdthnextrech.setText("Outstanding Amount : "+duramount);

												editText2.setText(""+billamount);
												textdthcustclose.setOnClickListener(new View.OnClickListener(){
													@Override
													public void onClick(View v){
														dialog.dismiss();
													}
												});
												dialog.show();
											}
										} catch (Exception e) {
											e.printStackTrace();
											Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
										}
									}else{
										Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
									}
								}
							}
						};
					}.start();
				}
			}
		});

		myDialog.show();
	}

	protected void methodOperatorSelectHomeUT(final String MenuName, final int indexx, final String selectedMenu) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflate = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflate.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialogrHome.show();

		TextView txtgridtitle = (TextView) view.findViewById(R.id.texttitleoperator);
		GridView grid = (GridView)view.findViewById(R.id.gridoperator);

		txtgridtitle.setText(""+MenuName);

		switch(indexx){
			case 201:
				menuItemsoperatorHome = gasProvidershh;
				mThumbIdsfinaloperatorh = gasProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 202:
				menuItemsoperatorHome = mobileProviderArray;
				mThumbIdsfinaloperatorh = mobileProviderArrayImages;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 203:
				menuItemsoperatorHome = waterProvidershh;
				mThumbIdsfinaloperatorh = waterProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
			case 204:
				menuItemsoperatorHome = broadProvidershh;
				mThumbIdsfinaloperatorh = broadProvidersImageshh;
				menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
				break;
		}


		MenuArrayAdapter adapter2 = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperatorh, "");
		grid.setAdapter(adapter2);
		adapter2.notifyDataSetChanged();
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedoperatornameHome = menuItemsoperatorHome[position];
				String propercode = "";
				if(indexx == 202){
					propercode = mobileProviderArrayShort[position];
				}

				selectedoperatorshortcdh = menuItemsoperatorHome[position];

				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);

				getUTDialogHome(selectedoperatorshortcdh, indexx, selectedMenu, MenuName, propercode);
			}
		});
	}


}
