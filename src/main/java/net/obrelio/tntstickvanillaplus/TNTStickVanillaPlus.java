/*
 * Forge mod entry point for the id tntstickvanillaplus. Its constructor hands the mod event bus to
 * the item, entity and creative-tab registrars, then listens for client setup to register the
 * entity renderers.
 */
package net.obrelio.tntstickvanillaplus;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModCreativeModeTabs;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import net.obrelio.tntstickvanillaplus.renderers.ModEntityRenderers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tntstickvanillaplus")
public class TNTStickVanillaPlus {
    public TNTStickVanillaPlus() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        ModEntities.register(eventBus);
        ModCreativeModeTabs.register(eventBus);

        // FMLClientSetupEvent is posted only on the physical client, so the renderers are
        // registered there alone.
        eventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        ModEntityRenderers.registerEntityModels();
    }
}
