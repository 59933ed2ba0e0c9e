package com.cybenor.adsview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One list whose content follows pagenumber: 1 ads, 2 updates, 5 notes (fetched from the server),
 * 3 the names of the six settings, 4 the values of one setting, 6 one note in editable fields.
 */
public class MainActivity extends Activity {

    public static Integer pagenumber = 1;
    // The six settings that the adapters' filters read; "all" places no restriction.
    public static String catfilt = "all", locfilt = "all", advfilt = "all", countryfilt = "all",
            sublocationfilt = "all", typefilt = "all";
    // Key of the row number in every row map.
    public static String number = "number";

    // Row fields of the six settings, in the order of R.array.settings.
    private static final String[] fields = {"category", "location", "advertby", "country", "sublocation", "type"};

    private ListView list;
    private ArrayList<HashMap<String, String>> adslist = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> updatelist = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> noteslist = new ArrayList<HashMap<String, String>>();
    // The page (1, 2 or 5) whose rows the filter pages read and return to.
    private int listpage = 1;
    // The setting chosen on page 3, and the values shown for it on page 4.
    private int setting;
    private ArrayList<String> values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        list = findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (pagenumber.equals(3)) {
                    showValues(position);
                } else if (pagenumber.equals(4)) {
                    setSetting(values.get(position));
                    show(listpage);
                } else if (pagenumber.equals(5)) {
                    showNote(((TextView) view.findViewById(R.id.noteid)).getText().toString());
                }
            }
        });
        load(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ads) {
            load(1);
        } else if (id == R.id.updates) {
            load(2);
        } else if (id == R.id.notes) {
            load(5);
        } else if (id == R.id.filter) {
            pagenumber = 3;
            list.setAdapter(new LazyAdaptertwo(this, new ArrayList<String>(Arrays.asList(
                    getResources().getStringArray(R.array.settings))), R.layout.list_item3, null, null));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Fetches the page's JSON array on a thread, then shows its rows on the UI thread. A failed
     * fetch leaves the list as it was.
     */
    private void load(final int page) {
        final String url = getString(R.string.server_url)
                + (page == 1 ? "ads.json" : page == 2 ? "updates.json" : "notes.json");
        new Thread() {
            public void run() {
                try {
                    final ArrayList<HashMap<String, String>> rows = fetch(url);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (page == 1) {
                                adslist = rows;
                            } else if (page == 2) {
                                updatelist = rows;
                            } else {
                                noteslist = rows;
                            }
                            show(page);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /** Reads a JSON array of objects; each object becomes one row with all its fields. */
    private static ArrayList<HashMap<String, String>> fetch(String url) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line).append('\n');
        }
        reader.close();
        JSONArray array = new JSONArray(text.toString());
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            HashMap<String, String> row = new HashMap<String, String>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                row.put(key, object.getString(key));
            }
            rows.add(row);
        }
        return rows;
    }

    /** Shows the rows last loaded for page 1, 2 or 5, narrowed by the settings now in force. */
    private void show(int page) {
        listpage = page;
        pagenumber = page;
        if (page == 1) {
            LazyAdapter adapter = new LazyAdapter(this, adslist, R.layout.list_item, null, null);
            list.setAdapter(adapter);
            adapter.getFilter().filter(null);
        } else if (page == 2) {
            LazyAdapterupdate adapter = new LazyAdapterupdate(this, updatelist, R.layout.update_items, null, null);
            list.setAdapter(adapter);
            adapter.getFilter().filter(null);
        } else {
            LazyAdapternotes adapter = new LazyAdapternotes(this, noteslist, R.layout.note_items, null, null);
            list.setAdapter(adapter);
            adapter.getFilternote().filter(null);
        }
    }

    /** Page 4: "all" and the distinct values of the chosen setting's field in the rows last loaded. */
    private void showValues(int position) {
        setting = position;
        String field = (listpage == 2 && position == 2) ? "updateby" : fields[position];
        ArrayList<HashMap<String, String>> rows = listpage == 1 ? adslist : listpage == 2 ? updatelist : noteslist;
        values = new ArrayList<String>();
        values.add("all");
        for (int i = 0; i < rows.size(); i++) {
            String value = rows.get(i).get(field);
            if (value != null && !values.contains(value)) {
                values.add(value);
            }
        }
        pagenumber = 4;
        list.setAdapter(new LazyAdaptertwo(this, values, R.layout.list_item3, null, null));
    }

    private void setSetting(String value) {
        switch (setting) {
            case 0: catfilt = value; break;
            case 1: locfilt = value; break;
            case 2: advfilt = value; break;
            case 3: countryfilt = value; break;
            case 4: sublocationfilt = value; break;
            default: typefilt = value;
        }
    }

    /** Page 6: the note with this noteid, alone, in editable fields. */
    private void showNote(String noteid) {
        ArrayList<HashMap<String, String>> note = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < noteslist.size(); i++) {
            if (noteid.equals(noteslist.get(i).get("noteid"))) {
                note.add(noteslist.get(i));
            }
        }
        pagenumber = 6;
        list.setAdapter(new LazyAdapternotesfive(this, note, R.layout.notes_item1, null, null));
    }
}
