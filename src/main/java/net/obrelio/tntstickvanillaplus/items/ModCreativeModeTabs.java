/*
 * Declares one creative tab in the tntstickvanillaplus namespace that lists the mod's six items.
 * The builder lambda and the item lookups inside it run only when the DeferredRegister fires, so
 * the ModItems entries must be registered by then. register must be given the mod event bus before
 * any of this can happen.
 */
package net.obrelio.tntstickvanillaplus.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "tntstickvanillaplus");

    public static final RegistryObject<CreativeModeTab> TNT_STICK_TAB = CREATIVE_MODE_TABS.register("tnt_stick_tab", () ->
            CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.TNT_STICK.get()))
                    .m_257941_(Component.m_237115_("creativetab.tnt_stick_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // The items appear in the tab in the order of these calls.
                        pOutput.m_246326_(ModItems.TNT_STICK.get());
                        pOutput.m_246326_(ModItems.TNT_ARROW.get());
                        pOutput.m_246326_(ModItems.BLAZE_BREATH.get());
                        pOutput.m_246326_(ModItems.INCENDIARY_POTION.get());
                        pOutput.m_246326_(ModItems.GHAST_BREATH.get());
                        pOutput.m_246326_(ModItems.EXPLOSIVE_POTION.get());
                    })
                    .m_257652_());

    /**
     * Hands the DeferredRegister to the bus, and it has to be called before the registration
     * events run.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
