// Stand-in for Forge 47's DeferredRegister: keeps entries in order and fills them when their registry's RegisterEvent is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<?> key;
    private final String modId;
    private final List<Consumer<IForgeRegistry<?>>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<?> pKey, String pModId) {
        key = pKey;
        modId = pModId;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModId) {
        return new DeferredRegister<>(pRegistry.key, pModId);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> pKey, String pModId) {
        return new DeferredRegister<>(pKey, pModId);
    }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        // Duplicate names are accepted here, while Forge throws, and the later value replaces the
        // earlier one in the registry's map.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, pName));
        entries.add(registry -> {
            object.value = pSupplier.get();
            registry.register(object.id, object.value);
        });
        return object;
    }

    public void register(IEventBus pBus) {
        pBus.addListener(this::onRegister);
    }

    private void onRegister(RegisterEvent pEvent) {
        if (pEvent.registry.key.equals(key)) {
            entries.forEach(entry -> entry.accept(pEvent.registry));
        }
    }
}
