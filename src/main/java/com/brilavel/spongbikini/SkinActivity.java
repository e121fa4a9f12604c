/*
 * Fills the skin screen from its intent. The "position" extra is handed to
 * SkinAdapter.loadAssetImage as an asset file name, so the picture is null when that file can't be
 * read, and "name" becomes the title.
 */
package com.brilavel.spongbikini;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavel.spongbikini.adapter.SkinAdapter;

/**
 * Shows one skin: the picture named by the extra "position" (a file in assets) and the extra "name".
 */
public class SkinActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);

        ImageView skinImage = findViewById(R.id.ivSkin);
        TextView skinName = findViewById(R.id.skin_name);
        skinImage.setImageDrawable(SkinAdapter.loadAssetImage(this, getIntent().getStringExtra("position")));
        skinName.setText(getIntent().getStringExtra("name"));
    }
}
