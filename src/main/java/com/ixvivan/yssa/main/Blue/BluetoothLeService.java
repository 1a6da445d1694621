/*
 * A bound client calls initialize() and then connect(address). The GATT callback reports
 * ACTION_GATT_CONNECTED, starts service discovery and later sends ACTION_GATT_SERVICES_DISCOVERED.
 * The client then checks get_connected_status(getSupportedGattServices()) for 4 and calls
 * enable_JDY_ble(true), and from then on each notification from the data characteristic arrives as
 * an ACTION_DATA_AVAILABLE broadcast while txxx writes commands to the same characteristic.
 * mBluetoothGatt is the one shared connection: connect replaces it, disconnect keeps it for reuse,
 * and onDestroy closes it.
 */
package com.ixvivan.yssa.main.Blue;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙BLE服务(绑定方式使用)：连接艾灸设备的透传模块(服务ffe0，数据特征ffe1，读写和通知都走ffe1)，
 * 把16进制文本指令写给设备，并用广播通知连接状态和设备发来的数据(EXTRA_DATA为不带空格的16进制文本，一次通知一帧)。
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothLeService extends Service {
    private String LOG_TAG = "LOG_BluetoothLeService";

    /**
     * These action strings are the contract with receivers: they must match the filters registered
     * by whoever listens, so changing one stops delivery.
     */
    public final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /**
     * The service and data ids are the 16-bit ffe0 and ffe1 expanded into the Bluetooth base UUID.
     * 2902 is the standard Client Characteristic Configuration descriptor, which switches
     * notifications on at the device.
     */
    public final static UUID UUID_JDY_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public final static UUID UUID_JDY_DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public final static UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Address of the last device passed to connect; together with mBluetoothGatt it decides
     * whether connect reuses the existing link.
     */
    private String mBluetoothDeviceAddress;
    /**
     * The single live GATT connection, null before the first connect and after onDestroy. Each
     * method that touches it checks for null first.
     */
    private BluetoothGatt mBluetoothGatt;

    private final IBinder mBinder = new LocalBinder();

    /**
     * Lets a bound client in the same process get the service instance directly and call its
     * public methods.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Closing releases the GATT client, so the stack keeps no connection resources after the
        // service is gone.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        super.onDestroy();
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.e(LOG_TAG, "蓝牙连接成功，开始发现服务");
                broadcastUpdate(ACTION_GATT_CONNECTED, null);
                // Discovery must finish before getService or getServices return anything useful,
                // and its result comes back in onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.e(LOG_TAG, "蓝牙断开连接");
                // Nothing is closed here, so mBluetoothGatt stays set and a later connect to the
                // same address reuses it through gatt.connect().
                broadcastUpdate(ACTION_GATT_DISCONNECTED, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery produces no broadcast, only a log line.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED, null);
            } else {
                Log.e(LOG_TAG, "发现服务失败status=" + status);
            }
        }

        // This fires only for characteristics armed by enable_JDY_ble(true). getValue() is read
        // right away, so each broadcast carries the bytes of that one notification.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic.getValue());
        }
    };

    /**
     * Connection-state actions pass null and so carry no extra; only data broadcasts carry
     * EXTRA_DATA.
     */
    private void broadcastUpdate(String action, byte[] value) {
        Intent intent = new Intent(action);
        if (value != null) {
            StringBuilder hex = new StringBuilder();
            for (byte b : value) {
                // Masking with 0xff turns a negative signed byte into the range 0–255 so that %02x
                // gives two digits. For example, byte -2 becomes 254 and is written fe.
                hex.append(String.format("%02x", b & 0xff));
            }
            intent.putExtra(EXTRA_DATA, hex.toString());
        }
        sendBroadcast(intent);
    }

    /**
     * 取得系统的蓝牙适配器，失败返回false
     */
    public boolean initialize() {
        // The manager is looked up only once, but the adapter is re-read on every call. On a
        // device without Bluetooth the adapter stays null and the method returns false.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (mBluetoothManager != null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        return mBluetoothAdapter != null;
    }

    /**
     * 连接指定MAC的设备；同一设备再次连接时重用原来的连接。结果通过广播通知。
     */
    public boolean connect(String address) {
        // checkBluetoothAddress accepts only the uppercase, colon-separated form, so a lowercase
        // address returns false here.
        if (mBluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e(LOG_TAG, "蓝牙未初始化或地址无效：" + address);
            return false;
        }
        // For the same address with a live GATT object, reconnect on it instead of opening a
        // second client. The outcome arrives later through onConnectionStateChange.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            return mBluetoothGatt.connect();
        }
        if (mBluetoothGatt != null) {
            // For a different device, the old client is closed first so that only one GATT
            // connection is held.
            mBluetoothGatt.close();
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        // autoConnect false asks for a direct connection attempt now, rather than waiting in the
        // background for the device to appear.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        // The address is recorded before the outcome is known, so a failed attempt still counts as
        // the current device for the reuse check above.
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    /**
     * 断开连接，断开后发送ACTION_GATT_DISCONNECTED广播
     */
    public void disconnect() {
        // This only disconnects. The GATT object is kept so that a later connect to the same
        // address can reuse it; closing happens in connect or onDestroy.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Returns an empty list until discovery finishes, and null if connect was never called.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) {
            return null;
        }
        return mBluetoothGatt.getServices();
    }

    /**
     * 检查透传模块是否可用，依次为：有ffe0服务、有ffe1特征、特征可通知、特征有通知描述符。
     * 返回满足的项数，4表示可以打开通知收发数据。
     */
    public int get_connected_status(List<BluetoothGattService> gattServices) {
        // Each check is reached only when the one before it passed, so the number shows how far
        // the chain got. For example, an ffe0 service whose ffe1 characteristic lacks the notify
        // property yields 2.
        int status = 0;
        if (gattServices == null) {
            return status;
        }
        for (BluetoothGattService gattService : gattServices) {
            if (UUID_JDY_SERVICE.equals(gattService.getUuid())) {
                status = 1;
                BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(UUID_JDY_DATA);
                if (characteristic != null) {
                    status = 2;
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        status = 3;
                        if (characteristic.getDescriptor(UUID_CLIENT_CONFIG) != null) {
                            status = 4;
                        }
                    }
                }
            }
        }
        return status;
    }

    /**
     * The characteristic is looked up fresh on each call. Before discovery, getService returns
     * null, so callers get null and return false.
     */
    private BluetoothGattCharacteristic getDataCharacteristic() {
        if (mBluetoothGatt == null) {
            return null;
        }
        BluetoothGattService gattService = mBluetoothGatt.getService(UUID_JDY_SERVICE);
        if (gattService == null) {
            return null;
        }
        return gattService.getCharacteristic(UUID_JDY_DATA);
    }

    /**
     * 打开(或关闭)数据特征的通知：本地登记并写设备的通知描述符0x2902
     */
    public boolean enable_JDY_ble(boolean enable) {
        BluetoothGattCharacteristic characteristic = getDataCharacteristic();
        if (characteristic == null) {
            return false;
        }
        // setCharacteristicNotification only arms local delivery of callbacks; the device sends
        // nothing until the descriptor write below reaches it.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID_CLIENT_CONFIG);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        // writeDescriptor is asynchronous and returns false while another GATT operation is still
        // in flight, so a txxx call made straight after this may be refused until the write
        // completes.
        return mBluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * 发送16进制文本指令(如"fe0701010101ef"，大小写均可)给设备；服务未发现时返回false
     */
    public boolean txxx(String hex) {
        BluetoothGattCharacteristic characteristic = getDataCharacteristic();
        if (characteristic == null || hex == null) {
            Log.e(LOG_TAG, "蓝牙未连接，数据未发送：" + hex);
            return false;
        }
        // Two characters make one byte, so "fe07" gives {0xfe, 0x07}. An odd trailing character is
        // dropped by the integer division, and a pair that is not hex throws
        // NumberFormatException.
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            // parseInt yields a value from 0 to 255 and the cast keeps the low 8 bits. For
            // example, "ef" is 239 and is stored as byte -17.
            value[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        characteristic.setValue(value);
        // The write runs asynchronously with the characteristic's current write type; true only
        // means it was accepted for sending.
        return mBluetoothGatt.writeCharacteristic(characteristic);
    }
}
