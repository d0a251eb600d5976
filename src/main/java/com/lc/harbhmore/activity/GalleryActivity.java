/*
 * Shows an image gallery. It reads an image list and a start position from the intent and hands
 * both to a GalleryView once the asynchronous layout is ready.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The "images" extra is cast to a raw List, and "position" falls back to 0, the first
        // image.
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

}
