/*
 * Shows a list of CategoryItemModel entries in a RecyclerView, putting each entry's title and
 * description into a row and reporting row taps to the Callback given at construction.
 * onCreateViewHolder picks the row layout from the view type. getItemViewType derives that type
 * from the isListView flag, so all rows share one mode at a time. updateList replaces the backing
 * list and triggers a full rebind.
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

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.MyViewHolder>{

    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    /**
     * Package-private, and passed unchanged as the second argument of every click callback;
     * nothing in this class assigns it.
     */
    int color;
    boolean isListView = true;
    private List<CategoryItemModel> catList;
    private Callback mCallback;

    public BookmarkAdapter(List<CategoryItemModel> catList, Callback callback){
        this.catList = catList;
        this.mCallback = callback;
    }
    public void updateList(List<CategoryItemModel> list){
        catList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        // List mode uses the bookmark row layout, while grid mode reuses the category grid layout
        // that CategoryItemAdapter also uses.
        if (viewType == LIST_ITEM) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bookmark_adapter_item_list, null);

        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_adapter_item_grid, null);
        }

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkAdapter.MyViewHolder holder, int position) {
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
     * Flips between list and grid mode and returns the new mode, where true means list. It does
     * not notify the RecyclerView, so rows already created keep their layout until they are
     * recreated.
     */
    public boolean toggleItemViewType() {
        isListView = !isListView;
        return isListView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView mDescription,mtitle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mtitle = itemView.findViewById(R.id.cat_item_title);
            mDescription = itemView.findViewById(R.id.cat_item_description);
            // The position is read when the tap happens, not when the holder is built, so it
            // follows rows that moved after binding.
            itemView.setOnClickListener(v -> mCallback.onItemClick(getAdapterPosition(),color));


        }
    }

    public interface Callback {

        void onItemClick(int position,int color);
    }
}
