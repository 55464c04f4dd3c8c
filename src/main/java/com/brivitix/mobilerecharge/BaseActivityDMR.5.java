package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityDMR extends Activity {

    /**
     * Must be called on the UI thread: the progress dialog is built here, and the reply Handler
     * below is created when the Thread object is constructed, so it binds to the caller's Looper.
     */
    protected void getRofferh(final String url) {

        final ProgressDialog d = new ProgressDialog(this);
        d.setIcon(R.drawable.smallicon);
        d.setTitle("Sending Request!!!");
        d.setMessage("Please Wait...");
        d.show();

        new Thread() {
            private Message reply = Message.obtain();
            public void run() {
                try {
                    // The message is always sent with what = 2, even after a failure; an empty
                    // resp is the only failure signal the handler checks.
                    reply.what = 2;
                    resp = CustomHttpClient.executeHttpGet(url);
                    System.out.println("oper==" + resp);
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    reply.setData(b);
                } catch (Exception e) {
                    Bundle b = new Bundle();
                    b.putString("text", "");
                    reply.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                replyHandler.sendMessage(reply);
            }

            String resp = "";

            // This Handler is a field initialiser, so it is created before start() on the calling
            // thread, and handleMessage runs there rather than on the worker.
            private Handler replyHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        List<ModelClassRoffer> roffercirclelist = new ArrayList<ModelClassRoffer>();
                        roffercirclelist.clear();
                        String mobnohead = "", operatornamehead = "";
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                // Wrapping the body in brackets lets a single top-level object be
                                // parsed as a one-element array.
                                resp = "[" + resp + "]";
                                JSONArray jsonArray1 = new JSONArray(resp);
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject elemrchead1 = jsonArray1.getJSONObject(j);
                                    // With several top-level elements, the header shows the tel
                                    // and operator of the last one.
                                    mobnohead = elemrchead1.getString("tel").trim();
                                    operatornamehead = elemrchead1.getString("operator").trim();
                                    String records = elemrchead1.getString("records").trim();
                                    JSONArray jsonArray2 = new JSONArray(records);
                                    for (int i = 0; i < jsonArray2.length(); i++) {
                                        JSONObject elemrch1 = jsonArray2.getJSONObject(i);

                                        String rs = elemrch1.getString("rs").trim();
                                        String desc = elemrch1.getString("desc").trim();
                                        // Records whose rs is 35, 65 or 95 are left out of the
                                        // list.
                                        if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95")) {
                                            ModelClassRoffer roff = new ModelClassRoffer();
                                            roff.setRs(rs);
                                            roff.setDesc(desc);

                                            roffercirclelist.add(roff);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Any parse error drops every record already collected, so a
                                // partial list is never shown.
                                roffercirclelist.clear();
                                ex.printStackTrace();
                                Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            roffercirclelist.clear();
                            Toast.makeText(BaseActivityDMR.this, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        // The progress dialog is dismissed on every path, before any result dialog
                        // opens.
                        d.dismiss();

                        // A valid response with no records, or with only excluded amounts, shows
                        // neither a dialog nor a toast.
                        if (roffercirclelist.size() > 0) {
                            final Dialog dialog = new Dialog(BaseActivityDMR.this);
                            dialog.getWindow();
                            // requestWindowFeature has to come before setContentView, or Android
                            // throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.rofferdialog);

                            dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                            TextView txtheader = (TextView) dialog.findViewById(R.id.txtHeaderoff);
                            txtheader.setText(mobnohead + " - " + operatornamehead);
                            dialog.setCancelable(true);

                            ListView listview = (ListView) dialog.findViewById(R.id.ListViewoff);
                            TansAdapteroffh ta = new TansAdapteroffh(BaseActivityDMR.this, roffercirclelist, dialog);
                            listview.setAdapter(ta);

                            ta.notifyDataSetChanged();
                            dialog.show();
                        }
                    }
                }
            };
        }.start();
    }

    private Dialog viewDialogrHomebb;
    private String[] menuItemsoperator;
    private Integer[] mThumbIdsfinaloperator;
    private String selectedoperatorname;
    private String selectedoperatorshortcd;

    private final String[] dthBookProvidersbb;

    private final Integer[] dthBookProvidersImagesbb;

    protected void methodOperatorSelectDthBookDMRbb(String msg) {

        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);

        Window window = viewDialogrHomebb.getWindow();
        window.setFlags(LayoutParams.FLAG_DIM_BEHIND,
                LayoutParams.FLAG_DIM_BEHIND);
        // Must stay before setContentView, as in getRofferh.
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View DialogView = factory.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(DialogView);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();

        TextView txt_header = (TextView) DialogView
                .findViewById(R.id.texttitleoperator);
        GridView gridview = (GridView) DialogView
                .findViewById(R.id.gridoperator);
        txt_header.setText("" + msg);


        menuItemsoperator = dthBookProvidersbb;
        mThumbIdsfinaloperator = dthBookProvidersImagesbb;

        // The adapter and the click handler use this split result, not the original array;
        // position lookups on dthBookProvidersbb assume both have the same length.
        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(
                ",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(
                BaseActivityDMR.this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // Reads the shared field at click time, so opening the postpaid grid afterwards
                // changes what this listener sees.
                selectedoperatorname = menuItemsoperator[+position];
                System.out.println("Select Operator is: "
                        + selectedoperatorname);

                selectedoperatorshortcd = dthBookProvidersbb[position];

                // Matching ignores case; any name not listed here passes an empty code to
                // getListDthBookPlansDMRbb.
                String changetempd = "";
                if (selectedoperatorname.equalsIgnoreCase("AirtelDTH SD")) {
                    changetempd = "1";
                } else if (selectedoperatorname.equalsIgnoreCase("AirtelDTH HD")) {
                    changetempd = "2";

                } else if (selectedoperatorname.equalsIgnoreCase("DishTV SD")) {
                    changetempd = "3";
                } else if (selectedoperatorname.equalsIgnoreCase("DishTV HD")) {
                    changetempd = "4";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("TataSky SD")) {
                    changetempd = "5";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("TataSky HD")) {

                    changetempd = "6";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("VideoconD2H SD")) {
                    changetempd = "7";
                } else if (selectedoperatorname
                        .equalsIgnoreCase("VideoconD2H HD")) {
                    changetempd = "8";
                }

                getListDthBookPlansDMRbb(changetempd);
                // remember the selected operator name
                SharedPreferences sharedPrefs = getApplication()
                        .getSharedPreferences("mypref", Context.MODE_PRIVATE);
                Editor editor = sharedPrefs.edit();
                // clear() removes every key in "mypref", not just "operator", before the new value
                // is written.
                editor.clear();
                editor.putString("operator", selectedoperatorname);
                // commit() writes synchronously on the UI thread and returns only when done.
                editor.commit();

            }
        });
    }

    private Dialog myDialogbase;
    protected int pYear;
    protected int pMonth;
    protected int pDay;
    private DatePickerDialog.OnDateSetListener pDateSetListener;

    private void getPPDialogHomeDMRbb(String msg,
                                      final int index, final String menuname, final String topuptyp) {

        myDialogbase = getMyDialog(index, menuname, topuptyp);
        myDialogbase.setCancelable(true);

        // editText1 and imgView are added to table1 below, so each must not already have a parent,
        // or addView throws.
        editText1 = getEditText1();

        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter is given 0 and 10 for the mobile number; the amount field below is given 0
        // and 8.
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(
                0, 10)});

        imgView = getImgView();
        TableRow table1 = (TableRow) myDialogbase
                .findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
        editText1.setHeight(100);
        table1.addView(editText1);
        table1.addView(imgView);
        imgView.setOnClickListener(new OnClickListener() {

            public void onClick(View arg0) {

                FetchFromContactBase1();
            }
        });


        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,
                8)});
        TableRow table3 = (TableRow) myDialogbase
                .findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        table3.addView(editText2);

        // Shown only after both rows are filled, so the dialog opens complete.
        myDialogbase.show();

    }

    private EditText editText1;
    private ImageView imgView;
    private EditText editText2;

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 1 is handled; every other id returns null, so no dialog is created for it.
        switch (id) {
            case 1: // date picker dialog
                System.out.println("=========case dialog start date-------");
                // The activity caches the dialog made for an id, so later changes to pYear, pMonth
                // or pDay do not reach it after the first showDialog(1).
                return new DatePickerDialog(this, pDateSetListener, pYear, pMonth, pDay);
        }
        return null;
    }


    private final String[] postpaidProviderArraybb;

    private final Integer[] postpaidProviderArrayImagesbb;

    protected void methodOperatorSelectHomeDMRbb(final int ind,
                                                 final String tittex) {
        viewDialogrHomebb = new Dialog(BaseActivityDMR.this);

        Window window = viewDialogrHomebb.getWindow();
        window.setFlags(LayoutParams.FLAG_DIM_BEHIND,
                LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHomebb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View DialogView = factory.inflate(R.layout.home_grid, null);
        viewDialogrHomebb.setContentView(DialogView);
        viewDialogrHomebb.getWindow().setLayout(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        viewDialogrHomebb.show();
        TextView txt_header = (TextView) DialogView
                .findViewById(R.id.texttitleoperator);
        GridView gridview = (GridView) DialogView
                .findViewById(R.id.gridoperator);
        txt_header.setText("Postpaid Bills");

        menuItemsoperator = postpaidProviderArraybb;
        mThumbIdsfinaloperator = postpaidProviderArrayImagesbb;

        menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(
                ",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(
                BaseActivityDMR.this, menuItemsoperator,
                mThumbIdsfinaloperator, "");
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // Like the DTH grid, this reads menuItemsoperator at click time.
                selectedoperatorname = menuItemsoperator[+position];
                System.out.println("Select Operator is: "
                        + selectedoperatorname);
                selectedoperatorshortcd = postpaidProviderArraybb[position];

                // topuptyp is the raw provider array entry, while the name passed in is taken from
                // the split display list.
                String changetemppostpaid = postpaidProviderArraybb[position];
                getPPDialogHomeDMRbb(selectedoperatorname, ind, tittex,
                        changetemppostpaid);
            }

        });
    }
}
