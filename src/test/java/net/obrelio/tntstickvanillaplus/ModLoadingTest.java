/*
 * Checks what ModLoader.load, run once through ModTest, leaves behind. It covers the ids in the
 * item, entity-type and third registries and their order, and the creative tab's icon, title key
 * and item order. It also checks that each entity type's stored renderer names a texture file
 * present in the classpath resources.
 */
package net.obrelio.tntstickvanillaplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModCreativeModeTabs;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import org.junit.jupiter.api.Test;

class ModLoadingTest extends ModTest {
    @Test
    void loadingRegistersSixItemsFourEntityTypesAndTheTab() {
        // Comparing lists means the registry's key iteration order must match this order exactly.
        assertEquals(List.of("tnt_stick", "tnt_arrow", "ghast_breath", "explosive_potion", "blaze_breath", "incendiary_potion"),
                paths(ForgeRegistries.ITEMS));
        assertEquals(List.of("tnt_stick", "tnt_arrow", "explosive_potion", "incendiary_potion"), paths(ForgeRegistries.ENTITY_TYPES));
        // The tab is expected in the third registry ModLoader holds, at index 2.
        assertEquals(List.of("tnt_stick_tab"), paths(ModLoader.registries.get(2)));
    }

    private static List<String> paths(IForgeRegistry<?> registry) {
        // Every id must sit in the mod's namespace before the paths alone are compared.
        registry.entries.keySet().forEach(id -> assertEquals("tntstickvanillaplus", id.namespace()));
        return registry.entries.keySet().stream().map(ResourceLocation::path).toList();
    }

    @Test
    void tabListsItsItemsInOrderWithTheStickAsIcon() {
        CreativeModeTab tab = ModCreativeModeTabs.TNT_STICK_TAB.get();
        assertSame(ModItems.TNT_STICK.get(), tab.icon().get().m_41720_());
        assertEquals("creativetab.tnt_stick_tab", tab.title().key());
        // The tab order differs from registration order: blaze breath and the incendiary potion
        // come before ghast breath and the explosive potion.
        assertEquals(List.of(ModItems.TNT_STICK.get(), ModItems.TNT_ARROW.get(), ModItems.BLAZE_BREATH.get(),
                ModItems.INCENDIARY_POTION.get(), ModItems.GHAST_BREATH.get(), ModItems.EXPLOSIVE_POTION.get()), tab.items());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void clientSetupGivesEachEntityTypeARendererWithATexture() {
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.entries.values()) {
            // A type with no provider stored in EntityRenderers would throw here.
            EntityRenderer renderer = ((EntityRendererProvider) EntityRenderers.providers.get(type)).create(new EntityRendererProvider.Context());
            ResourceLocation texture = renderer.m_5478_(type.create(new Level(true)));
            // The texture's string is the failure message, so a failure names the missing file.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
            // Only the arrow's texture path is pinned; the others come from their renderer.
            if (type == ModEntities.TNT_ARROW.get()) {
                assertEquals(new ResourceLocation("tntstickvanillaplus", "textures/entities/tnt_arrow.png"), texture);
            }
        }
    }
}
