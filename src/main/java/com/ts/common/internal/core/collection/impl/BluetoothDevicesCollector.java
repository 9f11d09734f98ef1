/*
 * Collector that lists the paired Bluetooth devices of the default adapter and stores them under
 * its ID as a list of maps, each holding the device name and a text label for its major device
 * class. When there is no adapter, or no paired devices, nothing is stored. It completes
 * synchronously and returns true.
 */
package com.ts.common.internal.core.collection.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BluetoothDevicesCollector extends CollectorBase {

    /**
     * Create a new instance.
     */
    @Inject
    public BluetoothDevicesCollector() {
    }

    /* (non-Javadoc)
     * @see com.ts.common.api.core.collection.Collector#getID()
     */
    @Override
    public String getID() {
        return "bt_accessories";
    }

    @Override
    public boolean update(final Information information, final CollectorCallback callback, Map<String, Object> hints) {
        // getDefaultAdapter returns null on hardware without Bluetooth, which is why the null
        // branch exists.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null) {
            Log.w(TAG, "BT Adapter is not null");
            Set<BluetoothDevice> pairedDevices = btAdapter.getBondedDevices();
            if (pairedDevices != null && !pairedDevices.isEmpty()) {
                // The list is sized to the set so it never grows while filling, and its order
                // follows the set's iteration order.
                final List<Map<String, String>> btDevices = new ArrayList<>(pairedDevices.size());
                for (final BluetoothDevice btD : pairedDevices) {
                    final Map<String, String> btDeviceData = new HashMap<String, String>();
                    // getName can return null, in which case the map holds a null value under the
                    // name key.
                    btDeviceData.put(TAG_NAME, btD.getName());
                    // getBTMajorDeviceClass turns the major class constant into a label; for
                    // example, a paired headset reporting AUDIO_VIDEO is stored as "AUDIO_VIDEO".
                    btDeviceData.put(TAG_CLASS, getBTMajorDeviceClass(btD.getBluetoothClass().getMajorDeviceClass()));
                    btDevices.add(btDeviceData);
                }
                information.putList(getID(), btDevices);
            }
        } else {
            Log.w(TAG, "BT Adapter is null");
        }

        Log.d(TAG, "Collection sourceCollectionComplete");
        // True means finished now, so CollectorRunner counts it down without waiting on the
        // callback.
        return true; // done.

    }

    /**
     * Maps a BluetoothClass.Device.Major constant to its constant name; any value not listed keeps
     * the default "unknown!".
     */
    private String getBTMajorDeviceClass(int btDeviceClass) {

        String btDeviceMajorClass = "unknown!";

        switch(btDeviceClass){
           case BluetoothClass.Device.Major.AUDIO_VIDEO:
                btDeviceMajorClass = "AUDIO_VIDEO";
            break;

            case BluetoothClass.Device.Major.COMPUTER:
                btDeviceMajorClass = "COMPUTER";
            break;

            case BluetoothClass.Device.Major.HEALTH:
                btDeviceMajorClass = "HEALTH";
            break;

            case BluetoothClass.Device.Major.IMAGING:
                btDeviceMajorClass = "IMAGING";
            break;

            case BluetoothClass.Device.Major.MISC:
                btDeviceMajorClass = "MISC";
            break;

            case BluetoothClass.Device.Major.NETWORKING:
                btDeviceMajorClass = "NETWORKING";
            break;

            case BluetoothClass.Device.Major.PERIPHERAL:
                btDeviceMajorClass = "PERIPHERAL";
            break;

            case BluetoothClass.Device.Major.PHONE:
                btDeviceMajorClass = "PHONE";
            break;

            case BluetoothClass.Device.Major.TOY:
                btDeviceMajorClass = "TOY";
            break;

            case BluetoothClass.Device.Major.UNCATEGORIZED:
                btDeviceMajorClass = "UNCATEGORIZED";
            break;

            case BluetoothClass.Device.Major.WEARABLE:
                btDeviceMajorClass = "WEARABLE";
            break;

        }

        return  btDeviceMajorClass;
    }

    private static final String TAG = BluetoothDevicesCollector.class.getName();
    private static final String TAG_MANUFACTURER = "manufacturer";
    /**
     * These are the keys used in each per-device map.
     */
    private static final String TAG_NAME = "name";
    private static final String TAG_CLASS = "class";
    private static final String TAG_SYSTEM_ID = "system_id";


}
