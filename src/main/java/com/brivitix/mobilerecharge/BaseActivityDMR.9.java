package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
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
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseActivityDMR extends Activity {
	
	private Dialog myDialogbase;

private TextView textViewProvider;

	 private EditText editText11, editText22,editText33, editText44,editText5, editText6;

    private ImageView imgView,imgViewchild;
 
    ArrayAdapter<String> adaptercont11;
    private List<ContactBean> list11 = new ArrayList<ContactBean>();
    private List<String> nameList11 = new ArrayList<String>();
    private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
    String fetchednumber11 = "";
    String cnumber11 = "";
    private String selectedoperatorname;

    
     

	    private void getSearchMobileDialog(final int reqCode,final String mytitle, final String commmand) {
        
        myDialogbase = getMyDialog(reqCode, mytitle,commmand);
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

         
        imgView = getImgView();
        editText11.setHint("Mobile No");

        tableRow1.addView(editText11);
        tableRow1.addView(imgView);
        
        
       
	        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    
    private void getPaymentDialogbase(final String Phone,final int reqCode,final String mytitle, final String commmand) {
        
        myDialogbase = getMyDialog(reqCode, mytitle,commmand);
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tableRow1.removeAllViews();
        tableRow2.removeAllViews();
        
        imgViewchild = getImgViewchild();
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

        editText11.setHint("Mobile No");

        tableRow1.addView(editText11);
        tableRow1.addView(imgViewchild);
        
	        
	        imgViewchild.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					showChildList1(editText11);
					
				}
			});
	       
	        
	        
	        editText22 = getEditText2();
	        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
	        editText22.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 8)});

	 
	        
	         imgView = getImgView();
	        editText22.setHint("Amount");
	
	        tableRow2.addView(editText22);
	        tableRow2.addView(imgView);
        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    
    
    /******************************************************
	 * Method: getMyDialogHomepayDMR
	 * Description: This method returns the payment Dialog with Transfer and Revert buttons
	 *******************************************************/
	private Dialog getMyDialogHomepayDMR() {
		
		final Dialog myDialog = new Dialog(this);
		myDialog.getWindow();
		
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.mydialog);
		 
		myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

         //set title
         TextView dialogTitle = (TextView) myDialog.findViewById(R.id.textViewtitle);
         dialogTitle.setText("Payment");

			
		textViewProvider = (TextView) myDialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatorname);

		myDialog.setCancelable(true);

		

         final Button BtnDMROK = (Button) myDialog.findViewById(R.id.BTN_OK);
         BtnDMROK.setText("Transfer");
         BtnDMROK.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 			    createConfirmDialog(getCommandString(11,"TFR"),11,"Payment Transfer");
 			    myDialogbase.dismiss();
 			}

 		});

         final Button BtnDMRCANCEL = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
         BtnDMRCANCEL.setText("Revert");
         BtnDMRCANCEL.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 			    createConfirmDialog(getCommandString(12,"RET"),12,"Payment Revert");
 			   myDialogbase.dismiss();
 			}

 		});

         return myDialog;
		
	}
    
    
    
    private void getPaymentDialogDMR(final String Phone) {
        
        myDialogbase = getMyDialogHomepayDMR();
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tableRow1.removeAllViews();
        tableRow2.removeAllViews();
        
        imgViewchild = getImgViewchild();
        
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 10)});

        editText11.setHint("Mobile No");
        editText11.setText(Phone);

        tableRow1.addView(editText11);
        tableRow1.addView(imgViewchild);
        
	        
	        imgViewchild.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					showChildList1(editText11);
					
				}
			});
	       
	        
	        
	        editText22 = getEditText2();
	        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
	        editText22.setFilters(new InputFilter[]{ new InputFilterMinMaxLength(0, 8)});

	 
	        
	         imgView = getImgView();
	        editText22.setHint("Amount");
	
	        tableRow2.addView(editText22);
	        tableRow2.addView(imgView);
        
	        imgView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FetchFromContactBase1();
					
				}
			});
	        myDialogbase.show();
    }
    
    

private void showChildList1(final EditText tredtppmobile) {
	String newurl;
	 
	String tmp0 = new String("http://topup-api.example/ReCharge/APIAndroid.aspx");
	String tmp = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");

	tmp = tmp.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
	tmp = tmp.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
	newurl = tmp0+ tmp + "&balance=" + "DMR";
   
    chldlist11.clear();
    try {
       doRequestChild(newurl,tredtppmobile);
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

private void doRequestChild(final String message, final EditText tredtppmobile) throws Exception {
	
		 
		     
	 final ProgressDialog progressDialog = new ProgressDialog(BaseActivityDMR.this);
     progressDialog.setMessage("Please Wait...");
     progressDialog.show();


    new Thread() {
        public void run() {
            int wait = 0;
            while (wait < 300) {
                try {
                    sleep(100);
                    wait += 100;
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            Message msg = Message.obtain();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("text", "done");
            msg.setData(bundle);
            grpmessageHandler2.sendMessage(msg);
        }

        private Handler grpmessageHandler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2) {
                  
                	chldlist11.clear();                   
                    String[] split, charr;
                    String cname, cphone, cchbal;
                     try {
                        String resp = CustomHttpClient.executeHttpGet(message);
                        System.out.println("res==" + resp);
                        if (resp != null && !resp.equals("") && resp.contains("#")) {
                            chldlist11.clear();
                            charr = resp.split("#");
                            System.out.println("charr.length==" + charr.length);
                            for (int k = 0; k < charr.length; k++) {
                                if (k != charr.length - 1) {

                                    split = charr[k].split(",");
                                    if (split.length == 3) {

                                        cname = split[0].trim();
                                        cphone = split[1].trim();
                                        cchbal = split[2].trim();

                                        System.out.println(cname + "=" + cphone);
                                        ChildNameBean ctbean = new ChildNameBean();
                                        ctbean.setName1(cname);
                                        ctbean.setPhoneNo1(cphone);
                                        ctbean.setChbal(cchbal);
                                        chldlist11.add(ctbean);
                                    } else if (split.length == 2) {

                                        cname = split[0].trim();
                                        cphone = split[1].trim();
                                        System.out.println(cname + "=" + cphone);
                                        ChildNameBean ctbean = new ChildNameBean();
                                        ctbean.setName1(cname);
                                        ctbean.setPhoneNo1(cphone);
                                        ctbean.setChbal("0");
                                        chldlist11.add(ctbean);

                                    }

                                }
                            }

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    progressDialog.dismiss();
                       
                    if (chldlist11.size() > 0) {
                        final Dialog myDialog = new Dialog(BaseActivityDMR.this);
                        myDialog.getWindow();

                        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        myDialog.setContentView(R.layout.contactsearchrecharge);
                        myDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

                        final ListView lst = (ListView) myDialog
                                .findViewById(R.id.ListView01);

                        EditText inputSearch = (EditText) myDialog.findViewById(R.id.EditText01);
                        
                        final TansAdapter21 adaptercont = new TansAdapter21(BaseActivityDMR.this, chldlist11,chldlist11, tredtppmobile,myDialog);

                        lst.setAdapter(adaptercont);
                        adaptercont.notifyDataSetChanged();
        	             
               	       inputSearch.addTextChangedListener(new TextWatcher() {
       	                    
       	                    @Override         
       	                    public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
       	                     	adaptercont.getFilter().filter(cs);
       	                     	
       	                    }

       	                    
       	                    @Override
       	                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

       	                    }

       	                    @Override
       	                    public void afterTextChanged(Editable arg0) {

       	                    }
       	                });
                      
              	        myDialog.show();
                    }
                    else {
                              getInfoDialog("Child not available.");
                    }
                }
            }
        };
    }.start();

}         


public String FetchFromContactBase1() {
	final Dialog myDialog;
	
	myDialog = new Dialog(this);
	myDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
			WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	     myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   LayoutInflater factory = (LayoutInflater) 
	   this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   View layout = factory.inflate(R.layout.contactsearchrecharge, null);

	     
	     myDialog.setContentView(layout);              
	     
	     myDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	     myDialog.show();
    
    EditText inputSearch = (EditText) layout.findViewById(R.id.EditText01);
    
    final ListView lst = (ListView) layout
            .findViewById(R.id.ListView01);
    
    
    list11.clear();
    nameList11.clear();
    ContentResolver cr = getContentResolver();
    Cursor cur = cr.query(CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

    while (cur.moveToNext()) {

         String contactName = cur.getString(cur.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
         String contactNumber = cur.getString(cur.getColumnIndex(CommonDataKinds.Phone.NUMBER));
        ContactBean bean1 = new ContactBean();
           bean1.setName(contactName);
           bean1.setPhoneNo(contactNumber);
           list11.add(bean1);

           nameList11.add(contactName + "\n" + contactNumber);
          
    }
    
    cur.close();

    if (nameList11 != null && nameList11.size() != 0) {
         Collections.sort(nameList11);
    }
    adaptercont11 = new ArrayAdapter<String>(this, R.layout.contactrww, nameList11);
    
      lst.setAdapter(adaptercont11);
      lst.setTextFilterEnabled(true);
      
      lst.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position,
                 long id) {
           
              cnumber11 = ((TextView) view).getText().toString();
              cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));
              fetchednumber11 = cnumber11;
              fetchednumber11 = fetchednumber11.trim();

              fetchednumber11 = SplRemoverInt(fetchednumber11);               
              
                myDialog.dismiss();  
              // keep only the last 10 digits (drops country code)
              if (fetchednumber11.length() > 10) {
                  fetchednumber11 = fetchednumber11.substring(fetchednumber11.length()- 10);
              }
              System.out.println("Fetch number---- " + fetchednumber11);

              editText11.setText(fetchednumber11,TextView.BufferType.EDITABLE);  
              fetchednumber11 = "";
              
         }
    });

    
    inputSearch.addTextChangedListener(new TextWatcher() {
        
        @Override         
        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
         // When user changed the Text  
        	 adaptercont11.getFilter().filter(cs);   
            
        }

        
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

        }
    });
    
    
    return cnumber11;
}
/*****************************************************************/
public String SplRemoverInt(String old) {
    String new1 = old.replaceAll("[^\\d]", "");
    return new1;
}




/******************************************************/

	private EditText getEditText1() {
		editText11 = new EditText(this);
		editText11.setMaxLines(1);
		editText11.setTypeface(editText11.getTypeface(), Typeface.BOLD);
		editText11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText11;
	}
	
	private EditText getEditText2() {
		editText22 = new EditText(this);
		editText22.setMaxLines(1);
		editText22.setTypeface(editText22.getTypeface(), Typeface.BOLD);
		editText22.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		return editText22;
	}

	private EditText getEditText3() {
		editText33 = new EditText(this);
		editText33.setMaxLines(1);editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText33;
	}

	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;
	}

	private EditText getEditText6() {
		editText6 = new EditText(this);
		editText6.setMaxLines(1);editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;
	}
	
	private EditText getEditText4() {
		editText44 = new EditText(this);
		editText44.setMaxLines(1);
		editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText44;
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
	
	
	
	/*******************my dialog*************************/
		private Dialog getMyDialog(final int reqCod,final String mytitle, final String commmand) {

	    final Dialog myDialog;
	    
	    myDialog = new Dialog(this);
	    myDialog.getWindow();
	    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    myDialog.setContentView(R.layout.mydialog);

        myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
       
	    //set Title
        TextView dialogTitle = (TextView) myDialog.findViewById(R.id.textViewtitle);
        dialogTitle.setText(mytitle);
	
	    textViewProvider = (TextView) myDialog.findViewById(R.id.textViewProvider);
	    textViewProvider.setText(selectedoperatorname);
	    myDialog.setCancelable(false);
	
	    Button BtnOK = (Button) myDialog.findViewById(R.id.BTN_OK);
	    BtnOK.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	           createConfirmDialog(getCommandString(reqCod,commmand),reqCod,mytitle);
	           myDialogbase.dismiss();
	         }
	    });

	
	    Button BtnCANCEL = (Button) myDialog.findViewById(R.id.BTN_CANCEL);
	    BtnCANCEL.setOnClickListener(new OnClickListener() {
	         @Override
	         public void onClick(View v) {
	        	 myDialogbase.dismiss();
	         }
	    });
	
	    return myDialog;         
	    
	}
		
}
