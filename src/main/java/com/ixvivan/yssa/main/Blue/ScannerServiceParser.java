/*
 * Parses BLE advertising data one field at a time. Each field is a length byte (counting the type
 * byte plus the data), then a type byte, then the data; a zero length byte ends the walk.
 * decodeDeviceAdvData checks the flags field and the service UUID lists against the caller's
 * requirements, and decodeDeviceName returns the first name field. decodeUuid turns a
 * little-endian UUID of 2, 4 or 16 bytes into a java.util.UUID. The two public methods walk the
 * bytes separately and share no state.
 */
package com.ixvivan.yssa.main.Blue;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 解析BLE广播数据(startLeScan回调中的scanRecord)。
 * 广播数据由若干段组成：[长度][类型][数据...]，长度包含类型字节，长度为0时结束。
 * 数据格式不对时抛出异常，由调用者捕获。
 */
public class ScannerServiceParser {
    private static final int TYPE_FLAGS = 0x01;
    private static final int TYPE_UUID16_MORE = 0x02;
    private static final int TYPE_UUID16_COMPLETE = 0x03;
    private static final int TYPE_UUID32_MORE = 0x04;
    private static final int TYPE_UUID32_COMPLETE = 0x05;
    private static final int TYPE_UUID128_MORE = 0x06;
    private static final int TYPE_UUID128_COMPLETE = 0x07;
    private static final int TYPE_SHORT_NAME = 0x08;
    private static final int TYPE_COMPLETE_NAME = 0x09;
    private static final int FLAG_LIMITED_DISCOVERABLE = 0x01;
    private static final int FLAG_GENERAL_DISCOVERABLE = 0x02;

    /**
     * required不为空时广播中须列出该服务UUID；discoverableRequired为true时标志位须为可发现模式。
     * 两者都不要求时，任何非空的广播数据都符合。
     */
    public static boolean decodeDeviceAdvData(byte[] scanRecord, UUID required, boolean discoverableRequired) {
        if (scanRecord == null) {
            return false;
        }
        // A requirement that is not asked for starts out met. With required null and
        // discoverableRequired false, any non-null record returns true.
        boolean HaveUuid = required == null;
        boolean Discoverable = !discoverableRequired;
        int index = 0;
        while (index < scanRecord.length && scanRecord[index] != 0) {
            int length = scanRecord[index] & 0xff;
            int type = scanRecord[index + 1] & 0xff;
            int start = index + 2;
            // end is one past the field's last byte. For a field at index 0 with length 3, the
            // type is at 1 and the data at 2..3, so end is 4, which is the next length byte.
            int end = index + 1 + length;
            if (type == TYPE_FLAGS) {
                // Only the first data byte of the flags field is tested, and either discoverable
                // bit is enough.
                if ((scanRecord[start] & (FLAG_LIMITED_DISCOVERABLE | FLAG_GENERAL_DISCOVERABLE)) != 0) {
                    Discoverable = true;
                }
            } else if (required != null) {
                int size = 0;
                if (type == TYPE_UUID16_MORE || type == TYPE_UUID16_COMPLETE) {
                    size = 2;
                } else if (type == TYPE_UUID32_MORE || type == TYPE_UUID32_COMPLETE) {
                    size = 4;
                } else if (type == TYPE_UUID128_MORE || type == TYPE_UUID128_COMPLETE) {
                    size = 16;
                }
                // Steps through the field one whole UUID at a time. A type that is not a UUID list
                // leaves size 0 and skips the loop, and a trailing partial UUID is not read. For
                // example, type 0x03 with length 5 holds two 2-byte UUIDs.
                for (int i = start; size > 0 && i + size <= end; i += size) {
                    if (required.equals(decodeUuid(scanRecord, i, size))) {
                        HaveUuid = true;
                    }
                }
            }
            index = end;
        }
        return HaveUuid && Discoverable;
    }

    /**
     * 返回广播中的设备名(完整名或缩写名)，没有时返回null
     */
    public static String decodeDeviceName(byte[] scanRecord) {
        int index = 0;
        while (index < scanRecord.length && scanRecord[index] != 0) {
            int length = scanRecord[index] & 0xff;
            int type = scanRecord[index + 1] & 0xff;
            if (type == TYPE_COMPLETE_NAME || type == TYPE_SHORT_NAME) {
                // length - 1 drops the type byte, so the string covers exactly the name bytes.
                return new String(scanRecord, index + 2, length - 1, Charset.forName("UTF-8"));
            }
            index += length + 1;
        }
        return null;
    }

    /**
     * 广播中的UUID为小端字节序；16位和32位UUID在蓝牙基础UUID 0000xxxx-0000-1000-8000-00805f9b34fb 之上
     */
    private static UUID decodeUuid(byte[] data, int start, int size) {
        if (size == 16) {
            long least = 0;
            long most = 0;
            // The data is little-endian, so the first 8 bytes form the least significant half.
            // Reading from offset 7 down shifts byte 0 into the lowest position.
            for (int i = 7; i >= 0; i--) {
                least = (least << 8) | (data[start + i] & 0xff);
                most = (most << 8) | (data[start + 8 + i] & 0xff);
            }
            return new UUID(most, least);
        }
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (data[start + i] & 0xff);
        }
        // The short value fills the top 32 bits of the Bluetooth base UUID. For example, bytes
        // 0x0D 0x18 give 0x180D, which becomes 0000180d-0000-1000-8000-00805f9b34fb.
        return new UUID((value << 32) | 0x1000L, 0x800000805f9b34fbL);
    }
}
