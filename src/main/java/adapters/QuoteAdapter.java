package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorix.R;
import com.zalrorix.activity.QuotesSliderMainActivity;

import java.util.ArrayList;

import models.Quote;

/**
 * The quote grid: each quote over the background image for its position. A tap opens the quote
 * screen with the text, the position and the image.
 */
public final class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {
    public final ArrayList<Quote> quotes;
    public final int[] images;
    public final Context context;

    public QuoteAdapter(ArrayList<Quote> quotes, int[] images, Context context) {
        this.quotes = quotes;
        this.images = images;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Uses the position it is given, not the holder's, because the ad adapter that wraps this one
     * passes the quote's own position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String text = quotes.get(position).text;
        final int imageId = images[position % images.length];
        final int clicked = position;
        holder.image.setImageResource(imageId);
        holder.text.setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuotesSliderMainActivity.class);
                intent.putExtra("status", text);
                intent.putExtra("status_clicked_position", clicked);
                intent.putExtra("imageId", imageId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.quote_image);
            text = itemView.findViewById(R.id.quote_text);
        }
    }
}
