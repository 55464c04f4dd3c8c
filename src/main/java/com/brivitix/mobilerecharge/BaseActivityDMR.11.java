package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

/**
 * All Dialog and menu Initialisation are there
 */

public class BaseActivityDMR extends Activity {

	protected LinearLayout linearContentLayout;
	
	private EditText editText2;
	private Context context11;
	TextView txtHeader;
	private LinearLayout linlaybackgroundimg;
	
	// top side menu
	
	protected Button btnMenuLine, btnAboutMenu;
	
	//MENU LIST ITEM
	
	ArrayList<SlideMenuModel> arrayMenu;
	ListView listview;
	
	/**
	 * Binds two text columns of each TranslistBean. The holder is cached in the view tag so
	 * recycled rows skip findViewById.
	 */
	public class TansAdapter extends BaseAdapter
	{
		private Context context;
		private List<TranslistBean> translst11;
		private LayoutInflater inflater;
		private ViewHolder holder;
		
		public TansAdapter(Context context,List<TranslistBean> translst11)
		{
			this.context=context;
			this.translst11=translst11;
			inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return translst11.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem returns the position, not the TranslistBean.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			  
			 if (convertView == null) {
				 
					convertView = inflater.inflate(R.layout.translist, parent, false);
					holder=new ViewHolder();
					holder.row00=(TextView)convertView.findViewById(R.id.txtrow1);
					holder.row11=(TextView)convertView.findViewById(R.id.txtrow2);
					
					convertView.setTag(holder);
				}
			else
			{
				holder=(ViewHolder)convertView.getTag();
			}
				
				final TranslistBean rm=translst11.get(position);
				
				holder.row00.setText(""+rm.getRr1());
				holder.row11.setText(""+rm.getRr2());
				
			return convertView;
		}

		public class ViewHolder
		{
			public TextView row00,row11;
			
			
		}

	}
	
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------transaction info list------
	
	private void getTransactionInfoDialog(final List<TranslistBean> tl, final List<String> rchgid, final List<String> detaillist)
	{
		// custom dialog
		
		final Dialog dlgtransinf = new Dialog(context11);
		// Shows tl in a list dialog. Tapping a row opens a detail dialog with the detail text at
		// the same index.
		dlgtransinf.getWindow();
		// The no-title feature has to be requested before setContentView, because Android refuses
		// window features once content is set.
		dlgtransinf.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlgtransinf.setContentView(R.layout.complistdialog);
		// The layout is set after the content, so the dialog spans the screen width but only grows
		// as tall as its list.
		dlgtransinf.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		final TextView textViewtitle=(TextView)dlgtransinf.findViewById(R.id.textViewtitle123);
		textViewtitle.setText("Bill Payment Info");
		
		final ListView lvtransaction=(ListView)dlgtransinf.findViewById(R.id.lvtransaction123);
		final TansAdapter tadp=new TansAdapter(context11,tl);
		lvtransaction.setAdapter(tadp);
		
		tadp.notifyDataSetChanged();
		
		lvtransaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				
				// rchgid and detaillist are read by the tapped row's position. Both must run
				// parallel to tl and be at least as long, or this throws
				// IndexOutOfBoundsException.
				String rst11=(String)rchgid.get(position);
				String rst22=(String)detaillist.get(position);
				
				final Dialog dialogdet=new Dialog(BaseActivityDMR.this);
				dialogdet.getWindow();
				dialogdet.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogdet.setContentView(R.layout.customdialog);
				dialogdet.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				
				TextView textViewtitle=(TextView)dialogdet.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				
				TextView textViewmsg=(TextView)dialogdet.findViewById(R.id.textViewmsg1);
				textViewmsg.setText(""+rst22);
				
				Button BTN_OK=(Button)dialogdet.findViewById(R.id.BTN_OK1);
				BTN_OK.setText("OK");
				
				BTN_OK.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// OK closes the detail and the list beneath it together, while Cancel
						// returns to the list.
						dialogdet.dismiss();
						dlgtransinf.dismiss();
					}
				});
				
				Button BTN_CANCEL=(Button)dialogdet.findViewById(R.id.BTN_CANCEL1);
				BTN_CANCEL.setText("Cancel");
				
				BTN_CANCEL.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialogdet.dismiss();
					}
				});
				dialogdet.show();
				
				
			}
		});
		
		

		
		// Back and outside touches do not close this dialog. Only its OK and Cancel buttons do, or
		// the OK in a detail dialog.
		dlgtransinf.setCancelable(false);
		
		final Button BTN_OK123=(Button)dlgtransinf.findViewById(R.id.BTN_OK123);
		BTN_OK123.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dlgtransinf.dismiss();
			}
		});
		
		final Button BTN_CANCEL123=(Button)dlgtransinf.findViewById(R.id.BTN_CANCEL123);
		BTN_CANCEL123.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dlgtransinf.dismiss();
			}
		});
		
		dlgtransinf.show();
	}
	
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------Contact list--------------
	
public class TansAdapter21 extends BaseAdapter
{
	private Context context;
	private List<ChildNameBean> translst11;
	private LayoutInflater inflater;
	private EditText edtmobch;
	private Dialog dlgch;
	private List<ChildNameBean> items22;
	private Filter fRecords;
	
	/**
	 * Shows ChildNameBean rows. translst11 is what is shown and changes with filtering, while
	 * items22 is the fixed list searched. Tapping a row copies its number into edtmobch and closes
	 * dlgch.
	 */
	public TansAdapter21(Context context,List<ChildNameBean> translst11, List<ChildNameBean> items22, EditText edtmobch, Dialog dlgch)
	{
		this.context=context;
		this.translst11=translst11;
		this.items22=items22;
		this.dlgch=dlgch;
		this.edtmobch=edtmobch;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns the position, not the bean, so callers must index the list themselves.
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
			
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			holder=new ViewHolder();
			holder.LinearLayout01=(LinearLayout)convertView.findViewById(R.id.LinearLayout01);
			holder.row11=(TextView)convertView.findViewById(R.id.textname);
			holder.row22=(TextView)convertView.findViewById(R.id.textphone);
			holder.row33=(TextView)convertView.findViewById(R.id.textbal);
				
			
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		final ChildNameBean rm=translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The number is not trimmed here, so trailing spaces count toward the 10
				// characters kept.
				String callernum = rm.getPhoneNo1();
			
				// keep only the last 10 digits
				if (callernum.length() > 10)
				{
					// Any prefix is dropped. "0012345678901" (13 characters) becomes substring(3),
					// "2345678901". Numbers of 10 characters or fewer pass through unchanged.
					callernum = callernum.substring(callernum.length()-10);
				}
				
				// The picker closes before the number lands in the field it was opened for.
				dlgch.dismiss();
				edtmobch.setText(""+callernum);
				
			}
		});
		
		return convertView;
	}

	public class ViewHolder
	{
		public LinearLayout LinearLayout01;
		public TextView row11,row22,row33;
		
	}
	
	public Filter getFilter()
	{
		// One filter per adapter is created on first use and reused, so every search runs against
		// the same source list.
		if(fRecords == null)
        {
            fRecords = new RecordFilter();
        }
        
        return fRecords;
    }
	
	private class RecordFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
             
            System.out.println("filter text===="+constraint);
             
            // A null or empty constraint hands back items22 itself, not a copy, so the full list
            // reappears once the search text is cleared.
            if(constraint != null && constraint.length() != 0)
            {
                List<ChildNameBean> filteredItems = new ArrayList<ChildNameBean>();
                 
                for(ChildNameBean   records : items22)
                {
                    // Matching is a case-insensitive substring test on the name. With names
                    // "ALPHA" and "Beta", the constraint "al" keeps only "ALPHA" and "ta" keeps
                    // only "Beta".
                    if(records.getName1().toUpperCase().contains(constraint.toString().toUpperCase()) )
                    {
                    	filteredItems.add(records);
                    }
                }
                 
                results.values = filteredItems;
                results.count= filteredItems.size();
            }
            else
            {
                System.out.println("---------No need for filter--------");
                results.values = items22;
                results.count= items22.size();
            }
                
            return results;
        }
 
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Both branches do the same thing, so with zero matches the adapter shows an empty
            // list rather than keeping the previous rows.
            if (results.count == 0)
            {
                System.out.println("if results.count == 0");
                translst11 = (List<ChildNameBean>) results.values;
                notifyDataSetChanged();
 
            }
            else
            {   
                System.out.println("else results.count == 0");
                translst11 = (List<ChildNameBean>) results.values;
                notifyDataSetChanged();
            }
        }       
    }
	
}
	//<------------------------------------------------------------------------------------------------------------------------
	//----------------------------------CONTACTGROUP LIST--------------
	public class AdapterBase extends BaseAdapter
	{
		private LayoutInflater inflater=null;
		private Activity activity;
		private List<ContactBean> listcont;
		private List<ContactBean> listcont2;
		private Filter fRecords;
		
		public class DataHolder
		{
			TextView textcontname;
			TextView textcontph;
			CheckBox checkBoxcont;
		}

		/**
		 * Contact rows with a checkbox each. Checking one updates the matching ContactBean.
		 */
		public AdapterBase(Activity activity,List<ContactBean> listcont,List<ContactBean> listcont2)
		{
			this.activity=activity;
			this.listcont=listcont;
			// listcont2 holds the list the filter searches. publishResults only replaces listcont,
			// so listcont2 keeps pointing at the full list and an empty constraint brings every
			// contact back.
			this.listcont2=listcont;
			
			inflater=(LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
			@Override
			public int getCount() {
				
				// Counts the displayed list, which shrinks to the filter result after a search.
				return listcont.size();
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
			public View getView(final int position, View view, ViewGroup parent) {
				DataHolder findHolder = null;
				if (view == null) {
					// Inflated without a parent, so the layout params on the row's XML root are
					// not applied.
					view = inflater.inflate(R.layout.contactrow, null);

					findHolder = new DataHolder();

					findHolder.textcontname = (TextView) view
							.findViewById(R.id.textcontname);

					findHolder.textcontph = (TextView) view
							.findViewById(R.id.textcontph);

					findHolder.checkBoxcont = (CheckBox) view
							.findViewById(R.id.checkBoxcont);

					view.setTag(findHolder);
				} else {
					findHolder = (DataHolder) view.getTag();
				}

				final ContactBean data = listcont.get(position);

				findHolder.textcontname.setText("" + data.getName());
				findHolder.textcontph.setText("" + data.getPhoneNo());

				// detach the old listener so a recycled row does not change another contact
				findHolder.checkBoxcont.setOnCheckedChangeListener(null);

				findHolder.checkBoxcont.setChecked(data.isCheck());

				// The checked state lives in the ContactBean, so it survives row recycling and
				// filtering. position is only used for logging.
				findHolder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						data.setCheck(isChecked);

						System.out.println("pos=" + position + "--"
								+ data.getName());

					}
				});
				return view;
						
			}
		
			public Filter getFilter()
			{
				if(fRecords == null)
		        {
		            fRecords = new RecordFilter();
		        }
		        
		        return fRecords;
		    }
			
			private class RecordFilter extends Filter
		    {
		        @Override
		        protected FilterResults performFiltering(CharSequence constraint)
		        {
		            FilterResults results = new FilterResults();
		             
		            System.out.println("filter text===="+constraint);
		             
		            if(constraint != null && constraint.length() != 0)
		            {
		                List<ContactBean> filteredItems = new ArrayList<ContactBean>();
		                 
		                for(ContactBean   records : listcont2)
		                {
		                    if(records.getName().toUpperCase().contains(constraint.toString().toUpperCase()) )
		                    {
		                    	filteredItems.add(records);
		                    }
		                }
		                 
		                results.values = filteredItems;
		                results.count= filteredItems.size();
		            }
		            else
		            {
		                System.out.println("---------No need for filter--------");
		                results.values = listcont2;
		                results.count= listcont2.size();
		            }
		                
		            return results;
		        }
		 
		        @SuppressWarnings("unchecked")
		        @Override
		        protected void publishResults(CharSequence constraint, FilterResults results)
		        {
		            if (results.count == 0)
		            {
		                System.out.println("if results.count == 0");
		                listcont = (List<ContactBean>) results.values;
		                notifyDataSetChanged();
		 
		            }
		            else
		            {   
		                System.out.println("else results.count == 0");
		                listcont = (List<ContactBean>) results.values;
		                notifyDataSetChanged();
		            }
		        }       
		    }
	}
	
	
	//-------------MENU PATH-----------------------------
	
	private void initialization() {
		
		
		btnMenuLine = (Button) findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button) findViewById(R.id.btnAboutMenu);
		
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		listview = (ListView) findViewById(R.id.listMenuItems);
		linlaybackgroundimg = (LinearLayout) findViewById(R.id.linlaybackgroundimg);
		
	}
	
	
		
		
	
	private void displayMessage(int position) {
		// position must be a valid index into arrayMenu. The toast shows that entry's menuTitle.
		Toast.makeText(getBaseContext(), arrayMenu.get(position).menuTitle,Toast.LENGTH_LONG).show();
	}
	
	
	private void navigateScreen(Class<?> activity, String id) {
		
		// The current screen is finished before the next starts, so it is not left on the back
		// stack.
		finish();
		Intent intentToTilak = new Intent(this, activity);
		// The "from" extra is only added for a non-null id, and the target then sees no such key.
		if (id != null) {
			intentToTilak.putExtra("from", id);
		}
		
		startActivity(intentToTilak);
		// The animation override follows startActivity so it applies to this transition. Forward
		// moves slide in from the right.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// back returns to the home screen, home sends the task to the background
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Back does not return to the previous screen. This one finishes and the home
					// screen is started fresh, sliding in from the left.
					finish();
					Intent intent_main = new Intent(BaseActivityDMR.this,HomeScreenActivityDMR.class);
					startActivity(intent_main);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					// Returning true consumes the key so the default back handling does not also
					// run.
					return true;
				}
				 if(keyCode== KeyEvent.KEYCODE_HOME){

					 finish();
					 // The task is moved to the background after this screen finishes, and true
					 // again consumes the key.
					 moveTaskToBack(true);
					
					 return true;
				 }
				return super.onKeyDown(keyCode, event);
	}
	
	
	
	
//<------------------------------------------------------------------------------------------------------------------------
//----------------------------------Child LIST--------------
	
public class TansAdapter2DMR1 extends BaseAdapter
{
	private Context context;
	private List<ChildNameBean> translst11;
	private LayoutInflater inflater;
	private Dialog childDialog;
	private List<ChildNameBean> translst22;
	private Filter fRecords;
	
	/**
	 * Same rows as TansAdapter21, but tapping one passes the number to getPaymentDialogDMR instead
	 * of filling a field. translst22 is the fixed list searched.
	 */
	public TansAdapter2DMR1(Context context,List<ChildNameBean> translst11, List<ChildNameBean> translst22, Dialog childDialog)
	{
		this.context=context;
		this.translst11=translst11;
		this.translst22=translst22;
		this.childDialog=childDialog;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike the other adapters here, getItem returns the bean itself rather than its
		// position.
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
			
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			holder=new ViewHolder();
			holder.LinearLayout01=(LinearLayout)convertView.findViewById(R.id.LinearLayout01);
			holder.row11=(TextView)convertView.findViewById(R.id.textname);
			holder.row22=(TextView)convertView.findViewById(R.id.textphone);
			holder.row33=(TextView)convertView.findViewById(R.id.textbal);
				
			
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		final ChildNameBean rm=translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Trimmed before the length check so surrounding spaces do not take up any of the
				// 10 characters kept.
				String mobile = rm.getPhoneNo1().trim();
			
				// keep only the last 10 digits
				if (mobile.length() > 10)
				{
					mobile = mobile.substring(mobile.length()-10);
				}
				
				// The list dialog is dismissed before getPaymentDialogDMR is called, so it is
				// already closing when the next step runs.
				childDialog.dismiss();
				
				getPaymentDialogDMR(mobile);
				
			}
		});
		
		return convertView;
	}

	public class ViewHolder
	{
		public LinearLayout LinearLayout01;
		public TextView row11,row22,row33;
		
	}
	
	public Filter getFilter()
	{
		if(fRecords == null)
        {
            fRecords = new RecordFilter();
        }
        
        return fRecords;
    }
	
	private class RecordFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
             
            System.out.println("filter text===="+constraint);
             
            if(constraint != null && constraint.length() != 0)
            {
                List<ChildNameBean> filteredItems = new ArrayList<ChildNameBean>();
                 
                for(ChildNameBean   records : translst22)
                {
                    if(records.getName1().toUpperCase().contains(constraint.toString().toUpperCase()) )
                    {
                    	filteredItems.add(records);
                    }
                }
                 
                results.values = filteredItems;
                results.count= filteredItems.size();
            }
            else
            {
                System.out.println("---------No need for filter--------");
                results.values = translst22;
                results.count= translst22.size();
            }
                
            return results;
        }
 
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            if (results.count == 0)
            {
                System.out.println("if results.count == 0");
                translst11 = (List<ChildNameBean>) results.values;
                notifyDataSetChanged();
 
            }
            else
            {   
                System.out.println("else results.count == 0");
                translst11 = (List<ChildNameBean>) results.values;
                notifyDataSetChanged();
            }
        }       
    }
	
}
	

public class TansAdapterPlan extends BaseAdapter
{
	private Context context;
	private List<ModelPlanSub> detaillist2;
	private LayoutInflater inflater;
	private Dialog tofrom;

	/**
	 * Plan rows. Tapping the amount closes tofrom and writes the amount into editText2.
	 */
	public TansAdapterPlan(Context context,List<ModelPlanSub> detaillist2, Dialog tofrom)
	{
		this.context=context;
		this.tofrom=tofrom;
		this.detaillist2=detaillist2;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
			holder=new ViewHolder();
			holder.textrs=(TextView)convertView.findViewById(R.id.textrs);
			holder.textdesc=(TextView)convertView.findViewById(R.id.textdesc);
			holder.textvalidity=(TextView)convertView.findViewById(R.id.textvalidity);
			holder.textlastupdate=(TextView)convertView.findViewById(R.id.textlastupdate);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}

		
		final ModelPlanSub mlt = detaillist2.get(position);

		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textvalidity.setText("Validity : "+mlt.getValidity());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		// picking an amount closes the dialog and fills in the amount field
		holder.textrs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A failed dismiss is swallowed so the picked amount is still copied into the
				// field.
				try 
				{
					tofrom.dismiss();
				} 
				catch (Exception e) 
				{
				}
				
				// The amount is trimmed before it is written. editText2 is the activity's field,
				// shared with TansAdapteroffh.
				String rs = mlt.getRs().trim();
				editText2.setText(""+rs);
				
			}
		});
		return convertView;
	}

	public class ViewHolder
	{
		public TextView textrs,textdesc,textvalidity,textlastupdate;
	}
	
}

public class TansAdapteroffh extends BaseAdapter
{
	private Context context;
	private List<ModelClassRoffer> detaillist2;
	private LayoutInflater inflater;
	private Dialog tofrom;

	/**
	 * Same amount picking as TansAdapterPlan for ModelClassRoffer rows, without validity or update
	 * date.
	 */
	public TansAdapteroffh(Context context,List<ModelClassRoffer> detaillist2, Dialog tofrom)
	{
		this.context=context;
		this.tofrom=tofrom;
		this.detaillist2=detaillist2;
		
		inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.rofferrow, parent, false);
			holder=new ViewHolder();
			holder.textrs=(TextView)convertView.findViewById(R.id.textrs);
			holder.textdesc=(TextView)convertView.findViewById(R.id.textdesc);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}

		
		final ModelClassRoffer mlt = detaillist2.get(position);

		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		
		// picking an amount closes the dialog and fills in the amount field
		holder.textrs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try 
				{
					tofrom.dismiss();
				} 
				catch (Exception e) 
				{
				}
				
				String rs = mlt.getRs().trim();
				editText2.setText(""+rs);
				
			}
		});
		
		
		
		return convertView;
	}

	public class ViewHolder
	{
		public TextView textrs,textdesc;
		
		
	}
	
}

}
