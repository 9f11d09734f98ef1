package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.m4b.maps.R;

import java.util.Locale;

/**
 * Launches an intent to open the location of the map in another application.
 *
 */
public final class MapsIntentLauncher {
  private final Context context;
  private final EventLogger eventLogger;
  private final Resources resources;
  /**
   * The package name of the targeted maps application to open for an intent.
   */
  private String mapsPackage;

  /**
   * Whether the application being launched intent for can have title text for launched markers.
   */
  private boolean includeTitle = false;

  /**
   * Whether the application being launched intent for can use floating point zoom levels.
   */
  private boolean useFloatZoom = false;

  public MapsIntentLauncher(Context context, EventLogger eventLogger, Resources resources) {
    this.context = context;
    this.eventLogger = eventLogger;
    this.resources = resources;
  }

  /**
   * Tries to open directions to the given marker in an external maps application.
   */
  public void launchDirections(Marker2 selectedMarker) {

    if (ContextUtil.isIntentLaunchDisabled(context)) {
      return;
    }

    // Resolved again on every launch, so installing, removing or disabling a maps app since the
    // last call is picked up. This also refreshes useFloatZoom and includeTitle.
    resolveMapsPackage();

    // Logged before the position check, so the event is recorded even when the marker has no
    // position and nothing launches.
    eventLogger.log(EventLogger.Event.INTENT_DIRECTIONS);
    final LatLng position = selectedMarker.getPosition();
    if (position == null) {
      return;
    }
    final double latitude = position.latitude;
    final double longitude = position.longitude;
    final String markerUri = String.format("https://maps.google.com/maps?saddr=&daddr=%s,%s",
        latitude, longitude);
    startMapsIntent(markerUri);
  }

  /**
   * Tries to open the map view, and optionally a {@link Marker2}, in an external application.
   *
   * @param selectedMarker the {@link Marker2} to open. If null, only the map will be opened.
   */
  public void launchMarkerView(CameraPosition cameraPosition, Marker2 selectedMarker,
      boolean multipleMarkerLaunch) {

    if (ContextUtil.isIntentLaunchDisabled(context)) {
      return;
    }

    resolveMapsPackage();

    if (multipleMarkerLaunch) {
      if (selectedMarker == null) {
        eventLogger.log(EventLogger.Event.INTENT_VIEW_MULTIPLE_MARKERS_NONE_SELECTED);
      } else {
        eventLogger.log(EventLogger.Event.INTENT_VIEW_MULTIPLE_MARKERS_ONE_SELECTED);
      }
    } else if (selectedMarker != null) {
      eventLogger.log(EventLogger.Event.INTENT_VIEW_ONE_MARKER);
    } else {
      eventLogger.log(EventLogger.Event.INTENT_VIEW_NO_MARKERS);
    }
    final LatLng position = cameraPosition.target;
    final double lat = position.latitude;
    final double lng = position.longitude;
    final float zoom = cameraPosition.zoom;
    // The zoom keeps its fraction only when the maps application supports it.
    String markerUri = String.format(Locale.US, "geo:%s,%s?z=", lat, lng);
    if (useFloatZoom) {
      markerUri += zoom;
    } else {
      // Example: zoom 12.7 gives z=12 here, and z=12.7 when fractional zoom is supported.
      markerUri += ((int) Math.floor(zoom));
    }
    if (selectedMarker != null) {
      final LatLng markerPosition = selectedMarker.getPosition();
      // A marker without a position leaves only the camera location and zoom in the URI.
      if (markerPosition != null) {
        final double markerLat = markerPosition.latitude;
        final double markerLng = markerPosition.longitude;
        // Example: geo:1.0,2.0?z=12 becomes geo:1.0,2.0?z=12&q=3.0,4.0.
        markerUri += String.format(Locale.US, "&q=%s,%s", markerLat, markerLng);
        final String title = selectedMarker.getTitle();
        // Add the title if the title is non-empty and the application being launched for can show it
        if (!StringUtil.isEmpty(title) && includeTitle) {
          // Example: title Cafe gives &q=3.0,4.0(Cafe).
          markerUri += "(" + title + ")";
        }
      }
    }
    startMapsIntent(markerUri);
  }

  /**
   * Starts a URI intent with some specific flags set and displays a toast if gmm is not
   * installed or disabled.
   */
  private void startMapsIntent(String uri) {
    final Intent mapIntent = new Intent(Intent.ACTION_VIEW);
    mapIntent.setData(Uri.parse(uri));
    // The context may not be an Activity, and starting an activity from a non-Activity context
    // requires a new task.
    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // mapsPackage is null when neither maps package is installed and enabled. A toast is shown
    // instead of starting an intent.
    if (this.mapsPackage != null) {
      // Pinning the package keeps other apps that handle the same URI from receiving it.
      mapIntent.setPackage(this.mapsPackage);
      context.startActivity(mapIntent);
    } else {
      CharSequence text = resources.getString(R.string.maps_NO_GMM);
      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Tries to resolve which maps application to use for launching intents and which features
   * are available based on the maps package version.
   */
  private void resolveMapsPackage() {
    // Resolve which maps package should be and is installed
    final PackageManager packageManager = context.getPackageManager();
    // The gmm package is preferred. The maps package is used only when gmm is missing or disabled.
    if (isPackageEnabled("com.google.android.apps.gmm", packageManager)) {
      mapsPackage = "com.google.android.apps.gmm";
    } else if (isPackageEnabled("com.google.android.apps.maps", packageManager)) {
      mapsPackage = "com.google.android.apps.maps";
    } else {
      mapsPackage = null;
    }
    if (mapsPackage == null) {
      // With no package, useFloatZoom and includeTitle keep their last values. They go unused,
      // since no intent starts.
      return;
    }
    // The version code decides which URI features are supported.
    try {
      final PackageInfo gmmPackageInfo =
          packageManager.getPackageInfo(mapsPackage, PackageManager.GET_ACTIVITIES);
      final int versionCode = gmmPackageInfo.versionCode;
      // Both are strict thresholds: above 700000000 enables fractional zoom, and above 703000000
      // also enables marker titles.
      useFloatZoom = versionCode > 700000000;
      includeTitle = versionCode > 703000000;
    } catch (NameNotFoundException e) {
      // The previous feature flags are kept.
    }
  }

  private static boolean isPackageEnabled(String packageName, PackageManager packageManager) {
    try {
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
    } catch (NameNotFoundException e) {
      return false;
    }

    // An installed package still counts as unusable when disabled in any form.
    int enabledSetting = packageManager.getApplicationEnabledSetting(packageName);
    switch (enabledSetting) {
      case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
      case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
      case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
        return false;
      case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
        return true;
    }

    // COMPONENT_ENABLED_STATE_DEFAULT, or any other value, falls back to the enabled flag in the
    // application info.
    try {
      return packageManager.getApplicationInfo(packageName, 0).enabled;
    } catch (NameNotFoundException e) {
      return false;
    }
  }
}
