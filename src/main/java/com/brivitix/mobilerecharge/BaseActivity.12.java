package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared base screen with the contact list adapter, the recharge request, the result dialogs and
 * back-key handling.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    ArrayList<SlideMenuModel> arrayMenu;

    ListView listview;
    private List<ContactBean> list = new ArrayList<ContactBean>();
    TextView txtHeader;
    protected LinearLayout linearContentLayout;

    /**
     * listcont is what the list shows, and listcont2 is what the filter searches. Both start as
     * the same list object, and filtering only replaces listcont.
     */
    public class AdapterBase extends BaseAdapter {

        private List<ContactBean> listcont;
        private List<ContactBean> listcont2;
        private LayoutInflater inflater = null;
        private Activity activity;

        public AdapterBase(Activity activity, List<ContactBean> list,
                       List<ContactBean> response) {
            this.activity = activity;
            this.listcont = list;
            this.listcont2 = list;
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count follows the currently filtered list, not the full one.
            return listcont.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean. Callers must look the bean up in the list
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class DataHolder {

            TextView textcontname, textcontph;
            CheckBox  checkBoxcont;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            final DataHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.contactrow, null);
                holder = new DataHolder();
                holder.textcontname = (TextView) convertView
                        .findViewById(R.id.textcontname);
                holder.textcontph = (TextView) convertView
                        .findViewById(R.id.textcontph);
                holder.checkBoxcont = (CheckBox) convertView
                        .findViewById(R.id.checkBoxcont);
                convertView.setTag(holder);
            } else {
                holder = (DataHolder) convertView.getTag();
            }

            // Positions refer to the filtered list, so this is the bean actually on screen in this
            // row.
            final ContactBean re = listcont.get(position);

            holder.textcontname.setText("" + re.getName());
            holder.textcontph.setText("" + re.getPhoneNo());
            // Detach the old listener so that setChecked does not touch the recycled row's bean
            holder.checkBoxcont.setOnCheckedChangeListener(null);
            holder.checkBoxcont.setChecked(re.isCheck());

            // The listener captures this row's bean. The filtered list holds the same bean objects
            // as the full list, so a check made while filtered is still set after the filter is
            // cleared.
            holder.checkBoxcont
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            re.setCheck(isChecked);
                            System.out
                                    .println("pos=" + position + "--" + re.getName());

                        }
                    });

            return convertView;
        }

        private Filter fRecords;

        /**
         * One filter is created lazily and reused for the life of the adapter.
         */
        public Filter getFilter() {

            if (fRecords == null) {

                fRecords = new RecordFilter();
            }

            return fRecords;

        }

        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults Result = new FilterResults();
                System.out.println("filter text====" + constraint);
                // A null or empty constraint returns the full list, which restores everything
                // after a search is cleared.
                if (constraint != null && constraint.length() != 0) {

                    List<ContactBean> listcont3 = new ArrayList<ContactBean>();
                    ContactBean res;

                    for (int i = 0; i < listcont2.size(); i++) {
                        res = listcont2.get(i);

                        // Case-insensitive substring match on the name. "ram" matches both
                        // "Ramesh" and "Vikram".
                        if (res.getName().toUpperCase()
                                .contains(constraint.toString().toUpperCase())) {
                            listcont3.add(res);
                        }
                    }

                    Result.values = listcont3;
                    Result.count = listcont3.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    Result.values = listcont2;
                    Result.count = listcont2.size();
                }

                return Result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Both branches assign the result, so a search with no matches shows an empty list
                // rather than keeping the previous rows.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Sends the message with the mobile number as a GET request on a background thread, then shows
     * the response according to indexx: 8 or 10 give a transaction list, 6 or 7 a credit/debit
     * list, 9 a PIN change, and anything else a plain info dialog.
     */
    private void doRequest(final String numbers, final String message,
                           final int indexx) throws Exception {
        Log.i("doRequest", "mobile number :: " + numbers);
        Log.i("doRequest", "Mode :: " + "GPRS");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        new Thread() {
            // This Handler is created when the Thread object is constructed, on the thread that
            // calls doRequest, so it binds to that thread's Looper. handleMessage, and therefore
            // every dialog, runs there rather than on the worker.
            private Handler grpmessageHandler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // 2 is the only message code run sends.
                    if (msg.what == 2) {
                        progressDialog.dismiss();

                        try {
                            if (indexx == 8 || indexx == 10) {
                                List<TranslistBean> allnotes12 = new ArrayList<TranslistBean>();
                                List<String> rchgid = new ArrayList<String>();
                                List<String> detaillist = new ArrayList<String>();

                                if (res != null && res.indexOf("<br>") >= 0) {
                                    String[] splitstr = res.split("<br>");
                                    allnotes12.clear();
                                    // The last piece after splitting on "<br>" is never parsed.
                                    // For example, "A<br>B<br>C" splits into three pieces, but
                                    // only A and B become rows.
                                    for (int k = 0; k < splitstr.length - 1; k++) {

                                        splitstr[k] = splitstr[k].replaceAll("<br>", "");
                                        // Commas are removed before splitting, so they never
                                        // appear in any displayed field.
                                        splitstr[k] = splitstr[k].replaceAll(",", "");
                                        StringBuilder bkdetail = new StringBuilder("( " + (k + 1) + " )\n");
                                        // The split argument is a regex, so '*' is escaped. Fields
                                        // are read as: 0 status, 1 txn id, 2 mobile, 3 operator, 4
                                        // opening balance, 5 amount, 6 closing balance, 7
                                        // commission, 8 date. A row with fewer than nine fields
                                        // throws. The outer catch only prints the trace, so no
                                        // dialog is shown for that response.
                                        String[] splitrow = splitstr[k].split("\\*");
                                        if (splitrow.length > 0) {

                                            TranslistBean trans = new TranslistBean();
                                            // The status is the text after the first ':',
                                            // upper-cased. "Status:success" gives "SUCCESS". With
                                            // no ':' the index is -1 + 1 = 0, so the whole field
                                            // is kept.
                                            String activestatus = splitrow[0].substring(splitrow[0].indexOf(":") + 1, splitrow[0].length()).toString().toUpperCase().trim();
                                            trans.setRr1(activestatus + " - " + splitrow[5].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[8].trim());// date
                                            bkdetail.append("Status : " + activestatus);
                                            bkdetail.append("\nTxn ID : " + splitrow[1].trim());
                                            bkdetail.append("\nMobile : " + splitrow[2].trim());
                                            bkdetail.append("\nOperator : " + splitrow[3].trim().toUpperCase());
                                            bkdetail.append("\nOpening Bal : " + splitrow[4].trim());
                                            bkdetail.append("\nAmount : " + splitrow[5].trim());
                                            bkdetail.append("\nClosing Bal : " + splitrow[6].trim());
                                            bkdetail.append("\nCommission : " + splitrow[7].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[8].trim());

                                            // These three lists grow together, one entry per row,
                                            // so a click position in the dialog indexes the same
                                            // transaction in each.
                                            rchgid.add(splitrow[1]);
                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        }

                                    }
                                }

                                getTransactionInfoDialog(allnotes12, rchgid, detaillist);

                            } else if (indexx == 6 || indexx == 7) {
                                List<TranslistBean> allnotes12 = new ArrayList<TranslistBean>();
                                List<String> detaillist = new ArrayList<String>();

                                if (res != null && res.indexOf("<br>") >= 0) {
                                    String[] splitstr = res.split("<br>");
                                    allnotes12.clear();
                                    for (int k = 0; k < splitstr.length - 1; k++) {
                                        StringBuilder bkdetail = new StringBuilder("( " + (k + 1) + " )\n");
                                        String[] splitrow = splitstr[k].split("\\*");
                                        // A row of exactly seven fields carries a remark. Any
                                        // other non-empty row is shown with a blank remark, but it
                                        // still reads indexes 0 to 5, so it needs at least six
                                        // fields.
                                        if (splitrow.length == 7) {
                                            TranslistBean trans = new TranslistBean();
                                            trans.setRr1(splitrow[0].trim() + " - " + splitrow[1].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[5].trim());// date
                                            bkdetail.append("Amount : " + splitrow[0].trim());
                                            bkdetail.append("\nCurrent Amt : " + splitrow[1].trim());
                                            bkdetail.append("\nTxn Type : " + splitrow[2].trim());
                                            bkdetail.append("\nUserName : " + splitrow[3].trim());
                                            bkdetail.append("\nPaymentType : " + splitrow[4].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[5].trim());
                                            bkdetail.append("\nRemark : " + splitrow[6].trim());

                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        } else if (splitrow.length > 0) {
                                            TranslistBean trans = new TranslistBean();
                                            trans.setRr1(splitrow[0].trim() + " - " + splitrow[1].trim() + " - " + splitrow[2].trim());
                                            trans.setRr2(splitrow[5].trim());// date
                                            bkdetail.append("Amount : " + splitrow[0].trim());
                                            bkdetail.append("\nCurrent Amt : " + splitrow[1].trim());
                                            bkdetail.append("\nTxn Type : " + splitrow[2].trim());
                                            bkdetail.append("\nUserName : " + splitrow[3].trim());
                                            bkdetail.append("\nPaymentType : " + splitrow[4].trim());
                                            bkdetail.append("\nDate-Time:" + splitrow[5].trim());
                                            bkdetail.append("\nRemark : ");

                                            allnotes12.add(trans);
                                            detaillist.add(bkdetail.toString());
                                        }
                                    }
                                }
                                getCrdDbtInfoDialog(allnotes12, detaillist);// credit debit
                            } else if (indexx == 9) {
                                // Success is detected only by this phrase appearing anywhere in
                                // the response. Anything else is shown to the user as-is.
                                if (res != null && res.contains("change successfully")) {

                                    // The new PIN is the last four characters of the request message
                                    String rawnumber = message.trim();
                                    String revstr = new StringBuffer(rawnumber).reverse().toString();
                                    // Example: message "PIN 1234" reversed is "4321 NIP". Its
                                    // first four characters "4321" reversed back give "1234". A
                                    // trimmed message shorter than four characters throws here.
                                    String revuserType = revstr.trim().substring(0, 4);
                                    revuserType = revuserType.trim();
                                    String newtype = new StringBuffer(revuserType).reverse().toString();
                                    newtype = newtype.trim();
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit();
                                    editor.putString("pin", newtype);
                                    // The key is the value AppUtils.RECHARGE_REQUEST_PIN holds
                                    // before the assignment below changes it. Keep this order in
                                    // mind if the two lines are moved.
                                    editor.putString(AppUtils.RECHARGE_REQUEST_PIN, newtype);
                                    // commit writes synchronously on the handler's thread and
                                    // returns only after the write is done.
                                    editor.commit();

                                    AppUtils.RECHARGE_REQUEST_PIN = newtype;

                                } else {
                                    getInfoDialog(res);
                                }
                            } else {
                                getInfoDialog(res);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
            // Written by run on the worker and read by handleMessage only after the message below
            // is delivered, so the handler always sees the final value.
            String res = "";

            public void run() {
                try {
                    String url_main = "https://topup-service.example/ReCharge/APIs.aspx?";
                    String params = "Mob=<mobile_number>&message=<message>&source=ANDROID";

                    // URL-encoding the message also turns '$' and '\' into %24 and %5C, which
                    // replaceAll would otherwise treat specially in a replacement string. The
                    // numbers value is inserted exactly as given.
                    params = params.replaceAll("<message>",
                            URLEncoder.encode(message));
                    params = params.replaceAll("<mobile_number>", numbers);

                    res = CustomHttpClient.executeHttpGet(url_main+params);


                    System.out.println("url="+url_main);
                    System.out.println("res="+res);

                } catch (Exception e) {

                    // After any failure the response becomes empty. For indexx 8, 10, 6 and 7 this
                    // gives an empty list dialog, for 9 an empty info dialog, and otherwise an
                    // empty "Recharge Info" dialog.
                    res = "";
                    e.printStackTrace();
                }

                // Sent on success and on failure alike, so the progress dialog is always dismissed
                // and handleMessage always runs.
                Message msg = Message.obtain();
                msg.what = 2;
                Bundle bbb = new Bundle();
                bbb.putString("text", "done");
                msg.setData(bbb);
                grpmessageHandler2.sendMessage(msg);
            }

        }.start();
    }

    /**
     * Two-line row adapter for transaction beans, showing rr1 on top and rr2 below.
     */
    public class TansAdapter extends BaseAdapter {
        private Context context;
        private List<TranslistBean> translst11;
        private LayoutInflater inflater;
        private ViewHolder holder;

        public TansAdapter(Context context, List<TranslistBean> translst11) {

            this.context = context;
            this.translst11 = translst11;
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.translist,
                        parent, false);

                holder = new ViewHolder();

                holder.row00 = (TextView) view.findViewById(R.id.txtrow1);
                holder.row11 = (TextView) view.findViewById(R.id.txtrow2);
                view.setTag(holder);

            } else {

                holder = (ViewHolder) view.getTag();
            }

            TranslistBean bean = (TranslistBean) translst11.get(position);
            holder.row00.setText("" + bean.getRr1());
            holder.row11.setText("" + bean.getRr2());

            return view;
        }

        public class ViewHolder {
            public TextView row00, row11;

        }

    }

    /**
     * Shows the response text in a scrollable, non-cancelable dialog. Only its two buttons can
     * close it, and both simply dismiss it.
     */
    private void getInfoDialog(String message) {
        final Dialog Dialog = new Dialog(BaseActivity.this);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.customdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Set Dialog Text
        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle1);
        title.setText("Recharge Info");

        TextView txtmsg = (TextView) Dialog.findViewById(R.id.textViewmsg1);
        txtmsg.setText(message);
        txtmsg.setMovementMethod(new ScrollingMovementMethod());

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK1);

        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Button dialogButton3 = (Button) Dialog
                .findViewById(R.id.BTN_CANCEL1);

        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }

    private void getCrdDbtInfoDialog(List<TranslistBean> transLst,
                                     final List<String> detaillist) {
        // Not cancelable by back or outside touch, so the two buttons are the only way out.
        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.crdrlistdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle111);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction111);

        final TansAdapter adapter = new TansAdapter(this, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // detaillist was built in the same order as the adapter's beans, so the click
                // position selects the matching detail text.
                String detail = detaillist.get(position);
                final Dialog Dialog = new Dialog(BaseActivity.this);
                Dialog.getWindow();
                Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog.setContentView(R.layout.customdialog);

                Dialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) Dialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) Dialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) Dialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();

                    }
                });

                Button dialogButton12 = (Button) Dialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();
                    }
                });

                Dialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK111);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Button dialogButton3 = (Button) Dialog.findViewById(R.id.BTN_CANCEL111);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }
    private void getCrdDbtInfoDialogFos(List<TranslistBean> transLst,
                                         final List<String> detaillist) {
        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.crdrlistdialogfos);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog.findViewById(R.id.textViewtitle111);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction111);
        final TansAdapter adapter = new TansAdapter(this, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                String detail = detaillist.get(position);
                final Dialog Dialog = new Dialog(BaseActivity.this);
                Dialog.getWindow();
                Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog.setContentView(R.layout.customdialog);

                Dialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) Dialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) Dialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) Dialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();

                    }
                });

                Button dialogButton12 = (Button) Dialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog.dismiss();
                    }
                });

                Dialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK111);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();

            }
        });

        Button dialogButton3 = (Button) Dialog.findViewById(R.id.BTN_CANCEL111);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }


    /**
     * Shows one row per parsed transaction. Tapping a row opens its detail. OK there closes both
     * dialogs, while Cancel closes only the detail.
     */
    private void getTransactionInfoDialog(List<TranslistBean> transLst,
                                          final List<String> rchgid, final List<String> detaillist) {

        final Dialog Dialog = new Dialog(context11);
        Dialog.getWindow();
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog.setContentView(R.layout.complistdialog);

        Dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) Dialog
                .findViewById(R.id.textViewtitle123);
        title.setText("Recharge Info");

        ListView lvtransaction = (ListView) Dialog
                .findViewById(R.id.lvtransaction123);
        final TansAdapter adapter = new TansAdapter(context11, transLst);
        lvtransaction.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                String rchgId = rchgid.get(position);
                String detail = detaillist.get(position);
                final Dialog detailDialog = new Dialog(BaseActivity.this);
                detailDialog.getWindow();
                detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                detailDialog.setContentView(R.layout.customdialog);

                detailDialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Set Dialog Text
                TextView title = (TextView) detailDialog
                        .findViewById(R.id.textViewtitle1);
                title.setText("Detail Info");

                TextView txtmsg = (TextView) detailDialog
                        .findViewById(R.id.textViewmsg1);
                txtmsg.setText("" + detail);

                Button dialogButton1 = (Button) detailDialog
                        .findViewById(R.id.BTN_OK1);
                dialogButton1.setText("OK");
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes both the detail dialog and the transaction list
                        detailDialog.dismiss();
                        Dialog.dismiss();
                    }
                });

                Button dialogButton12 = (Button) detailDialog
                        .findViewById(R.id.BTN_CANCEL1);
                dialogButton12.setText("Cancel");
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();

            }
        });

        Dialog.setCancelable(false);

        Button dialogButton2 = (Button) Dialog.findViewById(R.id.BTN_OK123);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();

            }
        });

        Button dialogButton3 = (Button) Dialog
                .findViewById(R.id.BTN_CANCEL123);
        dialogButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
            }
        });

        Dialog.show();
    }

    private Context context11;

    private LinearLayout linlaybackgroundimg;
    protected Button btnMenuLine,btnAboutMenu;



    private void initialization(){
        btnMenuLine=(Button) findViewById(R.id.btnMenuLine);
        btnAboutMenu=(Button) findViewById(R.id.btnAboutMenu);

        txtHeader=(TextView)findViewById(R.id.txtHeader);
        linearContentLayout=(LinearLayout)findViewById(R.id.linearContentLayout);
        listview=(ListView)findViewById(R.id.listMenuItems);
        linlaybackgroundimg=(LinearLayout)findViewById(R.id.linlaybackgroundimg);

    }
    private void displayMessage(int position){
        Toast.makeText(getBaseContext(),arrayMenu.get(position).menuTitle,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * The current screen is finished first, so it is not left on the back stack. The "from" extra
     * is added only when clickFrom is non-null.
     */
    private void navigateScreen(Class activityClass,String clickFrom){
        finish();
        Intent intent = new Intent(BaseActivity.this, activityClass);
        if(clickFrom!=null){
            intent.putExtra("from",clickFrom);
        }
        startActivity(intent);
        // Called right after startActivity so this slide animation replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }


    /**
     * Back always finishes this screen and opens HomeScreenActivity with a reverse slide, instead
     * of returning to the previous screen. Home sends the whole task to the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BaseActivity.this.startActivity(new Intent(BaseActivity.this,
                    HomeScreenActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_HOME) {
            BaseActivity.this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
