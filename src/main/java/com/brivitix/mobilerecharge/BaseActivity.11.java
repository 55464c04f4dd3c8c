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
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each dialog here is built in code and filled at show time. Fields such as editText1, editText2
 * and myDialog always point at the most recently created dialog.
 */
public class BaseActivity extends AppCompatActivity implements OnClickListener{
	
	private Dialog myDialog, dialog;
    protected void getRoffer(final String uri){
		final ProgressDialog pd=new ProgressDialog(BaseActivity.this);

		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		// The Handler is a field of this Thread subclass, so it is created while the caller
		// constructs the thread. It binds to the caller's looper, so handleMessage runs on the
		// calling (UI) thread, where the toasts, the dialog and pd.dismiss() are allowed.
		new Thread(){
			String resp="";
			Message grpresp=Message.obtain();

			private Handler grpmessageHandler2 = new Handler(){
				@Override
				public void handleMessage(Message msg){
					super.handleMessage(msg);
					if (msg.what==2) {
						String mobno="";
						String operat="";

						final List<ModelClassRoffer> list=new ArrayList<ModelClassRoffer>();
						list.clear();
						if (!resp.equalsIgnoreCase("")) {
							try {

								// Wrapping the body in brackets lets a single JSON object be
								// parsed as a one-element array, so the same loop handles both.
								resp= "["+resp+"]";

								JSONArray ja1 = new JSONArray(resp);
								for (int i1=0;i1<ja1.length();i1++) {
									JSONObject jb1 = ja1.getJSONObject(i1);
									mobno = jb1.getString("tel").trim();
									operat = jb1.getString("operator").trim();

									String records = jb1.getString("records").trim();
									JSONArray ja2= new JSONArray(records);
									for (int i2=0;i2<ja2.length();i2++) {
										JSONObject jb2 = ja2.getJSONObject(i2);


										String rs = jb2.getString("rs").trim();
										String desc = jb2.getString("desc").trim();
										// Entries whose rs is exactly "35", "65" or "95" are left
										// out of the list; every other entry is kept in the order
										// received.
										if (!rs.equalsIgnoreCase("35") && !rs.equalsIgnoreCase("65") && !rs.equalsIgnoreCase("95")) {
											final ModelClassRoffer roffer = new ModelClassRoffer();
											roffer.setRs(rs);
											roffer.setDesc(desc);
											list.add(roffer);
										}
									}
								}
							}catch (Exception e) {
								list.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}}else {
							list.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// pd is dismissed on every path, whether parsing succeeded, failed or the
						// response was empty.
						pd.dismiss();

						if (list.size()>0) {
							final Dialog dialogtopt = new Dialog(BaseActivity.this);

							dialogtopt.getWindow();
							dialogtopt.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialogtopt.setContentView(R.layout.rofferdialog);
							dialogtopt.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							TextView textViewtitle = (TextView) dialogtopt.findViewById(R.id.txtHeaderoff);
							// mobno and operat hold the values from the last top-level record, so
							// with several records the title shows only the last one.
							textViewtitle.setText(mobno+ " - "+operat);

							dialogtopt.setCancelable(true);

							final ListView lv = (ListView)dialogtopt.findViewById(R.id.ListViewoff);

							TansAdapteroff adt=new TansAdapteroff(BaseActivity.this, list, dialogtopt);
							lv.setAdapter(adt);
							adt.notifyDataSetChanged();
							dialogtopt.show();
						}
					}
				}
			};
			@Override
			public void run(){
				try {
					// what is set before the request so the message still reaches the handler with
					// what == 2 when the request throws. resp is then "", which shows "Plan Not
					// Available" and dismisses pd.
					grpresp.what=2;
					resp = CustomHttpClient.executeHttpGet(uri);
					System.out.println("oper=="+resp);

					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				}catch(Exception e){
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";

				}
				// resp is assigned before this send, so the handler sees the final value.
				grpmessageHandler2.sendMessage(grpresp);
			}}.start();

	}
    private Spinner commonSpinner,commonSpinnercircle;

    private List<ContactBean> list = new ArrayList<ContactBean>();

    private EditText editText1, editText2, editText3, editText4, editText5;
    private List<String> nameList = new ArrayList<String>();


    String fetchednumber = "", cnumber = "";
    ArrayAdapter<String> adaptercont;

    private ImageView imgView, imgViewpy;


    private TextView textViewProvider;

    private String selectedoperatorshortcd;
    private String selectedoperatorname;

    private void getPPDialog(final String cmd,final int selectedMenuIndex,String menuname,final String selectedTag) {
        // The OK handler in getMyDialog reads editText1 and editText2 only when clicked, so it can
        // be wired up before these fields are created below.
        myDialog = getMyDialog(selectedMenuIndex,menuname,selectedTag);
        myDialog.setCancelable(true);

        editText1 = getEditText1();

        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,10)});
        imgView = getImgView();
        TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
        editText1.setHint("Mobile No");
        tableRow1.addView(editText1);
        tableRow1.addView(imgView);

        imgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchFromContactBase();
            }
        });

        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});
        TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
        editText2.setHint("Amount");
        tableRow3.addView(editText2);

        myDialog.show();
    }

    /**
     * Returns cnumber as it stands when the picker opens, which is the previous pick or "". The
     * pick made in this dialog is written straight into editText1.
     */
    public String FetchFromContactBase() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.contactsearchrecharge, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        dialog.show();
        ListView listView1 = (ListView) view.findViewById(R.id.ListView01);

        // Both lists are rebuilt on each open, so repeated opens do not duplicate contacts.
        list.clear();

        nameList.clear();

        Cursor c = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
                null, null);
        while (c.moveToNext()) {

            String name = c
                    .getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

            String phoneNumber = c
                    .getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            final ContactBean contact = new ContactBean();

            contact.setName(name);
            contact.setPhoneNo(phoneNumber);
            list.add(contact);

            // Each row is "name\nnumber"; the click handler relies on the first newline separating
            // the two parts.
            nameList.add(name + "\n" + phoneNumber);
        }
        c.close();
        if (nameList != null && nameList.size() != 0) {
            // Only nameList is sorted, so its positions no longer match list. That is why the
            // click handler reads the tapped row's text instead of indexing into list.
            Collections.sort(nameList);

        }
        adaptercont = new ArrayAdapter<String>(this, R.layout.contactrww,
                nameList);

        listView1.setAdapter(adaptercont);
        listView1.setTextFilterEnabled(true);

        listView1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                cnumber = ((TextView) view).getText().toString();
                // keep only the number part after the name line
                cnumber = cnumber.substring(cnumber.indexOf("\n"));

                fetchednumber = cnumber;
                fetchednumber = fetchednumber.trim();
                fetchednumber = SplRemoverInt(fetchednumber);
                dialog.dismiss();
                // Keeps the last 10 digits so country prefixes are dropped. For example, "+12 3456
                // 789 012" becomes "123456789012", which becomes "3456789012".
                if (fetchednumber.length()>10){
                    fetchednumber=fetchednumber.substring(fetchednumber.length()-10);
                }
                System.out.println("Fetch number---- " + fetchednumber);
                editText1.setText(fetchednumber, BufferType.EDITABLE);

                fetchednumber = "";
            }
        });

        EditText myFilter = (EditText) view.findViewById(R.id.EditText01);
        myFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering changes which rows are visible. Reading the row text on click stays
                // correct under any filter.
                adaptercont.getFilter().filter(s);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return cnumber;

    }

    /**
     * Removes every non-digit character. For example, "(12) 3-4" becomes "1234". Input with no
     * digits yields "".
     */
    public String SplRemoverInt(String str) {
        String str2 = str.replaceAll("[^\\d]", "");
        return str2;
    }
    private String value2 = "";

    private EditText getEditText1() {
        editText1 = new EditText(this);
        editText1.setMaxLines(1);
        editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
        editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        // The names are crossed, but each side gets back its own current padding. Only top and
        // bottom change, to 5dp.
        int padingleft = editText1.getPaddingRight();
        int padingright = editText1.getPaddingLeft();

        editText1.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText1;
    }

    private EditText getEditText2() {
        editText2 = new EditText(this);
        editText2.setMaxLines(1);
        editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
        editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText2.getPaddingRight();
        int padingright = editText2.getPaddingLeft();

        editText2.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText2;
    }

    private EditText getEditText3() {
        editText3 = new EditText(this);
        editText3.setMaxLines(1);
        editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText3.getPaddingRight();
        int padingright = editText3.getPaddingLeft();

        editText3.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText3;
    }

    private EditText getEditText4() {
        editText4 = new EditText(this);
        editText4.setMaxLines(1);
        editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText4.getPaddingRight();
        int padingright = editText4.getPaddingLeft();

        editText4.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText4;
    }

    private EditText getEditText5() {
        editText5 = new EditText(this);
        editText5.setMaxLines(1);
        editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingTop = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        int padingleft = editText5.getPaddingRight();
        int padingright = editText5.getPaddingLeft();

        editText5.setPadding(padingright,padingTop,padingleft , padingTopBottom);
        return editText5;
    }

    private Spinner getSpinnerCircle(String[] values, Integer[] images) {
        commonSpinnercircle = new Spinner(BaseActivity.this);

        commonSpinnercircle.setPrompt("Select Circle");

        CustomAdapter ca = new CustomAdapter(BaseActivity.this, R.layout.spinner,
                values, images);

        commonSpinnercircle.setAdapter(ca);

        return commonSpinnercircle;
    }

    private ImageView getImgView() {
        imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.phbook);

        return imgView;
    }

    private ImageView getImgViewpy() {
        imgViewpy = new ImageView(this);
        imgViewpy.setImageResource(R.drawable.childlist);

        return imgViewpy;
    }

    private Dialog getMyDialog(final int selectedMenuIndex,String menuname,final String selectedTag) {
        final Dialog dialog = new Dialog(BaseActivity.this);

        dialog.getWindow();

        // no title for the dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.mydialog);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView textViewtitle = (TextView) dialog.findViewById(R.id.textViewtitle);
        textViewtitle.setText(menuname);

        System.out.println("selectedMenuIndex = " + selectedMenuIndex);

        textViewProvider = (TextView) dialog
                .findViewById(R.id.textViewProvider);

        textViewProvider.setText(selectedoperatorname);

        // Not cancelable, so the dialog only closes through BTN_OK or BTN_CANCEL.
        dialog.setCancelable(false);
        Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
        buttonOK.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Menu 9 requires the old pin to match the stored pin, ignoring case, and the new
                // pin to be non-empty.
                if (selectedMenuIndex == 9) {
                    String oldPin = editText1.getText().toString().trim();
                    String newPin = editText2.getText().toString().trim();

                    if (AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(oldPin)) {
                        // old pin matches
                    } else {
                        Toast.makeText(BaseActivity.this, "Old Pin wrong.",
                                Toast.LENGTH_LONG).show();

                        return;
                    }

                    if (!(newPin.length() > 0)) {
                        Toast.makeText(BaseActivity.this, "Invalid New Pin.",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                }
                // Menus 1, 3 and 4 need exactly 10 characters of mobile number and a non-empty
                // amount that does not contain "Select ".
                if (selectedMenuIndex == 1 || selectedMenuIndex == 3
                        || selectedMenuIndex == 4) {
                    String mobileNumber = editText1.getText().toString()
                            .trim();
                    String amount = editText2.getText().toString().trim();

                    if (!(mobileNumber.length() == 10)) {
                        Toast.makeText(BaseActivity.this,
                                "Invalid Mobile No.", Toast.LENGTH_LONG)
                                .show();

                        return;
                    }

                    if (!(amount.length() > 0)
                            ||
                            amount.contains("Select ")) {
                        Toast.makeText(BaseActivity.this,
                                "Invalid Amount.", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                }

                // Validation has to happen before this call, because building the command clears
                // editText1 and editText2 through reset().
                String command = getCommandStringbbb(selectedMenuIndex,selectedTag);

                createConfirmDialogbbb(command, selectedMenuIndex,menuname);
                // Dismisses whatever dialog myDialog holds now, which is the one getPPDialog
                // stored after this dialog was built.
                myDialog.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL);
        buttonCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Builds the space-separated command text. Every form that carries the stored pin puts it
     * after a space, which the masking in the logs and in the confirm dialog depends on. Example
     * default form: tag "RC", short code "X", number "9876543210", amount "50" gives "RC X
     * 9876543210 50 " followed by the pin.
     */
    private String getCommandStringbbb(int selectedMenuIndex,String selectedTag) {

        String value1 = "";

        if (editText1 != null) {
            value1 = editText1.getText().toString();
        }

        if (editText2 != null) {
            // value2 is a field, so when editText2 is null it keeps the value from the previous
            // call.
            value2 = editText2.getText().toString();
        }
        if (editText3 != null) {

            editText3.getText().toString();
        }

        if (editText4 != null) {

            editText4.getText().toString();
        }

        if (editText5 != null) {


            editText5.getText().toString();
        }

        Log.d("command", ":spinnerSelection>" + selectedoperatorname
                + " : value1 >" + value1 + " :value2>" + value2);

        Log.i("getCommandString()", "Selected Menu :: " + selectedMenuIndex);

        String command = "";

        if ((selectedMenuIndex == 5) || (selectedMenuIndex == 6)
                || (selectedMenuIndex == 7) || (selectedMenuIndex == 10)) {
            command = selectedTag + " " + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 11 || selectedMenuIndex == 12) {

            command = selectedTag + " " + value1 + " " + value2 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 9) {

            command = selectedTag + " " + value1 + " " + value2;

        } else if (selectedMenuIndex == 8) {

            command = selectedTag + " " + value1 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else if (selectedMenuIndex == 13) {

            // Spaces in value1 become underscores, so it stays one token in the space-separated
            // command.
            command = selectedTag + " " + value1.replace(" ", "_") + " " + value2 + " "
                    + AppUtils.RECHARGE_REQUEST_PIN;

        } else {

            // This branch calls equalsIgnoreCase on selectedoperatorshortcd, so it must be set
            // before a menu index reaches the default branch.
            if (selectedTag.equalsIgnoreCase("Rr") && selectedoperatorshortcd.equalsIgnoreCase("Docomo")) {
                // For tag "Rr" with short code "Docomo", the tag is replaced by "STV".
                command = "STV" + " " + selectedoperatorshortcd + " " + value1
                        + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            } else {
                command = selectedTag + " " + selectedoperatorshortcd + " " + value1
                        + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
            }
            System.out.println("cmd=="+command.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," ****"));

        }

        // The pin is masked only where it follows a space.
        Log.i("command", ":" + command.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," ****"));

        // reset() runs after the values are read. A second call for the same input would build the
        // command from empty fields.
        reset();

        return command;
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


    /**
     * message is the unmasked command that gets sent; only the text shown on screen is masked.
     */
    private void createConfirmDialogbbb(final String message,final int selectedMenuIndex,String menuname) {
        final Dialog dialog = new Dialog(BaseActivity.this);

        dialog.getWindow();

        // no title for the dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.customdialog);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


        TextView textViewtitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
        textViewtitle.setText(menuname);

        String sp="";

        // mask the pin in the text shown to the user
        for (int i=0;i<AppUtils.RECHARGE_REQUEST_PIN.length();i++){

                sp=sp+"*";

        }

        // Shows one asterisk per pin character, so the masked text keeps the command's length.
        String msgCon = message.replace(" "+AppUtils.RECHARGE_REQUEST_PIN," "+sp);



        TextView textViewmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
        textViewmsg.setText(msgCon);
        dialog.setCancelable(true);



        final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
        buttonOK.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The button is hidden before sending, so a second tap cannot submit the same
                    // command while the dialog is still open.
                    buttonOK.setVisibility(View.INVISIBLE);
                    doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO,
                            message,selectedMenuIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error in sending request.", Toast.LENGTH_LONG)
                            .show();
                }
                dialog.dismiss();
            }
        });

        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL1);
        buttonCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
