package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeScreenActivityDMR extends BaseActivityDMR {

	private TextView textViewProvider;
	private ImageView imgView,imgViewchild;
	private Dialog myDialog;
	private EditText editText1,editText2;
	private List<ChildNameBean> chldlist;
	private String selectedoperatorshortcdh;
	private String selectedoperatornameHome;
	private final String[] eleProvidersgujarat;
	private final Integer[] eleProvidersgujaratImage;
	private final String[] eleProvidersrajasthan;
	private final Integer[] eleProvidersrajasthanImage;
	private final String[] eleProvidersmaharashtra;
	private final Integer[] eleProvidersmaharashtraImage;
	private final String[] eleProvidersothers;
	private final Integer[] eleProvidersothersImage;

	/**
	 * Shows a progress dialog and waits about 300 ms on a worker thread. It then fetches the child
	 * list from the URL in message, parses it, and shows it in a searchable dialog.
	 */
	private void doRequestChildDMR(final String message)throws Exception{
		final ProgressDialog grProgressDialog = new ProgressDialog(this);
		grProgressDialog.setMessage("Please Wait...");
		grProgressDialog.show();

		Thread grpthread=new Thread(){
			// The Handler is created while the Thread object is being constructed, so it binds to
			// the calling thread's looper. handleMessage, including the HTTP call below, runs
			// there and not on the worker thread.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					if (msg.what == 2) {
						// Clearing first means an empty reply, a reply without '#', or an
						// exception all leave the list empty and end in "Child not available."
						// Stale entries from an earlier request never show.
						chldlist.clear();
						String res="";
						try{
							res=CustomHttpClient.executeHttpGet(message);

							System.out.println("res=="+res);
							if (res!= null ) {
								if (res.equals("")) {


								}else if(res.contains("#"))
								{
									chldlist.clear();
									String temprrr=res;
									String[] charr= temprrr.split("#");
									System.out.println("charr.length=="+charr.length);
									// Each entry is "name,phone[,balance]"; the last chunk after '#' is skipped
									for(int i=0;i<charr.length-1;i++)
									{
										String bankecydata=charr[i];
										String[] bankdata= bankecydata.split(",");
										// Entries with three fields carry a balance, and two-field
										// entries get balance "0". Any other field count is
										// dropped without notice.
										if (bankdata.length == 3)
										{
											String name=bankdata[0].trim();
											String pno=bankdata[1].trim();
											String chbal=bankdata[2].trim();
											System.out.println(name+"="+pno);
											ChildNameBean fnb1=new ChildNameBean();
											fnb1.setName1(name);
											fnb1.setPhoneNo1(pno);
											fnb1.setChbal(chbal);
											chldlist.add(fnb1);
										}
										else if (bankdata.length == 2)
										{
											String name=bankdata[0].trim();
											String pno=bankdata[1].trim();
											System.out.println(name+"="+pno);
											ChildNameBean fnb1=new ChildNameBean();
											fnb1.setName1(name);
											fnb1.setPhoneNo1(pno);
											fnb1.setChbal("0");
											chldlist.add(fnb1);
										}
									}

								}
							}
						}catch (Exception e) {
							e.printStackTrace();
						}


						// This runs whether parsing succeeded or threw, so the progress dialog
						// always closes before the list or the info dialog appears.
						grProgressDialog.dismiss();
						if(chldlist.size()>0){
							// getName1 is never null here, because every entry is built from
							// trimmed split fields.
							Collections.sort(chldlist, new Comparator<ChildNameBean>(){
								public int compare(ChildNameBean obj1, ChildNameBean obj2) {
									// Ascending order by name
									return obj1.getName1().compareToIgnoreCase(obj2.getName1());
								}});
							final Dialog newContactDialog = new Dialog(HomeScreenActivityDMR.this);
							newContactDialog.getWindow();
							newContactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							newContactDialog.setContentView(R.layout.contactsearchrecharge);
							newContactDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
							ListView listView = (ListView) newContactDialog.findViewById(R.id.ListView01);
							EditText editText = (EditText) newContactDialog.findViewById(R.id.EditText01);
							final TansAdapter2DMR adapter1 = new TansAdapter2DMR(HomeScreenActivityDMR.this, chldlist,chldlist,newContactDialog);

							listView.setAdapter(adapter1);
							adapter1.notifyDataSetChanged();
							editText.addTextChangedListener(new TextWatcher() {
								public void afterTextChanged(Editable s) {
								}

								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}

								public void onTextChanged(CharSequence s, int start, int before, int count) {
									// Each keystroke refilters the adapter with the whole current
									// text.
									adapter1.getFilter().filter(s);
								}
							});

							newContactDialog.show();
						}else{
							getInfoDialog("Child not available.");
						}
					}
				}};



			public void run(){

				try{
					int grSecs=0;
					// Three 100 ms sleeps give about 300 ms in total. An interrupt cuts the wait
					// short, but the message is still sent.
					while(grSecs < 3*100){
						sleep(100);
						grSecs+=100;
					}
				}catch (InterruptedException e) {
					e.printStackTrace();
				}

				android.os.Message grpmsg;
				grpmsg=android.os.Message.obtain();
				grpmsg.what = 2;
				Bundle b=new Bundle();
				b.putString("text", "done");
				grpmsg.setData(b);
				grpmessageHandler2.sendMessage(grpmsg);
			}
		};
		grpthread.start();
	}

	/**
	 * getMyDialogHomepayDMR must run first because it assigns textViewProvider, which the next
	 * line hides with 8 (View.GONE).
	 */
	private void getPaymentDialog1DMR(String mobnoselected) {
		// Create custom dialog object
		myDialog = getMyDialogHomepayDMR();
		textViewProvider.setVisibility(8);
		myDialog.setCancelable(true);


		TableRow tab1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		TableRow tab2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);

		// The rows are emptied so that only the fields added below appear in them.
		tab1.removeAllViews();
		tab2.removeAllViews();


		imgViewchild = getImgViewchild();
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The mobile number gets InputFilterMinMaxLength(0, 10) and the amount below gets (0, 8).
		// Both fields take the number input type.
		editText1.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 10) });
		editText1.setHint("Mobile No");
		editText1.setText(mobnoselected);
		tab1.addView(editText1);
		tab1.addView(imgViewchild);

		imgViewchild.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				showChildList(editText1);
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilterMinMaxLength(0, 8) });
		imgView = getImgView();
		editText2.setHint("Amount");
		tab2.addView(editText2);
		tab2.addView(imgView);

		// This icon sits on the amount row but passes editText1, so a picked contact fills the
		// mobile number field.
		imgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				FetchFromContact(editText1);
			}
		});

		myDialog.show();

	}


	/**
	 * Side effect: this sets the textViewProvider field to this dialog's view and labels it with
	 * selectedoperatornameHome.
	 */
	private Dialog getMyDialogHomepayDMR(){

		Dialog myDialog = new Dialog(HomeScreenActivityDMR.this);
		myDialog.getWindow();
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.mydialog);
		myDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

		TextView mytitle = (TextView)myDialog.findViewById(R.id.textViewtitle);
		mytitle.setText("Payment");

		textViewProvider = (TextView)myDialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		myDialog.setCancelable(true);

		Button btnok = (Button) myDialog.findViewById(R.id.BTN_OK);
		btnok.setText("Transfer");
		btnok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Transfer passes command code 11 with "TFR" and Revert passes 12 with "RET". The
				// same code is also handed to createConfirmDialog.
				createConfirmDialog(getCommandStringh(11,"TFR"),11,"Payment Transfer");
				// This dismisses the field, not the local dialog. They are the same object only
				// because the caller stores the returned dialog in myDialog before either button
				// can be clicked.
				HomeScreenActivityDMR.this.myDialog.dismiss();
			}
		});
		Button btncncl = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
		btncncl.setText("Revert");
		btncncl.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				createConfirmDialog(getCommandStringh(12,"RET"),12,"Payment Revert");
				HomeScreenActivityDMR.this.myDialog.dismiss();
			}
		});
		return myDialog;
	}

	/**
	 * conthome must be set before this and the other grid dialogs, since each builds its Dialog
	 * and inflater from it.
	 */
	private void utilityMethod(final int indexx, String CustDispName) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);  
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView)view.findViewById(R.id.texttitleoperator);
		GridView gridView=(GridView)view.findViewById(R.id.gridoperator);
		title.setText(CustDispName);

		String[] itemsUT = {"Electricity","GAS","EMI Collection","Water","BroadBand"};
		Integer[] mThumbUTs = {R.drawable.lightbulb,R.drawable.gastank,R.drawable.finnace,R.drawable.water,R.drawable.broadband};
		// Labels are joined and re-split on commas. A label containing a comma would become two
		// cells and fall out of step with the thumbnails.
		String s = AppUtils.arrayToString(itemsUT);
		String[] finaloperator = s.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,finaloperator, mThumbUTs,"");
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Positions follow itemsUT. Electricity (0) goes through state selection first,
				// passing 200 along. The others go straight to operator selection with 201 to 204.
				switch (position) {
				case 0:
					viewDialogrHome.dismiss();

					utilityMethodeleState("Electricity", 200,"ele");
					break;
				case 1:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("GAS",201,"gas");	 
					break;
				case 2:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("EMI Collection",202,"fin");	 
					break;
				case 3:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("Water",203,"wat");	 
					break;
				case 4:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("BroadBand",204,"bro");	 
					break;
				default:
					break;
				}
			}
		});
	}

	private void utilityMethodeleState(final String menuname, final int indexx, String s1) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND, LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView)view.findViewById(R.id.texttitleoperator);
		GridView gridView=(GridView)view.findViewById(R.id.gridoperator);
		title.setText("Electricity");

		String[] itemsState = {"Gujarat","Rajasthan","Maharashtra","Others"};
		Integer[] mThumbStates = {R.drawable.gujarat,R.drawable.rajasthan,R.drawable.maharastra,R.drawable.india};
		String s = AppUtils.arrayToString(itemsState);
		String[] finalstate = s.split(",");
		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,finalstate, mThumbStates,"");
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// State positions 0 to 3 map to catPositionstate 1 to 4, the only values
				// methodOperatorSelectHomeUTelestate handles.
				switch (position) {
				case 0:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Gujarat",1,indexx,menuname);
					break;
				case 1:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Rajasthan",2,indexx,menuname);
					break;
				case 2:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Maharashtra",3,indexx,menuname);
					break;
				case 3:
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUTelestate("Others",4,indexx,menuname);
					break;
				default:
					break;
				}
			}
		});
	}

	private String menuItemsoperatorHome[];
	private Integer[] mThumbIdsfinaloperatorh;
	private Dialog viewDialogrHome;
	private Context conthome;
	/**
	 * viewDialogrHome is replaced on each call, and the grid listeners dismiss whatever dialog the
	 * field holds when clicked.
	 */
	protected void methodOperatorSelectHomeUTelestate(final String CustDispNamestate,
			final int catPositionstate,final int pospos,final String custInfo) {
		viewDialogrHome = new Dialog(conthome);
		viewDialogrHome.getWindow()
		.setFlags(LayoutParams.FLAG_DIM_BEHIND,
				LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater factory = (LayoutInflater) conthome
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = factory.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(view);
		viewDialogrHome.getWindow().setLayout(-1, -1);
		viewDialogrHome.show();

		TextView title = (TextView) view
				.findViewById(R.id.texttitleoperator);
		GridView gridView = (GridView) view
				.findViewById(R.id.gridoperator);
		title.setText(custInfo+" - "+CustDispNamestate);

		switch (catPositionstate) {
		case 1:
			menuItemsoperatorHome = eleProvidersgujarat;
			mThumbIdsfinaloperatorh = eleProvidersgujaratImage;
			String s1 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s1.split(",");
			break;
		case 2:
			menuItemsoperatorHome = eleProvidersrajasthan;
			mThumbIdsfinaloperatorh = eleProvidersrajasthanImage;
			String s2 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s2.split(",");
			break;
		case 3:
			menuItemsoperatorHome = eleProvidersmaharashtra;
			mThumbIdsfinaloperatorh = eleProvidersmaharashtraImage;
			String s3 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s3.split(",");
			break;
		case 4:
			menuItemsoperatorHome = eleProvidersothers;
			mThumbIdsfinaloperatorh = eleProvidersothersImage;
			String s4 = AppUtils.arrayToString(menuItemsoperatorHome);
			menuItemsoperatorHome = s4.split(",");
			break;
		// Any other catPositionstate keeps the arrays left by the previous call, or null on the
		// first call.
		default:
			break;
		}

		MenuArrayAdapter adapter = new MenuArrayAdapter(conthome,menuItemsoperatorHome, mThumbIdsfinaloperatorh,"");
		gridView.setAdapter(adapter);

		adapter.notifyDataSetChanged();


		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {

				// The listener reads the field at click time, so position indexes the re-split
				// array built in the switch above. The name and the short code both take the same
				// display label.
				selectedoperatornameHome = menuItemsoperatorHome[position];
				selectedoperatorshortcdh = menuItemsoperatorHome[position];
				System.out.println("Select Operator Position is: "+selectedoperatorshortcdh);

				getUTDialogHomeonlyele(selectedoperatorshortcdh,pospos,custInfo);
			}
		});

	}


}
