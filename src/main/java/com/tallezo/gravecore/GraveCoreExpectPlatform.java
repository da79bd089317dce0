/*
 * Exposes the config directory path through Architectury's @ExpectPlatform hook, here forwarding
 * straight to the Forge implementation.
 */
package com.tallezo.gravecore;

import com.tallezo.gravecore.forge.GraveCoreExpectPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

public class GraveCoreExpectPlatform {

	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static Path getConfigDirectory() {
		return GraveCoreExpectPlatformImpl.getConfigDirectory();
	}

}
