package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity base holding list and spinner adapters for plan, offer and contact pickers. A choice
 * made in a picker dialog is copied into one of the two fields below.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private List<ContactBean> list = new ArrayList<>();
    /**
     * Receives the phone number picked in the TansAdapter2py dialog.
     */
    private EditText editText1;
    /**
     * Receives the price picked in any plan or offer dialog.
     */
    private EditText editText2;
    /**
     * Shows one pack per row with MRP, talktime, tariff, data and validity.
     */
    private class AmountAdapterallbb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpack> items;
        private LayoutInflater inflater;

        public AmountAdapterallbb(Context context, List<ModelAllrounderpack> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            // An existing row view is reused and only its texts are replaced.
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderraw, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);
            TextView tariff = (TextView) vi.findViewById(R.id.tvtariff);
            TextView data = (TextView) vi.findViewById(R.id.tvdata);
            TextView validity = (TextView) vi.findViewById(R.id.tvvalidity);

            ModelAllrounderpack ml = items.get(position);
            // "" + turns any value into text; a null value shows as the word "null".
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());
            tariff.setText("" + ml.getTariff());
            data.setText("" + ml.getData());
            validity.setText("" + ml.getValidity());
            return vi;
        }
    }
    // All round
    private class AmountAdapterbb extends ArrayAdapter<ModelAllrounderpack> {
        private Context activity;
        private List<ModelAllrounderpack> data;
        LayoutInflater inflater;

        public AmountAdapterbb(Context context, int textViewResourceId, List<ModelAllrounderpack> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates the textViewResourceId layout, so that layout's root must be
            // a TextView or this cast fails.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            // The closed spinner shows the MRP in black.
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        /**
         * Inflates a new spinnertitle row on every call, without reusing convertView, and shows
         * getMrp in spinnerTargetttl.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View view = null;
            view = inflater.inflate(R.layout.spinnertitle, parent, false);

            String mb = data.get(position).getMrp();

            TextView frdname = (TextView) view.findViewById(R.id.spinnerTargetttl);
            frdname.setText(mb);


            return view;
        }
    }

    /**
     * Same spinner behaviour as AmountAdapterbb, for ModelAllrounderpacksix.
     */
    private class AmountAdaptersixb extends ArrayAdapter<ModelAllrounderpacksix> {
        private Context activity;
        private List<ModelAllrounderpacksix> data;
        LayoutInflater inflater;

        public AmountAdaptersixb(Context context, int textViewResourceId, List<ModelAllrounderpacksix> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The textViewResourceId layout must have a TextView root for this cast.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View v = null;
            v = inflater.inflate(R.layout.spinnertitle, parent, false);
            String s = data.get(position).getMrp();
            TextView frdname = (TextView) v.findViewById(R.id.spinnerTargetttl);
            frdname.setText(s);
            return v;
        }
    }

    //All round six month
    public class AmountAdapterallsixb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacksix> items;
        private LayoutInflater inflater;

        public AmountAdapterallsixb(Context context, List<ModelAllrounderpacksix> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacksix ml = items.get(position);
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());
            return vi;
        }
    }

    /**
     * Same spinner behaviour as AmountAdapterbb, for ModelAllrounderpacktwelve.
     */
    private class AmountAdaptertwelveb extends ArrayAdapter<ModelAllrounderpacktwelve> {
        private Context activity;
        private List<ModelAllrounderpacktwelve> data;
        LayoutInflater inflater;

        public AmountAdaptertwelveb(Context context, int textViewResourceId, List<ModelAllrounderpacktwelve> datal) {
            super(context, textViewResourceId, datal);
            activity = context;
            data = datal;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The textViewResourceId layout must have a TextView root for this cast.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText(data.get(position).getMrp());
            return textView;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View v = null;
            v = inflater.inflate(R.layout.spinnertitle, parent, false);
            String s = data.get(position).getMrp();
            TextView frdname = (TextView) v.findViewById(R.id.spinnerTargetttl);
            frdname.setText(s);
            return v;
        }
    }


    /**
     * Shows the twelve-month packs in the same allrounderrawsix layout, with MRP and talktime
     * only.
     */
    public class AmountAdapteralltwelveb extends BaseAdapter {
        private Context activity;
        private List<ModelAllrounderpacktwelve> items;
        private LayoutInflater inflater;

        public AmountAdapteralltwelveb(Context context, List<ModelAllrounderpacktwelve> items) {
            activity = context;
            this.items = items;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            if (convertView == null)
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            TextView mrp = (TextView) vi.findViewById(R.id.tvmrp);
            TextView talktime = (TextView) vi.findViewById(R.id.tvtalktime);

            ModelAllrounderpacktwelve ml = items.get(position);
            mrp.setText("" + ml.getMrp());
            talktime.setText("" + ml.getTalktime());

            return vi;
        }
    }

    /**
     * Contact picker with a name filter. Tapping a row closes childDialog and puts the number into
     * editText1.
     */
    public class TansAdapter2py extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;
        private Filter fRecords;

        /**
         * translst1 is shown at first; translst2 is the source the filter searches. Both lists are
         * kept by reference, not copied.
         */
        public TansAdapter2py(Context context, List<ChildNameBean> translst1, List<ChildNameBean> translst2, Dialog child) {
            this.context = context;
            this.translst11 = translst1;
            this.translst22 = translst2;
            this.childDialog = child;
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
            ViewHolder viewHolder = null;
            // Field lookups run only when a row is first inflated. The holder kept in the tag
            // serves recycled rows.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent, false);
                viewHolder = new ViewHolder();
                LinearLayout LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);
                TextView row11 = (TextView) convertView.findViewById(R.id.textname);
                TextView row22 = (TextView) convertView.findViewById(R.id.textphone);
                TextView row33 = (TextView) convertView.findViewById(R.id.textbal);


                viewHolder.LinearLayout01 = LinearLayout01;
                viewHolder.row11 = row11;
                viewHolder.row22 = row22;
                viewHolder.row33 = row33;


                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // rm is final so the click listener keeps this position's contact.
            final ChildNameBean rm = translst11.get(position);
            viewHolder.row11.setText("" + rm.getName1());
            viewHolder.row22.setText("" + rm.getPhoneNo1());
            viewHolder.row33.setText("" + rm.getChbal());

            // The listener is attached again on every getView because rows are recycled. It
            // captures rm for this position, so a reused row never fills in the number of an
            // earlier row.
            viewHolder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keep only the last 10 digits of the number
                    String limitvalue = rm.getPhoneNo1().trim();
                    // trim runs first, so surrounding spaces do not count toward the 10. A
                    // 13-character "0091234567890" becomes "1234567890". Values of 10 characters
                    // or fewer are kept as they are.
                    if (limitvalue.length() > 10) {
                        limitvalue = limitvalue.substring(limitvalue.length() - 10);
                    }

                    // The dialog is closed before the number is written into editText1, the
                    // activity's field, not a row view.
                    childDialog.dismiss();
                    editText1.setText(limitvalue);
                }
            });


            return convertView;

        }

        /**
         * One RecordFilter is created on first use and reused for every later query.
         */
        public Filter getFilter() {
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        /**
         * Caches the row views so findViewById runs once per inflated row.
         */
        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;
        }

        /**
         * Searches translst22, the full list, and puts the matches into translst11, the list that
         * getCount, getItem and getView read. translst22 is never changed, so clearing the query
         * brings back every row.
         */
        private class RecordFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // If there's nothing to filter on, return the original data for your list
                System.out.println("filter text====" + constraint);
                // A null or empty query returns translst22 itself as the result, not a copy.
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> filterList = new ArrayList<ChildNameBean>();
                    for (ChildNameBean fr : translst22) {
                        // Case-insensitive substring match on getName1 only. For query "ab", names
                        // "Abc" and "xAB" both match. getName1 must not return null.
                        if (fr.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            filterList.add(fr);
                        }
                    }

                    results.values = filterList;
                    results.count = filterList.size();
                } else {
                    System.out.println("---------No need for filter--------");
                    results.values = translst22;
                    results.count = translst22.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches replace the shown list with the results and refresh. A count of
                // zero leaves an empty list.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11 = (List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }

        }
    }
    /**
     * Lists DTH plans, each with up to four duration and price cells. Tapping a cell closes tofrom
     * and fills editText2.
     */
    public class TansAdapterPlanDTHbb extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;

        private List<ModelPlanSubDTH> detaillist2;

        public TansAdapterPlanDTHbb(Context context, List<ModelPlanSubDTH> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.dthplanrow, parent, false);
                viewHolder = new ViewHolder();

                TextView text1month = (TextView) convertView.findViewById(R.id.text1month);
                TextView text3month = (TextView) convertView.findViewById(R.id.text3month);
                TextView text6month = (TextView) convertView.findViewById(R.id.text6month);
                TextView text12month = (TextView) convertView.findViewById(R.id.text12month);
                TextView textplanname = (TextView) convertView.findViewById(R.id.textplanname);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                TextView textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);

                viewHolder.text1month = text1month;
                viewHolder.text3month = text3month;
                viewHolder.text6month = text6month;
                viewHolder.text12month = text12month;
                viewHolder.textplanname = textplanname;
                viewHolder.textdesc = textdesc;
                viewHolder.textlastupdate = textlastupdate;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // mlt is final so the click listeners below keep the plan for this position.
            final ModelPlanSubDTH mlt = detaillist2.get(position);

            String monthone = mlt.getMonth1();
            // A duration cell is hidden when its label is empty. getMonth1 must not be null, since
            // equalsIgnoreCase is called on it.
            if (monthone.equalsIgnoreCase("")) {
                viewHolder.text1month.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly because a recycled row may have hidden this cell for
                // an earlier plan.
                viewHolder.text1month.setVisibility(View.VISIBLE);
                // Label and price go on two lines. For example, "1 Month" and "200" show as "1
                // Month", then "Rs. 200".
                viewHolder.text1month.setText(monthone + "\nRs. " + mlt.getMnt1rs());
            }

            String monththree = mlt.getMonth3();
            if (monththree.equalsIgnoreCase("")) {
                viewHolder.text3month.setVisibility(View.GONE);
            } else {
                viewHolder.text3month.setVisibility(View.VISIBLE);
                viewHolder.text3month.setText(monththree + "\nRs. " + mlt.getMnt3rs());
            }

            String monthsix = mlt.getMonth6();
            if (monthsix.equalsIgnoreCase("")) {
                viewHolder.text6month.setVisibility(View.GONE);
            } else {
                viewHolder.text6month.setVisibility(View.VISIBLE);
                viewHolder.text6month.setText(monthsix + "\nRs. " + mlt.getMnt6rs());
            }

            String monthtwelve = mlt.getMonth12();
            if (monthtwelve.equalsIgnoreCase("")) {
                viewHolder.text12month.setVisibility(View.GONE);
            } else {
                viewHolder.text12month.setVisibility(View.VISIBLE);
                viewHolder.text12month.setText(monthtwelve + "\nRs. " + mlt.getMnt12rs());
            }

            viewHolder.textplanname.setText("" + mlt.getPlanname());
            viewHolder.textdesc.setText("" + mlt.getDesc());
            // The last-update value is shown after the "Updated On : " prefix.
            viewHolder.textlastupdate.setText("Updated On : " + mlt.getLast_update());


            // Each cell copies its own price (getMnt1rs, getMnt3rs, getMnt6rs, getMnt12rs) into
            // editText2. Hidden cells take no taps, so only durations with a label can be chosen.
            viewHolder.text1month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any exception from dismiss is ignored so that the price is still filled in.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    // The price is trimmed before it is set; getMnt1rs must not be null.
                    String strprice = mlt.getMnt1rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text3month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt3rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text6month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt6rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            viewHolder.text12month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    String strprice = mlt.getMnt12rs().trim();
                    editText2.setText("" + strprice);
                }
            });

            return convertView;

        }
        // Holder class to contain inflated xml file elements

        public class ViewHolder {
            public TextView text1month;
            public TextView text3month;
            public TextView text6month;
            public TextView text12month;
            public TextView textplanname;
            public TextView textdesc;
            public TextView textlastupdate;
        }
    }

    /**
     * Lists simple plans. Tapping the price closes tofrom and fills editText2 with it.
     */
    public class TansAdapterPlanb extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;
        private List<ModelPlanSub> detaillist2;

        public TansAdapterPlanb(Context context, List<ModelPlanSub> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.simpleplanrow, parent, false);
                viewHolder = new ViewHolder();

                TextView textrs = (TextView) convertView.findViewById(R.id.textrs);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);
                TextView textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
                TextView textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);


                viewHolder.textrs = textrs;
                viewHolder.textdesc = textdesc;
                viewHolder.textvalidity = textvalidity;
                viewHolder.textlastupdate = textlastupdate;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            final ModelPlanSub mlt = detaillist2.get(position);
            viewHolder.textrs.setText("" + mlt.getRs());
            viewHolder.textdesc.setText("" + mlt.getDesc());
            viewHolder.textvalidity.setText("" + mlt.getValidity());
            viewHolder.textlastupdate.setText("" + mlt.getLast_update());

            // Only the price cell is clickable. The listener is set again on each call so that a
            // recycled row uses this row's mlt.
            viewHolder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exceptions from dismiss are ignored so that the price is still copied.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }
                    // getRs must not be null; the value is trimmed before it is copied.
                    String strprice = mlt.getRs().trim();
                    editText2.setText("" + strprice);

                }
            });
            return convertView;

        }
        // Holder class to contain inflated xml file elements

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }
    }

    /**
     * Lists offers with price and description. Tapping the price closes tofrom and fills
     * editText2.
     */
    public class TansAdapteroff extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private Dialog tofrom;

        private List<ModelClassRoffer> detaillist2;

        public TansAdapteroff(Context context, List<ModelClassRoffer> detaillist22, Dialog tofromm) {
            this.context = context;
            this.tofrom = tofromm;
            this.detaillist2 = detaillist22;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return detaillist2.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.rofferrow, parent, false);
                viewHolder = new ViewHolder();

                TextView textrs = (TextView) convertView.findViewById(R.id.textrs);
                TextView textdesc = (TextView) convertView.findViewById(R.id.textdesc);


                viewHolder.textrs = textrs;
                viewHolder.textdesc = textdesc;

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            final ModelClassRoffer mlt = detaillist2.get(position);
            viewHolder.textrs.setText("" + mlt.getRs());
            viewHolder.textdesc.setText("" + mlt.getDesc());

            // Same rule as the plan list: the listener is set again per call, and the trimmed
            // getRs value goes into editText2.
            viewHolder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exceptions from dismiss are ignored so that the price is still copied.
                    try {
                        tofrom.dismiss();
                    } catch (Exception e) {
                    }

                    String strprice = mlt.getRs().trim();
                    editText2.setText("" + strprice);
                }
            });
            return convertView;

        }
        // Holder class to contain inflated xml file elements

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
        }
    }
}
