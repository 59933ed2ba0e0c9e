/*
 * Checks what each page shows for the served data, that ImageLoader leaves only a view's latest
 * image in it, and that a failed fetch changes nothing. Its static helpers are shared with the
 * other tests: allSettingsAll and openOnTheAds give each test the unfiltered ads page, text reads
 * a row's TextView and icon a loaded image.
 */
package com.cybenor.adsview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics decode the served PNGs into real pixels, which the colour checks read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Rule
    public StubServer server = new StubServer();
    private MainActivity activity;
    private ListView list;

    @Before
    public void open() throws Exception {
        activity = openOnTheAds();
        list = activity.findViewById(R.id.list);
    }

    /**
     * The six settings are static fields, so a value left by one test would narrow the rows of the
     * next.
     */
    static void allSettingsAll() {
        MainActivity.catfilt = MainActivity.locfilt = MainActivity.advfilt = "all";
        MainActivity.countryfilt = MainActivity.sublocationfilt = MainActivity.typefilt = "all";
    }

    /** MainActivity as the app opens it, with every setting "all", once it shows the ads. */
    static MainActivity openOnTheAds() throws Exception {
        allSettingsAll();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // A child count above zero shows the rows have been laid out, not just that the adapter is
        // set.
        StubServer.waitFor(() -> list.getAdapter() instanceof LazyAdapter && list.getChildCount() > 0);
        return activity;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Holds for views filled by setImageBitmap, which wraps the bitmap in a BitmapDrawable.
     */
    static Bitmap icon(ImageView photo) {
        return ((BitmapDrawable) photo.getDrawable()).getBitmap();
    }

    @Test
    public void adsPageShowsTheAdsWithTheirFieldsAndIcons() throws Exception {
        assertEquals(1, (int) MainActivity.pagenumber);
        assertEquals(10, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Toyota Corolla 2015", text(row, R.id.title));
        assertEquals("Cars", text(row, R.id.cat));
        assertEquals("Sale", text(row, R.id.type2));
        assertEquals("1", text(row, R.id.num));
        assertEquals("Location: Nairobi", text(row, R.id.location));
        assertEquals("Westlands", text(row, R.id.subloc));
        assertEquals("Jambo Motors", text(row, R.id.publisher));
        ImageView photo = row.findViewById(R.id.photo);
        // The icon arrives later, from ImageLoader's download thread, so it is awaited before its
        // centre pixel is compared.
        StubServer.waitFor(() -> photo.getDrawable() != null);
        assertEquals(Color.rgb(211, 47, 47), icon(photo).getPixel(24, 24));
    }

    @Test
    public void aRecycledViewKeepsOnlyItsOwnRowsImage() throws Exception {
        String icons = activity.getString(R.string.server_url) + "icons/";
        ImageLoader loader = new ImageLoader(activity);
        ImageView houses = new ImageView(activity);
        // Puts houses.png in the cache first, so the later request for it on the recycled view is
        // answered at once.
        loader.DisplayImage(icons + "houses.png", houses);
        StubServer.waitFor(() -> houses.getDrawable() != null);

        ImageView recycled = new ImageView(activity);
        // The recycled view asks for phones.png, then houses.png; its phones download is still
        // running when the url it waits for changes.
        loader.DisplayImage(icons + "phones.png", recycled);
        loader.DisplayImage(icons + "houses.png", recycled);
        ImageView phones = new ImageView(activity);
        loader.DisplayImage(icons + "phones.png", phones);
        StubServer.waitFor(() -> phones.getDrawable() != null);
        // The other view's phones image arriving does not prove the recycled view's own download
        // is done, so the sleep and idle let its posted result run; that result must be dropped,
        // as the view now waits for houses.png.
        Thread.sleep(300);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Color.rgb(25, 118, 210), icon(recycled).getPixel(24, 24));
    }

    @Test
    public void updatesPageShowsTheTelephoneWhereTheContactIsNotAvailable() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.updates);
        StubServer.waitFor(() -> list.getAdapter() instanceof LazyAdapterupdate && list.getChildCount() > 1);
        assertEquals(6, list.getAdapter().getCount());
        // The first update shows its contact; the second is expected to show a telephone number in
        // the same field.
        assertEquals("Contact   : sales@jambo.example", text(list.getChildAt(0), R.id.contact));
        View second = list.getChildAt(1);
        assertEquals("Flat let", text(second, R.id.title));
        assertEquals("Contact   : 0711 333 444", text(second, R.id.contact));
    }

    @Test
    public void notesPageShowsTheNotes() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.notes);
        StubServer.waitFor(() -> list.getAdapter() instanceof LazyAdapternotes && list.getChildCount() > 0);
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Call Jambo Motors", text(row, R.id.title));
        assertEquals("Cars", text(row, R.id.Category));
        assertEquals("Ask about the Corolla's service record", text(row, R.id.body));
    }

    @Test
    public void aFailedFetchLeavesTheListAsItWas() throws Exception {
        // Stopping the server makes the updates fetch fail; load catches the failure and never
        // calls show, so after the wait the ads adapter and its ten rows remain.
        server.after();
        shadowOf(activity).clickMenuItem(R.id.updates);
        Thread.sleep(500);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(list.getAdapter() instanceof LazyAdapter);
        assertEquals(10, list.getAdapter().getCount());
    }
}
