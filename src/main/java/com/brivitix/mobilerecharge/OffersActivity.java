/*
 * Fetches one JSON array from a fixed plans URL and shows one text row per element in a list,
 * opening a dialog when the array is empty.
 */
package com.brivitix.mobilerecharge;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Offers: the packs the plans API serves (VodafoneOffer.html), one row each. */
public class OffersActivity extends ServerScreenActivity {

    private static final String OFFERS_URL = "http://plans-api.example/MPLAN/Offer/VodafoneOffer.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        final ListView listOffers = (ListView) findViewById(R.id.listOffers);

        get(OFFERS_URL, new ReplyHandler() {
            public void handle(String text) throws Exception {
                // get passes "" when the request fails, and this is read as an empty array, so the
                // "not available" dialog shows instead of a parse error.
                JSONArray offers = new JSONArray(text.length() > 0 ? text : "[]");
                List<String> rows = new ArrayList<String>();
                for (int i = 0; i < offers.length(); i++) {
                    JSONObject o = offers.getJSONObject(i);
                    // mrp is read with getString, so an element without it throws: no adapter is
                    // set and get shows its error toast. The other keys use optString and print
                    // blank when absent.
                    rows.add("Rs " + o.getString("mrp").trim()
                            + "\nTalktime : " + o.optString("talktime").trim()
                            + "\nTariff : " + o.optString("tariff").trim()
                            + "\nData : " + o.optString("data").trim()
                            + "\nValidity : " + o.optString("validity").trim());
                }
                listOffers.setAdapter(new ArrayAdapter<String>(OffersActivity.this,
                        R.layout.crdrrownew, R.id.textreport, rows));
                // The adapter is set first even for an empty array, so the list is empty behind
                // the dialog.
                if (rows.isEmpty()) {
                    infoDialog("Offers not available.");
                }
            }
        });
    }
}
