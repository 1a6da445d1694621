package stubs.mina;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the LAN peer that Mina/MinaThread talks to: a text-line server on loopback (UTF-8, CRLF lines, as MINA's
 * TextLineCodecFactory with LineDelimiter.WINDOWS writes them). It keeps every line it receives and answers each with
 * "收到: " + the line. Start it, then point the app at it with yssa.mina.host / yssa.mina.port.
 */
public class MinaPeer {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final ServerSocket socket;

    public MinaPeer() throws IOException {
        socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "mina-peer");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8);
                for (String line; (line = in.readLine()) != null; ) {
                    received.add(line);
                    out.write("收到: " + line + "\r\n");
                    out.flush();
                }
            } catch (IOException e) {
                // the client went away or the peer was stopped
            }
        }
    }
}
