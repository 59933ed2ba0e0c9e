/*
 * Runs the filters of LazyAdapter and LazyAdapterupdate on three hand-built rows, changing the
 * static settings between runs: a set value matches regardless of case, "all" in any case places
 * no restriction, several settings must all match, and the updates filter compares the advertiser
 * setting with updateby.
 */
package com.cybenor.adsview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {
    private Activity activity;

    @Before
    public void allSettingsAll() {
        MainActivityTest.allSettingsAll();
        // A bare Activity is enough, as it only serves as the adapters' context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Three rows: Cars/North/Ann, cars/South/Ben, Houses/North/Ann; the advertiser under this key. */
    private static ArrayList<HashMap<String, String>> rows(String advertiserKey) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        for (String[] values : Arrays.asList(new String[] {"Cars", "North", "Ann"},
                new String[] {"cars", "South", "Ben"}, new String[] {"Houses", "North", "Ann"})) {
            HashMap<String, String> row = new HashMap<String, String>();
            row.put("category", values[0]);
            row.put("location", values[1]);
            row.put(advertiserKey, values[2]);
            // Country, sublocation and type are equal in every row, so only category, location and
            // advertiser decide what is kept.
            row.put("country", "Kenya");
            row.put("sublocation", "Centre");
            row.put("type", "Sale");
            rows.add(row);
        }
        return rows;
    }

    /** Runs the filter with the settings now in force and gives the number of rows it keeps. */
    private static int kept(Filter filter) throws Exception {
        // -1 marks a filter not yet finished, since zero is a valid result; the listener gets the
        // kept count once the results are published on the main looper, which waitFor idles.
        AtomicInteger count = new AtomicInteger(-1);
        filter.filter(null, count::set);
        StubServer.waitFor(() -> count.get() >= 0);
        return count.get();
    }

    @Test
    public void adsFilterComparesTheSetSettingsIgnoringCase() throws Exception {
        Filter filter = new LazyAdapter(activity, rows("advertby"), R.layout.list_item, null, null).getFilter();
        MainActivity.catfilt = "CARS";
        // CARS matches Cars and cars; north then keeps only Cars/North; All lifts the category,
        // keeping both North rows; East matches none.
        assertEquals(2, kept(filter));
        MainActivity.locfilt = "north";
        assertEquals(1, kept(filter));
        MainActivity.catfilt = "All";
        assertEquals(2, kept(filter));
        MainActivity.locfilt = "East";
        assertEquals(0, kept(filter));
    }

    @Test
    public void updatesFilterComparesTheAdvertiserWithUpdateby() throws Exception {
        Filter filter = new LazyAdapterupdate(activity, rows("updateby"), R.layout.update_items, null, null).getFilter();
        MainActivity.catfilt = "cars";
        // With the advertiser under updateby: cars leaves two, ANN keeps Cars/North/Ann, all keeps
        // both Ann rows, and Boats, with ANN still set, keeps none.
        assertEquals(2, kept(filter));
        MainActivity.advfilt = "ANN";
        assertEquals(1, kept(filter));
        MainActivity.catfilt = "all";
        assertEquals(2, kept(filter));
        MainActivity.catfilt = "Boats";
        assertEquals(0, kept(filter));
    }
}
