/*
 * Shows the display names of a list of FilterableEntity objects and narrows that list as a query
 * is typed. The list passed in stays fixed and every filter pass searches all of it.
 * displayedEntities holds the latest result, and the rows are drawn from it. A tap on a row's
 * title hands its entity to the EntityClickListener.
 */
package com.solletor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.model.FilterableEntity;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterableEntitiesAdapter
    extends RecyclerView.Adapter<FilterableEntitiesAdapter.FilterableEntityViewHolder>
    implements Filterable {

  private final EntityClickListener listener;
  /**
   * Never changed, so shortening the query widens the results again.
   */
  private final List<? extends FilterableEntity> originalEntities;
  private final EntityFilter entityFilter;

  private List<? extends FilterableEntity> displayedEntities;

  public FilterableEntitiesAdapter(
      List<? extends FilterableEntity> entities,
      EntityClickListener listener) {
    this.originalEntities = entities;
    this.displayedEntities = entities;
    this.listener = listener;
    this.entityFilter = new EntityFilter();
  }

  @Override
  public Filter getFilter() {
    return entityFilter;
  }

  @Override
  public int getItemCount() {
    return displayedEntities.size();
  }

  @Override
  public FilterableEntityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filtered_list, parent,
        false);
    return new FilterableEntityViewHolder(v);
  }

  @Override
  public void onBindViewHolder(FilterableEntityViewHolder holder, int position) {
    holder.bind(displayedEntities.get(position), listener);
  }

  private class EntityFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence query) {
      String filterText = query.toString().toLowerCase();
      FilterResults filterResults = new FilterResults();
      List<FilterableEntity> filteredEntities = new ArrayList<>();

      // Leading zeros in the query are ignored when matching
      for (FilterableEntity filterableEntity : originalEntities) {
        // The match is a case-insensitive substring test. The regex strips leading zeros but keeps
        // one zero for an all-zero query: "0042" becomes "42" and "000" becomes "0". An empty
        // query matches every entity.
        if (filterableEntity.generateDisplayName()
            .toLowerCase()
            .contains(filterText.replaceFirst("^0+(?!$)", ""))) {
          filteredEntities.add(filterableEntity);
        }
      }

      filterResults.values = filteredEntities;
      filterResults.count = filteredEntities.size();
      return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Swaps in the new list and redraws every row.
      displayedEntities = (List<FilterableEntity>) results.values;
      notifyDataSetChanged();
    }
  }

  static class FilterableEntityViewHolder extends RecyclerView.ViewHolder {

    PepperTextView title;

    private FilterableEntityViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(final FilterableEntity entity, final EntityClickListener listener) {
      title.setText(entity.generateDisplayName());
      // Only the title is clickable. Each bind replaces the listener, so a recycled holder reports
      // the entity it currently shows.
      InstrumentationCallbacks.setOnClickListenerCalled(title, view -> listener.onEntityClick(entity));
    }
  }

  public interface EntityClickListener {
    void onEntityClick(FilterableEntity entity);
  }
}
