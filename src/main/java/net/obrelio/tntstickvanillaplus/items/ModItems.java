/*
 * Registers six items under the tntstickvanillaplus namespace through one DeferredRegister. Each
 * supplier runs at registration time rather than when the class loads, and get() on a
 * RegistryObject only works after that.
 */
package net.obrelio.tntstickvanillaplus.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tntstickvanillaplus");

    public static final RegistryObject<Item> TNT_STICK = ITEMS.register("tnt_stick",
            () -> new TNTStickItem(new Item.Properties()));

    /**
     * The three thrown items pass 16 to m_41487_, while the two breath items use default
     * Properties.
     */
    public static final RegistryObject<Item> TNT_ARROW = ITEMS.register("tnt_arrow",
            () -> new TNTArrowItem(new Item.Properties().m_41487_(16)));


    /**
     * A plain Item with no use behaviour of its own, and BLAZE_BREATH below is the same.
     */
    public static final RegistryObject<Item> GHAST_BREATH = ITEMS.register( "ghast_breath",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> EXPLOSIVE_POTION = ITEMS.register( "explosive_potion",
            () -> new ExplosivePotionItem(new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> BLAZE_BREATH = ITEMS.register( "blaze_breath",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> INCENDIARY_POTION = ITEMS.register( "incendiary_potion",
            () -> new IncendiaryPotionItem(new Item.Properties().m_41487_(16)));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
