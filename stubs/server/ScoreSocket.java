// Stand-in server, part: a minimal RFC 6455 websocket on 127.0.0.1 that pushes score events as text frames.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreSocket {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    /** A connected client; sign is the qsig of the last ClientInfo text it sent. */
    public static class Client {
        final Socket socket;
        final OutputStream out;
        volatile String lastText;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
            frame.write(0x80 | opcode);
            int n = payload.length;
            if (n < 126) {
                frame.write(n);
            } else if (n < 65536) {
                frame.write(126);
                frame.write(n >> 8);
                frame.write(n & 0xff);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) frame.write((int) ((long) n >> (8 * i)) & 0xff);
            }
            frame.write(payload, 0, n);
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    public ScoreSocket(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::acceptLoop, "score-socket");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public int clientCount() {
        return clients.size();
    }

    /** Sends one text frame to every connected client. */
    public void broadcast(String text) {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        for (Client c : clients) {
            try {
                c.send(0x1, payload);
            } catch (IOException e) {
                drop(c);
            }
        }
    }

    public void close() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) drop(c);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = serverSocket.accept();
                Thread t = new Thread(() -> serve(s), "score-socket-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void serve(Socket s) {
        Client client = null;
        try {
            InputStream in = s.getInputStream();
            String key = null;
            String line;
            // Only the Sec-WebSocket-Key header is checked in this stub, whereas RFC 6455 servers
            // also check the GET request line, the Upgrade and Connection headers and a
            // Sec-WebSocket-Version of 13, answering 426 for another version.
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("sec-websocket-key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                s.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            client = new Client(s);
            synchronized (client) {
                client.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                client.out.flush();
            }
            clients.add(client);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOpcode = 0;
            while (running) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                // Reserved bits and opcodes other than 0, 1, 2, 8 and 9 are passed over silently
                // here, and text payloads are decoded without UTF-8 validation, where RFC 6455
                // fails the connection in each of these cases.
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted in this stub, while RFC 6455 has a server
                // close the connection on any client frame that is not masked.
                boolean masked = (b1 & 0x80) != 0;
                if (masked) readFully(in, mask);
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
                if (opcode == 0x8) {
                    client.send(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    break;
                } else if (opcode == 0x9) {
                    client.send(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                    if (opcode != 0) messageOpcode = opcode;
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        if (messageOpcode == 0x1) client.lastText = message.toString(StandardCharsets.UTF_8.name());
                        message.reset();
                    }
                }
            }
        } catch (Exception e) {
            if (running) System.out.println("[stand-in] socket client: " + e);
        } finally {
            if (client != null) drop(client);
            else try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void drop(Client c) {
        clients.remove(c);
        try {
            c.socket.close();
        } catch (IOException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') break;
            if (c != '\r') b.write(c);
        }
        if (c < 0 && b.size() == 0) return null;
        return b.toString(StandardCharsets.ISO_8859_1.name());
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) throw new IOException("closed");
            off += n;
        }
    }
}
