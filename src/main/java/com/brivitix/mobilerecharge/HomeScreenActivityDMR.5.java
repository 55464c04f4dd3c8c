package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen: recharge-offer and DTH customer-info lookups, plus the DTH
 * operator picker and its input dialog.
 */
public class HomeScreenActivityDMR extends BaseActivityDMR {
    private Context conthome;
    private EditText editText1;
    private EditText editText2;
    private ImageView imgView;
    private String[] menuItemsoperatorHome;
    private Dialog myDialog;
    private Dialog viewDialogrHome;
    private String selectedoperatornameHome;
    private String selectedoperatorshortcd;
    private Integer[] mThumbIdsfinaloperator;
    private final String[] expdthProviders;
    private final String[] expdthProvidersinfo;
    private final Integer[] expdthProvidersImages;

    // Fetches the recharge offers for a number and lists them in a dialog.
    @Override
    protected void getRofferh(String parameter) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(conthome);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg) {
                    super.handleMessage(grpmsg);
                    if (grpmsg.what == 2) {
                        String modelclaomero = "", modeloper = "";
                        List modelClassList = new ArrayList();
                        modelClassList.clear();
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                resp = "[" + resp + "]";
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject obj = jsonarray.getJSONObject(i);
                                    modelclaomero = obj.getString("tel").trim();
                                    modeloper = obj.getString("operator").trim();
                                    String recod = obj.getString("records").trim();
                                    JSONArray jsonarrayr = new JSONArray(recod);
                                    for (int j = 0; j < jsonarrayr.length(); j++) {
                                        JSONObject obj1 = jsonarrayr.getJSONObject(j);
                                        String rs = obj1.getString("rs").trim();
                                        String desc = obj1.getString("desc").trim();

                                        if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65")
                                                && !rs.equalsIgnoreCase("95")) {
                                            ModelClassRoffer modelClassr = new ModelClassRoffer();
                                            modelClassr.setRs(rs);
                                            modelClassr.setDesc(desc);
                                            modelClassList.add(modelClassr);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                modelClassList.clear();
                                e.printStackTrace();
                                Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            modelClassList.clear();
                            Toast.makeText(conthome, "Plan Not Available", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                        if (modelClassList.size() > 0) {
                            Dialog offerDialog = new Dialog(conthome);
                            offerDialog.getWindow();
                            offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            offerDialog.setContentView(R.layout.rofferdialog);
                            offerDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                                    ViewGroup.LayoutParams.FILL_PARENT);
                            TextView textpro = (TextView) offerDialog.findViewById(R.id.txtHeaderoff);
                            textpro.setText(modelclaomero + " - " + modeloper);
                            offerDialog.setCancelable(true);
                            ListView listView = (ListView) offerDialog.findViewById(R.id.ListViewoff);
                            TansAdapteroffh tansAdapter = new TansAdapteroffh(conthome,
                                    modelClassList, offerDialog);
                            listView.setAdapter(tansAdapter);
                            tansAdapter.notifyDataSetChanged();
                            offerDialog.show();
                        }
                    }
                }
            };

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    resp = CustomHttpClient.executeHttpGet(parameter);
                    System.out.println("oper==" + resp);
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        };
        thread.start();
    }

    protected void methodOperatorSelectHomeDMRExpDTH(final int indexx, String menuname) {
        viewDialogrHome = new Dialog(conthome);

        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater mInflater = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(mView);
        viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        viewDialogrHome.show();

        TextView txttitleHome = (TextView) mView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) mView.findViewById(R.id.gridoperator);

        txttitleHome.setText(menuname);

        menuItemsoperatorHome = expdthProviders;
        mThumbIdsfinaloperator = expdthProvidersImages;

        String strmenuItems = AppUtils.arrayToString(menuItemsoperatorHome);
        menuItemsoperatorHome = strmenuItems.split(",");
        MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,
                menuItemsoperatorHome, mThumbIdsfinaloperator, "");

        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                selectedoperatornameHome = menuItemsoperatorHome[position];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                String code = expdthProviders[position];
                selectedoperatorshortcd = expdthProviders[position];
                String shortcodeinfo = expdthProvidersinfo[position];
                getExpDialogHomeDMRDTH(selectedoperatornameHome, indexx, menuname, code, shortcodeinfo);
            }
        });
    }

    private void getExpDialogHomeDMRDTH(String operatorName, int indexx, String menuname, final String selectoptrcode, final String shortcodeinfo) {
        System.out.println("shortcodeinfo==" + shortcodeinfo);
        myDialog = getMyDialogHome(indexx, menuname, selectoptrcode);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 20)});
        imgView = getImgView();
        TableRow tRow = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Sr No");
        editText1.setHeight(100);
        tRow.addView(editText1);
        tRow.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContact(editText1);
            }
        });
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        TableRow tRow2 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tRow2.addView(editText2);
        final CheckBox checkBoxautoroffer = (CheckBox) myDialog.findViewById(R.id.checkBoxautoroffer);
        checkBoxautoroffer.setText("Auto Check Customer Info");

        if (shortcodeinfo.equalsIgnoreCase("") || operatorName.equalsIgnoreCase("Videocon")) {
            checkBoxautoroffer.setVisibility(View.GONE);
        } else {

            boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
            checkBoxautoroffer.setVisibility(View.VISIBLE);
            checkBoxautoroffer.setChecked(autodth);
        }
        checkBoxautoroffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = checkBoxautoroffer.isChecked();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(conthome).edit();
                editor.putBoolean("autodthinfo", checked);
                editor.commit();
            }
        });

        // Looks up the customer info automatically once the subscriber number has the operator's length.
        editText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String mobno = s + "";
                if (mobno.length() > 9) {

                    if (shortcodeinfo.equalsIgnoreCase("") || shortcodeinfo.equalsIgnoreCase("Videocon")) {

                    } else {

                        if (shortcodeinfo.equalsIgnoreCase("Airteldth")) {
                            if (mobno.length() == 10) {
                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {

                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }

                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("Dishtv")) {
                            if (mobno.length() == 11) {

                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("TataSky")) {
                            if (mobno.length() == 10) {

                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        } else if (shortcodeinfo.equalsIgnoreCase("Sundirect")) {
                            if (mobno.length() == 11) {
                                boolean autodth = PreferenceManager.getDefaultSharedPreferences(conthome).getBoolean("autodthinfo", true);
                                if (autodth == true) {
                                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                            .replaceAll("<mobi>", mobno);

                                    getDTHinfo(postUrl);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button btnnewpass = (Button) myDialog.findViewById(R.id.textcustinfoutility);

        if (shortcodeinfo.equalsIgnoreCase("")) {
            btnnewpass.setVisibility(View.GONE);
        } else {
            btnnewpass.setVisibility(View.VISIBLE);
        }
        btnnewpass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String sr = editText1.getText().toString().trim();
                if (sr.length() > 3) {

                    String postUrl = new String("http://api.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>")
                            .replaceAll("<optr>", URLEncoder.encode(shortcodeinfo))
                                .replaceAll("<mobi>", sr);

                    getDTHinfo(postUrl);

                } else {
                    Toast.makeText(conthome, "Invalid Sr. Number.", Toast.LENGTH_LONG).show();
                }
            }
        });

        myDialog.show();
    }


    @Override
    protected void getDTHinfo(final String posturl) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(conthome);
        progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Thread thread = new Thread() {
            String resp = "";
            Message grpresp = Message.obtain();
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message grpmsg) {
                    super.handleMessage(grpmsg);
                    if (grpmsg.what == 2) {

                        progressDialog.dismiss();
                        if (!resp.equalsIgnoreCase("")) {
                            try {
                                resp = "[" + resp + "]";
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); ++i) {
                                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                                    String mobileno = jsonobject.getString("tel").trim();
                                    String operatormoc = jsonobject.getString("operator").trim();
                                    String recodd = jsonobject.getString("records").trim();
                                    JSONArray jsonarr = new JSONArray(recodd);
                                    for (int k = 0; k < jsonarr.length(); ++k) {
                                        JSONObject jjsonobject = jsonarr.getJSONObject(k);
                                        String monrecharge = jjsonobject.getString("MonthlyRecharge").trim();
                                        String balence = jjsonobject.getString("Balance").trim();
                                        String custname = jjsonobject.getString("customerName").trim();
                                        String status = jjsonobject.getString("status").trim();
                                        String nxtrecharge = jjsonobject.getString("NextRechargeDate").trim();
                                        String planname = jjsonobject.getString("planname").trim();
                                        final Dialog dialog = new Dialog(conthome);
                                        dialog.getWindow();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.dthcustinfodialog);
                                        dialog.getWindow().setLayout(
                                                ViewGroup.LayoutParams.FILL_PARENT,
                                                ViewGroup.LayoutParams.FILL_PARENT);
                                        dialog.setCancelable(true);
                                        TextView textoper = (TextView) dialog.findViewById(R.id.textdthoperator);
                                        TextView textname = (TextView) dialog.findViewById(R.id.textdthcustname);
                                        TextView textstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                        TextView textrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                        TextView textbal = (TextView) dialog.findViewById(R.id.textdthbalance);
                                        TextView textplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                        TextView textnxtrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                        Button dialogButton = (Button) dialog.findViewById(R.id.textdthcustclose);

                                        textoper.setText(mobileno + " - " + operatormoc);
                                        textname.setText("Name : " + custname);
                                        textstatus.setText("Status : " + status);
                                        textrech.setText("MonthlyRecharge : " + monrecharge);
                                        textbal.setText("Balance : " + balence.replace("-", ""));
                                        textplan.setText("Plan Name : " + planname);
                                        textnxtrech.setText("NextRecharge Date : " + nxtrecharge);
                                        dialogButton.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(conthome, "Customer Info Not Available"
                                        , Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(conthome,
                                    "Customer Info Not Available",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            @Override
            public void run() {
                try {
                    grpresp.what = 2;
                    System.out.println("parameter22==" + posturl);
                    resp = CustomHttpClient.executeHttpGet(posturl);
                    System.out.println("oper==" + resp);
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", "");
                    grpresp.setData(bundle);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        };
        thread.start();
    }
}
