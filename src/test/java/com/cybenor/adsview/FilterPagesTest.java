/*
 * Drives MainActivity through its menu and list taps against StubServer: Filter lists the six
 * settings on page 3, a setting lists its values on page 4, and a value is stored and the page it
 * came from shown again, narrowed. The settings are static, so they carry across pages; open()
 * resets them through openOnTheAds.
 */
package com.cybenor.adsview;

import static com.cybenor.adsview.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterPagesTest {
    /**
     * Started before open(), so the fetches made by onCreate and by the menu find the served
     * files.
     */
    @Rule
    public StubServer server = new StubServer();
    private MainActivity activity;
    private ListView list;

    @Before
    public void open() throws Exception {
        activity = MainActivityTest.openOnTheAds();
        list = activity.findViewById(R.id.list);
    }

    /** The texts of the list's rows, as its adapter binds them. */
    private List<String> shown(int id) {
        List<String> texts = new ArrayList<String>();
        // A null convertView makes the adapter bind a fresh row for each position, so rows off
        // screen are read as well.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return texts;
    }

    private void tap(int position) {
        shadowOf(list).performItemClick(position);
    }

    /** Menu Filter, the setting at this position, then the value with this text. */
    private void choose(int setting, String value) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.filter);
        shadowOf(activity.getMainLooper()).idle();
        tap(setting);
        shadowOf(activity.getMainLooper()).idle();
        // A value's position is its index in page 4's list, which starts with "all" and then holds
        // each value in the order it first occurs in the loaded rows.
        tap(shown(R.id.location1).indexOf(value));
    }

    private void waitForRows(Class<? extends ListAdapter> page, int count) throws Exception {
        // Both the adapter's class and the count are polled, since show() swaps adapters and the
        // filter delivers the narrowed rows later through the main looper.
        StubServer.waitFor(() -> page.isInstance(list.getAdapter()) && list.getAdapter().getCount() == count);
    }

    @Test
    public void filterShowsTheSettingsThenTheValuesOfTheChosenOne() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.filter);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(3, (int) MainActivity.pagenumber);
        assertEquals(Arrays.asList("Category", "Location", "Advertiser", "Country", "Sub-location", "Type"),
                shown(R.id.location1));
        tap(1);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(4, (int) MainActivity.pagenumber);
        // Position 1 is Location; the expected list is "all", then each location once, in order of
        // first appearance in the ads.
        assertEquals(Arrays.asList("all", "Nairobi", "Mombasa", "Kampala"), shown(R.id.location1));
    }

    @Test
    public void aCategoryNarrowsTheAdsASecondSettingNarrowsFurtherAndAllWidens() throws Exception {
        choose(0, "Cars");
        // Setting 0 is category: of the ten ads, four are expected under Cars; location Nairobi
        // then keeps three and type Sale two, each setting narrowing what the others left.
        waitForRows(LazyAdapter.class, 4);
        assertEquals("Cars", MainActivity.catfilt);
        choose(1, "Nairobi");
        waitForRows(LazyAdapter.class, 3);
        choose(5, "Sale");
        waitForRows(LazyAdapter.class, 2);
        assertEquals(Arrays.asList("Toyota Corolla 2015", "Mazda Demio"), shown(R.id.title));
        // Type back to "all" lifts only that setting, so category and location still hold the list
        // at three.
        choose(5, "all");
        waitForRows(LazyAdapter.class, 3);
        assertEquals(Arrays.asList("Toyota Corolla 2015", "Honda Fit for hire", "Mazda Demio"), shown(R.id.title));
    }

    @Test
    public void theAdvertiserOfUpdatesIsTheirUpdatebyAndSettingsStayAcrossPages() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.updates);
        waitForRows(LazyAdapterupdate.class, 6);
        // On the updates page, setting 2 reads updateby instead of advertby, yet the value goes
        // into the same advfilt, so the ads page then shows only that advertiser's ads.
        choose(2, "Jambo Motors");
        waitForRows(LazyAdapterupdate.class, 2);
        assertEquals(Arrays.asList("Price cut on Corolla", "Honda back for hire"), shown(R.id.title));
        shadowOf(activity).clickMenuItem(R.id.ads);
        waitForRows(LazyAdapter.class, 2);
        assertEquals(Arrays.asList("Jambo Motors", "Jambo Motors"), shown(R.id.publisher));
    }

    @Test
    public void theNotesFollowTheChosenCategory() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.notes);
        waitForRows(LazyAdapternotes.class, 5);
        choose(0, "Houses");
        waitForRows(LazyAdapternotes.class, 2);
        assertEquals(Arrays.asList("View the flat", "Cottage deposit"), shown(R.id.title));
    }

    @Test
    public void aTappedNoteShowsAloneInEditableFields() throws Exception {
        // Set before loading, since show() applies the settings in force when the notes arrive.
        MainActivity.catfilt = "Houses";
        shadowOf(activity).clickMenuItem(R.id.notes);
        waitForRows(LazyAdapternotes.class, 2);
        // The second of the two Houses notes; showNote finds it again in noteslist by the noteid
        // its row shows.
        tap(1);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(6, (int) MainActivity.pagenumber);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Cottage deposit", text(list.getChildAt(0), R.id.titlen));
        assertEquals("Bank transfer before Friday", text(list.getChildAt(0), R.id.bodyn));
    }
}
