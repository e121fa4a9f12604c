/*
 * Test harness that runs the launch the way a device would. An in-process JDK HttpServer answers
 * /panel.json on the url string's port, LoadingActivity is driven until it asks for MainActivity,
 * and MainActivity is built from that intent. grid, names and tap then lay out and read the skin
 * grid.
 */
package com.brilavel.spongbikini;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from LoadingActivity, for the tests and on its own (README.md): then it reads the
 * panel from the server the url string names and prints what the screen lists. Left out of the
 * plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void printScreen() throws Exception {
        MainActivity main = start(null).get();
        System.out.println("panel: " + (LoadingActivity.panel == null ? "not loaded"
                : "activeAds=" + LoadingActivity.panel.isActiveAds()));
        System.out.println("skins: " + names(main));
    }

    /**
     * Serves panelJson on the url string's port while LoadingActivity runs; null serves none.
     */
    static ActivityController<MainActivity> start(String panelJson) throws Exception {
        LoadingActivity.panel = null; // statics outlive a test's application
        HttpServer server = null;
        if (panelJson != null) {
            // Only the port is taken from the url string and the server binds localhost, so the
            // url must name localhost and the path /panel.json to reach it.
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url)).getPort();
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            server.createContext("/panel.json", exchange -> {
                // The length sent is panelJson.length(), which matches the byte count only for
                // ASCII JSON.
                exchange.sendResponseHeaders(200, panelJson.length());
                exchange.getResponseBody().write(panelJson.getBytes());
                exchange.close();
            });
            server.start();
        }
        try {
            ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
            Intent next = null;
            // LoadingActivity reads on its own thread and posts back to the main looper, so this
            // polls up to 500 times at 10 ms each (about 5 seconds), idling the looper to run the
            // posted startActivity.
            for (int i = 0; i < 500 && next == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(loading.get()).getNextStartedActivity();
            }
            // This fails unless the launcher both finished and started exactly MainActivity.
            if (next == null || !loading.get().isFinishing()
                    || !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                throw new AssertionError("LoadingActivity did not open MainActivity");
            }
            // As the system does: the finished activity pauses, the next one shows, then it stops.
            loading.pause();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            // Stopping the launcher only after MainActivity has started keeps AppOpenManager's
            // started count above zero through the switch.
            loading.stop().destroy();
            // Runs the ad fills the stubs posted while MainActivity was being set up.
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    static RecyclerView grid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // A measure and a layout pass in a fixed 1080 by 1920 frame make the RecyclerView create
        // its visible cells; before this pass the grid can have no children.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    static List<String> names(MainActivity main) {
        RecyclerView grid = grid(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.skin_name)).getText().toString());
        }
        return names;
    }

    /**
     * Taps the skin at position and returns the skin screen it opened.
     */
    static Intent tap(MainActivity main, int position) {
        grid(main).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Takes the oldest started intent not yet taken, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }
}
