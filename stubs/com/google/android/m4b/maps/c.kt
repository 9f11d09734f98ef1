// Stand-in for the Google Maps for Business SDK's GoogleMap under the short name `c` that
// feature/atm/AtmMapPresenter imports: the same type as GoogleMap.
package com.google.android.m4b.maps

typealias c = GoogleMap
