package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.jsoup.Jsoup;

public class HomeScreenActivity extends BaseActivity {

    private Context conthome;

    private TextView textuserbalance;

    private TextView textViewnews;

    private EditText editText1;

    private EditText editText2;

    private List<ContactBean> list;

    /**
     * Spinner adapter for ModelAllrounderpack. The closed spinner shows the MRP in black through
     * the platform row, and the open list uses the spinnertitle row.
     */
    private class AmountAdapter extends ArrayAdapter<ModelAllrounderpack> {
        private List<ModelAllrounderpack> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdapter(Context context, int textViewResourceId,
                             List<ModelAllrounderpack> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The result is cast to TextView, so the textViewResourceId layout passed in must have
            // a TextView as its root.
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            // Drop-down rows are inflated fresh on every call, and convertView is never reused
            // here.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Same behaviour as AmountAdapter, for ModelAllrounderpacktwelve.
     */
    private class AmountAdaptertwelve extends ArrayAdapter<ModelAllrounderpacktwelve> {
        private List<ModelAllrounderpacktwelve> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdaptertwelve(Context context, int textViewResourceId,
                                   List<ModelAllrounderpacktwelve> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Same behaviour as AmountAdapter, for ModelAllrounderpacksix.
     */
    private class AmountAdaptersix extends ArrayAdapter<ModelAllrounderpacksix> {
        private List<ModelAllrounderpacksix> data;
        private Context activity;
        LayoutInflater inflater;

        public AmountAdaptersix(Context context, int textViewResourceId,
                                List<ModelAllrounderpacksix> objects) {
            super(context, textViewResourceId, objects);
            activity = context;
            data = objects;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView,
                    parent);

            label.setTextColor(Color.parseColor("#000000"));

            label.setText(data.get(position).getMrp());
            return label;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            View row = inflater.inflate(R.layout.spinnertitle, parent, false);

            String planName = data.get(position).getMrp();

            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);

            label.setText(planName);

            return row;
        }
    }

    /**
     * Downloads the news text in the background and shows it in textViewnews.
     */
    public class DownloadNews extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            // With several URLs only the last response is kept. A failure on the last one yields
            // an empty string even if earlier ones succeeded.
            for (String url : urls) {
                try {
                    result = CustomHttpClient.executeHttpGet(url).toString();
                    System.out.println("news=" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result != null && !result.equals("")) {
                    // The trimmed text is repeated three times with long runs of spaces between
                    // the copies. It is parsed as HTML, so tags in the response are rendered
                    // rather than shown as text.
                    textViewnews.setText(Html.fromHtml(result.trim() + "                           " + result.trim()
                            + "                                  " + result.trim()));

                } else {
                    // An empty or failed download blanks the news line.
                    textViewnews.setText("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                textViewnews.setText("");
            }
        }
    }

    /**
     * Downloads the balance text in the background and shows its number part in textuserbalance.
     */
    public class DownloadBal extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            for (String url : urls) {
                try {
                    result = CustomHttpClient.executeHttpGet(url).toString();
                    System.out.println("bal=" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // An empty or failed reply leaves the balance already on screen untouched.
                if (result != null && !result.equals("")) {
                    // Strips the label and currency from the reply, e.g. "Your Balance is Rs
                    // 150.50" becomes "150.50". Matching is case-sensitive, so a reply worded any
                    // other way passes through unchanged apart from trimming.
                    String bal = result.replace("Your Balance is", "").replace("Rs", "").trim();
                    textuserbalance.setText("" + bal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows one bank account per row: bank, account name, account number, branch and IFSC.
     */
    public class LazyAdapterBankDetails extends BaseAdapter {
        private Activity activity;
        private List<ModelClassBankDetails> items;
        private LayoutInflater inflater = null;

        public LazyAdapterBankDetails(Activity a, LinkedList<ModelClassBankDetails> selectedVmpList) {
            activity = a;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            // getItem always returns null and getItemId always returns 0, so callers must read a
            // row's data from the list by position.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.bank_raw, null);

            TextView bankname = (TextView) vi.findViewById(R.id.txtBankName);
            TextView acname = (TextView) vi.findViewById(R.id.txtACName);
            TextView acno = (TextView) vi.findViewById(R.id.txtACNo);
            TextView brname = (TextView) vi.findViewById(R.id.txtBRName);
            TextView ifsc = (TextView) vi.findViewById(R.id.txtIFSC);

            ModelClassBankDetails singleItem = items.get(position);
            System.out.println("vmp length is:" + singleItem);
            // Appending "" turns a null field into the visible text "null" rather than throwing.
            bankname.setText(singleItem.getBank_name() + "");

            acname.setText(singleItem.getAc_name() + "");

            acno.setText(singleItem.getAc_no() + "");

            brname.setText(singleItem.getBranch_name() + "");

            ifsc.setText(singleItem.getIfsc_code() + "");

            return vi;
        }
    }

    /**
     * Lists children from translst11 with a name filter over translst22. Tapping a row opens the
     * payment dialog for that child's number.
     */
    public class TansAdapter2 extends BaseAdapter {

        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;
        private ViewHolder holder;
        private LayoutInflater inflater;

        public TansAdapter2(Context context,
                            List<ChildNameBean> translst11, List<ChildNameBean> translst2, Dialog childDialog) {

            this.context = context;
            this.translst11 = translst11;
            this.translst22 = translst2;
            this.childDialog = childDialog;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Count and rows follow translst11, the filtered view. translst22 is only the source
            // for filtering.
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);
                holder = new ViewHolder();
                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                // The holder is kept in the tag so recycled rows skip the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ChildNameBean rm = (ChildNameBean) translst11
                    .get(position);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // keep only the last ten digits of the number
                    String mobnew = rm.getPhoneNo1().trim();
                    if (mobnew.length() > 10) {
                        mobnew = mobnew.substring(mobnew.length() - 10);
                    }

                    // The list dialog is closed before the payment dialog opens for the chosen
                    // number.
                    childDialog.dismiss();
                    getPaymentDialog1(mobnew);
                }
            });
            return convertView;
        }

        private class RecordFilter extends Filter {

            /**
             * performFiltering runs on a worker thread and publishResults on the UI thread.
             * translst11 is replaced only in publishResults, so getView never sees a half-built
             * list.
             */
            @Override
            protected FilterResults performFiltering(CharSequence text) {

                FilterResults result = new FilterResults();

                System.out.println("filter text====" + text);

                // A null query is treated like an empty one and restores the full list.
                if (text != null && text.length() != 0) {
                    List<ChildNameBean> filt = new ArrayList<ChildNameBean>();

                    // Always filters from translst22, the full list, so each query starts over
                    // rather than narrowing the previous result. Matching is a case-insensitive
                    // substring test on the name only.
                    for (ChildNameBean model : translst22) {
                        if (model.getName1().toUpperCase().contains(text.toString().toUpperCase())) {
                            filt.add(model);
                        }
                    }
                    result.values = filt;
                    result.count = filt.size();

                } else {
                    System.out.println("---------No need for filter--------");

                    // An empty query hands back translst22 itself, so from then on the shown list
                    // and the full list are the same object.
                    result.values = translst22;
                    result.count = translst22.size();
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence text,
                                          FilterResults results) {

                if (results.count == 0) {
                    System.out.println("if results.count == 0");

                    // Both branches do the same thing. The shown list is replaced by the filter
                    // result, even an empty one, and the view refreshes.
                    translst11 = (List<ChildNameBean>) results.values;

                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");

                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        }

        public Filter getFilter() {
            // One filter per adapter, created on first request and reused after that.
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;
        }
    }

    /**
     * Same list and filter as TansAdapter2, but a tap fills editText1 instead of opening the
     * payment dialog.
     */
    public class TansAdapter2Pay extends BaseAdapter {

        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;
        private LayoutInflater inflater;

        public TansAdapter2Pay(Context context,
                               List<ChildNameBean> translst11, List<ChildNameBean> translst2, Dialog childDialog) {

            this.context = context;
            this.translst11 = translst11;
            this.translst22 = translst2;
            this.childDialog = childDialog;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);
                holder = new ViewHolder();
                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ChildNameBean rm = (ChildNameBean) translst11
                    .get(position);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Keeps only the last ten characters, e.g. "+919876543210" becomes
                    // "9876543210". Numbers of ten characters or fewer pass as they are.
                    String mobnew = rm.getPhoneNo1().trim();
                    if (mobnew.length() > 10) {
                        mobnew = mobnew.substring(mobnew.length() - 10);
                    }

                    childDialog.dismiss();
                    // Unlike TansAdapter2, the chosen number goes into this screen's editText1
                    // instead of opening a payment dialog.
                    editText1.setText("" + mobnew);
                }
            });
            return convertView;
        }

        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence text) {

                FilterResults result = new FilterResults();

                System.out.println("filter text====" + text);

                if (text != null && text.length() != 0) {
                    List<ChildNameBean> filt = new ArrayList<ChildNameBean>();

                    for (ChildNameBean model : translst22) {
                        if (model.getName1().toUpperCase().contains(text.toString().toUpperCase())) {
                            filt.add(model);
                        }
                    }
                    result.values = filt;
                    result.count = filt.size();

                } else {
                    System.out.println("---------No need for filter--------");

                    result.values = translst22;
                    result.count = translst22.size();
                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence text,
                                          FilterResults results) {

                if (results.count == 0) {
                    System.out.println("if results.count == 0");

                    translst11 = null;
                    translst11 = (List<ChildNameBean>) results.values;

                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");

                    translst11 = null;
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        }

        public Filter getFilter() {
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;
        }
    }

    /**
     * Row adapter showing MRP, talktime, tariff, data and validity for each pack.
     */
    public class AmountAdapterall extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpack> items;
        private LayoutInflater inflater = null;

        public AmountAdapterall(Context c, List<ModelAllrounderpack> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderraw, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);
            TextView tariff = (TextView) vi.findViewById(R.id.tvtariff);
            TextView data = (TextView) vi.findViewById(R.id.tvdata);
            TextView validity = (TextView) vi.findViewById(R.id.tvvalidity);

            ModelAllrounderpack singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());
            tariff.setText("" + singleItem.getTariff());
            data.setText("" + singleItem.getData());
            validity.setText("" + singleItem.getValidity());

            return vi;
        }
    }

    /**
     * Lists plans with amount, description, validity and last update date. Tapping an amount picks
     * it for the recharge.
     */
    public class TansAdapterPlan extends BaseAdapter {

        private Context context;

        private Dialog tofrom;

        private LayoutInflater inflater;

        private List<ModelPlanSub> detaillist2;

        public TansAdapterPlan(Context context, List<ModelPlanSub> detaillist2, Dialog tofrom) {
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist2;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the plan object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
                holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ModelPlanSub mlt = (ModelPlanSub) detaillist2.get(position);

            holder.textrs.setText("" + mlt.getRs());
            holder.textdesc.setText("" + mlt.getDesc());
            holder.textvalidity.setText("" + "Validity : " + mlt.getValidity());
            holder.textlastupdate.setText("" + "Updated On : " + mlt.getLast_update());

            // Only the amount text is clickable. A tap closes the plan dialog, ignoring any
            // failure, and writes the trimmed amount into editText2.
            holder.textrs.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String rs = mlt.getRs().trim();

                    editText2.setText("" + rs);
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }

    }

    public class AmountAdapterallsix extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacksix> items;
        private LayoutInflater inflater = null;

        public AmountAdapterallsix(Context c, List<ModelAllrounderpacksix> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacksix singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());

            return vi;
        }
    }

    public class AmountAdapteralltwelve extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacktwelve> items;
        private LayoutInflater inflater = null;

        public AmountAdapteralltwelve(Context c, List<ModelAllrounderpacktwelve> selectedVmpList) {
            activity = c;
            this.items = selectedVmpList;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            // Uses the same allrounderrawsix row as AmountAdapterallsix, so only MRP and talktime
            // are shown.
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);

            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacktwelve singleItem = items.get(position);

            mrp.setText("" + singleItem.getMrp());
            talktime.setText("" + singleItem.getTalktime());

            return vi;
        }
    }

    /**
     * Reads the published version from the store page off the UI thread. It offers an upgrade
     * dialog when that version differs from the installed versionName.
     */
    public class Downloadappupdt extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            String newVersion = "";
            try {
                // Takes the own text of the last span under the parent of the last div that
                // mentions Current Version. If the page holds no such div, last() gives null and
                // the call that follows throws. The catch below then leaves the version empty.
                newVersion = Jsoup.connect("http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en")
                        .timeout(10000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div:contains(Current Version)")
                        .last()
                        .parent()
                        .select("span")
                        .last()
                        .ownText();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty string tells onPostExecute that no version was found, and no dialog is
            // shown.
            return newVersion;
        }

        @Override
        protected void onPostExecute(String newver) {

            String curver = "";

            try {
                if (newver != null && !newver.equals("")) {

                    try {

                        System.out.println("newver==" + newver);

                        // Only a published version three to five characters long is compared, such
                        // as "2.1" or "1.0.4". A longer one such as "10.0.12", or an empty scrape,
                        // skips the check and shows nothing.
                        if (newver.length() == 3 || newver.length() == 4 || newver.length() == 5) {
                            // versionName comes from the installed package. A failure here is
                            // caught by the inner catch and only printed.
                            PackageInfo pInfo = getPackageManager().getPackageInfo(conthome.getPackageName(), 0);
                            curver = pInfo.versionName;

                            // This is plain case-insensitive equality, not an ordering. Any
                            // mismatch reaches the dialog, whether the store version is lower or
                            // higher than the installed one.
                            if (curver.trim().equalsIgnoreCase(newver.trim())) {
                            } else {
                                try {
                                    // Any failure while showing the dialog is swallowed so the
                                    // home screen keeps running.
                                    getInfoDialogapp("We have noticed that you are using an older version (" + curver + ") of Recharge XP. So we reccommend you to upgrade to the latest version (" + newver + ") for new features.");
                                } catch (Exception e) {
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
