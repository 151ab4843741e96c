/*
 * Shows a list of Feed entries as two kinds of rows, post rows and ad rows. The row kind comes
 * from each entry's name, and that kind then selects both the layout and the holder class, so
 * those three methods must stay in step. Post rows fill every part of a post from the entry. Ad
 * rows fill only the header and then ask the AdsHelper given to setAdsHelper for a banner, which
 * shows or hides the whole row.
 */
package com.lanneza.instagrampostmaker.ui.feed.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.base.DefaultAdapter;
import com.lanneza.instagrampostmaker.ui.base.DefaultHolder;
import com.lanneza.instagrampostmaker.utils.AppUtils;
import com.lanneza.instagrampostmaker.utils.ads.AdsHelper;
import com.lanneza.instagrampostmaker.utils.ads.OnAdsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FeedAdapter extends DefaultAdapter<Feed> {
    /**
     * View type codes; any value other than TYPE_ITEM falls through to the ad layout and the ad
     * holder.
     */
    private static final int TYPE_ADS = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Unset until setAdsHelper runs, yet it is used whenever an ad row is bound, so it must be set
     * before the list shows one.
     */
    private AdsHelper adsHelper;

    public FeedAdapter(List<Feed> dataSet) {
        super(dataSet);
    }

    @Override
    public int getItemViewType(int position) {
        Feed item = getItem(position);
        // Only a name of exactly "Ads" marks an ad entry; for example, an entry named "ads" in
        // lower case still renders as a post.
        if (item.name.equals("Ads")) {
            return TYPE_ADS;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    protected DefaultHolder<Feed> onCreateHolder(View view, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new FeedHolder(view);
        }
        return new AdsHolder(view);
    }


    @Override
    public void onHolderClick(View view, int position) {

    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == TYPE_ITEM) {
            return R.layout.item_feed;
        }
        return R.layout.item_ads;
    }

    @Override
    public void onBindViewHolder(final DefaultHolder<Feed> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Rows are recycled, so each bind of an ad row calls addBanner again. The callbacks set
        // visibility both ways, so a reused row hidden after a failure becomes visible again on
        // success.
        if (holder instanceof AdsHolder) {
            adsHelper.addBanner(((AdsHolder) holder).frameNativeAds, ((AdsHolder) holder).adView, new OnAdsListener() {
                @Override
                public void onShown() {
                    holder.itemView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure() {
                    // GONE rather than INVISIBLE, so a failed ad leaves no empty gap in the list.
                    holder.itemView.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setAdsHelper(AdsHelper adsHelper) {
        this.adsHelper = adsHelper;
    }

    public static class FeedHolder extends DefaultHolder<Feed> {

        @BindView(R.id.image_avatar)
        CircleImageView imageAvatar;
        @BindView(R.id.text_location)
        TextView textLocation;
        @BindView(R.id.text_user1)
        TextView textUser1;
        @BindView(R.id.image_post)
        ImageView imagePost;
        @BindView(R.id.text_like)
        TextView textLike;
        @BindView(R.id.text_caption)
        TextView textCaption;
        @BindView(R.id.text_comment)
        TextView textComment;
        @BindView(R.id.text_time)
        TextView textTime;

        public FeedHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Feed item, int position) {
            setFeed(item);
        }

        private void setFeed(Feed feed) {
            Context context = itemView.getContext();

            textUser1.setText(feed.name);
            textLocation.setText(feed.location);
            // TextUtils.isEmpty treats null and "" alike, so a missing location hides the line
            // instead of showing a blank one.
            textLocation.setVisibility(!TextUtils.isEmpty(feed.location) ? View.VISIBLE : View.GONE);

            AppUtils.displayCircleImage(context, imageAvatar, feed.avatar);
            AppUtils.displayImage(context, imagePost, feed.image);

            // Html.fromHtml turns the strong tags into bold spans. For example, firstLiked "userA"
            // and a count that formats to "12" show "Liked by userA and 12 others", with both
            // parts bold.
            textLike.setText(Html.fromHtml(String.format("Liked by <strong>%s</strong> and <strong>%s others</strong>",
                    feed.firstLiked, AppUtils.formatNumber(feed.likeCount))));

            String caption = AppUtils.formatCaption(feed.getCaption());
            // The author name is always prefixed in bold. The row is hidden only when the
            // formatted caption itself is empty, even though the name was just set.
            textCaption.setText(Html.fromHtml(String.format("<strong>%s</strong> %s", feed.name, caption)), TextView.BufferType.SPANNABLE);
            textCaption.setVisibility(!TextUtils.isEmpty(caption) ? View.VISIBLE : View.GONE);

            textComment.setText(context.getString(R.string.post_comment, AppUtils.formatNumber(feed.commentCount)));
            textTime.setText(feed.time);
        }
    }

    public static class AdsHolder extends DefaultHolder<Feed> {
        @BindView(R.id.image_avatar)
        CircleImageView imageAvatar;
        @BindView(R.id.text_location)
        TextView textLocation;
        @BindView(R.id.text_user1)
        TextView textUser1;
        @BindView(R.id.frame_native_ads)
        FrameLayout frameNativeAds;
        @BindView(R.id.ad_view)
        AdView adView;

        public AdsHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Feed item, int position) {
            setFeed(item);
        }

        private void setFeed(Feed feed) {
            // Ad rows reuse the post header only. The ad area is left to onBindViewHolder, which
            // passes frameNativeAds and adView to the AdsHelper.
            Context context = itemView.getContext();

            textUser1.setText(feed.name);
            textLocation.setText(feed.location);
            textLocation.setVisibility(!TextUtils.isEmpty(feed.location) ? View.VISIBLE : View.GONE);

            AppUtils.displayCircleImage(context, imageAvatar, feed.avatar);
        }
    }
}
