/*
 * Builds the app's one screen: after GDPRConstants.gdprMessageInit runs, every row that
 * DataBaseHandler.getDetails returns becomes a category row. Tapping a category appends that same
 * model object to the bookmarks list, unless it is already there. Tapping a bookmark removes it.
 * After each change the bookmark adapter is given the list again. One switch button flips both
 * lists together between a one-column list and a two-column grid.
 */
package com.lorvonor.prophetic_declaration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.prophetic_declaration.adapter.BookmarkAdapter;
import com.lorvonor.prophetic_declaration.adapter.CategoryItemAdapter;
import com.lorvonor.prophetic_declaration.utils.AppConstant;
import com.lorvonor.prophetic_declaration.utils.CategoryItemModel;
import com.lorvonor.prophetic_declaration.utils.DataBaseHandler;
import com.lorvonor.prophetic_declaration.utils.GDPRConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts consent and ads, lists the categories from the database, keeps bookmarks in memory and
 * reserves the banner area.
 */
public class MainActivity extends Activity {

    /**
     * The list that bookmarkAdapter is built on and that both click lambdas edit.
     */
    private final List<CategoryItemModel> bookmarks = new ArrayList<>();
    private CategoryItemAdapter categoryAdapter;
    private BookmarkAdapter bookmarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GDPRConstants.gdprMessageInit(this);

        DataBaseHandler dataBaseHandler = new DataBaseHandler(this);
        // An existing database file is read as it stands (see DataBaseHandlerTest), so its rows
        // replace the asset's.
        dataBaseHandler.openDataBase();
        List<CategoryItemModel> categories = dataBaseHandler.getDetails();

        // A row that has already left its adapter reports position -1, and is ignored.
        categoryAdapter = new CategoryItemAdapter(categories, (position, color) -> {
            // contains compares by reference, because CategoryItemModel defines no equals. It
            // still catches repeats because the very object from categories is what gets added, so
            // a second tap on row 1 leaves one bookmark.
            if (position < 0 || bookmarks.contains(categories.get(position)))
                return;
            bookmarks.add(categories.get(position));
            // bookmarkAdapter is read when a click happens, not when the lambda is built, so the
            // assignment below is done by then.
            bookmarkAdapter.updateList(bookmarks);
        });
        bookmarkAdapter = new BookmarkAdapter(bookmarks, (position, color) -> {
            if (position < 0)
                return;
            // The int overload of remove is chosen, dropping the entry at that position and
            // shifting later ones up one.
            bookmarks.remove(position);
            bookmarkAdapter.updateList(bookmarks);
        });

        RecyclerView categoryList = findViewById(R.id.category_list);
        RecyclerView bookmarkList = findViewById(R.id.bookmark_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(categoryAdapter);
        bookmarkList.setAdapter(bookmarkAdapter);

        // Each toggleItemViewType result picks the new layout manager: true keeps a list, false
        // makes a grid. notifyDataSetChanged then rebinds every row so it takes the new view type:
        // 1 after the first tap and 0 after the second, per MainActivityTest.
        findViewById(R.id.switch_view).setOnClickListener(v -> {
            categoryList.setLayoutManager(layoutManager(categoryAdapter.toggleItemViewType()));
            bookmarkList.setLayoutManager(layoutManager(bookmarkAdapter.toggleItemViewType()));
            categoryAdapter.notifyDataSetChanged();
            bookmarkAdapter.notifyDataSetChanged();
        });

        View banner = findViewById(R.id.banner_area);
        // Layout params are in pixels, and the cast drops any fraction. Setting them in onCreate,
        // before the first layout pass, needs no requestLayout. At a 720dp-high screen the test
        // expects 50 × density.
        banner.getLayoutParams().height = (int) AppConstant.getSmartBannerHeightDp(this);
    }

    private RecyclerView.LayoutManager layoutManager(boolean list) {
        return list ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2);
    }
}
