/*
 * Binds a list of Skin objects to grid cells inflated from item_layout, each showing the skin's
 * name and its picture from assets. Taps are reported to the listener by adapter position. Cells
 * use a bare ViewHolder and look up their views again on every bind.
 */
package com.brilavel.spongbikini.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavel.spongbikini.R;
import com.brilavel.spongbikini.model.Skin;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<Skin> skinList;
    private final Context context;
    private final OnItemClickListener listener;

    public SkinAdapter(List<Skin> skinList, Context context, OnItemClickListener listener) {
        this.skinList = skinList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
        // This is an anonymous subclass because RecyclerView.ViewHolder is abstract, and it caches
        // no view references.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Skin skin = skinList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.skin_name)).setText(skin.getName());
        ((ImageView) holder.itemView.findViewById(R.id.skin_image)).setImageDrawable(loadAssetImage(context, skin.getFile()));
        // The position is read when the click happens rather than captured during the bind, so it
        // stays correct after items move; it is NO_POSITION (-1) for a cell that is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return skinList == null ? 0 : skinList.size();
    }

    /**
     * A skin's picture from assets, or null when it can't be read.
     */
    public static Drawable loadAssetImage(Context context, String file) {
        try (InputStream is = context.getAssets().open(file)) {
            // Decodes the image on the calling thread; file also serves as the drawable's source
            // name.
            return Drawable.createFromStream(is, file);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
