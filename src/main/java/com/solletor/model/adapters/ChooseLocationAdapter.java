/*
 * Shows a list of Android Address results in a list view, one text row per address. getView reuses
 * a recycled row when one is given. The row's PepperTextView is cached in the view tag, so later
 * binds skip the lookup. The first four address lines are joined with commas.
 */
package com.solletor.model.adapters;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import java.util.List;

public class ChooseLocationAdapter extends ArrayAdapter<Address> {

    public ChooseLocationAdapter(Context context, List<Address> objects) {
        super(context, R.id.address_item_title, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PepperTextView addressLine;
        if (convertView == null) {
            view = View.inflate(getContext(), R.layout.address_item, null);
            addressLine = view.findViewById(R.id.address_item_title);
            // The tag holds the text view itself, so the cast in the reuse branch works only for
            // rows inflated here.
            view.setTag(addressLine);
        } else {
            view = convertView;
            addressLine = (PepperTextView) view.getTag();
        }

        StringBuilder addressString = new StringBuilder();
        addressString.append(getItem(position).getAddressLine(0));
        if (getItem(position).getAddressLine(1) != null) {
            addressString.append(", ").append(getItem(position).getAddressLine(1));
        }
        if (getItem(position).getAddressLine(2) != null) {
            addressString.append(", ").append(getItem(position).getAddressLine(2));
        }
        if (getItem(position).getAddressLine(3) != null) {
            addressString.append(", ").append(getItem(position).getAddressLine(3));
        }

        addressLine.setText(addressString);
        return view;

    }
}
