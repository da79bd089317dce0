// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();

    public Player(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Only stores the text and ignores actionBar, while vanilla shows it in chat or the action
     * bar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message.getString());
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
