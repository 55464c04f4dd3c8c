package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends BaseActivity {

    private Context conthome;

    private Spinner commonSpinner;
    private Spinner commonSpinnercircle;
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;


    private String selectedoperatornameHome;
    private String selectedoperatorshortcd;
    private String value2;


    private List<ModelAllrounderpack> listrofferamth;
    private List<ModelAllrounderpacksix> listrofferamthsix;

    protected void methodallrounder6dth(final int indexx, final String menuname, final String code) {

        // Built on conthome, which must be set before this is called.
        final Dialog dialog = new Dialog(conthome);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Android requires window features to be requested before content is set, so this must
        // stay before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflaterAndroid.inflate(R.layout.home_grid, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.show();

        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("6 Month Plan");
        // These names are matched against pack tariffs and sent in the message, so they must match
        // the tariff text apart from case and surrounding spaces.
        String[] menuItemsoperatorHome1 = {"AirtelDTH", "DishTV", "TataSky", "VideoconD2H"};


        // Must stay the same length and order as the names; the tapped position indexes the names
        // array.
        Integer[] mThumbIdsoperatorHome1 = {R.drawable.airtel_dth, R.drawable.dishtv_dth,
                R.drawable.tatasky_dth, R.drawable.videocon_dth};

        MenuArrayAdapter msa1 = new MenuArrayAdapter(conthome, menuItemsoperatorHome1, mThumbIdsoperatorHome1, "");
        gridoperator.setAdapter(msa1);
        msa1.notifyDataSetChanged();

        gridoperator.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parentAdapterView, View subview, int subposition, long l) {
                String selectedoperator = menuItemsoperatorHome1[subposition];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getdthDialogHome6month(selectedoperator, indexx, menuname, code);
            }
        });
    }

    protected void getdthDialogHome6month(String selectedoperatornameHome1, final int indexx, final String menuname, final String code) {

        // An empty pack list and no pack for this operator both show the same toast.
        if (listrofferamthsix.size() > 0) {
            List<ModelAllrounderpacksix> listrofferamthsixtt = new ArrayList<>();
            for (int i = 0; i < listrofferamthsix.size(); i++) {
                ModelAllrounderpacksix modelAllrounderpack = listrofferamthsix.get(i);

                // Case is ignored and the tariff is trimmed, so a tariff " x " matches an operator
                // "X".
                if (modelAllrounderpack.getTariff().trim().equalsIgnoreCase(selectedoperatornameHome1)) {
                    listrofferamthsixtt.add(modelAllrounderpack);
                }
            }

            if (listrofferamthsixtt.size() > 0) {

                final String selectedoperator1 = selectedoperatornameHome1;

                final Dialog dialog = new Dialog(this);
                dialog.getWindow();

                // Must come before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.allrounderdialogdthsix);
                final Window dialogwindow = dialog.getWindow();
                dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
                textoperator.setText(selectedoperator1);
                // Back and outside taps do not close it; only the two buttons do.
                dialog.setCancelable(false);

                final EditText edtallrmobile = (EditText) dialog.findViewById(R.id.edtallrmobile);
                ListView lvallrounder = (ListView) dialog.findViewById(R.id.lvallrounder);
                final Spinner spinallrounder = (Spinner) dialog.findViewById(R.id.spinamount);
                AmountAdaptersix amountAdapter2 = new AmountAdaptersix(this, R.layout.spinner, listrofferamthsixtt);
                spinallrounder.setAdapter(amountAdapter2);
                amountAdapter2.notifyDataSetChanged();

                AmountAdapterallsix adapter = new AmountAdapterallsix(this, listrofferamthsixtt);
                lvallrounder.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                Button ok = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
                Button cancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        String viewid = edtallrmobile.getText().toString().trim();
                        boolean isvalid = false;
                        // A customer id of five or more characters after trimming is accepted; the
                        // content is not checked.
                        if (viewid.length() > 4) {
                            isvalid = true;
                        }

                        if (isvalid) {
                            String msg = "";

                            int position = spinallrounder.getSelectedItemPosition();

                            // The spinner and this list share the same filtered list, so the
                            // spinner position indexes the right pack. The list is non-empty here,
                            // so the spinner starts at position 0 and the index is valid.
                            String amount = listrofferamthsixtt.get(position).getMrp().trim();
                            // Space-separated message, e.g. id "12345" with amount "499" gives
                            // "DTH <operator> 12345 499 <pin>".
                            msg = "DTH " + selectedoperator1 + " " + viewid + " " + amount + " " + AppUtils.RECHARGE_REQUEST_PIN;
                            dialog.dismiss();
                            createConfirmDialog(msg, indexx, menuname);

                        } else {
                            Toast.makeText(HomeScreenActivity.this.conthome, "Invalid Customer Id", Toast.LENGTH_LONG).show();
                        }

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    protected void methodallrounder(final int indexx, final String menuname, final String code) {

        final Dialog dialog = new Dialog(conthome);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflaterAndroid.inflate(R.layout.home_grid, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.show();

        TextView texttitleoperator = (TextView) view.findViewById(R.id.texttitleoperator);
        GridView gridoperator = (GridView) view.findViewById(R.id.gridoperator);
        texttitleoperator.setText("All Rounder Pack");

        // The tapped name goes into the "Rr" message verbatim.
        String[] menuItemsoperatorHome1 = {"Vodafone", "Idea", "Airtel"};

        Integer[] mThumbIdsoperatorHome1 = {R.drawable.vodafon_rgh, R.drawable.idea_logo, R.drawable.airtel_rgh};

        MenuArrayAdapter msa1 = new MenuArrayAdapter(conthome, menuItemsoperatorHome1, mThumbIdsoperatorHome1, "");
        gridoperator.setAdapter(msa1);
        msa1.notifyDataSetChanged();

        gridoperator.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parentAdapterView, View subview, int subposition, long l) {
                String selectedoperator = menuItemsoperatorHome1[subposition];
                System.out.println("Select Operator is: " + selectedoperatornameHome);
                getMobileDialogHomeAllrounder(selectedoperator, indexx, menuname, code);
            }
        });
    }

    protected void getMobileDialogHomeAllrounder(String selectedoperatornameHome1, final int indexx, final String menuname, final String code) {

        // Unlike the six-month flow, packs are not filtered by operator; every operator sees the
        // whole list.
        if (listrofferamth.size() > 0) {
            final String selectedoperator1 = selectedoperatornameHome1;

            final Dialog dialog = new Dialog(this);
            dialog.getWindow();

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.allrounderdialog);
            final Window dialogwindow = dialog.getWindow();
            dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            TextView textoperator = (TextView) dialog.findViewById(R.id.textoperator);
            textoperator.setText(selectedoperator1);
            dialog.setCancelable(false);

            final EditText edtallrmobile = (EditText) dialog.findViewById(R.id.edtallrmobile);
            ListView lvallrounder = (ListView) dialog.findViewById(R.id.lvallrounder);
            final Spinner spinallrounder = (Spinner) dialog.findViewById(R.id.spinamount);


            AmountAdapter amountAdapter2 = new AmountAdapter(this, R.layout.spinner, listrofferamth);
            spinallrounder.setAdapter(amountAdapter2);
            amountAdapter2.notifyDataSetChanged();

            AmountAdapterall adapter = new AmountAdapterall(this, listrofferamth);
            lvallrounder.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            Button ok = (Button) dialog.findViewById(R.id.btn_frgtsubmit);
            Button cancel = (Button) dialog.findViewById(R.id.btn_frgtcancel);
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String viewid = edtallrmobile.getText().toString().trim();
                    boolean isvalid = false;
                    // Exactly 10 characters after trimming; digits are not checked.
                    if (viewid.length() == 10) {
                        isvalid = true;
                    }

                    if (isvalid) {
                        String msg = "";

                        int position = spinallrounder.getSelectedItemPosition();

                        // Spinner and list share listrofferamth, so the position lines up with the
                        // chosen pack.
                        String amount = listrofferamth.get(position).getMrp().trim();
                        // Same layout as the DTH message, with the "Rr" command word.
                        msg = "Rr " + selectedoperator1 + " " + viewid + " " + amount + " " + AppUtils.RECHARGE_REQUEST_PIN;
                        dialog.dismiss();
                        createConfirmDialog(msg, indexx, menuname);

                    } else {
                        Toast.makeText(HomeScreenActivity.this.conthome, "Invalid Mobile No", Toast.LENGTH_LONG).show();
                    }

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(conthome, "Connection Error. Amount not fetch.", Toast.LENGTH_LONG).show();
        }
    }

    private String getCommandString(int index, String cmdStr) {

        String value1 = "";
        String value3 = "";
        String value4 = "";
        String value5 = "";
        String value6 = "";
        // Every branch below assigns command, so it is never null at the return.
        String command = null;

        if (editText1 != null) {
            value1 = editText1.getText().toString();
        }

        // value2 is a field: it keeps its previous value when editText2 is absent
        if (editText2 != null) {
            value2 = editText2.getText().toString();
        }

        if (editText3 != null) {
            value3 = editText3.getText().toString();
        }

        if (editText4 != null) {
            value4 = editText4.getText().toString();
        }

        if (editText5 != null) {
            value5 = editText5.getText().toString();
        }

        if (editText6 != null) {
            value6 = editText6.getText().toString();
        }

        // Logs the first two values and the operator, which do not include the PIN.
        Log.d("command", ":spinnerSelection>" + selectedoperatornameHome + " : value1 >" + value1 + " :value2>" + value2);
        System.out.println("Selected Menu index:: = " + index);

        // The index picks the message layout. Here only the command word and the PIN are sent,
        // with no field values.
        if (index == 5 || index == 6 || index == 7 || index == 10) {
            command = cmdStr + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 11 || index == 12) {
            command = cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 9) {
            // This is the only layout sent without the PIN.
            command = cmdStr + " " + value1 + " " + value2;

        } else if (index == 8) {
            command = cmdStr + " " + value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 13) {
            // Spaces in value1 become underscores so it stays one token, e.g. "A B" becomes "A_B".
            command = cmdStr + " " + value1.replace(" ", "_") + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 20) {
            // A "Special" command is sent as EXS with that word removed and the rest trimmed; any
            // other is sent as EXR.
            if (cmdStr.contains("Special")) {
                cmdStr = cmdStr.replace("Special", "").trim();
                command = "EXS " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            } else {
                command = "EXR " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
        } else if (index == 21) {
            command = "EXD " + cmdStr + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        } else if (index == 200) {  //BP Bill payment
            System.out.println("GPRS menu selection--- electricity");

            // selectedoperatorshortcd must be non-null in every branch that calls a method on it,
            // or a NullPointerException is thrown.
            if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
                String circle = commonSpinnercircle.getSelectedItem().toString();

                // Bill fields are one hyphen-joined token of five slots: value1, then two slot
                // values with "NA" where unused, value5 with spaces as underscores, then value6.
                // The amount and PIN follow. For example, value1 "123", circle "C", value5 "a b",
                // value6 "9", value2 "500" gives "BP <op> 123-C-NA-a_b-9 500 <pin>".
                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + circle + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + value4 + "-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || (selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity"))) {

                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + value6 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {
                command = "BP " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            }

        } else if (index == 201) {  //GB Gas payment
            System.out.println("GPRS menu selection--- gas");
            if (selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")) {
                command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + value3 + "-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {
                command = "GB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            }

        } else if (index == 202) {  //BP EMI payment
            System.out.println("GPRS menu selection--- emi");

            // For EMI the biller name comes from cmdStr, not from the selected operator.
            command = "BP " + cmdStr + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 203) {

            command = "WB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (index == 204) {

            command = "BB " + selectedoperatorshortcd + " " + value1 + "-" + "NA-" + "NA-" + value5.replace(" ", "_") + "-" + value6 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (cmdStr.equalsIgnoreCase("Rr")) { // recharge requests
            if (selectedoperatorshortcd.contains("Docomo")) {

                command = "STV " + selectedoperatorshortcd.replace("Special", "").trim() + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else if (selectedoperatorshortcd.contains("Special")) {

                command = "STV " + selectedoperatorshortcd.replace("Special", "").trim() + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;

            } else {

                command = cmdStr + " " + selectedoperatorshortcd + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
            System.out.println("cmd==" + maskPinForLog(command));
        } else {
            command = cmdStr + " " + selectedoperatorshortcd + " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
        }
        Log.i("command", ":" + maskPinForLog(command));

        // Runs after every field has been read, so the command keeps the typed values. Only the
        // spinner and the first two fields are cleared; editText3 to editText6 keep their text.
        reset();
        return command;
    }

    // Hides the request PIN in text that is written to the log
    private String maskPinForLog(String command) {
        String pin = AppUtils.RECHARGE_REQUEST_PIN;
        // An empty target would make String.replace insert "****" between every character, so the
        // command is returned unchanged when the PIN is null or empty.
        if (command == null || pin == null || pin.isEmpty()) {
            return command;
        }
        // Unlike the confirm dialog, every occurrence is masked, with no leading space needed and
        // a fixed four stars whatever the PIN length.
        return command.replace(pin, "****");
    }

    private void reset() {
        if (commonSpinner != null) {
            commonSpinner.setSelection(0);

        }
        if (editText1 != null) {
            editText1.setText("");

        }

        if (editText2 != null) {
            editText2.setText("");
        }
    }

    private void createConfirmDialog(final String message, final int index, final String cmdString) {

        PreferenceManager.getDefaultSharedPreferences(this);
        final Dialog dialog;

        dialog = new Dialog(this);
        dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialog);
        final Window dialogwindow = dialog.getWindow();
        dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView txttitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        // The title shows the menu name; the command text goes in the message view.
        txttitle.setText(cmdString);

        String sub = "";
        for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); i++) {
            sub += "*";
        }

        // Only the display copy is masked; `message` still holds the real PIN and is what gets
        // sent. The match needs a space before the PIN, and the mask has the PIN's length, so a
        // 4-character PIN shows as " ****".
        String ms = message.replace((" " + AppUtils.RECHARGE_REQUEST_PIN), " " + sub);

        TextView txtmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
        txtmsg.setText(ms);
        dialog.setCancelable(true);
        Button ok = (Button) dialog.findViewById(R.id.BTN_OK1);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // OK is hidden before sending so a second tap cannot send the request twice.
                    // The dialog is dismissed whether or not doRequest throws.
                    ok.setVisibility(View.INVISIBLE);
                    // The unmasked message is passed on with the request number.
                    String actualNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
                    doRequest(actualNo, message, index);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error in sending request.", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            }
        });
        Button cancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getInfoDialog(String menu) {

        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.customdialog);
        final Window dialogwindow = dialog.getWindow();
        dialogwindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView txttitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        txttitle.setText("Recharge Info");
        TextView textView = (TextView) dialog.findViewById(R.id.textViewmsg1);
        textView.setText(menu);
        // Lets long info text scroll inside the dialog.
        textView.setMovementMethod(new ScrollingMovementMethod());
        dialog.setCancelable(false);
        Button ok = (Button) dialog.findViewById(R.id.BTN_OK1);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button cancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
