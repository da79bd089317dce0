/*
 * Sets up the mod at startup. init first runs AzureLib compatibility when that mod is loaded. It
 * then registers abilities, condition serializers, attributes, effects, paintings, blocks and
 * items, and only after that hooks the ability and attribute event handlers. Registries come
 * lazily from a memoized supplier, and id builds names in the mod's namespace.
 */
package com.tallezo.gravecore;

import com.google.common.base.Suppliers;
import com.tallezo.gravecore.ability.CoreAbilities;
import com.tallezo.gravecore.ability.CoreAbilityEventHandler;
import com.tallezo.gravecore.block.CoreBlocks;
import com.tallezo.gravecore.compat.AzureLib.AzureLibCompat;
import com.tallezo.gravecore.condition.CoreConditions;
import com.tallezo.gravecore.effect.CoreEffects;
import com.tallezo.gravecore.entity.CoreAttributes;
import com.tallezo.gravecore.item.CoreItems;
import com.tallezo.gravecore.painting.CorePaintings;

import dev.architectury.registry.registries.RegistrarManager;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.threetag.palladiumcore.util.Platform;

public class GraveCore {

	public static final String MOD_ID = "gravecore";

	/**
	 * Memoized, so RegistrarManager.get runs only on first use and every later call shares that
	 * manager.
	 */
	public static final Supplier<RegistrarManager> REGISTRIES = Suppliers.memoize(() -> RegistrarManager.get(MOD_ID));

	public static void init() {

		// AzureLib Compat
		if (Platform.isModLoaded("azurelib")) {
			AzureLibCompat.init();
		}

		// Registration
		CoreAbilities.ABILITIES.register();
		CoreConditions.CONDITION_SERIALIZERS.register();
		CoreAttributes.ATTRIBUTES.register();
		CoreEffects.EFFECTS.register();
		CorePaintings.PAINTINGS.register();
		CoreBlocks.BLOCKS.register();
		CoreItems.ITEMS.register();

		// Event Handlers
		CoreAbilityEventHandler.init();
		CoreAttributes.init();

		System.out.println(GraveCoreExpectPlatform.getConfigDirectory().toAbsolutePath().normalize().toString());
	}

	public static ResourceLocation id(String path) {
		// Example: id("grave") yields gravecore:grave.
		return new ResourceLocation(MOD_ID, path);
	}

}
