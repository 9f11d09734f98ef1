/*
 * Callback set mirroring the Android fragment lifecycle, covering inflation, creation, view
 * creation, start, resume, pause, stop, state saving, low memory and teardown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle
{
	void onCreate(Bundle savedInstanceState);

	View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	void onDestroy();

	void onDestroyView();

	void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

	void onLowMemory();

	void onPause();

	void onResume();

	void onSaveInstanceState(Bundle outState);

	void onStart();

	void onStop();
}
