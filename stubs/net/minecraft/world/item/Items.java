// Stand-in for Minecraft's Items: the ones used as ability icons.
package net.minecraft.world.item;

public class Items {
    public static final Item f_151049_ = new Item(new Item.Properties());
    public static final Item f_42409_ = new Item(new Item.Properties());
    public static final Item f_42469_ = new Item(new Item.Properties());
    public static final Item f_42499_ = new Item(new Item.Properties());
    public static final Item f_42613_ = new Item(new Item.Properties());
}
