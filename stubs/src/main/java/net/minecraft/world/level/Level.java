// Stand-in for Minecraft 1.20.1's Level: keeps blocks, entities, sounds, particles, explosions and drops in memory.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Object> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = new RandomSource();

    public Level(boolean pClientSide) {
        f_46443_ = pClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        // Only the sound is recorded, and its position, volume and pitch are dropped.
        sounds.add(pSound);
    }

    public void m_5594_(Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        sounds.add(pSound);
    }

    public void m_254849_(Entity pSource, double pX, double pY, double pZ, float pPower, ExplosionInteraction pInteraction) {
        // The explosion is only recorded: nothing is harmed and nothing is returned, unlike
        // Minecraft.
        explosions.add(new Explosion(pSource, pX, pY, pZ, pPower));
    }

    public boolean m_7967_(Entity pEntity) {
        return entities.add(pEntity);
    }

    public void m_7106_(Object pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        particles.add(pParticle);
    }

    public BlockState m_8055_(BlockPos pPos) {
        return blocks.getOrDefault(pPos, Blocks.AIR.defaultState);
    }

    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        // Flags are ignored, and every call reports success.
        blocks.put(pPos, pState);
        return true;
    }

    public boolean solid(double pX, double pY, double pZ) {
        return m_8055_(new BlockPos((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ))).block().solid;
    }

    public enum ExplosionInteraction {
        TNT
    }

    public record Explosion(Entity source, double x, double y, double z, float power) {
    }
}
