// Stand-in for Play services maps (a map renderer, not served here): the map's gesture and control
// switches, kept as set.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, rotateGestures = true, scrollGestures = true, tiltGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
