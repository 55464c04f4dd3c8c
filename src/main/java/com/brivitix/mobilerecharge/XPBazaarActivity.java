/*
 * Fetches the root categories once at start, keeps their ids and names in two parallel lists, and
 * fills the upper list with the names. Tapping a name looks up the id at the same position and
 * fetches that category's items, then replaces the lower list and its heading. Both fetches go
 * through the base get, so replies are handled on the UI thread and a failed request arrives as an
 * empty string.
 */
package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * XP Bazaar: the shop of Constants. Lists the root categories; a tapped category lists its open
 * items with name and price.
 */
public class XPBazaarActivity extends ServerScreenActivity {

    private ListView listBazaarCategories, listBazaarItems;
    private TextView txtBazaarItems;
    /**
     * categoryIds and categoryNames must stay index-aligned: the same loop appends to both, and
     * the click handler relies on position i naming the same category in each.
     */
    private final List<String> categoryIds = new ArrayList<String>();
    private final List<String> categoryNames = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xp_bazaar);
        listBazaarCategories = (ListView) findViewById(R.id.listBazaarCategories);
        listBazaarItems = (ListView) findViewById(R.id.listBazaarItems);
        txtBazaarItems = (TextView) findViewById(R.id.txtBazaarItems);

        get(Constants.BASE_URL + Constants.getRootCategoryUrl, new ReplyHandler() {
            public void handle(String text) throws Exception {
                // An empty reply becomes "[]", so a failed request shows the "Categories not
                // available." dialog instead of the error toast.
                JSONArray categories = new JSONArray(text.length() > 0 ? text : "[]");
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject c = categories.getJSONObject(i);
                    // A missing category_id or category_name throws partway through the loop:
                    // entries added before it stay in both lists, but no adapter is set, so
                    // nothing is shown or clickable.
                    categoryIds.add(c.getString("category_id").trim());
                    categoryNames.add(c.getString("category_name").trim());
                }
                listBazaarCategories.setAdapter(new ArrayAdapter<String>(XPBazaarActivity.this,
                        R.layout.crdrrownew, R.id.textreport, categoryNames));
                if (categoryNames.isEmpty()) {
                    infoDialog("Categories not available.");
                }
            }
        });

        // A click can only come from rows of the adapter over categoryNames, so position is valid
        // in both lists.
        listBazaarCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showItems(categoryIds.get(position), categoryNames.get(position));
            }
        });
    }

    private void showItems(String categoryId, final String categoryName) {
        // The id is URL-encoded into the <category_id> placeholder, and the result is appended to
        // BASE_URL.
        String url = Constants.BASE_URL + Constants.getCategoryItemUrl.replace("<category_id>", enc(categoryId));
        get(url, new ReplyHandler() {
            public void handle(String text) throws Exception {
                JSONArray items = new JSONArray(text.length() > 0 ? text : "[]");
                List<String> rows = new ArrayList<String>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    rows.add(item.getString("item_name").trim() + "\nRs " + item.getString("price").trim());
                }
                // The heading changes only after every item parses, so a reply that fails to parse
                // keeps the previous category's heading and rows.
                txtBazaarItems.setText(categoryName);
                listBazaarItems.setAdapter(new ArrayAdapter<String>(XPBazaarActivity.this,
                        R.layout.crdrrownew, R.id.textreport, rows));
                // An empty category still replaces the rows, which clears the previous category's
                // items, before the dialog appears.
                if (rows.isEmpty()) {
                    infoDialog("Items not available.");
                }
            }
        });
    }
}
