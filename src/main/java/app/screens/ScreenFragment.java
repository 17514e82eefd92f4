/*
 * Passes a ScreenConfig and ScreenDependencies unchanged to BaseScreenFragment; the subclass adds
 * nothing else.
 */
package app.screens;

import A5.ScreenConfig;

import F5.BaseScreenFragment;

import v5.ScreenDependencies;

public final class ScreenFragment extends BaseScreenFragment {
  public ScreenFragment(final ScreenConfig config, final ScreenDependencies dependencies) {
    super(config, dependencies);
  }
}
