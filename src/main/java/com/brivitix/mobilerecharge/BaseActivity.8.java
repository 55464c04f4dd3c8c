package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base activity with two DTH lookups. Each one fetches a URL on a worker thread, then parses the
 * reply and shows dialogs on the thread that made the call.
 */
public class BaseActivity extends AppCompatActivity implements
        View.OnClickListener {

private Dialog dialog;






    /**
     * Fetches DTH plans from url and shows them in a full-screen dialog with "Plan" and "Add-On
     * Pack" tabs. Call it from the main thread. The Handler below binds to the caller's Looper, so
     * a thread without one throws.
     */
    protected void getDTHplanbb(final String url) {
        ProgressDialog progressbar = new ProgressDialog(this);
        progressbar.setIcon(R.drawable.smallicon);
        progressbar.setTitle("Sending Request!!!");
        progressbar.setMessage("Please Wait...");
        progressbar.show();
        // The fields of this Thread subclass are set up while the thread object is constructed,
        // which happens on the caller's thread. The worker thread does not create them.
        Thread ob = new Thread() {
            String resp="";
            Message response = Message.obtain();

            // A no-arg Handler uses the Looper of the thread that builds it. That makes
            // handleMessage run on the caller's thread, so the UI calls inside it are allowed. If
            // this were created in run(), it would be tied to the worker thread, which has no
            // Looper.
            private Handler messageHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // run() sets what to 2 before the request starts, so every outcome, including
                    // failure, comes through here.
                    if (msg.what == 2) {

                        List<ModelPlanMainDTH> mainplanlist = new ArrayList<ModelPlanMainDTH>();
                        // An empty resp covers both a failed request and an empty body.
                        if(!resp.equalsIgnoreCase("")){
                        try{
                            List<ModelPlanSubDTH> plandetails=null;
                            JSONObject json=new JSONObject(resp);
                            String main_data=json.getString("records");
                            // the records object is wrapped so it can be read as an array
                            String plansDetails="["+main_data+"]";
                            System.out.println("plansDetails=="+plansDetails);
                            // If "records" already holds an array, wrapping gives [[...]].
                            // getJSONObject(0) then throws, and that path clears the list and
                            // shows the toast.
                            JSONArray  planarr= new JSONArray(plansDetails);
                            for (int i = 0; i < planarr.length(); i++) {
                                JSONObject plan;
                                // A failure here is the only one that discards everything. It also
                                // removes categories already collected from earlier entries.
                                try{
                                    plan = planarr.getJSONObject(i);
                                    // a failing entry drops the whole category
                                    try{
                                        plandetails=new ArrayList<ModelPlanSubDTH>();
                                        String main_plan_detail=plan.getString("Plan");
                                        System.out.println(i+"==Plan=="+main_plan_detail);
                                        ModelPlanMainDTH modelPlanMainDTH=new ModelPlanMainDTH();
                                        modelPlanMainDTH.setCategory("Plan");

                                        // getString returns nested arrays as JSON text, so
                                        // re-parsing it works whether "Plan" holds an array or an
                                        // encoded string.
                                        JSONArray  arr4= new JSONArray(main_plan_detail);
                                        for(int j=0; j<arr4.length(); j++){
                                            ModelPlanSubDTH modelPlanDTH=new ModelPlanSubDTH();
                                            JSONObject sub_plan_detail = arr4.getJSONObject(j);
                                            String plan_name = sub_plan_detail.getString("rs").trim();

                                            String desc1="",planname1="",last_update1="";

                                            // "rs" holds an object keyed by duration. Each
                                            // duration is optional.
                                            JSONObject obj=new JSONObject(plan_name);

                                            // If a duration is missing, both its label and its
                                            // price are set to "" together, so they stay paired.
                                            try{
                                                String plan1 = obj.getString("1 MONTHS").trim();
                                                modelPlanDTH.setMonth1("1 MONTHS");
                                                modelPlanDTH.setMnt1rs(plan1);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth1("");
                                                modelPlanDTH.setMnt1rs("");
                                            }

                                            try{
                                                String plan3 = obj.getString("3 MONTHS").trim();
                                                modelPlanDTH.setMonth3("3 MONTHS");
                                                modelPlanDTH.setMnt3rs(plan3);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth3("");
                                                modelPlanDTH.setMnt3rs("");
                                            }

                                            try{
                                                String plan6 = obj.getString("6 MONTHS").trim();
                                                modelPlanDTH.setMonth6("6 MONTHS");
                                                modelPlanDTH.setMnt6rs(plan6);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth6("");
                                                modelPlanDTH.setMnt6rs("");
                                            }

                                            try{
                                                String plan12 = obj.getString("1 YEAR").trim();
                                                modelPlanDTH.setMonth12("1 YEAR");
                                                modelPlanDTH.setMnt12rs(plan12);

                                            } catch (Exception e) {
                                                modelPlanDTH.setMonth12("");
                                                modelPlanDTH.setMnt12rs("");
                                            }



                                            // These three keys are required. Unlike the durations,
                                            // a missing one throws and drops the whole category.
                                            desc1=sub_plan_detail.getString("desc").trim();
                                            planname1=sub_plan_detail.getString("plan_name").trim();
                                            last_update1=sub_plan_detail.getString("last_update").trim();


                                            modelPlanDTH.setDesc(desc1);
                                            modelPlanDTH.setPlanname(planname1);
                                            modelPlanDTH.setLast_update(last_update1);
                                            plandetails.add(modelPlanDTH);
                                        }
                                        modelPlanMainDTH.setPlandetails(plandetails);
                                        mainplanlist.add(modelPlanMainDTH);
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }



                                }catch(Exception e){
                                    e.printStackTrace();
                                    mainplanlist.clear();
                                    Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                                    // This break stops at the first unreadable entry. Because the
                                    // catch ends abruptly, plan is also definitely assigned for
                                    // its use below.
                                    break;
                                }
                                // Add-On Pack is parsed apart from Plan, so either one can be
                                // present without the other.
                                try{
                                    // Create a new list here instead of reusing the old one. The
                                    // Plan category already holds a reference to the previous
                                    // list, and adding to it would mix add-ons into plans.
                                    plandetails=new ArrayList<ModelPlanSubDTH>();
                                    String addonpack=plan.getString("Add-On Pack");
                                    System.out.println(i+"==Add-On Pack=="+addonpack);
                                    ModelPlanMainDTH modelPlanMainDTH=new ModelPlanMainDTH();
                                    modelPlanMainDTH.setCategory("Add-On Pack");

                                    JSONArray  arr5= new JSONArray(addonpack);
                                    for(int k=0; k<arr5.length(); k++){
                                        ModelPlanSubDTH modelPlanDTH=new ModelPlanSubDTH();
                                        JSONObject addon = arr5.getJSONObject(k);
                                        String plan_name = addon.getString("rs").trim();

                                        String desc1="",planname1="",last_update1="";

                                        JSONObject obj=new JSONObject(plan_name);

                                        try{
                                            String plan1 = obj.getString("1 MONTHS").trim();
                                            modelPlanDTH.setMonth1("1 MONTHS");
                                            modelPlanDTH.setMnt1rs(plan1);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth1("");
                                            modelPlanDTH.setMnt1rs("");
                                        }

                                        try{
                                            String plan3 = obj.getString("3 MONTHS").trim();
                                            modelPlanDTH.setMonth3("3 MONTHS");
                                            modelPlanDTH.setMnt3rs(plan3);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth3("");
                                            modelPlanDTH.setMnt3rs("");
                                        }

                                        try{
                                            String plan6 = obj.getString("6 MONTHS").trim();
                                            modelPlanDTH.setMonth6("6 MONTHS");
                                            modelPlanDTH.setMnt6rs(plan6);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth6("");
                                            modelPlanDTH.setMnt6rs("");
                                        }

                                        try{
                                            String plan12 = obj.getString("1 YEAR").trim();
                                            modelPlanDTH.setMonth12("1 YEAR");
                                            modelPlanDTH.setMnt12rs(plan12);

                                        } catch (Exception e) {
                                            modelPlanDTH.setMonth12("");
                                            modelPlanDTH.setMnt12rs("");
                                        }


                                        desc1=addon.getString("desc").trim();
                                        planname1=addon.getString("plan_name").trim();
                                        last_update1=addon.getString("last_update").trim();
                                        modelPlanDTH.setDesc(desc1);
                                        modelPlanDTH.setPlanname(planname1);
                                        modelPlanDTH.setLast_update(last_update1);
                                        plandetails.add(modelPlanDTH);
                                    }
                                    modelPlanMainDTH.setPlandetails(plandetails);
                                    mainplanlist.add(modelPlanMainDTH);
                                }catch(Exception e){
                                    e.printStackTrace();
                                }




                            }




                        }catch(Exception e){
                            mainplanlist.clear();
                            e.printStackTrace();
                            Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }



                         }else{
                            mainplanlist.clear();
                            Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        // The progress dialog is dismissed on every path. This happens after
                        // parsing and after any toast.
                        progressbar.dismiss();


                        // The list can be empty with no toast shown. For example, records {}
                        // parses to one empty entry, and both category lookups fail without any
                        // message.
                        if(mainplanlist.size()>0) {

                            System.out.println("dialog open=========");
                            // This local has the same name as the field. The adapters below are
                            // given this instance.
                            final Dialog  dialog=new Dialog(BaseActivity.this);
                            Window window = dialog.getWindow();
                            // requestWindowFeature has to run before setContentView, or Android
                            // throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.planlist_maindth);
                            // Set the size after setContentView so the dialog fills the screen.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            dialog.setCancelable(true);
                             final  TextView textViewcategory=(TextView)dialog.findViewById(R.id.textViewcategory);
                             final TextView textViewPlan=(TextView)dialog.findViewById(R.id.textViewplan);
                             final TextView textViewAddOn=(TextView)dialog.findViewById(R.id.textViewaddon);
                             final ListView lazyList=(ListView)dialog.findViewById(R.id.lazyList1);


                            // The first "Plan" category found is shown at start. If only Add-On
                            // Pack was parsed, the list has no adapter until the user taps that
                            // tab.
                            for(int i=0; i<mainplanlist.size(); i++){
                                try {


                                    if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

                                        List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                        textViewcategory.setText("Plan");
                                        TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);

                                        lazyList.setAdapter(adapterPlans);
                                        adapterPlans.notifyDataSetChanged();


                                        break;

                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    break;
                                }
                            }

                            // Each tap builds a new adapter from the stored list. If there are
                            // duplicate categories, the first match wins.
                            textViewPlan.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    try{
                                        for(int i=0; i<mainplanlist.size(); i++){
                                            if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){

                                                List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                                textViewcategory.setText("Plan");
                                                TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);

                                                lazyList.setAdapter(adapterPlans);
                                                adapterPlans.notifyDataSetChanged();


                                                break;

                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });


                            // This tab compares against the same category string set while
                            // parsing.
                            textViewAddOn.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    try{
                                        for(int i=0; i<mainplanlist.size(); i++){
                                            if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){

                                                List<ModelPlanSubDTH> plandetails=mainplanlist.get(i).getPlandetails();

                                                textViewcategory.setText("Add-On Pack");
                                                TansAdapterPlanDTHbb adapterPlans=new TansAdapterPlanDTHbb(BaseActivity.this, plandetails, dialog);
                                                lazyList.setAdapter(adapterPlans);
                                                adapterPlans.notifyDataSetChanged();


                                                break;

                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });

                            dialog.show();

                        }else{
                            System.out.println("list empty=======");
                        }

                    }
                }
            };

            public void run() {
                try {
                    // what is set first so that the message still reaches the handler's check when
                    // the request throws.
                    response.what = 2;


                    resp = CustomHttpClient.executeHttpGet(url);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                // resp is assigned before the send, so the handler reads the final value.
                messageHandler.sendMessage(response);
            }
        };
        ob.start();


    }






    /**
     * Fetches DTH customer info from url and opens one dialog per record. Like getDTHplanbb, call
     * it from the main thread.
     */
    protected void getDTHinfobb(final String url) {
        ProgressDialog progressbar = new ProgressDialog(this);
        progressbar.setIcon(R.drawable.smallicon);
        progressbar.setTitle("Sending Request!!!");
        progressbar.setMessage("Please Wait...");
        progressbar.show();
        Thread ob = new Thread() {
            String resp="";
            Message response = Message.obtain();

            private Handler messageHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {

                        // The progress dialog closes before parsing starts, so a toast or dialog
                        // appears after it is gone.
                        progressbar.dismiss();
                        if(!resp.equalsIgnoreCase("")){

                        try{


                            // The reply is a single object. Wrapping it lets the loop read it as a
                            // one-element array.
                            resp=("["+resp+"]");
                            JSONArray arr=new JSONArray(resp);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject  obj = arr.getJSONObject(i);
                                String tel = obj.getString("tel").trim();
                                String operator = obj.getString("operator").trim();
                                // records can be a nested array or an encoded string. getString
                                // followed by a re-parse handles both.
                                String records = obj.getString("records").trim();
                                JSONArray  arr1= new JSONArray(records);
                                for(int j=0; j<arr1.length(); j++){
                                    JSONObject rec = arr1.getJSONObject(j);
                                    String MonthlyRecharge = rec.getString("MonthlyRecharge").trim();
                                    String Balance  = rec.getString("Balance").trim();
                                    String customerName = rec.getString("customerName").trim();
                                    String status = rec.getString("status").trim();
                                    String NextRechargeDate = rec.getString("NextRechargeDate").trim();
                                    String planname = rec.getString("planname").trim();

                                    // A new dialog is created for each record. With several
                                    // records, they stack and the last one ends up on top.
                                    final Dialog dialog=new Dialog(BaseActivity.this);
                                    Window window = dialog.getWindow();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dthcustinfodialog);
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                    dialog.setCancelable(true);

                                final TextView text_dth_operator=(TextView)dialog.findViewById(R.id.textdthoperator);
                                final   TextView text_dth_custname=(TextView)dialog.findViewById(R.id.textdthcustname);
                                final     TextView text_dth_status=(TextView)dialog.findViewById(R.id.textdthstatus);
                                final   TextView text_dth_monthlyrecharge=(TextView)dialog.findViewById(R.id.textdthmonthrech);
                                final   TextView text_dth_balance=(TextView)dialog.findViewById(R.id.textdthbalance);
                                final    TextView text_dth_planname=(TextView)dialog.findViewById(R.id.textdthplan);
                               final     TextView text_dth_NextRecharge=(TextView)dialog.findViewById(R.id.textdthnextrech);
                                    Button close=(Button)dialog.findViewById(R.id.textdthcustclose);

                                    text_dth_operator.setText(tel+" - "+operator);
                                    text_dth_custname.setText("Name : "+customerName);
                                    text_dth_status.setText("Status : "+status);
                                    text_dth_monthlyrecharge.setText("MonthlyRecharge : "+MonthlyRecharge);
                                    // Every minus sign is removed, so "-150.00" is shown as
                                    // "150.00".
                                    text_dth_balance.setText("Balance : "+Balance.replace("-",""));
                                    text_dth_planname.setText("Plan Name : "+planname);
                                    text_dth_NextRecharge.setText("NextRecharge Date : "+NextRechargeDate);

                                    // The dialog can be closed with this button or, because it is
                                    // cancelable, with back.
                                    close.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });


                                    dialog.show();



                                }
                            }
                        }catch(Exception e){
                            // Any missing key throws to here. Dialogs already shown for earlier
                            // records stay open under the toast.
                            e.printStackTrace();
                            Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                        }



                        }else{
                           Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            };

            public void run() {
                try {
                    // As in getDTHplanbb, what is set first so that failures also produce a
                    // message.
                    response.what = 2;


                    resp = CustomHttpClient.executeHttpGet(url);

                    System.out.println("oper=="+resp);

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    response.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                messageHandler.sendMessage(response);
            }
        };
        ob.start();


    }


}
