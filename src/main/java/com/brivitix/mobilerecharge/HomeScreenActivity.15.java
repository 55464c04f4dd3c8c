package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity {

	private Dialog dialog;
	private TextView textViewProvider;
	private String selectedoperatornameHome;

	private Dialog myDialog;

	/**
	 * retrieve plan list
	 * 
	 * */

	protected void getDTHplan(String url){

		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		final String url_ = url;

		// The thread subclass keeps the response in a field that the handler reads after the
		// worker sends its message.
		Thread t2 = new Thread() {
			String resp = "";
			Message grpresp = Message.obtain();
			public void run() {

				try {

					// Set before the request, so the handler always gets what == 2, even when the
					// request throws.
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(url_);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();
					// An empty response is how a failure reaches the handler, which shows "Plan
					// Not Available" for it.
					resp = "";

				}

				grpmessageHandler2.sendMessage(grpresp);
			}
			
			

			// Field initializers run while the thread is built on the calling thread, so this
			// Handler delivers to that thread and can touch dialogs and toasts.
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {

						
						final List<ModelPlanMainDTH> mainplanlist=new ArrayList<ModelPlanMainDTH>();
						

						try {
							// An empty body from the server is treated the same as a failed
							// request.
							if (!resp.equalsIgnoreCase("")) {

								JSONObject jsonObject = new JSONObject(resp);
								
								// Wrapping in brackets turns a single "records" object into a
								// one-element array, e.g. {"Plan":[..]} becomes [{"Plan":[..]}].
								// If "records" is already an array, getJSONObject below throws and
								// the outer catch shows the toast.
								String  plansDetails="["+jsonObject.getString("records")+"]";
								
								System.out.println("plansDetails=="+plansDetails);
								
								JSONArray plansDetailsarray=new JSONArray(plansDetails);
								
								
								
								for(int i=0;i<plansDetailsarray.length();i++){
									
									JSONObject jsonObject2=plansDetailsarray.getJSONObject(i);
									List<ModelPlanSubDTH> detailsöfplanarraylist = new ArrayList<ModelPlanSubDTH>();

									//PLAN
									try{
									String plandetails = jsonObject2.getString("Plan");
									System.out.println(i+"==Plan=="+plandetails);
									ModelPlanMainDTH modelPlan=new ModelPlanMainDTH();
									modelPlan.setCategory("Plan");
									JSONArray plandetailsarray=new JSONArray(plandetails);
									for(int p=0;p<plandetailsarray.length();p++){
										ModelPlanSubDTH planmodaldth=new ModelPlanSubDTH();
										JSONObject objplan=plandetailsarray.getJSONObject(p);
										
										String rs=objplan.getString("rs").trim();
										
										// "rs" holds a JSON object of prices keyed by period, read
										// as a string and parsed again.
										JSONObject objrs=new JSONObject(rs);
										
										
										// Each period is optional. A missing key leaves both the
										// label and the price empty, and the plan is still kept.
										try{
										String month1=objrs.getString("1 MONTHS").trim();
										planmodaldth.setMonth1("1 MONTHS");
										planmodaldth.setMnt1rs(month1);
										}
										catch(Exception e){
											planmodaldth.setMonth1("");
											planmodaldth.setMnt1rs("");
										}
										
										try{
										String month3=objrs.getString("3 MONTHS").trim();
										planmodaldth.setMonth3("3 MONTHS");
										planmodaldth.setMnt3rs(month3);
										}
										catch(Exception e){
											planmodaldth.setMonth3("");
											planmodaldth.setMnt3rs("");
										}
										
										try{
										String month6=objrs.getString("6 MONTHS").trim();
										planmodaldth.setMonth6("6 MONTHS");
										planmodaldth.setMnt6rs(month6);
										}
										catch(Exception e){
											planmodaldth.setMonth6("");
											planmodaldth.setMnt6rs("");
										}
										
										try{
										String month12=objrs.getString("1 YEAR").trim();
										planmodaldth.setMonth12("1 YEAR");
										planmodaldth.setMnt12rs(month12);
										}
										catch(Exception e){
											planmodaldth.setMonth12("");
											planmodaldth.setMnt12rs("");
										}
										
										
										
										
										String desc=objplan.getString("desc").trim();
										String plan_name=objplan.getString("plan_name").trim();
										String last_update=objplan.getString("last_update").trim();
										planmodaldth.setDesc(desc);
										planmodaldth.setPlanname(plan_name);
										planmodaldth.setLast_update(last_update);
										detailsöfplanarraylist.add(planmodaldth);

									}
									modelPlan.setPlandetails(detailsöfplanarraylist);
									mainplanlist.add(modelPlan);
									
									
									}catch(Exception e){e.printStackTrace();}
									
									
									//ADDON PACKGE
									
									try{
										// A new list, so add-on entries are not appended to the
										// list the "Plan" category already holds.
										detailsöfplanarraylist = new ArrayList<ModelPlanSubDTH>();
										String addonpacage = jsonObject2.getString("Add-On Pack");
										
									System.out.println(i+"==Add-On Pack=="+addonpacage);
									
									ModelPlanMainDTH modelPlan=new ModelPlanMainDTH();
									modelPlan.setCategory("Add-On Pack");
									
									JSONArray addonpackagearray=new JSONArray(addonpacage);
									for(int p=0;p<addonpackagearray.length();p++){
										ModelPlanSubDTH planmodaldth=new ModelPlanSubDTH();
										JSONObject objplan=addonpackagearray.getJSONObject(p);
										
																				
										String rs=objplan.getString("rs").trim();
										
										JSONObject objrs=new JSONObject(rs);
										
										
										try{
										String month1=objrs.getString("1 MONTHS").trim();
										planmodaldth.setMonth1("1 MONTHS");
										planmodaldth.setMnt1rs(month1);
										}
										catch(Exception e){
											planmodaldth.setMonth1("");
											planmodaldth.setMnt1rs("");
										}
										
										try{
										String month3=objrs.getString("3 MONTHS").trim();
										planmodaldth.setMonth3("3 MONTHS");
										planmodaldth.setMnt3rs(month3);
										}
										catch(Exception e){
											planmodaldth.setMonth3("");
											planmodaldth.setMnt3rs("");
										}
										
										try{
										String month6=objrs.getString("6 MONTHS").trim();
										planmodaldth.setMonth6("6 MONTHS");
										planmodaldth.setMnt6rs(month6);
										}
										catch(Exception e){
											planmodaldth.setMonth6("");
											planmodaldth.setMnt6rs("");
										}
										
										try{
										String month12=objrs.getString("1 YEAR").trim();
										planmodaldth.setMonth12("1 YEAR");
										planmodaldth.setMnt12rs(month12);
										}
										catch(Exception e){
											planmodaldth.setMonth12("");
											planmodaldth.setMnt12rs("");
										}
										
										
										
										
										String desc=objplan.getString("desc").trim();
										String plan_name=objplan.getString("plan_name").trim();
										String last_update=objplan.getString("last_update").trim();
										planmodaldth.setDesc(desc);
										planmodaldth.setPlanname(plan_name);
										planmodaldth.setLast_update(last_update);
										detailsöfplanarraylist.add(planmodaldth);

									}
									modelPlan.setPlandetails(detailsöfplanarraylist);
									mainplanlist.add(modelPlan);
									
									
									}catch(Exception e){e.printStackTrace();}
									
								}
							}
							else{
								mainplanlist.clear();
								Toast.makeText(HomeScreenActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}
							

						} catch (Exception e) {
							// Clearing here discards any categories parsed before the failure, so
							// no dialog opens.
							mainplanlist.clear();
							e.printStackTrace();
							Toast.makeText(HomeScreenActivity.this,
									"Plan Not Available",
									Toast.LENGTH_LONG).show();
						}

						

												
						// Dismissed on every path before the plan dialog opens or the empty list
						// is logged.
						progressDialog.dismiss();
						
						if(mainplanlist.size()>0){
							System.out.println("dialog open=========");

							 final Dialog dialog = new Dialog(HomeScreenActivity.this);
							 dialog.getWindow();
							 // Must come before setContentView, or the window rejects the feature
							 // request.
							 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							 dialog.setContentView(R.layout.planlist_maindth);
							 dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
									 LayoutParams.FILL_PARENT);
							 dialog.setCancelable(true);
							 
							 final TextView   textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
							 TextView planTab=(TextView) dialog.findViewById(R.id.textViewplan);
							 TextView addonpackage=(TextView) dialog.findViewById(R.id.textViewaddon);
							 final ListView lazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
							 
							 
							 // The dialog opens on the first "Plan" category. With only add-ons,
							 // the list stays empty until the add-on tab is tapped.
							 for(int i=0;i<mainplanlist.size();i++){
								 try{
									 if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
										 List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
										 textViewcategory.setText("Plan");
										 TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
											lazyList1.setAdapter(adapter);
											adapter.notifyDataSetChanged();
										 
										 break;
									 }
								 }
								 catch(Exception e){
									 e.printStackTrace();
									 break;
								 }
							 }
							 
							 
							 planTab.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										
										try{
											for(int i=0;i<mainplanlist.size();i++){
												if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
													List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
													textViewcategory.setText("Plan");
													TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
													 lazyList1.setAdapter(adapter);
													 adapter.notifyDataSetChanged();
													 
											break;
												}
											}
											
										}
										catch(Exception e){
											e.printStackTrace();	
										}
									}
								});
										
							 addonpackage.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										try{
											for(int i=0;i<mainplanlist.size();i++){
												if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){
													List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();
													textViewcategory.setText("Add-On Pack");
													TansAdapterPlanDTH adapter= new TansAdapterPlanDTH(HomeScreenActivity.this, plandetails,dialog);
													 lazyList1.setAdapter(adapter);
													 adapter.notifyDataSetChanged();
											break;
												}
											}
										}
										catch(Exception e){
											e.printStackTrace();
										}
										
									}
								});
							 
							 dialog.show();
							 
						}
						else{
						 System.out.println("list empty=======");
						}
					}

				}
			};

		};
		t2.start();

	}

	
	
	/**
	 * Fetches DTH customer info from url and shows one dialog per record. Same threading rules as
	 * getDTHplan.
	 */
	protected void getDTHinfo(String url){

		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		final String url_ = url;

		Thread t2 = new Thread() {
			String resp = "";
			Message grpresp = Message.obtain();
			public void run() {

				try {

					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(url_);
					
					System.out.println("oper=="+resp);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();
					resp = "";

				}

				grpmessageHandler2.sendMessage(grpresp);
			}
			
			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {

						// Dismissed before parsing, so the toast or the dialogs appear with no
						// spinner behind them.
						progressDialog.dismiss();
						

						if (!resp.equalsIgnoreCase("")) {
							

							try {
								// A single top-level object becomes a one-element array. Each
								// object must carry "tel", "operator" and a "records" array.
								resp="["+resp+"]";
								JSONArray jarray = new JSONArray(resp);
								for (int i = 0; i < jarray.length(); i++) {

									JSONObject jsonObject = jarray.getJSONObject(i);

									String tel = jsonObject.getString("tel").trim();
									String operator = jsonObject.getString("operator").trim();
									String records = jsonObject.getString("records").trim();
									JSONArray recodeArray=new JSONArray(records);
									for(int r=0;r<recodeArray.length();r++){
										JSONObject jRecode = recodeArray.getJSONObject(r);
										
										String MonthlyRecharge=jRecode.getString("MonthlyRecharge").trim();
										String Balance=jRecode.getString("Balance").trim();
										String customerName=jRecode.getString("customerName").trim();
										String status=jRecode.getString("status").trim();
										String NextRechargeDate=jRecode.getString("NextRechargeDate").trim();
										String planname=jRecode.getString("planname").trim();
										
										// One dialog per record. Several records stack dialogs on
										// top of each other. If a later record fails, the dialogs
										// already shown stay up and the toast appears as well.
										final Dialog dialog = new Dialog(HomeScreenActivity.this);
										 dialog.getWindow();
										 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										 dialog.setContentView(R.layout.dthcustinfodialog);
										 dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
												 LayoutParams.FILL_PARENT);
										 dialog.setCancelable(true);
										 
										 
										 TextView   textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
										 TextView   textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
										 TextView   textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
										 TextView   textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
										 TextView   textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
										 TextView   textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
										 TextView   textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
										 
										 Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
										
										 textdthoperator.setText(tel+" - "+operator);
										 textdthcustname.setText("Name : "+customerName);
										 textdthstatus.setText("Status : "+status);
										 textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
										 // Every minus sign is removed, e.g. "-150.00" shows as
										 // "150.00".
										 textdthbalance.setText("Balance : "+Balance.replace("-", ""));
										 textdthplan.setText("Plan Name : "+planname);
										 textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);
										 
										 
										 textdthcustclose.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View arg0) {
													dialog.dismiss();
												}
											});
										 
										 dialog.show();
										
									}
									
								}

							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(HomeScreenActivity.this,
										"Customer Info Not Available",
										Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(HomeScreenActivity.this,
									"Customer Info Not Available",
									Toast.LENGTH_LONG).show();
						}
					}
				}
			};

		};
		t2.start();

	}

	/**
	 * Builds the payment dialog but does not show it. The buttons dismiss myDialog, not this local
	 * dialog, so the caller must store the result in myDialog for the buttons to close it.
	 */
	private Dialog getMyDialogHomepay() {

		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		TextView textViewtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle);
		textViewtitle.setText("Payment");

		// This overwrites the shared field with this dialog's view, so later writes to
		// textViewProvider go to the most recently built payment dialog.
		textViewProvider = (TextView) dialog
				.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		dialog.setCancelable(true);

		Button btnOk = (Button) dialog.findViewById(R.id.BTN_OK);
		btnOk.setText("Transfer");
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The confirm dialog is created before this one is dismissed.
				createConfirmDialog(getCommandString(11, "TFR"), 11,
						"Payment Transfer");
				
				myDialog.dismiss();
			}
		});

		Button btnCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		btnCancel.setText("Revert");
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				createConfirmDialog(getCommandString(12, "RET"), 12,
						"Payment Revert");
				myDialog.dismiss();
			}
		});
		return dialog;
	}

}
