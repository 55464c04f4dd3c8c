package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private List<ContactBean> list = new ArrayList<ContactBean>();


    public class TansAdapter2 extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11, translst22;
        private Filter fRecords;


        private Dialog childDialog;

        /**
         * translst1 is what the rows show; list is the full set the filter searches.
         */
        public TansAdapter2(Context context, List<ChildNameBean> translst1, List<ChildNameBean> list,
                            Dialog cdialog) {

            this.context = context;
            this.translst11 = translst1;
            this.translst22 = list;
            this.childDialog = cdialog;

            inflater = (LayoutInflater) this.context.getSystemService(LAYOUT_INFLATER_SERVICE);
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

            final ViewHolder holder;
            // Views are looked up only when a row is first inflated; recycled rows reuse the
            // tagged holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) convertView.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) convertView.findViewById(R.id.textname);
                holder.row22 = (TextView) convertView.findViewById(R.id.textphone);
                holder.row33 = (TextView) convertView.findViewById(R.id.textbal);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // rm is final so the click listener keeps this row's bean; the listener is set on
            // every bind so a recycled view never keeps an earlier row's bean.
            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" + rm.getPhoneNo1());
            holder.row33.setText("" + rm.getChbal());


            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The number is trimmed before its length is checked, so surrounding spaces
                    // never count; a 12-character value such as "001234567890" becomes
                    // "1234567890", and values of 10 characters or fewer pass unchanged.
                    String phNo = rm.getPhoneNo1().trim();

                    // keep only the last 10 digits of the number
                    if (phNo.length() > 10)
                        phNo = phNo.substring(phNo.length() - 10);

                    // The child dialog is closed before the number is passed on.
                    childDialog.dismiss();

                    getPaymentDialog1(phNo);

                }
            });
            return convertView;
        }

        public Filter getFilter() {
            // Created once and reused on later calls.
            if (fRecords == null) {
                fRecords = new RecordFilter();
            }
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                // Matching is a case-insensitive substring test on the name, so "an" matches
                // "Dan". A null or empty constraint hands back translst22 itself, not a copy.
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> filterList = new ArrayList<ChildNameBean>();
                    for (ChildNameBean tans : translst22) {
                        if ((tans.getName1().toUpperCase()).contains(constraint.toString().toUpperCase()))
                            filterList.add(tans);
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

            /**
             * Filter delivers this on the UI thread; either way translst11 becomes the result
             * list, and zero matches leave an empty list, so getCount returns 0.
             */
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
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

        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

    }
}
