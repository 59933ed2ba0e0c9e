/*
 * Binds a list of advert rows, each a HashMap of string fields, to list item views, and narrows
 * that list with a Filter driven by selections kept in static fields of MainActivity. The
 * constructor points both data (the shown list) and adsFilterList (the source for filtering) at
 * the caller's list; getCount and getView read only data. getFilter hands out one AdsFilter. Its
 * performFiltering copies the six selections, picks the single branch that matches which of them
 * are set rather than ALL, and collects matching rows from adsFilterList by case-insensitive
 * equality. publishResults then swaps that result into data and calls notifyDataSetChanged, so the
 * list rebuilds its rows through getView.
 */
package com.cybenor.adsview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over rows of string maps with two list references: data is what the list shows, and
 * adsFilterList is what every filter run searches. Because publishResults only ever reassigns
 * data, successive filter runs do not narrow an already narrowed list; each starts again from the
 * full source.
 */
public class LazyAdapter extends BaseAdapter {
    /**
     * Read only in the constructor, to get the inflater service and the application context for
     * the image loader.
     */
    private Activity activity;
    /**
     * Rows currently shown; getCount and getView index into it and publishResults replaces it with
     * each filter result. Each row maps keys such as title, category, location, advertby, country,
     * sublocation, type and icon to strings.
     */
    private ArrayList<HashMap<String, String>> data;
    /**
     * Each adapter keeps its own, from its own activity. getView inflates with it and
     * performFiltering reads its context.
     */
    private LayoutInflater inflater=null;
    /**
     * Public, so code outside the adapter can reach the same loader that getView uses for row
     * photos.
     */
    public ImageLoader imageLoader;
    /**
     * Null until the first getFilter call creates it; the same instance is returned afterwards.
     */
    private AdsFilter adsFilter;

    // unfiltered source list that the filter works on
    private ArrayList<HashMap<String, String>> adsFilterList;

    /**
     * Stores the activity and row list, then derives the inflater and the image loader from the
     * activity. The row list is stored by reference and not copied, so later changes the caller
     * makes to that list are visible through both data and adsFilterList until a filter result
     * replaces data.
     */
    public LazyAdapter(Activity activity, ArrayList<HashMap<String, String>> data, int layoutres, String[] from, int[] to) {
        this.activity = activity;
        // At this point data and adsFilterList refer to the same list object; only publishResults
        // later makes data point to a different one.
        this.data=data;
        notifyDataSetChanged();
        // Sharing the reference with data means the first filter run searches the caller's full
        // list, and later runs still do, because nothing else assigns this field.
        adsFilterList = data;

        // Taken from the activity passed in and kept in the field above.
        inflater = (LayoutInflater)this.activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The loader receives the application context rather than the activity itself.
        imageLoader=new ImageLoader(this.activity.getApplicationContext());

    }

    /**
     * Counts data, not adsFilterList, so after a filter run the list sizes itself to the matches:
     * a 40-row source with 3 matching rows gives 3.
     */
    public int getCount() {

        return data.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than the row map; getItem(4) yields
     * 4, so callers get back the index they passed.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * IDs are the positions themselves, so once a filter changes data the same ID can name a
     * different row: ID 2 is whatever row is now third.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds the row at this position of data to an item view, reusing convertView when the list
     * supplies one, so views are inflated only until the list has enough to recycle. Every call
     * looks up all the child views and overwrites each text and the photo, so a recycled view
     * keeps nothing from the row it showed before.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A null convertView means the list has no recycled view to offer, so a fresh one is
        // inflated from R.layout.list_item; otherwise the previous view and its children are
        // reused as they are.
        if(convertView==null)
            vi = inflater.inflate(R.layout.list_item, null);

        // Each of these IDs must exist in R.layout.list_item; findViewById returns null for an ID
        // the layout lacks, and the setText call on it below would then throw.
        TextView type = vi.findViewById(R.id.type2);
        TextView title = vi.findViewById(R.id.title);
        TextView cat = vi.findViewById(R.id.cat);
        TextView advertid = vi.findViewById(R.id.advertid);
        TextView num = vi.findViewById(R.id.num);
        TextView location = vi.findViewById(R.id.location);
        TextView advertby = vi.findViewById(R.id.publisher);
        TextView country = vi.findViewById(R.id.countr);
        TextView sublocation = vi.findViewById(R.id.subloc);
        TextView account = vi.findViewById(R.id.account);
        TextView state = vi.findViewById(R.id.state);
        ImageView photo = vi.findViewById(R.id.photo);
        // The position runs from 0 to getCount() minus 1, so it indexes data, the possibly
        // filtered list, never adsFilterList.
        HashMap<String,String> ad = data.get(position);

        // Setting all values in listview
        type.setText(ad.get("type"));
        title.setText(ad.get("title"));
        cat.setText(ad.get("category"));
        advertid.setText(ad.get("advertid"));
        // The key used here is whatever string MainActivity.number holds at bind time, unlike the
        // literal keys on the other fields.
        num.setText(ad.get(MainActivity.number));
        // String concatenation turns a missing location value into the text "Location: null",
        // while the other fields pass the map value straight to setText.
        location.setText("Location: " + ad.get("location"));
        advertby.setText(ad.get("advertby"));
        account.setText(ad.get("account"));
        // Marks the advertby view as selected; TextView marquee scrolling, when the layout enables
        // it, only runs on a selected view.
        advertby.setSelected(true);
        state.setText(ad.get("state"));
        country.setText(ad.get("country"));
        sublocation.setText(ad.get("sublocation"));
        // Passes the row's icon string and the possibly recycled ImageView to the loader, so each
        // bind issues a fresh request for that view even if it showed another row's photo before.
        imageLoader.DisplayImage(ad.get("icon"), photo);
        return vi;
    }

    /**
     * Creates the AdsFilter on first use and returns that same instance afterwards, so every
     * filter() call made from outside goes through one Filter object.
     */
    public Filter getFilter(){
        if (adsFilter == null){
            adsFilter = new AdsFilter();
        }

        return adsFilter;
    }

    /**
     * Filters adsFilterList by exact, case-insensitive equality on up to six row fields. The
     * constraint text given to filter() is not read; the criteria come from MainActivity's static
     * fields, and the value ALL in any letter case marks a criterion as unset. Equality is on the
     * whole string, so a selection of north does not match north-east.
     */
    private class AdsFilter extends Filter{
        /**
         * Runs on the Filter worker thread. The category selection splits the work into two
         * chains: one where category is set and every branch also requires a category match, and
         * one where it is ALL and category is never read. In each chain the other five selections
         * give 32 set or unset combinations, and every branch tests all five, so exactly one
         * branch runs per snapshot and the order of the chain does not change the outcome.
         */
        protected FilterResults performFiltering(CharSequence constraint){
            // Filled by whichever branch runs; count is always set to the size of the list placed
            // in values.
            FilterResults newFilter = new FilterResults();
            // The six selections are copied once into locals, so every comparison in this run uses
            // the same values even if MainActivity reassigns its fields while the run is in
            // progress.
            String locfil = MainActivity.locfilt;
            String advfil = MainActivity.advfilt;
            String countryfil = MainActivity.countryfilt;
            String sublocfil = MainActivity.sublocationfilt;
            String typefil = MainActivity.typefilt;
            String catfil = MainActivity.catfilt;
            // When a category is chosen, every branch in this chain includes a category
            // comparison; all, All or ALL sends control to the else chain, where category is never
            // compared.
            if(!catfil.equalsIgnoreCase("ALL")){
                // Each selectionN is true when that selection equals ALL ignoring case, that is,
                // when it is unset.
                boolean selection1 = locfil.equalsIgnoreCase("ALL")|locfil==null;
                boolean selection2 = advfil.equalsIgnoreCase("ALL")|advfil==null;
                boolean selection3 = countryfil.equalsIgnoreCase("ALL")|countryfil==null;
                boolean selection4 = sublocfil.equalsIgnoreCase("ALL")|sublocfil==null;
                boolean selection5 = typefil.equalsIgnoreCase("ALL")|typefil==null;
                // On booleans & evaluates both sides and combines them without short-circuiting,
                // so all five flags are always computed; selection is true only when every
                // non-category selection is unset.
                boolean selection = (selection1 & selection2 & selection3 & selection4 & selection5);

                // Example: catfil cars with all others ALL; from four rows with categories Cars,
                // boats, CARS and cars-old, rows one and three are kept because equalsIgnoreCase
                // needs the whole string to match, and count becomes 2.
                if(selection) {                                                     //category only
                    // A new list on every run, so the result never shares storage with
                    // adsFilterList and adding to it leaves the source untouched.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    // Walks the full source from index 0 upward, so kept rows stay in their
                    // original relative order.
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String catfilter = adsFilterList.get(i).get("category");
                        if (catfilter.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    // count mirrors the list size; zero matches leaves an empty list, which
                    // publishResults still installs, so the view then shows no rows.
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if(!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                                   //location filter
                    // Keeps rows whose location and category both equal the selections ignoring
                    // case; advertby, country, sublocation and type are never read here. Example:
                    // locfil north with catfil cars keeps a row with location NORTH and category
                    // Cars, and drops one with location north and category boats.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        // With & both equalsIgnoreCase calls run for every row even when the first
                        // already fails; the row is added only when both are true.
                        if (locfilter1.equalsIgnoreCase(locfil) & catfilter2.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if(!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL")& typefil!=null))
                {                                                                 //Location+type filter
                    // Adds the type key to the location and category test, so three fields must
                    // match. Example: locfil north, typefil sale and catfil cars keep a
                    // north/sale/cars row and drop a north/rent/cars row on type alone.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String typefilter2 = adsFilterList.get(i).get("type");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil)&catfilter2.equalsIgnoreCase(catfil) & typefilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                       //Location+advertby filter
                    // Compares location, advertby and category; a row's country, sublocation and
                    // type are not read, so rows from the chosen advertby in the chosen location
                    // and category appear whatever those hold.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfilter2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+type filter
                    // Four keys must match: location, advertby, type and category. Example: of 10
                    // source rows, if 6 have the right location and category, 3 of those the right
                    // advertby and 1 of those the right type, count ends at 1.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String typefilter3 = adsFilterList.get(i).get("type");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfilter2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & typefilter3.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+advertby+countryfilter
                    // Matches location, advertby, country and category; sublocation and type stay
                    // unchecked because their selections are ALL in this combination.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfilter2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil)&counfilter1.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+country+typefilter
                    // Five keys must match: location, advertby, country, type and category. Only
                    // sublocation is left out, since its selection is ALL here.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String typfilter2 = adsFilterList.get(i).get("type");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfilter2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil)&counfilter1.equalsIgnoreCase(countryfil)& typfilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+advertby+country+sublocfilter
                    // Adds sublocation to location, advertby, country and category; type is the
                    // one field not compared, because typefil is ALL for this branch.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String catfilter2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfilter2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & counfilter1.equalsIgnoreCase(countryfil)& subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+country+sublocation+type filter
                    // Every selection is set, so all six keys must match: location, category,
                    // advertby, country, sublocation and type. A value differing only in letter
                    // case, such as SALE against a selection of sale, still passes its test.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        // All six comparisons run for each row because of &, and one mismatch
                        // anywhere drops the row.
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & counfilter1.equalsIgnoreCase(countryfil)& subfilter1.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+country filter
                    // Location, country and category are compared; advertby, sublocation and type
                    // are skipped. Example: locfil north, countryfil countryA and catfil cars keep
                    // a north/countryA/cars row but not a north/countryB/cars row.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & counfilter1.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+country+type filter
                    // Location, country, type and category must each match; a row's advertby and
                    // sublocation are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & counfilter1.equalsIgnoreCase(countryfil) & typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+country+subloc filter
                    // Location, country, sublocation and category must each match; advertby and
                    // type are not read because their selections are ALL.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & counfilter1.equalsIgnoreCase(countryfil) & subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+country+subloc+type filter
                    // Five fields are compared: location, category, country, sublocation and type.
                    // advertby is the only row field not checked in this combination.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & counfilter1.equalsIgnoreCase(countryfil)
                                & subfilter2.equalsIgnoreCase(sublocfil) & typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+sublocation filter
                    // Location, sublocation and category must match; country is not compared, so
                    // rows with equal location and sublocation text pass whatever their country.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) & catfil2.equalsIgnoreCase(catfil) & subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+sublocation+type filter
                    // Location, sublocation, type and category must match; advertby and country
                    // are not read from the row.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");

                        if (locfilter1.equalsIgnoreCase(locfil) &catfil2.equalsIgnoreCase(catfil) & subfilter1.equalsIgnoreCase(sublocfil) & typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+sublocation+advertby filter
                    // Location, advertby, sublocation and category must match; country and type
                    // are not read. Category is required too, as in every branch of this chain.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (locfilter1.equalsIgnoreCase(locfil) &catfil2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+sublocation+advertby+type filter
                    // Five fields are compared: location, category, advertby, sublocation and
                    // type. Country alone is left unchecked, since countryfil is ALL in this
                    // combination.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");

                        if (locfilter1.equalsIgnoreCase(locfil) &catfil2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & subfilter1.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                               //advertby filter
                    // From here to the end of this chain locfil is ALL, so no branch below reads a
                    // row's location. This one matches advertby and category only. Example: advfil
                    // user7 with catfil cars keeps every cars row whose advertby is user7, in any
                    // location.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & catfil2.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                               //advertby+typefilter
                    // advertby, type and category must match; location, country and sublocation
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String typefilter3 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & catfil2.equalsIgnoreCase(catfil) & typefilter3.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL") | typefil==null))
                {                                                       //advertby+country+filter
                    // advertby, category and country must match; a row's location, sublocation and
                    // type are not compared.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & catfil2.equalsIgnoreCase(catfil)& counfilter1.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                       //advertby+country+type+filter
                    // advertby, category, country and type must match; location and sublocation
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String typefilter3 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & catfil2.equalsIgnoreCase(catfil)&counfilter1.equalsIgnoreCase(countryfil)&typefilter3.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                       //advertby+country+sublocfilter
                    // Country, category, advertby and sublocation must match. The tests appear in
                    // a different order from the other branches, which changes nothing, since
                    // every test is evaluated and all must be true.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (countryfilter.equalsIgnoreCase(countryfil) & catfil2.equalsIgnoreCase(catfil) & advfilter2.equalsIgnoreCase(advfil) & subfilter3.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                       //advertby+country+sublocation+type+filter
                    // Five fields are compared: advertby, category, sublocation, type and country.
                    // Location is the only selection at ALL in this combination.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String countryfilter = adsFilterList.get(i).get("country");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        String typfil2 = adsFilterList.get(i).get("type");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil)&catfilter.equalsIgnoreCase(catfil) & subfilter3.equalsIgnoreCase(sublocfil)&
                                typfil2.equalsIgnoreCase(typefil) & countryfilter.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL") | typefil==null))
                { //country
                    // From here on advfil is ALL as well as locfil. This branch compares only
                    // country and category. Example: countryfil countryA with catfil cars keeps
                    // countryA/cars and COUNTRYA/Cars and drops countryA/boats, giving count 2.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String catfilter = adsFilterList.get(i).get("category");

                        if (countryfilter.equalsIgnoreCase(countryfil)&catfilter.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //country+type filter
                    // Country, category and type must match; location, advertby and sublocation
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String typfil2 = adsFilterList.get(i).get("type");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (countryfilter.equalsIgnoreCase(countryfil)&catfilter.equalsIgnoreCase(catfil) & typfil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                { //country+sublocation filter
                    // Country, category and sublocation must match; location, advertby and type
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (countryfilter.equalsIgnoreCase(countryfil)&catfilter.equalsIgnoreCase(catfil) & subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //country+sublocation+type filter
                    // Country, category, sublocation and type must match; location and advertby
                    // are ALL and not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (countryfilter.equalsIgnoreCase(countryfil)&catfilter.equalsIgnoreCase(catfil)&
                                subfilter2.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                { // sublocation filter
                    // Only sublocation and category are compared; every other selection is ALL, so
                    // a row matches whatever its location, country, advertby or type.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (subfilter1.equalsIgnoreCase(sublocfil)&catfilter.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //subloc+type
                    // Sublocation, category and type must match; location, advertby and country
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typfil2 = adsFilterList.get(i).get("type");
                        String catfilter = adsFilterList.get(i).get("category");
                        if (subfilter1.equalsIgnoreCase(sublocfil)&catfilter.equalsIgnoreCase(catfil) & typfil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL") | typefil==null))
                {                                                               //subloc+advertby
                    // advertby, category and sublocation must match, with location, country and
                    // type ignored. It comes after the country-only branches in the chain, which
                    // does not matter, because each branch fixes all five flags.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & catfil2.equalsIgnoreCase(catfil)& subfilter3.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                       //subloc+advertby+type
                    // advertby, sublocation, type and category must match; location and country
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");
                        if (advfilter2.equalsIgnoreCase(advfil) & subfilter3.equalsIgnoreCase(sublocfil)
                                & typefil2.equalsIgnoreCase(typefil) & catfil2.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { // type filter
                    // Last combination of this chain: only typefil is set apart from category, so
                    // rows match on type and category alone. Example: typefil rent with catfil
                    // cars keeps every cars row whose type is rent, RENT or Rent.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String typefilter2 = adsFilterList.get(i).get("type");
                        String catfil2 = adsFilterList.get(i).get("category");

                        if (typefilter2.equalsIgnoreCase(typefil) & catfil2.equalsIgnoreCase(catfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
            }
            else
            {
                Toast.makeText(inflater.getContext(), "hello", 1);

                // With category ALL, no branch below reads a row's category, so rows of every
                // category can match. The branches here cover the 31 combinations with at least
                // one of the other five selections set, and the final else covers the case with
                // none set.
                if(!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                                   //location filter
                    // Only location is compared, so rows of every category in the chosen location
                    // are kept. Example: locfil north over rows north/cars, north/boats and
                    // south/cars gives count 2.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter = adsFilterList.get(i).get("location");
                        if (locfilter.equalsIgnoreCase(locfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if(!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL")& typefil!=null))
                {                                                                 //Location+type filter
                    // Location and type must match; unlike the same combination in the category
                    // chain, category is not a condition here.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String typefilter2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & typefilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                       //Location+advertby filter
                    // Location and advertby must match; country, sublocation, type and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+type filter
                    // Location, advertby and type must match; country, sublocation and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String typefilter3 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil) & typefilter3.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+advertby+countryfilter
                    // Location, advertby and country must match; sublocation, type and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil)&counfilter1.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+country+typefilter
                    // Four fields must match: location, advertby, country and type. Sublocation
                    // and category are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String typfilter2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil)&counfilter1.equalsIgnoreCase(countryfil)& typfilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+advertby+country+sublocfilter
                    // Location, advertby, country and sublocation must match; type and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil) & counfilter1.equalsIgnoreCase(countryfil)& subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+advertby+country+subloc+typefilter
                    // All five non-category selections are set, so location, advertby, country,
                    // sublocation and type must each match; category is the only row field left
                    // unchecked.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typfilter2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil) & counfilter1.equalsIgnoreCase(countryfil)& subfilter1.equalsIgnoreCase(sublocfil)&
                                typfilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+country filter
                    // Location and country must match. Example: locfil north with countryfil
                    // countryA keeps north/countryA rows of any category, type or advertby.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        if (locfilter1.equalsIgnoreCase(locfil) & counfilter1.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+country+type filter
                    // Location, country and type must match; advertby, sublocation and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & counfilter1.equalsIgnoreCase(countryfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+country+subloc filter
                    // Location, country and sublocation must match; advertby, type and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        if (locfilter1.equalsIgnoreCase(locfil) & counfilter1.equalsIgnoreCase(countryfil)&subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+country+subloc+type filter
                    // Location, country, sublocation and type must match; advertby and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String counfilter1 = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & counfilter1.equalsIgnoreCase(countryfil)&subfilter2.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+subloc filter
                    // Location and sublocation must match; country is not compared, so equal
                    // location and sublocation text passes under any country.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        if (locfilter1.equalsIgnoreCase(locfil) & subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //Location+subloc+type filter
                    // Location, sublocation and type must match; advertby, country and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & subfilter2.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                 //Location+advertby+subloc filter
                    // Location, advertby and sublocation must match; country, type and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter2.equalsIgnoreCase(advfil)&subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if (!locfil.equalsIgnoreCase("ALL") & locfil!=null
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                 //location + advert by + subloc + typefilter
                    // Location, advertby, sublocation and type must match; country and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String locfilter1 = adsFilterList.get(i).get("location");
                        String advfilter1 = adsFilterList.get(i).get("advertby");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typefil1 = adsFilterList.get(i).get("type");
                        if (locfilter1.equalsIgnoreCase(locfil) & advfilter1.equalsIgnoreCase(advfil)& subfilter1.equalsIgnoreCase(sublocfil)&typefil1.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                               //advert by
                    // From here on locfil is ALL in this chain. Only advertby is compared: advfil
                    // user7 keeps every row whose advertby is user7 in any letter case, across all
                    // locations and categories.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        if (advfilter2.equalsIgnoreCase(advfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                               //advert by + type
                    // advertby and type must match; location, country, sublocation and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (advfilter2.equalsIgnoreCase(advfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                {                                                               //advert by + country
                    // advertby and country must match; location, sublocation, type and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String countfilter2 = adsFilterList.get(i).get("country");
                        if (advfilter2.equalsIgnoreCase(advfil)&countfilter2.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                               //advert by +country+type
                    // advertby, type and country must match; location, sublocation and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String countfilter2 = adsFilterList.get(i).get("country");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (advfilter2.equalsIgnoreCase(advfil)&typefil2.equalsIgnoreCase(typefil)&countfilter2.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                { //country + advertby + subloc
                    // Country, advertby and sublocation must match; location, type and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String advertby1 = adsFilterList.get(i).get("advertby");
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        if (countryfilter.equalsIgnoreCase(countryfil)&advertby1.equalsIgnoreCase(advfil) & subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                               //advert by +country+subloc+type
                    // Country, advertby, sublocation and type must match; location and category
                    // are the only fields not compared.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String sublocfilter2 = adsFilterList.get(i).get("sublocation");
                        String typfilt1 = adsFilterList.get(i).get("type");
                        if (countryfilter.equalsIgnoreCase(countryfil)&advfilter2.equalsIgnoreCase(advfil)&
                                sublocfilter2.equalsIgnoreCase(sublocfil)&typfilt1.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (typefil.equalsIgnoreCase("ALL") | typefil==null))
                { //country
                    // Only country is compared now that location and advertby are ALL. Example:
                    // countryfil countryA over 12 rows, 5 of them in countryA, gives count 5.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");

                        if (countryfilter.equalsIgnoreCase(countryfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //country+type filter
                    // Country and type must match; location, advertby, sublocation and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String typfil2 = adsFilterList.get(i).get("type");
                        if (countryfilter.equalsIgnoreCase(countryfil) & typfil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                { //country+sublocation filter
                    // Country and sublocation must match; location, advertby, type and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        if (countryfilter.equalsIgnoreCase(countryfil)&subfilter2.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (!countryfil.equalsIgnoreCase("ALL") & countryfil!=null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //country+sublocation+type filter
                    // Country, sublocation and type must match; location, advertby and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String countryfilter = adsFilterList.get(i).get("country");
                        String subfilter2 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (countryfilter.equalsIgnoreCase(countryfil)&subfilter2.equalsIgnoreCase(sublocfil)&typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL")|typefil==null))
                { // sublocation filter
                    // Only sublocation is compared, so rows with that sublocation text are kept
                    // under any location or country.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        if (subfilter1.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { //subloc+type
                    // Sublocation and type must match; location, advertby, country and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String subfilter1 = adsFilterList.get(i).get("sublocation");
                        String typfil2 = adsFilterList.get(i).get("type");
                        if (subfilter1.equalsIgnoreCase(sublocfil)&typfil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (typefil.equalsIgnoreCase("ALL") | typefil==null))
                {                                                               //subloc+advertby
                    // advertby and sublocation must match; location, country, type and category
                    // are not read.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        if (advfilter2.equalsIgnoreCase(advfil)&subfilter3.equalsIgnoreCase(sublocfil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (!advfil.equalsIgnoreCase("ALL") & advfil!=null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (!sublocfil.equalsIgnoreCase("ALL") & sublocfil!=null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                {                                                       //subloc+advertby+type
                    // advertby, sublocation and type must match; location, country and category
                    // are ignored.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String advfilter2 = adsFilterList.get(i).get("advertby");
                        String subfilter3 = adsFilterList.get(i).get("sublocation");
                        String typefil2 = adsFilterList.get(i).get("type");
                        if (advfilter2.equalsIgnoreCase(advfil)&subfilter3.equalsIgnoreCase(sublocfil) & typefil2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else if ((locfil.equalsIgnoreCase("ALL")|locfil==null)
                        & (advfil.equalsIgnoreCase("ALL")|advfil==null)
                        & (countryfil.equalsIgnoreCase("ALL")|countryfil==null)
                        & (sublocfil.equalsIgnoreCase("ALL")|sublocfil==null)
                        & (!typefil.equalsIgnoreCase("ALL") & typefil!=null))
                { // type filter
                    // Only type is compared; this is the last combination with a selection set
                    // before the final else. Example: typefil sale over rows typed sale, SALE and
                    // rent gives count 2.
                    ArrayList<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
                    for (int i = 0; i < adsFilterList.size(); i++) {
                        String typefilter2 = adsFilterList.get(i).get("type");
                        if (typefilter2.equalsIgnoreCase(typefil)) {
                            result.add(adsFilterList.get(i));
                        }
                    }
                    newFilter.count = result.size();
                    newFilter.values = result;
                }
                else
                {
                    // no filter set: show everything
                    newFilter.count = adsFilterList.size();
                    // values is adsFilterList itself, not a new list, so after publishResults data
                    // and adsFilterList are again the same object, as they were after
                    // construction.
                    newFilter.values = adsFilterList;
                }
            }
            // newFilter always carries a list here: each chain has one branch for every set or
            // unset combination of the five selections, and each branch, like the final else, sets
            // both count and values.
            return newFilter;
        }

        /**
         * Runs on the UI thread with the FilterResults that performFiltering returned. The cast is
         * unchecked because values is typed Object; every branch stores an ArrayList of row maps,
         * so the cast holds.
         */
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults result){
            // data now refers to the branch's new list, or to adsFilterList itself after the final
            // else; adsFilterList is left as it was, so the next run starts from the full set.
            // Example: 20 source rows with 4 matches make getCount return 4 until the next
            // publish.
            data = (ArrayList<HashMap<String, String>>) (result.values);
            // Tells the attached list that data changed, so it asks getCount and getView again for
            // the visible positions.
            notifyDataSetChanged();
        }
    }

}
