// Stand-in for Mixin's Mixins: loads the mixin configs and runs their HEAD injectors by reflection.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    private static final List<Class<?>> MIXINS = new ArrayList<>();

    public static void addConfiguration(String config) {
        try (Reader reader = new InputStreamReader(Mixins.class.getClassLoader().getResourceAsStream(config), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (String side : new String[]{"mixins", "client"}) {
                if (json.has(side)) {
                    for (JsonElement name : json.getAsJsonArray(side)) {
                        MIXINS.add(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mixin config " + config + " could not be read", e);
        }
    }

    /**
     * Unlike Mixin, which weaves injectors into the target's bytecode at class load, this runs
     * matching HEAD handlers only when called, on a new mixin instance, passing only the callback
     * and none of the target method's arguments.
     */
    public static void injectHead(Object target, String method, CallbackInfoReturnable<?> callback) {
        for (Class<?> mixin : MIXINS) {
            if (!Arrays.asList(mixin.getAnnotation(Mixin.class).value()).contains(target.getClass())) continue;
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null || !Arrays.asList(inject.method()).contains(method) || !inject.at()[0].value().equals("HEAD")) continue;
                try {
                    Constructor<?> constructor = mixin.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    handler.setAccessible(true);
                    handler.invoke(constructor.newInstance(), callback);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                if (callback.isCancelled()) return;
            }
        }
    }
}
