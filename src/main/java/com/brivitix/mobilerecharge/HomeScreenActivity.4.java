package com.brivitix.mobilerecharge;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HomeScreenActivity extends BaseActivity{

    //========Operator Screen Variables=====================================
    private Context conthome;
    private Dialog viewDialogrHome;
    private String selectedoperatornameHome, selectedoperatorshortcd;

    private String[] menuItemsoperatorHome;
    private Integer[] mThumbIdsfinaloperator;

    // Electricity providers per state, with their images
    private final String[] eleProvidersgujarat;
    private final Integer[] eleProvidersgujaratImage;
    private final String[] eleProvidersrajasthan;
    private final Integer[] eleProvidersrajasthanImage;
    private final String[] eleProvidersmaharashtra;
    private final Integer[] eleProvidersmaharashtraImage;
    private final String[] eleProvidersothers;
    private final Integer[] eleProvidersothersImage;


    //====== Dialogs ======
    private Dialog myDialog;
    private EditText editText1,editText2,editText3,editText5,editText6 ;
    private Dialog dialog;
    private ImageView imgView;



    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void getUTDialogHome(String selectedoperatornmHome, final int operatorcatvalue, final String custinfo, String topupheader, String selectedopercd) {
        myDialog = getMyDialogHome(operatorcatvalue,topupheader,selectedopercd);
        myDialog.setCancelable(true);

        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 12) });
        imgView=getImgView();

        TableRow tr = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        if(operatorcatvalue==202)
            editText1.setHint("EMI Loan No");
        else
            editText1.setHint("Account No");

        tr.addView(editText1);
        tr.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FetchFromContact();
            }
        });


        TableRow tr2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
        tr2.removeAllViews();
        if(selectedoperatornmHome.equalsIgnoreCase("MahanagarGas"))
        {
            tr2.removeAllViews();
            editText3 = getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Bill Group");
            tr2.addView(editText3);
        }

        TableRow tr22= (TableRow) myDialog.findViewById(R.id.tableRow22my);
        editText5 = getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        tr22.addView(editText5);

        TableRow tr3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText6 = getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
        editText6.setHint("Cust Mobile No");
        tr3.addView(editText6);


        TableRow tr4 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
        editText2.setHint("Amount");
        tr4.addView(editText2);



        Button textcustinfo = (Button) myDialog.findViewById(R.id.textcustinfoutility);

        if (custinfo.equalsIgnoreCase("fin")) {
            textcustinfo.setVisibility(View.GONE);
        }
        else
            textcustinfo.setVisibility(View.VISIBLE);


        textcustinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String cnsnum = editText1.getText().toString().trim();

                String billfetchurlfinal="";
                String billfetchurl = "http://billing.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                String option1="";
                String option2="";

                if(cnsnum.length()>0){

                    if(custinfo.equalsIgnoreCase("gas")){
                        if(selectedoperatornmHome.equalsIgnoreCase("MahanagarGas")){
                            option1 = editText3.getText().toString().trim();
                            if(option1.length()>0)
                            {
                                billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","GB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                            }
                            else{
                                Toast.makeText(HomeScreenActivity.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        else{
                            billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","GB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                        }
                    }
                    else if(custinfo.equalsIgnoreCase("wat")){
                        billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","WB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                    }
                    else if(custinfo.equalsIgnoreCase("bro")){
                        billfetchurlfinal = billfetchurl.replaceAll("<srtyp>","BB").replaceAll("<opnm>",selectedoperatornmHome).replaceAll("<accno>", encodeQueryValue(cnsnum)).replaceAll("<op1>", encodeQueryValue(option1)).replaceAll("<op2>", encodeQueryValue(option2));
                    }
                    else{
                        Toast.makeText(HomeScreenActivity.this, "Customer Info not available for "+selectedoperatornmHome, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                else{
                    Toast.makeText(HomeScreenActivity.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    return;
                }

                final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
                progressDialog.setIcon(R.drawable.smallicon);
                progressDialog.setTitle("Sending Request!!!");
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                final String billfetchurlfinal2 = billfetchurlfinal;
                Thread t2 = new Thread() {
                    String resp = "";
                    Message grpresp = Message.obtain();

                    public void run() {
                        try {
                            grpresp.what = 2;
                            resp = CustomHttpClient.executeHttpGet(billfetchurlfinal2);
                            System.out.println("oper==" + resp);
                            Bundle b2 = new Bundle();
                            b2.putString("text", "");
                            grpresp.setData(b2);
                        } catch (Exception e) {
                            Bundle b2 = new Bundle();
                            b2.putString("text", "");
                            grpresp.setData(b2);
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
                                progressDialog.dismiss();
                                if(!resp.equalsIgnoreCase("")) {
                                    try{
                                        resp = "["+resp+"]";
                                        JSONArray ja = new JSONArray(resp);
                                        for(int i=0;i<ja.length();i++){
                                            JSONObject jo = ja.getJSONObject(i);
                                            String respcode = jo.getString("Message");

                                            String amountfull="";
                                            String billnumberfull="";
                                            String billdatefull="";
                                            String duedatefull="";
                                            String outstandingfull="";
                                            String partialpayfull="";
                                            String customernamefull="";

                                            // Message looks like "<v1><v2>...": turn it into a comma separated list
                                            respcode=respcode.trim().replace("<", "").replace(">", ",").trim();
                                            respcode=respcode.substring(0,respcode.length()-1).trim();
                                            String []tempwith=respcode.split(",");

                                            // Missing trailing fields stay empty
                                            try{
                                                amountfull = amountfull + tempwith[0].trim();
                                                try{
                                                    if(amountfull.contains("."))
                                                        amountfull = amountfull.substring(0, amountfull.lastIndexOf(".")).trim();
                                                    billnumberfull = billnumberfull + tempwith[1].trim();
                                                    try{
                                                        billdatefull = billdatefull + tempwith[2].trim();
                                                        try{
                                                            duedatefull = duedatefull + tempwith[3].trim();
                                                            try{
                                                                outstandingfull = outstandingfull + tempwith[4].trim();
                                                                try{
                                                                    partialpayfull = partialpayfull + tempwith[5].trim();
                                                                    try{
                                                                        customernamefull = customernamefull + tempwith[6].trim();
                                                                    }
                                                                    catch (Exception x){
                                                                    }
                                                                }
                                                                catch (Exception x){
                                                                }
                                                            }
                                                            catch (Exception x){
                                                            }
                                                        }
                                                        catch (Exception x){
                                                        }
                                                    }
                                                    catch (Exception x){
                                                    }
                                                }
                                                catch (Exception t){
                                                }
                                            }
                                            catch (Exception t){

                                            }

                                            Dialog dialog = new Dialog(HomeScreenActivity.this);
                                            Window window = dialog.getWindow();
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.dthcustinfodialog);
                                            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                            dialog.setCancelable(true);
                                            TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
                                            TextView textcustinfooper = (TextView) dialog.findViewById(R.id.textdthoperator);
                                            TextView textcustinfoccnum = (TextView) dialog.findViewById(R.id.textdthcustname);
                                            TextView textcustinfostaus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                            TextView textcustinfomonrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                            TextView textcustinfobal = (TextView) dialog.findViewById(R.id.textdthbalance);
                                            TextView textcustinfoplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                            TextView textcustinfonextdate = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                            Button textcustinfocls = (Button) dialog.findViewById(R.id.textdthcustclose);

                                            textcustinfottl.setText("Customer Info");
                                            textcustinfooper.setText(selectedoperatornmHome);
                                            textcustinfoccnum.setText("Cust Name : "+customernamefull);
                                            textcustinfostaus.setText("Bill No : "+billnumberfull+"\nPatial Pay : "+partialpayfull);
                                            textcustinfomonrech.setText("Bill Amount : "+amountfull);
                                            textcustinfobal.setText("Bill Date : "+billdatefull);
                                            textcustinfoplan.setText("Due Date : "+duedatefull);
                                            textcustinfonextdate.setText("Outstanding Amount : "+outstandingfull);
                                            editText2.setText(""+amountfull);

                                            textcustinfocls.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        }





                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                        Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                    }
                                }
                                else{
                                    Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                }

                            }// end if msg = 2
                        }// end handler msg
                    };// end new Handler()

                };
                t2.start();
            }
        });

        myDialog.show();
    }


    protected void methodOperatorSelectHomeUTelestate(String selectproductid, int selecttopupheader, int operatorcatvalue, String topupheader)
    {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterhomegrid = (LayoutInflater)conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layouthomegrid = inflaterhomegrid.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(layouthomegrid);
        viewDialogrHome.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();

        TextView txtttloper = (TextView) layouthomegrid.findViewById(R.id.texttitleoperator);
        GridView simpleGrid = (GridView) layouthomegrid.findViewById(R.id.gridoperator);
        txtttloper.setText(topupheader+" - "+selectproductid);



        switch (selecttopupheader)
        {
            case 1:
                menuItemsoperatorHome = eleProvidersgujarat;
                mThumbIdsfinaloperator = eleProvidersgujaratImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
            case 2:
                menuItemsoperatorHome = eleProvidersrajasthan;
                mThumbIdsfinaloperator = eleProvidersrajasthanImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
            case 3:
                menuItemsoperatorHome = eleProvidersmaharashtra;
                mThumbIdsfinaloperator = eleProvidersmaharashtraImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;

            case 4:
                menuItemsoperatorHome = eleProvidersothers;
                mThumbIdsfinaloperator = eleProvidersothersImage;
                menuItemsoperatorHome= (AppUtils.arrayToString(menuItemsoperatorHome)).split(",");
                break;
        }

        MenuArrayAdapter menuarrayadaptoperator = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperator,"");
        simpleGrid.setAdapter(menuarrayadaptoperator);
        menuarrayadaptoperator.notifyDataSetChanged();

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedoperatornameHome = menuItemsoperatorHome[position];
                selectedoperatorshortcd = menuItemsoperatorHome[position];
                System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
                getUTDialogHomeonlyele(selectedoperatorshortcd, operatorcatvalue,topupheader);

            }
        });
    }

}
