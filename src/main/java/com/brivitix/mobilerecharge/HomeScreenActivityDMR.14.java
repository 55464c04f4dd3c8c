package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HomeScreenActivityDMR extends BaseActivityDMR {

    private Context conthome;
    private EditText editText2;

    /**
     * Shows child entries in a dialog. translst11 is the list on screen and translst22 the full
     * list. Filtering always searches translst22 and replaces translst11 with the result.
     */
    public class TansAdapter2DMR extends BaseAdapter {
        private Context context;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;

        public TansAdapter2DMR(Context context, List<ChildNameBean> translst1,
                List<ChildNameBean> translst2, Dialog childDialog) {
            // Keep the context in a local object
            this.context = context;

            // Keep the shown list and the full list in local objects
            this.translst11 = translst1;

            this.translst22 = translst2;

            this.childDialog = childDialog;

            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int idx) {
            return translst11.get(idx);
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        private ViewHolder holder;

        @Override
        public View getView(int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.childrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) convertView
                        .findViewById(R.id.LinearLayout01);
                holder.row11 = (TextView) convertView
                        .findViewById(R.id.textname);

                holder.row22 = (TextView) convertView
                        .findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView
                        .findViewById(R.id.textbal);

                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // Rows come from the shown list, so idx is a position in the filtered list, not in the
            // full list.
            final ChildNameBean rm = translst11.get(idx);
            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());

            // The listener is set again on every bind so a recycled row opens the payment dialog
            // for its current entry, not a previous one.
            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Keep only the last 10 digits of the phone number
                    String payphone = rm.getPhoneNo1().trim();
                    // Keeps the last 10 characters after trimming, so "+919876543210" (13
                    // characters) becomes "9876543210". Numbers of 10 characters or fewer pass
                    // through unchanged.
                    if (payphone.length() > 10) {
                        payphone = payphone.substring(payphone.length() - 10);
                    }
                    // The child dialog is closed before the payment dialog opens.
                    childDialog.dismiss();
                    getPaymentDialog1DMR(payphone);
                }
            });

            return convertView;
        }

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        /**
         * Custom filter for the child list. Filters the full list by name
         * according to the search text
         */
        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                System.out.println("filter text====" + constraint);
                // A null or empty search returns the full list itself, not a copy, so the shown
                // list and the full list become the same object.
                if (constraint != null && constraint.length() != 0) {

                    ArrayList<ChildNameBean> tempList = new ArrayList<ChildNameBean>();
                    // search names in the full list
                    for (ChildNameBean user : translst22) {
                        // Case-insensitive substring match on the name, so "ram" matches "Ramesh".
                        if (user.getName1().toUpperCase()
                                .contains(constraint.toString().toUpperCase())) {
                            tempList.add(user);
                        }
                    }

                    filterResults.values = tempList;
                    filterResults.count = tempList.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    filterResults.values = translst22;
                    filterResults.count = translst22.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint,
                    FilterResults results) {
                // Both branches do the same thing. An empty result still replaces the shown list,
                // so a search with no match shows no rows rather than the previous ones.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    // results.values is always a List of ChildNameBean, as built in
                    // performFiltering.
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }

        }

        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;
        }

    }

    /**
     * Fetches the bank list and rebuilds AppUtils.allbanklist when the service reports success.
     */
    public class DownloadBanks1 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            String result = "";

            try {
                String url3 = "https://api.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>";
                // replaceAll treats the replacement as a pattern replacement string, so a '$' or
                // '\' in the pin or mobile number has special meaning.
                url3 = url3.replaceAll("<pinno>",
                        AppUtils.RECHARGE_REQUEST_PIN);
                url3 = url3.replaceAll("<mobile_number>",
                        AppUtils.RECHARGE_REQUEST_MOBILENO);

                StringBuffer stringBuffer = CustomHttpClient
                        .executeHttpGet(url3);
                // Any failure here is only logged and leaves result empty.
                result = stringBuffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            // The service answers with one JSON object, so wrapping it in brackets gives an array
            // of one for the loop below. After wrapping, result is never null or empty. An empty
            // body becomes "[]", leaves Status empty and ends in the last error toast.
            result = "[" + result + "]";

            String Status = "", Message = "";
            String Data = "";
            if (result != null && result.length() > 0) {
                try {
                    JSONArray jArray = new JSONArray(result);
                    // If the array held several objects, the last one would set Status, Message
                    // and Data.
                    for (int jx = 0; jx < jArray.length(); jx++) {
                        JSONObject json_data = jArray.getJSONObject(jx);
                        Status = json_data.getString("Status").trim();
                        Message = json_data.getString("Message").trim();
                        // Data holds a JSON array as a string and is parsed again below.
                        Data = json_data.getString("Data").trim();
                    }
                } catch (Exception e) {
                    Toast.makeText(HomeScreenActivityDMR.this,
                            "Error!!! " + result, Toast.LENGTH_LONG).show();
                    // Cleared so a parse failure never reaches the success branch.
                    Status = "";
                }
            } else {
                Toast.makeText(HomeScreenActivityDMR.this,
                        "Error to get response.", Toast.LENGTH_LONG)
                        .show();
            }

            // Compared case-insensitively. Any Status other than True or False ends in the generic
            // error toast.
            if (Status.equalsIgnoreCase("True")) {
                try {
                    // The list is cleared first and always starts with a "Select" entry with an
                    // empty short code, so banks begin at index 1. If parsing stops partway, the
                    // entries added so far remain.
                    AppUtils.allbanklist.clear();
                    BankBean bankBean1 = new BankBean();
                    bankBean1.setBankName("Select");
                    bankBean1.setShortCode("");
                    AppUtils.allbanklist.add(bankBean1);

                    JSONArray jArray2 = new JSONArray(Data);
                    for (int jx1 = 0; jx1 < jArray2.length(); jx1++) {
                        JSONObject json_data2 = jArray2
                                .getJSONObject(jx1);
                        BankBean bankBean = new BankBean();
                        String jsBankName = json_data2
                                .getString("BankName").trim();
                        String jsShortCode = json_data2
                                .getString("ShortCode").trim();

                        bankBean.setBankName(jsBankName);
                        bankBean.setShortCode(jsShortCode);

                        AppUtils.allbanklist.add(bankBean);

                    }

                } catch (Exception e) {
                    Toast.makeText(HomeScreenActivityDMR.this,
                            e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            } else if (Status.equalsIgnoreCase("False")) {
                Toast.makeText(HomeScreenActivityDMR.this, ""
                        + Message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(HomeScreenActivityDMR.this,
                        "Error to get response.", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    // -- TansAdapteroffh
    public class TansAdapteroffh extends BaseAdapter {
        private Context context;
        private List<ModelClassRoffer> detaillist2;
        private Dialog tofrom;

        public TansAdapteroffh(Context context,
                List<ModelClassRoffer> detaillist, Dialog tofrom) {
            // Keep the context in a local object
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist;
            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int idx) {
            // Returns the position itself, not the ModelClassRoffer.
            return idx;
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        @Override
        public View getView(final int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.rofferrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView
                        .findViewById(R.id.textrs);
                holder.textdesc = (TextView) convertView
                        .findViewById(R.id.textdesc);
                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            final ModelClassRoffer mlt = detaillist2.get(idx);

            holder.textrs.setText("" + mlt.getRs());
            holder.textdesc.setText("" + mlt.getDesc());

            // Only the amount text takes taps, not the whole row.
            holder.textrs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A failing dismiss is ignored so the amount is still filled in.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String amt = mlt.getRs().trim();
                    editText2.setText("" + amt);
                }
            });

            return convertView;
        }

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
        }
    }

    // -- Adapter
    public class TansAdapterPlan extends BaseAdapter {
        private Context context;
        private List<ModelPlanSub> detaillist2;
        private Dialog tofrom;

        public TansAdapterPlan(Context context,
                List<ModelPlanSub> detaillist, Dialog tofrom) {
            // Keep the context in a local object
            this.context = context;
            this.tofrom = tofrom;
            this.detaillist2 = detaillist;
            // This is needed to render xml layouts
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
        }

        @Override
        public Object getItem(int idx) {
            // Returns the position itself, not the ModelPlanSub.
            return idx;
        }

        @Override
        public long getItemId(int idx) {
            return idx;
        }

        private LayoutInflater inflater;

        @Override
        public View getView(final int idx, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls

            // to findViewById() on each row.

            // When convertView is not null, we can reuse it directly, there is
            // no need

            // to reinflate it. We only inflate a new View when the
            // convertView supplied

            // by ListView is null.

            ViewHolder holder;
            if (convertView == null) {
                // Get a new instance of the row layout view
                convertView = inflater.inflate(R.layout.simpleplanrow, parent,
                        false);

                // Hold the view objects in an object,

                // so they don't need to be re-fetched
                holder = new ViewHolder();
                holder.textrs = (TextView) convertView
                        .findViewById(R.id.textrs);

                holder.textdesc = (TextView) convertView
                        .findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) convertView
                        .findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) convertView
                        .findViewById(R.id.textlastupdate);
                // Cache the holder with the view
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            final ModelPlanSub mlt = detaillist2.get(idx);

            holder.textrs.setText("" + mlt.getRs());

            holder.textdesc.setText("" + mlt.getDesc());

            holder.textvalidity.setText("Validity : " + mlt.getValidity());
            holder.textlastupdate.setText("Updated On : "
                    + mlt.getLast_update());
            holder.textrs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A failing dismiss is ignored so the amount is still filled in.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String amt = mlt.getRs().trim();
                    editText2.setText("" + amt);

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

    // Reads the current version from the store page and offers an update when it differs
    public class Downloadappupdt extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            String result = "";

            try {
                String url3 = "http://play.google.com/store/apps/details?id=com.brivitix.mobilerecharge&hl=en";

                // Waits up to 10000 ms for the page.
                Document doc = Jsoup
                        .connect(url3)
                        .timeout(10000)
                        .userAgent(
                                "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();
                // Takes the last div containing "Current Version", then the last span in its
                // parent, and keeps only that span's own text. If either element is missing, the
                // exception is caught and result stays empty.
                Element mElement = doc.select(
                        "div:contains(Current Version)").last();
                Element mElement2 = mElement.parent().select("span").last();
                String mResult = mElement2.ownText();
                result = mResult;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(String mResult) {
            try {
                if (mResult != null && !mResult.equals("")) {

                    try {
                        System.out.println("newver==" + mResult);

                        // Only a version text of 3 to 5 characters, such as "1.2" or "1.2.3", is
                        // checked. Any other length shows nothing.
                        if (mResult.length() == 3 || mResult.length() == 4
                                || mResult.length() == 5) {
                            String cury = "";
                            try {
                                // conthome must be set before this runs. Otherwise the exception
                                // is caught and no dialog shows.
                                PackageManager manager = getPackageManager();
                                PackageInfo info = manager.getPackageInfo(
                                        conthome.getPackageName(), 0);
                                cury = info.versionName;
                                // This is plain string equality, not version order, so any
                                // difference prompts the update dialog, even when the installed
                                // version is newer.
                                if (cury.trim().equalsIgnoreCase(
                                        mResult.trim())) {

                                } else {
                                    try {
                                        String infot = "We have noticed that you are using an older version (" + cury
                                                + ") of Recharge XP. So we reccommend you to upgrade to the latest version ("
                                                + mResult + ") for new features.";
                                        getInfoDialogapp(infot);
                                    } catch (Exception e) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
