/*
 * Registers the four projectile entity types with Forge under the "tntstickvanillaplus" namespace.
 * Each entry is a supplier, so its EntityType is built only when the deferred register fires,
 * after register(IEventBus) has attached it to a bus. The projectile classes reach their own type
 * through these RegistryObject fields, so those constructors only work once registration has run.
 */
package net.obrelio.tntstickvanillaplus.entities;

import net.obrelio.tntstickvanillaplus.entities.projectiles.ExplosivePotionEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.IncendiaryPotionEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTArrowEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTStickEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * One deferred register collects every entity type here; its entries do not exist until the
     * bus it is attached to fires.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tntstickvanillaplus");

    /**
     * Every entry follows the same pattern: the (EntityType, Level) constructor as factory,
     * MobCategory.MISC, a 0.25F by 0.25F pair, and a final string that matches the registry key.
     */
    public static final RegistryObject<EntityType<TNTStickEntity>> TNT_STICK =
        ENTITIES.register("tnt_stick", () -> EntityType.Builder.<TNTStickEntity>m_20704_(TNTStickEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("tnt_stick"));

    public static final RegistryObject<EntityType<TNTArrowEntity>> TNT_ARROW =
        ENTITIES.register("tnt_arrow", () -> EntityType.Builder.<TNTArrowEntity>m_20704_(TNTArrowEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("tnt_arrow"));

    public static final RegistryObject<EntityType<ExplosivePotionEntity>> EXPLOSIVE_POTION =
        ENTITIES.register("explosive_potion", () -> EntityType.Builder.<ExplosivePotionEntity>m_20704_(ExplosivePotionEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("explosive_potion"));

    public static final RegistryObject<EntityType<IncendiaryPotionEntity>> INCENDIARY_POTION =
        ENTITIES.register("incendiary_potion", () -> EntityType.Builder.<IncendiaryPotionEntity>m_20704_(IncendiaryPotionEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("incendiary_potion"));

    /**
     * Must be called with the bus that fires the registry events, or every RegistryObject.get() in
     * the projectile constructors fails.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
