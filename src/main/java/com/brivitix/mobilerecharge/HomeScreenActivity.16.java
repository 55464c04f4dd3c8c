package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds the input dialogs in code, adding freshly made fields to table rows. The fields
 * editText1, editText2, imgView and imgViewch always hold the views of the most recently built
 * dialog, and the click handlers read them at click time.
 */
public class HomeScreenActivity extends BaseActivity
{
	private List<ContactBean> list;
    private List<String> nameList;
	private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private ImageView imgView,imgViewch;
	private Context conthome;
	private Dialog myDialog;
	private Spinner commonSpinnercircle;
	ArrayAdapter<String> adaptercontH;
	String fetchednumber,cnumber;
	private String selectedoperatornameHome;
	private TextView textViewProvider;
	/**
	 * Same layout as getPaymentDialog, but the dialog comes from getMyDialogHomepay rather than
	 * getMyDialogHome.
	 */
	private void getPaymentDialog1(String rechrgno)
	{
		// custom dialog
		myDialog = getMyDialogHomepay();
		textViewProvider.setVisibility(View.GONE);
		// This must follow the dialog factory, which may leave the dialog non-cancelable; calling
		// it earlier would be overridden.
		myDialog.setCancelable(true);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setText(rechrgno);
		imgView = getImgView();//*******************contact picker
		TableRow row= myDialog.findViewById(R.id.tableRow1my);
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});		
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgViewch= getImgViewChild();
		TableRow row1= myDialog.findViewById(R.id.tableRow2my);
		((EditText) editText2).setHint("Amount");
		row1.addView(editText2);
		row1.addView(imgViewch);
		imgViewch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				showChildListPay();
			}
		});
		myDialog.show();
	}
	private void getPaymentDialog(String rechrgno,final int index1,final String mnnameB,String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The OK handler for index1 1, 3 and 4 rejects any number that is not exactly 10
		// characters after trimming.
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setText(rechrgno);
		imgView = getImgView();//*******************contact picker
		TableRow row= myDialog.findViewById(R.id.tableRow1my);
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});		
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgViewch= getImgViewChild();
		TableRow row1= myDialog.findViewById(R.id.tableRow2my);
		((EditText) editText2).setHint("Amount");
		row1.addView(editText2);
		row1.addView(imgViewch);
		imgViewch.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				showChildListPay();
			}
		});
		myDialog.show();
	}
	private void getSearchMobileDialog(final int index1,final String mnnameB,final String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		// No amount row is added here, so editText2 keeps whatever an earlier dialog left in it.
		TableRow row=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1= getEditText1();		
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 16) });
		imgView = getImgView();//*******************contact picker
		((EditText) editText1).setHint("Mobile No");
		row.addView(editText1);
		row.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				FetchFromContact();
			}
		});
		myDialog.show();
	}
	private void changePinDialog(final int index1,final String mnnameB,final String mnnameW)
	{
		// custom dialog
		myDialog = getMyDialogHome(index1,mnnameB,mnnameW);
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow row=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1= getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Both pin fields take bounds 0 and 4.
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 4) });
		((EditText) editText1).setHint("Old Pin");
		row.addView(editText1);
		editText2= getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 4) });
		((EditText) editText2).setHint("New Pin");
		TableRow row1=(TableRow)myDialog.findViewById(R.id.tableRow2my);
		row1.addView(editText2);		
		myDialog.show();
	}
	/**
	 * The dialog does not block, so the value returned is cnumber as an earlier pick left it (null
	 * before any pick). This call's pick reaches editText1 only through the item click listener.
	 */
	public String FetchFromContact() 
	{		
		final Dialog viewDialog1123 = new Dialog(this);	
		viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Window features must be requested before setContentView, or Android throws.
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout4 = inflater3.inflate(R.layout.contactsearchrecharge, null);
		viewDialog1123.setContentView(layout4);
		viewDialog1123.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialog1123.show();
		ListView lvContact = layout4.findViewById(R.id.ListView01);
		// Both lists are cleared and refilled on each opening. They must already be non-null.
		list.clear();
		nameList.clear();
		ContentResolver contentResolver = getContentResolver();
		// With a null projection every column comes back. There is one row per phone number, so a
		// contact with two numbers is listed twice.
		Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);	
		while (cursor.moveToNext()) 
		{
			String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			ContactBean contactBean = new ContactBean();
			contactBean.setName(name);
			contactBean.setPhoneNo(phoneNumber);
			list.add(contactBean);
			nameList.add(name+"\n"+phoneNumber);
		}
		cursor.close();	
		if(nameList!=null&&nameList.size()!=0)
			Collections.sort(nameList);		
		adaptercontH = new ArrayAdapter<String>(this, R.layout.contactrww, nameList);
		lvContact.setAdapter(adaptercontH);
		lvContact.setTextFilterEnabled(true); 
		lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) 
			{
				TextView tv = (TextView) view;
				cnumber = tv.getText().toString();
				// The text keeps everything from the first newline on. For example, "Home\n+91
				// 98765 43210" gives "\n+91 98765 43210". Trimming gives "+91 98765 43210", digits
				// only gives "919876543210" (12 digits), and the last 10 are "9876543210".
				cnumber=cnumber.substring(cnumber.indexOf("\n"));
				fetchednumber=cnumber;
				fetchednumber = fetchednumber.trim();
				fetchednumber=SplRemoverInt(fetchednumber);
				viewDialog1123.dismiss();
				// keep only the last 10 digits
				if(fetchednumber.length()>10)
					fetchednumber=fetchednumber.substring(fetchednumber.length()-10);
				System.out.println("Fetch number---- "+fetchednumber);
				// This writes into whichever editText1 the latest dialog created.
				editText1.setText(fetchednumber,TextView.BufferType.EDITABLE);
				fetchednumber="";
			}
		});
		EditText editTextSearch = layout4.findViewById(R.id.EditText01);
		editTextSearch.addTextChangedListener(new TextWatcher()   
		{       	
			public void afterTextChanged(Editable s) 
			{
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) 
			{
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) 
			{          	
				// ArrayAdapter's filter matches entries whose text, or any space-separated word in
				// it, starts with the typed prefix, ignoring case.
				adaptercontH.getFilter().filter(s); 
			}       	
		}); 
		return cnumber;
	}
	@Override
	public String SplRemoverInt(String data2)
	{		   
		// This drops every non-digit, so "+91-98 765" becomes "9198765". Input with no digits
		// becomes empty.
		data2=data2.replaceAll("[^\\d]", "");                     
        return data2;
    }
	private void getTransactionInfoDialog(List<TranslistBean> translist, final List<String> rchgid, final List<String> detaillist)
	{
		final Dialog dialog2 = new Dialog(conthome);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		TextView titletext = dialog2.findViewById(R.id.textViewtitle123);
		titletext.setText("Recharge Info");
		ListView lvtrans = dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(this, translist);
		lvtrans.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		lvtrans.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Position indexes rchgid and detaillist directly. Both must be in the same order
				// as translist and at least as long, or get throws.
				String rid = rchgid.get(position);
				String detail = detaillist.get(position);
				final Dialog dialog1 = new Dialog(HomeScreenActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				TextView titletext1 = dialog1.findViewById(R.id.textViewtitle1);
				titletext1.setText("Detail Info");
				TextView msgtext = dialog1.findViewById(R.id.textViewmsg1);
				// Concatenation turns a null detail into the text "null".
				msgtext.setText(""+detail);
				Button buttonok = dialog1.findViewById(R.id.BTN_OK1);
				buttonok.setText("OK");
				buttonok.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// OK in the detail view closes the list dialog as well. Cancel closes only
						// the detail view.
						dialog1.dismiss();
						dialog2.dismiss();
					}
				});
				Button buttoncancel = dialog1.findViewById(R.id.BTN_CANCEL1);
				buttoncancel.setText("Cancel");
				buttoncancel.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		});
		// The list can be closed only through its own buttons or the detail OK.
		dialog2.setCancelable(false);
		((Button) dialog2.findViewById(R.id.BTN_OK123)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog2.dismiss();
			}
		});
		((Button) dialog2.findViewById(R.id.BTN_CANCEL123)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	private Dialog getMyDialogHome(final int index1,final String mnnameB,final String mnnameW)
	{
		Dialog dialog6;
		dialog6 = new Dialog(this);
		dialog6.getWindow();
		dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog6.setContentView(R.layout.mydialog);
		dialog6.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		TextView titletext = dialog6.findViewById(R.id.textViewtitle);
		titletext.setText(mnnameB);
		textViewProvider = dialog6.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);
		// Callers switch this back to true after the factory returns.
		dialog6.setCancelable(false);
		final Button buttonok = dialog6.findViewById(R.id.BTN_OK);
        buttonok.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// For index1 9, editText1 is the old value and editText2 the new one. The old
				// value must equal AppUtils.RECHARGE_REQUEST_PIN ignoring case, and the new value
				// must be non-empty.
				if (index1 == 9)
				{
					String ov=editText1.getText().toString().trim();
					String nv=editText2.getText().toString().trim();
					if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(ov))
					{
						Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG).show();
						return;
					}
					else if(nv.length()<=0)
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG).show();
						return;
					}
				}
				else if(index1 == 1 || index1 == 3 || index1 == 4)
			     {
     				String amt = editText2.getText().toString().trim();
					String mn = editText1.getText().toString().trim();
					if(mn.length()!= 10)
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
						return;
					}
					else if(amt.length() <= 0 || amt.contains("Select"))
					{
						Toast.makeText(HomeScreenActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
						return;
					}
			     }
				// Any other index1 reaches this point with no field checks.
				createConfirmDialog(getCommandString(index1,mnnameW),index1,mnnameB);
			    // This dismisses the myDialog field, not dialog6, so myDialog must still point at
			    // this dialog.
			    myDialog.dismiss();
			}
		});
        final Button buttoncancel = dialog6.findViewById(R.id.BTN_CANCEL);
        buttoncancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				myDialog.dismiss();
			}
		});
        return dialog6;
	}
	private EditText getEditText1()
	{
	   	  // A new view is needed for each dialog. A view can have only one parent, and addView
	   	  // throws for a view that is already attached.
	   	  editText1 = new EditText(this);
	   	  editText1.setMaxLines(1);
	   	  editText1.setTypeface(editText1.getTypeface(), Typeface.BOLD);
	   	  editText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
		  // This converts 5 dip to pixels and truncates. At density 1.5, 7.5 becomes 7. Only the
		  // top and bottom padding change; left and right keep the default.
		  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
		  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
		  int mp_1=editText1.getPaddingRight();
		  int mp_2=editText1.getPaddingLeft();
		  editText1.setPadding(mp_2,margIns, mp_1, margIns1);
	   	  return editText1;
	}
	private EditText getEditText2()
	{
   	  editText2 = new EditText(this);
   	  editText2.setMaxLines(1);
   	  editText2.setTypeface(editText2.getTypeface(), Typeface.BOLD);
   	  editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText2.getPaddingRight();
	  int mp_2=editText2.getPaddingLeft();
	  editText2.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText2;
	}
	private EditText getEditText3()
	{
   	  editText3 = new EditText(this);
   	  editText3.setMaxLines(1);
   	  editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText3.getPaddingRight();
	  int mp_2=editText3.getPaddingLeft();
	  editText3.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText3;
	}
	private EditText getEditText4()
	{
   	  editText4 = new EditText(this);
   	  editText4.setMaxLines(1);
   	  editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText4.getPaddingRight();
	  int mp_2=editText4.getPaddingLeft();
	  editText4.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText4;
	}
	private EditText getEditText5()
	{
   	  editText5 = new EditText(this);
   	  editText5.setMaxLines(1);
   	  editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText5.getPaddingRight();
	  int mp_2=editText5.getPaddingLeft();
	  editText5.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText5;
	}
	private EditText getEditText6()
	{
   	  editText6 = new EditText(this);
   	  editText6.setMaxLines(1);
   	  editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
	  int margIns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int margIns1= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	  int mp_1=editText6.getPaddingRight();
	  int mp_2=editText6.getPaddingLeft();
	  editText6.setPadding(mp_2,margIns, mp_1, margIns1);
   	  return editText6;
	}
	private ImageView getImgView()
	{
			// A fresh view is made for each dialog for the same single-parent reason as the text
			// fields.
			imgView = new ImageView(this);		
			imgView.setImageResource(R.drawable.phbook);
			return imgView;
	}
	private ImageView getImgViewChild()
	{
			imgViewch = new ImageView(this);		
			imgViewch.setImageResource(R.drawable.childlist);
			return imgViewch;
	}
	private Spinner getSpinnerCircle(String[] strcitylist,Integer imgid[])
	{
		// Each call replaces commonSpinnercircle with a new Spinner.
		commonSpinnercircle = new Spinner(this);
		commonSpinnercircle.setPrompt("Select Circle");		
		CustomAdapter adapter = new CustomAdapter(this, R.layout.spinner,strcitylist,imgid);
		commonSpinnercircle.setAdapter(adapter);
	   return commonSpinnercircle;
   }
	/**
	 * Items are matched with deleteMe.equals(item), so null items are kept and a null deleteMe
	 * throws.
	 */
	public static String[] removeElements(String[] input, String deleteMe)
	{
	    List<String> result = new LinkedList<String>();
	    for(String item : input)
	        if(!deleteMe.equals(item))
	            result.add(item);
	    return result.toArray(input);
	}
}
