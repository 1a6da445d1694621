/*
 * Static helpers that act on a connected BluetoothGatt using the services it already holds from
 * discovery. They log what was discovered and turn on notifications for chosen characteristics.
 * Each subscription takes two steps: enabling delivery locally, then writing the enable value to
 * the characteristic's 0x2902 client configuration descriptor. All lookups use fixed UUID strings,
 * and gatt results are only logged, so callers get no success signal. The two instance
 * writeCharacteristic overloads put a value on a characteristic and send it, doing nothing when no
 * gatt is passed.
 */
package com.ixvivan.yssa.main.Blue;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * The GATT classes used here need API 18, which this annotation marks as the level the class
 * targets.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BlueUtils {
    /**
     * One tag shared by every log line in this class.
     */
    private static String LOG_TAG = "LOG_BlueUtils";

    /**
     * Only reads and logs. Every service UUID is logged, and for the one service matching CmdUUID
     * each characteristic and each of its descriptors is logged too.
     */
    public static void GetBlueService(BluetoothGatt gatt) {

        List<BluetoothGattService> listbluetoothGattService = gatt.getServices();
        //创建服务的UUID的枚举
        for (BluetoothGattService bluetoothGattService : listbluetoothGattService) {
            //获取BluetoothGattService的UUID
            String ServiceUUID = bluetoothGattService.getUuid().toString();
            Log.e(LOG_TAG, "服务ServiceUUID=" + ServiceUUID);
            String CmdUUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
            // The case-insensitive match accepts the UUID string in upper or lower case.
            if (ServiceUUID.equalsIgnoreCase(CmdUUID)) {
                //服务对应UUID下的特征
                for (BluetoothGattCharacteristic mCharacteristic : bluetoothGattService.getCharacteristics()) {
                    String CharactiticUUID = mCharacteristic.getUuid().toString();
                    Log.e(LOG_TAG, "特征CharactiticUUID:" + CharactiticUUID);
                    for (BluetoothGattDescriptor mDescriptor : mCharacteristic.getDescriptors()) {
                        String DescriptorUUID = mDescriptor.getUuid().toString();
                        Log.e(LOG_TAG, "DescriptorUUID:" + DescriptorUUID);
                    }
                }
            }

        }
    }

    /**
     * Subscribes to one custom characteristic. setCharacteristicNotification only lets this side
     * deliver changes; the device starts sending them only after the enable value is written to
     * its 0x2902 descriptor, so both steps are needed.
     */
    public static void getKeyValues(BluetoothGatt gatt) {
        BluetoothGattService mBluetoothServer = gatt.getService(UUID.fromString("00001523-1212-efde-1523-785feabcd123"));
        BluetoothGattCharacteristic mBluetoothCharacteristic = mBluetoothServer.getCharacteristic(UUID.fromString("00001524-1212-efde-1523-785feabcd123"));
        Log.e(LOG_TAG, "getKeyValues-->:mBluetoothServer.uuid:" + mBluetoothServer.getUuid().toString() + "mBluetoothCharacteristic.uuid:" + mBluetoothCharacteristic.getUuid().toString() + "mBluetoothCharacteristic.uuid" + mBluetoothCharacteristic.getUuid().toString());
        Log.e(LOG_TAG, "getKeyValues-->setCharacteristicNotification:" + gatt.setCharacteristicNotification(mBluetoothCharacteristic, true));
        boolean Descriptorstatus1 = false;
        boolean Descriptorstatus2 = false;
        BluetoothGattDescriptor mBluetoothGattDescriptor = mBluetoothCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // setValue only stores the bytes on the local descriptor object and writeDescriptor sends
        // them. Its boolean says only whether the write was started; the outcome arrives later in
        // the gatt callback's onDescriptorWrite.
        Descriptorstatus1 = mBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        Descriptorstatus2 = gatt.writeDescriptor(mBluetoothGattDescriptor);
        Log.e(LOG_TAG, "getKeyValues-->Descriptorstatus1:" + Descriptorstatus1 + ":Descriptorstatus2:" + Descriptorstatus2);
    }

    /**
     * Same two-step subscription as getKeyValues, applied to a different service and
     * characteristic.
     */
    public static void getSensorStatus(BluetoothGatt gatt) {
        UUID server_1523 = UUID.fromString("00001623-1212-efde-1523-785feabcd123");
        UUID toggle = UUID.fromString("00001625-1212-efde-1523-785feabcd123");


        boolean Descriptorstatus1 = false;
        boolean Descriptorstatus2 = false;


        BluetoothGattService mBluetoothServer = gatt.getService(server_1523);
        BluetoothGattCharacteristic mBluetoothCharacteristic = mBluetoothServer.getCharacteristic(toggle);
        BluetoothGattDescriptor mBluetoothGattDescriptor = mBluetoothCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        Log.e(LOG_TAG, "getSensorStatus-->:mBluetoothServer.uuid:" + mBluetoothServer.getUuid().toString() + "mBluetoothCharacteristic.uuid:" + mBluetoothCharacteristic.getUuid().toString() + "mBluetoothCharacteristic.uuid" + mBluetoothCharacteristic.getUuid().toString());
        Log.e(LOG_TAG, "getSensorStatus-->setCharacteristicNotification:" + gatt.setCharacteristicNotification(mBluetoothCharacteristic, true));
        Descriptorstatus1 = mBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        Descriptorstatus2 = gatt.writeDescriptor(mBluetoothGattDescriptor);
        Log.e(LOG_TAG, "getSensorStatus-->Descriptorstatus1:" + Descriptorstatus1 + ":Descriptorstatus2:" + Descriptorstatus2);
    }

    /**
     * Subscribes to level changes of the standard Battery Service in the same two steps. Unlike
     * the helpers above, it does not log the results of setValue and writeDescriptor.
     */
    public static void getBarrteyStatus(BluetoothGatt gatt) {
        BluetoothGattService batteryService = gatt.getService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"));
        BluetoothGattCharacteristic batteryCharacteristic = batteryService.getCharacteristic(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"));
        // The part labelled value actually prints the property bit mask from getProperties().
        Log.e(LOG_TAG, "getBarrteyStatus-->:mBluetoothServer.uuid:" + batteryService.getUuid().toString() + "mBluetoothCharacteristic.uuid:" + batteryCharacteristic.getUuid().toString() + ":mBluetoothCharacteristic.value:" + batteryCharacteristic.getProperties());
        Log.e(LOG_TAG, "getBarrteyStatus-->setCharacteristicNotification:" + gatt.setCharacteristicNotification(batteryCharacteristic, true));
        // enable notifications
        BluetoothGattDescriptor descriptor = batteryCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
    }

    /**
     * Works on two fixed services and two characteristic UUIDs. For each match it first enables
     * notification, then picks further operations from the property bit mask: a read if readable,
     * a fixed text write if writable, and another notification enable if notifiable. Last, it
     * writes the notify-enable value to every descriptor of that characteristic, not only the
     * 0x2902 one.
     */
    public static void GetBlueServiceTest(BluetoothGatt gatt) {

        List<BluetoothGattService> listbluetoothGattService = gatt.getServices();
        for (BluetoothGattService bluetoothGattService : listbluetoothGattService) {

            Log.e(LOG_TAG, "Service:" + bluetoothGattService.getUuid().toString());
            // A case-sensitive equals works because UUID.toString yields lowercase hex, and these
            // constants are lowercase.
            if (bluetoothGattService.getUuid().toString().equals("0000fee7-0000-1000-8000-00805f9b34fb") || bluetoothGattService.getUuid().toString().equals("0000ffe0-0000-1000-8000-00805f9b34fb")) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {

                    if (bluetoothGattCharacteristic.getUuid().toString().equals("0000fec9-0000-1000-8000-00805f9b34fb") || bluetoothGattCharacteristic.getUuid().toString().equals("0000fecg-0000-1000-8000-00805f9b34fb")) {
                        boolean Tag1 = false;
                        boolean Tag2 = false;
                        boolean Tag3 = false;

                        //对特定服务里面的uuid通息、写数据等操作
                        Tag1 = gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                        // prop is a bit mask. For example, READ (0x02) plus NOTIFY (0x10) gives
                        // 0x12, so the read and notify branches run and the write branch is
                        // skipped.
                        int prop = bluetoothGattCharacteristic.getProperties();
                        int permissions = bluetoothGattCharacteristic.getPermissions();
                        Log.e(LOG_TAG, "Characteristic.uuid:" + bluetoothGattCharacteristic.getUuid().toString() + ":Tag1:" + Tag1 + ":prop=" + prop + ":permissions=" + permissions);
                        if ((prop & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            boolean Read_TAG = gatt.readCharacteristic(bluetoothGattCharacteristic);
                            Log.e(LOG_TAG, "uuid_read 可读属性-->" + Read_TAG);
                        }
                        if ((prop & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            // Writes a fixed text string whenever the characteristic allows
                            // writes.
                            bluetoothGattCharacteristic.setValue("你是一个逗B");
                            boolean Write_TAG = gatt.writeCharacteristic(bluetoothGattCharacteristic);
                            Log.e(LOG_TAG, "uuid_write 可写属性-->" + Write_TAG);
                        }
                        if ((prop & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            boolean Notify_TAG = gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                            Log.e(LOG_TAG, "uuid_notify 通知属性-->" + Notify_TAG);
                        }
                        //通知特征里面的的描述符赋值
                        for (BluetoothGattDescriptor bluetoothGattDescriptor : bluetoothGattCharacteristic.getDescriptors()) {
                            Tag2 = bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            Tag3 = gatt.writeDescriptor(bluetoothGattDescriptor);
                            Log.e(LOG_TAG, "Descriptor.uuid:" + bluetoothGattDescriptor.getUuid().toString() + ":Tag2:" + Tag2 + ":Tag3:" + Tag3);
                        }
                    }
                }
            }
        }

    }

    /**
     * The bytes are set on the characteristic object first because writeCharacteristic sends
     * whatever value that object holds. The write's boolean result is discarded.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, BluetoothGatt mBluetoothGatt, byte[] bytes) {
        //判断蓝牙GATT是否为空，为空则没有连接蓝牙 不予许发送数据
        if (mBluetoothGatt != null) {
            //设置数据内容
            characteristic.setValue(bytes);
            //往蓝牙模块写入数据
            mBluetoothGatt.writeCharacteristic(characteristic);
        }
    }

    /**
     * Same as the byte overload, except setValue(String) turns the text into the bytes that are
     * sent.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, BluetoothGatt mBluetoothGatt, String WriteCharacteristic) {
        //判断蓝牙GATT是否为空，为空则没有连接蓝牙 不予许发送数据
        if (mBluetoothGatt != null) {
            //设置数据内容
            characteristic.setValue(WriteCharacteristic);
            //往蓝牙模块写入数据
            mBluetoothGatt.writeCharacteristic(characteristic);
        }
    }
}
