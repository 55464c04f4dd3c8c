package com.brivitix.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends ArrayAdapter<String>{

    private Context activity;
	 private String[] data;
	 public Integer[] res;
	    LayoutInflater inflater;
	 
	 /*************  CustomAdapter Constructor *****************/
	    public CustomAdapter(
	                      Context activitySpinner, 
	                      int textViewResourceId,   
	                      String[] objects,
	                      Integer[] res
	                      )
	    {
	        super(activitySpinner, textViewResourceId,objects);
	     
	        /********** Take passed values **********/
	        activity = activitySpinner;
	        data     = objects;
	        this.res=res;

	        /***********  Layout inflator to call external xml layout () **********************/
	        inflater = ( LayoutInflater )activity.
	                                 getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 
	      }
	 
	      // This funtion called for each row ( Called data.size() times )
		  @Override  
		  public View getDropDownView(int position, View convertView, ViewGroup parent) 
		  {
			  return getCustomView(position, convertView, parent);
		  }
	 
	      // This funtion called for each row ( Called data.size() times )
	      @Override
	      public View getView(int position, View convertView, ViewGroup parent) 
	      {
	        TextView  tv   = (TextView) super.getView(position, convertView, parent);
	          tv.setPadding(0, 5, 0, 5);
	        tv.setTextColor(Color.parseColor("#000000"));
	        return tv;   
	    }
	         
	     // This funtion called for each row ( Called data.size() times )
	     public View getCustomView(int position, View convertView, ViewGroup parent) {
	            
	      // Layout for Row , Passing Layout For Row.xml file    
	        View row = inflater.inflate
	                    (R.layout.spinnerimage, parent, false);
	            
	      // For each row get its text and image resource
	        String rowData = data[position];
	        Integer image=res[position];
	        
	      // Get TextView ref and set the row text
	      TextView label = (TextView) row.findViewById(R.id.spinnerTarget1);
	         label.setText(rowData);
	           
	      // Set row image, hidden when the resource is 0
	       ImageView icon = (ImageView) row.findViewById(R.id.imageView11);
	        if(image!=0)
	       icon.setImageResource(image);
	         else 
	          icon.setVisibility(ImageView.INVISIBLE);        
	      return row;
	  }
	  
}
