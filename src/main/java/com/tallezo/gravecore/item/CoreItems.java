/*
 * Declares the mod's items in a deferred register under the "gravecore" namespace: three plain
 * items, one food item, and four block items that wrap blocks from CoreBlocks. Each entry is a
 * supplier, so no item is built when this class loads; construction waits until the ITEMS register
 * is processed.
 */
package com.tallezo.gravecore.item;

import com.tallezo.gravecore.block.CoreBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class CoreItems {
    /**
     * Every entry below goes through this register, and its namespace is joined with each path, so
     * "palladium_ingot" becomes gravecore:palladium_ingot.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("gravecore", Registries.f_256913_);

    //Items
    public static final RegistrySupplier<Item> PALLADIUM_INGOT = ITEMS.register("palladium_ingot",
            () -> new Item(new Item.Properties().arch$tab(CreativeModeTabs.f_256968_)));
    public static final RegistrySupplier<Item> PALLADIUM_NUGGET = ITEMS.register("palladium_nugget",
            () -> new Item(new Item.Properties().arch$tab(CreativeModeTabs.f_256968_)));
    /**
     * The field name and the registry path use different word order, so lookups by id use
     * raw_palladium, not PALLADIUM_RAW.
     */
    public static final RegistrySupplier<Item> PALLADIUM_RAW = ITEMS.register("raw_palladium",
            () -> new Item(new Item.Properties().arch$tab(CreativeModeTabs.f_256968_)));

    /**
     * Unlike the items above, this one is placed in a different creative tab, gets a food
     * definition built inline, and has an extra numeric setting of 16 on its properties.
     */
    public static final RegistrySupplier<Item> CHOCOLATE_ANT = ITEMS.register("chocolate_ant",
            () -> new Item(
                    new Item.Properties()
                            .arch$tab(CreativeModeTabs.f_256839_)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(1)
                                    .m_38758_(0.6F)
                                    .m_38765_()
                                    .m_38767_()
                            ).m_41487_(16)
            )
    );

    //Block(Item)s
    public static final RegistrySupplier<BlockItem> PALLADIUM_ORE_ITEM = ITEMS.register("palladium_ore",
            () -> new BlockItem(CoreBlocks.PALLADIUM_ORE.get(),
                    new Item.Properties().arch$tab(CreativeModeTabs.f_256776_)));

    /**
     * Each block item calls get() on its CoreBlocks entry inside the lambda, so the block is
     * looked up only when the item is built, and that block must already exist at that point.
     */
    public static final RegistrySupplier<BlockItem> PALLADIUM_BLOCK_ITEM = ITEMS.register("palladium_block",
            () -> new BlockItem(CoreBlocks.PALLADIUM_BLOCK.get(),
                    new Item.Properties().arch$tab(CreativeModeTabs.f_256788_)));

    /**
     * The path raw_palladium_block is distinct from the plain item raw_palladium above, so the
     * block item and the item keep separate ids.
     */
    public static final RegistrySupplier<BlockItem> PALLADIUM_RAW_ITEM = ITEMS.register("raw_palladium_block",
            () -> new BlockItem(CoreBlocks.PALLADIUM_RAW.get(),
                    new Item.Properties().arch$tab(CreativeModeTabs.f_256776_)));

    /**
     * This block item goes in the same creative tab as the palladium ore and raw block items.
     */
    public static final RegistrySupplier<BlockItem> DEEPSLATE_TITANIUM_ORE_ITEM = ITEMS.register("deepslate_titanium_ore",
            () -> new BlockItem(CoreBlocks.DEEPSLATE_TITANIUM_ORE.get(),
                    new Item.Properties().arch$tab(CreativeModeTabs.f_256776_)));
}
