/*
 * Helpers that prepare request data: MD5 hex digests, a Base64 copy of a password, a masked phone
 * number, and the signed JSON body. GetHttpSign copies Method, TimeStamp and Data into a
 * SignParmasBean and hashes its JSON. GetHttpPamars then stores that sign on the request and
 * serializes it, so a caller signs first and builds the body second. One shared instance holds a
 * single Gson.
 */
package com.ixvivan.yssa.main.Utils.OkHttpUtils;

import com.google.gson.Gson;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.HttpReuqestParmasBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.SignParmasBean;

import org.apache.commons.codec.binary.Base64;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求数据处理：MD5、密码副本、手机号遮挡、签名和请求体
 */
public class OkHttpDataUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static OkHttpDataUtils instance = new OkHttpDataUtils();
    private Gson gson = new Gson();

    public static OkHttpDataUtils getInstance() {
        return instance;
    }

    /**
     * 32位小写十六进制MD5
     */
    public String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(UTF8));
            // Signum 1 makes BigInteger read the digest as positive. %032x pads with leading
            // zeros, so the result is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 密码的可还原副本（PassWordCut）：UTF-8字节的Base64
     */
    public String getSecurtPasswad(String passwad) {
        // This is Apache Commons Codec Base64, not android.util.Base64; encodeBase64 adds no line
        // breaks.
        return new String(Base64.encodeBase64(passwad.getBytes(UTF8)), UTF8);
    }

    /**
     * 显示用的手机号，中间四位遮挡：13812345678 -> 138****5678；不足11位原样返回
     */
    public String getSecurtPasswad1(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps characters 0 to 2 and everything from index 7 on. A 12-character input therefore
        // keeps its last five characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 签名：SignParmasBean（Method、TimeStamp、Data及其默认字段）的JSON的MD5
     */
    public String GetHttpSign(HttpReuqestParmasBean reuqestParmasBean) {
        SignParmasBean signParmasBean = new SignParmasBean();
        signParmasBean.setMethod(reuqestParmasBean.getMethod());
        signParmasBean.setTimeStamp(reuqestParmasBean.getTimeStamp());
        signParmasBean.setDataObj(reuqestParmasBean.getData());
        return getMD5(gson.toJson(signParmasBean));
    }

    /**
     * 请求体：带上签名的请求信封JSON {Method, TimeStamp, Data, Sign}
     */
    public String GetHttpPamars(HttpReuqestParmasBean reuqestParmasBean, String sign) {
        // This sets the sign on the caller's bean itself before serializing it.
        reuqestParmasBean.setSign(sign);
        return gson.toJson(reuqestParmasBean);
    }
}
