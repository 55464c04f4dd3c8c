package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity 
{

	private Dialog dialog;
	private List<ContactBean> list;
	
	/**
	 * Fetches the plan list from url on a background thread while a progress dialog is shown. It
	 * then groups the plans by category and opens a full-screen dialog with one tab per category.
	 * Nothing is returned; every result is reported through toasts or that dialog.
	 */
	private void getSimplePlan(final String url)
	{
		final List<ModelPlanMain> mainplanlist=new ArrayList<ModelPlanMain>();
		
		 final ProgressDialog progressDialog2=new ProgressDialog(HomeScreenActivity.this);			 
		 progressDialog2.setIcon(R.drawable.smallicon); 
		 progressDialog2.setTitle("Sending Request!!!");
		 progressDialog2.setMessage("Please Wait...");
		 progressDialog2.show();	
		 
		 // The handler below is a field of this anonymous Thread, so it is built while the Thread
		 // object is constructed, on the thread calling getSimplePlan, not inside run(). The
		 // no-argument Handler binds to that thread's Looper, so this method must be called from a
		 // Looper thread such as the UI thread; handleMessage then runs there and may touch views
		 // and the progress dialog.
		 Thread t2=new Thread()
		 {
					String resp="";
					// A pooled Message is filled on the worker thread and delivered to the handler
					// field below.
					Message grpresp=Message.obtain();
					public void run()
					{
										
				try
				{
				
				// what is set before the HTTP call so that a throw from executeHttpGet still
				// reaches the handler as a what == 2 message; moving this below the call would
				// leave what at 0 on failure and the progress dialog would never be dismissed.
				grpresp.what=2;
				
				resp=CustomHttpClient.executeHttpGet(url);
				
				Bundle result=new Bundle();
				result.putString("text", "");
				grpresp.setData(result);										
			    }
			    catch(Exception es)
			    {
				Bundle result=new Bundle();
				result.putString("text", "");
				grpresp.setData(result);
					
				es.printStackTrace();
				
				// An empty response is the failure signal; the handler turns it into the "Plan Not
				// Available" toast.
				resp="";
			    }
				
				// sendMessage runs outside the try/catch, so both the success and failure paths
				// reach the handler exactly once.
				grpmessageHandler2.sendMessage(grpresp);
			    }
			    
			    private Handler grpmessageHandler2=new Handler()
			    {
				public void handleMessage(Message msg)
				{
				    super.handleMessage(msg);				 
				    if(msg.what==2)
				    {				       
				    	
				    	List<ModelPlanSub> subplanlist=new ArrayList<ModelPlanSub>();
				    	
				    	try
				    	{
				    		// An empty response covers both a failed request and an empty body;
				    		// both show the same toast and no dialog.
				    		if(!resp.equalsIgnoreCase("")){
				    	JSONObject object=new JSONObject(resp);
				    	
				    	// records is read as a string and wrapped in brackets, which expects it to
				    	// hold a single JSON object. For example, records =
				    	// {"FULLTT":[...],"SMS":[...]} becomes a one-element array, so the loop
				    	// below runs once. If records were already an array, the wrap would nest
				    	// it, and getJSONObject would throw into the catch that clears all plans.
				    	String plandetails="["+object.getString("records")+"]";
				
				    	System.out.println("plansDetails=="+plandetails);
				    	
				    	try {
							JSONArray plandetailsarray=new JSONArray(plandetails);
							
							for(int i=0;i<plandetailsarray.length();i++)
							{
								JSONObject plando=plandetailsarray.getJSONObject(i);
								
								// Each category has its own try so that a missing key or a bad
								// entry drops only that category and the later ones are still
								// parsed. The category is added only after its whole loop
								// finishes, so one entry lacking rs, desc, validity or last_update
								// discards every plan in that category.
								try {
									
									// A fresh list per category keeps categories from sharing the
									// same plan list.
									subplanlist=new ArrayList<ModelPlanSub>();
									
									// The category keys are matched exactly and case-sensitively
									// against the server JSON, while the click listeners below
									// match the same names ignoring case. The value is read as
									// text and parsed again as an array.
									String values=plando.getString("FULLTT");
								
									System.out.println(i+"==FULLTT=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									// Categories are appended in a fixed order: FULLTT, TOPUP,
									// 3G/4G, RATE CUTTER, 2G, SMS, Romaing, COMBO, FRC. Absent
									// keys are skipped, so if a record has only TOPUP and SMS,
									// mainplanlist holds 2 entries.
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("FULLTT");
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("TOPUP");
								
									System.out.println(i+"==TOPUP=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("TOPUP");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("3G/4G");
								
									System.out.println(i+"==3g4g=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("3G/4G");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("RATE CUTTER");
								
									System.out.println(i+"==ratecutter=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("RATE CUTTER");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("2G");
								
									System.out.println(i+"==2g=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("2G");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("SMS");
								
									System.out.println(i+"==sms=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("SMS");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("Romaing");
								
									System.out.println(i+"==romaing=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("Romaing");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("COMBO");
								
									System.out.println(i+"==combo=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("COMBO");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									
									subplanlist=new ArrayList<ModelPlanSub>();
									
									String values=plando.getString("FRC");
								
									System.out.println(i+"==frc=="+values);
									
									JSONArray valuesjson=new JSONArray(values);
									
									ModelPlanMain mainpojo=new ModelPlanMain();
									mainpojo.setCategory("FRC");
									
									for(int j=0;j<valuesjson.length();j++)
									{
										JSONObject valuesobj=valuesjson.getJSONObject(j);
										
										String rs=valuesobj.getString("rs").trim();
										String desc=valuesobj.getString("desc").trim();
										String validiy=valuesobj.getString("validity").trim();
										String last_update=valuesobj.getString("last_update").trim();
										
										ModelPlanSub subplan=new ModelPlanSub();
										
										subplan.setRs(rs);
										subplan.setDesc(desc);
										subplan.setValidity(validiy);
										subplan.setLast_update(last_update);
										
										subplanlist.add(subplan);
										
									}
									
									mainpojo.setPlandetails(subplanlist);
									
									mainplanlist.add(mainpojo);
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}

						} catch (Exception e) {
							// Any failure outside the per-category blocks throws away categories
							// already parsed, so the dialog is never shown with partial data from
							// this path.
							mainplanlist.clear();
							e.printStackTrace();
							
							Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
				    	
				    		}else
				    		{
				    			// Clearing here keeps the size check below from opening the
				    			// dialog.
				    			mainplanlist.clear();
				    			
				    			Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
				    		}
				    	}
				    	catch(Exception e)
				    	{
				    		// The response itself could not be read
				    		mainplanlist.clear();
				    		e.printStackTrace();
				    		
				    		Toast.makeText(HomeScreenActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
				    	}
				    	
				    	// Dismissed on every path, after parsing, so the spinner covers the parse
				    	// time as well as the request.
				    	progressDialog2.dismiss();
				    	
				    	// The dialog opens only if at least one category parsed. If the response
				    	// was valid JSON but every category failed, no toast is shown either; only
				    	// the log line below records it.
				    	if(mainplanlist.size()>0)
				    	{
				    		System.out.println("dialog open=========");
				    		
				    		// This local dialog shadows the field of the same name; the listeners
				    		// and adapters below all use this local one.
				    		final Dialog dialog=new Dialog(HomeScreenActivity.this);
							dialog.getWindow();
							// requestWindowFeature must come before setContentView, or Android
							// throws when the content has already been added.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// The window size is set after the content view so the full-screen
							// layout applies to the inflated dialog.
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							
							final TextView textViewcategory=(TextView) dialog.findViewById(R.id.textViewcategory);
							TextView textViewfulltt=(TextView) dialog.findViewById(R.id.textViewfulltt);
							TextView textViewtopup=(TextView) dialog.findViewById(R.id.textViewtopup);
							TextView textView3g4g=(TextView) dialog.findViewById(R.id.textView3g4g);
							TextView textViewratecutter=(TextView) dialog.findViewById(R.id.textViewratecutter);
							TextView textView2g=(TextView) dialog.findViewById(R.id.textView2g);
							
							TextView textViewsms=(TextView) dialog.findViewById(R.id.textViewsms);
							TextView textViewromaing=(TextView) dialog.findViewById(R.id.textViewromaing);
							TextView textViewcombo=(TextView) dialog.findViewById(R.id.textViewcombo);
							TextView textViewfrc=(TextView) dialog.findViewById(R.id.textViewfrc);
							
							final ListView lazyList1=(ListView) dialog.findViewById(R.id.lazyList1);
				    		
							// Show the FULLTT plans first
							for(int i=0;i<mainplanlist.size();i++)
							{
								try
								{
								
									if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
									{
										List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
										
										textViewcategory.setText("FULLTT");
										
										// The dialog is handed to the adapter along with the
										// plans, so the adapter can act on this same dialog.
										TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
										lazyList1.setAdapter(adapter);
										adapter.notifyDataSetChanged();
										
										// Stops at the first match; if several records carry the
										// same category, only the earliest is shown.
										break;
									}
								}catch(Exception e)
								{
									e.printStackTrace();
									break;
								}
							}
							
							// Each tab listener shows the first category whose name matches. If
							// none matches, the list and label keep whatever was shown before.
							// mainplanlist is created anew on each call, so each dialog keeps its
							// own data.
							OnClickListener onFulltt=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("FULLTT");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewfulltt.setOnClickListener(onFulltt);
							
							OnClickListener onTopup=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("TOPUP");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewtopup.setOnClickListener(onTopup);
							
							OnClickListener on3g4g=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("3G/4G");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textView3g4g.setOnClickListener(on3g4g);
							
							OnClickListener onRatecutter=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("RATE CUTTER");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewratecutter.setOnClickListener(onRatecutter);
							
							OnClickListener on2g=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("2G");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textView2g.setOnClickListener(on2g);
							
							OnClickListener onSms=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("SMS");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewsms.setOnClickListener(onSms);
							
							OnClickListener onRomaing=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("Romaing");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewromaing.setOnClickListener(onRomaing);
							
							OnClickListener onCombo=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("COMBO");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewcombo.setOnClickListener(onCombo);
							
							OnClickListener onFrc=new OnClickListener() 
							{
								public void onClick(View v) {
									
									try
									{
									
										for(int i=0;i<mainplanlist.size();i++)
										{
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
											{
												List<ModelPlanSub> plandetails=mainplanlist.get(i).getPlandetails();
												
												textViewcategory.setText("FRC");
												
												TansAdapterPlan adapter=(new TansAdapterPlan(HomeScreenActivity.this, plandetails, dialog));
												lazyList1.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												
												break;
											}
										}
									
									}catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
							};
							
							textViewfrc.setOnClickListener(onFrc);
				    			
				    		dialog.show();
				    			
				    	}
							
				    	else
				    	{
				    		System.out.println("list empty=======");
				    	}
			    
			}
			
		    }
			    
			    };
		
	    }
			    ;
			    
			    // The request starts only after the handler field exists, which is guaranteed
			    // because the Thread is fully constructed before start().
			    t2.start();
		
	    }

}
