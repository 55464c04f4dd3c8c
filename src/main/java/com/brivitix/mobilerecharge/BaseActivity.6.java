package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends AppCompatActivity implements OnClickListener {

    private Context context11;

    private String selectedoperatornameHome;

    private List<ContactBean> list = new ArrayList<ContactBean>();

    private List<ModelAllrounderpack> listrofferamthbb = new ArrayList<>();

    private List<ModelAllrounderpacksix> listrofferamthsixb = new ArrayList<>();

    private List<ModelAllrounderpacktwelve> listrofferamthtwelveb = new ArrayList<>();

    private ArrayList<DthPayBean> listdp;


    protected void getdthDialogHome12monthb(String operatorName,int indexx,String menuname,String code){


        if (listrofferamthtwelveb.size()>0){
            List<ModelAllrounderpacktwelve> listrofferamthtwtt=new ArrayList<>();
            for (int i = 0; i<listrofferamthtwelveb.size(); i++) {
                ModelAllrounderpacktwelve allrounderpack = listrofferamthtwelveb.get(i);
                if (allrounderpack.getTariff().trim().equalsIgnoreCase(operatorName)) {
                    listrofferamthtwtt.add(allrounderpack);
                }
            }

            if (listrofferamthtwtt.size()>0){
                final Dialog d1 = new Dialog(BaseActivity.this);
                final Window window = d1.getWindow();
                d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d1.setContentView(R.layout.allrounderdialogdthsix);
                d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
                textoperator.setText(operatorName);
                d1.setCancelable(false);
                final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
                final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
                final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
                final AmountAdaptertwelveb adapter2bb = new AmountAdaptertwelveb(BaseActivity.this, R.layout.spinner,listrofferamthtwtt);
                spinamount.setAdapter(adapter2bb);
                adapter2bb.notifyDataSetChanged();
                final AmountAdapteralltwelveb adapterallbb = new AmountAdapteralltwelveb(BaseActivity.this, listrofferamthtwtt);
                lv.setAdapter(adapterallbb);
                adapterallbb.notifyDataSetChanged();

                final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
                final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
                btnsubmit.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String mobilennn = edtallrmobile.getText().toString().trim();

                        if (mobilennn.length() <= 4) {
                            Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();

                        }else{
                            int mmmm=spinamount.getSelectedItemPosition();
                            String amountt= listrofferamthtwtt.get(mmmm).getMrp().trim();
                            String reeqmsg="DTH"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                            d1.dismiss();
                            createConfirmDialogbbb(reeqmsg,indexx,menuname);
                        }

                    }
                });
                btncancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d1.dismiss();
                    }
                });
                d1.show();

            }else {
                Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }

    }

    protected void methodallrounder6dthb(int indexx,String menuname,String code) {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.home_grid, null);
        opt_dia_box.setContentView(view);
        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        opt_dia_box.show();
        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperatorrr = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("6 Month Plan");
        final String[] gridValueoperatorHome = {"AirtelDTH",
                "DishTV", "TataSky", "VideoconD2H"};
        final Integer[] gridViewImageIdOperatorHome1={R.drawable.airtel_dth,R.drawable.dishtv_dth,R.drawable.tatasky_dth,R.drawable.videocon_dth};
        MenuArrayAdapter adapteroperatorr = new MenuArrayAdapter(this, gridValueoperatorHome,gridViewImageIdOperatorHome1,"");
        gridoperatorrr.setAdapter(adapteroperatorr);
        adapteroperatorr.notifyDataSetChanged();
        gridoperatorrr.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionn, long id) {
                String operatrNameee=gridValueoperatorHome[positionn];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getdthDialogHome6monthb(operatrNameee,indexx,menuname,code);
            }
        });
    }

    protected void getdthDialogHome6monthb(String operatorName,int indexx,String menuname,String code){


        if (listrofferamthsixb.size()>0){
            List<ModelAllrounderpacksix> listrofferamthsixtt=new ArrayList<>();
            for (int i = 0; i<listrofferamthsixb.size(); i++) {
                ModelAllrounderpacksix allrounderpack = listrofferamthsixb.get(i);
                if (allrounderpack.getTariff().trim().equalsIgnoreCase(operatorName)) {
                    listrofferamthsixtt.add(allrounderpack);
                }
            }

            if (listrofferamthsixtt.size()>0){
                final Dialog d1 = new Dialog(BaseActivity.this);
                final Window window = d1.getWindow();
                d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d1.setContentView(R.layout.allrounderdialogdthsix);
                d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
                textoperator.setText(operatorName);
                d1.setCancelable(false);
                final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
                final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
                final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
                final AmountAdaptersixb adapter2bb = new AmountAdaptersixb(BaseActivity.this, R.layout.spinner,listrofferamthsixtt);
                spinamount.setAdapter(adapter2bb);
                adapter2bb.notifyDataSetChanged();
                final AmountAdapterallsixb adapterallbb = new AmountAdapterallsixb(BaseActivity.this, listrofferamthsixtt);
                lv.setAdapter(adapterallbb);
                adapterallbb.notifyDataSetChanged();

                final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
                final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
                btnsubmit.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String mobilennn = edtallrmobile.getText().toString().trim();

                        if (mobilennn.length() <= 4) {
                            Toast.makeText(BaseActivity.this, "Invalid Customer Id", Toast.LENGTH_LONG).show();

                        }else{
                            int mmmm=spinamount.getSelectedItemPosition();
                            String amountt= listrofferamthsixtt.get(mmmm).getMrp().trim();
                            String reeqmsg="DTH"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                            d1.dismiss();
                            createConfirmDialogbbb(reeqmsg,indexx,menuname);
                        }

                    }
                });
                btncancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        d1.dismiss();
                    }
                });
                d1.show();

            }else {
                Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }

    }

    protected void methodallrounderbb(int indexx,String menuname,String code) {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.home_grid, null);
        opt_dia_box.setContentView(view);
        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        opt_dia_box.show();
        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperatorrr = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("All Rounder Pack");
        final String[] gridValueoperatorHome = {"Vodafone",
                "Idea", "Airtel"};
        final Integer[] gridViewImageIdOperatorHome1={R.drawable.vodafon_rgh,R.drawable.idea_logo,R.drawable.airtel_rgh};
        MenuArrayAdapter adapteroperatorr = new MenuArrayAdapter(this, gridValueoperatorHome,gridViewImageIdOperatorHome1,"");
        gridoperatorrr.setAdapter(adapteroperatorr);
        adapteroperatorr.notifyDataSetChanged();

        gridoperatorrr.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionn, long id) {
                String operatrNameee=gridValueoperatorHome[positionn];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getMobileDialogHomeAllrounderbb(operatrNameee,indexx,menuname,code);
            }
        });
    }

    protected void getMobileDialogHomeAllrounderbb(String operatorName,int indexx,String menuname,String code) {
        if (listrofferamthbb.size()>0){
            final Dialog d1 = new Dialog(BaseActivity.this);
            final Window window = d1.getWindow();
            d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d1.setContentView(R.layout.allrounderdialog);
            d1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView textoperator = (TextView) d1.findViewById(R.id.textoperator);
            textoperator.setText(operatorName);
            d1.setCancelable(false);
            final EditText edtallrmobile = (EditText) d1.findViewById(R.id.edtallrmobile);
            final ListView lv = (ListView) d1.findViewById(R.id.lvallrounder);
            final Spinner spinamount = (Spinner) d1.findViewById(R.id.spinamount);
            final AmountAdapterbb adapter2bb = new AmountAdapterbb(BaseActivity.this, R.layout.spinner,listrofferamthbb);
            spinamount.setAdapter(adapter2bb);
            adapter2bb.notifyDataSetChanged();
            final AmountAdapterallbb adapterallbb = new AmountAdapterallbb(BaseActivity.this, listrofferamthbb);
            lv.setAdapter(adapterallbb);
            adapterallbb.notifyDataSetChanged();

            final Button btnsubmit = (Button) d1.findViewById(R.id.btn_frgtsubmit);
            final Button btncancel = (Button) d1.findViewById(R.id.btn_frgtcancel);
            btnsubmit.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mobilennn = edtallrmobile.getText().toString().trim();

                    if (mobilennn.length() != 10) {
                        Toast.makeText(BaseActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();

                    }else{
                        int mmmm=spinamount.getSelectedItemPosition();
                        String amountt=listrofferamthbb.get(mmmm).getMrp().trim();
                        String reeqmsg="Rr"+" "+operatorName+" "+mobilennn+" "+amountt+" "+AppUtils.RECHARGE_REQUEST_PIN;

                        d1.dismiss();
                        createConfirmDialogbbb(reeqmsg,indexx,menuname);
                    }

                }
            });
            btncancel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    d1.dismiss();
                }
            });
            d1.show();

        }else {
            Toast.makeText(BaseActivity.this, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    protected void bankMethod() {
        final Dialog opt_dia_box = new Dialog(BaseActivity.this);
        opt_dia_box.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        opt_dia_box.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.bankdetails, null);

        opt_dia_box.setContentView(view);

        opt_dia_box.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        opt_dia_box.show();
        opt_dia_box.setCancelable(true);
    }

    protected void payReqMethod() {
        final Dialog viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.payreqform, null);

        viewDialog112.setContentView(view);

        viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        viewDialog112.show();
        viewDialog112.setCancelable(true);

        final Spinner spinbanknam = (Spinner) view.findViewById(R.id.spinbanknam);
        final EditText edtprbank = (EditText) view.findViewById(R.id.edtprbank);
        final EditText edtpraccno = (EditText) view.findViewById(R.id.edtpraccno);
        final EditText edtprutrref = (EditText) view.findViewById(R.id.edtprutrref);
        final Spinner spinprpaytype = (Spinner) view.findViewById(R.id.spinprpaytype);
        final EditText edtpramnt = (EditText) view.findViewById(R.id.edtpramnt);
        final EditText edtprremark = (EditText) view.findViewById(R.id.edtprremark);
        final TextView textutrref = (TextView) view.findViewById(R.id.textutrref);

        final Button btn_ok = (Button) view.findViewById(R.id.BTN_OK111);
        final Button btn_cancel = (Button) view.findViewById(R.id.BTN_CANCEL111);
        listdp.clear();
        try {
            String url = new String("http://topup-service.example/ReCharge/APIAndroid.aspx");
            String args = new String(
                    "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
            args = args.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
            args = args.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
            args = args.replaceAll("<comm>", "BNM");
            // the query carries the PIN, so only the base URL is printed
            System.out.println("url=="+url);
            String response = CustomHttpClient
                    .executeHttpGet(url+args);
            System.out.println("dth==" + response);
            String result[] = response.split("#");
            // each entry is "id,name"; the last piece after the final '#' is skipped
            for (int i = 0; i < result.length - 1; i++) {
                String dpid = result[i].substring(0, result[i].indexOf(",")).trim();
                String dpname = result[i].substring(result[i].indexOf(",") + 1, result[i].length()).trim();
                DthPayBean s = new DthPayBean();
                s.setDpid(dpid);
                s.setDpname(dpname);
                listdp.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listdp.clear();
        }
        DthPayAdapter adapter=new DthPayAdapter(BaseActivity.this, R.layout.spinner, listdp);
        spinbanknam.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                viewDialog112.dismiss();
            }
        });
        spinbanknam.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listdp.size()>0) {
                    int prpt = spinprpaytype.getSelectedItemPosition();
                    if (prpt == 0 || prpt == 5) {
                        String bankds = listdp.get(position).getDpname().trim();
                        if (bankds.contains("-")) {
                            String bankNM = bankds.substring(0, bankds.lastIndexOf("-")).trim();
                            String accountNum = bankds.substring((bankds.lastIndexOf("-") + 1), bankds.length()).trim();

                            edtprbank.setText("" + bankNM);
                            edtpraccno.setText("" + accountNum);
                        } else {
                            edtprbank.setText("");
                            edtpraccno.setText("");
                        }
                        textutrref.setText("Branch Name");
                        edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        edtprbank.setText("");
                        edtpraccno.setText("");
                        textutrref.setText("UTR/REF");
                        edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinprpaytype.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0 || position == 5) {

                    if (listdp.size()>0) {
                        int bnk = spinbanknam.getSelectedItemPosition();
                        String bankds = listdp.get(bnk).getDpname().trim();
                        if (bankds.contains("-")) {
                            String bankNM = bankds.substring(0, bankds.lastIndexOf("-")).trim();
                            String accountNum = bankds.substring((bankds.lastIndexOf("-") + 1), bankds.length()).trim();

                            edtprbank.setText("" + bankNM);
                            edtpraccno.setText("" + accountNum);
                        } else {
                            edtprbank.setText("");
                            edtpraccno.setText("");
                        }
                    }

                    textutrref.setText("Branch Name");
                    edtprutrref.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    edtprbank.setText("");
                    edtpraccno.setText("");
                    textutrref.setText("UTR/REF");
                    edtprutrref.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final String bnk = edtprbank.getText().toString().trim();
                final String acno = edtpraccno.getText().toString().trim();
                final String ref = edtprutrref.getText().toString().trim();
                final String amnt = edtpramnt.getText().toString().trim();
                String remak = edtprremark.getText().toString().trim();
                final String ptyp = spinprpaytype.getSelectedItem().toString().trim();

                if (amnt.length()<=0){
                    Toast.makeText(context11, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
                }else {
                    double amntdouble = Double.parseDouble(amnt);
                    if (amntdouble <= 0.0) {
                        Toast.makeText(context11, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();
                    } else {


                        if (bnk.length() <= 1) {
                            Toast.makeText(context11, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();
                        } else {


                            if (ref.length() <= 1) {
                                Toast.makeText(context11, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();
                            }else {
                                if (acno.length() <= 1) {
                                    Toast.makeText(context11, "Please enter valid Account No.", Toast.LENGTH_LONG).show();
                                }else {

                                    final String remark = remak.length() <= 0 ? "NA" : remak;

                                    if (listdp.size()<=0){
                                        Toast.makeText(context11, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
                                    }else{
                                        int posi=spinbanknam.getSelectedItemPosition();
                                        final String pbnm = listdp.get(posi).getDpname().trim();
                                        final ProgressDialog progressDialog = ProgressDialog.show(BaseActivity.this, "Sending Request!!!","Please Wait...");
                                        new Thread() {
                                            public void run() {
                                                Message messsage = Message.obtain();
                                                messsage.what = 2 ;
                                                try {
                                                    ArrayList<NameValuePair> parm = new ArrayList<NameValuePair>(1);
                                                    parm.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
                                                    parm.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
                                                    parm.add(new BasicNameValuePair("Cmd", "PayReq"));
                                                    parm.add(new BasicNameValuePair("Amount", amnt));
                                                    parm.add(new BasicNameValuePair("PBank", pbnm));
                                                    parm.add(new BasicNameValuePair("CBank", bnk));
                                                    parm.add(new BasicNameValuePair("CAC", acno));
                                                    parm.add(new BasicNameValuePair("TID", ref));
                                                    parm.add(new BasicNameValuePair("PType", ptyp));
                                                    parm.add(new BasicNameValuePair("Remark", remark));
                                                    parm.add(new BasicNameValuePair("source", "ANDROID"));
                                                    String response = CustomHttpClient.executeHttpPost("http://topup-service.example/ReCharge/APIAndroid.aspx", parm);
                                                    Bundle b = new Bundle();
                                                    b.putString("text", response);
                                                    messsage.setData(b);
                                                } catch (Exception e) {
                                                    Bundle b = new Bundle();
                                                    b.putString("text", "Error");
                                                    messsage.setData(b);
                                                    e.printStackTrace();
                                                }
                                                grpmessageHandler2.sendMessage(messsage);
                                            }

                                            private Handler grpmessageHandler2 = new Handler() {
                                                public void handleMessage(Message msg) {
                                                    super.handleMessage(msg);
                                                    switch (msg.what) {
                                                        case 2:
                                                            String res1 = msg.getData().getString("text");
                                                            res1=res1.trim();
                                                            getInfoDialog(res1);
                                                            break;
                                                    }
                                                    progressDialog.dismiss();
                                                    viewDialog112.dismiss();
                                                }
                                            };
                                        }.start();


                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

    }

}
