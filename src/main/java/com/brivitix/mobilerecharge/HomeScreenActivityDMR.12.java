package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HomeScreenActivityDMR extends BaseActivityDMR {

    private Context conthome;
    private String selectedoperatornameHome;

    private EditText editText1, editText2, editText4, editText3, editText5, editText6;
    private ImageView imgView, imgViewchild;
    private Dialog myDialog;
    private TextView textViewProvider;
    private List<ChildNameBean> chldlist;


    private void createConfirmDialog(final String RECHARGE_REQUEST_SMS_TEXT, final int indexx, final String title) {
        System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.customdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle1);
        text.setText(title);

        // Mask the PIN inside the request text before showing it
        String RECHARGE_REQUEST_SMS_TEXT_NEW = "";
        int mlen = AppUtils.RECHARGE_REQUEST_PIN.length();

        for (int i = 0; i < mlen; i++) {
            RECHARGE_REQUEST_SMS_TEXT_NEW += "*";
        }
        String RECHARGE_REQUEST_SMS_TEXT_NEW_1 = RECHARGE_REQUEST_SMS_TEXT.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " " + RECHARGE_REQUEST_SMS_TEXT_NEW);
        TextView text2 = (TextView) mDialog.findViewById(R.id.textViewmsg1);
        text2.setText(RECHARGE_REQUEST_SMS_TEXT_NEW_1);
        mDialog.setCancelable(true);
        final Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                try {

                    buttonOK.setVisibility(View.INVISIBLE);

                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, RECHARGE_REQUEST_SMS_TEXT,indexx);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
                }
                mDialog.dismiss();

            }
        });


        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL1);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();

    }

    private void getInfoDialog(final String RECHARGE_REQUEST_SMS_TEXT) {
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.customdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle1);
        text.setText("Bill Payment Info");
        TextView text2 = (TextView) mDialog.findViewById(R.id.textViewmsg1);
        text2.setText(RECHARGE_REQUEST_SMS_TEXT);
        text2.setMovementMethod(new ScrollingMovementMethod());

        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL1);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();

    }

    private void getPaymentDialog(final String RECHARGE_REQUEST_SMS_TEXT, final int indexx, final String menuname, String code) {

        myDialog = getMyDialogHome(indexx, menuname, code);
        textViewProvider.setVisibility(View.GONE);

        myDialog.setCancelable(true);
        TableRow row = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
        row.removeAllViews();
        row1.removeAllViews();

        imgViewchild = getImgViewchild();

        editText1 = getEditText1();

        editText1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        editText1.setHint("Mobile No");


        row.addView(editText1);
        row.addView(imgViewchild);



        imgViewchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showChildList(editText1);

            }
        });


        editText2 = getEditText2();

        editText2.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        imgView = getImgView();

        editText2.setHint("Amount");
        row1.addView(editText2);
        row1.addView(imgView);


        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FetchFromContact(editText1);
            }
        });

        myDialog.show();
    }

    private void showChildList(final EditText t1) {
        String NEW_CHILD_URL, w;
        NEW_CHILD_URL = new String(
                "http://service.example/ReCharge/APIAndroid.aspx");

        w = new String(
                "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
        w = w.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
        w = w.replaceAll("<mobile_number>",
                AppUtils.RECHARGE_REQUEST_MOBILENO);

        chldlist.clear();

        try {
            doRequestChild(NEW_CHILD_URL + w + "&balance=DMR", t1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doRequestChild(final String message, final EditText tredtmobile) throws Exception {
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMessage("Please Wait...");
        mDialog.show();

        new Thread(new Runnable() {
            public void run() {
                int i = 0;
                for (; i < 300; ) {
                    try {

                        Thread.sleep(100);


                        i = i + 100;
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        break;
                    }

                }

                {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    Bundle msgData = new Bundle();
                    msgData.putString("text", "done");
                    msg.setData(msgData);

                    grpmessageHandler2.sendMessage(msg);
                }
            }

            private Handler grpmessageHandler2 = new Handler() {
                @SuppressWarnings("unused")
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 2) {
                        chldlist.clear();

                        try {
                            String g = "";
                            g = CustomHttpClient.executeHttpGet(message);
                            System.out.println("res==" + g);

                            // Response: entries separated by '#', fields "name,number[,balance]"
                            if (g != null && !g.equals("") && g.contains("#")) {
                                chldlist.clear();
                                String[] numberArr = g.split("#");
                                System.out.println("charr.length==" + numberArr.length);
                                for (int k = 0; k < numberArr.length - 1; k++) {
                                    String mnumarr[] = numberArr[k].split(",");
                                    if (mnumarr.length == 3) {
                                        String uname = mnumarr[0].trim();
                                        String pnumber = mnumarr[1].trim();
                                        String chbal = mnumarr[2].trim();
                                        System.out.println(uname + "=" + pnumber);
                                        ChildNameBean p = new ChildNameBean();
                                        p.setName1(uname);
                                        p.setPhoneNo1(pnumber);
                                        p.setChbal(chbal);
                                        chldlist.add(p);
                                    } else if (mnumarr.length == 2) {
                                        String uname = mnumarr[0].trim();
                                        String pnumber = mnumarr[1].trim();
                                        System.out.println(uname + "=" + pnumber);
                                        ChildNameBean p = new ChildNameBean();
                                        p.setName1(uname);
                                        p.setPhoneNo1(pnumber);
                                        p.setChbal("0");
                                        chldlist.add(p);
                                    }

                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mDialog.dismiss();
                        if (chldlist.size() > 0) {

                            final Dialog viewDialog = new Dialog(HomeScreenActivityDMR.this);


                            viewDialog.getWindow();
                            viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            viewDialog.setContentView(R.layout.contactsearchrecharge);
                            viewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

                            ListView lst = (ListView) viewDialog.findViewById(R.id.ListView01);
                            EditText edtsrc = (EditText) viewDialog.findViewById(R.id.EditText01);
                            final TansAdapter212 adapter22 = new TansAdapter212(HomeScreenActivityDMR.this, chldlist, chldlist, tredtmobile, viewDialog);
                            lst.setAdapter(adapter22);

                            adapter22.notifyDataSetChanged();

                            edtsrc.addTextChangedListener(new TextWatcher() {
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // When user changed the Text
                                    adapter22.getFilter().filter(s);

                                }

                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                                }

                                public void afterTextChanged(Editable s) {
                                }
                            });

                            viewDialog.show();

                        } else {
                            getInfoDialog("Child not available.");
                        }


                    }

                }
            };
        }).start();

    }

    private void getSearchMobileDialog(final int indexx, final String menuname, String code) {

        myDialog = getMyDialogHome(indexx, menuname, code);
        textViewProvider.setVisibility(View.GONE);

        myDialog.setCancelable(true);
        TableRow row = (TableRow) myDialog.findViewById(R.id.tableRow1my);

        editText1 = getEditText1();

        editText1.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});
        imgView = getImgView();

        editText1.setHint("Mobile No");
        row.addView(editText1);
        row.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FetchFromContact(editText1);
            }
        });

        myDialog.show();
    }

    private List<String> nameList22;
    private List<ContactBean> list22;

	/*
     * **** Dialog for search contact number******************************
	 */

    String cnumber22, fetchednumber22;

    ArrayAdapter<String> adaptercontH22;

    public String FetchFromContact(final EditText editText1234) {

        final Dialog viewDialog1123 = new Dialog(this);


        viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewww = inflater.inflate(R.layout.contactsearchrecharge, null);
        viewDialog1123.setContentView(viewww);

        viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewDialog1123.show();

        EditText edtsrc = (EditText) viewww.findViewById(R.id.EditText01);

        ListView lst = (ListView) viewww.findViewById(R.id.ListView01);

        list22.clear();
        nameList22.clear();

        Cursor c = this.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, null);

        String names = null, phoneNumber = null;
        while (c.moveToNext()) {

            int indx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            names = c.getString(indx);
            indx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            phoneNumber = c.getString(indx);

            ContactBean cp = new ContactBean();

            cp.setName(names);
            cp.setPhoneNo(phoneNumber);
            list22.add(cp);
            nameList22.add(names + "\n" + phoneNumber);

        }
        c.close();

        if (nameList22 != null && nameList22.size() != 0)
            Collections.sort(nameList22);

        adaptercontH22 = new ArrayAdapter<String>(this,
                R.layout.contactrww, nameList22);

        lst.setAdapter(adaptercontH22);
        lst.setTextFilterEnabled(true);
        lst.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cnumber22 = ((TextView) view).getText().toString();
                cnumber22 = cnumber22
                        .substring(cnumber22.indexOf("\n"));
                fetchednumber22 = cnumber22;
                fetchednumber22 = fetchednumber22.trim();
                fetchednumber22 = SplRemoverInt(fetchednumber22);

                viewDialog1123.dismiss();

                // Keep only the last 10 digits
                if (fetchednumber22.length() > 10) {
                    fetchednumber22 = fetchednumber22
                            .substring(fetchednumber22.length() - 10);

                }

                System.out.println("Fetch number---- " + fetchednumber22);
                editText1234.setText(fetchednumber22, TextView.BufferType.EDITABLE);
                fetchednumber22 = "";

            }
        });

        edtsrc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                adaptercontH22.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return cnumber22;

    }

    @Override
    public String SplRemoverInt(String s) {
        return s.replaceAll("[^\\d]", "");
    }

    private void getTransactionInfoDialog(List<TranslistBean> translist, final List<String> rchgid, final List<String> detaillist) {
        final Dialog mDialog = new Dialog(conthome);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.complistdialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle123);
        text.setText("Bill Payment Info");

        ListView productListView = (ListView) mDialog.findViewById(R.id.lvtransaction123);

        TansAdapter adapter = new TansAdapter(this, translist);
        productListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        productListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                String rcgid = rchgid.get(arg2);
                String trsdetail = detaillist.get(arg2);

                final Dialog detailDialog = new Dialog(HomeScreenActivityDMR.this);
                detailDialog.getWindow();
                detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                detailDialog.setContentView(R.layout.customdialog);
                detailDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                TextView text = (TextView) detailDialog.findViewById(R.id.textViewtitle1);
                text.setText("Detail Info");

                TextView text2 = (TextView) detailDialog.findViewById(R.id.textViewmsg1);
                text2.setText("" + trsdetail);
                Button buttonOK;
                buttonOK = (Button) detailDialog.findViewById(R.id.BTN_OK1);
                buttonOK.setText("OK");
                buttonOK.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                        mDialog.dismiss();


                    }
                });


                Button btnCancel = (Button) detailDialog.findViewById(R.id.BTN_CANCEL1);
                btnCancel.setText("Cancel");
                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();
            }
        });

        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK123);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL123);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        mDialog.show();
    }

    private Dialog getMyDialogHome(final int indexx, final String menuname, final String code) {
        final Dialog mDialog = new Dialog(this);
        mDialog.getWindow();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.mydialog);
        mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView text = (TextView) mDialog.findViewById(R.id.textViewtitle);
        text.setText(menuname);
        textViewProvider = (TextView) mDialog.findViewById(R.id.textViewProvider);
        textViewProvider.setText(selectedoperatornameHome);
        mDialog.setCancelable(false);
        Button buttonOK;
        buttonOK = (Button) mDialog.findViewById(R.id.BTN_OK);
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String msg = getCommandStringh(indexx, code);

                createConfirmDialog(msg, indexx, menuname);

                myDialog.dismiss();

            }
        });


        Button btnCancel = (Button) mDialog.findViewById(R.id.BTN_CANCEL);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });

        return mDialog;
    }

    private EditText getEditText1() {
        editText1 = new EditText(this);
        editText1.setMaxLines(1);
        editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
        editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return editText1;
    }

    private EditText getEditText2() {
        editText2 = new EditText(this);
        editText2.setMaxLines(1);
        editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
        editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return editText2;
    }

    private EditText getEditText3() {
        editText3 = new EditText(this);
        editText3.setMaxLines(1);
        editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText3;
    }

    private EditText getEditText5() {
        editText5 = new EditText(this);
        editText5.setMaxLines(1);
        editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText5;
    }

    private EditText getEditText6() {
        editText6 = new EditText(this);
        editText6.setMaxLines(1);
        editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText6;
    }

    private EditText getEditText4() {
        editText4 = new EditText(this);
        editText4.setMaxLines(1);
        editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return editText4;
    }

    private ImageView getImgView() {
        imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.phbook);
        return imgView;

    }

    private ImageView getImgViewchild() {
        imgViewchild = new ImageView(this);
        imgViewchild.setImageResource(R.drawable.childlist);
        return imgViewchild;

    }

    public static String[] removeElements(String input[], String deleteme) {
        List<String> result = new LinkedList<String>();

        for (String item : input)
            if (!deleteme.equals(item))
                result.add(item);
        return result.toArray(input);
    }
}
