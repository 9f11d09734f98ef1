// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.MapView, with the
// short names the app calls: a(Bundle) onCreate, b() onPause, c() onResume. A map renderer: this
// plain stand-in is a frame that holds one GoogleMap and hands it to getMapAsync callbacks on the
// main thread once the view is created, and the map's built-in buttons as empty views.
package com.google.android.m4b.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private boolean resumed;

    {
        // The built-in buttons under the SDK's view ids (1, 2 the my-location button, 4), in one
        // RelativeLayout, where callers look them up to place them.
        RelativeLayout buttons = new RelativeLayout(getContext());
        for (int id : new int[] {1, 2, 4}) {
            View button = new View(getContext());
            button.setId(id);
            buttons.addView(button);
        }
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (created) deliver();
    }

    public void a(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    public void b() {
        resumed = false;
    }

    public void c() {
        resumed = true;
    }

    private void deliver() {
        post(new Runnable() {
            @Override
            public void run() {
                List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
                waiting.clear();
                for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
            }
        });
    }
}
