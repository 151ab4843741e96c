/*
 * Static helpers for the post screens: number grouping, a check for a second storage volume,
 * reading an asset file as one string, Glide image loading into plain or circular views, and
 * turning a caption into HTML markup. No state is shared except the fixed escape table read by the
 * caption formatter.
 */
package com.lanneza.instagrampostmaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanneza.instagrampostmaker.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public final class AppUtils {
    /**
     * Escape table for the three characters that would otherwise be read as markup; the ampersand
     * entry keeps a raw & from starting an entity.
     */
    private static final Map<Character, String> SYMBOLS = new HashMap<>();

    static {
        SYMBOLS.put('<', "&lt;");
        SYMBOLS.put('>', "&gt;");
        SYMBOLS.put('&', "&amp;");
    }

    private AppUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * @param n number to format
     * @return (#,###,###) format
     */
    public static String formatNumber(long n) {
        // Groups digits by three using the default locale's separator, e.g. 54321 gives "54,321".
        DecimalFormat formatter = new DecimalFormat("####,###,###");
        return formatter.format(n);
    }

    // kiem tra co the in va doc ra the nho
    public static boolean hasSdCard(Context context) {
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
        // The first entry is the primary storage, so two or more entries means a second, removable
        // volume is mounted. An unmounted volume's entry is null and not counted.
        int mounted = 0;
        for (File dir : externalFilesDirs) if (dir != null) mounted++;
        return mounted >= 2;
    }

    // lay text trong file Assets
    public static String readFromAssestFile(Context context, String filePath) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // readLine drops line breaks, so lines are joined with nothing between them; on any
            // failure, such as a missing asset, the text read so far is returned, which is empty
            // if opening failed.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath), "UTF-8"));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closing in finally releases the asset stream whether reading finished or threw.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        return builder.toString();
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.ic_gallery)
                .into(imageView);
    }

    public static void displayCircleImage(final Context context, final ImageView imageView, String url) {
        // asBitmap makes Glide hand setResource a Bitmap, which the override scales to 50 by 50
        // pixels so the circular drawable clips a full circle.
        Glide.with(context)
                .load(url).asBitmap()
                .placeholder(R.drawable.ic_nav_profile)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), Bitmap.createScaledBitmap(resource, 50, 50, false));
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static String formatCaption(String content) {
        // Escaping runs before highlighting so the font tags added below are not themselves
        // escaped; e.g. "a<b #tag" becomes "a&lt;b <font color=#003569>#tag</font>".
        char[] chars = content.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char character : chars) {
            // subtituted html characters if found
            if (SYMBOLS.containsKey(character))
                builder.append(SYMBOLS.get(character));
            else
                builder.append(character);
        }
        // Splitting on single spaces keeps runs of spaces, since empty tokens are rejoined with
        // one space each.
        String[] textArray = builder.toString().split(" ");
        builder = new StringBuilder();
        for (String text : textArray) {
            // highlight hashtags and mentions
            if (text.startsWith("#") || text.startsWith("@")) {
                builder.append(String.format("<font color=#003569>%s</font>", text));
            } else
                builder.append(text);
            builder.append(" ");
        }
        // trim runs before the newline swap, so leading and trailing line breaks are dropped
        // instead of becoming <br>.
        return builder.toString().trim().replaceAll("\n", "<br>");
    }

}
