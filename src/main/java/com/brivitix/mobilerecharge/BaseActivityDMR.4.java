package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that fetches a list of recharge plans, groups it by category and shows it in a
 * full-screen dialog with one selectable label per category.
 */
public class BaseActivityDMR extends Activity {

    /**
     * Fetches the URL on a worker thread, then parses and displays the result on the thread that
     * called this method. It must be called on the UI thread. The Handler below binds to the
     * caller's Looper, and the progress dialog, toasts and plan dialog all touch views from there.
     */
    private void getSimplePlan(final String url) {

        // Shown before the worker starts. It is dismissed only inside the handler, after parsing,
        // and on every path through it, so nothing else may dismiss or reuse it.
        final ProgressDialog progressdialog = new ProgressDialog(BaseActivityDMR.this);
        progressdialog.setIcon(R.drawable.smallicon);
        progressdialog.setTitle("Sending Request!!!");
        progressdialog.setMessage("Please Wait...");
        progressdialog.show();
        // The fields of this anonymous Thread, including the Handler, are initialized while the
        // Thread object is constructed, which happens on the calling thread, not the worker.
        // Moving the Handler creation into run() would bind it to the worker thread, which has no
        // Looper.
        new Thread() {
            // Written on the worker and read by the handler only after the message arrives. An
            // empty string means "nothing to parse": both a failed request and an empty body end
            // in the "Plan Not Available" toast.
            String resp = "";

            // One pooled message per fetch, sent exactly once from run().
            Message grpresp = Message.obtain();

            public void run() {
                try {
                    // Set before the request, so the failure path also sends code 2. The handler
                    // ignores any other code, and changing one side without the other would leave
                    // the progress dialog up forever.
                    grpresp.what = 2;
                    // Blocking network call; this is why the work runs off the UI thread.
                    resp = CustomHttpClient.executeHttpGet(url);
                    Bundle b = new Bundle();
                    // The "text" entry is empty on both paths and the handler never reads the
                    // bundle.
                    b.putString("text", "");
                    grpresp.setData(b);
                } catch (Exception e1) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e1.printStackTrace();
                    resp = "";
                }
                // Sent on both paths. It is the only way the progress dialog gets dismissed.
                grpmessageHandler2.sendMessage(grpresp);
            }

            // Created during Thread construction, so handleMessage runs on the caller's thread,
            // where showing dialogs and toasts is allowed.
            private Handler grpmessageHandler2 = new Handler() {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        // One ModelPlanMain per category that parsed without error. They are added
                        // in the fixed order FULLTT, TOPUP, 3G/4G, RATE CUTTER, 2G, SMS, Romaing,
                        // COMBO, FRC, repeated for each element of records.
                        List<ModelPlanMain> dataPlan = new ArrayList<ModelPlanMain>();
                        try {
                            if (!resp.equalsIgnoreCase("")) {

                                // The root must be a JSON object with a "records" key. Bad JSON or
                                // a missing key jumps to the outer catch, which shows the
                                // not-available toast.
                                JSONObject jsonrootobj = new JSONObject(resp);


                                // getString returns the records value as text, and the brackets
                                // turn it into an array. For example, records =
                                // {"FULLTT":[...],"TOPUP":[...]} becomes "[{...}]", an array of
                                // length 1. If records is itself an array, the result is an array
                                // of arrays, and getJSONObject(0) fails into the outer catch.
                                String plansDetails = "[" + jsonrootobj.getString("records") + "]";
                                System.out.println("plansDetails==" + plansDetails);
                                JSONArray jsonplansdet = new JSONArray(plansDetails);
                                // With more than one element, category names repeat in dataPlan.
                                // The click lookups stop at the first match, so only the first
                                // element's plans for a category can be shown.
                                for (int i = 0; i < jsonplansdet.length(); i++) {
                                    JSONObject jsonobject = jsonplansdet.getJSONObject(i);

                                    // Each category has its own try. A missing key or a malformed
                                    // entry drops only that category, and the others still load.
                                    // Because data is added to dataPlan only after the inner loop,
                                    // one entry lacking a field drops the whole category, not just
                                    // that entry.
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        // The value is read as text whatever its JSON type and
                                        // then re-parsed as an array, so it must be a JSON array
                                        // (or a string holding one). The key lookup is
                                        // case-sensitive. The label passed to setCategory must
                                        // equal, ignoring case, the string the matching click
                                        // listener searches for.
                                        String fulltt = (String) jsonobject.getString("FULLTT");
                                        System.out.println(i + "==FULLTT==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("FULLTT");
                                        // An empty array still yields a category with an empty
                                        // plan list. It counts toward dataPlan's size and shows an
                                        // empty list when selected.
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            // All four fields are required in every entry, and
                                            // each is trimmed before it is stored.
                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Same steps as the FULLTT block. Keeping the blocks in this
                                    // order is what gives dataPlan its order.
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("TOPUP");
                                        System.out.println(i + "==TOPUP==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("TOPUP");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        // The key contains a slash and is matched literally, both
                                        // here and in its click listener.
                                        String fulltt = (String) jsonobject.getString("3G/4G");
                                        System.out.println(i + "==3g4g==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("3G/4G");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        // The key contains a space and must match the server key
                                        // and the listener string exactly (the listener ignores
                                        // case).
                                        String fulltt = (String) jsonobject.getString("RATE CUTTER");
                                        System.out.println(i + "==ratecutter==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("RATE CUTTER");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("2G");
                                        System.out.println(i + "==2g==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("2G");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("SMS");
                                        System.out.println(i + "==sms==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("SMS");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        // The key is used exactly as spelled. The server key, the
                                        // category label and the listener string must all stay
                                        // identical for this category to load and be selectable.
                                        String fulltt = (String) jsonobject.getString("Romaing");
                                        System.out.println(i + "==romaing==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("Romaing");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("COMBO");
                                        System.out.println(i + "==combo==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("COMBO");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        List<ModelPlanSub> data = new ArrayList<ModelPlanSub>();
                                        String fulltt = (String) jsonobject.getString("FRC");
                                        System.out.println(i + "==frc==" + fulltt);
                                        ModelPlanMain modelPlanMain = new ModelPlanMain();
                                        modelPlanMain.setCategory("FRC");
                                        JSONArray jsonplansdet_fulltt = new JSONArray(fulltt);
                                        for (int j = 0; j < jsonplansdet_fulltt.length(); j++) {
                                            JSONObject jsonobject_fulltt = jsonplansdet_fulltt.getJSONObject(j);

                                            String strrs = jsonobject_fulltt.getString("rs").trim();
                                            String strdesc = jsonobject_fulltt.getString("desc").trim();
                                            String strvalidity = jsonobject_fulltt.getString("validity").trim();
                                            String strlastupdate = jsonobject_fulltt.getString("last_update").trim();
                                            ModelPlanSub planList = new ModelPlanSub();
                                            planList.setRs(strrs);
                                            planList.setDesc(strdesc);
                                            planList.setValidity(strvalidity);
                                            planList.setLast_update(strlastupdate);
                                            data.add(planList);
                                        }
                                        modelPlanMain.setPlandetails(data);
                                        dataPlan.add(modelPlanMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                            } else {

                                dataPlan.clear();
                                // Reached when resp is empty, either because the request failed or
                                // because the server sent nothing.
                                Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();

                            }
                        } catch (Exception e) {
                            // Any failure outside the per-category blocks throws away everything
                            // parsed so far. For example, if records element 1 is not an object,
                            // the categories from element 0 are discarded, so the user sees the
                            // toast and no dialog rather than a partial list.
                            dataPlan.clear();
                            e.printStackTrace();
                            Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }


                        // Runs after parsing on every path, including both "Plan Not Available"
                        // cases, and before the plan dialog opens.
                        progressdialog.dismiss();
                        // Empty either after a failure, which already showed a toast, or when the
                        // root parsed but every category block failed. In the second case only a
                        // log line is written and the user gets no message.
                        if (dataPlan.size() > 0) {
                            System.out.println("dialog open=========");
                            final Dialog custom = new Dialog(BaseActivityDMR.this);
                            custom.getWindow();
                            // Window features must be requested before setContentView; Android
                            // throws once content has been added.
                            custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            custom.setContentView(R.layout.planlist_main);
                            // Done after setContentView so the dialog fills the screen instead of
                            // wrapping its content.
                            custom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            // The back key closes the dialog. No cancel listener is set, so
                            // closing it has no other effect.
                            custom.setCancelable(true);

                            final TextView textViewcategory = (TextView) custom.findViewById(R.id.textViewcategory);
                            final TextView textViewfulltt = (TextView) custom.findViewById(R.id.textViewfulltt);
                            final TextView textViewtopup = (TextView) custom.findViewById(R.id.textViewtopup);
                            final TextView textView3g4g = (TextView) custom.findViewById(R.id.textView3g4g);
                            final TextView textViewratecutter = (TextView) custom.findViewById(R.id.textViewratecutter);
                            final TextView textView2g = (TextView) custom.findViewById(R.id.textView2g);
                            final TextView textViewsms = (TextView) custom.findViewById(R.id.textViewsms);
                            final TextView textViewromaing = (TextView) custom.findViewById(R.id.textViewromaing);
                            final TextView textViewcombo = (TextView) custom.findViewById(R.id.textViewcombo);
                            final TextView textViewfrc = (TextView) custom.findViewById(R.id.textViewfrc);
                            final ListView lazyList1 = (ListView) custom.findViewById(R.id.lazyList1);
                            // Same list object as dataPlan, not a copy. It is final so the click
                            // listeners below can capture it.
                            final List<ModelPlanMain> mainplanlist = dataPlan;
                            // Initial tab: FULLTT plans if that category loaded. If it did not,
                            // the list stays empty and textViewcategory keeps whatever text the
                            // layout gives it until a tab is tapped.
                            try {
                                for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                    if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FULLTT")) {
                                        List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                        textViewcategory.setText("FULLTT");
                                        // A new adapter is built on every selection, and the
                                        // dialog is handed to it along with the plans.
                                        final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                        lazyList1.setAdapter(lazyAdapter);
                                        lazyAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Each label swaps the list to the first category with the matching
                            // name (ignoring case). If that category failed to load, the tap
                            // changes nothing.
                            textViewfulltt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FULLTT")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("FULLTT");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewtopup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("TOPUP")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("TOPUP");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textView3g4g.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("3G/4G")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("3G/4G");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewratecutter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("RATE CUTTER")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("RATE CUTTER");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textView2g.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("2G")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("2G");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewsms.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("SMS")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("SMS");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewromaing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("Romaing")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("Romaing");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewcombo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("COMBO")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("COMBO");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            textViewfrc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        for (int ik = 0; ik < mainplanlist.size(); ik++) {
                                            if (mainplanlist.get(ik).getCategory().equalsIgnoreCase("FRC")) {
                                                List<ModelPlanSub> planList = mainplanlist.get(ik).getPlandetails();
                                                textViewcategory.setText("FRC");
                                                final TansAdapterPlan lazyAdapter = new TansAdapterPlan(BaseActivityDMR.this, planList, custom);
                                                lazyList1.setAdapter(lazyAdapter);
                                                lazyAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Shown only after the first tab is filled and every listener is
                            // attached, so no tap can arrive before its handler exists.
                            custom.show();
                        } else {
                            // No toast on this path; only the log line shows that nothing was
                            // displayed.
                            System.out.println("list empty=======");
                        }
                    }
                }
            };

        }.start();
    }
}
