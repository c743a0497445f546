/*
 * Reads the skin config resource into a list of modules on first use and keeps that list in a
 * process-wide instance. Callers look up a module by its type string.
 */
package com.qianfanyun.skinlibrary;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.quadalio.forum.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's skin config (res/raw/skin_config.json): the modules (home tabs) with their titles and bar
 * colours. Read once.
 */
public class ConfigProvider {

    private static ConfigProvider instance;

    private final List<Module> modules;

    private ConfigProvider(Context context) {
        // try-with-resources closes the raw resource stream even when reading fails.
        try (InputStream in = context.getResources().openRawResource(R.raw.skin_config)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the stream through a 4 KB buffer until read returns -1 at its end.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decodes the bytes as UTF-8 and maps each entry of the "modules" array to a Module.
            modules = JSON.parseObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("modules").toJavaList(Module.class);
        } catch (IOException e) {
            // Wrapped as unchecked, because without the config the instance cannot be built.
            throw new IllegalStateException("skin config: " + e, e);
        }
    }

    /**
     * synchronized, so callers on several threads at the first use still share one instance.
     */
    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            // The application context, so the singleton holds no activity.
            instance = new ConfigProvider(context.getApplicationContext());
        }
        return instance;
    }

    /** The module of that type, or null. */
    public Module getModuleByType(String type) {
        for (Module module : modules) {
            // Returns the first match, so of two modules with the same type the later one is never
            // found.
            if (module.getType().equals(type)) {
                return module;
            }
        }
        return null;
    }
}
