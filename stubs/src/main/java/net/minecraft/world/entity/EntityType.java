// Stand-in for Minecraft 1.20.1's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> f_20566_ = new EntityType<>(LivingEntity::new, 0.6F, 2.9F);

    private final EntityFactory<T> factory;
    public final float width;
    public final float height;

    public EntityType(EntityFactory<T> pFactory, float pWidth, float pHeight) {
        factory = pFactory;
        width = pWidth;
        height = pHeight;
    }

    public T create(Level pLevel) {
        return factory.create(this, pLevel);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> pType, Level pLevel);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width;
        private float height;

        private Builder(EntityFactory<T> pFactory) {
            factory = pFactory;
        }

        /**
         * The category is ignored here, while Minecraft's builder keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> pFactory, MobCategory pCategory) {
            return new Builder<>(pFactory);
        }

        public Builder<T> m_20699_(float pWidth, float pHeight) {
            width = pWidth;
            height = pHeight;
            return this;
        }

        /**
         * The name is ignored here, while Minecraft's builder uses it when building.
         */
        public EntityType<T> m_20712_(String pName) {
            return new EntityType<>(factory, width, height);
        }
    }
}
