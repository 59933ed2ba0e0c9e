/*
 * Shows a list of ads, each a map of string fields, and narrows it by six choices held in static
 * strings on MainActivity. The constructor stores the caller's list in two fields. data is what
 * getCount and getView read. adsFilterList is the source that every filter pass reads. getFilter
 * hands out one lazily built AdsFilter. When it runs, performFiltering picks a branch by which
 * choices are 'all' and gathers the ads whose fields match the rest, ignoring case. publishResults
 * then swaps data for that list and notifies the adapter's observers. Because each pass starts
 * again from adsFilterList, a new filter replaces the previous one rather than narrowing it
 * further.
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

/**
 * Binds one ad per row from data and exposes the filter that replaces data. adsFilterList is
 * assigned only in the constructor, so it keeps the full set of ads for every later pass.
 */
public class LazyAdapterupdate extends BaseAdapter {

    /**
     * Used in the constructor for the inflater service and for the application context given to
     * the image loader.
     */
    private Activity activity;
    /**
     * The list currently shown. It starts as the very list object passed in and is replaced by
     * each filter result, so the row count and row contents follow the latest filter.
     */
    private ArrayList<HashMap<String, String>> data;
    /**
     * Set once in the constructor; getView uses it only when the list supplies no view to recycle.
     */
    private LayoutInflater inflater=null;
    /**
     * Stays null until the first getFilter call, then holds the one filter this adapter hands out.
     */
    private AdsFilter adsFilter;
    /**
     * The unfiltered source list, read by every branch of performFiltering and never reassigned
     * after construction.
     */
    private ArrayList<HashMap<String, String>> adsFilterList;
    /**
     * Public and built per adapter from the application context.
     */
    public ImageLoader imageLoader;

    /**
     * Only a and d are kept. d is stored by reference in both data and adsFilterList, so until a
     * filter runs both fields name one list, and changes the caller makes to d show through either
     * field.
     */
    public LazyAdapterupdate(Activity a, ArrayList<HashMap<String, String>> d, int resource, String[] fromupdateList, int[] toupdateList) {
        activity = a;
        data=d;
        notifyDataSetChanged();
        // Same reference as data, not a copy. Keeping it here means the full set stays reachable
        // after publishResults points data at a narrower list.
        adsFilterList = d;
        // Each adapter keeps its own inflater, tied to its own activity.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The loader receives the application context rather than the activity itself.
        imageLoader=new ImageLoader(activity.getApplicationContext());
    }

    /**
     * Counts data, not adsFilterList. After a pass that kept 3 of 10 ads this returns 3, and after
     * a pass that matched nothing it returns 0 and the list shows no rows.
     */
    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position boxed as an Integer, not the ad map at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * Uses the position as the id. The same ad can therefore get a different id after a filter
     * moves it to another position.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or refreshes one row. It reuses convertView when the list passes one, then writes
     * every text field from the ad at position in data, so a recycled row keeps no text from the
     * ad it showed before.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // Inflation happens only when there is nothing to recycle. With a null parent, the layout
        // root's own layout parameters are not resolved against the list.
        if(convertView==null)
            vi = inflater.inflate(R.layout.update_items, null);

        // Thirteen views are looked up on each call. The update_items layout must hold every one
        // of these ids, because each result is used with setText below.
        TextView type2 = vi.findViewById(R.id.type2);
        TextView title = vi.findViewById(R.id.title);
        TextView category = vi.findViewById(R.id.cat);
        TextView updateid = vi.findViewById(R.id.updateid);
        TextView number = vi.findViewById(R.id.num);
        TextView location = vi.findViewById(R.id.location);
        TextView updateby = vi.findViewById(R.id.publisher);
        TextView country = vi.findViewById(R.id.countr);
        TextView sublocation = vi.findViewById(R.id.subloc);
        TextView account = vi.findViewById(R.id.account);
        TextView contact = vi.findViewById(R.id.contact);
        TextView content = vi.findViewById(R.id.content);
        TextView entrydate = vi.findViewById(R.id.entrydate);

        // position indexes data, the possibly filtered list. Position 0 after a filter can be a
        // different ad than position 0 before it.
        HashMap<String, String> up = data.get(position);

        // Setting all values in listview
        type2.setText(up.get("type"));
        title.setText(up.get("title"));
        // The label is joined by string concatenation. An ad without a category key therefore
        // shows the label followed by the text null.
        category.setText("Category: "+up.get("category"));
        updateid.setText(up.get("updateid"));
        // The key is whatever string MainActivity.number holds at bind time, not a fixed literal.
        // The row shows the field that string names.
        number.setText(up.get(MainActivity.number));
        location.setText("Location : "+up.get("location"));
        updateby.setText(up.get("updateby"));
        account.setText(up.get("account"));
        content.setText(up.get("content"));
        entrydate.setText(up.get("entrydate"));
        // The publisher view is marked selected on every bind, whether the row was just inflated
        // or recycled.
        updateby.setSelected(true);
        // The comparison uses equals, so it is case-sensitive. An ad whose contact is exactly 'not
        // available' shows its telephone field under the same label instead. A contact of 'Not
        // Available' does not match and is shown as it stands.
        if (!"not available".equals(up.get("contact"))) {
            contact.setText("Contact   : "+up.get("contact"));
        } else {
            contact.setText("Contact   : "+up.get("telephone"));
        }
        // country and sublocation are written without a label, unlike category, location and
        // contact above.
        country.setText(up.get("country"));
        sublocation.setText(up.get("sublocation"));
        return vi;
    }

    /**
     * Builds the filter on the first call and returns the same instance afterwards. All filter
     * requests from callers therefore go through one Filter and its single request queue.
     */
    public Filter getFilter() {
        if (adsFilter == null) {
            adsFilter = new AdsFilter();
        }
        return adsFilter;
    }

    /**
     * Narrows adsFilterList by six choices read from MainActivity when a pass runs. The constraint
     * passed to filter is not read, so the static fields must be set before filter is called; the
     * text given to filter does not change the result.
     */
    private class AdsFilter extends Filter {

        /**
         * Called by the Filter machinery on its worker thread. Each of the six choices is either
         * 'all', in any letter case, or a value that the matching ad field must equal ignoring
         * case. The nested ifs test category, location, advertiser, country, sub location and type
         * in that order, which gives 64 leaves. Each leaf compares exactly the fields whose choice
         * is not 'all'.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Every leaf below fills both count and values, and count is always the size of the
            // list stored in values.
            FilterResults filterResults = new FilterResults();
            // The six choices are copied into locals once, so one pass uses one consistent set
            // even if MainActivity's fields change while it runs.
            String locfilt = MainActivity.locfilt;
            String advfilt = MainActivity.advfilt;
            String countryfilt = MainActivity.countryfilt;
            String sublocationfilt = MainActivity.sublocationfilt;
            String typefilt = MainActivity.typefilt;
            String catfilt = MainActivity.catfilt;
            // An ad is kept when it matches every filter that is not 'all'.
            // The category only counts when a category other than 'all' is selected.
            if (catfilt.equalsIgnoreCase("ALL")) { // When user clicks 'all' in category
                // Tracing the tree: with category 'all', location 'north', advertiser 'all',
                // country 'all', sub location 'all' and type 'rent', the pass takes the location
                // else branch. It then goes through the not-selected advertiser, country and sub
                // location branches and ends in the leaf that compares only location and type.
                if (locfilt.equalsIgnoreCase("all") | locfilt == null) { // User did not select location
                    if (advfilt.equalsIgnoreCase("all") | advfilt == null) { // User did not select advertiser
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // With no choice made, the result is adsFilterList itself, not
                                    // a copy. After publishing, data points back at the full list
                                    // and the row count returns to the original size.
                                    filterResults.count = adsFilterList.size();
                                    filterResults.values = adsFilterList;
                                } else { // User selected type
                                    // Type is the only choice, so only the type field is compared.
                                    // Example: ads typed 'Sale', 'Rent', 'sale' with typefilt
                                    // 'SALE' keep the first and third in list order, and count
                                    // becomes 2.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        // get returns null for an ad without this key, and calling
                                        // equalsIgnoreCase on that null throws
                                        // NullPointerException and ends the pass. Every ad must
                                        // therefore carry each key its leaf tests.
                                        String forfilter = adsFilterList.get(i).get("type");

                                        // Whole values only: 'Sale' matches 'sale', but 'For Sale'
                                        // does not, since no substring or prefix test is made
                                        // anywhere in this filter.
                                        if(forfilter.equalsIgnoreCase(typefilt))
                                        {
                                            // The same map object is added, not a copy. Editing a
                                            // map through the result list also changes it inside
                                            // adsFilterList. An ad that appears twice in the
                                            // source appears twice in the result.
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    // With an empty adsFilterList the loop never runs and count is
                                    // 0, the same outcome as when no ad matches.
                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Sub location alone is compared. An ad at 'Harbour' passes
                                    // for sublocationfilt 'harbour'. Its location and country are
                                    // not looked at, so ads from different places that share a sub
                                    // location name all pass.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Sub location and type must both match. With sublocationfilt
                                    // 'harbour' and typefilt 'rent', an ad at 'Harbour' typed
                                    // 'Sale' is dropped and one at 'HARBOUR' typed 'Rent' is kept.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("sublocation");
                                        String forfilter1 = adsFilterList.get(i).get("type");

                                        // The single & runs both comparisons on every ad, even
                                        // when the first is already false. Both fields must be
                                        // present in every ad, not only in the ones at the
                                        // matching sub location.
                                        if(forfilter.equalsIgnoreCase(sublocationfilt) & forfilter1.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Country alone. With countryfilt 'Ghana' and three ads from
                                    // 'ghana', 'Togo' and 'GHANA', the first and third are kept
                                    // and count becomes 2.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("country");

                                        if(forfilter.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Country and type. For countryfilt 'ghana' and typefilt
                                    // 'wanted', an ad from 'Ghana' typed 'Wanted' is kept, while
                                    // one from 'Ghana' typed 'Sale' and one from 'Togo' typed
                                    // 'Wanted' are both dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Country and sub location, with type open. An ad at 'Harbour'
                                    // in 'Togo' fails for countryfilt 'ghana' even though
                                    // sublocationfilt 'harbour' matches, because both tests must
                                    // hold.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Country, sub location and type are all chosen while
                                    // category, location and advertiser are open, so three
                                    // comparisons decide each ad.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        String forfilter2 = adsFilterList.get(i).get("type");

                                        // Example: filters ghana, harbour, rent against an ad from
                                        // Ghana at Harbour typed Sale. Two tests pass and the type
                                        // test fails, so the ad is dropped; one mismatch is
                                        // enough.
                                        if(forfilter.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt) & forfilter2.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        }
                    } else { // User selected advertiser
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Advertiser alone. The ad's updateby field, which getView
                                    // writes into the publisher view, is compared with advfilt, so
                                    // an ad by 'Seller9' is kept for advfilt 'seller9'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");

                                        if(forfilter1.equalsIgnoreCase(advfilt)) // Condition for advertiser filter
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Advertiser and type. With advfilt 'seller9' and typefilt
                                    // 'sale', that seller's ads typed 'Sale', 'Rent' and 'sale'
                                    // give count 2. Another seller's 'Sale' ad is dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter1.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Advertiser and sub location must both match. Ads from the
                                    // chosen seller at any other sub location are dropped, and so
                                    // are other sellers' ads at the chosen one.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Advertiser, sub location and type must all hold. For
                                    // 'seller9', 'harbour', 'rent', a Seller9 ad at Harbour typed
                                    // Rent passes and any variation in one of the three fields
                                    // drops it.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Advertiser and country. With advfilt 'seller9' and
                                    // countryfilt 'togo', of Seller9's ads in Ghana and Togo only
                                    // the Togo ones stay.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");

                                        if(forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Advertiser, country and type are required together. An ad
                                    // that matches seller and country but carries type 'Wanted' is
                                    // dropped when typefilt is 'sale'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Advertiser, country and sub location, with type open. The
                                    // condition lists country first, but all three tests run and
                                    // must be true, so the order does not change which ads are
                                    // kept.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter2.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // The fullest leaf with category and location open:
                                    // advertiser, country, sub location and type. Example: four
                                    // ads that differ only in type, with two typed 'Rent', give
                                    // count 2 for typefilt 'rent'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");

                                        if(forfilter2.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        }
                    }
                } else { // User selected location
                    // Location is chosen from here on, so every leaf in this half adds a location
                    // comparison to the choices made further down.
                    if (advfilt.equalsIgnoreCase("all") | advfilt == null) { // User did not select advertiser
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location alone, compared with the same field getView shows
                                    // after its Location label. An ad with location 'North' passes
                                    // for locfilt 'north'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");

                                        if(forfilter.equalsIgnoreCase(locfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location and type. With locfilt 'north' and typefilt 'rent',
                                    // ads North/Rent and NORTH/rent pass and North/Sale does not,
                                    // giving count 2 of 3.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location and sub location are each matched on their own
                                    // field, so no test ties a sub location to the location it
                                    // belongs to; both values simply have to match.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, sub location and type must all match. An ad that
                                    // fails only the type test is still dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        String forfilter2 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(sublocationfilt) & forfilter2.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location and country. With locfilt 'east' and countryfilt
                                    // 'ghana', an East ad in Togo and a North ad in Ghana both
                                    // fail, and only an East ad in Ghana passes.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, country and type are all compared, and the result
                                    // keeps source order, so the first matching ad in
                                    // adsFilterList is row 0 after publishing.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location, country and sub location with type open. Ads of
                                    // every type pass as long as those three fields match.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, country, sub location and type. Advertiser is the
                                    // only open choice here besides category, so ads from any
                                    // seller can pass.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        }
                    } else { // User selected advertiser
                        // Advertiser is chosen as well, so every leaf below compares location and
                        // advertiser plus any later choices.
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location and advertiser. With locfilt 'north' and advfilt
                                    // 'seller9', Seller9's East ads are dropped, and so are other
                                    // sellers' North ads.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, advertiser and type must all match. Example:
                                    // Seller9 has three North ads, typed Sale, Sale and Rent;
                                    // typefilt 'sale' gives count 2.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location, advertiser and sub location. An ad from the right
                                    // seller and location but at a different sub location is
                                    // dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, advertiser, sub location and type, four tests
                                    // joined by &. Each one runs for every ad, and all must be
                                    // true.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location, advertiser and country. Sub location and type are
                                    // open, so they do not affect which ads pass.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // Location, advertiser, country and type. With one field
                                    // differing, for example country Togo against countryfilt
                                    // 'ghana', the ad is dropped even if the other three match.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Location, advertiser, country and sub location. Ads of any
                                    // type that match these four are kept.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                } else { // User selected type
                                    // All five non-category choices are made. An ad stays only
                                    // when location, advertiser, country, sub location and type
                                    // each match ignoring case, so a single differing field, such
                                    // as type 'Sale' against 'rent', drops it.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("location");
                                        String forfilter1 = adsFilterList.get(i).get("updateby");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");

                                        if(forfilter.equalsIgnoreCase(locfilt) & forfilter1.equalsIgnoreCase(advfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            }
                        }
                    }
                }
            } else { // When user selects a cat other than all
                // A specific category is chosen from here on, so each leaf adds a category test.
                // The 32 leaves below follow the same order of choices as the 32 above.
                if (locfilt.equalsIgnoreCase("all") | locfilt == null) { // User did not select location

                    if (advfilt.equalsIgnoreCase("all") | advfilt == null) { // User did not select advertiser
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select any sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category alone. With catfilt 'cars' and ads in 'Cars',
                                    // 'Homes' and 'CARS', the first and third are kept and count
                                    // becomes 2.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {

                                        // The category is fetched and compared in one expression.
                                        // An ad without a category key throws here in every
                                        // category-chosen leaf, just as missing keys do elsewhere.
                                        boolean forfilter3 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter3)
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category and type. With catfilt 'cars' and typefilt 'sale',
                                    // a Cars ad typed Rent and a Homes ad typed Sale both fail.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        // forfilter4 already holds the category result as a
                                        // boolean; & with the type test keeps the ad only when
                                        // both are true.
                                        if(forfilter4 & forfilter.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;
                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category and sub location. Ads from the chosen category at
                                    // any other sub location are dropped, as are other categories
                                    // at the chosen sub location.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter3 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter3 & forfilter2.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, sub location and type must all match. Example: two
                                    // Cars ads at Harbour, typed Sale and Rent, give count 1 for
                                    // typefilt 'rent'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category and country. With catfilt 'homes' and countryfilt
                                    // 'togo', a Togo ad in 'Cars' and a Ghana ad in 'Homes' both
                                    // fail, and only a Togo ad in 'Homes' passes.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter1.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, country and type are compared. Location,
                                    // advertiser and sub location are open and are not read.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("type");
                                        boolean forfilter3 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter3 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, country and sub location, with type open. Ads of
                                    // every type pass when these three fields match.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter3 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter3 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, country, sub location and type. Four tests must
                                    // hold, and a miss on any one of them drops the ad.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        }

                    } else { // User selected advertiser
                        // An advertiser is chosen with a category, while location is still open in
                        // this part of the tree.
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select any country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select any sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category and advertiser. With catfilt 'cars' and advfilt
                                    // 'seller9', Seller9's Homes ads and other sellers' Cars ads
                                    // are both dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter3 = adsFilterList.get(i).get("updateby");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter3.equalsIgnoreCase(advfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, advertiser and type. Example: Seller9 has Cars ads
                                    // typed Sale, Sale and Wanted; typefilt 'wanted' gives count
                                    // 1.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter3 = adsFilterList.get(i).get("updateby");
                                        String forfilter1 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter3.equalsIgnoreCase(advfilt) & forfilter1.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, advertiser and sub location must all match. Type,
                                    // country and location play no part here.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter3 = adsFilterList.get(i).get("updateby");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter3.equalsIgnoreCase(advfilt) & forfilter1.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, advertiser, sub location and type are all
                                    // compared, each on every ad, because the tests are joined by
                                    // &.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter1.equalsIgnoreCase(sublocationfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select any sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, country and advertiser. Sub location and type are
                                    // open, so ads differing only in those fields are all kept.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(advfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, country, advertiser and type. With one of the four
                                    // differing, for example advertiser 'Seller2' against
                                    // 'seller9', the ad is dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, country, advertiser and sub location, with type
                                    // open.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category plus every choice except location, so five tests
                                    // are all required. Ads in any location pass when those five
                                    // match.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter1 = adsFilterList.get(i).get("country");
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter5 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter5 & forfilter1.equalsIgnoreCase(countryfilt) & forfilter2.equalsIgnoreCase(advfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        }

                    }
                } else { // User selected location
                    // A location is chosen along with a category, so every leaf below compares
                    // both.
                    if (advfilt.equalsIgnoreCase("all") | advfilt == null) { // User did not select advertiser
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category and location. With catfilt 'cars' and locfilt
                                    // 'east', an East ad in 'Cars' passes, while an East ad in
                                    // 'Homes' and a North ad in 'Cars' do not.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, location and type. Example: East Cars ads typed
                                    // Sale, Rent and sale give count 2 for typefilt 'SALE'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, location and sub location must all match. Type,
                                    // country and advertiser are open.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, location, sub location and type, four tests that
                                    // are each evaluated for every ad.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter6 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter6 & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, location and country. An ad matching two of these
                                    // three is still dropped.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type

                                    // Category, location, country and type. Sub location and
                                    // advertiser are open, so they are not read.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, location, country and sub location, with type
                                    // open, so ads of every type that match these four are kept.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter5.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, location, country, sub location and type. The
                                    // advertiser is the only open choice, so the same match from
                                    // several sellers all pass.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter2 = adsFilterList.get(i).get("country");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter6 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter6 & forfilter5.equalsIgnoreCase(locfilt) & forfilter2.equalsIgnoreCase(countryfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        }
                    } else { // User selected advertiser
                        // Both a location and an advertiser are chosen along with a category in
                        // this last quarter of the tree.
                        if (countryfilt.equalsIgnoreCase("all") | countryfilt == null) { // User did not select country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, advertiser and location. With catfilt 'cars',
                                    // advfilt 'seller9' and locfilt 'north', only Seller9's North
                                    // ads in Cars remain.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, advertiser, location and type must all match. A
                                    // Seller9 North Cars ad typed Rent fails for typefilt 'sale'.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("type");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else {  // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, advertiser, location and sub location, with
                                    // country and type open.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, advertiser, location, sub location and type. Only
                                    // country is left open, so matching ads from any country pass.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter5a = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter5a & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        } else { // User selected country
                            if (sublocationfilt.equalsIgnoreCase("all") | sublocationfilt == null) { // User did not select sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, advertiser, location and country, with sub
                                    // location and type open.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("country");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(countryfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Category, advertiser, location, country and type. Sub
                                    // location is the only open choice.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("country");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter5a = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        if(forfilter5a & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(countryfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            } else { // User selected sub location
                                if (typefilt.equalsIgnoreCase("all") | typefilt == null) { // User did not select type
                                    // Category, advertiser, location, country and sub location,
                                    // with type the only open choice.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        boolean forfilter4 = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);


                                        if(forfilter4 & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                } else { // User selected type
                                    // Every choice is made, so six tests must all hold. An ad
                                    // Cars/North/Seller9/Ghana/Harbour/Sale passes filters
                                    // cars/north/seller9/ghana/harbour/sale in any letter case,
                                    // but fails if any single field differs.
                                    ArrayList<HashMap<String,String>> tempList = new ArrayList<HashMap<String,String>>();

                                    for(int i=0;i<adsFilterList.size();i++)
                                    {
                                        String forfilter2 = adsFilterList.get(i).get("updateby");
                                        String forfilter5 = adsFilterList.get(i).get("location");
                                        String forfilter3 = adsFilterList.get(i).get("country");
                                        String forfilter1 = adsFilterList.get(i).get("sublocation");
                                        String forfilter4 = adsFilterList.get(i).get("type");
                                        boolean forfilter4a = adsFilterList.get(i).get("category").equalsIgnoreCase(catfilt);

                                        // All six tests run for every ad, so an ad must carry all
                                        // six keys, even one whose category already fails.
                                        if(forfilter4a & forfilter2.equalsIgnoreCase(advfilt) & forfilter5.equalsIgnoreCase(locfilt) & forfilter3.equalsIgnoreCase(countryfilt) & forfilter1.equalsIgnoreCase(sublocationfilt) & forfilter4.equalsIgnoreCase(typefilt))
                                        {
                                            tempList.add(adsFilterList.get(i));
                                        }
                                    }

                                    filterResults.count = tempList.size();
                                    filterResults.values = tempList;

                                }
                            }
                        }
                    }
                }
            }

            // Every path through the tree above assigns both fields, so the returned result always
            // carries a list and its size.
            return filterResults;
        }

        /**
         * Runs on the UI thread after performFiltering and replaces data with the result list.
         * adsFilterList is left alone, so the next pass starts again from every ad. Example: with
         * 10 ads, a pass keeping 3 makes getCount return 3, and a later pass with every choice
         * 'all' restores data to the original list and the count to 10.
         */
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults filterResults) {
            // Show the filtered list
            data = (ArrayList<HashMap<String, String>>) filterResults.values;
            // Without this call the attached list keeps its old row count and rows until something
            // else makes it read the adapter again.
            notifyDataSetChanged();
        }

    }

}
