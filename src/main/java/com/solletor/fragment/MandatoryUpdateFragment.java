/*
 * Screen that stands in front of the app until it is updated. Its only action opens a store
 * listing for a fixed package through an ACTION_VIEW intent, and pressing back finishes the
 * hosting activity instead of returning to an earlier screen. The binder attached in createView
 * routes the update button to onClickUpdateNow.
 */
package com.solletor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;

import javax.inject.Inject;

import unnamed.BackPressHandler;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class MandatoryUpdateFragment extends BaseScreenFragment implements BackPressHandler {

  @Inject
  ScreenNavigator navigator;

  public MandatoryUpdateFragment() {
    // Required empty public constructor
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mandatory_update, container, false);
    // Kept in the base class's unbinder field; binding wires the update button to
    // onClickUpdateNow.
    unbinder = ButterKnife.bind(this, view);

    return view;
    
  }

  public void onClickUpdateNow() {
    openPlayStore();
  }

  @Override
  public boolean onBackPressed() {
    // Returning true marks back as consumed, so the default back handling does not also run.
    getActivity().finish();
    return true;
  }

  private void openPlayStore() {
    final String packageName = "com.example.banking";
    // The listing URL is the fixed prefix with the package name appended as the id query
    // parameter.
    final String url = "https://play.google.com/store/apps/details?id=" + packageName;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // startActivity throws ActivityNotFoundException if no installed app can view the URL.
    startActivity(intent);
  }

  @Override
  protected void injectComponent(ApplicationComponent visitor) {
    // Double dispatch: the component's visit overload for this type fills the @Inject navigator
    // field.
    visitor.visit(this);
  }
}
