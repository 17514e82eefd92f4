/*
 * Builds and runs the app's main screen. onCreate binds the layout's views, sets up the toolbar
 * and a three-item bottom navigation, and binds the ads banner and offers. It may start a one-time
 * upsale prompt chosen by how long the app has been installed. It then joins the insertion view's
 * text streams and the view flipper's page changes into Rx subscriptions held in the activity's
 * disposables. Which flipper page is showing controls whether the text-size menu item is visible
 * and whether reading restarts after a pause. That restart flag is set in onPause, saved and
 * restored with the instance state, and cleared in onResume when it schedules the next word. Share
 * and view intents, at creation and through onNewIntent, become a SharePayload handed to the
 * insertion view.
 */
package com.vanniktech.ralvilin;

import io.reactivex.rxjava3.core.Observable;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import adapters.ConsumerAdapter;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;
import android.widget.LinearLayout;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.billing.PurchaseInteractors;
import com.vanniktech.feature.ralvilin.RalviLinHistoryView;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;
import com.vanniktech.ui.BottomNavigationView;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.Toolbar;
import com.vanniktech.ui.ViewFlipper;

import core.AndroidExtensions;
import core.AppDependencies;

import databinding.ActivitySpeedReadingMainBinding;

import formatting.NumberFormatter;

import insertion.InsertionFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.purchase.PurchaseMapper;
import lambdas.BannerConsumer;
import lambdas.MapFunction;
import lambdas.NavigationItemSelectedListener;

import app.util.Logger;

import app.ralvilin.actions.InvalidateMenuFunction;
import mainscreen.OffersHelperInitializer;
import mainscreen.PurchaseInteractorInitializer;
import app.ralvilin.actions.OpenSettingsAction;

import mime.MimeType;

import io.reactivex.rxjava3.core.Single;

import offers.OffersHelper;

import speedreadingcore.InsertionMapper;
import app.ralvilin.RalviLinTextFunction;
import speedreadingcore.RalviLinComponent;
import speedreadingcore.RalviLinComponents;
import app.ralvilin.RalviLinCallback;
import app.ralvilin.RalviLinText;
import app.ralvilin.TextCallback;

import textsize.TextSize;
import textsize.TextSizeComparator;

import theme.Theme;

import app.actionsheet.ThemeUpdater;
import app.actionsheet.BaseActivity;
import uicore.ChoiceDialog;
import uicore.ChoiceItem;
import uicore.ChoiceItemComparator;
import uicore.ChoiceLayout;
import uicore.ChoiceSelectedListener;
import app.actionsheet.ContextUtilsKt;
import uicore.DisplayedChildCallable;
import app.actionsheet.SharePayload;
import app.actionsheet.CommonUtils;

import upsale.InsertionCallback;
import upsale.MappingFunction;
import upsale.Products;
import upsale.UpsaleDialogConsumer;

import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.RxUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.time.DurationKt;
import app.util.BoxedDuration;
import kotlin.time.DurationUnit;
import app.util.RatingPrompt;

/**
 * This is our main activity.
 */
public final class RalviLinMainActivity extends BaseActivity implements TextCallback, RalviLinCallback {
  public static final int defaultIndex = 0;

  /**
   * Set only in onCreate; every access first checks it for null and throws the Kotlin
   * uninitialized-property exception, so any method below that runs before onCreate has bound the
   * views fails.
   */
  public ActivitySpeedReadingMainBinding binding;
  /**
   * True when the activity paused while a page after the first was showing and the layout's
   * ralviLinLayoutRamSpeed control was not selected. onResume reads it and resets it to false.
   */
  public boolean restartInOnResume;

  /**
   * Kotlin Lazy with LazyThreadSafetyMode.NONE: built on the first getValue, with no locking, so
   * it must only be read from one thread. It is typed as Object and cast back to Lazy at each use.
   */
  public final Object offersLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OffersHelperInitializer(this));

  /**
   * Same unsynchronized lazy pattern; the one instance is shared by the banner refresh, the offers
   * binding and the upsale flow in onCreate.
   */
  public final Object purchaseInteractorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PurchaseInteractorInitializer(this));

  /**
   * Queries purchases again and passes the result, on the main thread, to a BannerConsumer for the
   * banner. The subscription goes into the banner's own CompositeDisposable, so it is disposed
   * with the banner and not with the activity. Called from onResume, and from the upsale consumer
   * through ResumeAdsBannerCallback.
   */
  public final void onResumeAdsBanner() {
    ActivitySpeedReadingMainBinding _binding = this.binding;
    if (_binding == null) {
       Intrinsics.throwUninitializedPropertyAccessException("binding");
       throw null;
    }

    PurchaseInteractor _purchaseInteractor = (PurchaseInteractor) ((Lazy) this.purchaseInteractorLazy).getValue();
    BannerView _adsBanner = _binding.adsBanner;
    Intrinsics.checkNotNullParameter(_purchaseInteractor, "purchaseInteractor");
    // A banner with no child views gets no subscription at all.
    if (_adsBanner.getChildCount() > 0) {
      CompositeDisposable _compositeDisposable = _adsBanner.getCompositeDisposable();

      Single _purchases = _purchaseInteractor.purchases();
      Scheduler _mainThread = AndroidSchedulers.mainThread();

      RxUtils.add(_compositeDisposable, RxUtils.subscribe(new SingleObserveOn<>(_purchases, _mainThread), new BannerConsumer(2, _adsBanner)));
    }
  }

  /**
   * Sets the action bar subtitle from whichever content view is visible, checked in the order
   * insertion, history, special words, so the first visible one wins. If none is visible, the
   * title stays null and setSubtitle(null) removes the subtitle. Does nothing when no support
   * action bar is installed.
   */
  public final void updateSubtitle() {
    androidx.appcompat.app.ActionBar _support;
    _support = super.getSupportActionBar();

    if (_support != null) {
      String _title = null;
      ActivitySpeedReadingMainBinding _binding = this.binding;
      if (_binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      boolean _isRalviLinTextVisible = _binding.ralviLinInsertion.getVisibility() == View.VISIBLE;
      if (_isRalviLinTextVisible) {
        int _menuItemName = R.string.speed_reading_read;
        _title = this.getString(_menuItemName);
      } else {
        boolean _isLayoutVisible;

        ActivitySpeedReadingMainBinding _binding2 = this.binding;
        if (_binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        _isLayoutVisible = _binding2.ralviLinHistory.getVisibility() == View.VISIBLE;
        if (_isLayoutVisible) {
          int _menuItemLayout = R.string.speed_reading_history;
          _title = this.getString(_menuItemLayout);
        } else {
          ActivitySpeedReadingMainBinding _binding3 = this.binding;
          if (_binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          _isLayoutVisible = _binding3.ralviLinSpecialWords.getVisibility() == View.VISIBLE;
          if (_isLayoutVisible) {
            int _menuItemSpecialWords = R.string.speed_reading_special_words;
            _title = this.getString(_menuItemSpecialWords);
          }
        }
      }

      _support.setSubtitle(_title);
    }
  }

  /**
   * The order matters: views are bound before anything reads binding, the toolbar is installed
   * before the action bar is used, and the navigation items exist before the listener and onResult
   * rely on their IDs. Intent handling and the saved restart flag come last, once every stream is
   * subscribed.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initializes the Mobile Ads SDK (the stand-in shows no ad).
    com.google.android.gms.ads.MobileAds.initialize(this);

    // Inflated with no parent and attachToRoot false; the root is attached later by
    // setContentView.
    View _view = this.getLayoutInflater().inflate(R.layout.activity_speed_reading_main, null, false);
    ActivitySpeedReadingMainBinding _inflated = null;
    // Before each lookup, _missingViewId is set to the ID about to be searched, so when a lookup
    // returns null it still names that view. For example, if the toolbar lookup fails, the
    // exception reads "Missing required view with ID: " followed by the resource name of
    // R.id.toolbar.
    int _missingViewId = R.id.ads_banner;
    BannerView _adsBannerView = (BannerView) ViewBindings.findChildViewById(_view, R.id.ads_banner);
    if (_adsBannerView != null) {
      _missingViewId = R.id.bottom_navigation;
      BottomNavigationView _bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(_view, R.id.bottom_navigation);
      if (_bottomNavigationView != null) {
        _missingViewId = R.id.ralvilin_history;
        RalviLinHistoryView _historyView = (RalviLinHistoryView) ViewBindings.findChildViewById(_view, R.id.ralvilin_history);
        if (_historyView != null) {
          _missingViewId = R.id.ralvilin_insertion;
          RalviLinInsertionView _insertionView = (RalviLinInsertionView) ViewBindings.findChildViewById(_view, R.id.ralvilin_insertion);
          if (_insertionView != null) {
            _missingViewId = R.id.ralvilin_layout;
            RalviLinLayoutView _layoutView = (RalviLinLayoutView) ViewBindings.findChildViewById(_view, R.id.ralvilin_layout);
            if (_layoutView != null) {
              _missingViewId = R.id.ralvilin_special_words;
              RalviLinSpecialWordsView _specialWordsView = (RalviLinSpecialWordsView) ViewBindings.findChildViewById(_view, R.id.ralvilin_special_words);
              if (_specialWordsView != null) {
                _missingViewId = R.id.toolbar;
                Toolbar _toolbarView = (Toolbar) ViewBindings.findChildViewById(_view, R.id.toolbar);
                if (_toolbarView != null) {
                  _missingViewId = R.id.view_flipper;
                  ViewFlipper _flipperView = (ViewFlipper) ViewBindings.findChildViewById(_view, R.id.view_flipper);
                  if (_flipperView != null) {
                    // The layout's root must be a LinearLayout; any other root type throws
                    // ClassCastException here.
                    _inflated = new ActivitySpeedReadingMainBinding((LinearLayout) _view, _adsBannerView, _bottomNavigationView,
                        _historyView, _insertionView, _layoutView, _specialWordsView, _toolbarView, _flipperView);
                  }
                }
              }
            }
          }
        }
      }
    }
    if (_inflated == null) {
      String _resourceName = _view.getResources().getResourceName(_missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(_resourceName));
    }
    this.binding = _inflated;

    // The theme's background color is applied to the root before it becomes the content view.
    Theme _useTheme = AppDependencies.from(this).theme(this);
    ActivitySpeedReadingMainBinding _binding2 = this.binding;
    if (_binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View _root = _binding2.root;
    Intrinsics.checkNotNullExpressionValue(_root, "getRoot(...)");
    int _colorBackground = _useTheme.backgroundColor();
    _root.setBackgroundColor(_colorBackground);

    ActivitySpeedReadingMainBinding _binding3 = this.binding;
    if (_binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    this.setContentView(_binding3.root);

    ActivitySpeedReadingMainBinding _binding4 = this.binding;
    if (_binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The toolbar must be the support action bar before the getSupportActionBar calls below can
    // return it; otherwise they return null and the title is skipped.
    this.setSupportActionBar(_binding4.ralviLinToolbar);

    androidx.appcompat.app.ActionBar _actionBar;
    _actionBar = super.getSupportActionBar();
    if (_actionBar != null) {
      int _titleResId = R.string.speed_reading_title;
      String _title = this.getString(_titleResId);
      ThemeUpdater.setTitle(_actionBar, _title);
    }

    androidx.appcompat.app.ActionBar _actionBar2;
    _actionBar2 = super.getSupportActionBar();
    if (_actionBar2 != null) {
      _actionBar2.setDisplayHomeAsUpEnabled(false);
    }

    ActivitySpeedReadingMainBinding _binding5 = this.binding;
    if (_binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    AndroidExtensions.setUp(this, _binding5.ralviLinBottomNavigation, 1);

    ActivitySpeedReadingMainBinding _binding6 = this.binding;
    if (_binding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    int _menuItemName = R.string.speed_reading_read;
    int _menuItemIcon = R.drawable.ic_play;
    // Navigation item IDs 1, 2 and 3 are set here. onResult selects ID 1 to go back to the read
    // item, so these IDs and that call must change together.
    _binding6.ralviLinBottomNavigation.getMenu().add(0, 1, 0, _menuItemName).setIcon(_menuItemIcon);

    ActivitySpeedReadingMainBinding _binding7 = this.binding;
    if (_binding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    _menuItemName = R.string.speed_reading_history;
    int _menuItemIcon2 = R.drawable.ic_history;
    _binding7.ralviLinBottomNavigation.getMenu().add(0, 2, 0, _menuItemName).setIcon(_menuItemIcon2);

    ActivitySpeedReadingMainBinding _binding8 = this.binding;
    if (_binding8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    _menuItemName = R.string.speed_reading_special_words;
    int _menuItemIcon3 = R.drawable.ic_special_words;
    _binding8.ralviLinBottomNavigation.getMenu().add(0, 3, 0, _menuItemName).setIcon(_menuItemIcon3);

    ActivitySpeedReadingMainBinding _binding9 = this.binding;
    if (_binding9 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Item selection is handled entirely by NavigationItemSelectedListener, which receives this
    // activity.
    _binding9.ralviLinBottomNavigation.setOnItemSelectedListener(new NavigationItemSelectedListener(this));

    // Autofill is turned off for the window on API level 26 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Window _window = this.getWindow();
      View _decorView = _window.getDecorView();
      _decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    // Keeps the screen on while this window is visible.
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Needs both the binding and the support action bar, so it has to come after the toolbar
    // setup.
    this.updateSubtitle();

    CompositeDisposable _disposables = this.disposables;
    OffersHelper _offersHelper = (OffersHelper) ((Lazy) this.offersLazy).getValue();

    ActivitySpeedReadingMainBinding _binding10 = this.binding;
    if (_binding10 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The offers helper gets the activity, the banner, the shared purchase interactor and two
    // values from the component. The disposable it returns is added to the activity's disposables.
    RxUtils.add(_disposables,
        _offersHelper.bind(this, _binding10.adsBanner,
            (PurchaseInteractor) ((Lazy) this.purchaseInteractorLazy).getValue(),
            RalviLinComponents.from(this).unlimitedColors, RalviLinComponents.from(this).unlimitedVectorIcons));

    CompositeDisposable _disposables2 = this.disposables;
    PurchaseInteractor _pi = (PurchaseInteractor) ((Lazy) this.purchaseInteractorLazy).getValue();

    // A function reference to onResumeAdsBanner, passed to the upsale consumer below so the banner
    // can be refreshed from there.
    ResumeAdsBannerCallback _onResumeAdsBanner = new ResumeAdsBannerCallback(0, this, RalviLinMainActivity.class, "onResumeAdsBanner", "onResumeAdsBanner()V", 0);

    Products _products = RalviLinComponents.products;
    Intrinsics.checkNotNullParameter(_pi, "purchaseInteractor");
    DurationUnit _days = DurationUnit.DAYS;
    // The upsale thresholds are 2, 14, 30, 60 and 120 days since installation, in ascending order.
    List _thresholds = CollectionsKt.listOf(new BoxedDuration[]{
        new BoxedDuration(DurationKt.toDuration(2, _days)),
        new BoxedDuration(DurationKt.toDuration(14, _days)),
        new BoxedDuration(DurationKt.toDuration(30, _days)),
        new BoxedDuration(DurationKt.toDuration(60, _days)),
        new BoxedDuration(DurationKt.toDuration(120, _days))});

    kotlinx.datetime.Instant _now = AppDependencies.from(this).clock().now();
    kotlinx.datetime.Instant.Companion _instantCompanion = kotlinx.datetime.Instant.Companion;
    long _firstInstallTime = AndroidExtensions.packageInfo(this).firstInstallTime;
    _instantCompanion.getClass();
    // Time since installation: the clock's current epoch milliseconds minus the package's
    // firstInstallTime, as a millisecond Duration.
    long _sinceInstall = DurationKt.toDuration(_now.toEpochMilliseconds() - _firstInstallTime, DurationUnit.MILLISECONDS);

    // Index (from the end) of the latest threshold that the time since installation has reached, or -1.
    Iterator _iterator = kotlin.collections.CollectionsKt.reversed(_thresholds).iterator();
    // _index counts steps from the end of the list. Worked example at 20 days since install: the
    // list runs 120, 60, 30, 14, 2; 120, 60 and 30 are not reached, so _index becomes 3, and 14 is
    // reached, so the loop stops there. If fewer than 2 days have passed, the iterator runs out
    // and _index is -1, so no prompt is considered.
    int _index = 0;
    while (true) {
      if (!_iterator.hasNext()) {
        _index = -1;
        break;
      }
      if (BoxedDuration.compare(_sinceInstall, ((BoxedDuration) _iterator.next()).rawValue) >= 0) {
        break;
      }
      _index++;
    }

    // A separate composite for the upsale flow. It is added to the activity's disposables below
    // whether or not anything was subscribed, so disposing the activity's disposables also
    // disposes it.
    CompositeDisposable _upsaleDisposables = new CompositeDisposable();
    if (_index >= 0) {
      // Turns the position from the end back into a position from the start, so each threshold
      // gets its own flag. In the 20-day example, 5 - 1 - 3 = 1 gives "seen-upsale-dialog1", the
      // 14-day threshold.
      String _sharedPreferencesKey = "seen-upsale-dialog" + (_thresholds.size() - 1 - _index);
      // The file name is the package name plus "_preferences", the same name Android gives the
      // default shared preferences.
      SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName() + "_preferences", Context.MODE_PRIVATE);

      // A missing flag reads as false, so a threshold that has not been seen yet goes on to the
      // purchase check.
      if (!sharedPreferences.getBoolean(_sharedPreferencesKey, false)) {
        boolean _showUnlimitedPopup = _products != null;

        if (_showUnlimitedPopup) {
          // When products are present, a new PurchaseInteractor owned by _upsaleDisposables
          // replaces the lazy one for the rest of this flow.
          _pi = PurchaseInteractors.create(this, _upsaleDisposables);
        }

        // The purchases result is delivered on the main thread to UpsaleDialogConsumer, which gets
        // the preferences, the flag key, both disposables-related objects, the products, the popup
        // flag and the banner callback.
        Single _purchases = _pi.purchases();
        Scheduler _mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn _observedPurchases = new SingleObserveOn<>(_purchases, _mainThread);
        RxUtils.add(_upsaleDisposables, RxUtils.subscribe(_observedPurchases,
            new UpsaleDialogConsumer(sharedPreferences, _sharedPreferencesKey, this, _upsaleDisposables, _pi, _showUnlimitedPopup, _products, _onResumeAdsBanner)));
      }
    }
    RxUtils.add(_disposables2, _upsaleDisposables);

    ActivitySpeedReadingMainBinding _binding11 = this.binding;
    if (_binding11 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    _binding11.ralviLinHistory.setUp(this);

    CompositeDisposable _disposables5 = this.disposables;
    ActivitySpeedReadingMainBinding _binding12 = this.binding;
    if (_binding12 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Texts arrive from two sources: the insertion view's history subject, and start-button clicks
    // that are debounced and then mapped through InsertionFunction and MappingFunction. Both are
    // merged and go through the same mapping, thread switch and callback.
    RalviLinInsertionView _ralviLinInsertion = _binding12.ralviLinInsertion;
    // Texts from history and texts produced on debounced button clicks are merged, so both go
    // through the same mapping and callback.
    Observable _debounceClicks = CommonUtils.debounceClicks(_ralviLinInsertion.binding.startButton);
    InsertionFunction _insertionFunction = new InsertionFunction(1, _ralviLinInsertion);
    MappingFunction _mappingFunction = new MappingFunction(1, _insertionFunction);
    Observable _clickedTexts = _debounceClicks.map(_mappingFunction);
    io.reactivex.rxjava3.subjects.PublishSubject<RalviLinText> _texts = _ralviLinInsertion.history;
    _texts.getClass();
    Observable _mergedTexts = Observable.merge(_texts, _clickedTexts);
    InsertionMapper _insertionMapper = new InsertionMapper(_ralviLinInsertion);
    MapFunction _mapFunction = new MapFunction(4, _insertionMapper);
    _mergedTexts.getClass();
    // observeOn(mainThread) comes before doOnNext, so the InsertionCallback updates views on the
    // main thread no matter where the texts were emitted.
    Observable _observedTexts = _mergedTexts.map(_mapFunction).observeOn(AndroidSchedulers.mainThread());
    InsertionCallback _insertionCallback = new InsertionCallback(1, _ralviLinInsertion);
    ConsumerAdapter _consumerAdapter = new ConsumerAdapter(2, _insertionCallback);
    // Each emitted result from the pipeline goes to PurchaseMapper with this activity; the
    // subscription is kept in the activity's disposables.
    RxUtils.add(_disposables5, RxUtils.subscribeEvents(_observedTexts.doOnNext(_consumerAdapter), new PurchaseMapper(1, this)));

    CompositeDisposable _disposables6 = this.disposables;
    ActivitySpeedReadingMainBinding _binding14 = this.binding;
    if (_binding14 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ViewFlipper _ralviLinViewFlipper = _binding14.ralviLinViewFlipper;
    DisplayedChildCallable _displayedChild = new DisplayedChildCallable(_ralviLinViewFlipper);
    // fromCallable reads the flipper's displayed child when the stream is subscribed. concatArray
    // subscribes to displayedChildState only after that single value completes, so
    // InvalidateMenuFunction gets the starting page first and then every later change.
    Observable _currentChild = Observable.fromCallable(_displayedChild);
    Observable<Integer> _childChanges = _ralviLinViewFlipper.displayedChildState;
    _childChanges.getClass();
    Observable[] _sources = {_currentChild, _childChanges};
    RxUtils.add(_disposables6,
        RxUtils.subscribeEvents(Observable.concatArray(_sources).observeOn(AndroidSchedulers.mainThread()),
            new InvalidateMenuFunction(this)));

    Intent currentIntent = getIntent();
    // If the launch intent produced a payload, the intent is replaced with null, so later
    // getIntent calls no longer return it.
    boolean processingMessage = this.handleIncomingIntent(currentIntent);
    if (processingMessage) {
      this.setIntent(null);
    }

    // After a recreation during reading, the saved flag makes the activity click the start button
    // again, but only when that button is enabled. onRestoreInstanceState then restores the flag
    // itself, and onResume schedules the next word.
    if ((savedInstanceState != null) && (savedInstanceState.getBoolean("restartInOnResume"))) {
      ActivitySpeedReadingMainBinding _binding15 = this.binding;
      if (_binding15 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      Button _ralviLinButton = _binding15.ralviLinInsertion.binding.startButton;
      boolean _cEnabled = _ralviLinButton.isEnabled();
      if (_cEnabled) {
        _ralviLinButton.performClick();
      }
    }
  }

  @Override public final boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");

    MenuInflater _aMenuInflater = this.getMenuInflater();
    int _menuResource = R.menu.menu_speed_reading_main;
    _aMenuInflater.inflate(_menuResource, menu);

    // Menu item colors are adjusted after inflation, and before the superclass adds its own items.
    CommonUtils.updateMenuColors(menu, this);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Share intents that arrive while the activity already exists are handled the same way; the
    // activity's stored intent is left as it was.
    this.handleIncomingIntent(intent);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    int clickedMenuId = item.getItemId();
    boolean itemSelected = true;
    // Settings goes through RatingPrompt, which gets the component's settings and an
    // OpenSettingsAction to run.
    if (clickedMenuId == R.id.action_settings) {
      RalviLinComponent _component = RalviLinComponents.from(this);
      OpenSettingsAction _callback = new OpenSettingsAction(this);
      RatingPrompt.show(_component.settings, this, _callback);
    } else if (clickedMenuId == R.id.action_text_size) {
      ActivitySpeedReadingMainBinding _binding = this.binding;
      if (_binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      RalviLinLayoutView _ralviLinLayout = _binding.ralviLinLayout;
      // The layout's overlay is shown before the size dialog opens.
      _ralviLinLayout.showOverlay();
      Context _context = _ralviLinLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(_context, "getContext(...)");
      BaseActivity activity = ContextUtilsKt.findActivity(_context);

      RalviLinComponent _component = RalviLinComponents.from(activity);
      TextSize.Defaults _textSizeCompanion = TextSize.Companion;
      TextSize _currentTextSize = _component.preferences.textSize();
      _textSizeCompanion.getClass();
      // The current size comes first, so deduplication keeps it over a preset of the same value.
      List _ralviLinTextSizes = CollectionsKt.listOf(_currentTextSize);

      // Preset sizes, each wrapped as a TextSize with isNew set to false.
      Iterable _floatSizes = CollectionsKt.listOf(new Float[]{16.0F, 20.0F, 25.0F, 30.0F, 35.0F, 45.0F, 50.0F});
      ArrayList _customTextSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_floatSizes, 10));
      for (Number number : (Iterable<Number>) _floatSizes) {
        float _floatValue = number.floatValue();
        _customTextSizes.add(new TextSize(_floatValue, false));
      }

      List allTextSizes = CollectionsKt.plus(_ralviLinTextSizes, _customTextSizes);

      // Keeps only the first text size for every size value.
      HashSet _seenSizes = new HashSet<>();
      // Worked example: a current size of 22 gives eight entries. A current size of 20 gives
      // seven, and the entry for 20 is the current one with its own isNew flag, not the preset.
      ArrayList _uniqueTextSizes = new ArrayList<>();
      for (Object _textSize : allTextSizes) {
        if (_seenSizes.add(((TextSize) _textSize).size)) {
          _uniqueTextSizes.add(_textSize);
        }
      }

      // The list is sorted once as TextSize values and again after mapping to ChoiceItems, each
      // time with its own comparator.
      Iterable _unique = CollectionsKt.sortedWith(_uniqueTextSizes, new TextSizeComparator<>());

      // A function reference to the layout's setTextSize(String); ChoiceSelectedListener calls it
      // with the chosen item.
      RalviLinTextFunction _setTextSize = new RalviLinTextFunction(1, _ralviLinLayout, RalviLinLayoutView.class, "setTextSize", "setTextSize(Ljava/lang/String;)V", 0);

      String _defaultLabel = activity.getString(R.string.text_size);
      Intrinsics.checkNotNullExpressionValue(_defaultLabel, "getString(...)");

      ArrayList ralviLinTextSizesMapCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_unique, 10));
      for (TextSize ralviLinTextSize : (Iterable<TextSize>) _unique) {
        float _ralviLinTextSizeSize = ralviLinTextSize.size;
        String ralviLinTextSizeLabel = NumberFormatter.format((double) _ralviLinTextSizeSize, 2);
        // Each choice carries the float size, its formatted label and the isNew flag from its
        // TextSize.
        ralviLinTextSizesMapCollection.add(new ChoiceItem(_ralviLinTextSizeSize, ralviLinTextSizeLabel, ralviLinTextSize.isNew));
      }

      ChoiceDialog.show(activity, _defaultLabel, CollectionsKt.sortedWith(ralviLinTextSizesMapCollection, ChoiceItemComparator.INSTANCE),
          new ChoiceSelectedListener(_setTextSize, activity), ChoiceLayout.STAGGERED);
    } else {
      itemSelected = super.onOptionsItemSelected(item);
    }
    return itemSelected;
  }

  @Override public final void onPause() {
    super.onPause();

    boolean restartOnResume;
    // The flag is set only when the flipper shows a page after the first and
    // ralviLinLayoutRamSpeed is not selected; on the first page it is always false.
    if (this.isShowingSecondPage()) {
      ActivitySpeedReadingMainBinding _binding = this.binding;
      if (_binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      boolean _isPaused = _binding.ralviLinLayout.binding.ralviLinLayoutRamSpeed.isSelected();
      restartOnResume = !_isPaused;
    } else {
      restartOnResume = false;
    }
    this.restartInOnResume = restartOnResume;

    if (restartOnResume) {
      ActivitySpeedReadingMainBinding _binding2 = this.binding;
      if (_binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // When reading will restart, the overlay is shown while the activity is paused.
      _binding2.ralviLinLayout.showOverlay();
    }
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");

    int _menuItemStyleId = R.id.action_text_size;
    // The text-size action is visible only when the flipper is past its first page. The
    // displayed-child stream set up in onCreate makes this run again when the page changes.
    menu.findItem(_menuItemStyleId).setVisible(this.isShowingSecondPage());

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    super.onRestoreInstanceState(savedInstanceState);

    // Restores the flag after a recreation; onCreate has already read the same key from the bundle
    // to click start.
    this.restartInOnResume = savedInstanceState.getBoolean("restartInOnResume");
  }

  @Override public final void onResume() {
    super.onResume();

    // Purchases are checked again on every resume, so the banner reflects purchases made while the
    // activity was away.
    this.onResumeAdsBanner();

    ActivitySpeedReadingMainBinding _binding = this.binding;
    if (_binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    boolean showLinesInVisibleArea = RalviLinComponents.from(this).preferences.showReadingLines();
    // The reading-lines preference is applied on every resume, so a change made elsewhere takes
    // effect on return.
    _binding.ralviLinLayout.setShowReadingLines(showLinesInVisibleArea);

    boolean _restartOnResume = this.restartInOnResume;
    if (_restartOnResume) {
      // Cleared before scheduling, so each pause leads to at most one scheduleNextWord.
      this.restartInOnResume = false;

      ActivitySpeedReadingMainBinding _binding2 = this.binding;
      if (_binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      _binding2.ralviLinLayout.scheduleNextWord();
    }
  }

  @Override public final void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);

    boolean _restartOnResume = this.restartInOnResume;
    // Saved so the restart survives a configuration change or process recreation.
    outState.putBoolean("restartInOnResume", _restartOnResume);
  }

  @Override public final void onResult(RalviLinText ralviLinText) {
    Intrinsics.checkNotNullParameter(ralviLinText, "ralviLinText");

    ActivitySpeedReadingMainBinding _binding = this.binding;
    if (_binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    BottomNavigationView _bottomNavigation = _binding.ralviLinBottomNavigation;
    // Selects item ID 1, the read item added in onCreate, before the text is shown.
    _bottomNavigation.setSelectedItemId(1);

    ActivitySpeedReadingMainBinding _binding2 = this.binding;
    if (_binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    RalviLinInsertionView _ralviLinInsertion = _binding2.ralviLinInsertion;
    _ralviLinInsertion.showRalviLinText(ralviLinText, true);
  }

  @Override public final void onFinished() {
    ActivitySpeedReadingMainBinding _binding = this.binding;
    if (_binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Returns the flipper to its first page, after which isShowingSecondPage returns false.
    _binding.ralviLinViewFlipper.showFirstChild();
  }

  /**
   * Handles two request codes, each only with RESULT_OK. Code 369 with a data URI reads from that
   * URI; code 372 with a "result-speed-reading-text-id" extra looks up the stored text and, if one
   * is found, passes it to onResult. With null data, neither branch runs.
   */
  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    ActivitySpeedReadingMainBinding _binding = this.binding;
    String ralviLinTextId = null;
    if (_binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    RalviLinInsertionView _ralviLinInsertion = _binding.ralviLinInsertion;
    _ralviLinInsertion.getClass();

    Uri uriToSpeedRead;
    if (data != null) {
      uriToSpeedRead = data.getData();
    } else {
      uriToSpeedRead = null;
    }

    if (requestCode == 369 && resultCode == RESULT_OK && uriToSpeedRead != null) {
      _ralviLinInsertion.speedReadFromUri(uriToSpeedRead);
    }

    if (data != null) {
      ralviLinTextId = AndroidExtensions.getStringExtraOrNull(data, "result-speed-reading-text-id");
    }

    if (resultCode == RESULT_OK && requestCode == 372 && ralviLinTextId != null) {
      RalviLinText textInputRalviLinText = RalviLinComponents.from(this).ralviLinTexts.find(ralviLinTextId);
      if (textInputRalviLinText != null) {
        this.onResult(textInputRalviLinText);
      }
    }
  }

  /**
   * Returns true only when the intent produced a SharePayload, which is handed to the insertion
   * view; a null intent or an action other than SEND, SEND_MULTIPLE or VIEW returns false.
   */
  public final boolean handleIncomingIntent(Intent intent) {
    SharePayload _sharePayload = null;

    if (intent != null) {
      Logger logger = AppDependencies.from(this).logger();
      Intrinsics.checkNotNullParameter(logger, "logger");

      String _type = intent.getType();
      MimeType.Companion.getClass();
      MimeType _mimeType = MimeType.Lookup.fromValue(_type);

      // An unknown MIME type is logged along with an exception, but handling continues with a null
      // MimeType.
      if (_type != null && _mimeType == null) {
        String unknownMimeTypeMessage = "Can't find a MimeType for ".concat(_type);
        logger.log("MimeType", unknownMimeTypeMessage, new UnsupportedOperationException(unknownMimeTypeMessage));
      }

      boolean _isSend = Intent.ACTION_SEND.equals(intent.getAction());
      // Empty fallback list used whenever no URIs apply.
      List _historyUris = Collections.emptyList();

      if (_isSend) {
        Parcelable _extra = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // EXTRA_STREAM is used only when it is a Uri; any other Parcelable becomes null.
        Uri _stream = (Uri) (!(_extra instanceof Uri) ? null : _extra);

        Uri _sharedFile;
        // The stream counts as a shared file only for types in MimeType.FILE_TYPES, and as a zip
        // only for MimeType.ZIP. The text extra and the raw stream are passed on whatever the
        // type.
        if (_mimeType != null && MimeType.FILE_TYPES.contains(_mimeType)) {
          _sharedFile = _stream;
        } else {
          _sharedFile = null;
        }
        List _sharedFiles = _sharedFile != null ? CollectionsKt.listOf(_sharedFile) : _historyUris;

        String _sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        Uri _zipFile = _mimeType == MimeType.ZIP ? _stream : null;

        _sharePayload = new SharePayload(_sharedFiles, _sharedText, _zipFile, _stream, null, 16);
      } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
        ClipData _clipData = intent.getClipData();

        List _sharedImages;
        if (_clipData != null) {
          // One URI per ClipData item, in index order from 0 up to the item count.
          kotlin.ranges.IntRange clipDataIndices = kotlin.ranges.RangesKt.until(0, _clipData.getItemCount());
          ArrayList clipDataUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clipDataIndices, 10));
          _sharedImages = clipDataUris;

          Iterator iterator = clipDataIndices.iterator();
          while (iterator.hasNext()) {
            int clipDataIndex = ((kotlin.collections.IntIterator) iterator).nextInt();
            clipDataUris.add(_clipData.getItemAt(clipDataIndex).getUri());
          }
        } else {
          Uri _dataUri = intent.getData();
          if (_dataUri != null) {
            _sharedImages = CollectionsKt.listOf(_dataUri);
          } else {
            _sharedImages = _historyUris;
          }
        }

        // The collected URIs are dropped, leaving the empty list, unless the type is a known file
        // type.
        if (_mimeType == null || !MimeType.FILE_TYPES.contains(_mimeType)) {
          _sharedImages = null;
        }

        List _sharedUris = _sharedImages == null ? _historyUris : _sharedImages;

        _sharePayload = new SharePayload(_sharedUris, null, null, null, null, 30);
      } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
        // Geo URIs carry the coordinates in the scheme-specific part or in the q= parameter.
        Uri _schemeData = intent.getData();
        String schemeString = _schemeData != null ? _schemeData.getScheme() : null;

        Uri _hostData = intent.getData();
        // The scheme and host are gathered in a set, so "geo" is matched as either the scheme or
        // the host.
        String[] _schemeAndHost = {schemeString, _hostData != null ? _hostData.getHost() : null};

        LinkedHashSet schemes = new LinkedHashSet<>();
        for (int i = 0; i < 2; i++) {
          String _part = _schemeAndHost[i];
          if (_part != null) {
            schemes.add(_part);
          }
        }

        if (schemes.contains("geo")) {
          Uri _geoUri = intent.getData();

          String locationSearchString;
          // Worked example: a scheme-specific part "52.5,13.4?q=x" is cut at the first '?', giving
          // "52.5,13.4".
          if (_geoUri != null && (locationSearchString = _geoUri.getEncodedSchemeSpecificPart()) != null) {
            int _length = locationSearchString.length();
            for (int i = 0; i < _length; i++) {
              if (locationSearchString.charAt(i) == '?') {
                locationSearchString = locationSearchString.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(locationSearchString, "substring(...)");
                break;
              }
            }
          } else {
            locationSearchString = null;
          }

          Uri _geoQueryUri = intent.getData();
          String queryString;
          String _locationParamString;
          if (_geoQueryUri != null && (queryString = _geoQueryUri.getEncodedQuery()) != null) {
            // substringAfter falls back to the whole query when "q=" is missing. For example,
            // "q=1.5,2.5" gives "1.5,2.5", while "z=3" stays "z=3" and then fails to parse.
            _locationParamString = kotlin.text.StringsKt.substringAfter(queryString, "q=", queryString);
          } else {
            _locationParamString = null;
          }

          // The candidates are tried in order, scheme-specific part first; the first one with
          // valid coordinates wins and ends the loop.
          Iterator iterator = CollectionsKt.listOf(new String[]{locationSearchString, _locationParamString}).iterator();
          while (iterator.hasNext()) {
            String locationsStartString = (String) iterator.next();

            List locationsSearchQueryStrings;
            if (locationsStartString != null) {
              // Split on commas; only the first two pieces are parsed, so "48.1,11.6,500" gives
              // latitude 48.1 and longitude 11.6.
              locationsSearchQueryStrings = StringsKt.split(locationsStartString, new String[]{","}, false, 0);
            } else {
              locationsSearchQueryStrings = null;
            }

            String lat;
            Double latDouble;
            if (locationsSearchQueryStrings != null && (lat = (String) CollectionsKt.getOrNull(locationsSearchQueryStrings, 0)) != null) {
              latDouble = kotlin.text.StringsKt.toDoubleOrNull(lat);
            } else {
              latDouble = null;
            }

            String lng;
            Double longDouble;
            if (locationsSearchQueryStrings != null && (lng = (String) CollectionsKt.getOrNull(locationsSearchQueryStrings, 1)) != null) {
              longDouble = kotlin.text.StringsKt.toDoubleOrNull(lng);
            } else {
              longDouble = null;
            }

            // Latitude must be within -90 to 90 and longitude within -180 to 180. For example,
            // "91,10" is rejected and the next candidate is tried.
            if (latDouble != null && latDouble >= -90.0 && latDouble <= 90.0
                && longDouble != null && longDouble >= -180.0 && longDouble <= 180.0) {
              Location location = new Location("sharing");
              location.setLatitude(latDouble);
              location.setLongitude(longDouble);
              kotlin.Unit _unit = Unit.INSTANCE;

              _sharePayload = new SharePayload(null, null, null, null, location, 15);
              break;
            }
          }
        }
      }
    }

    if (_sharePayload != null) {
      ActivitySpeedReadingMainBinding _binding2 = this.binding;
      if (_binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // The payload is passed to the insertion view, which decides what to do with it.
      _binding2.ralviLinInsertion.setSharing(_sharePayload);
      return true;
    }
    return false;
  }

  public final boolean isShowingSecondPage() {
    ActivitySpeedReadingMainBinding _binding = this.binding;
    if (_binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    int _displayedChild = _binding.ralviLinViewFlipper.getDisplayedChild();

    // Any child index above 0 counts, so pages beyond the second also return true.
    return _displayedChild > 0;
  }
}
