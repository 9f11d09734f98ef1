package com.ts.sdk.internal.ui.approvals.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Implementation of {@link ApprovalsView}
 */
public class ApprovalsViewImpl extends LinearLayout implements ApprovalsView {

  private SwipeRefreshLayout mSwipeRefreshLayout;

  @Inject
  ApprovalsViewPresenter mPresenter;

  /**
   * Constructor.
   *
   * @param context the context
   */
  public ApprovalsViewImpl(Context context) {
    this(context, null);
  }

  /**
   * Constructor.
   *
   * @param context the context
   * @param attrs   attributes
   */
  public ApprovalsViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);

    View view = LinearLayout.inflate(context, R.layout.view_approvals, this);

    // The layout editor preview skips injection, so mPresenter is assigned only at runtime.
    if (!isInEditMode()) {
      ScopeManager.instance().inject(this);
    }

    setOrientation(LinearLayout.VERTICAL);
    setMinimumHeight(getResources().getInteger(R.integer._TS_cf_action_view_min_height));

    final ListView listView = (ListView) view.findViewById(R.id._TS_approvals_list_view);
    // Must run after injection, since the adapter comes from the presenter. The adapter is backed
    // by the presenter's list, so list positions equal presenter indices.
    listView.setAdapter(mPresenter.getAdapter());
    InstrumentationCallbacks.setOnItemClickListenerCalled(listView, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.selectApproval(position);
      }
    });

    mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id._TS_approvals_swipe_container);
    mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
        android.R.color.holo_orange_light, android.R.color.holo_red_light);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // force refresh using swipe
        mPresenter.updateApprovals(false);
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!isInEditMode()) {
      // The view is attached before auto-refresh starts, so the first result can reach it through
      // hasView().
      mPresenter.takeView(this);
      mPresenter.startAutoRefresh();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (!isInEditMode()) {
      // The view is dropped before the timer stops. A refresh still in flight then finds no view
      // and leaves the indicator alone.
      mPresenter.dropView(this);
      mPresenter.stopAutoRefresh();
    }
  }

  @Override
  public void setInProgressIndicator(boolean toShow) {
    mSwipeRefreshLayout.setRefreshing(toShow);
    // While the spinner shows, parents are asked not to intercept touch events.
    mSwipeRefreshLayout.requestDisallowInterceptTouchEvent(toShow);
  }

  @Override
  public void startAutoRefresh() {
    mPresenter.startAutoRefresh();
  }

  @Override
  public void stopAutoRefresh() {
    mPresenter.stopAutoRefresh();
  }

  @Override
  public void update() {
    // Counts as user-initiated, the same as a swipe.
    mPresenter.updateApprovals(false);
  }
}
