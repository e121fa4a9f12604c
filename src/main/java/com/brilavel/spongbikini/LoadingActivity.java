/*
 * Downloads the JSON at the url string on a background thread and parses it with Gson into the
 * static panel that the ad code reads. It then opens MainActivity on the UI thread and finishes.
 */
package com.brilavel.spongbikini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brilavel.spongbikini.model.Panel;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher: reads the ad panel at the url string into panel, then opens MainActivity.
 */
public class LoadingActivity extends Activity {

    // Null when the panel can't be read.
    public static Panel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        String url = getString(R.string.url);
        new Thread(() -> {
            // Any failure, from the network to parsing, is only logged, so the panel is left unset
            // and MainActivity still opens.
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                panel = new Gson().fromJson(reader, Panel.class);
            } catch (Exception ex) {
                Log.e("TAG", "panel error " + ex);
            }
            runOnUiThread(() -> {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the launcher, so pressing back in MainActivity does not return
                // to it.
                finish();
            });
        }).start();
    }
}
