// Stand-in for Lodestone's ScreenshakeHandler: keeps the screenshakes added.
package team.lodestar.lodestone.handlers;

import java.util.ArrayList;
import java.util.List;

import team.lodestar.lodestone.systems.screenshake.ScreenshakeInstance;

public class ScreenshakeHandler {
    public static final List<ScreenshakeInstance> INSTANCES = new ArrayList<>();

    public static void addScreenshake(ScreenshakeInstance instance) {
        INSTANCES.add(instance);
    }
}
