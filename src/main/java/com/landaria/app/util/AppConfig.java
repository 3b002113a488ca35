/*
 * Reads and writes one properties file named config inside the app's private "config" directory.
 * Each set or remove is a read-modify-write: get() loads the whole file, the Properties object is
 * changed in memory, and setProps rewrites the entire file. A single lazily created instance keeps
 * the Context given to the first getAppConfig call.
 */
package com.landaria.app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * APP配置文件工具类
 */
public class AppConfig {

    // Properties文件名
    private final static String APP_CONFIG = "config";
    private static AppConfig appConfig;
    private Context mContext;

    public static AppConfig getAppConfig(Context context) {
        // Only the first call stores a context; contexts passed on later calls are not used.
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    /**
     * 获取app_config目录下properties文件中key对应的值
     *
     * @param key
     */
    public String get(String key) {
        // get() returns an empty Properties when the file is missing or unreadable, so an absent
        // key gives null.
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * 获取app_config目录下的properties文件
     */
    public Properties get() {
        FileInputStream fis = null;
        Properties props = new Properties();
        try {
            // 读取app_config目录下的config
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator
                    + APP_CONFIG);

            // Load exceptions are swallowed, and the caller receives whatever was read before the
            // failure.
            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            // 把config建在(自定义)app_config的目录下
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            // Opening the stream truncates the file, so it is replaced by exactly the properties
            // in p.
            fos = new FileOutputStream(conf);

            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 往prop文件中写入properties
     *
     * @param ps
     */
    public void set(Properties ps) {
        Properties props = get();
        // putAll overwrites existing keys of the same name and keeps the others.
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    public void remove(String... key) {
        Properties props = get();
        // Keys that are not present are ignored; with no keys the file is still rewritten
        // unchanged.
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
}
