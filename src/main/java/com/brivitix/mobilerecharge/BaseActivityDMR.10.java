package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BaseActivityDMR extends Activity {

	
	/**
	 * Builds the space-separated request sent by doRequest. Sub-fields inside one token are joined
	 * with "-" and unused slots hold "NA". The PIN is always the last token. A menu not listed
	 * here yields an empty command.
	 */
	String getCommandString(int selectedMenu, String Operator) {
		String command = "";
		
		
		String mobReceiver = editText11!=null?editText11.getText().toString():"";
		// When editText22 is absent, the value2 field keeps whatever was read on an earlier call,
		// so value1 can carry over between requests.
		if(editText22!=null) value2 = editText22.getText().toString();
		String value1 = value2;
		
		
		// cardNo and mobReceiver both come from editText11.
		String cardNo = editText11!=null?editText11.getText().toString():"";
		String bankLoanAcNo = editText33!=null?editText33.getText().toString():"";
		String mobEmailBankds = editText44!=null?editText44.getText().toString():"";
		String customername = editText5!=null?editText5.getText().toString():"";
		String value = editText6!=null?editText6.getText().toString():"";

		Log.i("getCommandString()", "Selected Menu :: " + selectedMenu);
		// Status and report menus send only the operator and the PIN.
		if (selectedMenu == 6
				|| selectedMenu == 7 || selectedMenu == 10) {
			command = Operator + " " + AppUtils.RECHARGE_REQUEST_PIN;
			
			

		}
		
		else if (selectedMenu == 11
				|| selectedMenu == 12) {
			command = Operator + " " + mobReceiver + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 8) {
			command = Operator + " " + mobReceiver +" "+AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 3) {
			// Example: Operator "X", receiver "98765", amount "100" gives "BP X 98765-NA-NA-NA-NA
			// 100 PIN".
			command = "BP "+Operator + " " + mobReceiver +"-NA-NA-NA-NA" + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		} 
		else if (selectedMenu == 20) {
			
			// "Special" is stripped from the operator name and selects EXS instead of EXR. For
			// example, "Foo Special" is sent as "EXS Foo ...".
			if(Operator.contains("Special"))
			{
				Operator =Operator.replace("Special","").trim(); 	
			 command = "EXS " + Operator + " " + mobReceiver + " " + value1 + " "
		+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			else
			{
				command = "EXR " + Operator + " " + mobReceiver + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}
		} 
		else if (selectedMenu == 21) {
			command = "EXD " + Operator + " " + mobReceiver + " " + value1 + " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		else if (selectedMenu == 200) {
			
			//electricity
			
			System.out.println("GPRS menu selection--- electricity");
			
			// Spaces in the customer name become "_" because a space would split the token.
			// Example: cardNo "123", name "A B", value "7", amount "500" gives "BP TorrentPower
			// 123-<circle>-NA-A_B-7 500 PIN".
			if(selectedoperatorshortcd.equalsIgnoreCase("TorrentPower") ){
				
				// The spinner must be set when this operator is chosen, since its selected item is
				// read directly.
				String circle = commonSpinnercircled.getSelectedItem().toString();
			
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+circle+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else if(selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")){
				
							command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-"+mobEmailBankds+"-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else if(selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else if(selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else if(selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")){
				
				// For these operators, value fills both the second and the fifth sub-field.
				command = "BP "+selectedoperatorshortcd +" "+cardNo+"-"+value+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}
			
			else{
			
			command = "BP "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
			
			}
			
			
		} 
		else if (selectedMenu == 201) {
			//gas
			
			System.out.println("GPRS menu selection--- gas");
			
			if(selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas") ){
				
								command = "GB "+selectedoperatorshortcd +" "+cardNo+"-"+bankLoanAcNo+"-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;
				
			}else{
				
				command = "GB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			
			}
			
		}else if (selectedMenu == 202) {
			
			//EMI
			
			System.out.println("GPRS menu selection--- emi");
			
			command = "BP "+Operator +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		else if (selectedMenu == 203) {
			
			//Water
			
			command = "WB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		else if (selectedMenu == 204) {
			
			
			//Broadband
			
			command = "BB "+selectedoperatorshortcd +" "+cardNo+"-NA-NA-"+customername.replace(" ", "_")+"-"+value+" "+value1+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN;
		}
		
		// Only the PIN preceded by a space is masked in the log. This matches how every command
		// above appends it.
		Log.i("command", ":" + command.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		
		// The inputs are cleared once the command is built, so a second call without new input
		// sends empty receiver fields.
		reset();
		return command;
	}
	
	
	private void reset(){
		
		if(editText11!=null) editText11.setText("");
		if(editText22!=null) editText22.setText("");
		
	}
	
	
	
	
	

	/**
	 * Shows the command for confirmation with the PIN masked. The unmasked msg is what gets sent.
	 */
	private void createConfirmDialog(final String msg,
			final int selectedOpType, final String requestTo) {
		final Dialog dialog = new Dialog(BaseActivityDMR.this);
		dialog.getWindow();
		// Window features must be requested before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title = (TextView) dialog.findViewById(R.id.textViewtitle1);
		title.setText(requestTo);

		TextView text = (TextView) dialog.findViewById(R.id.textViewmsg1);

		// PIN is shown masked in the confirmation text
		String mssg = "";

		// One asterisk per PIN character, so the masked text keeps the PIN's length.
		for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
			mssg = mssg + "*";
		}
		String msgfinal = msg.replace(" " + AppUtils.RECHARGE_REQUEST_PIN,
				" " + mssg);

		text.setText(msgfinal);
		dialog.setCancelable(true);
		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);

		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {

					// The OK button is hidden before sending so that a second tap cannot submit
					// the same request twice.
					buttonOK.setVisibility(View.INVISIBLE);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
							msg, selectedOpType);
				} catch (Exception ex) {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}
				// The dialog closes whether the request started or failed.
				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	// Final Request execution
	private void doRequest(final String recMobile, final String message,
			final int indexx) throws Exception {
		Log.i("doRequest", "Message Format :: " + String.valueOf(message).replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " ****"));
		Log.i("doRequest", "mobile number :: " + recMobile);
		SharedPreferences sh = PreferenceManager
				.getDefaultSharedPreferences(BaseActivityDMR.this);

		String uttypee = sh.getString("ut_type", "Unknown");

		 System.out.println("uttt==" + uttypee);
		Log.i("doRequest", "Mode :: GPRS");

		// Initiate Progress Bar

		final ProgressDialog progress = new ProgressDialog(
				BaseActivityDMR.this);
		progress.setMessage("Please Wait...");
		progress.show();

		// The anonymous Thread's fields are initialised when it is constructed, on the calling UI
		// thread. grpmessageHandler2 is therefore bound to the main Looper, and handleMessage can
		// touch views.
		new Thread() {
			String res = "";

			public void run() {
				try {
					String baseURL = new String("https://service.example/Api/APIs.aspx?");
					String param = new String(
							"Mob=<mobile_number>&message=<message>&source=ANDROID");
					String mobile = recMobile;
					// URLEncoder output contains no "$" or "\", so it is safe to use as a
					// replaceAll replacement. The deprecated one-argument encode uses the platform
					// default charset.
					param = param.replaceAll("<message>",
							URLEncoder.encode(message));
					param = param.replaceAll("<mobile_number>", mobile);

					// Bill-payment and EX menus are sent without the balance parameter. Every
					// other menu adds "&balance=DMR".
					if (indexx == 3 || indexx == 20 || indexx == 21
							|| indexx == 200
							|| indexx == 201 || indexx == 202|| indexx == 203|| indexx == 204) {
						System.out.println("urldmrrrrrrr="+ baseURL);
						res = CustomHttpClient.executeHttpGet(baseURL
								+ param);
					} else {
						System.out.println("urldmrrrrrrr="+ baseURL);
						res = CustomHttpClient.executeHttpGet(baseURL
								+ param+"&balance=DMR");
					}
					
					System.out.println("dmrresp=="+res);
					
				
				} catch (Exception e) {
					// On any failure res is reset to "", and the message below is still sent, so
					// the progress dialog is always dismissed.
					this.res = "";
					e.printStackTrace();
				}
				Message msg = Message.obtain();
				msg.what = 2;
				Bundle b = new Bundle();
				b.putString("text", "done");
				msg.setData(b);
				this.grpmessageHandler2.sendMessage(msg);

			}

			private Handler grpmessageHandler2 = new Handler() {

				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					// Runs on the main thread. The progress dialog is dismissed before parsing, so
					// a parse error leaves no spinner behind.
					if (msg.what == 2) {
						progress.dismiss();
						try {
							// Transaction report: records are separated by "<br>", and fields
							// within a record by "*".
							if (indexx == 8 || indexx==10) {

								List<TranslistBean> translistBeans = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								List<String> txnid = new ArrayList<String>();
								if (res != null)
									if (res.indexOf("<br>") >= 0) {
										String[] separated = res
												.split("<br>");
										translistBeans.clear();
										// The last split piece, the text after the final "<br>",
										// is never parsed.
										for (int k = 0; k < separated.length - 1; k++) {

											separated[k] = separated[k]
													.replaceAll("<br>", "");
											// Commas are removed from every field, amounts
											// included.
											separated[k] = separated[k]
													.replaceAll(",", "");
											StringBuilder sbdata = new StringBuilder();
											sbdata.append("( " + (k + 1)
													+ " )" + "\n");

											String[] sep = separated[k]
													.split("\\*");

											if (sep.length > 0) {

												TranslistBean bean = new TranslistBean();
												// Status is the text after the first ":" in field 0.
												// Example: "Status:Success" becomes "SUCCESS".
												String statu = sep[0].substring(
														sep[0].indexOf(":")+1, sep[0].length()).toString();
												String statuss = statu
														.toUpperCase();
												// Reads up to sep[8], so each record needs at least
												// nine fields. A shorter record throws, the outer
												// catch swallows it, and no dialog is shown.
												bean.setRr1(statuss.trim() + " - "
														+ sep[5].trim() + " - "
														+ sep[2].trim());
												bean.setRr2(sep[8].trim());

												sbdata.append("Status : "
														+ statuss.trim()
														+ "\n");
												sbdata.append("Txn ID : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Mobile : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("Operator : "
														+ sep[3].trim()
																.toUpperCase()
														+ "\n");
												sbdata.append("Opening Bal : "
														+ sep[4].trim()
														+ "\n");

												sbdata.append("Amount : "
														+ sep[5].trim() + "\n");
												sbdata.append("Closing Bal : "
														+ sep[6].trim()
														+ "\n");
												sbdata.append("Commission : "
														+ sep[7].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[8].trim());

												// txnid, translistBeans and detaillist are appended
												// together, so one list position refers to the same
												// record in all three.
												txnid.add(sep[1]);

												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											}

										}
									}
								getTransactionInfoDialog(translistBeans,
										txnid, detaillist);
								
							} else if (indexx == 6 || indexx == 7) {

								List<TranslistBean> translistBeans = new ArrayList<TranslistBean>();
								List<String> detaillist = new ArrayList<String>();
								if (res != null)
									if (res.indexOf("<br>") >= 0) {
										translistBeans.clear();
										String[] separated = res
												.split("<br>");

										for (int k = 0; k < separated.length - 1; k++) {

											StringBuilder sbdata = new StringBuilder();
											sbdata.append("( " + (k + 1)
													+ " )" + "\n");

											String[] sep = separated[k]
													.split("\\*");

											// A seven-field record includes the remark. Other
											// records still need at least six fields, since sep[5]
											// is read, and their remark is left blank.
											if (sep.length == 7) {
												TranslistBean bean = new TranslistBean();
												bean.setRr1(sep[0].trim()
														+ " - "
														+ sep[1].trim()
														+ " - "
														+ sep[2].trim());
												bean.setRr2(sep[5].trim());

												sbdata.append("Amount : "
														+ sep[0].trim()
														+ "\n");
												sbdata.append("Current Amt : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Txn Type : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("UserName : "
														+ sep[3].trim()
														+ "\n");
												sbdata.append("PaymentType : "
														+ sep[4].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[5].trim()
														+ "\n");
												sbdata.append("Remark : "
														+ sep[6].trim());

												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											} else if (sep.length > 0) {

												TranslistBean bean = new TranslistBean();
												bean.setRr1(sep[0].trim()
														+ " - "
														+ sep[1].trim()
														+ " - "
														+ sep[2].trim());
												bean.setRr2(sep[5].trim());

												sbdata.append("Amount : "
														+ sep[0].trim()
														+ "\n");
												sbdata.append("Current Amt : "
														+ sep[1].trim()
														+ "\n");
												sbdata.append("Txn Type : "
														+ sep[2].trim()
														+ "\n");
												sbdata.append("UserName : "
														+ sep[3].trim()
														+ "\n");
												sbdata.append("PaymentType : "
														+ sep[4].trim()
														+ "\n");
												sbdata.append("Date-Time:"
														+ sep[5].trim()
														+ "\n");
												sbdata.append("Remark : ");
												translistBeans.add(bean);
												detaillist.add(sbdata
														.toString());

											}

										}
									}

								getCrdDbtInfoDialog(translistBeans,
										detaillist);

							} else {
								// Any other menu shows the raw response text.
								System.out.println("If-----> fos dialog"+ res);
								getInfoDialog(res);

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};

		}.start();

	}

	/**
	 * Shows a plain response. The text scrolls for long replies, and the dialog can only be closed
	 * with its buttons.
	 */
	private void getInfoDialog(String msg) {
		final Dialog dialog1 = new Dialog(BaseActivityDMR.this);
		dialog1.getWindow();
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog1.setContentView(R.layout.customdialog);
		dialog1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title1 = (TextView) dialog1.findViewById(R.id.textViewtitle1);
		title1.setText("Bill Payment Info");

		TextView text1 = (TextView) dialog1.findViewById(R.id.textViewmsg1);
		text1.setText(msg);
		text1.setMovementMethod(new ScrollingMovementMethod());
		dialog1.setCancelable(false);
		final Button buttonOK1 = (Button) dialog1.findViewById(R.id.BTN_OK1);
		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		Button buttonCancel1 = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		dialog1.show();
	}

	/**
	 * Lists credit/debit records and opens one record's detail on tap. The list dialog is built on
	 * context11, while the adapter and detail dialog use the activity.
	 */
	private void getCrdDbtInfoDialog(final List<TranslistBean> transList,
			final List<String> detaillist) {
		final Dialog dialog111 = new Dialog(context11);
		dialog111.getWindow();
		dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog111.setContentView(R.layout.crdrlistdialog);
		dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title111 = (TextView) dialog111
				.findViewById(R.id.textViewtitle111);
		title111.setText("Bill Payment Info");

		ListView listview = (ListView) dialog111
				.findViewById(R.id.lvtransaction111);
		TansAdapter ta = new TansAdapter(BaseActivityDMR.this, transList);
		listview.setAdapter(ta);
		ta.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions line up because transList and detaillist were filled in the same
				// order.
				final String detailInfo = detaillist.get(position);

				final Dialog dialog111 = new Dialog(BaseActivityDMR.this);
				dialog111.getWindow();
				dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog111.setContentView(R.layout.customdialog);
				dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

				TextView title = (TextView) dialog111
						.findViewById(R.id.textViewtitle1);
				title.setText("Detail Info");

				TextView text = (TextView) dialog111
						.findViewById(R.id.textViewmsg1);
				text.setText("" + detailInfo);
				final Button buttonOK1 = (Button) dialog111
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				Button buttonCancel1 = (Button) dialog111
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				dialog111.show();

			}
		});

		// Back-press does not close the list; only its OK or Cancel button does.
		dialog111.setCancelable(false);
		final Button buttonOK1 = (Button) dialog111
				.findViewById(R.id.BTN_OK111);

		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog111.dismiss();

			}
		});

		Button buttonCancel1 = (Button) dialog111
				.findViewById(R.id.BTN_CANCEL111);

		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog111.dismiss();
			}
		});

		dialog111.show();

	}

	/**
	 * Same as getCrdDbtInfoDialog, but with the crdrlistdialogfos layout.
	 */
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> transList,
			final List<String> detaillist) {
		final Dialog dialog111 = new Dialog(context11);
		dialog111.getWindow();
		dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog111.setContentView(R.layout.crdrlistdialogfos);
		dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title111 = (TextView) dialog111
				.findViewById(R.id.textViewtitle111);
		title111.setText("Bill Payment Info");

		ListView listview = (ListView) dialog111
				.findViewById(R.id.lvtransaction111);
		TansAdapter ta = new TansAdapter(BaseActivityDMR.this, transList);
		listview.setAdapter(ta);
		ta.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final String detailInfo = detaillist.get(position);

				final Dialog dialog111 = new Dialog(BaseActivityDMR.this);
				dialog111.getWindow();
				dialog111.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog111.setContentView(R.layout.customdialog);
				dialog111.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

				TextView title = (TextView) dialog111
						.findViewById(R.id.textViewtitle1);
				title.setText("Detail Info");

				TextView text = (TextView) dialog111
						.findViewById(R.id.textViewmsg1);
				text.setText("" + detailInfo);
				final Button buttonOK1 = (Button) dialog111
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				Button buttonCancel1 = (Button) dialog111
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						dialog111.dismiss();
					}
				});

				dialog111.show();

			}
		});

		dialog111.setCancelable(false);
		final Button buttonOK1 = (Button) dialog111
				.findViewById(R.id.BTN_OK111);

		buttonOK1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog111.dismiss();

			}
		});

		Button buttonCancel1 = (Button) dialog111
				.findViewById(R.id.BTN_CANCEL111);

		buttonCancel1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog111.dismiss();
			}
		});

		dialog111.show();

	}

	
	private Spinner commonSpinnercircled;

	private String selectedoperatorshortcd;
	private Context context11;
	private EditText editText11;
	private EditText editText22;
	private EditText editText33;
	private EditText editText44;
	private EditText editText5;
	private EditText editText6;
	/**
	 * Keeps the last editText22 value between calls to getCommandString.
	 */
	private String value2 = "";
}
