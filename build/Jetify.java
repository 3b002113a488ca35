import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites the served libraries that are built on android.support (each .aar/.jar of FROM) so that
 * they reference androidx, with Jetifier's own processor and its default mapping; the results go
 * to TO under the same names. Run by Maven (antrun) in generate-sources: Jetify FROM TO.
 */
public class Jetify {
    public static void main(String[] args) {
        File from = new File(args[0]), to = new File(args[1]);
        to.mkdirs();
        File[] libs = from.listFiles((d, n) -> n.endsWith(".aar") || n.endsWith(".jar"));
        if (libs == null) return;
        Processor processor = null;
        for (File lib : libs) {
            File out = new File(to, lib.getName());
            if (out.exists() && out.lastModified() >= lib.lastModified()) continue;
            if (processor == null) {
                // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
                // allowAmbiguousPackages, stripSignatures, dataBindingVersion
                processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, true, null);
            }
            processor.transform2(Collections.singleton(new FileMapping(lib, out)), true, false);
            System.out.println("jetified " + lib.getName());
        }
    }
}
