/*
 * Shows one Feed, passed in the launching Intent, as a post preview and lets the user go back or
 * save it. getStartIntent stores the Feed under the "FEED" key, and getFeed and onClicked read
 * that same key back. initialize injects and attaches the presenter, then fills the views from the
 * feed. The maker button inserts the feed through the presenter and returns RESULT_OK with the
 * original intent. Back returns result code 10 instead. The presenter is detached in onDestroy
 * before the base teardown runs.
 */
package com.lanneza.instagrampostmaker.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.ui.base.BaseActivity;
import com.lanneza.instagrampostmaker.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class PreviewActivity extends BaseActivity implements PreviewView {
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
    @BindView(R.id.frame_native_ads)
    FrameLayout frameNativeAds;
    @Inject
    PreviewPresenter<PreviewView> mPresenter;

    /**
     * The "FEED" key here must match the key read in getFeed and onClicked, or those reads return
     * null.
     */
    public static Intent getStartIntent(Context context, Feed feed) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("FEED", feed);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initialize() {
        // Injection has to come before onAttach because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        getFeed(getIntent());
    }

    @Override
    public void onBackPressed() {
        // Result code 10 differs from the RESULT_OK sent by the maker button, so the caller gets a
        // separate code for a back exit.
        setResult(10);
        super.onBackPressed();
    }

    @Override
    protected void initializeAds() {
        super.initializeAds();
        // The banner is placed in frameNativeAds, so that view must already be bound when
        // BaseActivity calls this.
        mAdsHelper.addBanner(frameNativeAds, new AdView(this), null);
    }

    private void getFeed(Intent intent) {
        Feed feed = intent.getParcelableExtra("FEED");
        textUser1.setText(feed.name);
        // An empty or null location hides the row, but the text is still set on the next line.
        if (TextUtils.isEmpty(feed.location)) {
            textLocation.setVisibility(View.GONE);
        }
        textLocation.setText(feed.location);
        AppUtils.displayCircleImage(this, imageAvatar, feed.avatar);
        AppUtils.displayImage(this, imagePost, feed.image);

        // Both the first liker and the like count formatted by AppUtils.formatNumber are wrapped
        // in strong tags, and Html.fromHtml renders them bold.
        textLike.setText(Html.fromHtml(String.format("Liked by <strong>%s</strong> and <strong>%s others</strong>", feed.firstLiked, AppUtils.formatNumber(feed.likeCount))));
        String caption = AppUtils.formatCaption(feed.getCaption());
        textCaption.setText(Html.fromHtml(String.format("<strong>%s</strong> %s", feed.name, caption)));
        // Visibility depends only on the formatted caption, so an empty caption hides the whole
        // line, including the bold name set just above.
        textCaption.setVisibility(!TextUtils.isEmpty(caption) ? View.VISIBLE : View.GONE);
        textComment.setText(getString(R.string.post_comment, AppUtils.formatNumber(feed.commentCount)));
        textTime.setText(feed.time);
    }


    @OnClick({R.id.button_back, R.id.button_maker})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back: {
                onBackPressed();
                break;
            }
            case R.id.button_maker: {
                // The feed is read again from the launching intent, and that same intent is
                // returned as the result, so the caller gets the saved Feed back under "FEED".
                Feed feed = getIntent().getParcelableExtra("FEED");
                mPresenter.insert(feed);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            }
        }
    }
}
