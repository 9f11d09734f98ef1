package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment lifecycle callbacks as an interface, so an implementation can be driven through each
 * stage by a host.
 */
public interface FragmentLifecycle
{
	void onCreate(Bundle param0);

	View onCreateView(LayoutInflater param0, ViewGroup param1, Bundle param2);

	void onDestroy();

	void onDestroyView();

	void onInflate(Activity param0, Bundle param1, Bundle param2);

	void onLowMemory();

	void onPause();

	void onResume();

	void onSaveInstanceState(Bundle param0);

	void onStart();

	void onStop();
}
