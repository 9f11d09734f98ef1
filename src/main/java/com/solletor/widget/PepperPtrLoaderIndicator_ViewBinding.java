/*
 * Assigns the loader indicator's letter, dot and wrapper fields from views found by id in source,
 * and clears them in unbind. Each lookup throws when its id is missing. The letters list holds the
 * six letter views again, found a second time in order 1 to 6. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.solletor.widget;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class PepperPtrLoaderIndicator_ViewBinding implements Unbinder {
  private PepperPtrLoaderIndicator target;

  /**
   * Created by ButterKnife.bind in the indicator's initView after inflation, so the layout must
   * hold all ten ids: six letters, three dots and the wrapper.
   */
  public PepperPtrLoaderIndicator_ViewBinding(PepperPtrLoaderIndicator target, View source) {
    this.target = target;

    target.letter1 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_1, "field 'letter1'");
    target.letter2 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_2, "field 'letter2'");
    target.letter3 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_3, "field 'letter3'");
    target.letter4 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_4, "field 'letter4'");
    target.letter5 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_5, "field 'letter5'");
    target.letter6 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_6, "field 'letter6'");
    target.dot1 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_dot_1, "field 'dot1'");
    target.dot2 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_dot_2, "field 'dot2'");
    target.dot3 = Utils.findRequiredView(source, R.id.ptr_loader_indicator_dot_3, "field 'dot3'");
    target.dotsWrapper = Utils.findRequiredView(source, R.id.ptr_loader_indicator_dots_wrapper, "field 'dotsWrapper'");
    // findRequiredView throws rather than return null, so the list always holds six views, the
    // same objects as the letter fields.
    target.letters = Utils.listOf(new View[] {
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_1, "field 'letters'"),
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_2, "field 'letters'"),
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_3, "field 'letters'"),
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_4, "field 'letters'"),
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_5, "field 'letters'"),
      Utils.findRequiredView(source, R.id.ptr_loader_indicator_letter_6, "field 'letters'")
    });
  }

  @Override
  public void unbind() {
    PepperPtrLoaderIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter1 = null;
    target.letter2 = null;
    target.letter3 = null;
    target.letter4 = null;
    target.letter5 = null;
    target.letter6 = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dotsWrapper = null;
    target.letters = null;
  }
}
