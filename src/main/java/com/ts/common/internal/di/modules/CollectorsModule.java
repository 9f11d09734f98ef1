package com.ts.common.internal.di.modules;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.encryption.HwSecurity;
import com.ts.common.internal.core.collection.CollectionAPIImpl;
import com.ts.common.internal.core.collection.impl.AccountsCollector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;
import com.ts.common.internal.core.collection.impl.ContactsCollector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;
import com.ts.common.internal.core.collection.impl.LocationCollector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;
import com.ts.common.internal.core.collection.impl.PackagesCollector;
import com.ts.common.internal.core.collection.impl.UserProfileCollector;
import com.ts.common.internal.core.encryption.post18.Post18HwSecurity;
import com.ts.common.internal.core.encryption.post23.Post23HwSecurity;
import com.ts.common.internal.core.encryption.pre18.Pre18HwSecurity;

import javax.inject.Named;

/**
 * Module that provides dependencies, related to collector module.
 */

public class CollectorsModule {

    private static final String TAG = CollectorsModule.class.getCanonicalName();

    /**
     * Provides instance of Collection API implementation.
     *
     * @param collectionApi instance of class that implements Collection API.
     * @return class that implements Collection API.
     */
    CollectionAPI provideCollectionApi(CollectionAPIImpl collectionApi) {
        // Binds the interface to its implementation, so callers asking for CollectionAPI get
        // whatever the CollectionAPIImpl provider yields.
        return collectionApi;
    }

    /**
     * Provides implementation of hardware security based on current API version.
     *
     * @param applicationContext application context.
     * @return Instance of Hardware Security implementation.
     */
    HwSecurity provideHwSecurity(Context applicationContext){

        HwSecurity encryptor;

        // API 18 (JELLY_BEAN_MR2) and API 23 (M) are the cut-offs. Below 18 uses Pre18HwSecurity,
        // 18 to 22 uses Post18HwSecurity, and 23 and up uses Post23HwSecurity. For example,
        // SDK_INT 21 picks Post18HwSecurity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Log.d(TAG, "Creating instance of Pre18KeyStoreEncryptor");
            encryptor = new Pre18HwSecurity();
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.d(TAG, "Creating instance of Post18EncryptorImpl");
            encryptor = new Post18HwSecurity();
        }
        else {
            Log.d(TAG, "Creating instance of Post23HwSecurity");
            // Only the API 23+ variant takes the context. Below M the context argument is not
            // used.
            encryptor = new Post23HwSecurity(applicationContext);
        }

        return encryptor;
    }

    /**
     * Provides instance of DeviceDetails Collector
     *
     * @param deviceDetailsCollector Instance of DeviceDetails Collector
     * @return {@link Collector}
     */
    @Named("device_details")
    Collector provideDeviceDetailsCollector(DeviceDetailsCollector deviceDetailsCollector) {
        // All these Collector bindings share one type, and only the @Named string tells them
        // apart. A consumer must request the exact same spelling, such as "device_details".
        return deviceDetailsCollector;
    }

    /**
     * Provides instance of Owner Details Collector.
     *
     * @param ownerDetailsCollector Instance of Owner Details Collector
     * @return {@link Collector}
     */
    @Named("owner_details")
    Collector provideOwnerDetailsCollector(OwnerDetailsCollector ownerDetailsCollector) {
        return ownerDetailsCollector;
    }

    /**
     * Provides instance of User Profile Collector.
     *
     * @param userProfileCollector instance of User Profile Collector
     * @return {@link Collector}
     */
    @Named("USER_PROFILE")
    Collector provideUserProfileCollector(UserProfileCollector userProfileCollector) {
        // This qualifier is upper case while the others are lower case. Injection points must use
        // the same case.
        return userProfileCollector;
    }

    /**
     * Provides instance of Account Collector.
     *
     * @param accountsCollector instance of Account Collector
     * @return {@link Collector}
     */
    @Named("accounts")
    Collector provideAccountsCollector(AccountsCollector accountsCollector) {
        return accountsCollector;
    }

    /**
     * Provides instance of Contact Collector.
     *
     * @param contactsCollector instance of Contact Collector
     * @return {@link Collector}
     */
    @Named("contacts")
    Collector provideContactsCollector(ContactsCollector contactsCollector) {
        return contactsCollector;
    }

    /**
     * Provides instance of Bluetooth devices Collector.
     *
     * @param bluetoothDevicesCollector instance of Bluetooth devices Collector
     * @return {@link Collector}
     */
    @Named("bt_accessories")
    Collector provideBTDevicesCollector(BluetoothDevicesCollector bluetoothDevicesCollector) {
        return bluetoothDevicesCollector;
    }

    /**
     * Provides instance of Packages Collector.
     *
     * @param packagesCollector instance of Packages Collector.
     * @return {@link Collector}
     */
    @Named("installed_packages")
    Collector providePackagesCollector(PackagesCollector packagesCollector) {
        return packagesCollector;
    }

    /**
     * Provides instance of Location Collector.
     *
     * @param locationCollector instance of Location Collector.
     * @return {@link Collector}
     */
    @Named("location")
    Collector provideLocationCollector(LocationCollector locationCollector) {
        return locationCollector;
    }

}
