package stubs.device;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixvivan.yssa.main.Blue.BluetoothLeService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the Bluetooth moxibustion device (a BLE serial module: service ffe0, characteristic ffe1
 * for writes and notifications, descriptor 2902) used on Robolectric's Bluetooth shadows.
 * While not connected it advertises as "YSSA-A1" to every LE scan once a second. It takes the app's
 * 7-byte frames fe|len|ver|cmd|type|data|ef written to ffe1 and, once notifications are switched on,
 * answers on ffe1: 01 power, 02 temperature (°C), 03 timer minutes, 04 sensor, 05 LED are acknowledged
 * with fe 07 01 01 type state ef; 06 is answered with the 13-byte status
 * fe 0d 01 01 06 power temp settemp elapsed minutes sensor led ef (on/off as 01/02).
 * Elapsed minutes count on the emulated clock from the last power-on or 03 and stop at the set minutes;
 * after reporting the full time the device switches itself off.
 * install() also does the phone's part for the app's bound BluetoothLeService, which Robolectric does not create.
 */
public class MoxibustionDevice extends BluetoothGattCallback implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public static final String NAME = "YSSA-A1";
    public static final String ADDRESS = "02:00:00:00:A1:01";
    static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;
    private BluetoothGattCharacteristic data;
    private boolean connected;
    private boolean notifying;

    private boolean powerOn;
    private int temperature = 100;
    private int minutes;
    private boolean sensorOn;
    private boolean ledOn;
    private long runSince;
    private long runBefore;

    /** Gives the phone Bluetooth LE and turns it on, puts the device in range and makes the app's service bindable. */
    public static MoxibustionDevice install(Application app) {
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        MoxibustionDevice moxibustionDevice = new MoxibustionDevice(adapter.getRemoteDevice(ADDRESS));
        bindable(app);
        moxibustionDevice.handler.post(moxibustionDevice.advertise);
        return moxibustionDevice;
    }

    private static void bindable(Application app) {
        Intent intent = new Intent(app, BluetoothLeService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, BluetoothLeService.class),
                Robolectric.setupService(BluetoothLeService.class).onBind(intent));
    }

    private MoxibustionDevice(BluetoothDevice device) {
        this.device = device;
        Shadows.shadowOf(device).setName(NAME);
        Shadows.shadowOf(device).setGattConnectionInterceptor(this);
    }

    private final Runnable advertise = new Runnable() {
        @Override
        public void run() {
            if (!connected) {
                byte[] name = NAME.getBytes();
                byte[] record = new byte[62];
                byte[] head = {2, 0x01, 0x06, 3, 0x03, (byte) 0xe0, (byte) 0xff, (byte) (name.length + 1), 0x09};
                System.arraycopy(head, 0, record, 0, head.length);
                System.arraycopy(name, 0, record, head.length, name.length);
                for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
                    callback.onLeScan(device, -60, record);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onNewGattConnection(final BluetoothGatt newGatt) {
        final ShadowBluetoothGatt shadowGatt = Shadows.shadowOf(newGatt);
        gatt = newGatt;
        appCallback = shadowGatt.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        data.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(data);
        shadowGatt.setGattCallback(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gatt == newGatt && !shadowGatt.isClosed()) {
                    shadowGatt.notifyConnection(ADDRESS);
                }
            }
        }, 300);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        connected = newState == BluetoothProfile.STATE_CONNECTED;
        notifying = false;
        appCallback.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        appCallback.onServicesDiscovered(g, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        if (CLIENT_CONFIG.equals(descriptor.getUuid())) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        appCallback.onDescriptorWrite(g, descriptor, status);
    }

    /** Writes come on the app's sender thread; the device handles them on the main looper, as radio events. */
    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        final byte[] frame = characteristic.getValue().clone();
        appCallback.onCharacteristicWrite(g, characteristic, status);
        handler.post(new Runnable() {
            @Override
            public void run() {
                receive(frame);
            }
        });
    }

    private void receive(byte[] frame) {
        if (frame.length < 7 || (frame[0] & 0xff) != 0xfe) {
            return;
        }
        int type = frame[4];
        int value = frame[5] & 0xff;
        int state;
        switch (type) {
            case 1:
                setPower(value == 1);
                state = powerOn ? 1 : 2;
                break;
            case 2:
                temperature = value;
                state = temperature;
                break;
            case 3:
                minutes = value;
                runBefore = 0;
                runSince = SystemClock.uptimeMillis();
                state = minutes;
                break;
            case 4:
                sensorOn = value == 1;
                state = sensorOn ? 1 : 2;
                break;
            case 5:
                ledOn = value == 1;
                state = ledOn ? 1 : 2;
                break;
            case 6:
                sendStatus();
                return;
            default:
                return;
        }
        send(new byte[]{(byte) 0xfe, 0x07, 0x01, 0x01, (byte) type, (byte) state, (byte) 0xef});
    }

    private void setPower(boolean on) {
        long now = SystemClock.uptimeMillis();
        if (on && !powerOn) {
            runBefore = 0;
            runSince = now;
        } else if (!on && powerOn) {
            runBefore += now - runSince;
        }
        powerOn = on;
    }

    private void sendStatus() {
        long run = runBefore + (powerOn ? SystemClock.uptimeMillis() - runSince : 0);
        int elapsed = (int) Math.min(run / 60000, minutes);
        send(new byte[]{(byte) 0xfe, 0x0d, 0x01, 0x01, 0x06, (byte) (powerOn ? 1 : 2), (byte) temperature,
                (byte) temperature, (byte) elapsed, (byte) minutes, (byte) (sensorOn ? 1 : 2), (byte) (ledOn ? 1 : 2), (byte) 0xef});
        if (powerOn && minutes > 0 && elapsed == minutes) {
            setPower(false);
        }
    }

    private void send(byte[] value) {
        if (connected && notifying) {
            data.setValue(value);
            appCallback.onCharacteristicChanged(gatt, data, value);
        }
    }

    /** The user switches the device off and on again: the link drops (the app is told) and it advertises anew, powered off. */
    public void switchOffAndOn() {
        setPower(false);
        if (gatt != null && connected) {
            Shadows.shadowOf(gatt).notifyDisconnection(ADDRESS);
        }
    }

    /**
     * The app's process has ended: the phone's Bluetooth drops its link (no app is left to be told), the device
     * advertises again, and the next process binds a new BluetoothLeService.
     */
    public void processEnded(Application app) {
        connected = false;
        notifying = false;
        gatt = null;
        bindable(app);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getMinutes() {
        return minutes;
    }

    public boolean isSensorOn() {
        return sensorOn;
    }

    public boolean isLedOn() {
        return ledOn;
    }
}
