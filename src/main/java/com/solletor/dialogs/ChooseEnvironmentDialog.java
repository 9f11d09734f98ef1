/*
 * Dialog that lists every ServerEnvironment by name. When one is tapped, it stores that
 * environment in PreferencesStore, hands its config to LdbConfigProvider, relaunches the app's
 * launch activity and ends the process. The list view is filled in by ButterKnife.bind, which must
 * finish before populateList uses it.
 */
package com.solletor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.util.PreferencesStore;

import java.util.ArrayList;

import unnamed.ServerEnvironment;
import unnamed.LdbConfigProvider;

public class ChooseEnvironmentDialog extends Dialog {
    ListView listView;
    private final LdbConfigProvider configWriter;
    private final PreferencesStore environmentPrefs;

    public ChooseEnvironmentDialog(Context context, LdbConfigProvider configWriter, PreferencesStore environmentPrefs) {
        super(context);

        this.configWriter = configWriter;
        this.environmentPrefs = environmentPrefs;

        this.setContentView(R.layout.dialog_choose_environment);
        ButterKnife.bind(this);
        populateList();
        // Shows the environment that was stored before this dialog opened; getConfigurationType
        // must return non-null here.
        Toast.makeText(getContext(), "Current: " + environmentPrefs.getConfigurationType().name(), Toast.LENGTH_SHORT).show();


    }

    private void populateList() {
        ArrayList<String> entries = new ArrayList<>();
        for (ServerEnvironment environment : ServerEnvironment.values()) {
            entries.add(environment.name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, entries);

        listView.setAdapter(adapter);
    }

    public void onItemClick(int position) {
        // The position indexes ServerEnvironment.values() because the list entries were built in that
        // same order.
        ServerEnvironment environment = ServerEnvironment.values()[position];
        environmentPrefs.setConfigurationType(environment);
        configWriter.updateConfiguration(environment.getConfig());

        Toast.makeText(getContext(), environment.name() + " configured", Toast.LENGTH_SHORT).show();
        dismiss();
        restartApp(getContext().getApplicationContext());
        // restartApp only issues the launch request; System.exit then ends this process, so the
        // relaunched app starts in a fresh process.
        System.exit(0);
    }

    private void restartApp(Context context) {
        String packageName = getContext().getApplicationContext().getPackageName();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(packageName);

        // getLaunchIntentForPackage returns null when the package has no launcher activity; then
        // nothing is started, but the caller still exits.
        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK is required because startActivity is called on the application context
            // rather than on an Activity.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mStartActivity);
        }
    }
}
