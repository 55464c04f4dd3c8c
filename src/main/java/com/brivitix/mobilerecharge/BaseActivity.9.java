package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener
{

    private final Integer[] circlenameplanImageb;
    private final String[] circlenameplanb;

    private String selectedoperatornameHome;
    private Context context11;

    private Dialog myDialog;
    private EditText editText1, editText2;
    private ImageView imgView;

    private List<ModelAllrounderpack> listrofferamthbb = new ArrayList<ModelAllrounderpack>();

    private void getMobileDialog(final String selectedoperatorname, int temii, final String selectedoperatorplan, final String selectedoperatorroffer, String circlename, String operatorname)
    {
        myDialog = getMyDialog(temii, circlename, operatorname);
        myDialog.setCancelable(true);
        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]
                {
                        new InputFilterMinMaxLength(0, 10)
                });
        imgView = getImgView();

       TableRow tableRow1my = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
       tableRow1my.addView(editText1);
       tableRow1my.addView(imgView);
        imgView.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
                FetchFromContactBase();
            }
        });


        editText1.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String rref = "" + s;
                if (s.length() == 10)
                {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
                    {
                        String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        URL = URL.replaceAll("<mobi>", rref);

                        getRoffer(URL);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }

        });


        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]
                {
                        new InputFilterMinMaxLength(0, 8)
                });

        TableRow tableRow2my = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tableRow2my.addView(editText2);

        if (selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else if (selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(false);
            editText2.setFocusable(false);
            editText2.setFocusableInTouchMode(false);
            editText2.setEnabled(false);
        }
        else
        {
            editText2.setVisibility(View.VISIBLE);
            editText2.setText("");
            editText2.setClickable(true);
            editText2.setFocusable(true);
            editText2.setFocusableInTouchMode(true);
            editText2.setEnabled(true);
        }

        TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
        tableRowplanoffer.setVisibility(View.VISIBLE);

        Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
        Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);

        if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
        {
            textViewplanrrh.setVisibility(View.VISIBLE);
            textViewplanh.setVisibility(View.GONE);
        }
        else
        {
            if (selectedoperatornameHome.equalsIgnoreCase("All Rounder Pack"))
            {
                textViewplanrrh.setVisibility(View.GONE);
                textViewplanh.setVisibility(View.GONE);
            }
            else
            {
                textViewplanrrh.setVisibility(View.GONE);
                textViewplanh.setVisibility(View.VISIBLE);
            }
        }

        textViewplanh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (selectedoperatorplan.equalsIgnoreCase(""))
                {
                    final Dialog viewDialog1123 = new Dialog(context11);
                    viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater layoutInflater = (LayoutInflater) context11.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View parentlayout1 = layoutInflater.inflate(R.layout.ireffplanlist,null);
                    viewDialog1123.setContentView(parentlayout1);
                    viewDialog1123.setCancelable(false);
                    viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    viewDialog1123.show();
                    LinearLayout videoGallery = (LinearLayout) parentlayout1.findViewById(R.id.linlaybackweb);
                    WebView web_plans = (WebView) parentlayout1.findViewById(R.id.webplan);
                    WebSettings webSettings = web_plans.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    web_plans.loadUrl("http://www.ireff.in");
                    web_plans.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            view.loadUrl(url);
                            return false;
                        }
                    });
                    viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener()
                    {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                        {
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                                viewDialog1123.dismiss();
                            return true;
                        }
                    });
                }
                else
                {
                    final Dialog dialog = new Dialog(BaseActivity.this);
                    dialog.getWindow();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.simpleplandialog);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
                    textoperator.setText(selectedoperatorplan);
                    dialog.setCancelable(false);
                    final Spinner spinplancircle = (Spinner) dialog.findViewById(R.id.spinplancircle);
                    CustomAdapter custom = new CustomAdapter(BaseActivity.this, R.layout.spinner, circlenameplanb, circlenameplanImageb);
                    spinplancircle.setAdapter(custom);
                    custom.notifyDataSetChanged();
                    Button btn_frgtsubmit = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
                    Button btn_frgtcancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);

                    btn_frgtsubmit.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            int temp1 = spinplancircle.getSelectedItemPosition();
                            String circleseelcted = circlenameplanb[temp1];
                            dialog.dismiss();

                            String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
                            URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorplan));
                            URL = URL.replaceAll("<cirl>", URLEncoder.encode(circleseelcted));
                            getSimplePlanb(URL);


                        }
                    });
                    btn_frgtcancel.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }
        });

        textViewplanrrh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String rref = editText1.getText().toString().trim();
                if (rref.length() == 10)
                {
                    if (selectedoperatorname.equalsIgnoreCase("Airtel-Roffer") || selectedoperatorname.equalsIgnoreCase("Vodafone-Roffer") || selectedoperatorname.equalsIgnoreCase("Idea-Roffer"))
                    {
                        String URL = new String("http://plans-api.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
                        URL = URL.replaceAll("<optr>", URLEncoder.encode(selectedoperatorroffer));
                        URL = URL.replaceAll("<mobi>", rref);
                        getRoffer(URL);
                    }
                }
            }
        });

        myDialog.show();
    }

    private void getRofferamountVoda()
    {
        final ProgressDialog myProgressdialog = new ProgressDialog(this);
        myProgressdialog.setIcon(R.drawable.smallicon);
        myProgressdialog.setTitle("Sending Request!!!");
        myProgressdialog.setMessage("Please Wait...");
        myProgressdialog.show();
        new Thread()
        {
            String resp = "";
            Message grpresp = Message.obtain();

            private Handler grpmessageHandler2 = new Handler()
            {
                public void handleMessage(Message msgg)
                {
                    super.handleMessage(msgg);
                    if (msgg.what == 2)
                    {
                        listrofferamthbb.clear();

                        try
                        {
                            if (!resp.equalsIgnoreCase(""))
                            {
                                JSONArray jsonarray = new JSONArray(resp);
                                for (int i = 0; i < jsonarray.length(); i++)
                                {
                                    JSONObject jsnobj1 = jsonarray.getJSONObject(i);
                                    String mrp = jsnobj1.getString("mrp");
                                    mrp = mrp.trim();
                                    // packs with these MRPs are left out of the list
                                    if (!mrp.equalsIgnoreCase("35") && !mrp.equalsIgnoreCase("65") && !mrp.equalsIgnoreCase("95"))
                                    {
                                        ModelAllrounderpack pt1 = new ModelAllrounderpack();
                                        pt1.setMrp(mrp);
                                        pt1.setTalktime(jsnobj1.getString("talktime"));
                                        pt1.setTariff(jsnobj1.getString("tariff"));
                                        pt1.setData(jsnobj1.getString("data"));
                                        pt1.setValidity(jsnobj1.getString("validity"));
                                        listrofferamthbb.add(pt1);
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        myProgressdialog.dismiss();
                    }
                }
            };

            public void run()
            {

                try
                {
                    grpresp.what = 2;

                    resp = CustomHttpClient.executeHttpGet("http://plans-api.example/MPLAN/Offer/VodafoneOffer.html");
                    System.out.println("resp==" + resp);


                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);

                }
                catch (Exception e)
                {

                    Bundle b = new Bundle();
                    b.putString("text", "");
                    grpresp.setData(b);
                    e.printStackTrace();
                    resp = "";
                }
                grpmessageHandler2.sendMessage(grpresp);
            }
        }.start();

    }

}
