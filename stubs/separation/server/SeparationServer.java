// Stand-in for the remote vocal-separation server that the app's Retrofit API
// (web_services.MyAPI) talks to, for running and testing on this machine.
// JDK only (com.sun.net.httpserver); binds to loopback only; files live in a per-server temp dir.
// Run:   java stubs/separation/server/SeparationServer.java [port]      (default port 8080)
// Tests: SeparationServer s = SeparationServer.start(0); s.baseUrl(); ... s.stop();
// POST /upload (multipart/form-data, part "file"): a 16-bit PCM stereo WAV is split into
// instrumental = L - R and vocal = L + R (mono 16-bit WAVs); GET/HEAD /files/<name> serves results.
package separation.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class SeparationServer {
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dir;

    private SeparationServer(HttpServer http, ExecutorService executor, Path dir) {
        this.http = http;
        this.executor = executor;
        this.dir = dir;
    }

    /** Starts a server on 127.0.0.1 (loopback); port 0 picks a free port. */
    public static SeparationServer start(int port) throws IOException {
        Path dir = Files.createTempDirectory("separation-server-");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        SeparationServer server = new SeparationServer(http, executor, dir);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** E.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port() + "/";
    }

    /** Directory holding uploads and results (deleted by stop()). */
    public Path storageDir() { return dir; }

    /** Stops the server and deletes its temp directory. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort
        }
    }

    public static void main(String[] args) throws IOException {
        SeparationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Separation stand-in listening on " + server.baseUrl() + " (files in " + server.dir + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (path.equals("/upload") && method.equals("POST")) {
                byte[] json = upload(ex).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, json.length);
                ex.getResponseBody().write(json);
            } else if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(ex, path.substring("/files/".length()), method.equals("HEAD"));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name, boolean head) throws IOException {
        boolean unsafe = name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..") || name.indexOf('\0') >= 0;
        Path file = unsafe ? null : dir.resolve(name);
        if (file == null || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        long length = Files.size(file);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", Long.toString(length));
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, length == 0 ? -1 : length);
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(file, out);
            }
        }
    }

    /** Returns the JSON answer for an upload; every outcome is HTTP 200. */
    private String upload(HttpExchange ex) throws IOException {
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.toLowerCase().startsWith("multipart/form-data")) throw new Rejected("Expected a multipart/form-data upload");
            Matcher b = Pattern.compile("(?i)boundary=(\"[^\"]+\"|[^;\\s]+)").matcher(type);
            if (!b.find()) throw new Rejected("The multipart upload has no boundary");
            byte[] body = ex.getRequestBody().readAllBytes();
            Part part = findFilePart(body, b.group(1).replace("\"", ""));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isBlank()) host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + port();
            String id = UUID.randomUUID().toString().replace("-", "");
            String base = part.filename.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_").replace("..", "_");
            String uploadName = id + "_" + (base.isEmpty() ? "upload" : base);
            Files.write(dir.resolve(uploadName), part.data);
            byte[][] results = separate(part.data);
            Files.write(dir.resolve(id + "_vocal.wav"), results[0]);
            Files.write(dir.resolve(id + "_instrumental.wav"), results[1]);
            String files = "http://" + host + "/files/";
            return json(false, "Separation complete", files + uploadName, files + id + "_vocal.wav", files + id + "_instrumental.wav");
        } catch (Rejected e) {
            return json(true, e.getMessage(), "", "", "");
        }
    }

    private record Part(String filename, byte[] data) {}

    private static final class Rejected extends Exception {
        private static final long serialVersionUID = 1L;
        Rejected(String message) { super(message); }
    }

    private static Part findFilePart(byte[] body, String boundary) throws Rejected {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new Rejected("Malformed multipart body (boundary not found)");
        pos += delim.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headersEnd < 0) throw new Rejected("Malformed or truncated multipart body");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + 4, end = indexOf(body, next, start);
            if (end < 0) throw new Rejected("Malformed or truncated multipart body");
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                Matcher n = NAME.matcher(line.substring(line.indexOf(':') + 1)), f = FILENAME.matcher(line);
                if (n.find() && n.group(1).equals("file")) {
                    byte[] data = new byte[end - start];
                    System.arraycopy(body, start, data, 0, data.length);
                    return new Part(f.find() ? f.group(1) : "", data);
                }
            }
            pos = end + next.length;
        }
        throw new Rejected("No 'file' part in the upload");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Returns {vocal, instrumental} mono WAV files for a 16-bit PCM stereo WAV. */
    private static byte[][] separate(byte[] wav) throws Rejected {
        if (wav.length < 12 || !ascii(wav, 0).equals("RIFF") || !ascii(wav, 8).equals("WAVE"))
            throw new Rejected("Only WAV files can be separated (the upload is not a RIFF/WAVE file)");
        int format = -1, channels = 0, rate = 0, bits = 0, dataOff = -1, dataLen = 0;
        long pos = 12;
        while (pos + 8 <= wav.length) {
            String id = ascii(wav, (int) pos);
            long size = le(wav, (int) pos + 4, 4) & 0xFFFFFFFFL, start = pos + 8;
            if (start + size > wav.length) throw new Rejected("The WAV file is truncated (chunk '" + id.trim() + "' is incomplete)");
            if (id.equals("fmt ")) {
                if (size < 16) throw new Rejected("The WAV file has a malformed fmt chunk");
                format = le(wav, (int) start, 2);
                channels = le(wav, (int) start + 2, 2);
                rate = le(wav, (int) start + 4, 4);
                bits = le(wav, (int) start + 14, 2);
            } else if (id.equals("data") && dataOff < 0) {
                dataOff = (int) start;
                dataLen = (int) size;
            }
            pos = start + size + (size & 1);
        }
        if (format < 0) throw new Rejected("The WAV file has no fmt chunk");
        if (format != 1 || channels != 2 || bits != 16)
            throw new Rejected("Only 16-bit PCM stereo WAV files can be separated (got format " + format
                    + ", " + channels + " channel(s), " + bits + " bits)");
        if (dataOff < 0) throw new Rejected("The WAV file has no data chunk");
        int frames = dataLen / 4;
        byte[] vocal = header(rate, frames * 2), instrumental = header(rate, frames * 2);
        for (int i = 0; i < frames; i++) {
            int l = (short) le(wav, dataOff + 4 * i, 2), r = (short) le(wav, dataOff + 4 * i + 2, 2);
            put16(vocal, 44 + 2 * i, l + r);
            put16(instrumental, 44 + 2 * i, l - r);
        }
        return new byte[][] {vocal, instrumental};
    }

    private static byte[] header(int rate, int dataLen) {
        byte[] h = new byte[44 + dataLen];
        System.arraycopy("RIFF\0\0\0\0WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1), 0, h, 0, 16);
        System.arraycopy("data".getBytes(StandardCharsets.ISO_8859_1), 0, h, 36, 4);
        int[][] fields = {{4, 4, 36 + dataLen}, {16, 4, 16}, {20, 2, 1}, {22, 2, 1}, {24, 4, rate},
                {28, 4, rate * 2}, {32, 2, 2}, {34, 2, 16}, {40, 4, dataLen}};
        for (int[] f : fields) for (int k = 0; k < f[1]; k++) h[f[0] + k] = (byte) (f[2] >>> (8 * k));
        return h;
    }

    private static void put16(byte[] b, int off, int v) {
        v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }

    private static int le(byte[] b, int off, int n) {
        int v = 0;
        for (int k = n - 1; k >= 0; k--) v = (v << 8) | (b[off + k] & 0xFF);
        return v;
    }

    private static String ascii(byte[] b, int off) {
        return new String(b, off, 4, StandardCharsets.ISO_8859_1);
    }

    private static String json(boolean error, String message, String file, String vocal, String instrumental) {
        return "{\"error\":" + error + ",\"message\":" + quote(message) + ",\"file_path\":" + quote(file)
                + ",\"vocal_path\":" + quote(vocal) + ",\"instrumental_path\":" + quote(instrumental) + "}";
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
