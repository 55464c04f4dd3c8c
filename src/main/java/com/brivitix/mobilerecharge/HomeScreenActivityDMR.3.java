package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.net.URLEncoder;

public class HomeScreenActivityDMR extends BaseActivityDMR{
	private  Dialog myDialog;

	private EditText editText1;
	private EditText editText2;

	private ImageView imgView;
	private Context conthome;

	private final String [] circlenameplandd;
	private final Integer [] circlenameplanImagedd;

	/**
	 * Builds the mobile recharge dialog, with number and amount fields and plan and offer buttons.
	 * A button is hidden when its code is empty. Null codes would throw at the equality checks.
	 */
	private void getExpDialogHomeDMR(String optrcode,int drawable, String title, String operatorname, String offerrh, String offerh){

		myDialog= getMyDialogHome(drawable, title, operatorname);
		myDialog.setCancelable(true);


		editText1=getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The filter caps the number at 10 characters, the same length the offer lookup requires.
		editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,10)});
		imgView= getImgView();

		TableRow tablerow=(TableRow)myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Mobile No");
		editText1.setHeight(100);
		tablerow.addView(editText1);

		// The contact picker sits right after the number field in the same row and fills that
		// field.
		tablerow.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FetchFromContact(editText1);

			}
		});

		editText2=getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The amount is capped at 8 characters.
		editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0,8)});
		TableRow tablerow2=(TableRow)myDialog.findViewById(R.id.tableRow3my);

		editText2.setHint("Amount");
		tablerow2.addView(editText2);

		TableRow tablerowplan=(TableRow)myDialog.findViewById(R.id.tableRowplanoffer);
		tablerowplan.setVisibility(View.VISIBLE);
		final Button btnplanh=(Button)myDialog.findViewById(R.id.textViewplanh);
		final Button btnroffh=(Button)myDialog.findViewById(R.id.textViewplanrrh);

		// These final copies let the click listeners below read the codes.
		final String shortcodeoffer=offerrh;
		final String shortcodeplan=offerh;
		
		if(offerrh.equalsIgnoreCase("")){
			btnroffh.setVisibility(View.GONE);}
		else{
			btnroffh.setVisibility(View.VISIBLE);
		}
		
		if(offerh.equalsIgnoreCase("")){
			btnplanh.setVisibility(View.GONE);}
		else{
			btnplanh.setVisibility(View.VISIBLE);
		}

		btnplanh.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(shortcodeplan.equalsIgnoreCase("")){
					final Dialog viewDialog1123 = new Dialog(conthome);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        LayoutInflater mInflater1 = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			        View viewDialog123 = mInflater1.inflate(R.layout.ireffplanlist, null);
			        viewDialog1123.setContentView(viewDialog123);
					viewDialog1123.setCancelable(false);
			        viewDialog1123.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			        viewDialog1123.show();
			        
			        LinearLayout linlaybck = (LinearLayout) viewDialog123.findViewById(R.id.linlaybackweb); 
			        
			        WebView wv1 = (WebView) viewDialog123.findViewById(R.id.webplan);
					wv1.getSettings().setJavaScriptEnabled(true);      
					
					String customHtml = "http://www.ireff.in";
					wv1.loadUrl(customHtml);
					
					wv1.setWebViewClient(new WebViewClient() {

					    @Override
					    public boolean shouldOverrideUrlLoading(WebView view, String url) {
					        view.loadUrl(url);
					        return false;
					    }
					});
					
					viewDialog1123.setOnKeyListener(new Dialog.OnKeyListener() 
			        {
			            @Override
			            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) 
			            {
			                if (keyCode == KeyEvent.KEYCODE_BACK)
			                {
			                	viewDialog1123.dismiss();
			                }
			                // Returning true consumes every key, so only back closes this
			                // non-cancelable dialog.
			                return true;
			            }
			        });
			        
				}
				else{
									
					final Dialog dialogpromo = new Dialog(conthome);
					Window window=dialogpromo.getWindow();
					dialogpromo.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogpromo.setContentView(R.layout.simpleplandialog);
					dialogpromo.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					TextView simpptv=(TextView)dialogpromo.findViewById(R.id.textoperator);
					simpptv.setText(shortcodeplan);
					dialogpromo.setCancelable(false);
					final Spinner spinplancircle=(Spinner)dialogpromo.findViewById(R.id.spinplancircle);
			     
					// The spinner is built from circlenameplandd, so a selected position indexes
					// that same array.
					final CustomAdapter adaptercircle = new CustomAdapter(conthome,R.layout.spinner,circlenameplandd,circlenameplanImagedd);
	
					spinplancircle.setAdapter(adaptercircle);        
					adaptercircle.notifyDataSetChanged();

			
					 
					 Button btnforgetsubmit=(Button)dialogpromo.findViewById(R.id.btn_frgtsubmit);
					 Button btnforgetcancel=(Button)dialogpromo.findViewById(R.id.btn_frgtcancel);
					 btnforgetcancel.setOnClickListener(new OnClickListener() {

						 @Override
						 public void onClick(View v) {
							 dialogpromo.dismiss();
						 }
					 });
					 // Builds the simple-plan request for the chosen circle and operator
					 btnforgetsubmit.setOnClickListener(new OnClickListener() {

						 @Override
						 public void onClick(View v) {
							 int poscircle=spinplancircle.getSelectedItemPosition();
							 final String ccsd=circlenameplandd[poscircle]; 
							 dialogpromo.dismiss();
						 
							// "%7C" is the URL-encoded "|" that separates fields inside the Url
							// value. The "<cirl>" and "<optr>" placeholders are replaced before
							// sending.
							String simpp = "http://plans.example/MPLAN/Services/API.asmx/" +

									"SIMPLE" +

									"?" +

									"Url=" +

									"apikey=" +

									"YOUR_API_KEY" +

									"%" +

									"7C" +

									"cricle=" +

									"<cirl>" +

									"%7" +

									"Coperator=" +

									"<optr>";
								
							// replaceAll treats its replacement specially for '$' and '\'.
							// URL-encoded text never contains either, so the values go in
							// literally.
							String simplanppp=simpp.replaceAll("<optr>", URLEncoder.encode(shortcodeplan)).replaceAll("<cirl>",URLEncoder.encode(ccsd));
							getSimplePlan(simplanppp);
						

						 }
					 });
					 dialogpromo.show();
				}
				 
              }
          });


		
			btnroffh.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String mobileno=editText1.getText().toString().trim();
				// The offer request is sent only for exactly 10 characters. Any other length
				// leaves the click with no effect.
				if(mobileno.length()==10){
					String rroff = "http://plans.example/MPLAN/Services/API.asmx/" +

							"ROFFER" +

							"?" +

							"Url=" +

							"apikey=" +

							"YOUR_API_KEY" +

							"%" +

							"7C" +

							"offer=" +

							"roffer" +

							"%" +

							"7C" +

							"tel=" +

							"<mobi>" +

							"%7" +

							"Coperator=" +

							"<optr>";
				
						
						// The operator code is URL-encoded, while the number is inserted as typed.
						String roffppp=rroff.replaceAll("<optr>", URLEncoder.encode(shortcodeoffer)).replaceAll("<mobi>",mobileno);
						getRofferh(roffppp);
					}

			}
		});
		 
		// The dialog is shown only after both rows and all listeners are attached.
		myDialog.show();

	}

}
