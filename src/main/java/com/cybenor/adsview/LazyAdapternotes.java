/*
 * Binds a list of note maps to rows of the note_items layout and can narrow the rows shown to one
 * category. The constructor stores the caller's list as both the shown list and the filter's
 * source. getView reads only the shown list. The nested filter builds a new shown list from the
 * source and swaps it in, and notifyDataSetChanged then makes the list rebind its rows. The filter
 * ignores the constraint it is given and reads the category from the static MainActivity.catfilt,
 * so that field must be set before filtering starts.
 */
package com.cybenor.adsview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapternotes extends BaseAdapter {

    private Activity activity;
    /**
     * data is what getCount and getView use; notesFilterList keeps the full list, so each filter
     * pass starts from every note rather than from the last result.
     */
    private ArrayList<HashMap<String, String>> data,notesFilterList;
    private NotesFilter notesFilter;
    private LayoutInflater inflater=null;
    public ImageLoader imageLoader; 
    public LazyAdapternotes(Activity a, ArrayList<HashMap<String, String>> list,int resource, String[] from, int[] to) {
        activity = a;
        data=list;
        // Both fields point at the same list object until a filter result is published.
        notesFilterList=list;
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
        // A new row is inflated only when the list offers no view to reuse; the child views are
        // looked up again on each bind.
        if(convertview==null)
            vi = inflater.inflate(R.layout.note_items, null);
        TextView title = vi.findViewById(R.id.title);
        TextView category = vi.findViewById(R.id.Category);
        TextView body = vi.findViewById(R.id.body);
        TextView startdate = vi.findViewById(R.id.startdate);
        TextView enddate = vi.findViewById(R.id.enddate);
        TextView noteid = vi.findViewById(R.id.noteid);
        TextView number = vi.findViewById(R.id.num);
        // After filtering, position indexes the filtered list, so position 0 is the first matching
        // note and not the first note overall.
        HashMap<String, String> note = data.get(position);
        number.setText(note.get("number"));
        title.setText(note.get("title"));
        category.setText(note.get("category"));
        body.setText(note.get("body"));
        startdate.setText(note.get("startdate"));
        enddate.setText(note.get("enddate"));
        noteid.setText(note.get("noteid"));
        category.setSelected(true);
       return vi;
    }
    /**
     * Created on first call; later calls return the same filter instance.
     */
    public Filter getFilternote(){
    	if(notesFilter==null)
    	notesFilter= new NotesFilter();
    	return notesFilter;
    }
    // Filters notes by the category selected in MainActivity.catfilt; "all" keeps every note
    private class NotesFilter extends Filter{

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			FilterResults result= new FilterResults();
			String category=MainActivity.catfilt;
			// The "all" test is case-sensitive, while the category match below ignores case:
			// catfilt "Work" keeps notes with category "work" or "WORK", but "All" is not treated
			// as "all".
			if(!"all".equals(category)){
				ArrayList<HashMap<String, String>> filtlist= new ArrayList<HashMap<String,String>>();
				for( int i=0;i< notesFilterList.size();i++){
					String notecategory=notesFilterList.get(i).get("category");
					if(notecategory.equalsIgnoreCase(category)){
						filtlist.add(notesFilterList.get(i));
					}
				}
				result.count=filtlist.size();
				result.values=filtlist;
			}
			else{
				result.count=notesFilterList.size();
				// Here the source list itself is returned, so publishing makes data the same
				// object as notesFilterList again.
				result.values=notesFilterList;
			}
			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
				// Replacing data changes what getCount and getView see, and the notify call
				// redraws the rows from it.
				data=(ArrayList<HashMap<String, String>>) results.values;
				notifyDataSetChanged();
		}
    	
    }
}
