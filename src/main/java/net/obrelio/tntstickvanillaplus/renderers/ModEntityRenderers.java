/*
 * Binds a client-side renderer to each of the mod's four entity types. Three use
 * ThrownItemRenderer, and the TNT arrow uses an ArrowRenderer subclass with its own texture. Each
 * get() needs ModEntities to be registered before this runs.
 */
package net.obrelio.tntstickvanillaplus.renderers;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class ModEntityRenderers {
    public static void registerEntityModels() {
        EntityRenderers.m_174036_(ModEntities.TNT_STICK.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.TNT_ARROW.get(), (manager) ->
                new ArrowRenderer<AbstractArrow>(manager) {
                    // The texture path is the same for every arrow, since the argument is never
                    // read.
                    @Override public ResourceLocation m_5478_(AbstractArrow tntArrow) {
                        return new ResourceLocation("tntstickvanillaplus", "textures/entities/tnt_arrow.png");
                }
        });
        EntityRenderers.m_174036_(ModEntities.EXPLOSIVE_POTION.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INCENDIARY_POTION.get(), ThrownItemRenderer::new);
    }
}
