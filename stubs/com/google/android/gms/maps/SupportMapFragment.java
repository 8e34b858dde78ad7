// Stand-in for the Maps SDK's SupportMapFragment: a plain coloured view in place of the map, backed by an in-process MapService.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.maps.stubs.MapFragmentDelegateProxy;

import maps.MapDelegate;
import maps.MapFragmentHelper;
import maps.MapFragmentService;
import maps.MapService;

/**
 * Extends the framework Fragment; the Maps SDK's class extends AndroidX's.
 */
public class SupportMapFragment extends Fragment {
    public final MapFragmentHelper j0 = new MapFragmentHelper();
    private MapService map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFAAD3DF);
        if (j0.delegate == null) {
            map = new MapService(this);
            j0.start(new MapDelegate(new MapFragmentDelegateProxy(new MapFragmentService(map))));
        }
        return view;
    }

    // The map behind this fragment, for tests that act as the user; null before the view exists.
    public MapService getMap() {
        return map;
    }
}
