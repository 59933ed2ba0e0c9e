/*
 * Shows a list of strings, one per list_item3 row, in the view with id location1. The text is
 * written only when MainActivity.pagenumber equals 3 or 4.
 */
package com.cybenor.adsview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LazyAdaptertwo extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> data;
    private LayoutInflater inflater=null;
    public ImageLoader imageLoader; 
    public LazyAdaptertwo(Activity a, ArrayList<String> list,int resource, String[] from, int[] to) {
        activity = a;
        data=list;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(activity.getApplicationContext());
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
   
    public View getView(int position, View convertview, ViewGroup parent) {
        View vi=convertview;
        if(convertview==null)
            vi = inflater.inflate(R.layout.list_item3, null);
        TextView text = vi.findViewById(R.id.location1);
        String item = data.get(position);
       // equals(3) boxes 3 to an Integer, so this matches only when pagenumber is an Integer
       // holding 3.
       if(MainActivity.pagenumber.equals(3)) {
    	   text.setText(item);   
       }
       else if(MainActivity.pagenumber.equals(4)) {
    	   text.setText(item);   
       }
       

       // For any other page number the row is returned unchanged, so it keeps its inflated text or
       // the text of the item it last showed.
       return vi;
    }
}
