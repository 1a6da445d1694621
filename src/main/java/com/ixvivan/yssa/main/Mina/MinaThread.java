package com.ixvivan.yssa.main.Mina;

import android.util.Log;

import com.ixvivan.yssa.main.Login.MinaClientHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.charset.Charset;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * Description: 做Mina数据开发 网络通信问题  需要连接服务器才能实现
 */

public class MinaThread extends Thread {

    public String LOG_TAG="LOG_MainThread";
    public IoSession session=null;

    @Override
    public void run() {

        try {
            // Opens and closes a ServerSocketChannel before the connector is built; an IOException
            // here is only printed and the client setup still goes ahead.
            ServerSocketChannel.open().close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e(LOG_TAG,"客户端连接开始");
        IoConnector connector;
        /**第1步：创建connector会话*/
        //NioSocketConnector是TCP非阻塞连接方式 (用来实现客户端功能)
        connector = new NioSocketConnector();
        /**第2步：设置连接器连接超时时间*/
        //连接超时 3秒
        connector.setConnectTimeoutMillis(3000*1L);
        /**第3步：添加过滤器*/
        //getFilterChain()是获得一个链 addLast( "key" , new ProtocolCodecFilter(...)) 是添加过滤器 ，在添加过滤器名称为 “key”后面添加编码器解析器，下同。
        connector.getFilterChain().addLast("code",new ProtocolCodecFilter(
                    new TextLineCodecFactory(Charset.forName("UTF-8"),
                    LineDelimiter.WINDOWS.getValue(),LineDelimiter.WINDOWS.getValue())));

        /**第4步：添加处理类*/
        //接着添加处理类MinaClientHandler，处理类继承于IoHandlerAdapter（自定义类）来定义事件；
        connector.setHandler(new MinaClientHandler("你好啊！"));

        /**第5步：连接到服务器*/
        //使用connector连接到指定的地址和端口(连接到服务端)
        try {
            ConnectFuture future = connector.connect(new InetSocketAddress(System.getProperty("yssa.mina.host", "127.0.0.1"), Integer.getInteger("yssa.mina.port", 5469)));
            // Blocks until the connect attempt ends; for a failed attempt getSession throws, the
            // catch below only logs, and session stays null.
            future .awaitUninterruptibly();

            session = future .getSession();
            session.write( "start" );
        } catch (Exception e) {
            Log.e(LOG_TAG,"连接异常");
        }

        /*等待连接断开*/
        if (session != null) {
            // Keeps the thread alive until the session closes; with no session the thread goes
            // straight on to dispose the connector.
            session.getCloseFuture().awaitUninterruptibly();
        }
        Log.e(LOG_TAG,"客户端断开连接");
        /*释放连接*/
        connector.dispose();

        super.run();
    }
}
