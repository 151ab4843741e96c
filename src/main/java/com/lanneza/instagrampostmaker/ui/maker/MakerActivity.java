/*
 * Collects the parts of a mock post in a form and sends them to the preview screen. The fields are
 * filled by hand, from a URL the presenter resolves, or from images picked on the device. Butter
 * Knife routes every listed click to onClicked, and Dagger injects the presenter in initialize,
 * which then attaches this activity as its view. The presenter answers through displayFeed and
 * displayAvatar. These store into the same avatar and image fields that picker results overwrite
 * in onActivityResult, so whichever value arrived last is the one preview sends. A successful
 * preview result is passed up to this activity's own caller.
 */
package com.lanneza.instagrampostmaker.ui.maker;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.lanneza.instagrampostmaker.R;
import com.lanneza.instagrampostmaker.data.model.Feed;
import com.lanneza.instagrampostmaker.data.model.FeedResponse;
import com.lanneza.instagrampostmaker.ui.base.BaseActivity;
import com.lanneza.instagrampostmaker.ui.preview.PreviewActivity;
import com.lanneza.instagrampostmaker.utils.AppUtils;

import javax.inject.Inject;

public class MakerActivity extends BaseActivity implements MakerView {

    /**
     * Request codes let onActivityResult tell the avatar pick, the post image pick and the preview
     * screen apart, so they only need to differ from each other.
     */
    private static final int REQUEST_SELECT_AVATAR = 100;
    private static final int REQUEST_SELECT_IMAGE = 101;
    private static final int REQUEST_PREVIEW = 102;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.edit_url)
    EditText editUrl;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.image_post)
    ImageView imagePost;
    @BindView(R.id.edit_caption)
    EditText editCaption;
    @BindView(R.id.edit_location)
    EditText editLocation;
    @BindView(R.id.edit_first_liked)
    EditText editFirstLiked;
    @BindView(R.id.edit_time)
    EditText editTime;
    @BindView(R.id.text_pick)
    TextView textPick;
    @BindView(R.id.edit_like)
    EditText editLike;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @Inject
    MakerPresenter<MakerView> mPresenter;
    @BindView(R.id.frame_native_ads)
    FrameLayout frameNativeAds;
    /**
     * Image locations sent with the preview. Each holds either a file path from getResult, which
     * may be null, or a URL from the presenter, and stays null until one of them is set.
     */
    private String avatar, image;

    /**
     * Builds an explicit intent with no extras, so the form starts empty.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MakerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before super.onDestroy, undoing the attach done in initialize.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initialize() {
        // Injection must come before onAttach, because mPresenter stays null until the injector
        // sets it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    public void onBackPressed() {
        // result code 10 asks the caller to show an interstitial ad
        setResult(10);
        super.onBackPressed();
    }

    @Override
    protected void initializeAds() {
        super.initializeAds();
        // Places a banner AdView in the frame_native_ads container after the base ad setup has
        // run.
        mAdsHelper.addBanner(frameNativeAds, new AdView(this),null);
    }

    @OnClick({R.id.button_back, R.id.button_crawl, R.id.button_paste, R.id.button_preview, R.id.image_avatar, R.id.image_post, R.id.text_pick})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_crawl:
                // Sends the URL text as typed, untrimmed and possibly empty, and the presenter
                // fills the form when its responses arrive.
                mPresenter.getFeedFromUrl(editUrl.getText().toString());
                break;
            case R.id.button_paste:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Replaces the URL field with the clipboard's current text, ready for the crawl
                // button.
                editUrl.setText(clipboard.getText());
                break;
            case R.id.button_preview:
                preview();
                break;
            case R.id.image_avatar:
                // The picker opens only when hasPermission returns true for reading storage, and
                // otherwise this tap does nothing here.
                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                    selectImage(REQUEST_SELECT_AVATAR);
                break;
            case R.id.image_post:
                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                    selectImage(REQUEST_SELECT_IMAGE);
                break;
        }
    }

    /**
     * Puts a generic GET_CONTENT image picker and, through EXTRA_INITIAL_INTENTS, a MediaStore
     * gallery PICK into one chooser. The requestCode passed in decides which field
     * onActivityResult fills.
     */
    private void selectImage(int requestCode) {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        Intent chooser = Intent.createChooser(getContentIntent, "Select Image");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

        startActivityForResult(chooser, requestCode);
    }

    /**
     * Reads every field as it stands, with no checks other than on the two counts, and adds the
     * current avatar and image values.
     */
    private void preview() {
        String name = editName.getText().toString();
        String caption = editCaption.getText().toString();
        String location = editLocation.getText().toString();
        String firstLiked = editFirstLiked.getText().toString();
        String time = editTime.getText().toString();
        String like = editLike.getText().toString();
        String comment = editComment.getText().toString();
        // Empty, non-numeric or over eighteen digit counts become "0", so Long.valueOf only sees
        // digit strings that fit in a long.
        like = !TextUtils.isEmpty(like) && TextUtils.isDigitsOnly(like) && like.length() < 19 ? like : "0";
        comment = !TextUtils.isEmpty(comment) && TextUtils.isDigitsOnly(comment) && comment.length() < 19 ? comment : "0";
        // For example, like "1234" becomes 1234L, while "12a", "" or the nineteen digit
        // "9999999999999999999" each become 0L. The text fields pass through unchanged even when
        // empty.
        Feed feed = new Feed(name, caption, location, firstLiked, time, Long.valueOf(like), Long.valueOf(comment), avatar, image);
        // REQUEST_PREVIEW brings the preview's outcome back to onActivityResult.
        startActivityForResult(PreviewActivity.getStartIntent(this,feed),REQUEST_PREVIEW);
    }

    /**
     * Fills only the post image, name, caption and first-liked fields. The thumbnail URL becomes
     * the image sent to the preview, and the author name is reused as the first-liked name.
     */
    @Override
    public void displayFeed(FeedResponse response) {
        image = response.getThumbnail_url();
        AppUtils.displayImage(this, imagePost, response.getThumbnail_url());
        editName.setText(response.getAuthor_name());
        editCaption.setText(response.getTitle());
        editFirstLiked.setText(response.getAuthor_name());
    }


    /**
     * The presenter calls this with the profile picture URL after the user lookup succeeds, so the
     * preview then gets that URL rather than a picked file path.
     */
    @Override
    public void displayAvatar(String avatar) {
        this.avatar = avatar;
        AppUtils.displayCircleImage(this, imageAvatar, avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A cancelled pick or missing data leaves the earlier avatar or image untouched.
            case REQUEST_SELECT_AVATAR:
                if (resultCode == RESULT_OK && data != null) {
                    // A null from getResult still replaces the previous avatar value.
                    avatar = getResult(data);
                    AppUtils.displayCircleImage(this, imageAvatar, avatar);
                }
                break;
            case REQUEST_SELECT_IMAGE:
                if (resultCode == RESULT_OK && data != null) {
                    image = getResult(data);
                    AppUtils.displayImage(this, imagePost, image);
                }
                break;
            case REQUEST_PREVIEW:
                if (resultCode==RESULT_OK){
                    // A successful preview also finishes this screen and hands the preview's data
                    // unchanged to whoever started this activity.
                    setResult(RESULT_OK,data);
                    finish();
                }else if (resultCode==10){
                    // Result code 10 from the preview shows an interstitial. It is the same code
                    // this activity returns on back press.
                    mAdsHelper.showInterstitialAd(null);
                }
                break;
        }
    }

    /**
     * Turns a picked content Uri into the MediaStore DATA file path. Returns null when there is no
     * Uri, no cursor or no path, and the caller stores that null as it is.
     */
    private String getResult(Intent data) {
        if (data.getData() != null) {
            Uri mImageUri = data.getData();

// Get the cursor
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Asks the content resolver for only the DATA column of the picked Uri.
            Cursor cursor = getContentResolver().query(mImageUri, filePathColumn, null, null, null);
            if (cursor != null) {
                // An empty cursor or a missing DATA column gives null.
                boolean hasRow = cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                // On this path the cursor is closed before the path is returned.
                cursor.close();
                return imgDecodableString;
            }
        }
        return null;
    }
}
