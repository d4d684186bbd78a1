package ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.h40;
import com.zalrorix.R;
import com.zalrorix.nativeads.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and, once native ads have loaded, puts one ad row after every adInterval of its
 * items. Before that it shows exactly the wrapped adapter's items. Item rows are made and bound by
 * the wrapped adapter with their own positions; in a grid, ad rows take the full width. The wrapped
 * list is complete when it is handed in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view type of ad rows: a resource id, so it differs from the wrapped adapter's types. */
    static final int AD_TYPE = R.layout.native_ad_template;

    public static class NativeAdConfig {
        public int adInterval;
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public String layout;
    }

    public static class NativeAdConfigBuilder {
        public final NativeAdConfig config = new NativeAdConfig();

        public static NativeAdConfigBuilder create(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            NativeAdConfigBuilder builder = new NativeAdConfigBuilder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            builder.config.layout = layout;
            return builder;
        }
    }

    public final NativeAdConfig config;
    /** Loaded ads; the ad rows show them in turn. */
    public final List<h40> ads = new ArrayList<>();
    /** Taken from the RecyclerView this adapter is attached to. */
    public Context context;

    public NativeAdAdapter(NativeAdConfig config) {
        this.config = config;
    }

    /** Requests a native ad; once it loads, the ad rows appear. */
    public void loadAds() {
        o3.c_2.a_2 builder = new o3.c_2.a_2(context, config.adUnitId);
        builder.b(ad -> {
            ads.add(ad);
            notifyDataSetChanged();
        });
        builder.a().a(new o3.d_2(new o3.d_2.a_2()));
    }

    /** Whether ad rows are shown: an ad has loaded and the interval is set. */
    boolean showsAds() {
        return !ads.isEmpty() && config.adInterval > 0;
    }

    boolean isAd(int position) {
        return showsAds() && (position + 1) % (config.adInterval + 1) == 0;
    }

    /** The wrapped adapter's position of the item at this position. */
    int itemPosition(int position) {
        return showsAds() ? position - position / (config.adInterval + 1) : position;
    }

    @Override
    public int getItemCount() {
        int items = config.adapter.getItemCount();
        return showsAds() ? items + items / config.adInterval : items;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_TYPE : config.adapter.getItemViewType(itemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE) {
            return config.adapter.onCreateViewHolder(parent, viewType);
        }
        TemplateView view = new TemplateView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isAd(position)) {
            int adRow = position / (config.adInterval + 1);
            ((TemplateView) holder.itemView).setNativeAd(ads.get(adRow % ads.size()));
        } else {
            config.adapter.onBindViewHolder(holder, itemPosition(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        context = recyclerView.getContext();
        config.adapter.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isAd(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
