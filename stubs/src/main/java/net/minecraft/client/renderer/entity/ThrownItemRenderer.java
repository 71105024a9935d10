// Stand-in for Minecraft 1.20.1's ThrownItemRenderer: draws a thrown entity as its item, so its texture is the item's.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context pContext) {
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(pEntity.getItem().m_41720_());
        return new ResourceLocation(item.namespace(), "textures/item/" + item.path() + ".png");
    }
}
