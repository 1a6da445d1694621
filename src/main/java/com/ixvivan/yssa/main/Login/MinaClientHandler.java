package com.ixvivan.yssa.main.Login;

import android.util.Log;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * Mina客户端处理类：sends its greeting line once the session opens and logs every line the server
 * sends back. An error closes the session, which ends MinaThread's wait.
 */
public class MinaClientHandler extends IoHandlerAdapter {

    public String LOG_TAG = "LOG_MinaClientHandler";
    private String values;

    public MinaClientHandler(String values) {
        this.values = values;
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
        Log.e(LOG_TAG, "连接已打开，发送：" + values);
        session.write(values);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        Log.e(LOG_TAG, "收到服务器消息：" + message);
    }

    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
        Log.e(LOG_TAG, "已发送：" + message);
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        Log.e(LOG_TAG, "连接已关闭");
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        Log.e(LOG_TAG, "连接异常：" + cause);
        session.closeNow();
    }
}
