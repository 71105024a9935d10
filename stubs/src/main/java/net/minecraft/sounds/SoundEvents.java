// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft.sounds;

/**
 * Plain objects, unlike Minecraft's registered, located sound events.
 */
public class SoundEvents {
    public static final SoundEvent f_11870_ = new SoundEvent();
    public static final SoundEvent f_11942_ = new SoundEvent();
    public static final SoundEvent f_11983_ = new SoundEvent();
}
