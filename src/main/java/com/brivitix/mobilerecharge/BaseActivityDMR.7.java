package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BaseActivityDMR extends Activity {

    private Integer[] mThumbIdsfinaloperator;
    private String[] menuItemsoperator;

    private Dialog myDialogbase;
    private Dialog viewDialogr;

    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;
    private Spinner commonSpinnercircled;

    private ImageView imgView;
    private String selectedoperatorname;
    private String selectedoperatorshortcd;

    private final String[] cityarray;
    private final Integer[] cityarrayImages;

    private final String[] mobileProviderArraybb;
    private final String[] mobileProviderArrayShortbb;
    private final Integer[] mobileProviderArrayImagesbb;

    private final String[] eleProvidersgujaratbb;
    private final Integer[] eleProvidersgujaratImagebb;

    private final String[] eleProvidersrajasthanbb;
    private final Integer[] eleProvidersrajasthanImagebb;

    private final String[] eleProvidersmaharashtrabb;
    private final Integer[] eleProvidersmaharashtraImagebb;

    private final String[] eleProvidersothersbb;
    private final Integer[] eleProvidersothersImagebb;

    private final String[] gasProvidershhbb;
    private final Integer[] gasProvidersImageshhbb;

    private final String[] waterProvidershhbb;
    private final Integer[] waterProvidersImageshhbb;

    private final String[] broadProvidershhbb;
    private final Integer[] broadProvidersImageshhbb;

    protected void methodOperatorSelectHomeUTelestatebb(String custinfo, final int catg, final int indexx, final String menuname) {

        viewDialogr = new Dialog(BaseActivityDMR.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater oLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View oView = oLayoutInflater.inflate(R.layout.home_grid, null);

        viewDialogr.setContentView(oView);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView texttile = (TextView) oView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) oView.findViewById(R.id.gridoperator);

        texttile.setText(menuname + " - " + custinfo);
        switch (catg) {
            case 1:
                menuItemsoperator = eleProvidersgujaratbb;
                mThumbIdsfinaloperator = eleProvidersgujaratImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");

                break;
            case 2:
                menuItemsoperator = eleProvidersrajasthanbb;
                mThumbIdsfinaloperator = eleProvidersrajasthanImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 3:
                menuItemsoperator = eleProvidersmaharashtrabb;
                mThumbIdsfinaloperator = eleProvidersmaharashtraImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            case 4:
                menuItemsoperator = eleProvidersothersbb;
                mThumbIdsfinaloperator = eleProvidersothersImagebb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
        }


        MenuArrayAdapter oToastsGridImageAdapter;
        oToastsGridImageAdapter = new MenuArrayAdapter(BaseActivityDMR.this,
                menuItemsoperator, mThumbIdsfinaloperator, "");

        gridView.setAdapter(oToastsGridImageAdapter);

        oToastsGridImageAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectedoperatorname = menuItemsoperator[position];

                selectedoperatorshortcd = menuItemsoperator[position];
                System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
                getUTDialogHomeonlyelebb(selectedoperatorshortcd, indexx, menuname);

            }
        });

    }

    private void getUTDialogHomeonlyelebb(final String selectedoperatorshortcd2, int i, String s) {
        myDialogbase = getMyDialog(i, s, "");
        myDialogbase.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 12)});
        imgView = getImgView();

        TableRow tblSecond = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
            editText1.setHint("Service No");
        } else {
            editText1.setHint("Account No");
        }

        tblSecond.addView(editText1);
        tblSecond.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContactBase1();
            }
        });

        TableRow tblr2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tblr2.removeAllViews();

        TableRow tblr3 = (TableRow) myDialogbase.findViewById(R.id.tableRow22my);
        tblr3.removeAllViews();

        if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            Spinner spin1 = getSpinnerCircle(cityarray, cityarrayImages);
            tblr2.addView(spin1);
        } else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited") || selectedoperatorshortcd2.equalsIgnoreCase("RelianceEnergyMumbai")) {
            tblr2.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Cycle");
            tblr2.addView(editText3);

            tblr3.removeAllViews();
            editText4 = getEditText4();
            editText4.setInputType(InputType.TYPE_CLASS_TEXT);
            editText4.setHint("Billing Unit");
            tblr3.addView(editText4);
        } else if (selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Cycle");
            tblr2.addView(editText3);

        } else if (selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
            tblr2.removeAllViews();
            tblr3.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Sub Division Code");
            tblr2.addView(editText3);

        }

        TableRow tblr5 = (TableRow) myDialogbase.findViewById(R.id.tableRow3my);
        editText5 = getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        tblr5.addView(editText5);

        TableRow tblr6 = (TableRow) myDialogbase.findViewById(R.id.tableRow5my);
        editText6 = getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        editText6.setHint("Cust Mobile No");
        tblr6.addView(editText6);

        TableRow tblr7 = (TableRow) myDialogbase.findViewById(R.id.tableRow6my);
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        editText2.setHint("Amount");
        tblr7.addView(editText2);

        Button mButtonSend2s = (Button) myDialogbase.findViewById(R.id.textcustinfoutility);
        mButtonSend2s.setVisibility(View.VISIBLE);
        mButtonSend2s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String opt1 = "";
                String opt2 = "";
                String serv_number = editText1.getText().toString().trim();

                if (serv_number.length() <= 0) {
                    Toast.makeText(BaseActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    return;
                }

                String BbpsFutchurl;

                if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {

                    String citynm = commonSpinnercircled.getSelectedItem().toString();

                    if (citynm.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid City Name.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    opt1 = citynm;


                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));


                } else if (selectedoperatorshortcd2.equalsIgnoreCase("MSEDCLimited")) {
                    opt1 = editText3.getText().toString().trim();
                    opt2 = editText4.getText().toString().trim();

                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (opt2.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Bill Unit.", Toast.LENGTH_LONG).show();
                        return;
                    }


                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));


                } else if (selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
                    opt1 = editText3.getText().toString().trim();

                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Cycle.", Toast.LENGTH_LONG).show();
                        return;
                    }


                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));


                } else if (selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
                    opt1 = editText3.getText().toString().trim();

                    if (opt1.length() <= 0) {
                        Toast.makeText(BaseActivityDMR.this, "Invalid Sub Division Number.", Toast.LENGTH_LONG).show();
                        return;
                    }


                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));
                } else {

                    opt1 = "";
                    opt2 = "";


                    BbpsFutchurl = "http://billpay.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<srtyp>", "EB");
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<opnm>", encodeQueryValue(selectedoperatorshortcd2));

                    BbpsFutchurl = BbpsFutchurl.replaceAll("<accno>", encodeQueryValue(serv_number));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op1>", encodeQueryValue(opt1));
                    BbpsFutchurl = BbpsFutchurl.replaceAll("<op2>", encodeQueryValue(opt2));

                }


                final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
                progressDialog.setIcon(R.drawable.smallicon);
                progressDialog.setTitle("Sending Request!!!");
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                final String billfetchurlfinal = BbpsFutchurl;
                new Thread() {
                    String resp = "";
                    Message grpresp = Message.obtain();

                    @Override
                    public void run() {
                        try {


                            this.grpresp.what = 2;
                            resp = CustomHttpClient.executeHttpGet(billfetchurlfinal);
                            System.out.println("oper==" + resp);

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
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            switch (msg.what) {
                                case 2:

                                    progressDialog.dismiss();

                                    if(!resp.equalsIgnoreCase("")){
                                        try {
                                            resp = "[" + resp + "]";

                                            JSONArray mainarr = new JSONArray(resp);

                                            for (int j = 0; j < mainarr.length(); j++) {


                                                String result = mainarr.getJSONObject(j).getString("Message");
                                                result = result.trim();
                                                result = result.replace("<", "");
                                                result = result.replace(">", ",");
                                                result = result.trim();

                                                result = result.substring(0, result.length() - 1);
                                                String staus = result.trim();

                                                String billamt = "";
                                                String billno = "";
                                                String billdt = "";
                                                String duedt = "";
                                                String opeamt = "";
                                                String patpay = "";
                                                String custnm = "";


                                                // fields missing from the response stay empty, the ones before them are kept
                                                try {
                                                    String[] arrest = staus.split(",");
                                                    billamt = billamt + arrest[0].trim();


                                                    try {
                                                        if (billamt.contains(".")) {
                                                            int lstxindex = billamt.lastIndexOf(".");
                                                            billamt = billamt.substring(0, lstxindex).trim();
                                                        }

                                                    } catch (Exception ex) {
                                                    }


                                                    billno = billno + arrest[1].trim();
                                                    billdt = billdt + arrest[2].trim();
                                                    duedt = duedt + arrest[3].trim();
                                                    opeamt = opeamt + arrest[4].trim();
                                                    patpay = patpay + arrest[5].trim();
                                                    custnm = custnm + arrest[6].trim();


                                                } catch (Exception ex) {
                                                }

                                                final Dialog viewDialogrs = new Dialog(BaseActivityDMR.this);

                                                viewDialogrs.getWindow();
                                                viewDialogrs.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                viewDialogrs.setContentView(R.layout.dthcustinfodialog);
                                                viewDialogrs.getWindow().setLayout(
                                                        LayoutParams.MATCH_PARENT,
                                                        LayoutParams.MATCH_PARENT);
                                                viewDialogrs.setCancelable(true);

                                                TextView texttitle = (TextView) viewDialogrs.findViewById(R.id.textcustinfottl);
                                                TextView textdthoperator = (TextView) viewDialogrs.findViewById(R.id.textdthoperator);
                                                TextView textdthcustname = (TextView) viewDialogrs.findViewById(R.id.textdthcustname);
                                                TextView textdthcustmob = (TextView) viewDialogrs.findViewById(R.id.textdthstatus);
                                                TextView textdthbal = (TextView) viewDialogrs.findViewById(R.id.textdthmonthrech);
                                                TextView textdthrech = (TextView) viewDialogrs.findViewById(R.id.textdthbalance);
                                                TextView textdthrplan = (TextView) viewDialogrs.findViewById(R.id.textdthplan);
                                                TextView textdthmobrech = (TextView) viewDialogrs.findViewById(R.id.textdthnextrech);
                                                Button closedialog = (Button) viewDialogrs.findViewById(R.id.textdthcustclose);
                                                texttitle.setText("Customer Info");
                                                textdthoperator.setText(selectedoperatorshortcd2);
                                                textdthcustname.setText("Cust Name : " + custnm);
                                                textdthcustmob.setText("Bill No : " + billno + "\nPatial Pay : " + patpay);
                                                textdthbal.setText("Bill Amount : " + billamt);
                                                textdthrech.setText("Bill Date : " + billdt);
                                                textdthrplan.setText("Due Date : " + duedt);
                                                textdthmobrech.setText("Outstanding Amount : " + opeamt);


                                                editText2.setText(""+billamt);

                                                closedialog.setOnClickListener(new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        viewDialogrs.dismiss();
                                                    }
                                                });


                                                viewDialogrs.show();

                                            }


                                        } catch (Exception ej) {
                                            ej.printStackTrace();
                                            Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",
                                                    Toast.LENGTH_LONG).show();
                                        }
                                    }else {
                                        Toast.makeText(BaseActivityDMR.this, "Customer Info Not Available",
                                                Toast.LENGTH_LONG).show();
                                    }
                                    break;

                            }
                        }
                    };


                }.start();
            }
        });
        myDialogbase.show();
    }

    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void methodOperatorSelectHomeUTbase(final String menuname, final int indexx, final String custinfo) {

        viewDialogr = new Dialog(BaseActivityDMR.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater oLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View oView = oLayoutInflater.inflate(R.layout.home_grid, null);

        viewDialogr.setContentView(oView);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView texttile = (TextView) oView.findViewById(R.id.texttitleoperator);
        GridView gridView = (GridView) oView.findViewById(R.id.gridoperator);

        texttile.setText("" + menuname);

        switch (indexx) {
            case 201:

                menuItemsoperator = gasProvidershhbb;
                mThumbIdsfinaloperator = gasProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            case 202:
                menuItemsoperator = mobileProviderArraybb;
                mThumbIdsfinaloperator = mobileProviderArrayImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 203:

                menuItemsoperator = waterProvidershhbb;
                mThumbIdsfinaloperator = waterProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;



            case 204:
                menuItemsoperator = broadProvidershhbb;
                mThumbIdsfinaloperator = broadProvidersImageshhbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
        }


        MenuArrayAdapter oToastsGridImageAdapter;
        oToastsGridImageAdapter = new MenuArrayAdapter(BaseActivityDMR.this,
                menuItemsoperator, mThumbIdsfinaloperator, "");

        gridView.setAdapter(oToastsGridImageAdapter);

        oToastsGridImageAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectedoperatorname = menuItemsoperator[position];

                selectedoperatorshortcd = menuItemsoperator[position];
                String topuptype = "";

                if (indexx == 202) {

                    topuptype = mobileProviderArrayShortbb[position];
                }

                System.out.println("Select Operator Position is: " + selectedoperatorshortcd);
                getUTDialogHomebase(selectedoperatorshortcd, indexx, custinfo, menuname, topuptype);
            }
        });

    }
}
