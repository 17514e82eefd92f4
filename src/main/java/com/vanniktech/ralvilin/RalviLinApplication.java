/*
 * Acts as the app-wide Application. It builds shared objects lazily and serves them to any Context
 * through getSystemService under custom names. It runs billing checks before color choices take
 * effect. A static initializer sends RxJava errors that no subscriber can take to one handler,
 * before any instance exists. onCreate forces the dependency graph, plants the logging trees and
 * prepares PDF asset loading. On a first start with no selected text, it also marks and launches
 * the sample text setup.
 */
package com.vanniktech.ralvilin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.ralvilin.actions.DispatchFunction;
import app.ralvilin.actions.LogsDirFactory;
import app.ralvilin.actions.MainLaunchTask;
import app.ralvilin.actions.NavigationAction;
import app.ralvilin.actions.ProviderFactory;

import app.purchase.ConsumerAdapter;

import ads.AdDelegateFactory;

import android.app.Application;

import app.billing.RetryableErrorFilter;

import charset.AsciiSupplier;

import com.vanniktech.feature.billing.BillingGate;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import graphics.AssetHolder;

import logging.ConsoleLogTree;
import logging.FileLoggingTree;
import logging.LogTree;

import logtree.TreeGroup;

import app.net.RetryPredicate;

import app.preferences.ColorPickerProvider;
import app.preferences.ThemeColorProvider;

import app.ralvilin.OnApplicationCreatedContinuation;
import app.ralvilin.PdfDecryptRetryFilter;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;

import support.Launcher;

import app.theming.ToolbarColor;

import app.actionsheet.BaseActivity;

public final class RalviLinApplication extends Application implements ColorPickerProvider, ThemeColorProvider {
  /**
   * Each of these two fields is created on its first getValue. LazyThreadSafetyMode.NONE does no
   * locking, so each should first be reached from a single thread.
   */
  public final Object dependencies = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(0, this));
  public final Object loggingTree = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LogsDirFactory(this));

  static {
    // This runs in the static block, once per loaded class. Errors that RxJava cannot deliver to a
    // subscriber go to this handler instead of RxJava's default, which passes them to the thread's
    // uncaught exception handler.
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(new DispatchFunction(0)::invoke);
  }

  @Override
  public final ToolbarColor getThemeColor() {
    return UnlimitedProductsKt.settingsFrom(this).preferencesStore.getToolbarColor();
  }

  @Override
  public final io.reactivex.rxjava3.disposables.Disposable createColorPicker(final ColorPreferencePickerActivity activity, final int color) {
    // The flag given to the gate is color != 0, so a color value of 0 always passes false. The
    // MainLaunchTask carries the activity and the chosen color.
    return BillingGate.check(
      activity,
      color != 0,
      UnlimitedProductsKt.allProducts,
      UnlimitedProductsKt.unlimitedColors,
      new MainLaunchTask(activity, color),
      new AsciiSupplier(1),
      null
    );
  }

  @Override
  public final io.reactivex.rxjava3.disposables.Disposable createColorDialog(final BaseActivity activity, final ToolbarColor toolbarColor) {
    // Here the flag is true only when the requested toolbar color differs from the one stored in
    // preferences, so choosing the current color again passes false.
    return BillingGate.check(
      activity,
      toolbarColor != UnlimitedProductsKt.settingsFrom(activity).preferencesStore.getToolbarColor(),
      UnlimitedProductsKt.allProducts,
      UnlimitedProductsKt.unlimitedColors,
      new NavigationAction(activity, toolbarColor, 0),
      new AsciiSupplier(1),
      null
    );
  }

  @Override
  public final Object getSystemService(final String name) {
    // The hash code is compared first and equals() then confirms the exact name. A different
    // string with a colliding hash still falls through to the platform lookup.
    final var hashCode = name.hashCode();
    if (hashCode != -123618442) {
      if (hashCode != 1247535647) {
        if (hashCode == 2137705159 && name.equals("system-service-file-logging-tree")) {
          return ((Lazy) loggingTree).getValue();
        }
      } else if (name.equals("system-service-dependencies")) {
        return ((Lazy) dependencies).getValue();
      }
    } else if (name.equals("system-service-ad-delegate-factory")) {
      return AdDelegateFactory.INSTANCE;
    }
    // Any other name, including the standard platform service names, is answered by the normal
    // Application implementation.
    return super.getSystemService(name);
  }

  @Override
  public final void onCreate() {
    // super.onCreate runs first. The lazy dependencies are then forced here, so they are not first
    // built at a later getSystemService call.
    super.onCreate();

    ((Lazy) dependencies).getValue();

    final timber.log.Timber.Forest rootLogger = timber.log.Timber.Forest;
    ((Lazy) dependencies).getValue();
    // One TreeGroup wraps the console tree and the three filter trees as a single planted tree.
    // The file logging tree is planted on its own, so Timber hands every log call to both.
    rootLogger.plant(
      new TreeGroup(
        CollectionsKt.plus(
          CollectionsKt.listOf(new LogTree[]{ConsoleLogTree.INSTANCE, RetryPredicate.INSTANCE, PdfDecryptRetryFilter.INSTANCE}),
          RetryableErrorFilter.INSTANCE
        )
      )
    );
    rootLogger.plant((FileLoggingTree) ((Lazy) loggingTree).getValue());

    // The AssetManager comes from the application context, so the stored reference is not bound to
    // any activity. It is stored before the PDF loader is initialised.
    AssetHolder.assets = this.getApplicationContext().getAssets();
    // PdfBox-Android loads its fonts and glyph lists through this (PDF import, page selection).
    com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(this.getApplicationContext());

    final var dependencies = UnlimitedProductsKt.settingsFrom(this);
    final var sampleText = this.getString(R.string.speed_reading_sample_text);
    final RalviLinSettings settings = dependencies.preferencesStore;
    // The sample setup runs only when no text is selected and the flag is unset. A fresh install
    // has a null id and a false flag, so it runs once. A user who selected a text, or who already
    // saw the sample, skips it.
    if (settings.getSelectedRalviLinTextId() == null && !settings.isHasSeenInitialSampleText()) {
      // The flag is written before the continuation is launched. A later start will not launch it
      // again, even if that work has not finished or has failed.
      settings.setHasSeenInitialSampleText(true);
      Launcher.run(new OnApplicationCreatedContinuation(dependencies, sampleText, null));
    }
  }
}
