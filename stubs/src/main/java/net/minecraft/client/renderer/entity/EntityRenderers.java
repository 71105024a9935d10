// Stand-in for Minecraft 1.20.1's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    /**
     * Public here; Minecraft keeps this provider map private.
     */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> pEntityType, EntityRendererProvider<T> pProvider) {
        providers.put(pEntityType, pProvider);
    }
}
