/*
 * Runs one of several deferred tasks, chosen by an integer kind given at construction, using an
 * untyped target and argument that each branch casts to the types it needs. Kinds 0 to 4 are short
 * one-shot actions: evaluating JavaScript, applying a sign-in outcome to an API manager, loading a
 * URL, dispatching a callback with a run-once fallback, and handing a PendingEvent onward. Every
 * other kind runs the measurement start-up sequence on the worker thread. It builds and
 * initializes the core's components in a fixed order, derives app identity and settles consent. It
 * then either reports why uploading is impossible or reconciles stored app ids and queues the
 * first request.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.LI;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.measurement.Z4_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.d0_2;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import account.AccountAccessorProxy;
import account.IAccountAccessor;
import account.Preconditions;
import account.ResolveAccountResponse;
import api.ApiManager;
import api.SignInSession;
import connection.ConnectionResult;
import dynamic.ObjectWrapper;
import event.PendingEvent;
import measurement.AppMetadata;
import measurement.AppPreferences;
import app.measurement.BaseComponent;
import app.measurement.ConfigSnapshot;
import measurement.ConsentSettings;
import measurement.ConsentTracker;
import measurement.ConsentType;
import measurement.DataCleaner;
import measurement.DiagnosticLogger;
import app.measurement.EventSink;
import measurement.FirstOpenTracker;
import app.measurement.Flags;
import measurement.GoogleAppIdFetcher;
import measurement.LogTarget;
import app.measurement.MeasurementCore;
import measurement.MessageLogger;
import measurement.PackageNameResolver;
import app.measurement.PreferenceStore;
import app.measurement.RequestInfo;
import app.measurement.ServiceBridge;
import measurement.SessionCollector;
import measurement.StringStore;
import measurement.TaskExecutor;
import app.measurement.TaskQueue;
import measurement.TimedTask;
import measurement.UploadScheduler;
import signin.SignInCoordinator;
import wrappers.ProcessChecker;
import wrappers.RemoteAccessChecker;

/**
 * All three fields are final, so an instance's task is fixed when it is built. Calling run() again
 * repeats the same work; for the default kind a second run throws, because the event sink refuses
 * to initialize twice.
 */
public final class ActionRunnable implements Runnable {
    public final int kind; // 保存 `run()` 方法被调用时需要执行的操作类型
    public final Object target; // 元素的引用，用于在 `run()` 方法中引用元素的类型
    public final Object argument; // 参数的引用，用于在 `run()` 方法中引用参数的类型

    // 构造方法，接收三个参数：
    // - target: 元素的引用，用于在 `run()` 方法中执行操作
    // - kind: 操作的类型，用于确定 `run()` 方法执行的操作
    // - argument: 参数，根据 `kind` 参数可能是不同类型的参数
    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // 根据 `kind` 参数的值执行不同的操作
    @Override
    public void run() {
        // Only 0 to 4 have their own branches; any other value, negatives included, reaches the
        // start-up branch. Each branch casts target and argument without checks, so a mismatched
        // pairing fails with ClassCastException.
        switch (this.kind) {
            // 如果 `kind` 参数的值为 0，则在 WebView 中执行 JavaScript
            case 0:
                ((ScriptRunner) this.target).bridge.webView.evaluateJavascript((String) this.argument, null);
                // The null callback discards whatever value the script produces.
                return;
            // 如果 `kind` 参数的值为 1，则处理登录结果
            case 1: {
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                // Two results must both succeed: the sign-in connection itself and the account
                // resolution carried in resolvedAccount. Each failure path hands its own
                // ConnectionResult to failWith.
                ConnectionResult connectionResult = signInCoordinator.connectionResult;
                SignInSession signInSession = (SignInSession) this.argument;
                if (connectionResult.errorCode == 0) {
                    ResolveAccountResponse resolveAccountResponse = signInCoordinator.resolvedAccount;
                    // A resolved-account response is required once sign-in reports error code 0.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionResult connectionResult2 = resolveAccountResponse.connectionResult;
                    if (connectionResult2.errorCode != 0) {
                        String obj = connectionResult2.toString();
                        StringBuilder sb = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                        sb.append(obj);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        // The early return skips the shared finish() below, so finish() is called
                        // here to keep the session lifecycle closed on this path too.
                        signInSession.apiManager.failWith(connectionResult2);
                        signInSession.lifecycle.finish();
                        return;
                    }
                    ApiManager apiManager = signInSession.apiManager;
                    IBinder iBinder = resolveAccountResponse.accountBinder;
                    IAccountAccessor iAccountAccessor = null;
                    if (iBinder != null) {
                        // Binder returns a local object from queryLocalInterface only when the
                        // implementation lives in this process. Otherwise the binder is wrapped in
                        // a proxy that forwards calls across processes under the same interface
                        // descriptor.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof IAccountAccessor) {
                            iAccountAccessor = (IAccountAccessor) queryLocalInterface;
                        } else {
                            iAccountAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    // getClass() on a null reference throws NullPointerException, so this line
                    // stops the branch if the session has no API manager.
                    apiManager.getClass();
                    Set set;
                    // Both the accessor and the scope set are needed. If the response had no
                    // binder or the session has no scopes, the manager fails with
                    // ConnectionResult(4) instead of storing half a configuration.
                    if (iAccountAccessor != null && (set = signInSession.scopes) != null) {
                        apiManager.accountAccessor = iAccountAccessor;
                        apiManager.accountScopes = set;
                        // The accessor and scopes are always stored. They are pushed to the client
                        // at once only when already connected; otherwise the stored fields are
                        // what remain for later use.
                        if (apiManager.isConnected) {
                            apiManager.client.setAccountAccessor(iAccountAccessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        apiManager.failWith(new ConnectionResult(4));
                    }
                } else {
                    signInSession.apiManager.failWith(connectionResult);
                }
                // Reached after both the success path and the outer failure path, so every
                // completed branch of kind 1 ends the session lifecycle.
                signInSession.lifecycle.finish();
                return;
            }
            // 如果 `kind` 参数的值为 2，则加载 URL
            case 2:
                ((sg) this.target).D.loadUrl((String) this.argument);
                return;
            // 如果 `kind` 参数的值为 3，则分发回调，失败时执行保存的兜底任务
            case 3: {
                // The fallback Runnable sits in an AtomicReference inside the argument. It is
                // taken with getAndSet(null), so it runs at most once even if several paths try to
                // claim it.
                s_2 adCallbackHolder = (s_2) this.argument;
                AtomicReference atomicReference = (AtomicReference) adCallbackHolder.E;
                rr adSignalBridge = (rr) this.target;
                adSignalBridge.getClass();
                try {
                    // The argument is wrapped in an ObjectWrapper and passed through j.s0. A false
                    // return and a RemoteException are handled the same way: the fallback runs if
                    // nobody has claimed it yet.
                    if (!adSignalBridge.j.s0(new ObjectWrapper<>(adCallbackHolder))) {
                        Runnable runnable2 = (Runnable) atomicReference.getAndSet(null);
                        if (runnable2 != null) {
                            runnable2.run();
                        }
                    }
                } catch (RemoteException unused) {
                    Runnable runnable3 = (Runnable) atomicReference.getAndSet(null);
                    if (runnable3 != null) {
                        runnable3.run();
                    }
                }
                return;
            }
            // 如果 `kind` 参数的值为 4，则转发待处理事件
            case 4:
                ((LI) this.target).H.e.A((PendingEvent) this.argument);
                return;
            default: {
                // 如果 `kind` 参数的值不是 0 到 4 中的任何一个，则初始化测量组件
                MeasurementCore core = (MeasurementCore) this.argument;
                TaskExecutor executor = core.executor;
                MeasurementCore.requireInitialized(executor);
                executor.checkOnWorkerThread();
                AppMetadata metadata = core.metadata;
                ((MeasurementCore) metadata.core).getClass();
                // Construction order matters. Upload scheduler, identity store, session collector
                // and task queue are created and attached to the core first, because the
                // initialization steps below read core.identity and core.taskQueue.
                UploadScheduler uploadScheduler = new UploadScheduler(core);
                uploadScheduler.initializeService();
                core.connectionManager = uploadScheduler;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) this.target;
                // The identity store receives the first-open time from the config snapshot at
                // construction. The same object is later read back as core.identity.
                PreferenceStore phoneInfoManager = new PreferenceStore(core, configSnapshot.firstOpenTime);
                phoneInfoManager.initialize();
                core.identity = phoneInfoManager;
                SessionCollector sessionCollector = new SessionCollector(core);
                sessionCollector.initialize();
                core.sessionCollector = sessionCollector;
                TaskQueue queue = new TaskQueue(core);
                queue.initialize();
                core.taskQueue = queue;

                EventSink eventSink = core.eventSink;
                // Each component checks its own initialized flag before setting up and sets it at
                // the end. A second start-up run therefore throws here, before any state changes.
                if (eventSink.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                eventSink.checkOnWorkerThread();
                SecureRandom secureRandom = new SecureRandom();
                long nextLong = secureRandom.nextLong();
                // Zero is treated as an unset seed, so one more value is drawn. If the second draw
                // is also zero, only a warning is logged and zero is still stored in randomSeed.
                if (nextLong == 0) {
                    nextLong = secureRandom.nextLong();
                    if (nextLong == 0) {
                        DiagnosticLogger randomLogger = ((MeasurementCore) eventSink.core).logger;
                        MeasurementCore.requireInitialized(randomLogger);
                        randomLogger.internalWarning.log("Utils falling back to Random for random id");
                    }
                }
                eventSink.randomSeed.set(nextLong);
                MeasurementCore sinkCore = (MeasurementCore) eventSink.core;
                sinkCore.onComponentInitialized();
                eventSink.initialized = true;

                AppPreferences prefs = core.preferences;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                SharedPreferences sharedPreferences = ((MeasurementCore) prefs.core).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.sharedPreferences = sharedPreferences;
                // The stored flag is read before being written. This run keeps prefs.hasBeenOpened
                // false on the very first launch, while every later launch reads true.
                boolean hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
                prefs.hasBeenOpened = hasBeenOpened;
                if (!hasBeenOpened) {
                    SharedPreferences.Editor edit = prefs.sharedPreferences.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // The configured interval is clamped at zero, so a negative flag value such as -5
                // yields a TimedTask interval of 0.
                prefs.timedTask = new TimedTask(prefs, Math.max(0L, ((Long) Flags.timedTaskInterval.get(null)).longValue()));
                ((MeasurementCore) prefs.core).onComponentInitialized();
                prefs.initialized = true;

                PreferenceStore identity = core.identity;
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                MeasurementCore measurementCore = (MeasurementCore) identity.core;
                Context appContext = measurementCore.context;
                String resourcePackage = measurementCore.resourcePackage;
                String packageName = appContext.getPackageName();
                PackageManager packageManager = appContext.getPackageManager();
                DiagnosticLogger appLogger = measurementCore.logger;
                // Defaults stand in when the package manager or package info is unavailable:
                // version code Integer.MIN_VALUE and version name "Unknown".
                int versionCode = Integer.MIN_VALUE;
                String versionName = "Unknown";
                String installerName = "unknown";
                if (packageManager != null) {
                    try {
                        // On IllegalArgumentException, installerName keeps its default "unknown"
                        // and the error is logged with the app id.
                        installerName = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException unused2) {
                        MeasurementCore.requireInitialized(appLogger);
                        LogTarget installerTarget = DiagnosticLogger.formatAppId(packageName);
                        appLogger.error.logValue(installerTarget, "Error retrieving app installer package name. appId");
                    }
                    // Installer names are normalized. A null name means "manual_install", the
                    // package "com.android.vending" is stored as an empty string, and any other
                    // installer name is kept as is.
                    if (installerName == null) {
                        installerName = "manual_install";
                    } else if ("com.android.vending".equals(installerName)) {
                        installerName = "";
                    }
                    String appLabel = "Unknown";
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // An empty label falls back to "Unknown". On NameNotFoundException the
                            // version defaults stay and the label logged with the error is still
                            // "Unknown".
                            appLabel = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                        MeasurementCore.requireInitialized(appLogger);
                        LogTarget packageTarget = DiagnosticLogger.formatAppId(packageName);
                        appLogger.error.logValues(packageTarget, appLabel, "Error retrieving package info. appId, appName");
                    }
                } else {
                    MeasurementCore.requireInitialized(appLogger);
                    LogTarget missingManagerTarget = DiagnosticLogger.formatAppId(packageName);
                    appLogger.error.logValue(missingManagerTarget, "PackageManager is null, app identity information might be inaccurate. appId");
                }
                identity.packageName = packageName;
                identity.installerPackageName = installerName;
                identity.versionName = versionName;
                identity.versionCode = versionCode;
                // The identity timestamp is reset to 0 on every start-up.
                identity.timestamp = 0L;
                String configuredAppId = measurementCore.appId;
                // The configured id counts as an ad app id only when it is non-empty and the
                // core's origin is exactly "am".
                boolean hasAdmobId = !TextUtils.isEmpty(configuredAppId) && "am".equals(measurementCore.origin);
                int status = measurementCore.getCollectionStatus();
                MeasurementCore.requireInitialized(appLogger);
                // Status codes map to log messages: 0 enabled, 1 and 4 manifest, 2 and 5 init
                // parameters, 3 the collection-disabled call, 6 resources, and 7 the global
                // setting. Any other value, for example 8 or -1, is reported as denied storage
                // consent. Only the messages differ; nothing else here depends on status except
                // the log at the end of the id lookup.
                if (status == 0) {
                    appLogger.verbose.log("App measurement collection enabled");
                } else if (status == 1) {
                    appLogger.info.log("App measurement deactivated via the manifest");
                } else if (status == 2) {
                    appLogger.verbose.log("App measurement deactivated via the init parameters");
                } else if (status != 3) {
                    if (status == 4) {
                        appLogger.info.log("App measurement disabled via the manifest");
                    } else if (status != 5) {
                        if (status == 6) {
                            appLogger.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        } else if (status != 7) {
                            appLogger.info.log("App measurement disabled due to denied storage consent");
                        } else {
                            appLogger.info.log("App measurement disabled via the global data collection setting");
                        }
                    } else {
                        appLogger.verbose.log("App measurement disabled via the init parameters");
                    }
                } else {
                    appLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                }
                // Both ids start empty and are filled step by step, so a failed lookup leaves
                // defined values instead of values from a previous run.
                identity.gmpAppId = "";
                identity.admobAppId = "";
                if (hasAdmobId) {
                    identity.admobAppId = configuredAppId;
                }
                try {
                    String fetchedAppId = GoogleAppIdFetcher.fetch(appContext, resourcePackage);
                    identity.gmpAppId = !TextUtils.isEmpty(fetchedAppId) ? fetchedAppId : "";
                    // A fetched app id replaces the ad app id from start-up options with the
                    // "admob_app_id" string resource. If that resource is missing, admobAppId
                    // becomes null even when the options supplied one. Example: options id "x"
                    // with origin "am" and an empty fetch keeps "x"; a non-empty fetch with no
                    // resource gives null.
                    if (!TextUtils.isEmpty(fetchedAppId)) {
                        Resources resources = appContext.getResources();
                        int identifier = resources.getIdentifier("admob_app_id", "string",
                                TextUtils.isEmpty(resourcePackage) ? PackageNameResolver.resolve(appContext) : resourcePackage);
                        String admobAppId = null;
                        if (identifier != 0) {
                            try {
                                admobAppId = resources.getString(identifier);
                            } catch (Resources.NotFoundException unused4) {
                            }
                        }
                        identity.admobAppId = admobAppId;
                    }
                    if (status == 0) {
                        // The log prefers the fetched id and shows the ad app id only when the
                        // fetched id is empty.
                        String shownAppId = TextUtils.isEmpty(identity.gmpAppId) ? identity.admobAppId : identity.gmpAppId;
                        MeasurementCore.requireInitialized(appLogger);
                        appLogger.verbose.logValues(identity.packageName, shownAppId, "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException e10) {
                    MeasurementCore.requireInitialized(appLogger);
                    LogTarget appIdTarget = DiagnosticLogger.formatAppId(packageName);
                    appLogger.error.logValues(appIdTarget, e10, "Fetching Google App Id failed with exception. appId");
                }
                identity.safelistedEvents = null;
                AppMetadata appMetadata2 = measurementCore.metadata;
                appMetadata2.getClass();
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadataBundle = appMetadata2.getMetadata();
                MeasurementCore measurementCore2 = (MeasurementCore) appMetadata2.core;
                Integer num = null;
                if (metadataBundle == null) {
                    DiagnosticLogger metadataLogger = measurementCore2.logger;
                    MeasurementCore.requireInitialized(metadataLogger);
                    metadataLogger.error.log("Failed to load metadata: Metadata bundle is null");
                } else if (metadataBundle.containsKey("analytics.safelisted_events")) {
                    // The metadata entry holds a resource id of a string array, not the event
                    // names themselves; the array is loaded next.
                    num = Integer.valueOf(metadataBundle.getInt("analytics.safelisted_events"));
                }
                List list2 = null;
                if (num != null) {
                    try {
                        String[] stringArray = measurementCore2.context.getResources().getStringArray(num.intValue());
                        if (stringArray != null) {
                            list2 = Arrays.asList(stringArray);
                        }
                    } catch (Resources.NotFoundException e11) {
                        DiagnosticLogger metadataLogger = measurementCore2.logger;
                        MeasurementCore.requireInitialized(metadataLogger);
                        metadataLogger.error.logValue(e11, "Failed to load string array from metadata: resource not found");
                    }
                }
                // 仅当列表为 null 或所有事件名都有效时才保存
                boolean validList = true;
                // A null list passes validation and is stored as null. An empty list is rejected
                // with a warning. A single invalid name stops the loop and discards the whole
                // list, so no partial safelist is ever stored.
                if (list2 != null) {
                    if (list2.isEmpty()) {
                        MeasurementCore.requireInitialized(appLogger);
                        appLogger.warning.log("Safelisted event list is empty. Ignoring");
                        validList = false;
                    } else {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String eventName = (String) it.next();
                            EventSink eventChecker = measurementCore.eventSink;
                            MeasurementCore.requireInitializedComponent(eventChecker);
                            if (!eventChecker.isValidName("safelisted event", eventName)) {
                                validList = false;
                                break;
                            }
                        }
                    }
                }
                if (validList) {
                    identity.safelistedEvents = list2;
                }
                if (packageManager != null) {
                    // The process flag is 1 only when a package manager exists and ProcessChecker
                    // accepts the context; otherwise it is 0.
                    identity.processFlag = ProcessChecker.check(appContext) ? 1 : 0;
                } else {
                    identity.processFlag = 0;
                }
                measurementCore.onComponentInitialized();
                identity.initialized = true;

                DiagnosticLogger logger = core.logger;
                MeasurementCore.requireInitialized(logger);
                metadata.getVersion();
                Long version = 61000L;
                MessageLogger info = logger.info;
                info.logValue(version, "App measurement initialized, version");
                MeasurementCore.requireInitialized(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackageName = phoneInfoManager.getAppPackageName();
                // The debug-mode hint is shown only when the core has no app id from start-up
                // options. It says the faster mode is on when the debug system property equals
                // this app's package name; otherwise it prints the command to turn it on.
                if (TextUtils.isEmpty(core.appId)) {
                    if (TextUtils.isEmpty(appPackageName) ? false
                            : sinkCore.metadata.getSystemProperty("debug.firebase.analytics.app").equals(appPackageName)) {
                        MeasurementCore.requireInitialized(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementCore.requireInitialized(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appPackageName)));
                    }
                }
                MeasurementCore.requireInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = core.componentCount;
                AtomicInteger atomicInteger = core.initializedCount;
                // A mismatch between expected and initialized component counts is only logged.
                // initializationComplete is still set to true below.
                if (componentCount != atomicInteger.get()) {
                    MeasurementCore.requireInitialized(logger);
                    logger.error.logValues(Integer.valueOf(core.componentCount), Integer.valueOf(atomicInteger.get()), "Not all components initialized");
                }
                core.initializationComplete = true;

                d0_2 remoteConfig = configSnapshot.remoteConfig;
                TaskExecutor consentExecutor = core.executor;
                MeasurementCore.requireInitialized(consentExecutor);
                consentExecutor.checkOnWorkerThread();
                MeasurementCore.requireInitializedComponent(prefs);
                ConsentSettings storedConsent = prefs.getConsent();
                prefs.checkOnWorkerThread();
                SharedPreferences preferences = prefs.getPreferences();
                // Source 100 is the default when no consent source was ever stored and when no new
                // settings are chosen below.
                int consentSource = 100;
                int storedSource = preferences.getInt("consent_source", 100);
                Boolean allowAdStorage = metadata.readBoolean("google_analytics_default_allow_ad_storage");
                Boolean allowAnalyticsStorage = metadata.readBoolean("google_analytics_default_allow_analytics_storage");
                long startTime = core.startTimeMillis;
                ServiceBridge serviceBridge = core.serviceBridge;
                ConsentSettings consentSettings;
                // Consent is chosen in priority order. First come manifest defaults under source
                // -10, if prefs accepts that source. Next, with a non-empty app id and a stored
                // source of 0, 10, 30 or 40, unset consent is applied under -10 and nothing new is
                // chosen. Last, with an empty app id, come the remote config bundle values under
                // source 30. Example: only allow_ad_storage=false in the manifest gives
                // ConsentSettings(false, null) with source -10.
                if ((allowAdStorage != null || allowAnalyticsStorage != null) && prefs.isSourceAllowed(-10)) {
                    consentSettings = new ConsentSettings(allowAdStorage, allowAnalyticsStorage);
                    consentSource = -10;
                } else if (!TextUtils.isEmpty(core.identity().getGmpAppId())
                        && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                    MeasurementCore.requireInitializedService(serviceBridge);
                    serviceBridge.applyConsent(ConsentSettings.UNSET, -10, startTime);
                    consentSettings = null;
                } else if (TextUtils.isEmpty(core.identity().getGmpAppId()) && remoteConfig != null) {
                    Bundle bundle = remoteConfig.J;
                    if (bundle != null && prefs.isSourceAllowed(30)) {
                        consentSettings = ConsentSettings.fromBundle(bundle);
                        // A bundle that parses to the unset value is dropped, so it cannot
                        // overwrite stored consent with nothing.
                        if (!consentSettings.equals(ConsentSettings.UNSET)) {
                            consentSource = 30;
                        } else {
                            consentSettings = null;
                        }
                    } else {
                        consentSettings = null;
                    }
                } else {
                    consentSettings = null;
                }
                if (consentSettings != null) {
                    MeasurementCore.requireInitializedService(serviceBridge);
                    serviceBridge.applyConsent(consentSettings, consentSource, startTime);
                    // Chosen settings are applied with their source and replace the stored
                    // consent, so setConsent below receives the newest value. Otherwise it
                    // receives what prefs already held.
                    storedConsent = consentSettings;
                }
                MeasurementCore.requireInitializedService(serviceBridge);
                serviceBridge.setConsent(storedConsent);
                FirstOpenTracker firstOpenTracker = prefs.firstOpen;
                // First open is persisted only while the tracker still reads 0. Later start-ups
                // keep the original time unless an app id change resets it below.
                if (firstOpenTracker.get() == 0L) {
                    MeasurementCore.requireInitialized(logger);
                    logger.verbose.logValue(Long.valueOf(startTime), "Persisting first open");
                    firstOpenTracker.set(startTime);
                }
                MeasurementCore.requireInitializedService(serviceBridge);
                ConsentTracker consentTracker = serviceBridge.consentTracker;
                // When the tracker is enabled and asks for a reset, the pending value kept in
                // preferences is cleared.
                if (consentTracker.isEnabled() && consentTracker.shouldReset()) {
                    AppPreferences trackerPreferences = consentTracker.core.preferences;
                    MeasurementCore.requireInitializedComponent(trackerPreferences);
                    trackerPreferences.pendingValue.set(null);
                }
                // When uploading is impossible and collection is enabled, the likely causes are
                // diagnosed and logged; nothing is scheduled. With collection disabled nothing is
                // logged, and both cases still mark start-up complete at the end.
                if (!core.isUploadPossible()) {
                    if (core.isCollectionEnabled()) {
                        MeasurementCore.requireInitializedComponent(eventSink);
                        if (!eventSink.hasPermission("android.permission.INTERNET")) {
                            MeasurementCore.requireInitialized(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }
                        if (!eventSink.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementCore.requireInitialized(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = core.context;
                        // Receiver and service registration are checked only when remote access is
                        // not restricted and the metadata does not skip this check.
                        if (!RemoteAccessChecker.of(context).isRestricted() && !metadata.skipsRegistrationCheck()) {
                            if (!EventSink.isReceiverEnabled(context)) {
                                MeasurementCore.requireInitialized(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!EventSink.isServiceEnabled(context)) {
                                MeasurementCore.requireInitialized(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementCore.requireInitialized(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    BaseComponent baseComponent = eventSink;
                    boolean empty = TextUtils.isEmpty(core.identity().getGmpAppId());
                    StringStore instanceId = prefs.instanceId;
                    boolean hasAppId = !empty;
                    // An app can qualify through either id: an empty fetched id falls back to
                    // checking the ad app id.
                    if (empty) {
                        PreferenceStore checkedIdentity = core.identity();
                        checkedIdentity.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(checkedIdentity.admobAppId);
                    }
                    if (hasAppId) {
                        MeasurementCore.requireInitializedComponent(baseComponent);
                        String currentGmpAppId = core.identity().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        // The stored ids are read before the current ids are written back further
                        // down. Reversing that order would hide every change.
                        String string = prefs.getPreferences().getString("gmp_app_id", null);
                        PreferenceStore currentIdentity = core.identity();
                        currentIdentity.checkInitialized();
                        String currentAdmobAppId = currentIdentity.admobAppId;
                        prefs.checkOnWorkerThread();
                        if (EventSink.hasAppIdChanged(currentGmpAppId, string, currentAdmobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                            MeasurementCore.requireInitialized(logger);
                            logger.info.log("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnWorkerThread();
                            prefs.checkOnWorkerThread();
                            // The measurement_enabled choice is saved before clear() wipes every
                            // preference and is written back afterwards. A user's explicit setting
                            // therefore survives an app id change, while an absent key stays
                            // absent.
                            Boolean bool = prefs.getPreferences().contains("measurement_enabled") ? Boolean.valueOf(prefs.getPreferences().getBoolean("measurement_enabled", true)) : null;
                            SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                            edit2.clear();
                            edit2.apply();
                            if (bool != null) {
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor edit3 = prefs.getPreferences().edit();
                                edit3.putBoolean("measurement_enabled", bool.booleanValue());
                                edit3.apply();
                            }
                            // After an id change, local data and task queue state are discarded,
                            // the queue restarts, first open is reset to this start time, and the
                            // instance id is cleared. Data gathered under the old id is not
                            // carried over.
                            core.localData().clearData();
                            core.taskQueue.clearState();
                            core.taskQueue.restart();
                            firstOpenTracker.set(startTime);
                            instanceId.set(null);
                        }
                        String newGmpAppId = core.identity().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor edit4 = prefs.getPreferences().edit();
                        // The current ids are stored on every start-up with an id, even without a
                        // change, so the next launch compares against them.
                        edit4.putString("gmp_app_id", newGmpAppId);
                        edit4.apply();
                        PreferenceStore updatedIdentity = core.identity();
                        updatedIdentity.checkInitialized();
                        String newAdmobAppId = updatedIdentity.admobAppId;
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor edit5 = prefs.getPreferences().edit();
                        edit5.putString("admob_app_id", newAdmobAppId);
                        edit5.apply();
                    }
                    // Without granted analytics storage the stored instance id is cleared before
                    // being copied into the service bridge, so the bridge then holds no id.
                    if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        instanceId.set(null);
                    }
                    MeasurementCore.requireInitializedService(serviceBridge);
                    String storedInstanceId = instanceId.get();
                    serviceBridge.instanceIdRef.set(storedInstanceId);
                    ((a5_2) Z4_2.E.D.a_8()).getClass();
                    // When the rollouts flag is on and the remote config class cannot be loaded,
                    // stored feature rollouts are cleared; the warning is logged only if some were
                    // present.
                    if (metadata.isEnabled(null, Flags.remoteConfigRollouts)) {
                        MeasurementCore.requireInitializedComponent(baseComponent);
                        try {
                            ((MeasurementCore) baseComponent.core).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused5) {
                            StringStore featureRollouts = prefs.featureRollouts;
                            if (!TextUtils.isEmpty(featureRollouts.get())) {
                                MeasurementCore.requireInitialized(logger);
                                logger.internalWarning.log("Remote config removed with active feature rollouts");
                                featureRollouts.set(null);
                            }
                        }
                    }
                    // With neither a fetched id nor an ad app id, start-up is marked complete and
                    // the method returns early, so collection is not started and no request is
                    // queued.
                    if (TextUtils.isEmpty(core.identity().getGmpAppId())) {
                        PreferenceStore finalIdentity = core.identity();
                        finalIdentity.checkInitialized();
                        if (TextUtils.isEmpty(finalIdentity.admobAppId)) {
                            prefs.startupComplete.set(true);
                            return;
                        }
                    }
                    boolean collectionEnabled = core.isCollectionEnabled();
                    SharedPreferences storedPreferences = prefs.sharedPreferences;
                    // The deferred-collection value is written only when the key has never been
                    // stored and the metadata does not defer collection. It is stored as the
                    // opposite of collectionEnabled, so enabled collection is saved as not
                    // deferred.
                    if ((storedPreferences == null ? true : !storedPreferences.contains("deferred_analytics_collection")) && !metadata.isCollectionDeferred()) {
                        prefs.setDeferredCollection(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        MeasurementCore.requireInitializedService(serviceBridge);
                        serviceBridge.startCollection();
                    }
                    DataCleaner dataCleaner = core.dataCleaner;
                    MeasurementCore.requireInitializedService(dataCleaner);
                    // The cleanup task is scheduled, and requestValue receives a fresh empty
                    // AtomicReference.
                    dataCleaner.cleanupTask.schedule();
                    core.taskQueue().requestValue(new AtomicReference<>());
                    TaskQueue taskQueue = core.taskQueue();
                    Bundle defaultParameters = prefs.defaultParameters.get();
                    taskQueue.checkOnWorkerThread();
                    taskQueue.checkInitialized();
                    // The first request is built with false, sent together with the stored default
                    // parameters, and posted as a RequestTask. The queue must be initialized and
                    // the call made on its worker thread.
                    RequestInfo requestInfo = taskQueue.buildRequest(false);
                    taskQueue.post(new RequestTask(taskQueue, requestInfo, defaultParameters));
                }
                // Set on every path that finishes the start-up branch normally, including the one
                // where uploading is impossible. The early return above sets it itself.
                prefs.startupComplete.set(true);
                return;
            }
        }
    }

    // 参数顺序不同的构造方法：argument 在前，target 在后，flag 未使用
    public ActionRunnable(Object argument, Object target, int kind, boolean flag) {
        // Fills the same three fields as the other constructor, so run() behaves the same
        // whichever constructor built the instance.
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
