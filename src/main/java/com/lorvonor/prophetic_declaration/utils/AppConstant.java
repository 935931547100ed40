/*
 * Chooses one of three banner-height dimension resources from the screen height in dp, computed as
 * heightPixels divided by density.
 */
package com.lorvonor.prophetic_declaration.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lorvonor.prophetic_declaration.R;

public class AppConstant {

    public static float getSmartBannerHeightDp(Context context) {

        float smart_banner_height_32 = context.getResources().getDimension(R.dimen.banner_height_32);
        float smart_banner_height_50 = context.getResources().getDimension(R.dimen.banner_height_50);
        float smart_banner_height_90 = context.getResources().getDimension(R.dimen.banner_height_90);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpHeight = metrics.heightPixels / metrics.density;

        // Example: a 1920-pixel-tall screen at density 3 is 640 dp, which falls in the second
        // range and returns banner_height_50; heights of exactly 400 and 720 belong to the lower
        // range.
        if (dpHeight <= 400)
            return smart_banner_height_32;
        else if (dpHeight <= 720)
            return smart_banner_height_50;
        else
            return smart_banner_height_90;

    }
}
