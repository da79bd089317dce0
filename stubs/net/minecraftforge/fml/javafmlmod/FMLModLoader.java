// Stand-in for Forge's mod loading: finds each mod root by its META-INF/mods.toml, applies the MixinConfigs of the manifests,
// registers @Mod.EventBusSubscriber classes (as a client) and constructs the @Mod classes.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import org.spongepowered.asm.mixin.Mixins;

public class FMLModLoader {
    public static List<Object> loadMods() throws Exception {
        ClassLoader loader = FMLModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) {
                    for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
                }
            }
        }
        List<Class<?>> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Mod roots inside jar files are skipped here, whereas Forge also loads mods packed as
            // jars.
            if (!url.getProtocol().equals("file")) continue;
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, loader);
                    if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // Only FORGE-bus subscribers listing CLIENT are registered, as if running on a
                    // client. Forge uses the actual dist and also registers MOD-bus subscribers on
                    // the mod's own bus.
                    if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
        List<Object> instances = new ArrayList<>();
        for (Class<?> mod : mods) {
            ModList.get().mods.add(mod.getAnnotation(Mod.class).value());
        }
        for (Class<?> mod : mods) {
            FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
            instances.add(mod.getConstructor().newInstance());
        }
        return instances;
    }
}
