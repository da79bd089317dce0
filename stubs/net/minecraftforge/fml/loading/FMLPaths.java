// Stand-in for Forge's FMLPaths: the game folders, under run/ in the working directory.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR("config");

    private final Path path;

    FMLPaths(String name) {
        this.path = Path.of("run", name);
    }

    public Path get() {
        try {
            return Files.createDirectories(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
