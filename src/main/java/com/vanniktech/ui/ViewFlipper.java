package com.vanniktech.ui;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Publishes each index passed to setDisplayedChild through displayedChildState, so a subscriber
 * gets the latest index on subscribing and every later change.
 */
public final class ViewFlipper extends android.widget.ViewFlipper {
  public static final int MIN_CHILD_INDEX = 0;
  public final BehaviorSubject<Integer> displayedChildState;

  public ViewFlipper(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Created without a seed value, so subscribers receive nothing until the first
    // setDisplayedChild call.
    this.displayedChildState = BehaviorSubject.create();
  }

  public final void showPreviousChild() {
    this.setInAnimation(this.getContext(), R.anim.activity_slide_enter_vertical);
    this.setOutAnimation(this.getContext(), R.anim.activity_slide_exit_vertical);
    // Steps back one child but stops at index 0; from 0 it sets 0 again and emits 0 once more.
    this.setDisplayedChild(Math.max(MIN_CHILD_INDEX, this.getDisplayedChild() - 1));
  }

  public final void showFirstChild() {
    // Uses whatever in and out animations were last set, such as the vertical slides left by
    // showPreviousChild.
    this.setDisplayedChild(MIN_CHILD_INDEX);
  }

  @Override
  public void setDisplayedChild(final int whichChild) {
    super.setDisplayedChild(whichChild);
    // Emitted after super, so subscribers hear of the change only once the base class has switched
    // views.
    this.displayedChildState.onNext(whichChild);
  }
}
