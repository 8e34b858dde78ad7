/*
 * Routes callbacks from billing, ad consent, measurement logging, image and data loading, and task
 * completion to the objects they act on. Each instance holds an int kind and a target object, and
 * its many interface methods cast that target to the type they expect. Kind picks a branch in the
 * constructor, in createLoader and in create, while the other methods look only at the target. The
 * main billing path runs setup, then a purchase query whose result goes back to the drawer
 * activity. A separate path turns a product-details response into a purchase launch or a toast.
 * Three latch callbacks count down a one-count latch so a waiting thread can go on after a task
 * ends in success, failure or cancellation.
 */
package app.billing;

import core.Factory;

import source.ComposedSource;
import source.SourceSpec;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.TaskCompletionSource;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import digest.Digester;

import com.android.billingclient.api.ProxyBillingActivity;
import com.belsavia.optimaltilt.Get_Premium_Activity;
import com.belsavia.optimaltilt.Location_Activity;
import com.belsavia.optimaltilt.Maps_Drawer_Activity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.l01;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.ByteArrayLoader;
import model.ByteConverter;
import model.Loader;
import model.LoaderArgs;
import model.LoaderFactory;
import model.Resolver;
import model.ResourceLoader;
import model.StreamLoader;

import mapping.Mapper;

import connection.FailureHandler;
import connection.FailureListener;

import common.ConnectionResult;

import api.ApiClient;
import api.BaseClient;
import api.RemoteCall;

import insets.Api20Impl;
import insets.Api29Impl;
import insets.Api30Impl;
import insets.BaseImpl;

import holder.Holder;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import provider.Components;
import provider.Notifier;
import provider.Provider;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetCodec;
import appset.AppSetService;

import log.Logger;

import billingclient.BillingClientImpl;
import billingclient.BillingFlowParams;
import billingclient.BillingResponses;
import billingclient.BillingResult;
import billingclient.BillingStateListener;
import billingclient.LaunchCallable;
import billingclient.OfferCallable;
import billingclient.ProductDetails;
import billingclient.ProductDetailsParams;
import billingclient.PurchasesListener;

import app.ui.ConsentFormCallback;

import measurement.EventController;
import measurement.EventInterceptor;
import measurement.LogChannel;
import measurement.LogSinks;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.NetworkCallback;
import measurement.NetworkHandler;

import inject.ContextProvider;
import inject.InstanceProvider;

import reporting.Reporter;

import checks.Checks;

import items.Item;

import params.SubscriptionUpdateParams;

import cache.Cache;

import parts.Part;

import pending.PendingOperation;

import runtime.AdRuntime;

import overlay.AdOverlay;

import fetch.ContentSource;
import fetch.DataFetcher;

import signals.SignalGenerator;
import signals.SignalResult;

import util.Common;
import util.ImmutableLists;
import util.SingleItemList;

/**
 * Which interface methods an instance can serve depends on the target it was built with: a method
 * that casts the target to another type throws ClassCastException, so whoever builds an instance
 * must match the kind and target to the callbacks it will receive.
 */
public final class Dispatcher implements Provider, Factory, InstanceProvider, ByteConverter, LoaderFactory, Resolver, ConsentInfoUpdateListener, PurchasesListener, BillingStateListener, Reporter, jv, l01, RemoteCall, FailureListener, EventInterceptor, NetworkCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public static volatile Dispatcher instance;
    /**
     * Fixed by the constructor and read only by the constructor branches, createLoader and create;
     * the typed constructors pin it to 28, 6 or 24.
     */
    public final int kind;
    /**
     * The object every callback delegates to. It is never reassigned, and its runtime type is
     * whatever the chosen constructor stored, so each method's cast relies on that pairing.
     */
    public final Object target;

    /**
     * Builds its own target from kind alone: 4 gets an insets implementation chosen by platform
     * level, 10 gets a Holder that points back to this instance, 13 gets an empty Holder, and
     * every other kind gets an empty HashSet, which getItems reads.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 10) {
                if (kind != 13) {
                    this.target = new HashSet<>();
                    return;
                } else {
                    this.target = new Holder((Object) null);
                    return;
                }
            }
            // The Holder keeps a back-reference to this dispatcher; createLoader case 10 later
            // wraps this same Holder in a ByteArrayLoader.
            this.target = new Holder(11, this);
            return;
        }
        // Picks the newest implementation the device supports: SDK 30 or higher gives Api30Impl,
        // 29 gives Api29Impl, for example 25 falls to Api20Impl, and 19 gets BaseImpl.
        int sdk = Build.VERSION.SDK_INT;
        this.target = sdk >= 30 ? new Api30Impl() : sdk >= 29 ? new Api29Impl() : sdk >= 20 ? new Api20Impl() : new BaseImpl();
    }

    @Override
    public final void F(Throwable e) {
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        SignalGenerator generator = (SignalGenerator) this.target;
        Common.logEvent(generator.reporter, generator.logContext, "sgf", new Pair<>("sgf_reason", e.getMessage()));
        Logger.error("Failed to initialize webview for loading SDKCore. ", e);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            BillingClientImpl billingClient = ((Maps_Drawer_Activity) this.target).billingClient;
            com.google.android.gms.internal.ads.m_2 queryParams = new com.google.android.gms.internal.ads.m_2(0);
            queryParams.r = "inapp";
            billingClient.queryPurchasesAsync(queryParams.a(), new Dispatcher(16, this));
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        Object target = this.target;
        if (list != null && list.size() > 0) {
            ((Maps_Drawer_Activity) ((Dispatcher) target).target).handlePurchases(list);
        } else {
            Maps_Drawer_Activity maps_Drawer_Activity = (Maps_Drawer_Activity) ((Dispatcher) target).target;
            maps_Drawer_Activity.savePurchaseState(false);
        }
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((ContextProvider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    // Asks the app set service for its id over the service binder.
    @Override
    public final void accept(ApiClient apiClient, Object result) {
        // The request parcel is built in the order the remote side reads it: interface token, a
        // marker of 1, an object section opened and closed at once, then the callback binder. The
        // reply carries only a possible exception, because the id comes back later through
        // AppSetCallback completing the TaskCompletionSource.
        try {
            BaseClient client = (AppSetClient) apiClient;
            TaskCompletionSource completionSource = (TaskCompletionSource) result;
            AppSetService service = (AppSetService) client.getService();
            AppSetCallback callback = new AppSetCallback(completionSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int codecMarker = AppSetCodec.marker;
            data.writeInt(1);
            Common.finishObject(data, Common.beginObject(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 is sent synchronously; readException rethrows any exception
                // the service wrote into the reply. The finally block recycles both parcels
                // whether or not the call fails.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked RemoteException included, is rethrown unchanged through
            // sneakyThrow; the throw keyword only tells the compiler that control ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEvent(String origin, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        EventController controller = (EventController) this.target;
        if (!empty) {
            controller.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementRuntime) controller.host).clock.getClass();
        controller.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final Loader createLoader(LoaderArgs loaderArgs) {
        switch (this.kind) {
            case 10:
                return new ByteArrayLoader(1, (Holder) this.target);
            case 11:
                return new ResourceLoader((Resources) this.target, loaderArgs.build(Uri.class, InputStream.class));
            case 12:
                return new StreamLoader(this);
            default:
                return new Mapper((Holder) this.target);
        }
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Location_Activity location_Activity = (Location_Activity) this.target;
        if (ConsentInformation.getInstance(location_Activity.getBaseContext()).f()) {
            switch (consentStatus) {
                case UNKNOWN: {
                    URL url;
                    // The URL constructor throws a checked exception, so it must be caught; if it
                    // fails, the form builder receives a null URL and the flow goes on.
                    try {
                        url = new URL("https://privacy.example/home");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        url = null;
                    }
                    // The form reports back through a ConsentFormCallback bound to the same
                    // activity, and the form is stored on the activity before g() runs on it.
                    ConsentForm.Builder builder = new ConsentForm.Builder(location_Activity, url);
                    builder.withListener(new ConsentFormCallback(location_Activity, 0));
                    builder.i();
                    builder.h();
                    ConsentForm consentForm = new ConsentForm(builder);
                    location_Activity.consentForm = consentForm;
                    consentForm.g();
                    return;
                }
                case PERSONALIZED:
                    break;
                case NON_PERSONALIZED:
                    Location_Activity.loadAds(location_Activity, false);
                    return;
                default:
                    return;
            }
        }
        Location_Activity.loadAds(location_Activity, true);
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 7:
                Components components = (Components) this.target;
                return new ComposedSource((Part) components.primary, (Part) components.secondary, (Part) components.tertiary, (Part) components.quaternary, (SourceSpec) components.spec, (Cache) components.cache);
            default:
                try {
                    return new Digester(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final int getCount(Object obj) {
        return ((Item) obj).count;
    }

    @Override
    public final boolean isActive(Object obj) {
        return ((Item) obj).active;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        // Three outcomes. Code 0 with at least one product starts a purchase for the first product
        // only. Code 0 with an empty list shows "Purchase Item not Found". Any other code shows a
        // toast with the debug message. Launch failures inside the first branch are logged and
        // posted to the UI handler; they are not shown as a toast.
        int resultCode = billingResult.responseCode;
        Object target = this.target;
        Toast toast;
        if (resultCode == 0) {
            if (arrayList.size() > 0) {
                // The params builder must end up with both the product details and an offer token.
                // The token comes only from the one-time purchase offer, so a product without one
                // leaves it null and the check below throws NullPointerException.
                m3_2 paramsBuilder = new m3_2(16, null);
                ProductDetails productDetails = (ProductDetails) arrayList.get(0);
                paramsBuilder.s = productDetails;
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    productDetails.getOneTimePurchaseOfferDetails().getClass();
                    paramsBuilder.t = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                }
                if ((ProductDetails) paramsBuilder.s == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ((String) paramsBuilder.t == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                ProductDetailsParams productDetailsParams = new ProductDetailsParams(paramsBuilder);
                Object[] baseArray = ImmutableLists.BASE_ARRAY;
                // The list always holds exactly the one params object built above, so the
                // emptiness check passes and the validation loops each run once, touching only the
                // null check.
                SingleItemList singleItemList = new SingleItemList(productDetailsParams);
                ArrayList arrayList2 = new ArrayList<>(singleItemList);
                boolean hasProducts = !arrayList2.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductDetailsParams productDetailsParams2 = (ProductDetailsParams) arrayList2.get(0);
                for (int i = 0; i < arrayList2.size(); i++) {
                    ProductDetailsParams productDetailsParams3 = (ProductDetailsParams) arrayList2.get(i);
                    if (productDetailsParams3 == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0) {
                        ProductDetails productDetails2 = productDetailsParams3.productDetails;
                        // Rule: every product after the first must share the first product's type,
                        // except that "play_pass_subs" may join any type.
                        if (!productDetails2.productType.equals(productDetailsParams2.productDetails.productType) && !productDetails2.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String optString = productDetailsParams2.productDetails.parsedJson.optString("packageName");
                for (ProductDetailsParams productDetailsParams4 : (ArrayList<ProductDetailsParams>) arrayList2) {
                    // Rule: all products must share the first one's JSON packageName unless either
                    // side is "play_pass_subs". optString returns "" for a missing key, so two
                    // products that both lack packageName count as equal.
                    if (!productDetailsParams2.productDetails.productType.equals("play_pass_subs") && !productDetailsParams4.productDetails.productType.equals("play_pass_subs") && !optString.equals(productDetailsParams4.productDetails.parsedJson.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams billingFlowParams = new BillingFlowParams(0);
                // True only when the first product's JSON has a non-empty packageName. This alone
                // can make the request count as having extra params further down.
                billingFlowParams.hasPackageName = hasProducts && !((ProductDetailsParams) arrayList2.get(0)).productDetails.parsedJson.optString("packageName").isEmpty();
                billingFlowParams.accountId = null;
                billingFlowParams.profileId = null;
                // TextUtils.isEmpty(null) is true, so with no old SKU and no external transaction
                // id both flags are off and the mutual-exclusion check cannot throw here.
                int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No upgrade or replacement applies, so the update params carry no old token, no
                // external id and zero modes, and the legacy SKU details list is empty.
                SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams(null);
                subscriptionUpdateParams.oldPurchaseToken = null;
                subscriptionUpdateParams.replacementMode = 0;
                subscriptionUpdateParams.prorationMode = 0;
                subscriptionUpdateParams.originalExternalTransactionId = null;
                billingFlowParams.subscriptionUpdateParams = subscriptionUpdateParams;
                billingFlowParams.skuDetailsList = new ArrayList<>();
                billingFlowParams.offerPersonalized = false;
                billingFlowParams.productDetailsParamsList = s2_2.m(arrayList2);
                Get_Premium_Activity get_Premium_Activity = (Get_Premium_Activity) target;
                BillingClientImpl billingClientImpl = get_Premium_Activity.billingClient;
                boolean ready = billingClientImpl.isReady();
                Handler uiHandler = billingClientImpl.uiHandler;
                m3_2 eventLogger;
                BillingResult result;
                v1_2 logEntry;
                // A client that is not ready skips every other check: the result is
                // SERVICE_DISCONNECTED, and it is logged and posted like every other failure at
                // the end of the method.
                if (!ready) {
                    eventLogger = billingClientImpl.eventLogger;
                    result = BillingResponses.SERVICE_DISCONNECTED;
                    logEntry = z1_2.T(2, 2, result);
                } else {
                    // arrayList4 copies the SKU details list, which is empty here, so the first
                    // verify receives null.
                    ArrayList arrayList4 = new ArrayList<>();
                    arrayList4.addAll((ArrayList) billingFlowParams.skuDetailsList);
                    s2_2 productParamsList = (s2_2) billingFlowParams.productDetailsParamsList;
                    Iterator skuIterator = arrayList4.iterator();
                    Checks.verify(skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParamsList.iterator();
                    // firstParams is the first product params; if that list were empty it would be
                    // null and reading its product details would throw NullPointerException.
                    ProductDetailsParams firstParams = (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    ProductDetails productDetails3 = firstParams.productDetails;
                    String productId = productDetails3.productId;
                    String productType = productDetails3.productType;
                    int logCode;
                    // The capability checks run in a fixed order, and the first failing one sets
                    // the result: subscriptions (9), extra params (18), multi-item (19), then
                    // product-details support (20).
                    if (productType.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                        p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        eventLogger = billingClientImpl.eventLogger;
                        result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                        logCode = 9;
                        logEntry = z1_2.T(logCode, 2, result);
                    } else {
                        SubscriptionUpdateParams updateParams;
                        int hasExtraParams;
                        // Any optional field sets hasExtraParams. For example, a product with
                        // packageName "x" sets hasPackageName, which makes this 1, and then a
                        // client without extraParamsSupported fails with code 18.
                        if (billingFlowParams.accountId == null && billingFlowParams.profileId == null && (String) (updateParams = (SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).originalExternalTransactionId == null && updateParams.getReplacementMode() == 0
                                && ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).getProrationMode() == 0 && !billingFlowParams.hasPackageName && !billingFlowParams.offerPersonalized) {
                            hasExtraParams = 0;
                        } else {
                            hasExtraParams = 1;
                        }
                        if (hasExtraParams != 0 && !billingClientImpl.extraParamsSupported) {
                            p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            eventLogger = billingClientImpl.eventLogger;
                            result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                            logCode = 18;
                            logEntry = z1_2.T(logCode, 2, result);
                        } else if (arrayList4.size() > 1 && !billingClientImpl.multiItemSupported) {
                            p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            eventLogger = billingClientImpl.eventLogger;
                            result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
                            logCode = 19;
                            logEntry = z1_2.T(logCode, 2, result);
                        } else if (productParamsList.isEmpty() || billingClientImpl.productDetailsSupported) {
                            int failureCode;
                            launch: {
                                Activity launchActivity;
                                Callable callable;
                                // A client with extra-params support gets a full parameter bundle
                                // and a LaunchCallable; any other client gets an OfferCallable
                                // with only product id and type.
                                if (billingClientImpl.extraParamsSupported) {
                                    boolean pendingPurchases = billingClientImpl.pendingPurchasesEnabled;
                                    boolean alternativeBilling = billingClientImpl.alternativeBillingEnabled;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                                    int prorationMode;
                                    // A non-zero proration mode wins over the replacement mode;
                                    // when both are 0, the "prorationMode" key is left out.
                                    if (((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).getProrationMode() != 0) {
                                        prorationMode = ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).getProrationMode();
                                        bundle.putInt("prorationMode", prorationMode);
                                    } else if (((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).getReplacementMode() != 0) {
                                        prorationMode = ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).getReplacementMode();
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                        bundle.putString("accountId", billingFlowParams.accountId);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.profileId)) {
                                        bundle.putString("obfuscatedProfileId", billingFlowParams.profileId);
                                    }
                                    if (billingFlowParams.offerPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).oldPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).originalExternalTransactionId)) {
                                        bundle.putString("originalExternalTransactionId", (String) ((SubscriptionUpdateParams) billingFlowParams.subscriptionUpdateParams).originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // This branch runs only when legacy SKU details were supplied.
                                    // This method supplies none, so the product-params branch
                                    // below builds the bundle.
                                    if (!arrayList4.isEmpty()) {
                                        ArrayList<String> arrayList5 = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = arrayList4.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            Checks.verify(skuDetailsIterator.next());
                                            throw null;
                                        }
                                        if (!arrayList5.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList5);
                                        }
                                        if (arrayList4.size() > 1) {
                                            ArrayList<String> arrayList7 = new ArrayList<>(arrayList4.size() - 1);
                                            ArrayList<String> arrayList8 = new ArrayList<>(arrayList4.size() - 1);
                                            if (1 < arrayList4.size()) {
                                                Checks.verify(arrayList4.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", arrayList7);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList8);
                                        }
                                        launchActivity = get_Premium_Activity;
                                    } else {
                                        // Builds parallel lists over all product params: offer
                                        // tokens for every product, SKU detail tokens and doc ids
                                        // only when non-empty, and ids and types only for products
                                        // after the first. For example, two products give one
                                        // additionalSkus entry and two offer tokens; the single
                                        // product here leaves additionalSkus empty, so that key is
                                        // omitted.
                                        ArrayList<String> arrayList9 = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> arrayList10 = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> arrayList11 = new ArrayList<>();
                                        ArrayList<String> arrayList12 = new ArrayList<>();
                                        ArrayList<String> arrayList13 = new ArrayList<>();
                                        launchActivity = get_Premium_Activity;
                                        for (int i3 = 0; i3 < productParamsList.size(); i3++) {
                                            ProductDetailsParams productDetailsParams5 = (ProductDetailsParams) productParamsList.get(i3);
                                            ProductDetails productDetails4 = productDetailsParams5.productDetails;
                                            if (!productDetails4.skuDetailsToken.isEmpty()) {
                                                arrayList11.add(productDetails4.skuDetailsToken);
                                            }
                                            arrayList12.add(productDetailsParams5.offerToken);
                                            String str3 = productDetails4.serializedDocid;
                                            if (!TextUtils.isEmpty(str3)) {
                                                arrayList13.add(str3);
                                            }
                                            if (i3 > 0) {
                                                arrayList9.add(((ProductDetailsParams) productParamsList.get(i3)).productDetails.productId);
                                                arrayList10.add(((ProductDetailsParams) productParamsList.get(i3)).productDetails.productType);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList12);
                                        if (!arrayList11.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", arrayList11);
                                        }
                                        if (!arrayList13.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList13);
                                        }
                                        if (!arrayList9.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", arrayList9);
                                            bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                        }
                                    }
                                    // The offer-token list is always present after the
                                    // product-params branch, so a client without offer-token
                                    // support always fails here with code 21.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.offerTokensSupported) {
                                        eventLogger = billingClientImpl.eventLogger;
                                        result = BillingResponses.OFFER_TOKEN_NOT_SUPPORTED;
                                        failureCode = 21;
                                        break launch;
                                    }
                                    ProductDetails productDetails5 = firstParams.productDetails;
                                    int hasSkuPackage;
                                    // hasSkuPackage records whether "skuPackageName" went into the
                                    // bundle; it is one input to the launch mode choice below.
                                    if (!TextUtils.isEmpty(productDetails5.parsedJson.optString("packageName"))) {
                                        bundle.putString("skuPackageName", productDetails5.parsedJson.optString("packageName"));
                                        hasSkuPackage = 1;
                                    } else {
                                        hasSkuPackage = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // If the launching activity's intent carries a PROXY_PACKAGE
                                    // extra, the bundle gets that package and its installed
                                    // version name, or "package not found" when the lookup fails.
                                    // A null intent is only logged.
                                    Intent intent = launchActivity.getIntent();
                                    if (intent == null) {
                                        p_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClientImpl.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Launch mode is chosen in priority order: 17 if product
                                    // details are supported and params exist, else 15 if SKU
                                    // package names are supported and one was set, else 9 if
                                    // pending purchases are on, else 6. For example, no
                                    // product-details support, package-name support and
                                    // hasSkuPackage 1 gives 15.
                                    int launchMode = billingClientImpl.productDetailsSupported && !productParamsList.isEmpty() ? 17 : billingClientImpl.skuPackageNameSupported && hasSkuPackage != 0 ? 15 : billingClientImpl.pendingPurchasesEnabled ? 9 : 6;
                                    callable = new LaunchCallable(billingClientImpl, launchMode, productId, productType, billingFlowParams, bundle);
                                } else {
                                    launchActivity = get_Premium_Activity;
                                    callable = new OfferCallable(billingClientImpl, productId, productType, 2);
                                }
                                // The callable runs with a 5000 ms limit, and the calling thread
                                // then blocks up to another 5000 ms on the future, so this method
                                // can hold its thread for several seconds.
                                Future future = billingClientImpl.executeAsync(callable, 5000L, null, uiHandler);
                                Exception timeoutException;
                                timeout: {
                                    try {
                                        try {
                                            Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            // A non-zero buy response is turned into a
                                            // BillingResult with that code and message, logged
                                            // under code 3, and posted to the UI handler unless
                                            // the thread was interrupted. Thread.interrupted also
                                            // clears the flag.
                                            int buyResponseCode = p_2.a("BillingClient", bundle2);
                                            String debugMessage = p_2.c("BillingClient", bundle2);
                                            if (buyResponseCode != 0) {
                                                p_2.e("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                                BillingResult builder = BillingResult.newBuilder();
                                                builder.responseCode = buyResponseCode;
                                                builder.debugMessage = debugMessage;
                                                BillingResult errorResult = builder.build();
                                                billingClientImpl.eventLogger.e0(z1_2.T(3, 2, errorResult));
                                                if (Thread.interrupted()) {
                                                    return;
                                                }
                                                uiHandler.post(new Notifier(billingClientImpl, errorResult, 16));
                                                return;
                                            }
                                            Activity startingActivity;
                                            // On success the returned PendingIntent is handed to
                                            // ProxyBillingActivity, started from the premium
                                            // activity. This path returns without posting any
                                            // result to the UI handler.
                                            Intent intent2 = new Intent(startingActivity = launchActivity, ProxyBillingActivity.class);
                                            intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                            startingActivity.startActivity(intent2);
                                        } catch (TimeoutException e) {
                                            timeoutException = e;
                                            break timeout;
                                        } catch (CancellationException e) {
                                            timeoutException = e;
                                            break timeout;
                                        }
                                    } catch (Exception e2) {
                                        p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                        eventLogger = billingClientImpl.eventLogger;
                                        result = BillingResponses.SERVICE_DISCONNECTED;
                                        failureCode = 5;
                                        break launch;
                                    }
                                    BillingResult success = BillingResponses.SUCCESS;
                                    return;
                                }
                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                eventLogger = billingClientImpl.eventLogger;
                                result = BillingResponses.SERVICE_TIMEOUT;
                                failureCode = 4;
                            }
                            logEntry = z1_2.T(failureCode, 2, result);
                        } else {
                            p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            eventLogger = billingClientImpl.eventLogger;
                            result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;
                            logCode = 20;
                            logEntry = z1_2.T(logCode, 2, result);
                        }
                    }
                }
                // Every failure path meets here: the chosen entry is logged, then the result is
                // posted to the UI handler through a Notifier, unless the current thread was
                // interrupted.
                eventLogger.e0(logEntry);
                if (Thread.interrupted()) {
                    return;
                }
                uiHandler.post(new Notifier(billingClientImpl, result, 16));
                return;
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            toast = Toast.makeText(((Get_Premium_Activity) target).getApplicationContext(), "Purchase Item not Found", 0);
        } else {
            toast = Toast.makeText(((Get_Premium_Activity) target).getApplicationContext(), " Error " + billingResult.debugMessage, 0);
        }
        toast.show();
    }

    /**
     * Maps level to a channel through index = level - 1: 0 verbose, 1 error, 3 debug, 4 warn, and
     * any other value, 2 included, goes to info. For error and warn, serviceFlag picks the service
     * channel, otherwise a false localFlag picks the internal one, otherwise the plain one. For
     * example, level 5 with flags false and true uses sinks.warn. Each branch checks the sinks are
     * initialized before reading them.
     */
    public final void logAtLevel(int level, String message, List args, boolean serviceFlag, boolean localFlag) {
        int index = level - 1;
        Object target = this.target;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        LogSinks sinks = ((MeasurementRuntime) ((MeasurementService) target).host).logs;
                        MeasurementRuntime.checkInitialized(sinks);
                        channel = sinks.info;
                    } else {
                        MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementService) target).host;
                        if (serviceFlag) {
                            LogSinks sinks = runtime.logs;
                            MeasurementRuntime.checkInitialized(sinks);
                            channel = sinks.warnService;
                        } else if (!localFlag) {
                            LogSinks sinks = runtime.logs;
                            MeasurementRuntime.checkInitialized(sinks);
                            channel = sinks.warnInternal;
                        } else {
                            LogSinks sinks = runtime.logs;
                            MeasurementRuntime.checkInitialized(sinks);
                            channel = sinks.warn;
                        }
                    }
                } else {
                    LogSinks sinks = ((MeasurementRuntime) ((MeasurementService) target).host).logs;
                    MeasurementRuntime.checkInitialized(sinks);
                    channel = sinks.debug;
                }
            } else {
                MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementService) target).host;
                if (serviceFlag) {
                    LogSinks sinks = runtime.logs;
                    MeasurementRuntime.checkInitialized(sinks);
                    channel = sinks.errorService;
                } else if (!localFlag) {
                    LogSinks sinks = runtime.logs;
                    MeasurementRuntime.checkInitialized(sinks);
                    channel = sinks.errorInternal;
                } else {
                    LogSinks sinks = runtime.logs;
                    MeasurementRuntime.checkInitialized(sinks);
                    channel = sinks.error;
                }
            }
        } else {
            LogSinks sinks = ((MeasurementRuntime) ((MeasurementService) target).host).logs;
            MeasurementRuntime.checkInitialized(sinks);
            channel = sinks.verbose;
        }
        // One, two or three args pick the matching formatter, and the argument order differs per
        // method. Zero args, or more than three, log the message alone and drop the args.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * General constructor: the caller must pair kind with a target whose type fits both the kind
     * branches and the callbacks this instance will receive.
     */
    public Dispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The latch starts at one, so the first of onSuccess, onFailure or onCanceled releases any
     * waiter; later calls leave it at zero.
     */
    public Dispatcher(Checks checks) {
        this.kind = 28;
        this.target = new CountDownLatch(1);
    }

    /**
     * Kind 6 takes the holder's value as its target; the cast fails at once if the value is not an
     * s2_2.
     */
    public Dispatcher(Holder holder) {
        this.kind = 6;
        this.target = (s2_2) holder.value;
    }

    /**
     * Kind 24 rejects a null operation before storing it.
     */
    public Dispatcher(PendingOperation operation) {
        this.kind = 24;
        Common.checkNotNull(operation);
        this.target = operation;
    }

    @Override
    public final Class getDataClass() {
        // Pairs with convert: loaded bytes are delivered as ByteBuffer.
        return ByteBuffer.class;
    }

    @Override
    public final void onNetworkResult(String url, int status, Throwable error, byte[] body, Map headers) {
        ((NetworkHandler) this.target).handle(url, status, error, body, headers);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(Object obj) {
        // The cast makes a non-SignalResult argument fail with ClassCastException; the result
        // itself is not used beyond that, and only the success log follows.
        SignalResult result = (SignalResult) obj;
        Logger.info("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void g(boolean value) {
        // The boolean is ignored; r0 is called only when the overlay currently has a web view.
        qu adWebView = ((AdOverlay) this.target).adWebView;
        if (adWebView != null) {
            adWebView.r0();
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteBuffer.wrap does not copy: the buffer shares the array, so later writes to bytes
        // show through it.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void n() {
    }

    @Override
    public final DataFetcher createStreamFetcher(Uri uri) {
        return new ContentSource((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    public final Set getItems() {
        // Locks the target set only while the view is made. The returned set is a read-only view
        // backed by the live set, so later additions show through it.
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    public final void onDrawableLoaded(Drawable drawable) {
        // A null drawable leaves the button unchanged.
        if (drawable != null) {
            FloatingActionButton.b((FloatingActionButton) this.target, drawable);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((FailureHandler) this.target).onConnectionFailed(connectionResult);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so nothing is checked at runtime; at the call site T
        // is inferred as an unchecked type, letting checked exceptions pass without a throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
