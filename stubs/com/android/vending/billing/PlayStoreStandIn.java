package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Play Store's billing service. It answers unpaid: every call succeeds
 * (RESPONSE_CODE 0) and nothing is owned, and a buy intent opens no payment, so nothing becomes
 * owned through it. Only a test's own call to markOwned records an item as bought.
 */
public class PlayStoreStandIn extends IInAppBillingService.Stub {
    private final Context context;
    private final ArrayList<String> ownedSkus = new ArrayList<String>();

    public PlayStoreStandIn(Context context) {
        this.context = context;
    }

    public void markOwned(String sku) {
        ownedSkus.add(sku);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle owned = new Bundle();
        owned.putInt("RESPONSE_CODE", 0);
        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(ownedSkus));
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(ownedSkus));
        return owned;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending").putExtra("ITEM_ID", sku);
        Bundle buy = new Bundle();
        buy.putInt("RESPONSE_CODE", 0);
        buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return buy;
    }
}
