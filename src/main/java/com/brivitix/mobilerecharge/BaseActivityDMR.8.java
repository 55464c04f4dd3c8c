package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityDMR extends Activity  {
	
	private Spinner commonSpinnercircled;
	private Context context11;
	private EditText editText1;
	private EditText editText2;
	private EditText editText3;
	private EditText editText5;
	private EditText editText6;
	private ImageView imgView;
	private Dialog myDialogbase;
	private ArrayList<DthPayBean> listdp;





	private void getUTDialogHomebase(final String selectedoperatorshortcd2, int defaultInteger,
									 final String  custinfo,String dialogheading,String dialogbackground)
	{
		myDialogbase = getMyDialog(defaultInteger,dialogheading,dialogbackground);
		myDialogbase.setCancelable(true);


		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,12) });

		imgView = getImgView();

		TableRow tablerownumber = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		if(selectedoperatorshortcd2.equalsIgnoreCase("Home Credit") ||
				selectedoperatorshortcd2.equalsIgnoreCase("Bajaj Finance Limited") ||
				selectedoperatorshortcd2.equalsIgnoreCase("Capital First Limited"))
		{
			editText1.setHint("EMI Loan No");
		}
		else
		{
			editText1.setHint("Account No");
		}
		tablerownumber.addView(editText1);
		tablerownumber.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view_usr)
			{
				FetchFromContactBase1();
			}

		});

		TableRow tablerowdob =  (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tablerowdob.removeAllViews();
		if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
		{
			tablerowdob.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_TEXT);
			editText3.setHint("Bill Group");
			tablerowdob.addView(editText3);
		}

		TableRow tablerow22 =  (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
		editText5 = getEditText5();
		editText5.setInputType(InputType.TYPE_CLASS_TEXT);
		editText5.setHint("Cust Name");
		tablerow22.addView(editText5);

		TableRow tablerow32 =  (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
		editText6 = getEditText6();
		editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText6.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,10) });
		editText6.setHint("Cust Mobile No");
		tablerow32.addView(editText6);


		TableRow tablerow3 =  (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] {new InputFilterMinMaxLength(0,8) });
		editText2.setHint("Amount");
		tablerow3.addView(editText2);

		Button b = (Button) 	myDialogbase.findViewById(R.id.textcustinfoutility);

		if(custinfo.equalsIgnoreCase("fin"))
			b.setVisibility(View.GONE);
		else
			b.setVisibility(View.VISIBLE);

		b.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view_usr)
			{
				String accnonumber = editText1.getText().toString().trim();
				if(accnonumber.length()<=0)
				{
					Toast.makeText(BaseActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
					return;
				}

				final String billfetchurlfinal;



				if(custinfo.equalsIgnoreCase("gas"))
				{
					if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
					{
						String billgroup = editText3.getText().toString().trim();
						if(billgroup.length()<=0)
						{
							Toast.makeText(BaseActivityDMR.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
							return;
						}
						String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchserver	=	billfetchserver.replaceAll("<srtyp>","GB");
						billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
						billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
						billfetchserver	=	billfetchserver.replaceAll("<op1>",billgroup);
						billfetchserver	=	billfetchserver.replaceAll("<op2>","");
						billfetchurlfinal = billfetchserver;
					}
					else
					{
						String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
						billfetchserver	=	billfetchserver.replaceAll("<srtyp>","GB");
						billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
						billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
						billfetchserver	=	billfetchserver.replaceAll("<op1>","");
						billfetchserver	=	billfetchserver.replaceAll("<op2>","");
						billfetchurlfinal = billfetchserver;
					}

				}

				else if(custinfo.equalsIgnoreCase("wat"))
				{
					String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
					billfetchserver	=	billfetchserver.replaceAll("<srtyp>","WB");
					billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
					billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
					billfetchserver	=	billfetchserver.replaceAll("<op1>","");
					billfetchserver	=	billfetchserver.replaceAll("<op2>","");
					billfetchurlfinal = billfetchserver;
				}

				else if(custinfo.equalsIgnoreCase("bro"))
				{
					String billfetchserver ="http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
					billfetchserver	=	billfetchserver.replaceAll("<srtyp>","BB");
					billfetchserver	=	billfetchserver.replaceAll("<opnm>",selectedoperatorshortcd2);
					billfetchserver	=	billfetchserver.replaceAll("<accno>",accnonumber);
					billfetchserver	=	billfetchserver.replaceAll("<op1>","");
					billfetchserver	=	billfetchserver.replaceAll("<op2>","");
					billfetchurlfinal = billfetchserver;
				}
				else
				{
					Toast.makeText(BaseActivityDMR.this, "Customer Info not available for "+selectedoperatorshortcd2, Toast.LENGTH_LONG).show();
					return;
				}


				ProgressDialog	dialog = new ProgressDialog(BaseActivityDMR.this);
				dialog.setIcon(R.drawable.smallicon);
				dialog.setTitle("Sending Request!!!");
				dialog.setMessage("Please Wait...");
				dialog.show();

				new Thread()
				{
					String resp ="";
					Message grpresp = Message.obtain();
					private Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							if(msg.what==2)
							{
								dialog.dismiss();
								if(!resp.equalsIgnoreCase(""))
								{
									try
									{
										resp = "[" + resp + "]";
										JSONArray	mainobj = new JSONArray(resp);
										for(int i=0;i<mainobj.length();i++)
										{
											JSONObject	obj = mainobj.getJSONObject(i);
											String MsgDetail = obj.getString("Message").trim();
											MsgDetail = MsgDetail.replace("<", "").replace(">", ",").trim();
											MsgDetail  = MsgDetail.substring(0,MsgDetail.length()-1).trim();

											String billamount="" ,billno="" ,billdate="" ,duedate="" ,outstanding="" ,partpay="" ,custname="" ;
											try
											{
												String[] temp = MsgDetail.split(",");

												billamount= ""+temp[0].trim();
												try
												{
													if(billamount.contains("."))
													{
														billamount = billamount.substring(0, billamount.lastIndexOf(".")).trim();
													}
												}catch(Exception ew){}


												billno= ""+temp[1].trim();
												billdate= ""+temp[2].trim();
												duedate= ""+temp[3].trim();
												outstanding= ""+temp[4].trim();
												partpay= ""+temp[5].trim();
												custname= ""+temp[6].trim();
											}catch(Exception	e)
											{
												// fields missing from the message stay empty
											}


											Dialog UTdialog = new Dialog(BaseActivityDMR.this);
											UTdialog.getWindow();
											UTdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
											UTdialog.setContentView(R.layout.dthcustinfodialog);
											UTdialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
											UTdialog.setCancelable(true);

											TextView mtitle = (TextView)UTdialog.findViewById(R.id.textcustinfottl);
											TextView mbody = (TextView)UTdialog.findViewById(R.id.textdthoperator);
											TextView mcname = (TextView)UTdialog.findViewById(R.id.textdthcustname);
											TextView mstatus = (TextView)UTdialog.findViewById(R.id.textdthstatus);
											TextView mrchglst = (TextView)UTdialog.findViewById(R.id.textdthmonthrech);
											TextView mbal = (TextView)UTdialog.findViewById(R.id.textdthbalance);
											TextView mplan = (TextView)UTdialog.findViewById(R.id.textdthplan);
											TextView mnextrch = (TextView)UTdialog.findViewById(R.id.textdthnextrech);
											Button mButtonok = (Button)UTdialog.findViewById(R.id.textdthcustclose);

											mtitle.setText("Customer Info");
											mbody.setText(selectedoperatorshortcd2);
											mcname.setText("Cust Name : "+custname);
											mstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partpay);
											mrchglst.setText("Bill Amount : "+billamount);
											mbal.setText("Bill Date : "+billdate);
											mplan.setText("Due Date : "+duedate);
											mnextrch.setText("Outstanding Amount : "+outstanding);


											editText2.setText(""+billamount);


											mButtonok.setOnClickListener(new View.OnClickListener()
											{

												@Override
												public void onClick(View viewzz)
												{
													UTdialog.dismiss();
												}
											});

											UTdialog.show();


										}

									}
									catch(Exception e)
									{
										e.printStackTrace();
										Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",Toast.LENGTH_LONG).show();
									}
								}
								else
								{
									Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",Toast.LENGTH_LONG).show();
								}
							}
						}
					};
					@Override
					public void run()
					{
						try
						{
							grpresp.what=2;
							resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
							System.out.println("oper=="+resp);
							Bundle b=new Bundle();
							b.putString("text", "");
							grpresp.setData(b);

						}catch(Exception e){Bundle b=new Bundle();
							b.putString("text", "");
							grpresp.setData(b);
							e.printStackTrace();
							resp ="";
						}
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();




			}
		});



		myDialogbase.show();
	}




	private Spinner getSpinnerCircle(String[] lstcircle, Integer[] defaultInteger) {
		commonSpinnercircled = new Spinner(BaseActivityDMR.this);
		commonSpinnercircled.setPrompt("Select Circle");
		CustomAdapter adapter = new CustomAdapter(BaseActivityDMR.this,R.layout.spinner,lstcircle,defaultInteger);
		commonSpinnercircled.setAdapter(adapter);
		return commonSpinnercircled;
	}




	protected  void AboutusMethod()
	{
		Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.aboutuspopup,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		popup112.show();
	}
	protected  void bankMethod()
	{
		Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.bankdetails,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		popup112.show();
		popup112.setCancelable(true);
	}

	protected  void payReqMethod()
	{
		final Dialog popup112;
		popup112 = new Dialog(this);
		popup112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		popup112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.payreqform,null);
		popup112.setContentView(layout);
		popup112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		popup112.show();
		popup112.setCancelable(true);


		Spinner spinbanknam = (Spinner) layout.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) layout.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) layout.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) layout.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) layout.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) layout.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) layout.findViewById(R.id.edtprremark);
		TextView textutrref = (TextView) layout.findViewById(R.id.textutrref);

		Button BTN_OK111 = (Button) layout.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) layout.findViewById(R.id.BTN_CANCEL111);

		listdp.clear();

		try
		{
			String serverurl ="http://billpay.example/ReCharge/APIAndroid.aspx";
			String additionaldetails ="?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";
			additionaldetails=additionaldetails.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			additionaldetails=additionaldetails.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			additionaldetails=additionaldetails.replaceAll("<comm>","BNM");

			System.out.println("url=="+serverurl);
			String resp = CustomHttpClient.executeHttpGet(serverurl+additionaldetails+"&balance=DMR");
			System.out.println("dth=="+resp);

			String[] dthstatus = resp.split("#");

			for(int i=0;i<dthstatus.length-1;i++)
			{
				String sublst = dthstatus[i];
				String founddpid  = sublst.substring(0, sublst.indexOf(",")).trim();
				String founddpname = sublst.substring(sublst.indexOf(",")+1, sublst.length()).trim();

				DthPayBean	dtm1 = new DthPayBean();
				dtm1.setDpid(founddpid);
				dtm1.setDpname(founddpname);
				listdp.add(dtm1);

			}
		}catch(Exception	e)
		{
			e.printStackTrace();
			listdp.clear();
		}

		DthPayAdapter	ar = new DthPayAdapter(BaseActivityDMR.this,R.layout.spinner,listdp);
		spinbanknam.setAdapter(ar);
		ar.notifyDataSetChanged();

		BTN_CANCEL111.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				popup112.dismiss();
			}
		});


		spinbanknam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView,View arg1, int position, long arg3)
			{
				if(listdp.size()>0)
				{
					int	checktyp =	spinprpaytype.getSelectedItemPosition();

					if(checktyp==0 || checktyp==5)
					{
						String dpname = listdp.get(position).getDpname().trim();
						if(dpname.contains("-"))
						{
							String dpbank = dpname.substring(0, dpname.lastIndexOf("-")).trim();
							String dpaccount = dpname.substring(dpname.lastIndexOf("-")+1, dpname.length()).trim();
							edtprbank.setText(""+dpbank);
							edtpraccno.setText(""+dpaccount);
						}
						else
						{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
						textutrref.setText("Branch Name");
						edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
					}

					else
					{
						edtprbank.setText("");
						edtpraccno.setText("");
						textutrref.setText("UTR/REF");
						edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});




		spinprpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent,View arg1, int position, long arg3)
			{

				if(position==0 || position==5)
				{
					if(listdp.size()>0)
					{
						int selectedbank = spinbanknam.getSelectedItemPosition();
						String dpname = listdp.get(selectedbank).getDpname().trim();
						if(dpname.contains("-"))
						{
							String dpbank = dpname.substring(0, dpname.lastIndexOf("-")).trim();
							String dpaccount = dpname.substring(dpname.lastIndexOf("-")+1, dpname.length()).trim();
							edtprbank.setText(""+dpbank);
							edtpraccno.setText(""+dpaccount);
						}
						else
						{
							edtprbank.setText("");
							edtpraccno.setText("");
						}
					}
					textutrref.setText("Branch Name");
					edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
				}

				else
				{
					edtprbank.setText("");
					edtpraccno.setText("");
					textutrref.setText("UTR/REF");
					edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});


		BTN_OK111.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				String prbnkname = edtprbank.getText().toString().trim();
				String pracc = edtpraccno.getText().toString().trim();
				String prbrnch = edtprutrref.getText().toString().trim();
				String pramt = edtpramnt.getText().toString().trim();
				String prrmrk = edtprremark.getText().toString().trim();
				String prtyp = spinprpaytype.getSelectedItem().toString().trim();

				if(pramt.length()<=0)
				{
					Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
					return;
				}

				if(Double.parseDouble(pramt)<=0)
				{
					Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
					return;
				}

				if(prbnkname.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
					return;
				}
				if(prbrnch.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
					return;
				}
				if(pracc.length()<=1)
				{
					Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
					return;
				}
				if(prrmrk.length()<=0)
				{
					prrmrk = "NA";
				}


				if(listdp.size()<=0)
				{
					Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
					return;
				}

				int selectedbank = spinbanknam.getSelectedItemPosition();
				String dpname = listdp.get(selectedbank).getDpname().trim();

				final String pbnm =  dpname;
				final String cbnam =  prbnkname;
				final String accno =  pracc;
				final String utfref =  prbrnch;
				final String amntzz =  pramt;
				final String ptype =  prtyp;
				final String remk =  prrmrk;

				final ProgressDialog	dialog = ProgressDialog.show(BaseActivityDMR.this,"Sending Request!!!" ,"Please Wait...");

				new Thread()
				{
					private Handler grpmessageHandler2 = new Handler()
					{
						@Override
						public void handleMessage(Message msg)
						{
							super.handleMessage(msg);
							if(msg.what==2)
							{
								String result = msg.getData().getString("text").trim();
								getInfoDialog(result);
							}

							dialog.dismiss();
							popup112.dismiss();
						}
					};
					@Override
					public void run()
					{
						Message	grpresp = Message.obtain();
						grpresp.what=2;
						String UTdetail = "";
						try
						{
							ArrayList <NameValuePair> nvps = new ArrayList <NameValuePair>(1);
							nvps.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
							nvps.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
							nvps.add(new BasicNameValuePair("Cmd", "PayReq"));
							nvps.add(new BasicNameValuePair("Amount", ""+amntzz));
							nvps.add(new BasicNameValuePair("PBank", ""+pbnm));
							nvps.add(new BasicNameValuePair("CBank", ""+cbnam));
							nvps.add(new BasicNameValuePair("CAC", ""+accno));
							nvps.add(new BasicNameValuePair("TID", ""+utfref));
							nvps.add(new BasicNameValuePair("PType", ""+ptype));
							nvps.add(new BasicNameValuePair("Remark", ""+remk));
							nvps.add(new BasicNameValuePair("source", "ANDROID"));
							nvps.add(new BasicNameValuePair("balance", "DMR"));


							String serverurl ="http://billpay.example/ReCharge/APIAndroid.aspx";
							UTdetail=	CustomHttpClient.executeHttpPost(serverurl, nvps);

							Bundle b = new Bundle();
							b.putString("text", UTdetail);
							grpresp.setData(b);

						}catch(Exception	e)
						{
							Bundle b = new Bundle();b.putString("text", "Error");grpresp.setData(b);
							e.printStackTrace();
						}
						grpmessageHandler2.sendMessage(grpresp);
					}
				}.start();


			}
		});


	}




}
