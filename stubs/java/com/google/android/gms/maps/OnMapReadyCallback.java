// Stand-in for Play services maps (a map renderer, not served here): the callback MapViewFragment
// implements.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
