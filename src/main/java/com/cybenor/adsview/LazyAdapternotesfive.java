/*
 * Shows each note map as a notes_item1 row, with title, category and body in EditText fields and
 * the dates and note id in TextViews. It has no filter, and only the constructor sets data.
 */
package com.cybenor.adsview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapternotesfive extends BaseAdapter {

    private Activity activity;
    /**
     * This is the caller's list object, not a copy, so changes to that list appear once the list
     * rebinds.
     */
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater=null;
    public ImageLoader imageLoader; 
    public LazyAdapternotesfive(Activity a, ArrayList<HashMap<String, String>> list,int resource, String[] from, int[] to) {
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
            vi = inflater.inflate(R.layout.notes_item1, null);
        EditText category =vi.findViewById(R.id.categoryn);
        EditText title = vi.findViewById(R.id.titlen);
        TextView startdate = vi.findViewById(R.id.startdate);
        TextView enddate = vi.findViewById(R.id.enddate);
        EditText body = vi.findViewById(R.id.bodyn);
        TextView noteid = vi.findViewById(R.id.noteid2);
        HashMap<String, String> note = data.get(position);
        // Every field is set on each bind, so a reused row never keeps text from the note it
        // showed before.
        title.setText(note.get("title"));
        category.setText(note.get("category"));
        body.setText(note.get("body"));
        startdate.setText(note.get("startdate"));
        enddate.setText(note.get("enddate"));
        noteid.setText(note.get("noteid"));
       return vi;
    }
}
