/*
 * Extends the activity graph at flow scope, adding injection for the approvals view and a way to
 * get its presenter.
 */
package com.ts.sdk.internal.di.components;

import com.ts.sdk.internal.di.qualifiers.PerFlow;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewImpl;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenter;

@PerFlow
public interface ApprovalsComponent extends ActivityComponent {
    void inject(ApprovalsViewImpl approvalsView);

    ApprovalsViewPresenter approvalsViewPresenter();

}
