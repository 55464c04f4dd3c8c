package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HomeScreenActivityDMR extends BaseActivityDMR {

    private Spinner commonSpinnercirclehd;
    private Dialog myDialog;
    private ImageView imgView;
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText5;
    private EditText editText6;

    private void getUTDialogHome(final String selectedoperatorshortcd2, int i, final String custinfo, final String billunitname, final String divisionname)
    {
        myDialog = getMyDialogHome(i, billunitname, divisionname);
        myDialog.setCancelable(true);

        editText1=getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,12)});

        imgView= getImgView();
        TableRow row1 = (TableRow)myDialog.findViewById(R.id.tableRow1my);
        if(i==202)
        {
            editText1.setHint("EMI Loan No");
        }
        else {
            editText1.setHint("Account No");
        }
        row1.addView(editText1);
        row1.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                FetchFromContact(editText1);
            }
        });

        TableRow row2 = (TableRow)myDialog.findViewById(R.id.tableRow2my);
        row2.removeAllViews();
        if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
        {
            row2.removeAllViews();
            editText3=getEditText3();
            editText3.setInputType(InputType.TYPE_CLASS_TEXT);
            editText3.setHint("Bill Group");
            row2.addView(editText3);
        }

        TableRow row22 = (TableRow)myDialog.findViewById(R.id.tableRow22my);
        editText5=getEditText5();
        editText5.setInputType(InputType.TYPE_CLASS_TEXT);
        editText5.setHint("Cust Name");
        row22.addView(editText5);

        TableRow row3 = (TableRow)myDialog.findViewById(R.id.tableRow3my);
        editText6=getEditText6();
        editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText6.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,10)});
        editText6.setHint("Cust Mobile No");
        row3.addView(editText6);

        TableRow row4 = (TableRow)myDialog.findViewById(R.id.tableRow5my);

        editText2=getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0,8)});
        editText2.setHint("Amount");
        row4.addView(editText2);

        Button ckecbal=(Button)myDialog.findViewById(R.id.textcustinfoutility);
        if(custinfo.equalsIgnoreCase("fin"))
        {
            ckecbal.setVisibility(View.GONE);
        }else
        {
            ckecbal.setVisibility(View.VISIBLE);
        }

        ckecbal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String acno=editText1.getText().toString().trim();

                String srtyp="";
                String op1="";
                String op2="";

                String billfetchurl="http://billpay.example/Billing/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
                    if (acno.length() <= 0) {
                        Toast.makeText(HomeScreenActivityDMR.this, "Invalid Number.", Toast.LENGTH_LONG).show();
                    } else
                    {
                        if(custinfo.equalsIgnoreCase("gas"))
                        {
                            srtyp="GB";
                            if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas"))
                            {
                                String billgrp=editText3.getText().toString().trim();
                                if (billgrp.length() <= 0) {
                                    Toast.makeText(HomeScreenActivityDMR.this, "Invalid Bill Group.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                op1=billgrp;
                                billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                            }else
                            {
                                billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                            }

                        }else if(custinfo.equalsIgnoreCase("wat"))
                        {
                            srtyp="WB";
                            billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                        }else if(custinfo.equalsIgnoreCase("bro"))
                        {
                            srtyp="BB";
                            billfetchurl=billfetchurl.replace("<srtyp>",encodeQueryValue(srtyp)).replace("<opnm>",encodeQueryValue(selectedoperatorshortcd2)).replace("<accno>",encodeQueryValue(acno)).replace("<op1>",encodeQueryValue(op1)).replace("<op2>",encodeQueryValue(op2));
                        }else
                        {
                            Toast.makeText(HomeScreenActivityDMR.this, "Customer Info not available for "+selectedoperatorshortcd2, Toast.LENGTH_LONG).show();
                            return;
                        }

                        final String billfetchurlfinal=billfetchurl;
                        final ProgressDialog progressDialog=new ProgressDialog(HomeScreenActivityDMR.this);
                        progressDialog.setIcon(R.drawable.smallicon);
                        progressDialog.setTitle("Sending Request!!!");
                        progressDialog.setMessage("Please Wait...");
                        progressDialog.show();

                        new Thread(){
                            String resp="";
                            Message grpresp=Message.obtain();

                            @Override
                            public void run() {
                                try {
                                    grpresp.what=2;
                                    resp=CustomHttpClient.executeHttpGet(billfetchurlfinal);
                                    System.out.println("oper==" + resp);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("text", "");
                                    grpresp.setData(bundle);
                                } catch (Exception e) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("text", "");
                                    grpresp.setData(bundle);
                                    e.printStackTrace();
                                    resp="";
                                }
                                grpmessageHandler2.sendMessage(grpresp);
                            }


                            private Handler grpmessageHandler2 = new Handler(){
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    switch (msg.what) {
                                        case 2:
                                            progressDialog.dismiss();
                                            if (!resp.equalsIgnoreCase("")) {
                                                try {
                                                    resp="["+resp+"]";
                                                    JSONArray jsonarray = new JSONArray(resp);
                                                    for (int i = 0; i < jsonarray.length(); i++) {
                                                        JSONObject jsonobj = jsonarray.getJSONObject(i);

                                                        // The message holds the bill fields in angle brackets; turn them into a comma list
                                                        String msg1=jsonobj.getString("Message").trim();
                                                        msg1=msg1.replace("<","").replace(">",",").trim();
                                                        msg1=msg1.substring(0,msg1.length()-1).trim();
                                                        String[] split1=msg1.split(",");
                                                        String billno="";
                                                        String billamt="";
                                                        String billdt="";
                                                        String duedt="";
                                                        String outamt="";
                                                        String cust_name="";
                                                        String partialpay="";
                                                        // Fields missing from the message stay empty
                                                        try {
                                                            billno=billno+split1[0].trim();
                                                            if(billno.contains("."))
                                                            {
                                                                billno=billno.substring(0,billno.lastIndexOf(".")).trim();
                                                            }
                                                            billamt=billamt+split1[1].trim();
                                                            billdt=billdt+split1[2].trim();
                                                            duedt=duedt+split1[3].trim();
                                                            outamt=outamt+split1[4].trim();
                                                            partialpay=partialpay+split1[5].trim();
                                                            cust_name=cust_name+split1[6].trim();

                                                        } catch (Exception e) {
                                                        }

                                                            final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
                                                            dialog.getWindow();
                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                            dialog.setContentView(R.layout.dthcustinfodialog);
                                                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                                            dialog.setCancelable(true);
                                                            TextView textcustinfottl = (TextView) dialog.findViewById(R.id.textcustinfottl);
                                                            TextView textdthoperator = (TextView) dialog.findViewById(R.id.textdthoperator);
                                                            TextView textdthcustname = (TextView) dialog.findViewById(R.id.textdthcustname);
                                                            TextView textdthstatus = (TextView) dialog.findViewById(R.id.textdthstatus);
                                                            TextView textdthmonthrech = (TextView) dialog.findViewById(R.id.textdthmonthrech);
                                                            TextView textdthbalance = (TextView) dialog.findViewById(R.id.textdthbalance);
                                                            TextView textdthplan = (TextView) dialog.findViewById(R.id.textdthplan);
                                                            TextView textdthnextrech = (TextView) dialog.findViewById(R.id.textdthnextrech);
                                                            Button textdthcustclose = (Button) dialog.findViewById(R.id.textdthcustclose);
                                                            textcustinfottl.setText("Customer Info");
                                                            textdthoperator.setText(selectedoperatorshortcd2);
                                                            textdthcustname.setText("Cust Name : "+cust_name);
                                                            textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partialpay);
                                                            textdthmonthrech.setText("Bill Amount : "+billamt);
                                                            textdthbalance.setText("Bill Date : "+billdt);
                                                            textdthplan.setText("Due Date : "+duedt);
                                                            textdthnextrech.setText("Outstanding Amount : "+outamt);
                                                            editText2.setText(""+billamt);
                                                        textdthcustclose.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                dialog.dismiss();
                                                            }
                                                        });

                                                            dialog.show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                Toast.makeText(HomeScreenActivityDMR.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
                                            }
                                            break;
                                        default:break;
                                    }
                                }
                            };
                        }.start();

                    }
            }
        });

        myDialog.show();
    }

    private static String encodeQueryValue(String value)
    {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Spinner getSpinnerCircle(String[] stringArray, Integer[] imageArray)
    {
        commonSpinnercirclehd = new Spinner(this);
        commonSpinnercirclehd.setPrompt("Select Circle");
        CustomAdapter customadapter = new CustomAdapter(this, R.layout.spinner, stringArray, imageArray);
        commonSpinnercirclehd.setAdapter(customadapter);
        return commonSpinnercirclehd;
    }

    private void loadBanks1() {
        DownloadBanks1 downloadBanks1 = new DownloadBanks1();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            downloadBanks1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            downloadBanks1.execute();
    }
}
