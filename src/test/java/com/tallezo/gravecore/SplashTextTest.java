/*
 * Draws 3000 splashes from a SplashManager, whose HEAD injectors may cancel the pick and return
 * their own, and sorts each result into vanilla picks or overrides.
 */
package com.tallezo.gravecore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.SplashManager;
import org.junit.jupiter.api.Test;

class SplashTextTest extends GraveCoreTestBase {
    @Test
    void splashComesFromSplashTextUtilWhenItGivesOne() {
        List<String> vanilla = List.of("vanilla one", "vanilla two");
        SplashManager manager = new SplashManager(vanilla);
        List<String> overrides = new ArrayList<>();
        int fromVanilla = 0;
        for (int i = 0; i < 3000; i++) {
            String splash = manager.m_280369_().splash();
            if (vanilla.contains(splash)) fromVanilla++;
            else overrides.add(splash);
        }
        assertFalse(overrides.isEmpty());
        // The first override sets the mode that all the other overrides are checked against.
        boolean birthday = overrides.get(0).startsWith("Happy Birthday");
        overrides.forEach(splash -> assertTrue(splash.contains(birthday ? "Happy Birthday" : "anything but"), splash));
        // In birthday mode no vanilla splash may appear; otherwise at least one must.
        assertEquals(birthday, fromVanilla == 0);
    }
}
