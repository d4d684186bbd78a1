/*
 * Shows quotes from a bundled JSON asset in a two-column grid, with native ads handled by an
 * adapter wrapped around the quote adapter. All work happens in onCreateView. It inflates the
 * layout and finds its views, then reads the asset "zalrorix.json" and turns each element of its
 * "data" array into a Quote. The list and the backgroundImages ids go to QuoteAdapter, which is
 * passed into a NativeAdAdapter config. The NativeAdAdapter, not QuoteAdapter, is what the
 * RecyclerView displays, and ads are requested last, once that wrapper is attached.
 */
package app.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zalrorix.R;

import adapters.QuoteAdapter;
import models.Quote;
import ads.NativeAdAdapter;

public final class QuoteListFragment extends Fragment {
    /**
     * These public fields are set only in onCreateView and stay null until it has run.
     */
    public RecyclerView recyclerView;
    public QuoteAdapter quoteAdapter;
    public ArrayList<Quote> quotes;
    public NativeAdAdapter adAdapter;

    public ScrollView scrollView;
    public View rootView;

    /**
     * Drawable ids handed to QuoteAdapter in this order, 69 in all; QuoteAdapter decides how they
     * pair with quotes.
     */
    public final int[] backgroundImages = {
            R.drawable.buddha_1,
            R.drawable.buddha_2,
            R.drawable.buddha_3,
            R.drawable.buddha_4,
            R.drawable.buddha_5,
            R.drawable.buddha_6,
            R.drawable.buddha_7,
            R.drawable.buddha_8,
            R.drawable.buddha_9,
            R.drawable.buddha_10,
            R.drawable.buddha_11,
            R.drawable.buddha_12,
            R.drawable.buddha_13,
            R.drawable.buddha_14,
            R.drawable.buddha_15,
            R.drawable.buddha_16,
            R.drawable.buddha_17,
            R.drawable.buddha_19,
            R.drawable.buddha_20,
            R.drawable.buddha_21,
            R.drawable.buddha_22,
            R.drawable.buddha_23,
            R.drawable.buddha_24,
            R.drawable.buddha_25,
            R.drawable.buddha_26,
            R.drawable.buddha_27,
            R.drawable.buddha_28,
            R.drawable.buddha_29,
            R.drawable.buddha_30,
            R.drawable.buddha_31,
            R.drawable.buddha_32,
            R.drawable.buddha_33,
            R.drawable.buddha_34,
            R.drawable.buddha_35,
            R.drawable.buddha_36,
            R.drawable.buddha_37,
            R.drawable.buddha_38,
            R.drawable.buddha_39,
            R.drawable.buddha_40,
            R.drawable.buddha_41,
            R.drawable.buddha_42,
            R.drawable.buddha_43,
            R.drawable.buddha_44,
            R.drawable.buddha_45,
            R.drawable.buddha_46,
            R.drawable.buddha_47,
            R.drawable.buddha_48,
            R.drawable.buddha_49,
            R.drawable.buddha_50,
            R.drawable.buddha_51,
            R.drawable.buddha_52,
            R.drawable.buddha_53,
            R.drawable.buddha_54,
            R.drawable.buddha_55,
            R.drawable.buddha_56,
            R.drawable.buddha_57,
            R.drawable.buddha_58,
            R.drawable.buddha_59,
            R.drawable.buddha_60,
            R.drawable.buddha_61,
            R.drawable.buddha_62,
            R.drawable.buddha_63,
            R.drawable.buddha_64,
            R.drawable.buddha_65,
            R.drawable.buddha_66,
            R.drawable.buddha_67,
            R.drawable.buddha_68,
            R.drawable.buddha_69,
            R.drawable.buddha_70,


    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.layout_picturestatusview_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.rv_load_dashboard);
        scrollView = rootView.findViewById(R.id.scrollView);


        // A fresh list is made on each view creation, so recreating the view rereads the asset
        // instead of appending duplicates to old quotes.
        quotes = new ArrayList<>();

        // The outer try catches JSON errors. A missing "data" array or a bad entry stops parsing
        // at that point and keeps the quotes added before it, so the grid may come out partial or
        // empty.
        try {
            String json = null;
            // In the inner try a read failure is only logged, and json stays null.
            try {
                InputStream inputStream = requireContext().getAssets().open("zalrorix.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject quoteJsonObject = jsonArray.getJSONObject(i);
                // The value is discarded, but the call still throws JSONException when an entry
                // has no integer "id", so such an entry ends the loop.
                quoteJsonObject.getInt("id");
                String text = quoteJsonObject.getString("quote");


                Quote quote = new Quote();
                // Only the text is set on each Quote.
                quote.text = text;

                quotes.add(quote);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This local variable shadows the field, and both refer to the view found above.
        RecyclerView recyclerView = this.recyclerView;
        // The result is unused, but the call throws IllegalStateException when the fragment is not
        // attached to a context.
        requireContext();
        // The grid shows two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        quoteAdapter = new QuoteAdapter(quotes, backgroundImages, requireContext());
        // The builder gets the ad unit id from string resources, the quote adapter as content and
        // the "custom" argument, and only its config is kept.
        NativeAdAdapter.NativeAdConfig adConfig = NativeAdAdapter.NativeAdConfigBuilder.create(getResources().getString(R.string.native_ad_id), quoteAdapter, "custom").config;
        // adInterval must be set on the config before the NativeAdAdapter is built from it.
        adConfig.adInterval = 6;
        adAdapter = new NativeAdAdapter(adConfig);
        recyclerView.setAdapter(adAdapter);
        // Nested scrolling is turned off on the layout's ScrollView.
        scrollView.setNestedScrollingEnabled(false);
        // Ad loading starts only after the wrapper adapter is attached to the RecyclerView.
        adAdapter.loadAds();

        return rootView;
    }



}
