/*
 * Keeps three upload ids in ids, in the same order as KEYS and images (front, back, in hand). On
 * start, each id is read from the intent extra under its key. A non-empty id is turned into a URL
 * and drawn into its ImageView. Tapping a photo opens a content picker whose request code is that
 * photo's index. onActivityResult copies the chosen image to the cache, shows it, uploads it and
 * stores the returned id at that index. Submit hands back all three ids under the same keys, and
 * only when none is empty.
 */
package com.milatec.ricenicedistribution.ui.lar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.myinterface.UploadInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

import java.io.File;
import java.util.Arrays;

/**
 * The three ID photos of the audit: shows the ones already uploaded (ids in the extras), lets the
 * rider pick each again, uploads it, and hands the three ids back.
 */
public class IdCardAty extends BaseAty {
    /**
     * This order sets the index shared by ids, images and the picker request code.
     */
    private static final String[] KEYS = {"credentials_f", "credentials_b", "credentials_inhand"};

    @BindView(R.id.id_card_front)
    ImageView imgvFront;
    @BindView(R.id.id_card_back)
    ImageView imgvBack;
    @BindView(R.id.id_card_inhand)
    ImageView imgvInhand;

    /**
     * Each slot is null or empty until it is filled from the extras or by an upload.
     */
    private final String[] ids = new String[3];
    private ImageView[] images;
    private UploadInterface mUploadInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("身份证照片");
        // The views go in the same order as KEYS, so images[i] shows the photo for ids[i].
        images = new ImageView[]{imgvFront, imgvBack, imgvInhand};
        for (int i = 0; i < KEYS.length; i++) {
            ids[i] = getIntent().getStringExtra(KEYS[i]);
            if (!TextUtils.isEmpty(ids[i])) {
                // A final copy lets the asynchronous callback draw into this slot's view, even
                // after the loop has moved on.
                final ImageView image = images[i];
                // This call needs mUploadInterface, which is set only in initialized.
                mUploadInterface.id2img(ids[i], new UploadInterface.onId2imgFinished() {
                    @Override
                    public void id2img(String url) {
                        Glide.with(IdCardAty.this).load(url).into(image);
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_id_card;
    }

    @Override
    protected void initialized() {
        mUploadInterface = new UploadInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.id_card_front, R.id.id_card_back, R.id.id_card_inhand, R.id.id_card_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three photos share this branch. Tapping the back view finds it at index 1 in
            // images, so request code 1 later fills ids[1], which is returned under credentials_b.
            case R.id.id_card_front:
            case R.id.id_card_back:
            case R.id.id_card_inhand:
                // The request code is the photo's index.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        Arrays.asList(images).indexOf(view));
                break;
            case R.id.id_card_submit:
                // All three ids are required before anything is returned.
                if (TextUtils.isEmpty(ids[0]) || TextUtils.isEmpty(ids[1]) || TextUtils.isEmpty(ids[2])) {
                    showToast("请上传三张身份证照片");
                    break;
                }
                Intent data = new Intent();
                // The ids go back under the same keys that were read at start, so the caller gets
                // the kept ids along with any replaced ones.
                for (int i = 0; i < KEYS.length; i++) {
                    data.putExtra(KEYS[i], ids[i]);
                }
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing data or Uri, or a request code of 3 or more is ignored. This
        // keeps requestCode a valid index below.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode >= KEYS.length) {
            return;
        }
        // The cache file is named after the key, so request 2 writes credentials_inhand.jpg.
        // Picking again for the same photo overwrites it.
        File file = copyToCache(data.getData(), KEYS[requestCode] + ".jpg");
        if (file == null) {
            return;
        }
        // The picked image shows right away from its Uri. The ids slot keeps its old value until
        // the upload callback runs.
        Glide.with(this).load(data.getData()).into(images[requestCode]);
        showProgress();
        mUploadInterface.upload(file.getPath(), new UploadInterface.onUploadFinished() {
            @Override
            public void upload(String id) {
                // requestCode is final so that the callback writes the slot of the photo that was
                // picked.
                ids[requestCode] = id;
            }
        });
    }
}
