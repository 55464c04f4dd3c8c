package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	private Context conthome;
	
/**
 * Fetches plan data from path on a worker thread, then parses it and shows a full-screen dialog
 * with one tab per plan category. Call it from the UI thread, because the progress dialog is shown
 * here and the result handler attaches to this thread's Looper.
 */
private void getSimplePlan(String path) {
		
		final ProgressDialog progressDialog = new ProgressDialog(conthome);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		// The anonymous Thread keeps response and msg as fields. run() writes them on the worker,
		// and handleMessage reads them after the message arrives.
		new Thread() {
			String response = "";
			Message msg = Message.obtain();
		
			// This Handler is created as a field initializer of the anonymous Thread. It therefore
			// runs when the thread object is built on the caller's thread, not inside run(). The
			// no-argument Handler binds to that thread's Looper, so handleMessage and all dialog
			// work run back on the caller, which must have a Looper, as the UI thread does.
			private Handler handler = new Handler() {

				@Override
				public void handleMessage(Message message) {
					super.handleMessage(message);
					// This thread only ever sends code 2, and any other code is ignored.
					if (message.what == 2)
					{
						
						// The list is filled in a fixed category order, FULLTT first, for each
						// record object. An empty response or a parse failure clears it.
						List<ModelPlanMain> mainplanlist=new ArrayList<>();
						try {
							// A null response would throw here and land in the outer catch, which
							// gives the same toast as an empty response.
							if (!response.equalsIgnoreCase("")) {
								JSONObject obj = new JSONObject(response);
								// The "records" value is expected to be a single JSON object.
								// Wrapping its text in brackets turns it into a one-element array,
								// so {"FULLTT":[...],"TOPUP":[...]} becomes
								// [{"FULLTT":[...],"TOPUP":[...]}]. If records is already an array
								// the result is nested, getJSONObject throws, and the outer catch
								// shows "Plan Not Available".
								String plansDetails=("["+obj.getString("records")+ "]");
								System.out.println("plansDetails=="+plansDetails);
								JSONArray arr=new JSONArray(plansDetails);
								 // With more than one record object, categories repeat in
								 // mainplanlist in this fixed block order. The initial view and
								 // every tab listener use only the first match.
								 for (int i = 0; i < arr.length(); i++) {
									 JSONObject rec=arr.getJSONObject(i);
									 
									 try {
										 // Each category is parsed in its own try, so a missing
										 // key or a malformed array drops only that category. One
										 // plan lacking rs, desc, validity or last_update also
										 // drops the whole category, because the category is added
										 // only after its loop completes.
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("FULLTT");
										 System.out.println(i+"==FULLTT=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("FULLTT");
										 // getString returns the array's JSON text, which is
										 // parsed again here into a JSONArray.
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("TOPUP");
										 System.out.println(i+"==TOPUP=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("TOPUP");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("3G/4G");
										 System.out.println(i+"==3g4g=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("3G/4G");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("RATE CUTTER");
										 System.out.println(i+"==ratecutter=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("RATE CUTTER");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("2G");
										 System.out.println(i+"==2g=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("2G");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("SMS");
										 System.out.println(i+"==sms=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("SMS");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 // The key is spelled "Romaing", and the same spelling is
										 // used as the category name and in the roaming tab
										 // listener. All three must stay identical, since the
										 // lookup ignores only case.
										 String sub1=rec.getString("Romaing");
										 System.out.println(i+"==romaing=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("Romaing");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("COMBO");
										 System.out.println(i+"==combo=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("COMBO");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
									 
									 try {
										 List<ModelPlanSub> plansubb=new ArrayList<>();
										 String sub1=rec.getString("FRC");
										 System.out.println(i+"==frc=="+sub1);
										 ModelPlanMain  modelplanmain=new ModelPlanMain();
										 modelplanmain.setCategory("FRC");
										 JSONArray arr1=new JSONArray(sub1);
										
										 for (int j = 0; j < arr1.length(); j++) {
											 JSONObject rec1=arr1.getJSONObject(j);
											 String rs=rec1.getString("rs").trim();
											 String desc=rec1.getString("desc").trim();
											 String validity=rec1.getString("validity").trim();
											 String last_update=rec1.getString("last_update").trim();
											 ModelPlanSub modelplansub=new ModelPlanSub();
											 modelplansub.setRs(rs);
											 modelplansub.setDesc(desc);
											 modelplansub.setValidity(validity);
											 modelplansub.setLast_update(last_update);
											 plansubb.add(modelplansub);
										}
										modelplanmain.setPlandetails(plansubb);
										mainplanlist.add(modelplanmain);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								
							}
							else
							{
								
								mainplanlist.clear();
								Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();

							}
						}
							 catch (Exception e) {
							mainplanlist.clear();
							e.printStackTrace();
							Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
							 
							 // The progress dialog is dismissed on every path through code 2,
							 // after parsing and before the plan dialog is built.
							 progressDialog.dismiss();
							 // An empty list shows no dialog. If the response parses but every
							 // category fails, the list is empty and no toast appears either, only
							 // the log line.
							 if (mainplanlist.size()>0) {
								System.out.println("dialog open=========");
								Dialog dialog = new Dialog(conthome);
								
								dialog.getWindow();
								// Window features must be requested before setContentView, or
								// Android throws.
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								
								dialog.setContentView(R.layout.planlist_main);
								// This is set after setContentView so the dialog fills the screen
								// instead of wrapping its content.
								dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
										LayoutParams.MATCH_PARENT);

								dialog.setCancelable(true);
								final TextView textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
								TextView fulltt=(TextView) dialog.findViewById(R.id.textViewfulltt);
								TextView topup=(TextView) dialog.findViewById(R.id.textViewtopup);
								TextView g3g4g=(TextView) dialog.findViewById(R.id.textView3g4g);
								TextView rateccutter=(TextView) dialog.findViewById(R.id.textViewratecutter);
								TextView g2=(TextView) dialog.findViewById(R.id.textView2g);
								TextView sms=(TextView) dialog.findViewById(R.id.textViewsms);
								TextView roamimg=(TextView) dialog.findViewById(R.id.textViewromaing);
								TextView combo=(TextView) dialog.findViewById(R.id.textViewcombo);
								TextView frc=(TextView) dialog.findViewById(R.id.textViewfrc);
								final  ListView LazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
								List<ModelPlanSub> plandetails;
								// Show the FULLTT plans first; stop searching on the first error
								for (int i = 0; i < mainplanlist.size(); i++) {
									try {
									if (mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT")) {
									 plandetails=mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlan tansAdapterPlan = new TansAdapterPlan(conthome,plandetails,dialog);
										LazyList1.setAdapter(tansAdapterPlan);
										tansAdapterPlan.notifyDataSetChanged();
										break;
									}
								} catch (Exception e) {
									e.printStackTrace();
									break;
								} 
								}
								// These are final aliases for the anonymous listeners. They refer
								// to the same list, dialog and views, so each tap reads the list
								// exactly as it was parsed above.
								final List<ModelPlanMain> mainplanlist2=mainplanlist; 
								final Dialog dialog2=dialog;
								final TextView textViewcategory2=textViewcategory;
								final ListView LazyList2=LazyList1;
								// Each tab builds a new adapter from the first category whose name
								// matches, ignoring case. A category absent from the list leaves
								// the current label and list unchanged. Exceptions are only
								// logged.
								fulltt.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("FULLTT")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("FULLTT");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								topup.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("TOPUP")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("TOPUP");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								g3g4g.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("3G/4G")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("3G/4G");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								rateccutter.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("RATE CUTTER")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("RATE CUTTER");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								g2.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("2G")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("2G");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								sms.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("SMS")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("SMS");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								roamimg.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("Romaing")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("Romaing");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								combo.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("COMBO")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("COMBO");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
										
									}
								});
								frc.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										try {
											List<ModelPlanSub> plandetails;
											for (int i = 0; i < mainplanlist2.size(); i++) {
												if (mainplanlist2.get(i).getCategory().equalsIgnoreCase("FRC")) {
												plandetails=mainplanlist2.get(i).getPlandetails();
													textViewcategory2.setText("FRC");
													TansAdapterPlan  tansAdapterplan= new TansAdapterPlan(conthome,plandetails,dialog2);
													LazyList2.setAdapter(tansAdapterplan);
													tansAdapterplan.notifyDataSetChanged();
													break;
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
								dialog.show();
							} else {
								System.out.println("list empty=======");
							}
							 
					}
				}

			};

			@Override
			public void run() {
				try {
					// what is set before the request so the success and failure paths send the
					// same code. On failure response is reset to "", and handleMessage then shows
					// "Plan Not Available". Exactly one message is sent per call.
					msg.what = 2;
					response = CustomHttpClient.executeHttpGet(path);
					Bundle data = new Bundle();
					data.putString("text", "");
					msg.setData(data);

				} catch (Exception ex) {
					Bundle data = new Bundle();
					data.putString("text", "");
					msg.setData(data);
					ex.printStackTrace();
					response = "";
				}
				handler.sendMessage(msg);
			}
		}.start();

	}
}
