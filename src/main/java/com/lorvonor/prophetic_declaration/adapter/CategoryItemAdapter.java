/*
 * Adapter for a RecyclerView of category entries: each CategoryItemModel in catList becomes a row,
 * and onBindViewHolder fills its title and description views. A tap on a row calls the Callback
 * with that row's adapter position and the color field. getItemViewType returns one type for all
 * positions based on isListView, so switching mode affects every row at once. The list passed to
 * the constructor or to updateList must be non-null, because getItemCount reads its size directly.
 */
package com.lorvonor.prophetic_declaration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.prophetic_declaration.R;
import com.lorvonor.prophetic_declaration.utils.CategoryItemModel;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.MyViewHolder>{

    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    int color;
    boolean isListView = true;
    private List<CategoryItemModel> catList;
    private Callback mCallback;

    public CategoryItemAdapter(List<CategoryItemModel> catList, Callback callback){
        this.catList = catList;
        this.mCallback = callback;
    }

    /**
     * Keeps a reference to the given list rather than copying it, then redraws all rows; an empty
     * list simply shows no rows.
     */
    public void updateList(List<CategoryItemModel> list){
        catList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        if (viewType == LIST_ITEM) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_adapter_item_list, null);

        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_adapter_item_grid, null);
        }

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CategoryItemModel categoryItemModel = catList.get(position);
        holder.mtitle.setText(categoryItemModel.getCategoryTitle());
        holder.mDescription.setText(categoryItemModel.getCategoryDesc());
    }

    @Override
    public int getItemViewType(int position) {
        if (isListView)
            return LIST_ITEM;
        else
            return GRID_ITEM;
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }
    
    /**
     * Returns true when the adapter is now in list mode; visible rows switch layout only after the
     * RecyclerView recreates them.
     */
    public boolean toggleItemViewType() {
        isListView = !isListView;
        return isListView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView mDescription,mtitle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both view IDs must exist in both the list layout and the grid layout, since the same
            // holder class serves both.
            mtitle = itemView.findViewById(R.id.cat_item_title);
            mDescription = itemView.findViewById(R.id.cat_item_description);
            itemView.setOnClickListener(v -> mCallback.onItemClick(getAdapterPosition(),color));
        }
    }

    public interface Callback {

        void onItemClick(int position, int color);
    }
}
