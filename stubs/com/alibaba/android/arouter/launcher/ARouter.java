package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter. The real one finds routes through a build plugin or by scanning the
 * device's dex files; this one reads the app's class folders once and keeps every class that
 * carries @Route, by path.
 */
public class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final byte[] ROUTE_DESCRIPTOR = ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
    private static Application sApplication;
    private static Map<String, Class<?>> sRoutes;

    /**
     * Only keeps the application; unlike ARouter's init, no routes are loaded until the first
     * find.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Returns the instance even before init, unlike ARouter, whose getInstance throws until init
     * has been called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * An empty path is not rejected here, unlike ARouter, which throws; it just finds no route
     * later.
     */
    public Postcard build(String path) {
        return new Postcard(sApplication, path);
    }

    public static synchronized Class<?> find(String path) {
        if (sRoutes == null) {
            sRoutes = new HashMap<>();
            try {
                ClassLoader loader = ARouter.class.getClassLoader();
                Enumeration<URL> roots = loader.getResources("");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    if ("file".equals(root.getProtocol())) {
                        scan(loader, new File(root.toURI()), "");
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return sRoutes.get(path);
    }

    private static void scan(ClassLoader loader, File dir, String pkg) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(loader, file, pkg + name + ".");
            } else if (name.endsWith(".class") && contains(Files.readAllBytes(file.toPath()), ROUTE_DESCRIPTOR)) {
                try {
                    Class<?> cls = Class.forName(pkg + name.substring(0, name.length() - 6), false, loader);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        sRoutes.put(route.path(), cls);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // a folder above a class root: the same file is found again under its right name
                }
            }
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
