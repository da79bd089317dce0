// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13062_ = TagKey.of(Registries.f_256747_, "base_stone_nether", "netherrack", "basalt", "blackstone");
    public static final TagKey<Block> f_13104_ = TagKey.of(Registries.f_256747_, "saplings", "oak_sapling", "spruce_sapling", "birch_sapling", "jungle_sapling", "acacia_sapling", "dark_oak_sapling", "cherry_sapling", "mangrove_propagule", "azalea", "flowering_azalea");
    public static final TagKey<Block> f_144267_ = TagKey.of(Registries.f_256747_, "deepslate_ore_replaceables", "deepslate", "tuff");
}
