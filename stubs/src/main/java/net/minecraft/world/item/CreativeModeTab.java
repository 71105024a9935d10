// Stand-in for Minecraft 1.20.1's CreativeModeTab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public record CreativeModeTab(Supplier<ItemStack> icon, Component title, BiConsumer<Object, Output> generator) {
    public static Builder builder() {
        return new Builder();
    }

    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        // The generator gets null for its display parameters, while Minecraft passes real ones.
        generator.accept(null, item -> items.add((Item) item));
        return items;
    }

    public interface Output {
        void m_246326_(ItemLike pItem);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private BiConsumer<Object, Output> generator;

        public Builder m_257737_(Supplier<ItemStack> pIcon) {
            icon = pIcon;
            return this;
        }

        public Builder m_257941_(Component pTitle) {
            title = pTitle;
            return this;
        }

        public Builder m_257501_(BiConsumer<Object, Output> pGenerator) {
            generator = pGenerator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(icon, title, generator);
        }
    }
}
