package com.solletor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FilterableEntitiesAdapter;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.ToolbarAction;
import com.solletor.model.CityData;
import com.solletor.model.FilterableEntity;
import com.solletor.model.arguments.SelectFilterEntityArguments;
import com.solletor.model.bankData.BanksData;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;

public class SelectFilteredItemsFragment extends BaseScreenFragment
    implements FilterableEntitiesAdapter.EntityClickListener, PepperToolbar.ItemClickListener {

  @Inject
  ScreenNavigator navigator;

  public interface SelectionListener {

    void onItemSelected(FilterableEntity entity);

    void onSelectionCancelled();
  }

  PepperToolbar toolbar;

  PinkClearableTextInputLayout searchInput;

  RecyclerView recyclerView;

  private SelectionListener listener;
  private SelectFilterEntityArguments arguments;

  private FilterableEntitiesAdapter adapter;

  public SelectFilteredItemsFragment() {
    // Empty constructor
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_choose_item_from_filtered_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Precondition: the parent fragment implements SelectionListener, or this cast throws
    // ClassCastException. Selections and cancellation are reported to the parent.
    listener = (SelectionListener) getParentFragment();
    arguments = argumentsAs(SelectFilterEntityArguments.class);

    setupList();
    return view;
  }

  @Override
  protected void injectComponent(ApplicationComponent visitor) {
    visitor.visit(this);
  }

  @Override
  public boolean onToolbarItemClicked(Identifiable identifiable) {
    // Only CancelBlack is handled, and it reports cancellation to the parent.
    if (identifiable == ToolbarAction.CancelBlack) {
      listener.onSelectionCancelled();
      return true;
    }
    return false;
  }

  /**
   * Data source priority is banks data, then a bank's branches, then cities. When neither of the
   * first two is set, getCityData must be non-null. onEntityClick repeats this order, so its casts
   * match the adapter's items.
   */
  private void setupList() {
    toolbar.setActions(new ToolbarAction[] { ToolbarAction.CancelBlack }, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    if (arguments.getBanksData() != null) {
      adapter = new FilterableEntitiesAdapter(arguments.getBanksData().getBanks(), this);
    } else if (arguments.getBank() != null) {
      adapter = new FilterableEntitiesAdapter(arguments.getBank().getBranches(), this);
    } else {
      adapter = new FilterableEntitiesAdapter(arguments.getCityData().getCities(), this);
    }
    searchInput.setHint(arguments.getFilterHint());
    // Each text change re-filters the adapter with the full current text.
    searchInput.setTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        adapter.getFilter().filter(s.toString());
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onEntityClick(FilterableEntity entity) {
    if (arguments.getBanksData() != null) {
      BanksData.Bank item = (BanksData.Bank) entity;
      // The entity is matched by equals in the argument list, and that list's element is passed on
      // instead of the clicked instance.
      int indexOfItem = arguments.getBanksData().getBanks().indexOf(item);
      listener.onItemSelected(arguments.getBanksData().getBanks().get(indexOfItem));
    } else if (arguments.getBank() != null) {
      BanksData.BankBranch item = (BanksData.BankBranch) entity;
      int indexOfItem = arguments.getBank().getBranches().indexOf(item);
      listener.onItemSelected(arguments.getBank().getBranches().get(indexOfItem));
    } else {
      CityData.City item = (CityData.City) entity;
      int indexOfItem = arguments.getCityData().getCities().indexOf(item);
      listener.onItemSelected(arguments.getCityData().getCities().get(indexOfItem));
    }
  }
}
