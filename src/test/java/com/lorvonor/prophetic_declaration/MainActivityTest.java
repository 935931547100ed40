/*
 * Robolectric tests that drive MainActivity through its real layout and database. Each builds the
 * activity, idles the main looper so the RecyclerViews lay out their rows, then clicks views and
 * reads rows back by adapter position. They depend on the database rows coming in a fixed order,
 * with Faith first and Healing second. Every row lookup goes through row, which idles again first,
 * because a click or a toggle only queues the layout work.
 */
package com.lorvonor.prophetic_declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through create, start, resume and visible. The idle then runs the
     * queued layout so that view holders exist.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null for a row that is not laid out, so a caller fails with a NullPointerException
     * rather than an assertion message.
     */
    private static RecyclerView.ViewHolder row(MainActivity activity, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(list);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView.ViewHolder holder) {
        return ((TextView) holder.itemView.findViewById(R.id.cat_item_title)).getText().toString();
    }

    @Test
    public void categoryRowsShowTitlesAndDescriptions() {
        RecyclerView.ViewHolder first = row(launch(), R.id.category_list, 0);

        assertEquals("Faith", title(first));
        assertEquals("Declarations to stand firm in belief.",
                ((TextView) first.itemView.findViewById(R.id.cat_item_description)).getText().toString());
    }

    @Test
    public void tappedCategoryIsBookmarkedOnceAndTappedBookmarkGoes() {
        MainActivity activity = launch();
        RecyclerView bookmarks = activity.findViewById(R.id.bookmark_list);
        assertEquals(0, bookmarks.getAdapter().getItemCount());

        // Two taps on the same category must still leave one bookmark, since the activity skips a
        // model already in the list.
        row(activity, R.id.category_list, 1).itemView.performClick();
        row(activity, R.id.category_list, 1).itemView.performClick();
        assertEquals(1, bookmarks.getAdapter().getItemCount());
        assertEquals("Healing", title(row(activity, R.id.bookmark_list, 0)));

        // Tapping the only bookmark removes it by position 0.
        row(activity, R.id.bookmark_list, 0).itemView.performClick();
        assertEquals(0, bookmarks.getAdapter().getItemCount());
    }

    @Test
    public void toggleSwitchesBothListsToGridAndBack() {
        MainActivity activity = launch();
        // Gives the bookmark list a row 0, so its view type can be read after the toggle.
        row(activity, R.id.category_list, 0).itemView.performClick();
        RecyclerView categories = activity.findViewById(R.id.category_list);
        RecyclerView bookmarks = activity.findViewById(R.id.bookmark_list);

        activity.findViewById(R.id.switch_view).performClick();
        assertTrue(categories.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(bookmarks.getLayoutManager() instanceof GridLayoutManager);
        // View type 1 is the grid row, and the second tap below must bring both lists back to 0.
        assertEquals(1, row(activity, R.id.category_list, 0).getItemViewType());
        assertEquals(1, row(activity, R.id.bookmark_list, 0).getItemViewType());

        activity.findViewById(R.id.switch_view).performClick();
        assertEquals(0, row(activity, R.id.category_list, 0).getItemViewType());
        assertEquals(0, row(activity, R.id.bookmark_list, 0).getItemViewType());
    }

    @Test
    public void mobileAdsInitializedWithRequestConfiguration() {
        launch();
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();

        // Set only once initialize has run, so launching the activity alone must lead to that
        // call.
        assertNotNull(MobileAds.getInitializationStatus());
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, configuration.getMaxAdContentRating());
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE,
                configuration.getTagForChildDirectedTreatment());
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE,
                configuration.getTagForUnderAgeOfConsent());
    }

    @Test
    public void bannerAreaHeightFollowsScreenHeight() {
        // Each pair is a screen-height qualifier and the banner height in dp expected for it:
        // 400dp gives 32, 720dp gives 50 and 721dp gives 90.
        String[][] bands = {{"h400dp", "32"}, {"h720dp", "50"}, {"h721dp", "90"}};
        for (String[] band : bands) {
            // The new qualifier applies to the next activity built, so each pass launches a fresh
            // one.
            RuntimeEnvironment.setQualifiers(band[0]);
            MainActivity activity = launch();
            float density = activity.getResources().getDisplayMetrics().density;
            // getHeight is in pixels, hence dp × density rounded. The qualifier serves as the
            // failure message.
            assertEquals(band[0], Math.round(Integer.parseInt(band[1]) * density),
                    activity.findViewById(R.id.banner_area).getHeight());
        }
    }
}
