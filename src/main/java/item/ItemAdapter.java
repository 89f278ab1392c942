/*
 * RecyclerView adapter over a public, mutable items list, using the platform row layout
 * simple_list_item_1. Each bind attaches a new MultiActionClickListener that carries the adapter,
 * the holder and the item.
 */
package item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ui.MultiActionClickListener;

import java.util.ArrayList;
import java.util.List;

import model.ItemModel;

/**
 * A plain list of named items; a tap on a row hands its name view and item to the listener
 * (through MultiActionClickListener case 3).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public interface Listener {
        void onItemClick(TextView nameView, ItemModel item);
    }

    public final Listener listener;
    /**
     * Callers replace or change this list directly, and the adapter is not told, so they must call
     * a notify method after changing it.
     */
    public List<ItemModel> items = new ArrayList<>();

    public ItemAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ItemModel item = items.get(position);
        holder.nameView.setText(item.getName());
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, holder, item, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ItemViewHolder(View view) {
            super(view);
            // android.R.id.text1 is the only TextView inside simple_list_item_1.
            nameView = view.findViewById(android.R.id.text1);
        }
    }
}
