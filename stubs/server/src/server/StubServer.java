/*
 * Stand-in for the app's own backend (the real server can't be had). It serves, over HTTPS on
 * port 443 of a loopback address chosen per JVM, every host listed in stubs/server/hosts.txt:
 * start() writes the hosts file named by -Djdk.net.hosts.file (surefire argLine) and a
 * certificate for those names that the JVM trusts (-Djavax.net.ssl.trustStore, and the default
 * SSLContext). Requests are routed by path (the host and the /gkiwi/svc/v2.2/-style prefix are
 * ignored) to the *Routes classes of this package; the data set is stubs/server/data/*.json.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {
    static final String STORE_PASS = "changeit";
    private static StubServer running;

    private final HttpsServer https;
    private final ExecutorService pool;
    public final String ip;
    public final Store store;
    final Router router = new Router();
    private final Runnable stopHook = this::stop;
    private boolean stopped;
    private final List<Router.Req> log = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server (or returns the one already running in this class loader). */
    public static synchronized StubServer start() {
        if (running == null) {
            // One server per JVM: a server left running by another class loader (another
            // Robolectric sandbox) holds the port, so it is stopped first.
            Object other = System.getProperties().get("stub.server.stop");
            if (other instanceof Runnable) ((Runnable) other).run();
            try {
                running = new StubServer();
                System.getProperties().put("stub.server.stop", running.stopHook);
            } catch (Exception e) {
                throw new IllegalStateException("stub server failed to start", e);
            }
        }
        return running;
    }

    /** The running server, or null. */
    public static synchronized StubServer get() {
        return running;
    }

    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        System.getProperties().remove("stub.server.stop", stopHook);
        https.stop(0);
        pool.shutdownNow();
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
    }

    /** Every request received so far, oldest first. */
    public List<Router.Req> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last request with this method and route path (e.g. "POST", "token/login"), or null. */
    public Router.Req last(String method, String path) {
        List<Router.Req> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            Router.Req r = all.get(i);
            if (r.method.equals(method) && r.path.equals(path)) return r;
        }
        return null;
    }

    /** Base address of the HTTPS service, e.g. https://127.12.34.56/ (any app host works too). */
    public String address() {
        return "https://" + ip + "/";
    }

    /** The server's RSA public key (X.509, Base64) that encrypted request bodies use. */
    public String rsaPublicKey() {
        return System.getProperty("stub.server.rsaPublicKey");
    }

    /** The SMS code last sent to this phone number (also printed in the log). */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    private StubServer() throws Exception {
        Path base = Paths.get(System.getProperty("stub.server.home", "stubs/server"));
        String hostsProp = System.getProperty("jdk.net.hosts.file");
        Path work = hostsProp != null ? Paths.get(hostsProp).toAbsolutePath().getParent() : Paths.get("target");
        Files.createDirectories(work);
        List<String> hosts = Files.readAllLines(base.resolve("hosts.txt")).stream().map(String::trim)
                .filter(s -> !s.isEmpty() && !s.startsWith("#")).collect(Collectors.toList());
        ip = loopback();
        writeHosts(hostsProp != null ? Paths.get(hostsProp) : work.resolve("stub-hosts"), hosts);
        SSLContext ssl = tls(work, hosts);
        store = new Store(base.resolve("data"), work);
        for (Routes routes : Routes.all()) routes.register(router, store);

        https = HttpsServer.create(new InetSocketAddress(ip, 443), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(pool);
        https.createContext("/", this::handle);
        https.start();
        Store.print("started on " + ip + ":443 for " + hosts.size() + " hosts");
    }

    /** One loopback address per JVM (kept in a system property, shared by Robolectric's class loaders). */
    private static String loopback() {
        String ip = System.getProperty("stub.server.ip");
        if (ip == null) {
            SecureRandom r = new SecureRandom();
            ip = "127." + (1 + r.nextInt(254)) + "." + r.nextInt(256) + "." + (1 + r.nextInt(254));
            System.setProperty("stub.server.ip", ip);
        }
        return ip;
    }

    private void writeHosts(Path file, List<String> hosts) throws Exception {
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost\n");
        try {
            sb.append("127.0.0.1 ").append(new String(Files.readAllBytes(Paths.get("/etc/hostname"))).trim()).append('\n');
        } catch (Exception ignored) {
            // no host name file: localhost alone
        }
        for (String h : hosts) sb.append(ip).append(' ').append(h).append('\n');
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.write(tmp, sb.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                java.nio.file.StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Key and certificate for every host, made once by the JDK's keytool into target/ (kept while
     * hosts.txt is unchanged), installed as the trust store and the default SSLContext.
     */
    private static SSLContext tls(Path work, List<String> hosts) throws Exception {
        File p12 = work.resolve("stub-server.p12").toFile();
        String san = "SAN=" + hosts.stream().map(h -> "dns:" + h).collect(Collectors.joining(",")) + ",ip:127.0.0.1";
        File sanFile = work.resolve("stub-server.san").toFile();
        boolean same = p12.isFile() && sanFile.isFile()
                && new String(Files.readAllBytes(sanFile.toPath()), StandardCharsets.UTF_8).equals(san);
        if (!same) {
            File tmp = work.resolve("stub-server-" + ProcessHandle.current().pid() + ".p12").toFile();
            tmp.delete();
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub-server",
                    "-ext", san, "-storetype", "PKCS12", "-keystore", tmp.getPath(),
                    "-storepass", STORE_PASS, "-keypass", STORE_PASS)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
            Files.move(tmp.toPath(), p12.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            Files.write(sanFile.toPath(), san.getBytes(StandardCharsets.UTF_8));
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASS.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // Clients built from now on (OkHttp's platform trust manager, HttpsURLConnection) trust it.
        System.setProperty("javax.net.ssl.trustStore", p12.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(ctx);
        return ctx;
    }

    private void handle(HttpExchange ex) {
        Router.Req req = null;
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            req = new Router.Req(ex);
            log.add(req);
            Router.Res res = router.dispatch(req, store);
            status = res.status;
            out = res.body;
            if (res.type != null) type = res.type;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"code\":\"server-error\",\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        try {
            Store.print((req == null ? ex.getRequestMethod() + " " + ex.getRequestURI() : req.toString()) + " -> " + status);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception e) {
            Store.print("reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    /** Manual run: starts and serves until killed (run with -Djdk.net.hosts.file=target/stub-hosts). */
    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("stub server at " + s.address());
        Thread.currentThread().join();
    }
}
