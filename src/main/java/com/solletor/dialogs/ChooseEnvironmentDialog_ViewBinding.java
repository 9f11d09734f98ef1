/*
 * ButterKnife binding for ChooseEnvironmentDialog. It finds the environment list, stores it in the
 * dialog's listView field and forwards each item tap's position to onItemClick. unbind clears both
 * the field and the listener, and throws if called a second time.
 */
package com.solletor.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.Utils;
public class ChooseEnvironmentDialog_ViewBinding implements Unbinder {
  private ChooseEnvironmentDialog target;

    private View environmentListView;

    public ChooseEnvironmentDialog_ViewBinding(final ChooseEnvironmentDialog target, View source) {
    this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks R.id.environment_list; castView throws
        // the same if the view is not a ListView.
        view = Utils.findRequiredView(source, R.id.environment_list, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.environment_list, "field 'listView'", ListView.class);
        // Kept so unbind can detach the item listener after target.listView is nulled.
        environmentListView = view;
        InstrumentationCallbacks.setOnItemClickListenerCalled(((AdapterView<?>) view), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        }

        @Override
        public void unbind() {
        ChooseEnvironmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        InstrumentationCallbacks.setOnItemClickListenerCalled(((AdapterView<?>) environmentListView), null);
        environmentListView = null;
        }
        }
