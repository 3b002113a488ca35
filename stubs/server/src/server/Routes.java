/*
 * Part of the backend stand-in: one area of endpoints. Each area is its own class named
 * *Routes in package server; StubServer finds them all in this package's class folder, so an app
 * part adds its endpoints in a new file without touching the others.
 */
package server;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public interface Routes {
    void register(Router r, Store s);

    static List<Routes> all() throws Exception {
        List<Routes> out = new ArrayList<>();
        URL dir = Routes.class.getResource("");
        String[] names = dir != null && "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
        if (names == null) throw new IllegalStateException("package server is not in a class folder: " + dir);
        java.util.Arrays.sort(names);
        for (String n : names) {
            if (!n.endsWith("Routes.class") || n.equals("Routes.class") || n.contains("$")) continue;
            Class<?> c = Class.forName("server." + n.substring(0, n.length() - 6), true, Routes.class.getClassLoader());
            if (Routes.class.isAssignableFrom(c)) out.add((Routes) c.getDeclaredConstructor().newInstance());
        }
        return out;
    }
}
